package io.obsafen.coco.ui.splash;

import a.b.k.a_2;

import android.content.Intent;
import android.os.Bundle;

import b.b.k.r;
import b.m.o;
import b.m.w;

import app.di.component.ActivityComponent;
import coco.core.di.component.ActivityComponentImpl;
import coco.core.di.module.ActivityModule;
import coco.core.di.module.SplashViewModelCreator;
import app.base.BaseActivity;
import coco.core.ui.splash.SplashViewModel;
import coco.core.util.event.Event;
import app.viewmodel.factory.ViewModelFactory;
import coco.core.util.source.DataSource;
import coco.core.util.storage.Store;

import f.f.b.i_2;

import io.obsafen.coco.R;
import io.obsafen.coco.ui.home.HomeActivity;

/**
 * Splash screen that waits for the view model's navigateHome event, then opens HomeActivity and
 * closes itself.
 */
public final class SplashActivity extends BaseActivity<SplashViewModel> {

			@Override
	public void injectDependencies( ActivityComponent activityComponent ) {
		// The cast assumes the injected component is an ActivityComponentImpl; any other
		// implementation throws ClassCastException here.
		ActivityComponentImpl component = (ActivityComponentImpl)activityComponent;
		ActivityModule activityModule = component.activityModule;
		DataSource dataSource = component.appComponent.dataSource();
		r.a( dataSource, "Cannot return null from a non-@Nullable component method" );
		a_2 service = component.appComponent.service();
		r.a( service, "Cannot return null from a non-@Nullable component method" );
		Store store = component.appComponent.store();
		r.a( store, "Cannot return null from a non-@Nullable component method" );
		w provided = r.a( activityModule.activity, new ViewModelFactory( i_2.a( SplashViewModel.class ),
				new SplashViewModelCreator( dataSource, service, store ) ) )
				.a( SplashViewModel.class );
		SplashViewModel splashViewModel = (SplashViewModel)provided;
		r.a( splashViewModel, "Cannot return null from a non-@Nullable @Provides method" );
		viewModel = splashViewModel;
	}

			@Override
	public int getLayoutId() { return R.layout.activity_splash; }

			@Override
	public void initViews( Bundle bundle ) {
	}

			@Override
	public void onViewReady() {
		super.onViewReady();

		( (SplashViewModel)getViewModel() ).navigateHome.a( this, new o() {
					@Override
			public void a( Object value ) {
				// getAndSet(true) marks the event handled atomically, so a redelivered event does
				// not navigate twice.
				Event event = (Event)value;
				// The event's content is only handed out once
				if( (Bundle)( event.hasBeenHandled.getAndSet( true ) ? null : event.content ) == null ) return;
				startActivity( new Intent( getApplicationContext(), HomeActivity.class ) );
				// Finishing removes the splash from the back stack, so Back from home does not
				// return here.
				finish();
			}
		});
	}
}
