// Stand-in for the PayU Custom Browser's Bank statics that android.support.v4.os.d action 7 reads:
// keyAnalytics (merchant key) and a1 (SDK name). Called members only.
package com.payu.custombrowser;

public class Bank {
    public static String keyAnalytics;
    public static String a1;
}
