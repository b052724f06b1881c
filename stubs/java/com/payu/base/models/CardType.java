/* Stand-in for PayU's CardType (SDK not served): credit or debit, with the name the screens show. */
package com.payu.base.models;

public enum CardType {
    CC("Credit Card"), DC("Debit Card");

    private final String typeName;

    CardType(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
