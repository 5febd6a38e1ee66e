// Stand-in for androidx's WindowDecorActionBar (minified b.b.k.v): an action bar from the window decor.
package b.b.k;

public abstract class v extends a_2 {
}
