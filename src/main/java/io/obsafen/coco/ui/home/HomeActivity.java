/*
 * Home screen holding two tab fragments in one container, switched by the bottom bar: a
 * PinListFragment tagged StoreFragment and a DeviceStatusFragment tagged AccountFragment.
 * injectComponent builds a DeviceStatusViewModel from the activity component. initViews adds each
 * fragment only if no fragment with its tag exists, takes the store fragment as current and
 * attaches TabSelectListener. Each tab selection is logged, and positions 0 and 1 are passed to
 * showFragment, which updates currentFragment once its transaction is issued.
 */
package io.obsafen.coco.ui.home;

import app.data.repository.DigitalRepository;
import app.di.component.ActivityComponent;
import app.di.component.RepositoryProvider;
import app.di.ActivityHolder;
import app.di.HomeProvider;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.pin.viewmodel.DeviceStatusViewModel;
import app.pin.ui.DeviceStatusFragment;
import app.pin.ui.PinListFragment;
import app.data.error.AppContextHolder;
import app.domain.scheduler.SchedulerProvider;
import app.viewmodel.factory.ViewModelFactory;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import b.k.d.r;
import b.k.d.z;
import b.m.w;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import io.obsafen.coco.R;
import io.obsafen.coco.utils.widget.bottombar.BottomBar;

import java.util.HashMap;

import app.logging.Logger;

import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeActivity extends BaseActivity<DeviceStatusViewModel> {

    /**
     * Built in the instance initializer and added by initViews under the tag StoreFragment when no
     * fragment with that tag exists.
     */
    public final PinListFragment storeFragment;

    public final DeviceStatusFragment accountFragment;

    /**
     * The fragment that showFragment treats as outgoing; it is null until initViews runs, and
     * while it is null showFragment does nothing.
     */
    public Fragment currentFragment;

    public HashMap viewCache;

    /**
     * Static helper that takes the activity explicitly; the listener calls it as
     * showFragment(HomeActivity.this, ...). It builds one transaction that applies a(...) to the
     * outgoing fragment and adds an op built from 5 and the new fragment, then records the new
     * fragment as current.
     */
    public static void showFragment(HomeActivity homeActivity, Fragment fragment) {
        Fragment previousFragment = homeActivity.currentFragment;
        if (previousFragment != null) {
            r supportManager = homeActivity.f();
            if (supportManager == null) {
                throw null;
            }
            b.k.d.a_2 transaction = new b.k.d.a_2(supportManager);
            transaction.a(previousFragment);
            r fragmentManager = fragment.s;
            // The new fragment passes when its s is unset or is the transaction's own q; otherwise
            // an IllegalStateException is thrown and currentFragment keeps its old value.
            if (fragmentManager == null || fragmentManager == transaction.q) {
                transaction.a(new z.a_2(5, fragment));
                transaction.a(false);
                homeActivity.currentFragment = fragment;
            } else {
                throw new IllegalStateException(new StringBuilder("Cannot show Fragment attached to a different FragmentManager. Fragment ")
                        .append(fragment.toString()).append(" is already attached to a FragmentManager.").toString());
            }
        }

    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        if (activityComponent == null) {
            Intrinsics.checkNotNullParameter(activityComponent, "activityComponent");
            throw null;
        }

        // Same wiring as the editor screen, except the view model is DeviceStatusViewModel built
        // through HomeProvider.
        RepositoryProvider component = (RepositoryProvider) activityComponent;
        ActivityHolder activityModule = component.repositoryModule;
        SchedulerProvider schedulerProvider = component.component.provideSchedulerProvider();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        CompositeDisposable disposables = component.component.provideCompositeDisposable();
        Preconditions.checkNotNull(disposables, "Cannot return null from a non-@Nullable component method");
        AppContextHolder contextHolder = component.component.provideNetworkHelper();
        Preconditions.checkNotNull(contextHolder, "Cannot return null from a non-@Nullable component method");
        DigitalRepository repository = component.get();
        w model = b.b.k.r.a(activityModule.activity, new ViewModelFactory(Reflection.getOrCreateKotlinClass(DeviceStatusViewModel.class),
                new HomeProvider(schedulerProvider, disposables, contextHolder, repository)))
                .a(DeviceStatusViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(\n \u2026omeViewModel::class.java)");
        DeviceStatusViewModel homeViewModel = (DeviceStatusViewModel) model;
        Preconditions.checkNotNull(homeViewModel, "Cannot return null from a non-@Nullable @Provides method");
        viewModel = homeViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initViews(Bundle bundle) {
        // The tag lookup makes this add a one-time step: a second initViews on the same manager
        // finds AccountFragment and skips the add.
        if (f().b("AccountFragment") == null) {
            r supportFragmentManager = f();
            if (supportFragmentManager == null) {
                throw null;
            }
            b.k.d.a_2 transaction = new b.k.d.a_2(supportFragmentManager);
            transaction.a(R.id.container_fragment, accountFragment, "AccountFragment", 1);
            // accountFragment also gets the same one-fragment a(...) call that showFragment
            // applies to the outgoing fragment, so it starts like a tab that was switched away
            // from, while the store fragment becomes current.
            transaction.a(accountFragment);
            transaction.a(true);
        }

        if (f().b("StoreFragment") == null) {
            r supportFragmentManager2 = f();
            if (supportFragmentManager2 == null) {
                throw null;
            }
            b.k.d.a_2 transaction2 = new b.k.d.a_2(supportFragmentManager2);
            transaction2.a(R.id.container_fragment, storeFragment, "StoreFragment", 1);
            transaction2.a(true);
        }

        // Current is the fragment held under StoreFragment, or the field when that lookup returns
        // null.
        Fragment fragment = f().b("StoreFragment");
        if (fragment == null) {
            fragment = storeFragment;
        }
        currentFragment = fragment;
        // Uses the same id-keyed caching as PinEditorActivity's findCachedView, written inline
        // here for the bottom bar.
        int bottomBarId = R.id.bottom_bar;
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(bottomBarId);
        if (view == null) {
            view = findViewById(bottomBarId);
            viewCache.put(bottomBarId, view);
        }
        ((BottomBar) view).setOnItemSelected(new TabSelectListener());
    }

    class TabSelectListener extends Lambda<kotlin.Unit> implements Function1<Integer, kotlin.Unit> {

        TabSelectListener() {
            // Arity 1, because the listener takes the selected position.
            super(1);
        }

        @Override
        public kotlin.Unit invoke(Integer selectedTabPosition) {
            int intValue = ((Number) selectedTabPosition).intValue();
            // Sets the HomeActivity tag in each planted tree's slot for this thread, before the
            // loop below logs to those same trees.
            Logger.Tree tag = Logger.tag("HomeActivity");
            String m = "Tab Position: " + intValue;
            Object[] objArr = new Object[0];
            if (m == null) {
                Intrinsics.checkNotNullParameter(m, "s");
                throw null;
            }
            // debug gets a one-element array whose element is the empty objArr; for position 1 the
            // message is "Tab Position: 1".
            Object[] args = {objArr};
            Logger.Tree[] treeArr = Logger.trees;
            int length = treeArr.length;
            for (int i = 0; i < length; i++) {
                treeArr[i].debug(m, args);
            }

            BaseFragment selected;
            // Positions other than 0 and 1 are only logged. The tabs are the manager's instances,
            // which after recreation are the restored ones and not the fields.
            switch (intValue) {
                case 0:
                    // The cast expects the fragment under this tag to be a BaseFragment; both tabs
                    // that initViews adds are looked up by their tags here.
                    selected = (BaseFragment) f().b("StoreFragment");
                    showFragment(HomeActivity.this, selected);
                    break;

                case 1:
                    selected = (BaseFragment) f().b("AccountFragment");
                    showFragment(HomeActivity.this, selected);
                    break;
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    {
        // Both tab fragments are created once per activity instance, each with an empty arguments
        // bundle. initViews adds them unless the manager already holds restored ones.
        Bundle bundle = new Bundle();
        PinListFragment fragment = new PinListFragment();
        fragment.d(bundle);
        storeFragment = fragment;

        Bundle bundle2 = new Bundle();
        DeviceStatusFragment fragment2 = new DeviceStatusFragment();
        fragment2.d(bundle2);
        accountFragment = fragment2;
    }
}
