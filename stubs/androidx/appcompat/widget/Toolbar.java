// Stand-in for androidx's Toolbar: a horizontal bar with a navigation button (once it has a listener),
// a title and one button per visible item of its menu.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class Toolbar extends LinearLayout {
    private final TextView title;
    private final LinearLayout items;
    private Button navigation;
    private Menu menu;
    private MenuItem.OnMenuItemClickListener itemListener;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(context);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        items = new LinearLayout(context);
        addView(items);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public CharSequence getTitle() {
        return title.getText();
    }

    /** The navigation button (id android.R.id.home) is shown from the first listener on. */
    public void setNavigationOnClickListener(View.OnClickListener listener) {
        if (navigation == null) {
            navigation = new Button(getContext());
            navigation.setId(android.R.id.home);
            navigation.setText("\u2190");
            navigation.setContentDescription("Navigate up");
            addView(navigation, 0);
        }
        navigation.setOnClickListener(listener);
    }

    public Menu getMenu() {
        if (menu == null) {
            menu = new PopupMenu(getContext(), this).getMenu();
        }
        return menu;
    }

    public void setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener listener) {
        itemListener = listener;
    }

    /** Shows the menu's visible items as buttons with the items' ids and titles; a tap reports the item. */
    public void updateMenuViews() {
        items.removeAllViews();
        Menu current = getMenu();
        for (int index = 0; index < current.size(); index++) {
            final MenuItem item = current.getItem(index);
            if (!item.isVisible()) {
                continue;
            }
            Button button = new Button(getContext());
            button.setId(item.getItemId());
            button.setText(item.getTitle());
            button.setEnabled(item.isEnabled());
            button.setOnClickListener(view -> {
                if (itemListener != null) {
                    itemListener.onMenuItemClick(item);
                }
            });
            items.addView(button);
        }
    }
}
