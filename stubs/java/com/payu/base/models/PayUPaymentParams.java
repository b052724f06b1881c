/* Stand-in for PayU's PayUPaymentParams (SDK not served): what the app asks the checkout to collect. */
package com.payu.base.models;

public final class PayUPaymentParams {
    private final String key;
    private final String amount;
    private final String productInfo;
    private final String firstName;
    private final String email;
    private final String phone;
    private final String transactionId;
    private final boolean production;
    // Standing-instruction details: this app asks for none; the checkout stand-in sets them when a test asks for the
    // payer's bank account form.
    private PayUSIParams payUSIParams;

    private PayUPaymentParams(Builder builder) {
        this.key = builder.key;
        this.amount = builder.amount;
        this.productInfo = builder.productInfo;
        this.firstName = builder.firstName;
        this.email = builder.email;
        this.phone = builder.phone;
        this.transactionId = builder.transactionId;
        this.production = builder.production;
    }

    public String getKey() {
        return key;
    }

    public String getAmount() {
        return amount;
    }

    public String getProductInfo() {
        return productInfo;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public boolean isProduction() {
        return production;
    }

    public PayUSIParams getPayUSIParams() {
        return payUSIParams;
    }

    public void setPayUSIParams(PayUSIParams payUSIParams) {
        this.payUSIParams = payUSIParams;
    }

    public static final class Builder {
        private String key;
        private String amount;
        private String productInfo;
        private String firstName;
        private String email;
        private String phone;
        private String transactionId;
        private boolean production;

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public Builder setProductInfo(String productInfo) {
            this.productInfo = productInfo;
            return this;
        }

        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        public Builder setIsProduction(boolean production) {
            this.production = production;
            return this;
        }

        public PayUPaymentParams build() {
            return new PayUPaymentParams(this);
        }
    }
}
