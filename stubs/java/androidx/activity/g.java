// Stand-in for ComponentActivity's ActivityResultRegistry (minified name androidx.activity.g), whose
// non-public maps android.support.v4.os.d action 1 reads: a_2 request code to key, e_2 key to
// callback, d launched keys, g pending results, f parsed pending results. Called members only.
package androidx.activity;

import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class g extends ActivityResultRegistry {
    public final Map<Integer, String> a_2 = new HashMap<>();
    public final Map<String, Object> e_2 = new HashMap<>();
    public ArrayList<String> d = new ArrayList<>();
    public final Bundle g = new Bundle();
    public final Map<String, Object> f = new HashMap<>();
}
