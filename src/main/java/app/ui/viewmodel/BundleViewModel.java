/*
 * View model whose loadData hands a fresh, empty Bundle, wrapped in a SingleEvent, to
 * bundleLiveData for its observers.
 */
package app.ui.viewmodel;

import app.data.error.AppContextHolder;
import app.data.resource.SingleEvent;
import app.domain.scheduler.SchedulerProvider;
import app.base.BaseViewModel;

import io.reactivex.disposables.CompositeDisposable;

import android.os.Bundle;

import b.m.n;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model that publishes a [Bundle] when its data is loaded.
 *
 * @property bundleLiveData exposes  [Bundle]
 */
public final class BundleViewModel extends BaseViewModel {


    public final n<SingleEvent<Bundle>> bundleLiveData ;


    @Override
    public void loadData() {
        // Each call creates a new Bundle and a new event, so repeated loads never share an
        // instance.
        bundleLiveData.a(new SingleEvent<>(new Bundle()));
    }


    public BundleViewModel(
            final SchedulerProvider schedulerProvider,
            final CompositeDisposable compositeDisposable,
            final AppContextHolder networkHelper
    ) {
        super(schedulerProvider, compositeDisposable, networkHelper);
        // The field is set before the null checks, and super has already received the arguments,
        // but a null argument still throws before the constructor returns.
        bundleLiveData = new n<SingleEvent<Bundle>>();
        if (schedulerProvider == null) {
            Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
            throw null;
        }
        if (compositeDisposable == null) {
            Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
            throw null;
        }
        if (networkHelper == null) {
            Intrinsics.checkNotNullParameter(networkHelper, "networkHelper");
            throw null;
        }
    }
}
