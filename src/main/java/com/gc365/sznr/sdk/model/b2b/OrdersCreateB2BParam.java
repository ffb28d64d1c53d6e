/*
 * Request body for creating a B2B order, passed to B2BOrders.create. Lombok supplies the builder
 * and accessors, and each field, null ones included, goes out as a JSON property of the same name.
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
@JsonTypeName("OrdersCreateB2BParam")
public class OrdersCreateB2BParam {

  /** 商户订单编号 */
  private String businessNo;

  /** 购方公司名称 */
  private String buyerName;

  /** 购方公司纳税人识别号 */
  private String buyerCreditCode;

  /** 订单金额 */
  private BigDecimal amount;
}
