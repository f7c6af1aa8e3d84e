package androidx.databinding;

/**
 * The app's binding component: it has no binding adapters of its own to supply.
 */
public interface DataBindingComponent {
}
