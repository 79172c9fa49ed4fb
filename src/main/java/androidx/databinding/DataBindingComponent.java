package androidx.databinding;

/**
 * The binding component type that the generated bindings take; no layout of this app uses a
 * binding adapter that needs an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
