// Stand-in for androidx's FragmentManager (minified b.k.d.r): puts an activity's fragments in its views,
// hides and shows them, moves their lifecycles with the activity's, and brings them back in a recreated activity.
package b.k.d;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import b.m.e_2.b_2;
import b.m.y;

import java.util.ArrayList;
import java.util.HashMap;

public final class r {
    /** The back stack; null until something is put on it. */
    public ArrayList<a_2> d;

    final e_2.a_2 host;
    final ArrayList<Fragment> added = new ArrayList<>();
    /** View-model stores of destroyed fragments by tag, kept for the next activity after a configuration change. */
    HashMap<String, y> retained = new HashMap<>();
    b_2 state = b_2.INITIALIZED;

    r(e_2.a_2 host) {
        this.host = host;
    }

    /** findFragmentByTag. */
    public Fragment b(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).mTag != null && added.get(i).mTag.equals(tag)) {
                return added.get(i);
            }
        }
        return null;
    }

    /** Pops the last transaction of the back stack, undoing its operations. */
    public void j() {
        if (d == null || d.isEmpty()) {
            return;
        }
        z record = d.remove(d.size() - 1);
        for (int i = record.ops.size() - 1; i >= 0; i--) {
            z.a_2 op = record.ops.get(i);
            if (op.a == 1) {
                added.remove(op.b);
                move(op.b, b_2.DESTROYED);
            } else {
                setHidden(op.b, op.a == 5);
            }
        }
    }

    void execute(a_2 record) {
        for (z.a_2 op : record.ops) {
            if (op.a == 1) {
                add(op.b);
            } else if (op.a == 4 || op.a == 5) {
                setHidden(op.b, op.a == 4);
            } else {
                throw new IllegalArgumentException("Unknown cmd: " + op.a);
            }
        }
        if (record.addToBackStack) {
            if (d == null) {
                d = new ArrayList<>();
            }
            d.add(record);
        }
    }

    /** The added fragments' classes, tags, containers, hidden flags and arguments, for the saved state. */
    ArrayList<Bundle> save() {
        ArrayList<Bundle> saved = new ArrayList<>();
        for (Fragment fragment : added) {
            Bundle state = new Bundle();
            state.putString("class", fragment.getClass().getName());
            state.putString("tag", fragment.mTag);
            state.putInt("container", fragment.mContainerId);
            state.putBoolean("hidden", fragment.mHidden);
            state.putBundle("arguments", fragment.mArguments);
            saved.add(state);
        }
        return saved;
    }

    /** New instances of the saved fragments, added again; their views come with the activity's next state. */
    void restore(ArrayList<Bundle> saved) {
        for (Bundle state : saved) {
            Fragment fragment;
            try {
                fragment = (Fragment) Class.forName(state.getString("class")).getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + state.getString("class"), e);
            }
            fragment.mTag = state.getString("tag");
            fragment.mContainerId = state.getInt("container");
            fragment.mHidden = state.getBoolean("hidden");
            fragment.d(state.getBundle("arguments"));
            attach(fragment);
        }
    }

    private void add(Fragment fragment) {
        if (fragment.s != null) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        attach(fragment);
        move(fragment, state);
    }

    private void attach(Fragment fragment) {
        fragment.s = this;
        fragment.t = host;
        if (fragment.mTag != null && retained.containsKey(fragment.mTag)) {
            fragment.mViewModelStore = retained.remove(fragment.mTag);
        }
        added.add(fragment);
    }

    private static void setHidden(Fragment fragment, boolean hidden) {
        fragment.mHidden = hidden;
        if (fragment.H != null) {
            fragment.H.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    /** Moves every fragment to the activity's new state. */
    void dispatch(b_2 newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(added)) {
            move(fragment, newState);
        }
        if (newState == b_2.DESTROYED) {
            added.clear();
            if (!host.this$0.isChangingConfigurations()) {
                for (y store : retained.values()) {
                    store.b();
                }
                retained.clear();
            }
        }
    }

    private void move(Fragment fragment, b_2 target) {
        b_2 now = fragment.S.b();
        if (now == b_2.INITIALIZED && target.a(b_2.CREATED)) {
            fragment.a((android.os.Bundle) null);
            ViewGroup container = null;
            if (fragment.mContainerId != 0) {
                container = host.this$0.findViewById(fragment.mContainerId);
                if (container == null) {
                    throw new IllegalArgumentException("No view found for id 0x"
                            + Integer.toHexString(fragment.mContainerId) + " for fragment " + fragment);
                }
            }
            View view = fragment.a(host.this$0.getLayoutInflater(), container, null);
            fragment.H = view;
            if (view != null) {
                view.setVisibility(fragment.mHidden ? View.GONE : View.VISIBLE);
                if (container != null) {
                    container.addView(view);
                }
                fragment.a(view, null);
            }
            fragment.S.a(b_2.CREATED);
        }
        if (target != b_2.DESTROYED) {
            if (now != b_2.DESTROYED) {
                fragment.S.a(target);
            }
            return;
        }
        if (now.a(b_2.CREATED)) {
            fragment.S.a(b_2.CREATED);
            fragment.t();
            View view = fragment.H;
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            fragment.H = null;
        }
        fragment.S.a(b_2.DESTROYED);
        y store = fragment.mViewModelStore;
        if (store != null) {
            // Kept for the recreated activity only when this one goes for a configuration change.
            if (state == b_2.DESTROYED && host.this$0.isChangingConfigurations() && fragment.mTag != null) {
                retained.put(fragment.mTag, store);
            } else {
                store.b();
            }
        }
        fragment.s = null;
        fragment.t = null;
    }
}
