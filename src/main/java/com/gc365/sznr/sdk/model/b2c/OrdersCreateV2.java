/*
 * Answer to a B2C order creation: the purchase order number that later calls on the order take.
 */
package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("OrdersCreateV2")
public class OrdersCreateV2 {

  /** 销售订单编号 */
  private String purchaseOrderNo;
}
