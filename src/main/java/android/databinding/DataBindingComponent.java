package android.databinding;

/** What the data binding compiler would generate; the app binds no adapters. */
public interface DataBindingComponent {
}
