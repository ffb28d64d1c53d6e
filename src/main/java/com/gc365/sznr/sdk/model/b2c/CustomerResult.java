/*
 * Carries one merchant query result as a plain Lombok data object with an empty and an all-fields
 * constructor, and @JsonTypeName gives it the Jackson type name CustomerResult.
 */
package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.gc365.sznr.sdk.enums.ApplyStatus;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDate;

/**
 * 商家查询结果信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonTypeName("CustomerResult")
public class CustomerResult {

    /**
     * The generated all-args constructor takes fields in declaration order, so reordering or
     * inserting fields shifts every caller's arguments.
     */
    private String name;
    private String creditCode;
    private String taxOrgans;
    private String businessLicense;
    private String sceneRemark;
    private String contactType;
    private String contactName;
    private String contactPhone;
    private String applyName;
    private String applyCardNo;
    private String applyPhone;
    private String registerProvinceName;
    private String registerCityName;
    private String registerDistrictName;
    private String registerAddress;
    private String status;
    private String accessStatue;

    private String bankAccount;
    private String bankStatus;
    private String accessFailMessage;

    /**
     * As a LocalDate it needs Jackson's Java time support to serialize.
     */
    private LocalDate industryEndTime;
    private ApplyStatus applyStatus;
    private String payState;

    private String merchantNo;
    /**
     * Kept as a plain string, unlike industryEndTime, so no date format is enforced.
     */
    private String authDate;


}
