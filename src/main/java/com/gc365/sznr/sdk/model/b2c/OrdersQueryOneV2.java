/*
 * One B2C order read from data, either by oneV2 or as an element of the list from listV2. Absent
 * fields stay null, and amount keeps its scale, so 88.80 reads back equal to new
 * BigDecimal("88.80").
 */
package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.gc365.sznr.sdk.enums.SettlementType;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("OrdersQueryOneV2")
public class OrdersQueryOneV2 {

  /** 销售订单编号 */
  private String purchaseOrderNo;

  /** 商户订单编号 */
  private String businessNo;

  /** 订单金额 */
  private BigDecimal amount;

  /** 结算方式类型 */
  private SettlementType settlementType;

  /** 订单状态 */
  private String orderStatus;
}
