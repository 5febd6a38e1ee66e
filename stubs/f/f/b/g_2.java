// Stand-in for Kotlin's Ref.IntRef (minified f.f.b.g_2): a mutable int a lambda can share.
package f.f.b;

public final class g_2 {
    public int b;
}
