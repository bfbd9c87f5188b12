// Stand-in for androidx.databinding:databinding-runtime (not served): the component interface the
// mapper signatures carry. The app declares no binding adapters on it.
package androidx.databinding;

public interface DataBindingComponent {
}
