/*
 * Lists the B2C orders whose invoices B2CInvoice.batchInfo returns. The tests expect the answers
 * in the same order as this list.
 */
package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("InvoiceInfoBatchParam")
public class InvoiceInfoBatchParam {

  /** 销售订单编号列表 */
  private List<String> purchaseOrderNos;
}
