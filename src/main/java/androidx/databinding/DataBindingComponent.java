package androidx.databinding;

/**
 * Holds the instance binding adapters of the app's layouts; there are none, so it is empty.
 */
public interface DataBindingComponent {
}
