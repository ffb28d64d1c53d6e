/*
 * Whether the order needs a payment proof uploaded. It is a Boolean, so an answer without this
 * property leaves it null rather than false.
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
@JsonTypeName("OrdersNeedUploadProof")
public class OrdersNeedUploadProof {

  /** 是否需要上传支付证明 */
  private Boolean needUploadProof;
}
