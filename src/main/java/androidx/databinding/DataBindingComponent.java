package androidx.databinding;

/**
 * The component interface the data binding compiler writes for the app. No layout names a
 * BindingAdapter with an instance method, so it declares no getters.
 */
public interface DataBindingComponent {
}
