// Stand-in for androidx's ToolbarActionBar (minified b.b.k.s): an action bar drawn by a Toolbar,
// whose items are the activity's options menu.
package b.b.k;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class s extends a_2 {
    public final Toolbar a;
    /** The window callback the bar works through; the window gets it too. */
    public final Window.Callback c;

    public s(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        a = toolbar;
        c = callback;
        toolbar.setTitle(title);
        toolbar.setOnMenuItemClickListener(item -> c.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
    }

    @Override
    public void a(CharSequence title) {
        a.setTitle(title);
    }

    /** Fills the toolbar's menu through the callback's onCreatePanelMenu and onPreparePanel. */
    @Override
    public boolean e() {
        Menu menu = a.getMenu();
        menu.clear();
        if (!c.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
                || !c.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            menu.clear();
        }
        a.updateMenuViews();
        return true;
    }

    @Override
    public void f() {
        a.setOnMenuItemClickListener(null);
        a.getMenu().clear();
        a.updateMenuViews();
    }
}
