/*
 * Holds one invoice's data: buyer and seller names and tax IDs, number, date, status, amounts and
 * PDF, XML and OFD file links. Lombok generates accessors, equals, hashCode and both constructors,
 * and JsonTypeName sets the name Jackson uses for the type.
 */
package com.gc365.sznr.sdk.model.b2b;

import com.fasterxml.jackson.annotation.JsonTypeName;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes fields in declaration order, so reordering fields changes its
 * parameter list for every caller.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("InvoiceInfo")
public class InvoiceInfo {

  /** 发票类型 */
  private Long type;

  /** 备注 */
  private String remark;

  /** 发票状态 */
  private String invoiceStatus;

  /** 开票日期 */
  private String invoiceDate;

  /** 发票号码 */
  private String invoiceNo;

  /** pdf文件地址 */
  private String pdfUrl;

  /** xml文件地址 */
  private String xmlUrl;

  /** ofd文件地址 */
  private String ofdUrl;

  /** 开具电子发票信息 */
  private String gdyMessage;

  /** 购方公司名称 */
  private String buyerName;

  /** 购方公司纳税人识别号 */
  private String buyerCreditCode;

  /** 销方公司名称 */
  private String sellerName;

  /** 销方公司纳税人识别号 */
  private String sellerCreditCode;

  /** 金额 */
  private BigDecimal money;

  /** 价税合计 */
  private BigDecimal totalAmountTax;

  /** 税额 */
  private BigDecimal taxAmount;

  /** 发票创建时间 */
  private String createTime;

  /** 票据号码 */
  private String blueInvoiceGdyTicketSn;
}
