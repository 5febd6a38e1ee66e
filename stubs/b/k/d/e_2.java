// Stand-in for androidx's FragmentActivity (minified b.k.d.e_2): an Activity that is a lifecycle owner,
// keeps its view models and fragments across configuration changes and drives its fragments with its own state.
package b.k.d;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import b.m.e_2.b_2;
import b.m.h_2;
import b.m.i_2;
import b.m.y;

import java.util.HashMap;

public class e_2 extends Activity implements h_2 {

    /** The host its fragments get: this activity. */
    public static class a_2 extends o {
        public final e_2 this$0;

        public a_2(e_2 activity) {
            super(activity);
            this$0 = activity;
        }
    }

    private static final String FRAGMENTS = "android:support:fragments";

    /** Set while a fragment starts an activity through it. */
    public boolean m;

    private final i_2 lifecycle = new i_2(this);
    private final r fragments = new r(new a_2(this));
    private y store;

    @Override
    public b.m.e_2 a() {
        return lifecycle;
    }

    /** Its fragment manager. */
    public r f() {
        return fragments;
    }

    /** Its view-model store; the one of the activity it replaces after a configuration change. */
    @SuppressWarnings("unchecked")
    public y e() {
        if (store == null) {
            Object kept = getLastNonConfigurationInstance();
            if (kept instanceof Object[]) {
                store = (y) ((Object[]) kept)[0];
                fragments.retained = (HashMap<String, y>) ((Object[]) kept)[1];
            } else {
                store = new y();
            }
        }
        return store;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // The map is filled with the fragments' stores when this activity is destroyed.
        return new Object[] {e(), fragments.retained};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        e();
        lifecycle.a(b_2.CREATED);
        fragments.dispatch(b_2.CREATED);
        if (savedInstanceState != null && savedInstanceState.containsKey(FRAGMENTS)) {
            fragments.restore(savedInstanceState.getParcelableArrayList(FRAGMENTS));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(FRAGMENTS, fragments.save());
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.a(b_2.STARTED);
        fragments.dispatch(b_2.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.a(b_2.RESUMED);
        fragments.dispatch(b_2.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.dispatch(b_2.STARTED);
        lifecycle.a(b_2.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatch(b_2.CREATED);
        lifecycle.a(b_2.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatch(b_2.DESTROYED);
        lifecycle.a(b_2.DESTROYED);
        if (!isChangingConfigurations()) {
            e().b();
        }
        super.onDestroy();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // Request codes above 16 bits are left to fragments, which set m around their start.
        if (!m && requestCode != -1 && (requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
        super.startActivityForResult(intent, requestCode, options);
    }
}
