package com.gc365.sznr.sdk.net;

import lombok.Builder;
import lombok.Data;

/**
 * Where a call is sent and with which key; a call given null uses ApiEntity's defaults.
 */
@Data
@Builder
public class RequestOptions {

    /** 服务地址，如 http://localhost:8080 */
    private String apiBase;

    /** 接口密钥，每次请求以 X-Api-Key 请求头发送 */
    private String apiKey;
}
