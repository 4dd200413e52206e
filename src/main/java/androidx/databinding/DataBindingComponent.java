package androidx.databinding;

/**
 * The app-level binding component that the data binding compiler generates for an app. No module
 * declares instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
