/*
 * Exposes the B2B purchase-order endpoints as static calls. They create an order, start payment
 * together with invoicing, fetch one order and fetch the payment receipt link. Each operation
 * comes as a pair: the short form forwards null options to the full form. The full form posts the
 * param to a fixed path through the ApiEntity singleton and maps the reply onto a model class. The
 * class keeps no state between calls, and it enforces no order between them.
 */
package com.gc365.sznr.sdk.api.b2b;

import com.gc365.sznr.sdk.enums.RequestMethod;
import com.gc365.sznr.sdk.exception.SznrException;
import com.gc365.sznr.sdk.model.b2b.OrdersCreateB2B;
import com.gc365.sznr.sdk.model.b2b.OrdersCreateB2BParam;
import com.gc365.sznr.sdk.model.b2b.OrdersPayAndInvoiceB2BParam;
import com.gc365.sznr.sdk.model.b2b.OrdersQueryOne;
import com.gc365.sznr.sdk.model.b2b.OrdersQueryOneParam;
import com.gc365.sznr.sdk.model.b2b.OrdersReceiptUrl;
import com.gc365.sznr.sdk.model.b2b.OrdersReceiptUrlParam;
import com.gc365.sznr.sdk.net.ApiEntity;
import com.gc365.sznr.sdk.net.RequestOptions;

public class B2BOrders {

    /*
     * 创建B2B订单
     */
    public static OrdersCreateB2B create(OrdersCreateB2BParam param) throws SznrException {
        return create(param, null);
    }

    public static OrdersCreateB2B create(OrdersCreateB2BParam param, RequestOptions options) throws SznrException {
        String url = "/open-api/ncp-purchase-order/b2b/create";
        return ApiEntity.getInstance().request(RequestMethod.POST, url, param, null, options, OrdersCreateB2B.class);
    }

    /*
     * 发起B2B支付订单和开票
     */

    public static void payInvoice(OrdersPayAndInvoiceB2BParam param) throws SznrException {
        payInvoice(param, null);
    }

    public static void payInvoice(OrdersPayAndInvoiceB2BParam param, RequestOptions options) throws SznrException {
        String url = "/open-api/ncp-purchase-order/b2b/pay-and-invoice";
        // Passes Void.class and returns nothing. A call that ends without a SznrException is the
        // only sign to the caller that payment and invoicing were accepted.
        ApiEntity.getInstance().request(RequestMethod.POST, url, param, null, options, Void.class);
    }

    /*
     * 获取订单信息
     */

    public static OrdersQueryOne one(OrdersQueryOneParam param) throws SznrException {
        return one(param, null);
    }

    public static OrdersQueryOne one(OrdersQueryOneParam param, RequestOptions options) throws SznrException {
        // Posts to the same one-v2 path that B2COrders.oneV2 uses. Here the reply is mapped onto
        // the B2B OrdersQueryOne model rather than OrdersQueryOneV2.
        String url = "/open-api/ncp-purchase-order/one-v2";
        return ApiEntity.getInstance().request(RequestMethod.POST, url, param, null, options, OrdersQueryOne.class);
    }

    /*
     * 查询支付回单
     */
    public static OrdersReceiptUrl receiptUrl(OrdersReceiptUrlParam param) throws SznrException {
        return receiptUrl(param, null);
    }

    public static OrdersReceiptUrl receiptUrl(OrdersReceiptUrlParam param, RequestOptions options) throws SznrException {
        // Shares the receipt-url path with B2COrders.receiptUrl. Only the param and result model
        // classes from the b2b package differ.
        String url = "/open-api/ncp-purchase-order/receipt-url";
        return ApiEntity.getInstance().request(RequestMethod.POST, url, param, null, options, OrdersReceiptUrl.class);
    }

}
