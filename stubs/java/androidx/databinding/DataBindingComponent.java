/* Stand-in for the data binding runtime (not served): normally generated in the app; no adapters need one here. */
package androidx.databinding;

public interface DataBindingComponent {
}
