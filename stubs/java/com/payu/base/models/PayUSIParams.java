/* Stand-in for PayU's PayUSIParams (SDK not served): the standing-instruction part of a payment, which carries the
 * payer's verified bank account. */
package com.payu.base.models;

public class PayUSIParams {
    private PayUBeneficiaryDetail beneficiaryDetail;

    public PayUBeneficiaryDetail getBeneficiaryDetail() {
        return beneficiaryDetail;
    }

    public void setBeneficiaryDetail(PayUBeneficiaryDetail beneficiaryDetail) {
        this.beneficiaryDetail = beneficiaryDetail;
    }
}
