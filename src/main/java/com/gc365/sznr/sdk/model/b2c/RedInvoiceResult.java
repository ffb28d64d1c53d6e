/*
 * The red invoice that reverses a B2C order's blue one. In the tests its totalAmountTax is
 * negative, for example -5.00 for a 5.00 order, and it has its own invoice number.
 */
package com.gc365.sznr.sdk.model.b2c;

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
@JsonTypeName("RedInvoiceResult")
public class RedInvoiceResult {

  /** 销售订单编号 */
  private String purchaseOrderNo;

  /** 红票号码 */
  private String invoiceNo;

  /** 发票状态 */
  private String invoiceStatus;

  /** 价税合计 */
  private BigDecimal totalAmountTax;
}
