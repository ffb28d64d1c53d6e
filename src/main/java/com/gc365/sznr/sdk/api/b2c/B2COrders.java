/*
 * Wraps the B2C purchase-order endpoints as static calls. They cover creating an order, checking
 * whether a payment proof must be uploaded, single and batch order lookup, receipt link lookup,
 * cancellation, and combined payment and invoicing. Each operation is a pair: the short form
 * forwards null options to the full form. The full form posts its param to a fixed path through
 * the ApiEntity singleton and maps the reply to a model, a list of models, or nothing. The class
 * holds no state and enforces no order between these calls.
 */
package com.gc365.sznr.sdk.api.b2c;

import com.gc365.sznr.sdk.enums.RequestMethod;
import com.gc365.sznr.sdk.exception.SznrException;
import com.gc365.sznr.sdk.model.b2c.OrdersBatchQueryParam;
import com.gc365.sznr.sdk.model.b2c.OrdersCancelParam;
import com.gc365.sznr.sdk.model.b2c.OrdersCreateV2;
import com.gc365.sznr.sdk.model.b2c.OrdersCreateV2Param;
import com.gc365.sznr.sdk.model.b2c.OrdersNeedUploadProof;
import com.gc365.sznr.sdk.model.b2c.OrdersNeedUploadProofParam;
import com.gc365.sznr.sdk.model.b2c.OrdersPayAndInvoiceV2Param;
import com.gc365.sznr.sdk.model.b2c.OrdersQueryOneV2;
import com.gc365.sznr.sdk.model.b2c.OrdersQueryOneV2Param;
import com.gc365.sznr.sdk.model.b2c.OrdersReceiptUrl;
import com.gc365.sznr.sdk.model.b2c.OrdersReceiptUrlParam;
import com.gc365.sznr.sdk.net.ApiEntity;
import com.gc365.sznr.sdk.net.RequestOptions;

import java.util.List;

public class B2COrders {

    /*
     * 创建订单
     */
    public static OrdersCreateV2 createV2(OrdersCreateV2Param param) throws SznrException {
        return createV2(param, null);
    }

    public static OrdersCreateV2 createV2(OrdersCreateV2Param param, RequestOptions options) throws SznrException {
        String url = "/open-api/ncp-purchase-order/create-v2";
        // The returned OrdersCreateV2 holds whatever ApiEntity maps from the create reply. Nothing
        // in this method checks or changes it.
        return ApiEntity.getInstance().request(RequestMethod.POST, url, param, null, options, OrdersCreateV2.class);
    }

    /*
     * 验证是否需要上传支付证明
     */

    public static OrdersNeedUploadProof needUploadProof(OrdersNeedUploadProofParam param) throws SznrException {
        return needUploadProof(param, null);
    }

    public static OrdersNeedUploadProof needUploadProof(OrdersNeedUploadProofParam param, RequestOptions options) throws SznrException {
        String url = "/open-api/ncp-purchase-order/need-upload-proof";
        // Returns the mapped reply without reading it. Any decision based on whether a proof is
        // needed is left to the caller.
        return ApiEntity.getInstance().request(RequestMethod.POST, url, param, null, options, OrdersNeedUploadProof.class);
    }

    /*
     * 获取订单信息
     */

    public static OrdersQueryOneV2 oneV2(OrdersQueryOneV2Param param) throws SznrException {
        return oneV2(param, null);
    }

    public static OrdersQueryOneV2 oneV2(OrdersQueryOneV2Param param, RequestOptions options) throws SznrException {
        // Posts to the same one-v2 path as B2BOrders.one, but maps the reply to the B2C model
        // OrdersQueryOneV2.
        String url = "/open-api/ncp-purchase-order/one-v2";
        return ApiEntity.getInstance().request(RequestMethod.POST, url, param, null, options, OrdersQueryOneV2.class);
    }

    /*
     * 查询支付回单
     */
    public static OrdersReceiptUrl receiptUrl(OrdersReceiptUrlParam param) throws SznrException {
        return receiptUrl(param, null);
    }

    public static OrdersReceiptUrl receiptUrl(OrdersReceiptUrlParam param, RequestOptions options) throws SznrException {
        String url = "/open-api/ncp-purchase-order/receipt-url";
        // Uses the same receipt-url path as B2BOrders.receiptUrl, with the b2c param and result
        // classes.
        return ApiEntity.getInstance().request(RequestMethod.POST, url, param, null, options, OrdersReceiptUrl.class);
    }

    /*
     * 取消订单
     */

    public static void cancel(OrdersCancelParam param) throws SznrException {
        cancel(param, null);
    }

    public static void cancel(OrdersCancelParam param, RequestOptions options) throws SznrException {
        String url = "/open-api/ncp-purchase-order/cancel";
        // Passes Void.class, so cancellation returns nothing. A failure reaches the caller only as
        // a SznrException.
        ApiEntity.getInstance().request(RequestMethod.POST, url, param, null, options, Void.class);
    }

    /*
     * 发起支付订单和开票
     */

    public static void payAndInvoiceV2(OrdersPayAndInvoiceV2Param param) throws SznrException {
        payAndInvoiceV2(param, null);
    }

    public static void payAndInvoiceV2(OrdersPayAndInvoiceV2Param param, RequestOptions options) throws SznrException {
        String url = "/open-api/ncp-purchase-order/payAndInvoice-v2";
        // The path keeps the camel-case segment payAndInvoice-v2, unlike the hyphenated segments
        // of the other paths in this class. The call returns nothing to the caller.
        ApiEntity.getInstance().request(RequestMethod.POST, url, param, null, options, Void.class);
    }


    /*
     * 批量订单信息
     */

    public static List<OrdersQueryOneV2> listV2(OrdersBatchQueryParam param) throws SznrException {
        return listV2(param, null);
    }

    public static List<OrdersQueryOneV2> listV2(OrdersBatchQueryParam param, RequestOptions options) throws SznrException {
        String url = "/open-api/ncp-purchase-order/list-v2";
        // Calls requestList, so the reply becomes a List of OrdersQueryOneV2. That is the same
        // element type that oneV2 returns for a single order.
        return ApiEntity.getInstance().requestList(RequestMethod.POST, url, param, null, options, OrdersQueryOneV2.class);
    }
}
