/*
 * Shows the splash layout and, once its view model emits an unhandled bundle event, opens
 * HomeActivity and finishes. injectComponent builds the BundleViewModel from a scheduler provider,
 * a CompositeDisposable and a network helper taken from the component, and stores it in the
 * inherited viewModel field. observeViewModel reads that field back through getViewModel and casts
 * it to BundleViewModel, so it relies on injectComponent having stored that type first.
 */
package io.obsafen.coco.ui.splash;

import io.reactivex.disposables.CompositeDisposable;

import android.content.Intent;
import android.os.Bundle;

import b.b.k.r;
import b.m.o;
import b.m.w;

import app.di.component.ActivityComponent;
import app.di.component.RepositoryProvider;
import app.di.ActivityHolder;
import app.di.ListProvider;
import app.base.BaseActivity;
import app.ui.viewmodel.BundleViewModel;
import app.data.resource.SingleEvent;
import app.viewmodel.factory.ViewModelFactory;
import app.domain.scheduler.SchedulerProvider;
import app.data.error.AppContextHolder;

import kotlin.jvm.internal.Reflection;

import io.obsafen.coco.R;
import io.obsafen.coco.ui.home.HomeActivity;

import dagger.internal.Preconditions;

/**
 * Splash screen that waits for the view model's bundleLiveData event, then opens HomeActivity and
 * closes itself.
 */
public final class SplashActivity extends BaseActivity<BundleViewModel> {

			@Override
	public void injectComponent( ActivityComponent activityComponent ) {
		// The cast assumes the injected component is a RepositoryProvider; any other
		// implementation throws ClassCastException here.
		RepositoryProvider component = (RepositoryProvider)activityComponent;
		ActivityHolder activityModule = component.repositoryModule;
		// Each dependency is null-checked as soon as it is fetched, so a null fails with
		// NullPointerException carrying the given message instead of surfacing later inside the
		// view model.
		SchedulerProvider schedulerProvider = component.component.provideSchedulerProvider();
		Preconditions.checkNotNull( schedulerProvider, "Cannot return null from a non-@Nullable component method" );
		CompositeDisposable compositeDisposable = component.component.provideCompositeDisposable();
		Preconditions.checkNotNull( compositeDisposable, "Cannot return null from a non-@Nullable component method" );
		AppContextHolder networkHelper = component.component.provideNetworkHelper();
		Preconditions.checkNotNull( networkHelper, "Cannot return null from a non-@Nullable component method" );
		// The factory targets BundleViewModel and receives the three dependencies wrapped in one
		// ListProvider; the instance produced for BundleViewModel is then cast below.
		w provided = r.a( activityModule.activity, new ViewModelFactory( Reflection.getOrCreateKotlinClass( BundleViewModel.class ),
				new ListProvider( schedulerProvider, compositeDisposable, networkHelper ) ) )
				.a( BundleViewModel.class );
		BundleViewModel splashViewModel = (BundleViewModel)provided;
		Preconditions.checkNotNull( splashViewModel, "Cannot return null from a non-@Nullable @Provides method" );
		viewModel = splashViewModel;
	}

			@Override
	public int getLayoutId() { return R.layout.activity_splash; }

			@Override
	public void initViews( Bundle bundle ) {
	}

			@Override
	public void observeViewModel() {
		// Keeps the base class's observation before adding this activity's bundle observer.
		super.observeViewModel();

		( (BundleViewModel)getViewModel() ).bundleLiveData.a( this, new o() {
					@Override
			public void a( Object value ) {
				// A second delivery of the same event finds handled already true and yields null,
				// as does a null content, so both return without navigating.
				SingleEvent event = (SingleEvent)value;
				// The event's content is only handed out once
				if( (Bundle)( event.handled.getAndSet( true ) ? null : event.content ) == null ) return;
				startActivity( new Intent( getApplicationContext(), HomeActivity.class ) );
				// Finishing right after the start means Back from HomeActivity does not return to
				// the splash.
				finish();
			}
		});
	}
}
