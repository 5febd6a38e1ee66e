// Stand-in for androidx's ViewModel under its minified name b.m.w.
package b.m;

public abstract class w extends androidx.lifecycle.ViewModel {
}
