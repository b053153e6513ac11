// Stand-in for androidx data binding's DataBindingComponent (not served by a registry): type only.
package androidx.databinding;

public interface DataBindingComponent {
}
