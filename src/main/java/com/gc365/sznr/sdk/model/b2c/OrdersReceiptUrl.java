/*
 * Payment receipt address of a B2C order, read from data. The tests expect it to end with
 * /receipts/ followed by the order number.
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
@JsonTypeName("OrdersReceiptUrl")
public class OrdersReceiptUrl {

  /** 支付回单地址 */
  private String receiptUrl;
}
