// Stand-in for the support ResultReceiver under its minified name android.support.v4.os.e, whose
// onReceiveResult (minified name a; protected in androidx.core) android.support.v4.os.d action 0
// calls. Called members only.
package android.support.v4.os;

import android.os.Bundle;

public class e {
    public void a(int resultCode, Bundle resultData) {
    }
}
