/*
 * Screen where a user types a pin name and a value and saves them. injectComponent builds a
 * PinRepositoryViewModel from the activity component's scheduler, disposables, context holder and
 * repository. observeViewModel listens to the model's result events. The save menu item checks
 * both fields, hands an insert of a new PinEntity to AsyncRunner and pushes a SingleEvent(true),
 * which the observer turns into finish(). initViews installs the bottom toolbar and makes its
 * navigation button close the screen, and view lookups go through findCachedView, which remembers
 * each view by id.
 */
package io.obsafen.coco.ui.editor;

import app.data.local.db.entity.PinEntity;
import app.data.repository.InsertCallable;
import app.data.repository.DigitalRepository;
import app.di.component.ActivityComponent;
import app.di.component.RepositoryProvider;
import app.di.ActivityHolder;
import app.di.ProfileProvider;
import app.base.BaseActivity;
import app.pin.list.PinRepositoryViewModel;
import app.data.resource.AsyncRunner;
import app.data.resource.SingleEvent;
import app.data.error.AppContextHolder;
import app.domain.scheduler.SchedulerProvider;
import app.viewmodel.factory.ViewModelFactory;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import b.b.k.a_2;
import b.b.k.k;
import b.b.k.r;
import b.b.k.s;
import b.b.k.v;

import b.m.o;
import b.m.w;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import io.obsafen.coco.R;

import java.util.HashMap;

import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;

public final class PinEditorActivity extends BaseActivity<PinRepositoryViewModel> {

    /**
     * Created lazily in findCachedView; it maps a view id to the view found for it, and because
     * the map is raw, the keys are boxed ints.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_editor;
    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        // A null component is rejected by the Kotlin helper, which throws an exception naming the
        // parameter, so the throw null after it is not reached; the same pattern guards the other
        // parameters below.
        if (activityComponent == null) {
            Intrinsics.checkNotNullParameter(activityComponent, "activityComponent");
            throw null;
        }

        // Assumes the component is always a RepositoryProvider; any other implementation
        // fails with ClassCastException.
        RepositoryProvider component = (RepositoryProvider) activityComponent;
        ActivityHolder activityModule = component.repositoryModule;
        SchedulerProvider schedulerProvider = component.component.provideSchedulerProvider();
        // Each provided dependency goes through Preconditions.checkNotNull, which throws a
        // NullPointerException carrying this message when the provider returned null.
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        CompositeDisposable disposables = component.component.provideCompositeDisposable();
        Preconditions.checkNotNull(disposables, "Cannot return null from a non-@Nullable component method");
        AppContextHolder contextHolder = component.component.provideNetworkHelper();
        Preconditions.checkNotNull(contextHolder, "Cannot return null from a non-@Nullable component method");
        DigitalRepository repository = component.get();
        // Gets the PinRepositoryViewModel for the module's activity through a factory built from the
        // dependencies above.
        w model = r.a(activityModule.activity, new ViewModelFactory(Reflection.getOrCreateKotlinClass(PinRepositoryViewModel.class),
                new ProfileProvider(schedulerProvider, disposables, contextHolder, repository)))
                .a(PinRepositoryViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(\n \u2026torViewModel::class.java)");
        PinRepositoryViewModel editorViewModel = (PinRepositoryViewModel) model;
        Preconditions.checkNotNull(editorViewModel, "Cannot return null from a non-@Nullable @Provides method");
        // Stored in the field inherited from BaseActivity; nothing else in this class assigns it.
        viewModel = editorViewModel;
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();

        ((PinRepositoryViewModel) getViewModel()).result.a(this, new o<SingleEvent<? extends Boolean>>() {
            @Override
            public void a(SingleEvent<? extends Boolean> singleEvent) {
                SingleEvent<? extends Boolean> event = singleEvent;
                // The content is delivered only once; later reads see null.
                Boolean saved = event.handled.getAndSet(true) ? null : event.content;
                // Only a true that has not yet been handled closes the screen. A SingleEvent(true)
                // from a save finishes the activity, while SingleEvent(false) or a second read of
                // the same event (null) leaves it open.
                if (saved != null ? saved.booleanValue() : false) {
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_editor; returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.menu_editor, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null) {
            Intrinsics.checkNotNullParameter(item, "item");
            throw null;
        }
        boolean result;

        switch (item.getItemId()) {
            case R.id.menu_save:
                EditText pin_name = (EditText) findCachedView(R.id.pin_name);
                Intrinsics.checkNotNullExpressionValue(pin_name, "pin_name");
                // Any text counts, whitespace included: a name of a single space has length 1 and
                // passes.
                boolean hasName = pin_name.getText().length() > 0;

                EditText pin_value = (EditText) findCachedView(R.id.pin_value);
                Intrinsics.checkNotNullExpressionValue(pin_value, "pin_value");
                boolean hasValue = pin_value.getText().length() > 0;

                // Both flags are already computed, so & and && give the same result here. If
                // either field is empty, nothing is saved and no event is sent, yet the item still
                // counts as handled.
                if (hasName & hasValue) {
                    PinRepositoryViewModel viewModel = (PinRepositoryViewModel) getViewModel();
                    // Reading again through findCachedView returns the same view objects cached
                    // above, so these are the texts that were just checked.
                    EditText pin_name2 = (EditText) findCachedView(R.id.pin_name);
                    Intrinsics.checkNotNullExpressionValue(pin_name2, "pin_name");
                    String name = pin_name2.getText().toString();
                    EditText pin_value2 = (EditText) findCachedView(R.id.pin_value);
                    Intrinsics.checkNotNullExpressionValue(pin_value2, "pin_value");
                    String value = pin_value2.getText().toString();
                    if (viewModel == null) {
                        throw null;
                    }

                    if (name == null) {
                        Intrinsics.checkNotNullParameter(name, "name");
                        throw null;
                    }
                    if (value == null) {
                        Intrinsics.checkNotNullParameter(value, "value");
                        throw null;
                    }
                    // An empty value sends a false event instead, which the observer ignores.
                    if (!(value.length() == 0)) {
                        // The new entity holds the typed name and value; the 0L and false
                        // arguments are the same for every save.
                        PinEntity pinEntity = new PinEntity(0L, name, value, false);
                        DigitalRepository repository = viewModel.repository;
                        if (repository == null) {
                            throw null;
                        }
                        // The true event is sent straight after the insert is handed to
                        // AsyncRunner.post, without waiting on any outcome of the insert.
                        AsyncRunner.post(new InsertCallable(repository, pinEntity));
                        viewModel.result.b(new SingleEvent(true));
                    } else {
                        viewModel.result.b(new SingleEvent(false));
                    }
                }

                result = true;
                break;

            // The time action is consumed but does nothing.
            case R.id.menu_time:
                result = true;
                break;

            default:
                // Any other item id falls through to the superclass, whose answer is returned.
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    public void initViews(Bundle bundle) {
        Toolbar tool_bar_bottom = (Toolbar) findCachedView(R.id.tool_bar_bottom);
        // Install the bottom toolbar as the support action bar.
        k delegate = (k) h();
        // The whole install runs only when delegate.d is an Activity, so inside this branch the
        // title expression below always takes getTitle() from it and never falls back to
        // delegate.k.
        if (delegate.d instanceof Activity) {
            delegate.j();
            a_2 currentActionBar = delegate.i;
            // A bar of type v that is already in place cannot be replaced by the toolbar; the
            // exception text says how the theme must be set instead.
            if (currentActionBar instanceof v) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.j_2 = null;
            if (currentActionBar != null) {
                currentActionBar.f();
            }
            Window window;
            Window.Callback callback;
            // With a toolbar, the new bar wraps it and the window callback becomes that bar's c;
            // with a null toolbar, the bar is dropped and the window gets delegate.g back.
            if (tool_bar_bottom != null) {
                Object host;
                s toolbarActionBar = new s(tool_bar_bottom, (host = delegate.d) instanceof Activity ? ((Activity) host).getTitle() : delegate.k, delegate.g);
                delegate.i = toolbarActionBar;
                window = delegate.f;
                callback = toolbarActionBar.c;
            } else {
                delegate.i = null;
                window = delegate.f;
                callback = delegate.g;
            }
            window.setCallback(callback);
            delegate.b();
        }
        ((Toolbar) findCachedView(R.id.tool_bar_bottom)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The navigation button closes the screen without saving.
                finish();
            }
        });

        // The prompt text is given to the bar from i() only when that bar is non-null.
        a_2 supportActionBar = i();
        if (supportActionBar != null) {
            supportActionBar.a("Enter Pin Information");
        }
    }

    /**
     * Looks up a view by id once and serves later calls from viewCache. For R.id.pin_name, the
     * first call stores findViewById's result and the next call returns that same object. A null
     * result is stored too, but since get then yields null, the lookup is simply repeated on the
     * next call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
