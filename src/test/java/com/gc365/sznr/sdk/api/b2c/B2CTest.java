/*
 * Exercises the B2C order, invoice and agent calls against one stub server per class. The helpers
 * create an order, optionally pay it, and read its invoice, because invoice calls are refused
 * until payment has issued a blue invoice. The stub server numbers orders, invoices and retry ids
 * from one counter, so a later invoice always gets a new number, and the retry and red-punch tests
 * rely on that.
 */
package com.gc365.sznr.sdk.api.b2c;

import com.gc365.sznr.sdk.StubServerTest;
import com.gc365.sznr.sdk.enums.CommissionRuleType;
import com.gc365.sznr.sdk.enums.SettlementType;
import com.gc365.sznr.sdk.exception.SznrException;
import com.gc365.sznr.sdk.model.b2c.AgentInviteParam;
import com.gc365.sznr.sdk.model.b2c.CommissionRuleConfigDTO;
import com.gc365.sznr.sdk.model.b2c.InvoiceInfo;
import com.gc365.sznr.sdk.model.b2c.InvoiceInfoBatchParam;
import com.gc365.sznr.sdk.model.b2c.InvoiceInfoParam;
import com.gc365.sznr.sdk.model.b2c.ManualRetryParam;
import com.gc365.sznr.sdk.model.b2c.OrderRedPunchParam;
import com.gc365.sznr.sdk.model.b2c.OrdersBatchQueryParam;
import com.gc365.sznr.sdk.model.b2c.OrdersCancelParam;
import com.gc365.sznr.sdk.model.b2c.OrdersCreateV2Param;
import com.gc365.sznr.sdk.model.b2c.OrdersNeedUploadProofParam;
import com.gc365.sznr.sdk.model.b2c.OrdersPayAndInvoiceV2Param;
import com.gc365.sznr.sdk.model.b2c.OrdersQueryOneV2;
import com.gc365.sznr.sdk.model.b2c.OrdersQueryOneV2Param;
import com.gc365.sznr.sdk.model.b2c.OrdersReceiptUrlParam;
import com.gc365.sznr.sdk.model.b2c.RedInvoiceResult;
import com.gc365.sznr.sdk.model.b2c.RedInvoiceResultParam;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class B2CTest extends StubServerTest {

    /**
     * The business number comes from the amount, so 88.80 gives C-88.80. Lookups here go by
     * purchase order number, so repeated business numbers would not matter.
     */
    private static String order(String amount, SettlementType settlementType) throws SznrException {
        return B2COrders.createV2(OrdersCreateV2Param.builder().businessNo("C-" + amount).buyerName("张三")
                .amount(new BigDecimal(amount)).settlementType(settlementType).build()).getPurchaseOrderNo();
    }

    /**
     * Pays an ONLINE order. The stub server moves it from CREATED to PAID and issues its blue
     * invoice in the same call.
     */
    private static String paidOrder(String amount) throws SznrException {
        String no = order(amount, SettlementType.ONLINE);
        B2COrders.payAndInvoiceV2(OrdersPayAndInvoiceV2Param.builder().purchaseOrderNo(no).build());
        return no;
    }

    private static InvoiceInfo info(String no) throws SznrException {
        return B2CInvoice.info(InvoiceInfoParam.builder().purchaseOrderNo(no).build());
    }

    @Test
    void createdOrderReadsBackAndAsksForProofWhenOffline() throws SznrException {
        String no = order("88.80", SettlementType.OFFLINE);
        OrdersQueryOneV2 order = B2COrders.oneV2(OrdersQueryOneV2Param.builder().purchaseOrderNo(no).build());
        assertEquals(new BigDecimal("88.80"), order.getAmount());
        assertEquals(SettlementType.OFFLINE, order.getSettlementType());
        assertEquals("CREATED", order.getOrderStatus());
        // The OFFLINE settlement is what makes a proof needed; an ONLINE order answers false.
        assertTrue(B2COrders.needUploadProof(OrdersNeedUploadProofParam.builder().purchaseOrderNo(no).build())
                .getNeedUploadProof());
    }

    @Test
    void cancelLeavesTheOrderCanceled() throws SznrException {
        String no = order("1.00", SettlementType.ONLINE);
        // Cancel, like pay, is only allowed from CREATED. A second cancel, or a cancel after
        // payment, would be refused with code 409.
        B2COrders.cancel(OrdersCancelParam.builder().purchaseOrderNo(no).build());
        assertEquals("CANCELED", B2COrders.oneV2(OrdersQueryOneV2Param.builder().purchaseOrderNo(no).build())
                .getOrderStatus());
    }

    @Test
    void payAndInvoiceIssuesTheInvoiceAndReceipt() throws SznrException {
        String no = paidOrder("100.00");
        InvoiceInfo invoice = info(no);
        assertEquals("ISSUED", invoice.getInvoiceStatus());
        assertEquals(new BigDecimal("100.00"), invoice.getTotalAmountTax());
        assertTrue(B2COrders.receiptUrl(OrdersReceiptUrlParam.builder().purchaseOrderNo(no).build())
                .getReceiptUrl().endsWith("/receipts/" + no));
    }

    @Test
    void batchCallsAnswerEachOrderInTurn() throws SznrException {
        // Batch answers follow the order of the requested numbers, so index 1 is the 3.00 order.
        List<String> nos = Arrays.asList(paidOrder("2.00"), paidOrder("3.00"));
        List<OrdersQueryOneV2> orders = B2COrders.listV2(OrdersBatchQueryParam.builder().purchaseOrderNos(nos).build());
        assertEquals(nos.get(1), orders.get(1).getPurchaseOrderNo());
        assertEquals("PAID", orders.get(0).getOrderStatus());
        List<InvoiceInfo> invoices = B2CInvoice.batchInfo(InvoiceInfoBatchParam.builder().purchaseOrderNos(nos).build());
        assertEquals(new BigDecimal("3.00"), invoices.get(1).getTotalAmountTax());
        assertEquals(info(nos.get(0)).getInvoiceNo(), invoices.get(0).getInvoiceNo());
    }

    @Test
    void manualRetryReissuesTheInvoice() throws SznrException {
        String no = paidOrder("4.00");
        String first = info(no).getInvoiceNo();
        // The retry issues a fresh blue invoice and returns the next counter value. For example,
        // if the counter is at 10 beforehand, the new invoice is INV11 and the id is 12.
        Long id = B2CInvoice.manualRetry(ManualRetryParam.builder().purchaseOrderNo(no).build());
        assertTrue(id > 0);
        assertNotEquals(first, info(no).getInvoiceNo());
    }

    @Test
    void redPunchIssuesTheRedInvoice() throws SznrException {
        String no = paidOrder("5.00");
        B2CInvoice.orderRedPunch(OrderRedPunchParam.builder().purchaseOrderNo(no).build());
        RedInvoiceResult red = B2CInvoice.redInvoiceResult(RedInvoiceResultParam.builder().purchaseOrderNo(no).build());
        // The red total negates the blue one, so 5.00 gives -5.00, and the red invoice draws its
        // own number.
        assertEquals(new BigDecimal("-5.00"), red.getTotalAmountTax());
        assertNotEquals(info(no).getInvoiceNo(), red.getInvoiceNo());
    }

    @Test
    void inviteAgentOncePerPhone() throws SznrException {
        AgentInviteParam param = AgentInviteParam.builder().name("李四").phone("13800000000").taxNo("T1")
                .ruleType(CommissionRuleType.ORDER_AMOUNT).settlementType(SettlementType.OFFLINE)
                .commissionRules(Collections.singletonList(CommissionRuleConfigDTO.builder()
                        .ruleType(CommissionRuleType.ORDER_AMOUNT).ruleValue(new BigDecimal("0.05")).build()))
                .build();
        // The stub server keys agents by phone: the first invite stores the agent and answers
        // true, and the repeat finds it and answers false.
        assertTrue(B2CAgent.inviteAgent(param));
        assertFalse(B2CAgent.inviteAgent(param));
    }
}
