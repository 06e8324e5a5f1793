package androidx.databinding;

/**
 * The app's data binding component. The app declares no instance binding adapters, so the
 * component has no getters; bindings receive it (or null) and pass it on.
 */
public interface DataBindingComponent {
}
