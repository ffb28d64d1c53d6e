/*
 * Identifies the order whose invoice is requested, by sales order number and merchant order
 * number; Lombok supplies a builder and constructors.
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
@JsonTypeName("OrderInvoiceB2BParam")
public class OrderInvoiceB2BParam {

  /** 销售订单编号 */
  private String purchaseOrderNo;

  /** 商户订单编号 */
  private String businessNo;
}
