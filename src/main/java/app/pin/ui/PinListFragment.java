/*
 * Lists the stored pins in a RecyclerView, newest first, and drives the device controls around
 * that list. injectComponent must run before initView: it builds the view model, a vertical layout
 * manager and an adapter over an empty list, and initView throws if either field is still null.
 * initView wires up the list, a swipe helper, an editor button, a status view that pings the
 * device, and a switch that toggles pin 9. observeViewModel keeps the status view, the light
 * switch and the list in step with LiveData from the view model and from the pin table.
 */
package app.pin.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.local.db.dao.PinDaoImpl;
import app.data.local.db.dao.PinsCallable;
import app.data.local.db.entity.PinEntity;
import app.network.api.ApiConstants;
import app.network.api.ApiService;
import app.data.repository.DeleteAllCallable;
import app.data.repository.DigitalRepository;
import app.di.component.ViewModelComponent;
import app.di.component.ViewModelProvider;
import app.base.BaseFragment;
import app.base.BaseViewHolder;
import app.pin.viewmodel.DeviceStatusViewModel;
import app.pin.viewmodel.ErrorConsumer;
import app.pin.viewmodel.LightStateConsumer;
import app.pin.viewmodel.OnlineStatusMapper;
import app.pin.viewmodel.SuccessMapper;
import app.pin.item.PinItemViewHolder;
import app.pin.item.PinListAdapter;
import app.data.resource.AsyncRunner;
import app.data.resource.Resource;
import app.ui.bottombar.swipe.OnSwipeListener;
import app.ui.bottombar.swipe.SwipeCallback;

import b.b.k.r;
import b.m.i_2;
import b.m.o;
import b.o.e.n;
import b.o.e.q;
import b.p.k;
import b.p.l;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

import io.obsafen.coco.R;
import io.obsafen.coco.ui.base.BaseAdapter;
import io.obsafen.coco.utils.widget.switcher.SwitcherX;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PinListFragment extends BaseFragment<DeviceStatusViewModel> implements OnSwipeListener {
    /**
     * Switch callback that passes the new checked state to togglePin as the enabled flag for pin
     * 9. super(1) declares a function of one argument.
     */
    private class LightSwitchListener extends Lambda<kotlin.Unit> implements Function1<Boolean, kotlin.Unit> {
        LightSwitchListener() {
            super(1);
        }

        @Override
        public kotlin.Unit invoke(Boolean bool) {
            if (bool)
                getViewModel().togglePin("9", true);
            else
                getViewModel().togglePin("9", false);
            return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store;
    }

    @Override
    public void injectComponent(ViewModelComponent fragmentComponent) {
        if (fragmentComponent == null) {
            Intrinsics.checkNotNullParameter(fragmentComponent, "fragmentComponent");
            throw null;
        }
        // The fragment module behind the provider supplies both the Context for the layout manager
        // and the lifecycle for the adapter.
        ViewModelProvider provider = (ViewModelProvider)fragmentComponent;
        viewModel = provider.provideViewModel();

        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal item order, so
        // the newest-first query shows from top to bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(provider.fragmentModule.fragment.i(), 1, false);
        Preconditions.checkNotNull(layoutManager, "Cannot return null from a non-@Nullable @Provides method");
        linearLayoutManager = layoutManager;

        i_2 lifecycle = provider.fragmentModule.fragment.S;
        Intrinsics.checkNotNullExpressionValue(lifecycle, "fragment.lifecycle");
        ArrayList<PinEntity> pins = new ArrayList<>();
        // The adapter starts with no items. The pin observer in observeViewModel fills it through
        // a diff.
        PinListAdapter adapter = new PinListAdapter(lifecycle, pins);
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        pinListAdapter = adapter;
    }

    @Override
    public void initView(View view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        // Recycler View initialization
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recycler_view");
        // Both fields are set in injectComponent. Reading them before that point throws an
        // uninitialized-property exception instead of passing on a null.
        LinearLayoutManager recyclerViewLayoutManager = linearLayoutManager;
        if (recyclerViewLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutManager");
            throw null;
        } else {
           recyclerView.setLayoutManager(recyclerViewLayoutManager);
        }
        recyclerView = (RecyclerView)findCachedView(R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recycler_view");
        PinListAdapter adapter = pinListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinListAdapter");
            throw null;
        } else {
            recyclerView.setAdapter((RecyclerView.Adapter)adapter);
        }
        // Swipe initialization
        q touchHelper = new q(new SwipeCallback(0, 4, this));
        // SwipeCallback receives this fragment, which implements OnSwipeListener. The block below
        // attaches the helper to the recycler view found by id.
        RecyclerView swipeTarget = (RecyclerView) findCachedView(R.id.recycler_view);
        RecyclerView attachedView = touchHelper.r;
        // Attaching is skipped when the helper already holds this recycler view. Otherwise any
        // recycler view it held before is detached first, so the old view keeps no decoration,
        // listeners or pending entries.
        if (attachedView != swipeTarget) {
            // detach from the previously attached recycler view
            if (attachedView != null) {
                attachedView.removeItemDecoration(touchHelper);
                touchHelper.r.removeOnItemTouchListener(touchHelper.B);
                touchHelper.r.removeOnChildAttachStateChangeListener(touchHelper);
                // Walks p_2 from the end to the start and passes each entry's e to m.a together
                // with the old recycler view. The list is then cleared so that no entry carries
                // over.
                for (int index = touchHelper.p_2.size() - 1; index >= 0; index--) {
                    q.f_2 recoverAnimation = touchHelper.p_2.get(index);
                    touchHelper.m.a(touchHelper.r, recoverAnimation.e);
                }
                touchHelper.p_2.clear();
                touchHelper.x = null;
                touchHelper.y = -1;
                // The velocity tracker is recycled, and the gesture listener (after its b is set
                // false) and the detector are dropped, so the next attach builds new ones.
                VelocityTracker velocityTracker = touchHelper.t;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    touchHelper.t = null;
                }
                q.e_2 gestureListener = touchHelper.A;
                if (gestureListener != null) {
                    gestureListener.b = false;
                    touchHelper.A = null;
                }
                if (touchHelper.z != null) {
                    touchHelper.z = null;
                }
            }
            touchHelper.r = swipeTarget;
            // For a non-null target, the escape velocity bounds come from recyclerview dimension
            // resources and the touch slop from the view's ViewConfiguration. The helper then
            // registers itself as decoration, item-touch listener and child-attach listener, and
            // builds a gesture detector over a new e_2 listener.
            if (swipeTarget != null) {
                Resources resources = swipeTarget.getResources();
                touchHelper.f_4 = resources.getDimension(androidx.recyclerview.R.dimen.item_touch_helper_swipe_escape_velocity);
                touchHelper.g = resources.getDimension(androidx.recyclerview.R.dimen.item_touch_helper_swipe_escape_max_velocity);
                touchHelper.q_2 = ViewConfiguration.get(touchHelper.r.getContext()).getScaledTouchSlop();
                touchHelper.r.addItemDecoration(touchHelper);
                touchHelper.r.addOnItemTouchListener(touchHelper.B);
                touchHelper.r.addOnChildAttachStateChangeListener(touchHelper);
                touchHelper.A = touchHelper.new e_2();
                touchHelper.z = new GestureDetectorCompat(touchHelper.r.getContext(), touchHelper.A);
            }
        }

        ((FloatingActionButton)findCachedView(R.id.fab_icon)).setOnClickListener(new ActionClickListener(0, this));


        ((TextView)findCachedView(R.id.device_status)).setOnClickListener(new ActionClickListener(1, this));
        ((SwitcherX)findCachedView(R.id.switch_light)).setOnCheckedChangeListener(new PinListFragment.LightSwitchListener());
    }

    /**
     * Both are set once in injectComponent and read by initView, the pin observer and onSwiped.
     */
    public PinListAdapter pinListAdapter;
    public LinearLayoutManager linearLayoutManager;

    @Override
    public void observeViewModel() {
        super.observeViewModel();

        // Each deviceStatus emission is mapped to the colour and text for the status view. After
        // updating that view, the observer also reads pin 9's input, so the light switch is
        // refreshed on every status change.
        LiveData<DeviceStatusViewModel.OnlineStatus> onlineStatus =
                r.a(((DeviceStatusViewModel)getViewModel()).deviceStatus, OnlineStatusMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(onlineStatus, "Transformations.map(_dev\u2026nnected\")\n        }\n    }");
        onlineStatus.a(this, new o<DeviceStatusViewModel.OnlineStatus>() {
            @Override
            public void a(DeviceStatusViewModel.OnlineStatus it) {
                TextView statusView = (TextView)findCachedView(R.id.device_status);

                Context context = v();

                statusView.setBackgroundColor(ContextCompat.getColor(context, it.color));
                TextView deviceStatusView = (TextView) findCachedView(R.id.device_status);
                Intrinsics.checkNotNullExpressionValue(deviceStatusView, "device_status");
                deviceStatusView.setText(it.message);

                // read the state of the light pin
                DeviceStatusViewModel statusViewModel = getViewModel();
                // The read runs only while connected and needs ApiConstants.apiKey to be set,
                // otherwise it throws. It is added to the view model's CompositeDisposable, and
                // its result reaches lightState through LightStateConsumer on success or
                // ErrorConsumer on failure.
                if (statusViewModel.isNetworkConnected()) {
                    CompositeDisposable disposables = statusViewModel.compositeDisposable;
                    ApiService apiService = statusViewModel.repository.networkService;
                    String apiKey = ApiConstants.apiKey;
                    if (apiKey == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("API_KEY");
                        throw null;
                    }
                    disposables.add(apiService.fetchDigitalInput(apiKey, "getDigitalInput", "9")
                            .subscribeOn(statusViewModel.schedulerProvider.getScheduler())
                            .subscribe(new LightStateConsumer(statusViewModel), new ErrorConsumer(statusViewModel)));
                }
            }
        });

        // The switch is checked only for a SUCCESS Resource, so any other status turns it off.
        // LightStateConsumer posts SUCCESS only when the input values contain 1.
        LiveData<Boolean> lightStatus = r.a(((DeviceStatusViewModel)getViewModel()).lightState, SuccessMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(lightStatus, "Transformations.map(_sta\u2026tatus == Status.SUCCESS }");
        lightStatus.a(this, new o<Boolean>() {
            @Override
            public void a(Boolean b) {
                SwitcherX lightSwitch = (SwitcherX)findCachedView(R.id.switch_light);

                Intrinsics.checkNotNullExpressionValue(b, "enabled");
                lightSwitch.setChecked(b.booleanValue(), true, true);
            }
        });

        // observe the stored pins, newest first
        PinDaoImpl pinDao = (PinDaoImpl) ((DeviceStatusViewModel)this.getViewModel()).repository.databaseService.getPinDao();
        if (pinDao == null) {
            throw null;
        }
        // The query selects every pin_entity row by descending id and is handed to PinsCallable
        // together with the DAO.
        k query = k.a("SELECT * FROM pin_entity ORDER BY id DESC", 0);
        b.p.g_2 invalidationTracker = pinDao.database.e;
        String[] tableNames = {"pin_entity"};
        PinsCallable pinsCallable = new PinsCallable(pinDao, query);
        b.p.f_2 liveDataContainer = invalidationTracker.i;
        // Table names are resolved through the tracker's b method. Each name must appear in its
        // map a, lowercased with Locale.US, or an IllegalArgumentException names the missing
        // table.
        String[] resolvedTableNames = invalidationTracker.b(tableNames);
        for (String tableName : resolvedTableNames) {
            if (!invalidationTracker.a.containsKey(tableName.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name " + tableName);
            }
        }
        if (liveDataContainer == null) {
            throw null;
        }
        // The stream is built from the container's b, the callable and the resolved names, and is
        // observed through a(this, ...) like the other streams here. It delivers lists of
        // PinEntity.
        new l<>(liveDataContainer.b, liveDataContainer, false, pinsCallable, resolvedTableNames).a(this, new o<List<PinEntity>>() {
            @Override
            public void a(List<PinEntity> t) {
                List<PinEntity> items = t;
                // A null list is ignored. Otherwise the diff is computed while adapter.items still
                // holds the old list, and the new list replaces it before any update is sent out.
                if (t != null) {
                    BaseAdapter adapter = pinListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pinListAdapter");
                        throw null;
                    }
                    n.c_2 diffResult = n.a(new BaseAdapter.DiffCallback(adapter.items, items));
                    Intrinsics.checkNotNullExpressionValue(diffResult, "DiffUtil.calculateDiff(diffCallback)");
                    adapter.items.clear();
                    adapter.items.addAll(items);

                    // dispatch the computed diff to the adapter in batches
                    b.o.e.b_2 updateCallback = new b.o.e.b_2(adapter);
                    // An update callback that is already a c_2 is used directly; any other is
                    // wrapped. The wrapper is flushed by a() after the loop.
                    b.o.e.c_2 batchingCallback;
                    if ((Object) updateCallback instanceof b.o.e.c_2) {
                        batchingCallback = (b.o.e.c_2) (Object) updateCallback;
                    } else {
                        batchingCallback = new b.o.e.c_2(updateCallback);
                    }
                    ArrayList<n.d_2> postponedUpdates = new ArrayList<>();
                    // oldEnd and newEnd mark where the unmatched region after the current snake
                    // ends. They start at diffResult.e and f and move to each snake's start once
                    // that snake is handled.
                    int oldEnd = diffResult.e;
                    int newEnd = diffResult.f;
                    // Snakes are walked from last to first, so every call touches positions at or
                    // after the current boundary, and earlier positions stay valid for the snakes
                    // still to come. Example with g false: oldEnd 5, newEnd 3 and a snake at a 1,
                    // b 1, c 2 give oldStart 3 and newStart 3. Then a(3, 2) covers old items 3 and
                    // 4, no insert-side call runs, items 1 and 2 are checked for flag 2, and the
                    // bounds move to 1 and 1.
                    for (int snakeIndex = diffResult.a.size() - 1; snakeIndex >= 0; snakeIndex--) {
                        n.f_2 snake = diffResult.a.get(snakeIndex);
                        int snakeSize = snake.c;
                        int oldStart = snake.a + snakeSize;
                        int newStart = snake.b + snakeSize;
                        if (oldStart < oldEnd) {
                            int count = oldEnd - oldStart;
                            // When g is false, the whole old-side range goes out in one
                            // a(oldStart, count) call. Otherwise each position is handled alone,
                            // from the highest down, with its flag read from the low five bits of
                            // diffResult.b.
                            if (!diffResult.g) {
                                batchingCallback.a(oldStart, count);
                            } else {
                                count--;
                                for (; count >= 0; count--) {
                                    int[] oldStatuses = diffResult.b;
                                    int position = oldStart + count;
                                    int flag = oldStatuses[position] & 0x1f;
                                    // Flag 0 makes a single-item a call and moves every postponed
                                    // entry's b down by one. Flag 16 records a postponed entry for
                                    // the position. Flags 4 and 8 look up the postponed entry
                                    // named by the upper bits (status >> 5) and call c with that
                                    // entry's b minus one, and flag 4 also makes a single-item a
                                    // call there. Any other flag throws.
                                    if (flag != 0) {
                                        if (flag != 4 && flag != 8) {
                                            if (flag != 16) {
                                                throw new IllegalStateException("unknown flag for pos "
                                                        + position + " " + Long.toBinaryString(flag));
                                            }
                                            postponedUpdates.add(new n.d_2(position, position, true));
                                        } else {
                                            n.d_2 update = n.c_2.a(postponedUpdates, diffResult.b[position] >> 5, false);
                                            batchingCallback.c(position, update.b - 1);
                                            if (flag == 4) {
                                                int changedPosition = update.b - 1;
                                                if (diffResult.d == null) {
                                                    throw null;
                                                }
                                                batchingCallback.a(changedPosition, 1, null);
                                            }
                                        }
                                    } else {
                                        batchingCallback.a(position, 1);
                                        Iterator<n.d_2> iterator = postponedUpdates.iterator();
                                        while (iterator.hasNext()) {
                                            iterator.next().b--;
                                        }
                                    }
                                }
                            }
                        }
                        // The new-side range follows the same rules, but every call uses oldStart
                        // as the position, because the old-side items from oldStart on were
                        // handled just before. Plain items move the postponed entries' b up by
                        // one, and flag 16 records an entry at oldStart.
                        if (newStart < newEnd) {
                            int count = newEnd - newStart;
                            if (!diffResult.g) {
                                batchingCallback.b(oldStart, count);
                            } else {
                                while (--count >= 0) {
                                    int[] newStatuses = diffResult.c;
                                    int position = newStart + count;
                                    int flag = newStatuses[position] & 0x1f;
                                    if (flag != 0) {
                                        if (flag != 4 && flag != 8) {
                                            if (flag != 16) {
                                                throw new IllegalStateException("unknown flag for pos "
                                                        + position + " " + Long.toBinaryString(flag));
                                            }
                                            postponedUpdates.add(new n.d_2(position, oldStart, false));
                                            continue;
                                        }
                                        batchingCallback.c(n.c_2.a(postponedUpdates, diffResult.c[position] >> 5, true).b, oldStart);
                                        if (flag == 4) {
                                            if (diffResult.d == null) {
                                                throw null;
                                            }
                                            batchingCallback.a(oldStart, 1, null);
                                        }
                                        continue;
                                    }
                                    batchingCallback.b(oldStart, 1);
                                    Iterator<n.d_2> iterator = postponedUpdates.iterator();
                                    while (iterator.hasNext()) {
                                        iterator.next().b++;
                                    }
                                }
                            }
                        }
                        // Inside the snake, only items whose old status carries flag 2 get a
                        // single-item a call at their old position.
                        while (--snakeSize >= 0) {
                            int[] oldStatuses = diffResult.b;
                            int position = snake.a + snakeSize;
                            if ((oldStatuses[position] & 0x1f) == 2) {
                                if (diffResult.d == null) {
                                    throw null;
                                }
                                batchingCallback.a(position, 1, null);
                            }
                        }
                        oldEnd = snake.a;
                        newEnd = snake.b;
                    }
                    // Flushes whatever the batching callback still holds.
                    batchingCallback.a();
                }
            }
        });
    }

    @Override
    public void setupViews() {
        // Empties the view cache so that later lookups search the current views again.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public HashMap viewCache;

    /**
     * Finds the view with id v once and keeps it in viewCache. While H is null it returns null
     * without caching anything.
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

    @Override
    public void t() {
        // After the base t() runs, cached views are dropped, so the next lookups search H again.
        super.t();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Handles a swipe on a pin row. The row at the holder's f() position is removed from
     * adapter.items, followed by adapter.a.c(position, 1). An enabled pin is put back at the same
     * index with adapter.a.b(position, 1). A disabled pin is deleted by a DeleteAllCallable posted
     * through AsyncRunner.
     */
    @Override
    public void onSwiped(BaseViewHolder<?, ?> viewHolder, final int direction, int position) {
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            throw null;
        }

        DeviceStatusViewModel viewModel = getViewModel();
        PinListAdapter pinListAdapterX = pinListAdapter;
        if (pinListAdapterX == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinListAdapter");
            throw null;
        } else {
            int adapterPosition = ((PinItemViewHolder) viewHolder).f();
            if (viewModel == null) {
                throw null;
            } else {
                // The pin is read before the removal, so it is still at hand to put back or to
                // delete.
                final PinEntity pin = pinListAdapterX.items.get(adapterPosition);

                PinListAdapter adapter = pinListAdapterX;
                adapter.items.remove(adapterPosition);
                adapter.a.c(adapterPosition, 1);
                if (pin.isEnabled) {
                    adapter = pinListAdapterX;
                    adapter.items.add(adapterPosition, pin);
                    adapter.a.b(adapterPosition, 1);
                    // Enabled pins cannot be removed by swiping: the row comes back and
                    // pin_delete_error is posted to messageIdData as an error Resource.
                    viewModel.messageIdData.a(Resource.FACTORY.error(Integer.valueOf(R.string.pin_delete_error)));
                } else {
                    DigitalRepository repository = viewModel.repository;
                    if (repository == null) {
                        throw null;
                    } else {
                        AsyncRunner.post(new DeleteAllCallable(repository, pin));
                    }
                }
            }
        }
    }
}
