/*
 * Shows the device's online state in one status view and lets the user check it again by tapping
 * that view. Injection supplies the view model. observeViewModel maps each deviceStatus Resource
 * through OnlineStatusMapper to a colour and a text for the view. The tap calls pingDevice, whose
 * result comes back through the same observer. Views are found by id once and kept in viewCache,
 * which is emptied when t() or setupViews runs.
 */
package app.pin.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import app.di.component.ViewModelComponent;
import app.di.component.ViewModelProvider;
import app.base.BaseFragment;
import app.pin.viewmodel.DeviceStatusViewModel;
import app.pin.viewmodel.OnlineStatusMapper;

import b.b.k.r;
import b.m.o;

import kotlin.jvm.internal.Intrinsics;

import io.obsafen.coco.R;

import java.util.HashMap;

public final class DeviceStatusFragment extends BaseFragment<DeviceStatusViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_account;
    }

    @Override
    public void injectComponent(ViewModelComponent fragmentComponent) {
        if (fragmentComponent == null) {
            Intrinsics.checkNotNullParameter(fragmentComponent, "fragmentComponent");
            throw null;
        }
        // The view model comes from casting the component to ViewModelProvider, so any other
        // component type makes the cast throw.
        viewModel = ((ViewModelProvider)fragmentComponent).provideViewModel();
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        LiveData<DeviceStatusViewModel.OnlineStatus> onlineStatus =
                r.a(((DeviceStatusViewModel)this.getViewModel()).deviceStatus, OnlineStatusMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(onlineStatus, "Transformations.map(_dev\u2026nnected\")\n        }\n    }");

        onlineStatus.a(this, new o<DeviceStatusViewModel.OnlineStatus>() {
            @Override
            public void a(DeviceStatusViewModel.OnlineStatus onlineStatusX) {
                // Both lookups return the same cached view. The colour is a resource id taken from
                // OnlineStatus and resolved against the Context returned by v().
                TextView statusView = (TextView)findCachedView(R.id.device_status);
                Context context = v();
                statusView.setBackgroundColor(ContextCompat.getColor(context, onlineStatusX.color));

                TextView statusTextView = (TextView)findCachedView(R.id.device_status);
                Intrinsics.checkNotNullExpressionValue(statusTextView, "device_status");
                statusTextView.setText(onlineStatusX.message);
            }
        });
    }

    @Override
    public void initView(View view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        ((TextView)findCachedView(R.id.device_status)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ((DeviceStatusViewModel)getViewModel()).pingDevice();
            }
        });
    }

    @Override
    public void t() {
        super.t();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void setupViews() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public HashMap viewCache;

    /**
     * Returns the view with id v and caches each lookup by id. While H is null it returns null and
     * caches nothing. A null findViewById result is stored, but it is searched again on the next
     * call because a null entry reads as a miss.
     */
    public View findCachedView(int v) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View cachedView = (View) viewCache.get(v);
        if (cachedView == null) {
            View fragmentView = H;
            if (fragmentView == null) {
                return null;
            }
            cachedView = fragmentView.findViewById(v);
            viewCache.put(v, cachedView);
        }

        return cachedView;
    }
}
