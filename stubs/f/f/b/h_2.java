// Stand-in for Kotlin's Ref.FloatRef (minified f.f.b.h_2): a mutable float a lambda can share.
package f.f.b;

public final class h_2 {
    public float b;
}
