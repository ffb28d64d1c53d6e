package com.gc365.sznr.stub;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.cfg.JsonNodeFeature;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.BooleanNode;
import com.fasterxml.jackson.databind.node.LongNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A stand-in for the enterprise open API server, not the real one: it answers every path the api
 * classes post to, in memory, with the {"code", "message", "data"} envelope ApiEntity reads. It
 * serves the tests and the example.
 */
public class OpenApiStub {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)
            .configure(JsonNodeFeature.STRIP_TRAILING_BIGDECIMAL_ZEROES, false);

    private final HttpServer server;
    private final String apiKey;
    /** 订单，以采购单号为键 */
    private final Map<String, ObjectNode> orders = new LinkedHashMap<>();
    private final Map<String, ObjectNode> blueInvoices = new HashMap<>();
    private final Map<String, ObjectNode> redInvoices = new HashMap<>();
    private final Map<String, JsonNode> agents = new HashMap<>();
    /** 订单号、发票号与申请 id 共用的计数 */
    private long seq;

    private OpenApiStub(HttpServer server, String apiKey) {
        this.server = server;
        this.apiKey = apiKey;
    }

    public static OpenApiStub start(int port, String apiKey) throws IOException {
        OpenApiStub stub = new OpenApiStub(HttpServer.create(new InetSocketAddress(port), 0), apiKey);
        stub.server.createContext("/", stub::handle);
        stub.server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("open API stand-in on port " + start(Integer.parseInt(args[0]), args[1]).port());
    }

    private void handle(HttpExchange exchange) throws IOException {
        ObjectNode answer = MAPPER.createObjectNode();
        try {
            if (!apiKey.equals(exchange.getRequestHeaders().getFirst("X-Api-Key"))) {
                throw new Refusal(401, "invalid api key");
            }
            JsonNode data = dispatch(exchange.getRequestURI().getPath(), MAPPER.readTree(exchange.getRequestBody()));
            answer.put("code", 0).put("message", "success").set("data", data);
        } catch (Refusal refusal) {
            answer.put("code", refusal.code).put("message", refusal.getMessage());
        }
        byte[] body = MAPPER.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private JsonNode dispatch(String path, JsonNode req) {
        switch (path) {
            case "/open-api/ncp-purchase-order/b2b/create":
            case "/open-api/ncp-purchase-order/create-v2": {
                String no = "PO" + ++seq;
                orders.put(no, ((ObjectNode) req).put("purchaseOrderNo", no).put("orderStatus", "CREATED"));
                return MAPPER.createObjectNode().put("purchaseOrderNo", no);
            }
            case "/open-api/ncp-purchase-order/one-v2":
                return order(req);
            case "/open-api/ncp-purchase-order/list-v2": {
                ArrayNode list = MAPPER.createArrayNode();
                req.path("purchaseOrderNos").forEach(no -> list.add(order(orderNo(no))));
                return list;
            }
            case "/open-api/ncp-purchase-order/b2b/pay-and-invoice":
            case "/open-api/ncp-purchase-order/payAndInvoice-v2":
                issueBlue(leaveCreated(req, "PAID"));
                return null;
            case "/open-api/ncp-purchase-order/cancel":
                leaveCreated(req, "CANCELED");
                return null;
            case "/open-api/ncp-purchase-order/need-upload-proof":
                return MAPPER.createObjectNode().put("needUploadProof",
                        "OFFLINE".equals(order(req).path("settlementType").textValue()));
            case "/open-api/ncp-purchase-order/receipt-url": {
                ObjectNode order = order(req);
                String no = order.get("purchaseOrderNo").textValue();
                if (!"PAID".equals(order.get("orderStatus").textValue())) {
                    throw new Refusal(409, "order " + no + " is not paid");
                }
                return MAPPER.createObjectNode().put("receiptUrl", "http://localhost:" + port() + "/receipts/" + no);
            }
            case "/open-api/ncp-invoice/info":
            case "/open-api/invoice/b2b/blue-invoice-info":
                return invoice(blueInvoices, req);
            case "/open-api/ncp-invoice/batch-info": {
                ArrayNode list = MAPPER.createArrayNode();
                req.path("purchaseOrderNos").forEach(no -> list.add(invoice(blueInvoices, orderNo(no))));
                return list;
            }
            case "/open-api/ncp-invoice/manual-retry":
                invoice(blueInvoices, req);
                issueBlue(order(req));
                return LongNode.valueOf(++seq);
            case "/open-api/ncp-invoice/order-red-punch":
            case "/open-api/invoice/b2b/red-invoice": {
                ObjectNode blue = invoice(blueInvoices, req);
                redInvoices.put(blue.get("purchaseOrderNo").textValue(), issue(blue.deepCopy())
                        .put("totalAmountTax", blue.path("totalAmountTax").decimalValue().negate())
                        .put("blueInvoiceGdyTicketSn", blue.get("invoiceNo").textValue()));
                return null;
            }
            case "/open-api/ncp-invoice/red-invoice-result":
            case "/open-api/invoice/b2b/red-invoice-info":
                return invoice(redInvoices, req);
            case "/open-api/agent/invite":
                if (req.path("name").asText("").isEmpty() || req.path("phone").asText("").isEmpty()) {
                    throw new Refusal(400, "name and phone are required");
                }
                return BooleanNode.valueOf(agents.putIfAbsent(req.get("phone").textValue(), req) == null);
            default:
                throw new Refusal(404, "unknown path " + path);
        }
    }

    private static JsonNode orderNo(JsonNode no) {
        return MAPPER.createObjectNode().set("purchaseOrderNo", no);
    }

    /** 按采购单号查找订单，未传时按商户订单编号 */
    private ObjectNode order(JsonNode req) {
        String no = req.path("purchaseOrderNo").textValue();
        String businessNo = req.path("businessNo").textValue();
        for (ObjectNode order : orders.values()) {
            if (no != null ? no.equals(order.get("purchaseOrderNo").textValue())
                    : businessNo != null && businessNo.equals(order.path("businessNo").textValue())) {
                return order;
            }
        }
        throw new Refusal(404, "unknown order " + (no != null ? no : businessNo));
    }

    private ObjectNode leaveCreated(JsonNode req, String status) {
        ObjectNode order = order(req);
        String current = order.get("orderStatus").textValue();
        if (!"CREATED".equals(current)) {
            throw new Refusal(409, "order " + order.get("purchaseOrderNo").textValue() + " is " + current);
        }
        return order.put("orderStatus", status);
    }

    private ObjectNode invoice(Map<String, ObjectNode> invoices, JsonNode req) {
        String no = order(req).get("purchaseOrderNo").textValue();
        ObjectNode invoice = invoices.get(no);
        if (invoice == null) {
            throw new Refusal(404, "no such invoice issued for order " + no);
        }
        return invoice;
    }

    private void issueBlue(ObjectNode order) {
        ObjectNode blue = MAPPER.createObjectNode().put("purchaseOrderNo", order.get("purchaseOrderNo").textValue());
        blue.set("totalAmountTax", order.get("amount"));
        blue.set("buyerName", order.get("buyerName"));
        blue.set("buyerCreditCode", order.get("buyerCreditCode"));
        blueInvoices.put(order.get("purchaseOrderNo").textValue(), issue(blue));
    }

    private ObjectNode issue(ObjectNode invoice) {
        String invoiceNo = "INV" + ++seq;
        return invoice.put("invoiceNo", invoiceNo).put("invoiceStatus", "ISSUED")
                .put("invoiceDate", LocalDate.now().toString())
                .put("pdfUrl", "http://localhost:" + port() + "/invoices/" + invoiceNo + ".pdf");
    }

    private static class Refusal extends RuntimeException {
        private final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
