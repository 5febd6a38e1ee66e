/*
 * Holds one bottom-bar entry made of a title, an icon, a bounding rectangle and an alpha, with
 * value equality and hashing over all four. Title, rect and alpha stay writable so they can be
 * updated in place, while the icon is fixed once built.
 */
package app.bottombar.listener;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class BottomBarItem {

    public String title;

    public final Drawable icon;

    public RectF rect;

    public int alpha;

    // Bit 2 of mask set means rect was not passed and a new one is used
    public BottomBarItem(String title, Drawable icon, RectF rect, int alpha, int mask) {
        if ((mask & 4) != 0) {
            rect = new RectF();
        }

        // The checks run after the mask step, so an omitted rect is filled in first, while a null
        // title, icon or passed rect is rejected.
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(icon, "icon");
        Intrinsics.checkParameterIsNotNull(rect, "rect");

        this.title = title;
        this.icon = icon;
        this.rect = rect;
        this.alpha = alpha;
    }

    public final void setTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "<set-?>");
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise all four fields must match with null-safe
        // equals.
        if (this != other) {
            if (other instanceof BottomBarItem) {
                BottomBarItem item = (BottomBarItem) other;
                if (Intrinsics.areEqual(title, item.title) && Intrinsics.areEqual(this.icon, item.icon)
                        && Intrinsics.areEqual(rect, item.rect)) {
                    if (alpha != item.alpha) {
                        return false;
                    }

                    return true;
                }
            }

            return false;
        } else {
            return true;
        }

    }

    @Override
    public int hashCode() {
        // Result is ((title*31 + icon)*31 + rect)*31 + alpha; changing a mutable field of an item
        // used as a hash key breaks lookups.
        String titleValue = title;
        int rectHash = 0;
        int titlePart = (titleValue != null ? titleValue.hashCode() : 0) * 31;
        Drawable iconValue = this.icon;
        int iconPart = (titlePart + (iconValue != null ? iconValue.hashCode() : 0)) * 31;
        RectF rectValue = rect;
        if (rectValue != null) {
            rectHash = rectValue.hashCode();
        }

        return (iconPart + rectHash) * 31 + Integer.hashCode(alpha);
    }

    @Override
    public String toString() {
        return "BottomBarItem(title=" + title + ", icon=" + this.icon + ", rect=" + rect + ", alpha=" + alpha
                + ")";
    }


}
