/* Stand-in for PayU's PayUBeneficiaryDetail (SDK not served): the payer's own bank account, for a verified payment. */
package com.payu.base.models;

public class PayUBeneficiaryDetail {
    private final String beneficiaryName;
    private final String beneficiaryAccountNumber;
    private final String beneficiaryIfsc;
    private final PayUBeneficiaryAccountType beneficiaryAccountType;
    private final String verificationMode;

    private PayUBeneficiaryDetail(Builder builder) {
        beneficiaryName = builder.beneficiaryName;
        beneficiaryAccountNumber = builder.beneficiaryAccountNumber;
        beneficiaryIfsc = builder.beneficiaryIfsc;
        beneficiaryAccountType = builder.beneficiaryAccountType;
        verificationMode = builder.verificationMode;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getBeneficiaryAccountNumber() {
        return beneficiaryAccountNumber;
    }

    public String getBeneficiaryIfsc() {
        return beneficiaryIfsc;
    }

    public PayUBeneficiaryAccountType getBeneficiaryAccountType() {
        return beneficiaryAccountType;
    }

    public String getVerificationMode() {
        return verificationMode;
    }

    public static class Builder {
        private String beneficiaryName;
        private String beneficiaryAccountNumber;
        private String beneficiaryIfsc;
        private PayUBeneficiaryAccountType beneficiaryAccountType;
        private String verificationMode;

        public Builder setBeneficiaryName(String beneficiaryName) {
            this.beneficiaryName = beneficiaryName;
            return this;
        }

        public Builder setBeneficiaryAccountNumber(String beneficiaryAccountNumber) {
            this.beneficiaryAccountNumber = beneficiaryAccountNumber;
            return this;
        }

        public Builder setBeneficiaryIfsc(String beneficiaryIfsc) {
            this.beneficiaryIfsc = beneficiaryIfsc;
            return this;
        }

        public Builder setBeneficiaryAccountType(PayUBeneficiaryAccountType beneficiaryAccountType) {
            this.beneficiaryAccountType = beneficiaryAccountType;
            return this;
        }

        public Builder setVerificationMode(String verificationMode) {
            this.verificationMode = verificationMode;
            return this;
        }

        public PayUBeneficiaryDetail build() {
            return new PayUBeneficiaryDetail(this);
        }
    }
}
