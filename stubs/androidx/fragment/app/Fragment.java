// Stand-in for androidx's Fragment: a part of a screen with its own view, lifecycle and view models,
// moved through its states by the b.k.d.r manager of its activity.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.k.d.o;
import b.k.d.r;
import b.m.e_2;
import b.m.h_2;
import b.m.i_2;
import b.m.y;

public class Fragment implements h_2 {
    /** The manager that added it, its host and its view; null while not added. */
    public r s;
    public o t;
    public View H;
    /** Its lifecycle. */
    public final i_2 S = new i_2(this);

    // Kept for its manager.
    public int mContainerId;
    public String mTag;
    public boolean mHidden;
    public Bundle mArguments;
    public y mViewModelStore;

    /** onCreate. */
    public void a(Bundle savedInstanceState) {
    }

    /** onCreateView: the view the manager puts in the container, or null for none. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated. */
    public void a(View view, Bundle savedInstanceState) {
    }

    /** onDestroyView: the view is about to go. */
    public void t() {
    }

    /** getContext: the host's context, null while not added. */
    public final Context i() {
        return t == null ? null : t.context;
    }

    /** requireContext. */
    public final Context v() {
        Context context = i();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** setArguments. */
    public void d(Bundle arguments) {
        mArguments = arguments;
    }

    /** Its view-model store, kept by the manager across a configuration change. */
    public y e() {
        if (s == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        if (mViewModelStore == null) {
            mViewModelStore = new y();
        }
        return mViewModelStore;
    }

    @Override
    public e_2 a() {
        return S;
    }
}
