/*
 * Carries the data for an agent invite: the agent's tax number, name, phone, bank card and account
 * type, plus commission settings made of a rule type, a list of rule configs, a ratio and a
 * settlement type. It holds no logic of its own.
 */
package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.gc365.sznr.sdk.enums.CommissionRuleType;
import com.gc365.sznr.sdk.enums.SettlementType;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates the accessors, equals, hashCode, toString, a builder and both constructors. The
 * no-args constructor and setters let Jackson build it from JSON.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("AgentInviteParam")
public class AgentInviteParam {

    //------------------基本信息------------------//
    /**
     * 纳税人识别号
     */
    private String taxNo;
    /**
     * 姓名
     */
    private String name;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 银行卡号
     */
    private String cardNo;
    /**
     * 账号类型
     */
    private String accountType;


    //------------------佣金配置---------------//

    /**
     * 返佣规则类型
     */
    private CommissionRuleType ruleType;

    /**
     * 佣金配置列表
     */
    private List<CommissionRuleConfigDTO> commissionRules;

    /**
     * 佣金比例
     */
    private BigDecimal commissionRatio;

    /**
     * 结算方式类型
     */
    private SettlementType settlementType;
}
