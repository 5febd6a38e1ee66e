// Stand-in for androidx's FragmentTransaction (minified b.k.d.z): fragment operations committed together.
package b.k.d;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public abstract class z {

    /** One operation on a fragment: cmd 1 add, 4 hide, 5 show. */
    public static final class a_2 {
        public final int a;
        public final Fragment b;

        public a_2(int cmd, Fragment fragment) {
            a = cmd;
            b = fragment;
        }
    }

    public final ArrayList<a_2> ops = new ArrayList<>();
    /** When set, the commit goes on the manager's back stack and a pop undoes it. */
    public boolean addToBackStack;

    public void a(a_2 op) {
        ops.add(op);
    }

    /** Adds the fragment into the view containerId (0: no view), findable by tag. */
    public void a(int containerId, Fragment fragment, String tag, int cmd) {
        if (fragment.mTag != null && !fragment.mTag.equals(tag)) {
            throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was " + fragment.mTag + " now " + tag);
        }
        fragment.mTag = tag;
        fragment.mContainerId = containerId;
        a(new a_2(cmd, fragment));
    }

    /** Hides the fragment's view. */
    public void a(Fragment fragment) {
        a(new a_2(4, fragment));
    }

    /** Commits. */
    public abstract void a(boolean allowStateLoss);
}
