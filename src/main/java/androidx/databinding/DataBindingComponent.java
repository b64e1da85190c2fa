package androidx.databinding;

/**
 * The app's binding component. Every binding adapter of the app is static and is called directly
 * by the bindings, so the component holds no adapter instances.
 */
public interface DataBindingComponent {
}
