/*
 * Carries the sales order number for creating an order, built through the Lombok builder or
 * constructors.
 */
package com.gc365.sznr.sdk.model.b2b;

import com.fasterxml.jackson.annotation.JsonTypeName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("OrdersCreateB2B")
public class OrdersCreateB2B {
  /** 销售订单编号 */
  private String purchaseOrderNo;
}
