/*
 * One B2B order read from the answer's data. Properties it lacks are skipped, absent ones stay
 * null, and amount keeps its scale.
 */
package com.gc365.sznr.sdk.model.b2b;

import com.fasterxml.jackson.annotation.JsonTypeName;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("OrdersQueryOne")
public class OrdersQueryOne {

  /** 销售订单编号 */
  private String purchaseOrderNo;

  /** 商户订单编号 */
  private String businessNo;

  /** 订单金额 */
  private BigDecimal amount;

  /** 订单状态 */
  private String orderStatus;
}
