package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: every binding adapter here is static, so
 * the component has no members.
 */
public interface DataBindingComponent {
}
