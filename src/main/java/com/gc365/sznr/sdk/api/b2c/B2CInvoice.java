/*
 * Wraps the B2C invoice endpoints as static calls. They cover single and batch invoice lookup, a
 * manual retry of an invoice application, a red reversal of an order, and the lookup of a reversal
 * result. Every operation has a short form that forwards null options and a full form. The full
 * form posts the param to a fixed path through the ApiEntity singleton and maps the reply to a
 * model or a list. No order between the reversal and its result lookup is enforced here.
 */
package com.gc365.sznr.sdk.api.b2c;

import com.gc365.sznr.sdk.enums.RequestMethod;
import com.gc365.sznr.sdk.exception.SznrException;
import com.gc365.sznr.sdk.model.b2c.InvoiceInfo;
import com.gc365.sznr.sdk.model.b2c.InvoiceInfoBatchParam;
import com.gc365.sznr.sdk.model.b2c.InvoiceInfoParam;
import com.gc365.sznr.sdk.model.b2c.ManualRetryParam;
import com.gc365.sznr.sdk.model.b2c.OrderRedPunchParam;
import com.gc365.sznr.sdk.model.b2c.RedInvoiceResult;
import com.gc365.sznr.sdk.model.b2c.RedInvoiceResultParam;
import com.gc365.sznr.sdk.net.ApiEntity;
import com.gc365.sznr.sdk.net.RequestOptions;

import java.util.List;

public class B2CInvoice {

    /*
     * 获取发票详情
     */
    public static InvoiceInfo info(InvoiceInfoParam param) throws SznrException {
        return info(param, null);
    }

    public static InvoiceInfo info(InvoiceInfoParam param, RequestOptions options) throws SznrException {
        String url = "/open-api/ncp-invoice/info";
        return ApiEntity.getInstance().request(RequestMethod.POST, url, param, null, options, InvoiceInfo.class);
    }

    /**
     * 批量获取发票详情
     */
    public static List<InvoiceInfo> batchInfo(InvoiceInfoBatchParam param) throws SznrException {
        return batchInfo(param, null);
    }

    public static List<InvoiceInfo> batchInfo(InvoiceInfoBatchParam param, RequestOptions options) throws SznrException {
        String url = "/open-api/ncp-invoice/batch-info";
        // Calls requestList instead of request, so the reply becomes a List of InvoiceInfo rather
        // than one object. The last argument names the element class.
        return ApiEntity.getInstance().requestList(RequestMethod.POST, url, param, null, options, InvoiceInfo.class);
    }

    /*
     * 申请发票重试
     */
    public static Long manualRetry(ManualRetryParam param) throws SznrException {
        return manualRetry(param, null);
    }

    public static Long manualRetry(ManualRetryParam param, RequestOptions options) throws SznrException {
        String url = "/open-api/ncp-invoice/manual-retry";
        // The reply is mapped to a Long and returned unchanged. This method does not interpret it.
        return ApiEntity.getInstance().request(RequestMethod.POST, url, param, null, options, Long.class);
    }

    /*
     * 申请操作单据红冲
     */

    public static void orderRedPunch(OrderRedPunchParam param) throws SznrException {
        orderRedPunch(param, null);
    }

    public static void orderRedPunch(OrderRedPunchParam param, RequestOptions options) throws SznrException {
        String url = "/open-api/ncp-invoice/order-red-punch";
        // Passes Void.class and returns nothing. To learn the outcome of the reversal, a caller
        // uses the separate redInvoiceResult call with its own param.
        ApiEntity.getInstance().request(RequestMethod.POST, url, param, null, options, Void.class);
    }

    /*
     * 查询红冲发票信息
     */

    public static RedInvoiceResult redInvoiceResult(RedInvoiceResultParam param) throws SznrException {
        return redInvoiceResult(param, null);
    }

    public static RedInvoiceResult redInvoiceResult(RedInvoiceResultParam param, RequestOptions options) throws SznrException {
        String url = "/open-api/ncp-invoice/red-invoice-result";
        return ApiEntity.getInstance().request(RequestMethod.POST, url, param, null, options, RedInvoiceResult.class);
    }
}
