// Stand-in for the data binding runtime (androidx.databinding, not served): no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
