/*
 * Posts a B2C agent invite through ApiEntity and returns the reply as a Boolean.
 */
package com.gc365.sznr.sdk.api.b2c;

import com.gc365.sznr.sdk.enums.RequestMethod;
import com.gc365.sznr.sdk.exception.SznrException;
import com.gc365.sznr.sdk.model.b2c.AgentInviteParam;
import com.gc365.sznr.sdk.net.ApiEntity;

public class B2CAgent {

    /*
     * 业务员邀请
     */
    public static Boolean inviteAgent(AgentInviteParam param) throws SznrException {
        String url = "/open-api/agent/invite";
        // This class has no RequestOptions overload, so the options argument is always null.
        return ApiEntity.getInstance().request(RequestMethod.POST, url, param, null, null, Boolean.class);
    }
}
