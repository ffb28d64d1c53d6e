/*
 * Lists the stages an application moves through, from editing and submission to audit, signing,
 * completion or cancellation, each holding a Chinese display label returned by getDescription.
 */
package com.gc365.sznr.sdk.enums;

import java.util.Objects;

public enum ApplyStatus {
   
    APPLYMENT_STATE_EDITTING("编辑中"),
    APPLYMENT_STATE_SUBMITTING("提交中"),
    APPLYMENT_STATE_SUBMIT_FAILED("提交失败"),
    APPLYMENT_STATE_AUDITING("审核中"),
    APPLYMENT_STATE_REJECTED("已驳回"),
    APPLYMENT_STATE_TO_BE_CONFIRMED("待账户验证"),
    APPLYMENT_STATE_TO_BE_SIGNED("待签约"),
    APPLYMENT_STATE_SIGNING("开通权限中"),
    APPLYMENT_STATE_FINISHED("已完成"),
    APPLYMENT_STATE_CANCELED("已作废");
    private final String description;

    /**
     * Objects.equals on enum constants compares identity, so a null argument gives false rather
     * than throwing.
     */
    public boolean match(ApplyStatus applyStatus) {
        return Objects.equals(this, applyStatus);
    }

    public String getDescription() {
        return description;
    }

    ApplyStatus(String description) {
        this.description = description;
    }
}
