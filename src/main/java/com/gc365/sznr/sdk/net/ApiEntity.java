/*
 * Turns each API call into a typed result or an SznrException. request and requestList differ only
 * in the Jackson type they build, one object or a list of them. Both hand that type to execute,
 * which picks the options, writes the parameter, checks the HTTP status and then the envelope's
 * code, and finally maps data. The single shared instance holds the default options, so they must
 * be set before any call made without options.
 */
package com.gc365.sznr.sdk.net;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.cfg.JsonNodeFeature;
import com.gc365.sznr.sdk.enums.RequestMethod;
import com.gc365.sznr.sdk.exception.SznrException;
import lombok.Setter;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * The one client every call goes through: posts the parameter as JSON and reads the
 * {"code", "message", "data"} envelope the server answers, code 0 meaning success.
 */
public class ApiEntity {

    private static final ApiEntity INSTANCE = new ApiEntity();

    /**
     * Response fields the models lack are skipped. Decimals are read as BigDecimal with trailing
     * zeros kept, so an amount of 10.50 keeps scale 2 and equals new BigDecimal("10.50").
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)
            .configure(JsonNodeFeature.STRIP_TRAILING_BIGDECIMAL_ZEROES, false);

    /** 调用未传 options 时使用的默认配置 */
    @Setter
    private RequestOptions defaultOptions;

    public static ApiEntity getInstance() {
        return INSTANCE;
    }

    public <T> T request(RequestMethod method, String url, Object param, Map<String, String> headers,
                         RequestOptions options, Class<T> clazz) throws SznrException {
        // The Class is wrapped as a JavaType so that one execute method serves both single and
        // list results.
        return execute(method, url, param, headers, options, MAPPER.constructType(clazz));
    }

    public <T> List<T> requestList(RequestMethod method, String url, Object param, Map<String, String> headers,
                                   RequestOptions options, Class<T> clazz) throws SznrException {
        // Builds the type List<clazz>, so a JSON array in data maps element by element, in the
        // order the server sent it.
        return execute(method, url, param, headers, options,
                MAPPER.getTypeFactory().constructCollectionType(List.class, clazz));
    }

    private <R> R execute(RequestMethod method, String url, Object param, Map<String, String> headers,
                          RequestOptions options, JavaType type) throws SznrException {
        // Per-call options take precedence over the defaults but are not stored, so the next call
        // without options goes back to the defaults.
        RequestOptions used = options != null ? options : defaultOptions;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(used.getApiBase() + url).openConnection();
            conn.setRequestMethod(method.name());
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("X-Api-Key", used.getApiKey());
            if (headers != null) {
                // These are set after the standard headers, so a caller's header with the same
                // name replaces Content-Type or X-Api-Key.
                headers.forEach(conn::setRequestProperty);
            }
            MAPPER.writeValue(conn.getOutputStream(), param);
            int status = conn.getResponseCode();
            // Any status outside 2xx fails with no code and a message such as "HTTP 500". This
            // check comes before reading the body because getInputStream would otherwise throw on
            // an error status.
            if (status / 100 != 2) {
                throw new SznrException(null, "HTTP " + status);
            }
            JsonNode body = MAPPER.readTree(conn.getInputStream());
            JsonNode code = body.get("code");
            // A missing or nonzero code fails with that code and the envelope's message, which is
            // null when absent. Only code 0 goes on to data.
            if (code == null || code.asInt() != 0) {
                throw new SznrException(code == null ? null : code.asInt(), body.path("message").asText(null));
            }
            return MAPPER.treeToValue(body.get("data"), type);
        } catch (IOException e) {
            // Connection, write and read failures all end here as an exception with a null code.
            // So does JSON that does not parse or does not map to the type.
            throw new SznrException(e);
        }
    }
}
