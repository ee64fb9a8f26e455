/*
 * Supplies the application object, its Context and two app-wide storage helpers built from that
 * Context.
 */
package com.brimevex.carrental.di;

import android.app.Application;
import android.content.Context;

import com.github.pwittchen.prefser.library.rx2.Prefser;
import com.brimevex.carrental.CarRentalApp;
import com.brimevex.carrental.di.cm.ForApplication;
import com.brimevex.common.ACache;
import com.brimevex.common.base.RxBus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    private final CarRentalApp app;
    private final RxBus rxBus;


    /**
     * Holds the single application instance that every binding here either returns or builds on.
     */
    public AppModule(CarRentalApp app) {
        this.app = app;
        this.rxBus = RxBus.getDefault();
    }


    @Provides
    Application provideApplication() {
        return app;
    }


    @Provides
    @Singleton
    @ForApplication
    Context provideContext() {
        return app;
    }

    @Provides
    @Singleton
    Prefser providePrefser(@ForApplication Context context) {
        return new Prefser(context);
    }

    @Provides
    @Singleton
    ACache provideACache(@ForApplication Context context) {
         return ACache.get(context);
    }


}
