package android.databinding;

/**
 * The app's binding component. Data binding makes this interface in the app that uses it; the app
 * declares no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
