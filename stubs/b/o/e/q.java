// Stand-in for androidx's ItemTouchHelper (minified b.o.e.q): turns a sideways drag of a row into its callback's onSwiped.
package b.o.e;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The caller attaches it: sets r, the velocities and slop, adds it as decoration and attach
 * listener, adds B as touch listener, and builds A and z. A drag past the slop in an allowed
 * direction moves the row (callback's onChildDraw); on release it slides out and ends in onSwiped
 * when past half the row width or flung faster than f_4, otherwise it slides back and is cleared.
 */
public class q extends RecyclerView.ItemDecoration implements RecyclerView.OnChildAttachStateChangeListener {
    private static final long SLIDE_MS = 200;
    private static final float SWIPE_THRESHOLD = 0.5f;

    public RecyclerView r;
    public final ItemTouchHelper.Callback m;
    public final RecyclerView.OnItemTouchListener B = new TouchListener();
    /** Released rows still sliding back or out. */
    public final List<f_2> p_2 = new ArrayList<>();
    /** The row being swiped, or null. */
    public RecyclerView.ViewHolder x;
    /** The id of the pointer followed, -1 when none. */
    public int y = -1;
    public VelocityTracker t;
    public e_2 A;
    public androidx.core.view.GestureDetectorCompat z;
    /** Fling speed (px/s) that swipes whatever the distance; the highest speed measured. */
    public float f_4, g;
    public int q_2;

    private RecyclerView.ViewHolder candidate;
    private float downX, downY, dX;
    /** Rows swiped out and handed to onSwiped; cleared when they leave the list. */
    private final List<RecyclerView.ViewHolder> swipedOut = new ArrayList<>();
    private Canvas canvas;

    public q(ItemTouchHelper.Callback callback) {
        m = callback;
    }

    /** Picks the row a finger goes down on, while b (reacting) is set. */
    public class e_2 extends GestureDetector.SimpleOnGestureListener {
        public boolean b = true;

        @Override
        public boolean onDown(MotionEvent e) {
            if (!b || r == null) return false;
            View child = r.findChildViewUnder(e.getX(), e.getY());
            RecyclerView.ViewHolder h = child == null ? null : r.getChildViewHolder(child);
            for (f_2 f : p_2) {
                if (f.e == h) return false; // still sliding
            }
            candidate = h;
            return h != null;
        }
    }

    /** A released row sliding back to rest (dir 0) or out of the list (dir LEFT or RIGHT). */
    public class f_2 extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
        public final RecyclerView.ViewHolder e;
        final int dir;
        final float from, to;
        float now;
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        boolean cancelled;

        f_2(RecyclerView.ViewHolder holder, int dir, float from, float to) {
            e = holder;
            this.dir = dir;
            this.from = from;
            this.to = to;
            now = from;
            animator.setDuration(SLIDE_MS);
            animator.addUpdateListener(this);
            animator.addListener(this);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator a) {
            now = from + (to - from) * a.getAnimatedFraction();
            redraw();
        }

        @Override
        public void onAnimationCancel(Animator a) {
            cancelled = true;
        }

        @Override
        public void onAnimationEnd(Animator a) {
            // A cancelled slide, or one the caller dropped from p_2 when detaching, ends silently.
            if (cancelled || !p_2.remove(this)) return;
            now = to;
            if (dir != 0) {
                swipedOut.add(e);
                m.onSwiped(e, dir);
            } else {
                m.a(r, e);
            }
        }
    }

    private final class TouchListener implements RecyclerView.OnItemTouchListener {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                if (x != null) release(false);
                candidate = null;
                y = e.getPointerId(0);
                downX = e.getX();
                downY = e.getY();
                if (t == null) t = VelocityTracker.obtain();
                t.clear();
            }
            if (z != null) z.onTouchEvent(e); // A picks the candidate row on the way down
            if (t != null) t.addMovement(e);
            if (action == MotionEvent.ACTION_MOVE && x == null) {
                startSwipe(e);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                release(false);
            }
            return x != null;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (z != null) z.onTouchEvent(e);
            if (t != null) t.addMovement(e);
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE && x != null) {
                int i = e.findPointerIndex(y);
                if (i >= 0) {
                    dX = allowed(x, e.getX(i) - downX);
                    redraw();
                }
            } else if (action == MotionEvent.ACTION_UP) {
                release(true);
            } else if (action == MotionEvent.ACTION_CANCEL) {
                release(false);
            }
        }
    }

    private void startSwipe(MotionEvent e) {
        int i = e.findPointerIndex(y);
        if (candidate == null || r == null || i < 0) return;
        float dx = e.getX(i) - downX, dy = e.getY(i) - downY;
        if (Math.abs(dx) <= q_2 || Math.abs(dx) <= Math.abs(dy)) return;
        int dir = dx < 0 ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT;
        if ((m.getSwipeDirs(r, candidate) & dir) == 0) return;
        x = candidate;
        dX = dx;
        redraw();
    }

    /** dx with the directions the row may not go in cut to 0. */
    private float allowed(RecyclerView.ViewHolder h, float dx) {
        int dirs = m.getSwipeDirs(r, h);
        if ((dirs & ItemTouchHelper.LEFT) == 0) dx = Math.max(dx, 0f);
        if ((dirs & ItemTouchHelper.RIGHT) == 0) dx = Math.min(dx, 0f);
        return dx;
    }

    /** Ends the gesture; a swiped row slides out (released far or fast enough) or back. */
    private void release(boolean up) {
        RecyclerView.ViewHolder h = x;
        int dir = 0;
        if (h != null && up && dX != 0f && t != null) {
            t.computeCurrentVelocity(1000, g > 0 ? g : Float.MAX_VALUE);
            float vx = t.getXVelocity(y), vy = t.getYVelocity(y);
            int side = dX < 0 ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT;
            boolean fling = (vx < 0) == (dX < 0) && Math.abs(vx) >= f_4 && Math.abs(vx) > Math.abs(vy);
            if (fling || Math.abs(dX) >= h.itemView.getWidth() * SWIPE_THRESHOLD) dir = side;
        }
        x = null;
        y = -1;
        candidate = null;
        if (t != null) {
            t.recycle();
            t = null;
        }
        if (h != null) {
            float to = dir == 0 ? 0f : Math.signum(dX) * Math.max(h.itemView.getWidth(), r.getWidth());
            f_2 slide = new f_2(h, dir, dX, to);
            p_2.add(slide);
            slide.animator.start();
        }
    }

    /** Applies the current offsets now (a frame would do the same through onDraw). */
    private void redraw() {
        if (r == null) return;
        if (canvas == null) canvas = new Canvas();
        onDraw(canvas, r);
        onDrawOver(canvas, r);
        r.invalidate();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        for (f_2 f : new ArrayList<>(p_2)) {
            m.onChildDraw(c, parent, f.e, f.now, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, false);
        }
        if (x != null) m.onChildDraw(c, parent, x, dX, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent) {
        for (f_2 f : new ArrayList<>(p_2)) {
            m.onChildDrawOver(c, parent, f.e, f.now, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, false);
        }
        if (x != null) m.onChildDrawOver(c, parent, x, dX, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true);
    }

    /** A row coming in starts at rest: nothing to do. */
    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    /** A row leaving the list stops being swiped or slid and is cleared. */
    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (candidate != null && candidate.itemView == view) candidate = null;
        if (x != null && x.itemView == view) {
            RecyclerView.ViewHolder h = x;
            x = null;
            m.a(r, h);
        }
        for (f_2 f : new ArrayList<>(p_2)) {
            if (f.e.itemView == view) {
                p_2.remove(f);
                f.animator.cancel();
                m.a(r, f.e);
            }
        }
        for (Iterator<RecyclerView.ViewHolder> it = swipedOut.iterator(); it.hasNext(); ) {
            RecyclerView.ViewHolder h = it.next();
            if (h.itemView == view) {
                it.remove();
                m.a(r, h);
            }
        }
    }
}
