/*
 * Supplies app-wide bindings to the injection graph: the font configuration, the scheduler
 * provider, the Context, and the chain that turns the network service into a remote data source
 * and that into the repository the use cases consume.
 */
package com.dalvatia.presentation.di.module;

import android.app.Application;
import android.content.Context;

import com.galranex.galranex.R;
import com.dalvatia.data.api.ApiService;
import com.dalvatia.data.dataSource.RemoteDataSource;
import com.dalvatia.data.dataSourceImp.RemoteDataSourceImpl;
import com.dalvatia.data.repository.RepositoryImpl;
import com.dalvatia.domain.repository.AppRepository;
import com.dalvatia.utils.rx.AppSchedulerProvider;
import com.dalvatia.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@Module
public class AppModule {

    /**
     * Singleton-scoped, so the graph builds this font setup once: regular Poppins is the default
     * font, and R.attr.fontPath is the attribute views use to name another font.
     */
    @Provides
    @Singleton
    CalligraphyConfig provideCalligraphyDefaultConfig() {
        return new CalligraphyConfig.Builder()
                .setDefaultFontPath("font/poppins_regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build();
    }

    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }

    @Provides
    RemoteDataSource provideNewsRemoteDataSource(ApiService apiService) {
        return new RemoteDataSourceImpl(apiService);
    }

    @Provides
    AppRepository provideAppRepository(RemoteDataSource remoteDataSource) {
        return new RepositoryImpl(remoteDataSource);
    }

    /**
     * Binds Context to the Application itself; this module does not provide Application, so the
     * component must be given it.
     */
    @Provides
    @Singleton
    Context provideContext(Application application) {
        return application;
    }

}
