/*
 * Lists the bases a commission rule can use (order amount, trade unit, order count), each with a
 * Chinese label.
 */
package com.gc365.sznr.sdk.enums;

import java.util.Objects;

public enum CommissionRuleType {

    ORDER_AMOUNT("按订单金额"),
    TRADE_UNIT("按交易单位"),
    ORDER_COUNT("按订单笔数");
    private final String description;

    /**
     * A null argument yields false, since Objects.equals tolerates null.
     */
    public boolean match(CommissionRuleType commissionRuleType) {
        return Objects.equals(this, commissionRuleType);
    }

    public String getDescription() {
        return description;
    }

    CommissionRuleType(String description) {
        this.description = description;
    }
}
