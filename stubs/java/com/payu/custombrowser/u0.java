// Stand-in for the PayU Custom Browser's kind-dispatch Runnable (minified name
// com.payu.custombrowser.u0) that android.support.v4.os.d action 7 posts with kind 2.
// Called members only.
package com.payu.custombrowser;

public class u0 implements Runnable {
    public u0(int kind, Object host, Object script) {
    }

    @Override
    public void run() {
    }
}
