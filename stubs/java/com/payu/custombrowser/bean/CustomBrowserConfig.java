/* Stand-in for the PayU custom browser's CustomBrowserConfig (SDK not served): the payment's post data. */
package com.payu.custombrowser.bean;

public class CustomBrowserConfig {
    private String payuPostData;

    public String getPayuPostData() {
        return payuPostData;
    }

    public void setPayuPostData(String payuPostData) {
        this.payuPostData = payuPostData;
    }
}
