/* Stand-in for PayU's PayUBeneficiaryAccountType (SDK not served): the kinds of bank account a payer can name. */
package com.payu.base.models;

public enum PayUBeneficiaryAccountType {
    SAVINGS("Savings account"), CURRENT("Current account");

    private final String typeName;

    PayUBeneficiaryAccountType(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
