package app.di;

import app.network.auth.AuthInterceptor;
import app.network.auth.TokenAuthenticator;
import app.network.auth.UserHolder;
import app.prayer.api.ApiService;
import app.prayer.api.SettingsStore;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.F;

/**
 * All three environments share one UserHolder and one client. They differ only in the qualifier
 * and the base address given to the builder.
 */
public class NetworkModule {
    @Singleton
    UserHolder provideCache(){
        return new UserHolder();
    }

    @Singleton
    public TokenAuthenticator provideRepository(UserHolder cache, SettingsStore settingsStore){
        return new TokenAuthenticator(cache, settingsStore);
    }

    @Singleton
    public AuthInterceptor provideService(UserHolder cache, SettingsStore settingsStore){
        return new AuthInterceptor(cache, settingsStore);
    }

    /**
     * The builder receives the AuthInterceptor, then the TokenAuthenticator, then the logging
     * object set to NONE. The two 20-second settings come last.
     */
    @Singleton
    public f.F provideHttpClient(TokenAuthenticator repository, AuthInterceptor service){
        f.b.a_2 httpLogging = new f.b.a_2();
        httpLogging.a(f.b.a_2.a_3.NONE);

        f.F.a_2 builder = new f.F.a_2();
        builder.a(service);
        builder.a(repository);
        builder.a(httpLogging);
        builder.a(20L, TimeUnit.SECONDS);
        builder.b(20L, TimeUnit.SECONDS);
        return builder.a();
    }


    /**
     * This qualifier links the result to the parameter of provideProdApi, so change both together.
     */
    @Named("PROD_API")
    @Singleton
    public F provideProdRetrofit(f.F client){
        F.a_2 builder = new F.a_2();
        builder.a(retrofit2.adapter.rxjava2.g_2.a());
        builder.a(retrofit2.a.a.a_2.a());
        builder.a(client);

        builder.a(System.getProperty("salam.api.url", "https://api-prod.example"));

        return  builder.a();
    }

    @Named("PROD_API")
    @Singleton
    public ApiService provideProdApi(@Named("PROD_API") F retrofit, UserHolder cache){
        ApiService service =  retrofit.a(ApiService.class);
        // Hands the new service to the shared UserHolder. The stage and dev providers call setUser
        // on that same holder.
        cache.setUser(service);
        return service;
    }



    @Named("STAGE_API")
    @Singleton
    public F provideStageRetrofit(f.F client){
        F.a_2 builder = new F.a_2();
        builder.a(retrofit2.adapter.rxjava2.g_2.a());
        builder.a(retrofit2.a.a.a_2.a());
        builder.a(client);

        builder.a(System.getProperty("salam.api.url", "https://api-stage.example"));

        return  builder.a();
    }

    @Named("STAGE_API")
    @Singleton
    public ApiService provideStageApi(@Named("STAGE_API") F retrofit, UserHolder cache){
        ApiService service =  retrofit.a(ApiService.class);
        cache.setUser(service);
        return service;
    }



    @Named("DEV_API")
    @Singleton
    public F provideDevRetrofit(f.F client){
        F.a_2 builder = new F.a_2();
        builder.a(retrofit2.adapter.rxjava2.g_2.a());
        builder.a(retrofit2.a.a.a_2.a());
        builder.a(client);


        builder.a(System.getProperty("salam.api.url", "https://api-dev.example"));



        return  builder.a();
    }

    @Named("DEV_API")
    @Singleton
    public ApiService provideDevApi(@Named("DEV_API") F retrofit, UserHolder cache){
        ApiService service =  retrofit.a(ApiService.class);
        cache.setUser(service);
        return service;
    }

}
