// Stand-in for androidx's AppCompatDelegate (minified b.b.k.k): an activity's window, its callback,
// title, menu inflater and support action bar.
package b.b.k;

import android.app.Activity;
import android.content.Context;
import android.view.MenuInflater;
import android.view.Window;

public class k {
    /** The host (the activity). */
    public final Object d;
    public a_2 i;
    public MenuInflater j_2;
    public Window f;
    /** The window's own callback (the activity). */
    public Window.Callback g;
    public CharSequence k;

    public k(Activity activity) {
        d = activity;
        k = activity.getTitle();
    }

    /** Makes sure the window and its original callback are known. */
    public void j() {
        if (f == null && d instanceof Activity) {
            f = ((Activity) d).getWindow();
            g = f.getCallback();
        }
    }

    /** invalidateOptionsMenu: rebuilds the menu in the support bar, or else in the window's panel. */
    public void b() {
        j();
        if ((i == null || !i.e()) && f.hasFeature(Window.FEATURE_OPTIONS_PANEL)) {
            f.invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
        }
    }

    /** The menu inflater, themed by the toolbar when one is the bar. */
    public MenuInflater c() {
        if (j_2 == null) {
            j_2 = new MenuInflater(i instanceof s ? ((s) i).a.getContext() : (Context) d);
        }
        return j_2;
    }
}
