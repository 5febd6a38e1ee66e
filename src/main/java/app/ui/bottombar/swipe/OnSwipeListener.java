/*
 * Callback that receives a swiped holder, its swipe direction and its adapter position.
 */
package app.ui.bottombar.swipe;

import app.base.BaseViewHolder;

public interface OnSwipeListener {
    void onSwiped(BaseViewHolder<?, ?> viewHolder, int dir, int adapterPosition);
}
