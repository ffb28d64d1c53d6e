/*
 * One B2C invoice read from data by info or batchInfo. Fields the answer lacks stay null, the date
 * stays a plain string, and totalAmountTax keeps its scale, so 100.00 equals new
 * BigDecimal("100.00").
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
@JsonTypeName("InvoiceInfo")
public class InvoiceInfo {

  /** 销售订单编号 */
  private String purchaseOrderNo;

  /** 发票号码 */
  private String invoiceNo;

  /** 发票状态 */
  private String invoiceStatus;

  /** 开票日期 */
  private String invoiceDate;

  /** pdf文件地址 */
  private String pdfUrl;

  /** 价税合计 */
  private BigDecimal totalAmountTax;
}
