/*
 * Exercises the B2B order and invoice calls against the stub server: create and look up, pay to
 * issue the blue invoice and receipt, then reverse it with a red invoice. All tests in the class
 * share one stub server, and its lookup by business number returns the earliest matching order, so
 * each test uses its own business number.
 */
package com.gc365.sznr.sdk.api.b2b;

import com.gc365.sznr.sdk.StubServerTest;
import com.gc365.sznr.sdk.exception.SznrException;
import com.gc365.sznr.sdk.model.b2b.InvoiceInfo;
import com.gc365.sznr.sdk.model.b2b.OrderInvoiceB2BParam;
import com.gc365.sznr.sdk.model.b2b.OrdersCreateB2BParam;
import com.gc365.sznr.sdk.model.b2b.OrdersPayAndInvoiceB2BParam;
import com.gc365.sznr.sdk.model.b2b.OrdersQueryOne;
import com.gc365.sznr.sdk.model.b2b.OrdersQueryOneParam;
import com.gc365.sznr.sdk.model.b2b.OrdersReceiptUrlParam;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class B2BTest extends StubServerTest {

    /**
     * Creates an order for 2500.00 and pays it. Paying is what issues the blue invoice, so the
     * invoice queries need this helper first.
     */
    private static String paidOrder(String businessNo) throws SznrException {
        String no = B2BOrders.create(OrdersCreateB2BParam.builder().businessNo(businessNo).buyerName("测试科技有限公司")
                .buyerCreditCode("91310000000000000X").amount(new BigDecimal("2500.00")).build()).getPurchaseOrderNo();
        B2BOrders.payInvoice(OrdersPayAndInvoiceB2BParam.builder().purchaseOrderNo(no).build());
        return no;
    }

    @Test
    void createdOrderIsFoundByItsBusinessNo() throws SznrException {
        // Only the business number and amount are sent; the stub server stores whatever fields
        // arrive.
        String no = B2BOrders.create(OrdersCreateB2BParam.builder().businessNo("B-1")
                .amount(new BigDecimal("10.50")).build()).getPurchaseOrderNo();
        OrdersQueryOne order = B2BOrders.one(OrdersQueryOneParam.builder().businessNo("B-1").build());
        assertEquals(no, order.getPurchaseOrderNo());
        // This holds only because the scale 2 of 10.50 survives the round trip.
        assertEquals(new BigDecimal("10.50"), order.getAmount());
        assertEquals("CREATED", order.getOrderStatus());
    }

    @Test
    void payInvoiceIssuesTheBlueInvoiceAndReceipt() throws SznrException {
        String no = paidOrder("B-2");
        assertEquals("PAID", B2BOrders.one(OrdersQueryOneParam.builder().purchaseOrderNo(no).build()).getOrderStatus());
        InvoiceInfo blue = B2BInvoice.queryBlueInvoice(OrderInvoiceB2BParam.builder().purchaseOrderNo(no).build());
        assertEquals("ISSUED", blue.getInvoiceStatus());
        assertEquals(new BigDecimal("2500.00"), blue.getTotalAmountTax());
        // The credit code is copied from the order onto the blue invoice.
        assertEquals("91310000000000000X", blue.getBuyerCreditCode());
        assertTrue(B2BOrders.receiptUrl(OrdersReceiptUrlParam.builder().purchaseOrderNo(no).build())
                .getReceiptUrl().endsWith("/receipts/" + no));
    }

    @Test
    void redInvoiceReversesTheBlueOne() throws SznrException {
        OrderInvoiceB2BParam param = OrderInvoiceB2BParam.builder().purchaseOrderNo(paidOrder("B-3")).build();
        B2BInvoice.redInvoice(param);
        InvoiceInfo red = B2BInvoice.queryRedInvoice(param);
        // The red invoice records the blue invoice's number, and its total is the blue total
        // negated, so 2500.00 becomes -2500.00.
        assertEquals(B2BInvoice.queryBlueInvoice(param).getInvoiceNo(), red.getBlueInvoiceGdyTicketSn());
        assertEquals(new BigDecimal("-2500.00"), red.getTotalAmountTax());
    }
}
