// Stand-in for androidx's AppCompatActivity (minified b.b.k.h_2): a FragmentActivity whose options menu
// goes to the support action bar (a Toolbar) when one is installed.
package b.b.k;

import android.view.MenuInflater;

public class h_2 extends b.k.d.e_2 {
    private k delegate;

    // Hides the fragment host class e_2.a_2 from Java subclasses, so a_2 there is the imported b.b.k.a_2 (Kotlin still sees e_2.a_2).
    private static final class a_2 {
    }

    /** Its delegate. */
    public k h() {
        if (delegate == null) {
            delegate = new k(this);
        }
        return delegate;
    }

    /** The support action bar, null when none. */
    public b.b.k.a_2 i() {
        return h().i;
    }

    @Override
    public void invalidateOptionsMenu() {
        h().b();
    }

    @Override
    public MenuInflater getMenuInflater() {
        return h().c();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (delegate != null && delegate.i != null) {
            delegate.i.f();
        }
    }
}
