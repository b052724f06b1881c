/* Stand-in for the PayU custom browser's PaymentOption (SDK not served): the UPI apps it can pay through. */
package com.payu.custombrowser.util;

public enum PaymentOption {
    PHONEPE, SAMSUNGPAY, TEZ
}
