/*
 * Builds a tab bar from a menu resource and draws it in one onDraw pass. readMenu turns each menu
 * item into a BottomBarItem in menu order. onSizeChanged splits the width into equal hit
 * rectangles. A press and release on the same rectangle runs performClick and then select. select
 * reports the index at once through onProgress and starts three animators: the pill colour, the
 * pill lift and the icon fade. Their listeners write backgroundColor, translationYFactor and item
 * alphas, which onDraw reads, so every animated value lives in fields shared by the animators and
 * the drawing code.
 */
package io.obsafen.coco.utils.widget.bottombar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.bottombar.listener.AlphaListener;
import app.bottombar.listener.BottomBarColorListener;
import app.bottombar.listener.BottomBarFloatListener;
import app.bottombar.listener.BottomBarItem;
import app.bottombar.listener.ProgressListener;

import io.obsafen.coco.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.xmlpull.v1.XmlPullParser;

/**
 * Tab bar drawn on a Canvas: one BottomBarItem (icon over title) per item of the menu given by
 * {@code app:menu} (default R.menu.menu_bottom_bar). A tap on an item selects it, reports its
 * position to the setOnItemSelected function and lifts a pill behind it into place.
 */
public class BottomBar extends View implements AlphaListener, ProgressListener {

    /**
     * Title and icon are read as android: attributes of each menu item.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * Alpha of items that are not selected; the selected item reaches 255.
     */
    private static final int INACTIVE_ALPHA = 120;
    private static final long DURATION = 250L;

    /**
     * Index in this list is the position reported to the listener.
     */
    public final List<BottomBarItem> items = new ArrayList<>();
    /**
     * Starts at 0, which matches readMenu giving only the first item full alpha.
     */
    public int selectedIndex;
    /** Colour of the pill behind the selected item (set by BottomBarColorListener). */
    public int backgroundColor;
    /** Pill offset as a share of the bar height: 1 below the bar, 0 in place (BottomBarFloatListener). */
    public float translationYFactor;

    private Function1<? super Integer, Unit> onItemSelected;
    /**
     * Item that fades out during the current animation; -1 before any change.
     */
    private int previousIndex = -1;
    /**
     * Item under the finger at ACTION_DOWN, or -1; read by performClick.
     */
    private int pressedIndex = -1;
    private final int barColor;
    private final int pillColor;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF pill = new RectF();
    /**
     * Animators of the last select, cancelled when the next one starts so they stop writing the
     * shared fields.
     */
    private final List<ValueAnimator> running = new ArrayList<>();

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("deprecation")
    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BottomBar);
        int menuId = array.getResourceId(R.styleable.BottomBar_menu, R.menu.menu_bottom_bar);
        array.recycle();
        density = getResources().getDisplayMetrics().density;
        barColor = getResources().getColor(R.color.white);
        pillColor = getResources().getColor(R.color.colorSecondary);
        // Starting at the pill colour, with translationYFactor 0, shows the first item's pill
        // fully in place before any tap.
        backgroundColor = pillColor;
        textPaint.setColor(getResources().getColor(R.color.black));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        readMenu(menuId);
        setClickable(true);
    }

    public void setOnItemSelected(Function1<? super Integer, Unit> listener) {
        onItemSelected = listener;
    }

    /** Reads each {@code <item>} of the menu resource: its title and icon. */
    private void readMenu(int menuId) {
        XmlResourceParser parser = getResources().getXml(menuId);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Skips every event except the start tag of an item, at any depth.
                if (event != XmlPullParser.START_TAG || !"item".equals(parser.getName())) {
                    continue;
                }
                // A resource id of 0 means a literal title or none. String.valueOf then turns a
                // missing title into "null".
                int titleId = parser.getAttributeResourceValue(ANDROID_NS, "title", 0);
                String title = titleId != 0 ? getResources().getString(titleId)
                        : String.valueOf(parser.getAttributeValue(ANDROID_NS, "title"));
                // A missing icon gives id 0 and getDrawable throws, which the catch below wraps.
                // mutate stops setAlpha on one item from changing other users of the same
                // drawable.
                Drawable icon = getContext().getDrawable(
                        parser.getAttributeResourceValue(ANDROID_NS, "icon", 0)).mutate();
                items.add(new BottomBarItem(title, icon, null, items.isEmpty() ? 255 : INACTIVE_ALPHA, 4));
            }
        } catch (Exception e) {
            // Any read failure is unchecked, so the view cannot be built with a broken menu.
            throw new IllegalStateException("Cannot read the bottom bar menu", e);
        } finally {
            parser.close();
        }
    }

    /** Selects the item at {@code index}: reports it at once, then animates the bar to it. */
    private void select(int index) {
        // Ignores -1 from a press outside any item, any other index out of range, and a tap on the
        // item already selected.
        if (index < 0 || index >= items.size() || index == selectedIndex) {
            return;
        }
        // Cancelling first keeps an earlier run from fighting the new one over backgroundColor,
        // the pill offset and the alphas.
        for (ValueAnimator animator : running) {
            animator.cancel();
        }
        running.clear();
        // Must be set before onProgress changes selectedIndex, or the old item would not fade out.
        previousIndex = selectedIndex;
        onProgress(index);

        // The pill fades from the bar colour to its own colour while the lift moves it from a full
        // bar height below its place (1) to in place (0).
        ValueAnimator color = ValueAnimator.ofArgb(barColor, pillColor);
        color.addUpdateListener(new BottomBarColorListener(this));
        ValueAnimator lift = ValueAnimator.ofFloat(1F, 0F);
        lift.setInterpolator(new DecelerateInterpolator());
        lift.addUpdateListener(new BottomBarFloatListener(this));
        // The fade runs from 120 to 255. onAlphaChanged mirrors it for the old item: at 120 that
        // item stays 255, and at 255 it drops to 120.
        ValueAnimator alpha = ValueAnimator.ofInt(INACTIVE_ALPHA, 255);
        alpha.addUpdateListener(animator -> onAlphaChanged((Integer) animator.getAnimatedValue()));
        // The colour and lift listeners only store values, so this adds the redraw. The alpha path
        // calls invalidate inside onAlphaChanged.
        ValueAnimator.AnimatorUpdateListener redraw = animator -> invalidate();
        color.addUpdateListener(redraw);
        lift.addUpdateListener(redraw);
        for (ValueAnimator animator : new ValueAnimator[]{color, lift, alpha}) {
            running.add(animator);
            animator.setDuration(DURATION);
            animator.start();
        }
    }

    /** ProgressListener: makes {@code selectedIndex} the selection and reports it. */
    @Override
    public void onProgress(int index) {
        selectedIndex = index;
        invalidate();
        if (onItemSelected != null) {
            onItemSelected.invoke(index);
        }
    }

    /** AlphaListener: fades the selected item in to {@code alpha} and the previous one out. */
    @Override
    public void onAlphaChanged(int alpha) {
        for (int i = 0; i < items.size(); i++) {
            // Example with alpha 200: the selected item gets 200, the previous one 255 + 120 - 200
            // = 175, and every other item 120.
            items.get(i).alpha = i == selectedIndex ? alpha
                    : i == previousIndex ? 255 + INACTIVE_ALPHA - alpha : INACTIVE_ALPHA;
        }
        invalidate();
    }

    private int indexAt(float x, float y) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).rect.contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedIndex = indexAt(event.getX(), event.getY());
                // Returning false for a press outside every item means the view gets no ACTION_UP
                // for that gesture.
                return pressedIndex >= 0;
            case MotionEvent.ACTION_UP:
                // Counts as a click only when the finger lifts on the same item it went down on.
                if (pressedIndex >= 0 && pressedIndex == indexAt(event.getX(), event.getY())) {
                    performClick();
                }
                // Cleared only after performClick has read it.
                pressedIndex = -1;
                return true;
            case MotionEvent.ACTION_CANCEL:
                pressedIndex = -1;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        // A click that does not come from touch, with pressedIndex at -1, still runs super's
        // listener but selects nothing.
        select(pressedIndex);
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is whatever the parent gives; height asks for 56 dp within the spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (56 * density), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Equal slots; with width 1080 and three items each is 360, so item 1 spans 360 to 720.
        // The empty check avoids dividing by zero.
        float slot = items.isEmpty() ? 0F : (float) w / items.size();
        for (int i = 0; i < items.size(); i++) {
            items.get(i).rect.set(i * slot, 0F, (i + 1) * slot, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(barColor);
        if (items.isEmpty()) {
            return;
        }
        float inset = 6 * density;
        // Relies on selectedIndex being in range; the empty check above covers the no-item case.
        pill.set(items.get(selectedIndex).rect);
        pill.inset(inset, inset);
        // At a factor of 1 the pill is drawn a whole bar height down, below the visible bar; at 0
        // it sits in its slot.
        pill.offset(0F, translationYFactor * getHeight());
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(pill, 16 * density, 16 * density, paint);

        int iconSize = (int) (24 * density);
        float gap = 2 * density;
        for (BottomBarItem item : items) {
            int cx = (int) item.rect.centerX();
            // Centres the icon, gap and text block. At density 2 and scaledDensity 2 this is 48 +
            // 4 + 24 = 76, so top = centerY - 38.
            int top = (int) (item.rect.centerY() - (iconSize + gap + textPaint.getTextSize()) / 2F);
            item.icon.setBounds(cx - iconSize / 2, top, cx + iconSize / 2, top + iconSize);
            item.icon.setAlpha(item.alpha);
            item.icon.draw(canvas);
            textPaint.setAlpha(item.alpha);
            // The baseline is the bottom of the text box minus the descent, so the glyphs fit in
            // the box under the icon.
            canvas.drawText(item.title, cx, top + iconSize + gap + textPaint.getTextSize() - textPaint.descent(), textPaint);
        }
    }
}
