package androidx.databinding;

/**
 * The component interface the data-binding compiler writes for an app. None of the app's bindings
 * takes an adapter instance from a component, so it declares nothing.
 */
public interface DataBindingComponent {
}
