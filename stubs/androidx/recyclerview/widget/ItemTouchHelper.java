// Stand-in for androidx's ItemTouchHelper: the swipe helper (its work is in b.o.e.q) and its callback types.
package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.view.View;

public class ItemTouchHelper extends b.o.e.q {
    public static final int LEFT = 4;
    public static final int RIGHT = 8;
    public static final int ACTION_STATE_SWIPE = 1;

    public ItemTouchHelper(Callback callback) {
        super(callback);
    }

    /** Moves a row's view while it is swiped and puts it back afterwards. */
    public static class UIUtil {
        public void onDraw(Canvas c, RecyclerView recyclerView, View view, float dX, float dY,
                           int actionState, boolean isCurrentlyActive) {
            view.setTranslationX(dX);
            view.setTranslationY(dY);
        }

        /** A row is drawn in place by the list; nothing more goes on top. */
        public void onDrawOver(Canvas c, RecyclerView recyclerView, View view, float dX, float dY,
                               int actionState, boolean isCurrentlyActive) {
        }

        public void clearView(View view) {
            view.setTranslationX(0f);
            view.setTranslationY(0f);
        }
    }

    private static final UIUtil DEFAULT_UI_UTIL = new UIUtil();

    public abstract static class Callback {
        public static UIUtil getDefaultUIUtil() {
            return DEFAULT_UI_UTIL;
        }

        /** The directions (LEFT, RIGHT) the row may be swiped in. */
        public abstract int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                       RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            DEFAULT_UI_UTIL.clearView(viewHolder.itemView);
        }

        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            DEFAULT_UI_UTIL.onDraw(c, recyclerView, viewHolder.itemView, dX, dY, actionState, isCurrentlyActive);
        }

        public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                    float dX, float dY, int actionState, boolean isCurrentlyActive) {
            DEFAULT_UI_UTIL.onDrawOver(c, recyclerView, viewHolder.itemView, dX, dY, actionState, isCurrentlyActive);
        }

        /** Done with the row: resets it through clearView. */
        public final void a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            clearView(recyclerView, viewHolder);
        }
    }

    /** A callback with fixed directions. Rows are never dragged here (no caller drags), so dragDirs is unused. */
    public abstract static class SimpleCallback extends Callback {
        private final int swipeDirs;

        public SimpleCallback(int dragDirs, int swipeDirs) {
            this.swipeDirs = swipeDirs;
        }

        @Override
        public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return swipeDirs;
        }
    }
}
