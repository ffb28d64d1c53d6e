/*
 * Checks how a call through ApiEntity fails against the stub server started by the base class. The
 * cases are a refusal inside the envelope, a wrong key passed per call, and an unreachable server.
 * It also checks that per-call options leave the defaults in place.
 */
package com.gc365.sznr.sdk.net;

import com.gc365.sznr.sdk.StubServerTest;
import com.gc365.sznr.sdk.api.b2c.B2COrders;
import com.gc365.sznr.sdk.exception.SznrException;
import com.gc365.sznr.sdk.model.b2c.OrdersCreateV2Param;
import com.gc365.sznr.sdk.model.b2c.OrdersQueryOneV2Param;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.net.ServerSocket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ApiEntityTest extends StubServerTest {

    @Test
    void serverRefusalCarriesItsCodeAndMessage() {
        SznrException e = assertThrows(SznrException.class,
                () -> B2COrders.oneV2(OrdersQueryOneV2Param.builder().purchaseOrderNo("PO-none").build()));
        // The stub server answers HTTP 200 with code 404 inside the envelope, so this is the
        // envelope's code, not the HTTP status.
        assertEquals(404, e.getCode());
        assertEquals("unknown order PO-none", e.getMessage());
    }

    @Test
    void perCallOptionsOverrideTheDefaults() throws IOException, SznrException {
        OrdersCreateV2Param param = OrdersCreateV2Param.builder().businessNo("E-1").build();
        SznrException wrongKey = assertThrows(SznrException.class,
                () -> B2COrders.createV2(param, options(server.port(), "wrong-key")));
        assertEquals(401, wrongKey.getCode());
        assertEquals("invalid api key", wrongKey.getMessage());

        int closedPort;
        // Binding port 0 and then closing the socket yields a port with no listener. The connect
        // then fails with an IOException, and the resulting exception carries no code.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        SznrException unreachable = assertThrows(SznrException.class,
                () -> B2COrders.createV2(param, options(closedPort, "test-key")));
        assertNull(unreachable.getCode());
        // The defaults still work after the two per-call overrides.
        assertNotNull(B2COrders.createV2(param).getPurchaseOrderNo());
    }
}
