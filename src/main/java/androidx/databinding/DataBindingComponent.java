package androidx.databinding;

/** The app's binding component: it declares no instance binding adapters. */
public interface DataBindingComponent {
}
