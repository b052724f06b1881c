/*
 * Comparator whose ordering is chosen by an int kind fixed at construction. Each kind casts both
 * arguments to its own type, so passing the wrong types throws ClassCastException.
 */
package androidx.compose.ui.node;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

public final class b implements Comparator {
    public final int kind;

    public b(int kind) {
        this.kind = kind;
    }

    // The comparison used is selected by the kind passed to the constructor.
    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0:
                d type1 = (d) o1;
                d type2 = (d) o2;
                // Kind 0 returns 0 for every pair of d values, so a stable sort using it keeps the
                // existing order.
                return Integer.compare(0, 0);

            case 1:
                byte[] a1 = (byte[]) o1;
                byte[] a2 = (byte[]) o2;
                // Length decides first: {9} sorts before {0, 0} because 1 - 2 = -1, whatever the
                // bytes hold.
                if (a1.length == a2.length) {
                    for (int i = 0; i < a1.length; i++) {
                        byte b1 = a1[i];
                        byte b2 = a2[i];
                        // Bytes compare as signed values, so a byte of -1 sorts before 1. For {1,
                        // 2} against {1, 5} the result is 2 - 5 = -3.
                        if (b1 != b2) return b1 - b2;
                    }
                    return 0;
                }
                return a1.length - a2.length;
            case 2:
            // Kinds 2 and 3 share one ordering by name. A null name on the first argument
            // throws NullPointerException.
            case 3:
                com.cashfree.pg.ui.hidden.network.response.models.config.PaymentOption2 e1 = (com.cashfree.pg.ui.hidden.network.response.models.config.PaymentOption2) o1;
                com.cashfree.pg.ui.hidden.network.response.models.config.PaymentOption2 e2 = (com.cashfree.pg.ui.hidden.network.response.models.config.PaymentOption2) o2;
                return e1.name.compareTo(e2.name);
            case 4:
                File e11 = (File) o1;
                File e22 = (File) o2;
                // Kind 4 hands both files to CrashlyticsReportPersistence.c.
                return CrashlyticsReportPersistence.c(e11, e22);

            // Every other kind, including 5 and negative values, uses
            // CrashlyticsReportPersistence.a.
            default:
                File f1 = (File) o1;
                File f2 = (File) o2;
                return CrashlyticsReportPersistence.a(f1, f2);
        }
    }
}
