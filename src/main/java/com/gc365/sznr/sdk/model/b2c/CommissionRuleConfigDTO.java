/*
 * Holds one commission rule's type, unit, value and goods type ID as a Lombok data object, built
 * through its generated builder.
 */
package com.gc365.sznr.sdk.model.b2c;

import com.gc365.sznr.sdk.enums.CommissionRuleType;
import lombok.Builder;
import lombok.Data;

import java.math.BigDecimal;

@Data
@Builder
public class CommissionRuleConfigDTO {
    /**
     * 规则类型
     */
    private CommissionRuleType ruleType;
    /**
     * 规则单位
     */
    private String ruleUnit;
    /**
     * 规则值
     */
    private BigDecimal ruleValue;
    /**
     * 商品类型ID
     */
    private Long goodTypeId;
}
