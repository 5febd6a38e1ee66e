/*
 * ItemTouchHelper callback that supports swiping but never reorders on drag, and it forwards
 * completed swipes of BaseViewHolder rows to an OnSwipeListener. While a row moves, drawing and
 * reset apply only to the foreground view taken from the holder's view model, so the rest of the
 * row stays still. Each hook ignores holders of any other type.
 */
package app.ui.bottombar.swipe;

import app.base.BaseViewHolder;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {

    public final OnSwipeListener listener;

    public SwipeCallback(int dragDir, int swipeDir, OnSwipeListener listener) {
        super(dragDir, swipeDir);
        Intrinsics.checkParameterIsNotNull(listener, "listener");

        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        // Returning false means a drag never moves the item, even when dragDir enables dragging.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (viewHolder instanceof BaseViewHolder) {
            // The position is read at swipe time; it can be RecyclerView.NO_POSITION (-1) if the
            // adapter changed before layout, so listeners should check it.
            listener.onSwiped((BaseViewHolder<?, ?>) viewHolder, direction, viewHolder.getAdapterPosition());
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");

        if (viewHolder instanceof BaseViewHolder) {
            View view = ((BaseViewHolder) viewHolder).getViewModel().getViewForeground();

            // Resets the translation that the default util applied during the swipe, so a recycled
            // holder does not show an offset foreground.
            getDefaultUIUtil().clearView(view);
        }

    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
                                boolean isCurrentlyActive) {

        Intrinsics.checkParameterIsNotNull(c, "c");
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");

        if (viewHolder instanceof BaseViewHolder) {
            View view = ((BaseViewHolder) viewHolder).getViewModel().getViewForeground();

            getDefaultUIUtil().onDrawOver(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive);
        }

    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
                            boolean isCurrentlyActive) {

        Intrinsics.checkParameterIsNotNull(c, "c");
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");

        if (viewHolder instanceof BaseViewHolder) {
            View view = ((BaseViewHolder) viewHolder).getViewModel().getViewForeground();

            // dX and dY are the offsets that ItemTouchHelper supplies; the default util translates
            // only the foreground view by them.
            getDefaultUIUtil().onDraw(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive);
        }

    }


}
