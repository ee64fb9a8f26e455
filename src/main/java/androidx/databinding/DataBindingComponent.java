package androidx.databinding;

/**
 * The app's binding component. Its bindings call static binding adapters only, so it has no
 * adapter getters.
 */
public interface DataBindingComponent {
}
