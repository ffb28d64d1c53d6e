/*
 * Wraps three B2B invoice endpoints as static calls. One call starts a whole-order red reversal,
 * and the other two look up an order's blue or red invoice. Each call posts an
 * OrderInvoiceB2BParam to a fixed path through the shared ApiEntity instance. The one-argument
 * forms pass null options to the two-argument forms.
 */
package com.gc365.sznr.sdk.api.b2b;

import com.gc365.sznr.sdk.enums.RequestMethod;
import com.gc365.sznr.sdk.exception.SznrException;
import com.gc365.sznr.sdk.model.b2b.InvoiceInfo;
import com.gc365.sznr.sdk.model.b2b.OrderInvoiceB2BParam;
import com.gc365.sznr.sdk.net.ApiEntity;
import com.gc365.sznr.sdk.net.RequestOptions;

public class B2BInvoice {

    /*
     * 发起B2B整单红冲确认
     */

    public static void redInvoice(OrderInvoiceB2BParam param) throws SznrException {
        // Forwards null as the options, so both overloads run the same request code.
        redInvoice(param, null);
    }

    public static void redInvoice(OrderInvoiceB2BParam param, RequestOptions options) throws SznrException {
        String url = "/open-api/invoice/b2b/red-invoice";
        // Passes Void.class and returns nothing, so a caller learns that the call failed only
        // through a thrown SznrException.
        ApiEntity.getInstance().request(RequestMethod.POST, url, param, null, options, Void.class);
    }

    /*
     * 查询B2B蓝票信息
     */

    public static InvoiceInfo queryBlueInvoice(OrderInvoiceB2BParam param) throws SznrException {
        return queryBlueInvoice(param, null);
    }

    public static InvoiceInfo queryBlueInvoice(OrderInvoiceB2BParam param, RequestOptions options) throws SznrException {
        String url = "/open-api/invoice/b2b/blue-invoice-info";
        // The blue and red queries take the same param type and return the same result type. They
        // differ only in the path they post to.
        return ApiEntity.getInstance().request(RequestMethod.POST, url, param, null, options, InvoiceInfo.class);
    }

    /*
     * 查询B2B红票信息
     */

    public static InvoiceInfo queryRedInvoice(OrderInvoiceB2BParam param) throws SznrException {
        return queryRedInvoice(param, null);
    }

    public static InvoiceInfo queryRedInvoice(OrderInvoiceB2BParam param, RequestOptions options) throws SznrException {
        String url = "/open-api/invoice/b2b/red-invoice-info";
        return ApiEntity.getInstance().request(RequestMethod.POST, url, param, null, options, InvoiceInfo.class);
    }

}
