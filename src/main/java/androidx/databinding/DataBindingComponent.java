package androidx.databinding;

/**
 * The component interface that Android's data-binding compiler generates for each app; this app's
 * layouts use no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
