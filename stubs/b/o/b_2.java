// Stand-in for androidx recyclerview's R.dimen (minified b.o.b_2): the swipe velocity dimens, from the app's resources.
package b.o;

public final class b_2 {
    public static final int item_touch_helper_swipe_escape_velocity =
            io.obsafen.coco.R.dimen.item_touch_helper_swipe_escape_velocity;
    public static final int item_touch_helper_swipe_escape_max_velocity =
            io.obsafen.coco.R.dimen.item_touch_helper_swipe_escape_max_velocity;

    private b_2() {
    }
}
