// Stand-in for androidx's ViewModel: b() runs when its store is cleared.
package androidx.lifecycle;

public abstract class ViewModel {
    public void b() {
    }
}
