/*
 * Multi-use holder of five untyped slots, b to f, plus a tag. The constructor chosen decides the
 * tag and what the slots hold, and toString acts on the tag alone. The static a turns the JSON
 * array stored under a payment mode key into a list of PaymentOption2 objects, and returns
 * whatever it has built when a JSON error occurs.
 */
package androidx.compose.ui.node;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class g {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    /**
     * Set by every constructor; toString gives its bracket text only for tag 0.
     */
    public int tag;

    public g(com.airbnb.lottie.model.animatable.AnimatablePathValue anchor, com.airbnb.lottie.model.animatable.AnimatableValue position, com.airbnb.lottie.model.animatable.AnimatableValue scale, com.airbnb.lottie.model.animatable.AnimatableValue rotation, com.airbnb.lottie.model.animatable.AnimatableValue opacity) {
        // Tag 1 here, with the five animatable values stored in order anchor, position, scale,
        // rotation, opacity in slots b to f.
        tag = 1;

        this.b = anchor;
        this.c = position;
        this.d = scale;
        this.e = rotation;
        this.f = opacity;
    }

    public g() {
        // The no-argument form uses tag 2, so all five slots start as empty strings.
        this(2);
    }

    public g(int type) {
        this.tag = type;
        switch (type) {
            // Tag 3 gives four empty lists in b to e and, in f, a config object with both flags
            // set to true.
            case 3:
                b = new ArrayList();
                c = new ArrayList();
                d = new ArrayList();
                e = new ArrayList();
                com.cashfree.pg.ui.hidden.network.response.models.config.e config = new com.cashfree.pg.ui.hidden.network.response.models.config.e();
                config.a_2 = true;
                config.b = true;
                this.f = config;
                break;
            case 4:
            // Tags 4 and 5 leave all five slots null.
            case 5:
                break;
            // Every other tag, 0, 1 and 2 included, gets empty strings. g(1) therefore differs
            // from the five-argument constructor, which also uses tag 1.
            default:
                b = "";
                c = "";
                d = "";
                e = "";
                f = "";
                break;
        }
    }

    public static ArrayList a(com.cashfree.pg.ui.hidden.utils.PaymentModeKey key, JSONObject jsonObject) {
        ArrayList configList = new ArrayList();

        try {
            // A key that is present but JSON null gives an empty list. A missing key makes get
            // throw JSONException, which the catch also turns into an empty list.
            if (jsonObject.get(key.name()) == JSONObject.NULL) {
                return configList;
            }

            JSONArray array = jsonObject.getJSONArray(key.name());

            int index = 0;

            while (index < array.length()) {
                com.cashfree.pg.ui.hidden.network.response.models.config.PaymentOption2 paymentOption = new com.cashfree.pg.ui.hidden.network.response.models.config.PaymentOption2();
                // The name starts as an empty string rather than null, and comparator b kinds 2 and
                // 3 order options by it.
                paymentOption.name = "";
                // Each element must be a JSON object; otherwise getJSONObject throws and the loop
                // stops.
                paymentOption.a(array.getJSONObject(index));
                configList.add(paymentOption);
                ++index;
            }
        } catch (JSONException jsonException) {
            // Options parsed before the failing element stay in the returned list, and the error
            // is only logged.
            com.cashfree.pg.base.logger.Logger.getInstance().log("PaymentModes", jsonException.getMessage());
        }

        return configList;
    }

    @Override
    public final String toString() {
        switch (tag) {
            case 0:
                StringBuilder builder = new StringBuilder();
                builder.append("[");

                // f and e are compared by reference, whatever they hold, so the closing bracket is
                // added only when both fields hold the same object.
                if (f == e) {
                    // With g(0), both slots hold the same interned empty-string literal, so the
                    // result is "[]". Putting a distinct object in either slot gives "[".
                    builder.append("]");
                }
                return builder.toString();
        }
        // Any other tag falls back to Object's class name and hash code.
        return super.toString();
    }
}
