/*
 * Request body for creating a B2C order, passed to B2COrders.createV2. In the tests, an OFFLINE
 * settlementType is what makes needUploadProof answer true, and ONLINE makes it answer false.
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
@JsonTypeName("OrdersCreateV2Param")
public class OrdersCreateV2Param {

  /** 商户订单编号 */
  private String businessNo;

  /** 购方公司名称 */
  private String buyerName;

  /** 订单金额 */
  private BigDecimal amount;

  /** 结算方式类型 */
  private SettlementType settlementType;
}
