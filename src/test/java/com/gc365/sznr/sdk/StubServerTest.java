package com.gc365.sznr.sdk;

import com.gc365.sznr.sdk.net.ApiEntity;
import com.gc365.sznr.sdk.net.RequestOptions;
import com.gc365.sznr.stub.OpenApiStub;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

import java.io.IOException;

/**
 * Starts the server stand-in on a free port for a test class and points the library's defaults at it.
 */
public abstract class StubServerTest {

    protected static OpenApiStub server;

    @BeforeAll
    static void start() throws IOException {
        server = OpenApiStub.start(0, "test-key");
        ApiEntity.getInstance().setDefaultOptions(options(server.port(), "test-key"));
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    protected static RequestOptions options(int port, String apiKey) {
        return RequestOptions.builder().apiBase("http://localhost:" + port).apiKey(apiKey).build();
    }
}
