// Stand-in for androidx recyclerview's R: the swipe velocity dimens, from the app's resources.
package androidx.recyclerview;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int item_touch_helper_swipe_escape_velocity =
                io.obsafen.coco.R.dimen.item_touch_helper_swipe_escape_velocity;
        public static final int item_touch_helper_swipe_escape_max_velocity =
                io.obsafen.coco.R.dimen.item_touch_helper_swipe_escape_max_velocity;

        private dimen() {
        }
    }
}
