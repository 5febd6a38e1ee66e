// Stand-in for androidx's RecyclerView: a plain linear list of one row per adapter item (no recycling, no scrolling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds one row view per adapter item as children of a LinearLayout, creating and binding every
 * holder as soon as the adapter is set or items are inserted. RecyclerView, by contrast, is a
 * ViewGroup that binds only the rows in view, recycles them and scrolls. Adapter notifications
 * reach the observer field, which adds, removes, rebinds or moves child views and renumbers each
 * holder's position after insertions, removals and moves.
 */
public class RecyclerView extends LinearLayout {

    /** A row: one item's view and its current adapter position (-1 once removed). */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    /** The row type the app's holders extend; f() is the adapter position. */
    public abstract static class d0 extends ViewHolder {
        public d0(View itemView) {
            super(itemView);
        }

        public final int f() {
            return getAdapterPosition();
        }
    }

    /** Told of the adapter's changes (the list registers one). */
    interface DataObserver {
        void inserted(int pos, int count);

        void removed(int pos, int count);

        void changed(int pos, int count);

        void moved(int from, int to);
    }

    /** The adapter's notifier: b inserted, c removed, a changed, d moved. */
    public static final class AdapterDataObservable {
        final List<DataObserver> observers = new ArrayList<>();

        public void b(int pos, int count) {
            for (DataObserver o : new ArrayList<>(observers)) o.inserted(pos, count);
        }

        public void c(int pos, int count) {
            for (DataObserver o : new ArrayList<>(observers)) o.removed(pos, count);
        }

        /**
         * The payload is dropped, and changed rows get a full onBindViewHolder, while RecyclerView
         * passes payloads to the adapter's partial bind.
         */
        public void a(int pos, int count, Object payload) {
            for (DataObserver o : new ArrayList<>(observers)) o.changed(pos, count);
        }

        public void d(int from, int to) {
            for (DataObserver o : new ArrayList<>(observers)) o.moved(from, to);
        }
    }

    public abstract static class Adapter {
        public final AdapterDataObservable a = new AdapterDataObservable();

        /** Creates the holder of a new row. */
        public abstract ViewHolder a(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Hook: the row's view went into the window. */
        public void onViewAttachedToWindow(ViewHolder holder) {
        }

        /** Hook: the row's view left the window. */
        public void onViewDetachedFromWindow(ViewHolder holder) {
        }
    }

    /** Draws under (onDraw) and over (onDrawOver) the rows. */
    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent) {
        }
    }

    /** Sees touch events before the rows; once it intercepts, it gets the rest of the gesture. */
    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);
    }

    public interface OnChildAttachStateChangeListener {
        void onChildViewAttachedToWindow(View view);

        void onChildViewDetachedFromWindow(View view);
    }

    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnItemTouchListener> touchListeners = new ArrayList<>();
    private final List<OnChildAttachStateChangeListener> attachListeners = new ArrayList<>();
    private OnItemTouchListener activeListener;
    private Adapter adapter;
    private boolean reverse;

    private final DataObserver observer = new DataObserver() {
        @Override
        public void inserted(int pos, int count) {
            addRows(pos, count);
        }

        @Override
        public void removed(int pos, int count) {
            for (int i = pos + count - 1; i >= pos; i--) {
                ViewHolder h = holders.get(i);
                removeView(h.itemView);
                holders.remove(i);
                h.position = -1;
            }
            renumber();
        }

        @Override
        public void changed(int pos, int count) {
            for (int i = pos; i < pos + count; i++) {
                adapter.onBindViewHolder(holders.get(i), i);
            }
        }

        @Override
        public void moved(int from, int to) {
            ViewHolder h = holders.remove(from);
            holders.add(to, h);
            // Moved without leaving the window, so the row is not paused.
            detachViewFromParent(h.itemView);
            attachViewToParent(h.itemView, reverse ? holders.size() - 1 - to : to, h.itemView.getLayoutParams());
            renumber();
            requestLayout();
            invalidate();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation == LinearLayoutManager.HORIZONTAL ? HORIZONTAL : VERTICAL);
        reverse = layoutManager.reverse;
        if (adapter != null) {
            removeRows();
            addRows(0, adapter.getItemCount());
        }
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.a.observers.remove(observer);
            removeRows();
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.a.observers.add(observer);
            addRows(0, adapter.getItemCount());
        }
    }

    private void addRows(int pos, int count) {
        int before = holders.size();
        for (int i = 0; i < count; i++) {
            holders.add(pos + i, adapter.a(this, adapter.getItemViewType(pos + i)));
        }
        renumber();
        final Adapter owner = adapter;
        for (int i = 0; i < count; i++) {
            final ViewHolder h = holders.get(pos + i);
            owner.onBindViewHolder(h, pos + i);
            h.itemView.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    owner.onViewAttachedToWindow(h);
                    for (OnChildAttachStateChangeListener l : new ArrayList<>(attachListeners)) {
                        l.onChildViewAttachedToWindow(v);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    owner.onViewDetachedFromWindow(h);
                    for (OnChildAttachStateChangeListener l : new ArrayList<>(attachListeners)) {
                        l.onChildViewDetachedFromWindow(v);
                    }
                }
            });
            // Reversed, the rows after the inserted run come first, so each new row goes there.
            addView(h.itemView, reverse ? before - pos : pos + i);
        }
    }

    private void removeRows() {
        for (ViewHolder h : holders) {
            removeView(h.itemView);
            h.position = -1;
        }
        holders.clear();
    }

    private void renumber() {
        for (int i = 0; i < holders.size(); i++) {
            holders.get(i).position = i;
        }
    }

    /** The holder of a row view of this list, or null. */
    public ViewHolder getChildViewHolder(View child) {
        // A view whose parent is another group gives null here, while RecyclerView throws
        // IllegalArgumentException for it.
        for (ViewHolder h : holders) {
            if (h.itemView == child) return h;
        }
        return null;
    }

    /** The top-most row containing the point (in this list's coordinates), or null. */
    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View c = getChildAt(i);
            float tx = c.getTranslationX(), ty = c.getTranslationY();
            if (x >= c.getLeft() + tx && x < c.getRight() + tx && y >= c.getTop() + ty && y < c.getBottom() + ty) {
                return c;
            }
        }
        return null;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        invalidate();
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        decorations.remove(decoration);
        invalidate();
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.remove(listener);
        if (activeListener == listener) activeListener = null;
    }

    public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        attachListeners.add(listener);
    }

    public void removeOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        attachListeners.remove(listener);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (ItemDecoration d : new ArrayList<>(decorations)) d.onDraw(canvas, this);
        super.dispatchDraw(canvas);
        for (ItemDecoration d : new ArrayList<>(decorations)) d.onDrawOver(canvas, this);
    }

    /** Offers the event to the touch listeners; true when one of them owns the gesture. */
    private boolean dispatchToListeners(MotionEvent e) {
        int action = e.getActionMasked();
        boolean handled = false;
        if (activeListener != null) {
            activeListener.onTouchEvent(this, e);
            handled = true;
        } else {
            for (OnItemTouchListener l : new ArrayList<>(touchListeners)) {
                if (l.onInterceptTouchEvent(this, e)) {
                    activeListener = l;
                    handled = true;
                    break;
                }
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            activeListener = null;
        }
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return dispatchToListeners(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        dispatchToListeners(e);
        // Keeps the gesture, so listeners see its moves even when no row took the touch.
        return true;
    }
}
