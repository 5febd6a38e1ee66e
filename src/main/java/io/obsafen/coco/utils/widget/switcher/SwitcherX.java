package io.obsafen.coco.utils.widget.switcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.switcher.listener.DecayCosineInterpolator;
import app.switcher.listener.SwitcherFloatListener;
import app.switcher.listener.SwitcherIntListener;
import app.switcher.listener.SwitcherInterpolationListener;
import app.switcher.listener.SwitcherResetListener;
import app.switcher.listener.SwitcherStartListener;

import io.obsafen.coco.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * On/off switch drawn on a Canvas: a rounded track in switcher_on_color / switcher_off_color with
 * a white knob. A tap toggles it and reports the new state to onCheckedChange (through
 * SwitcherStartListener); setChecked(x, animate, true) from code moves it without reporting.
 */
public class SwitcherX extends View {

    private static final long DURATION = 350L;
    /** Knob radius, as a share of the largest radius, while off; 1 while on. */
    private static final float KNOB_OFF_SCALE = 0.75F;

    /** The state; set before any animation starts, so it is right whether or not one finishes. */
    public boolean checked;
    /** Told the new state after a user toggle; null means nobody listens. */
    public Function1<? super Boolean, Unit> onCheckedChange;

    private float interpolatedValue = KNOB_OFF_SCALE;
    private float circleX;
    private int backgroundColor;
    private float progress;

    private final int onColor;
    private final int offColor;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private ValueAnimator circleAnimator;
    private ValueAnimator colorAnimator;
    private ValueAnimator valueAnimator;

    public SwitcherX(Context context) {
        this(context, null);
    }

    public SwitcherX(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("deprecation")
    public SwitcherX(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onColor = getResources().getColor(R.color.switcher_on_color);
        offColor = getResources().getColor(R.color.switcher_off_color);
        density = getResources().getDisplayMetrics().density;
        backgroundColor = offColor;
        setClickable(true);
    }

    public void setOnCheckedChangeListener(Function1<? super Boolean, Unit> listener) {
        onCheckedChange = listener;
    }

    /**
     * Moves the switch to {@code value}. {@code fromCode} true shows a state (e.g. read from the
     * device) without telling onCheckedChange; false is a user change and is reported once.
     */
    public void setChecked(boolean value, boolean animate, boolean fromCode) {
        if (value == checked) {
            return;
        }
        cancelAnimations();
        checked = value;
        float targetX = value ? 1F : 0F;
        int targetColor = value ? onColor : offColor;
        float targetScale = value ? 1F : KNOB_OFF_SCALE;
        if (!animate) {
            updateCircleX(this, targetX);
            updateBackgroundColor(this, targetColor);
            setInterpolatedValue(targetScale);
            if (!fromCode && onCheckedChange != null) {
                onCheckedChange.invoke(value);
            }
            return;
        }
        circleAnimator = ValueAnimator.ofFloat(circleX, targetX);
        // Springy knob; the last frame lands exactly on the end (the damped curve stops near 1).
        DecayCosineInterpolator spring = new DecayCosineInterpolator(0.12D, 12.0D);
        circleAnimator.setInterpolator(t -> t >= 1F ? 1F : spring.getInterpolation(t));
        circleAnimator.addUpdateListener(new SwitcherFloatListener(this, new Ref.IntRef(), new Ref.IntRef()));

        colorAnimator = ValueAnimator.ofArgb(backgroundColor, targetColor);
        colorAnimator.addUpdateListener(new SwitcherIntListener(this, targetColor));

        Ref.FloatRef fromState = new Ref.FloatRef();
        fromState.element = interpolatedValue;
        Ref.FloatRef toState = new Ref.FloatRef();
        toState.element = targetScale;
        valueAnimator = ValueAnimator.ofFloat(0F, 1F);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new SwitcherInterpolationListener(this, fromState, toState));
        // Clears the tap halo when the run ends or is cancelled.
        valueAnimator.addListener(new SwitcherResetListener(this, fromState, toState));

        // Reports checked when the knob animation starts; ValueAnimator.start() calls start
        // listeners at once, so the report does not wait for frames. fromCode = "reversed": silent.
        circleAnimator.addListener(new SwitcherStartListener(this, fromCode, circleAnimator,
                colorAnimator, valueAnimator));
        if (!fromCode) {
            setProgress(this, 1F);
        }
        for (ValueAnimator animator : new ValueAnimator[]{colorAnimator, valueAnimator, circleAnimator}) {
            animator.setDuration(DURATION);
            animator.start();
        }
    }

    public float getInterpolatedValue() {
        return interpolatedValue;
    }

    public void setInterpolatedValue(float value) {
        interpolatedValue = value;
        invalidate();
    }

    /** Knob position: 0 at the off end, 1 at the on end (the spring may overshoot a little). */
    public float getCircleX() {
        return circleX;
    }

    /** The track colour drawn now. */
    public int getTrackColor() {
        return backgroundColor;
    }

    public static void updateCircleX(SwitcherX switcher, float x) {
        switcher.circleX = x;
        switcher.invalidate();
    }

    public static void updateBackgroundColor(SwitcherX switcher, int color) {
        switcher.backgroundColor = color;
        switcher.invalidate();
    }

    /** Strength (0..1) of the halo drawn round the knob after a tap. */
    public static void setProgress(SwitcherX switcher, float progress) {
        switcher.progress = progress;
        switcher.invalidate();
    }

    private void cancelAnimations() {
        for (ValueAnimator animator : new ValueAnimator[]{circleAnimator, colorAnimator, valueAnimator}) {
            if (animator != null) {
                animator.cancel();
            }
        }
        circleAnimator = colorAnimator = valueAnimator = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                return true;
            case MotionEvent.ACTION_UP:
                boolean inside = event.getX() >= 0 && event.getX() <= getWidth()
                        && event.getY() >= 0 && event.getY() <= getHeight();
                setPressed(false);
                if (inside) {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        setChecked(!checked, true, false);
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Jump to the final look; checked is already final.
        for (ValueAnimator animator : new ValueAnimator[]{circleAnimator, colorAnimator, valueAnimator}) {
            if (animator != null) {
                animator.end();
            }
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - left - getPaddingRight();
        float height = getHeight() - top - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float radius = Math.min(height, width) / 2F;
        track.set(left, top, left + width, top + height);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(track, radius, radius, paint);

        float cx = left + radius + (width - 2 * radius) * circleX;
        float cy = top + height / 2F;
        if (progress > 0F) {
            paint.setColor(Color.WHITE);
            paint.setAlpha((int) (80 * Math.min(1F, progress)));
            canvas.drawCircle(cx, cy, radius, paint);
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, Math.max(0F, radius - 3 * density) * interpolatedValue, paint);
    }
}
