// Stand-in for androidx's LifecycleOwner (minified b.m.h_2).
package b.m;

public interface h_2 {
    e_2 a();
}
