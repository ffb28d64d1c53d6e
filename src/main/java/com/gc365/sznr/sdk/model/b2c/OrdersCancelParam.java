/*
 * Names the B2C order that B2COrders.cancel cancels. The tests only cancel an order that is still
 * CREATED.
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
@JsonTypeName("OrdersCancelParam")
public class OrdersCancelParam {

  /** 销售订单编号 */
  private String purchaseOrderNo;
}
