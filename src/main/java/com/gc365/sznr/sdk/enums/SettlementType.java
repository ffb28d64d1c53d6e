/*
 * Names the two settlement modes, online and offline, each with a Chinese label; match returns
 * false for null.
 */
package com.gc365.sznr.sdk.enums;

import java.util.Objects;

public enum SettlementType {

    ONLINE("线上结算"),
    OFFLINE("线下结算");
    private final String description;

    public boolean match(SettlementType settlementType) {
        return Objects.equals(this, settlementType);
    }

    public String getDescription() {
        return description;
    }

    SettlementType(String description) {
        this.description = description;
    }
}
