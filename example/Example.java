/*
 * Runs one B2C and one B2B order through the library from start to finish and prints what comes
 * back. Each order is created, then paid and invoiced using the purchase order number the create
 * call returned, and only after that is its invoice read. A failure from the server or the
 * connection ends main with an SznrException.
 */
import com.gc365.sznr.sdk.api.b2b.B2BInvoice;
import com.gc365.sznr.sdk.api.b2b.B2BOrders;
import com.gc365.sznr.sdk.api.b2c.B2CInvoice;
import com.gc365.sznr.sdk.api.b2c.B2COrders;
import com.gc365.sznr.sdk.enums.SettlementType;
import com.gc365.sznr.sdk.exception.SznrException;
import com.gc365.sznr.sdk.model.b2b.OrderInvoiceB2BParam;
import com.gc365.sznr.sdk.model.b2b.OrdersCreateB2B;
import com.gc365.sznr.sdk.model.b2b.OrdersCreateB2BParam;
import com.gc365.sznr.sdk.model.b2b.OrdersPayAndInvoiceB2BParam;
import com.gc365.sznr.sdk.model.b2c.InvoiceInfoParam;
import com.gc365.sznr.sdk.model.b2c.OrdersCreateV2;
import com.gc365.sznr.sdk.model.b2c.OrdersCreateV2Param;
import com.gc365.sznr.sdk.model.b2c.OrdersNeedUploadProofParam;
import com.gc365.sznr.sdk.model.b2c.OrdersPayAndInvoiceV2Param;
import com.gc365.sznr.sdk.net.ApiEntity;
import com.gc365.sznr.sdk.net.RequestOptions;

import java.math.BigDecimal;

/**
 * The library's example: uses it as a caller would against a server, such as the stand-in in
 * stubs/. Arguments: the server's base address and key.
 */
public class Example {

    public static void main(String[] args) throws SznrException {
        // This must come first, because every call below passes no options and so uses these
        // defaults. Fewer than two arguments fails here with an index error before any request is
        // sent.
        ApiEntity.getInstance().setDefaultOptions(RequestOptions.builder().apiBase(args[0]).apiKey(args[1]).build());

        OrdersCreateV2 order = B2COrders.createV2(OrdersCreateV2Param.builder()
                .businessNo("B2C-1").buyerName("张三").amount(new BigDecimal("100.00"))
                .settlementType(SettlementType.ONLINE).build());
        String no = order.getPurchaseOrderNo();
        // On the stub server an ONLINE order needs no proof, so this prints false.
        System.out.println("B2C order " + no + " needs payment proof: " + B2COrders.needUploadProof(
                OrdersNeedUploadProofParam.builder().purchaseOrderNo(no).build()).getNeedUploadProof());
        // Payment has to follow creation, because the stub server refuses to pay an order that is
        // no longer CREATED. The invoice read on the next line exists only after this call.
        B2COrders.payAndInvoiceV2(OrdersPayAndInvoiceV2Param.builder().purchaseOrderNo(no).build());
        System.out.println(B2CInvoice.info(InvoiceInfoParam.builder().purchaseOrderNo(no).build()));

        OrdersCreateB2B b2b = B2BOrders.create(OrdersCreateB2BParam.builder()
                .businessNo("B2B-1").buyerName("示例科技有限公司").buyerCreditCode("91310000000000000X")
                .amount(new BigDecimal("2500.00")).build());
        // Against the stub server, the blue invoice queried below is issued by this call, so it
        // has to come first.
        B2BOrders.payInvoice(OrdersPayAndInvoiceB2BParam.builder().purchaseOrderNo(b2b.getPurchaseOrderNo()).build());
        System.out.println(B2BInvoice.queryBlueInvoice(
                OrderInvoiceB2BParam.builder().purchaseOrderNo(b2b.getPurchaseOrderNo()).build()));
    }
}
