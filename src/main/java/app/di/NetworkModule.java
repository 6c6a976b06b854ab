/*
 * Assembles the networking graph. One UserHolder is handed to both the TokenAuthenticator and the
 * AuthInterceptor, and those two are installed on one OkHttpClient. That client backs three
 * Retrofit instances, qualified PROD_API, STAGE_API and DEV_API, each using RxJava2 call adapters
 * and Gson conversion. Each ApiService made from one of them is registered on the UserHolder
 * through setUser before it is returned.
 */
package app.di;

import app.network.auth.AuthInterceptor;
import app.network.auth.TokenAuthenticator;
import app.network.auth.UserHolder;
import app.prayer.api.ApiService;
import app.prayer.api.SettingsStore;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

public class NetworkModule {
    /**
     * The same holder reaches the authenticator, the interceptor and each ApiService method below,
     * which store their service in it through setUser.
     */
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

    @Singleton
    public okhttp3.OkHttpClient provideHttpClient(TokenAuthenticator authenticator, AuthInterceptor authInterceptor){
        okhttp3.logging.HttpLoggingInterceptor httpLogging = new okhttp3.logging.HttpLoggingInterceptor();
        // At level NONE the logging interceptor, although it is added, writes nothing.
        httpLogging.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);

        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // The auth interceptor is added before the logging one, so OkHttp runs it first on each
        // request. The authenticator is separate: OkHttp calls it when a response comes back with
        // 401.
        builder.addInterceptor(authInterceptor);
        builder.authenticator(authenticator);
        builder.addInterceptor(httpLogging);
        // Both connect and read time out after 20 seconds; the write timeout keeps OkHttp's
        // default.
        builder.connectTimeout(20L, TimeUnit.SECONDS);
        builder.readTimeout(20L, TimeUnit.SECONDS);
        return builder.build();
    }


    @Named("PROD_API")
    @Singleton
    public Retrofit provideProdRetrofit(okhttp3.OkHttpClient client){
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        builder.client(client);

        // The salam.api.url system property overrides the default in all three Retrofit methods,
        // so when it is set, PROD_API, STAGE_API and DEV_API all point at the same host.
        builder.baseUrl(System.getProperty("salam.api.url", "https://api-prod.example"));

        return  builder.build();
    }

    @Named("PROD_API")
    @Singleton
    public ApiService provideProdApi(@Named("PROD_API") Retrofit retrofit, UserHolder cache){
        ApiService service =  retrofit.create(ApiService.class);
        // Registers the new service on the shared holder before returning it; the stage and dev
        // methods do the same with their own services.
        cache.setUser(service);
        return service;
    }



    @Named("STAGE_API")
    @Singleton
    public Retrofit provideStageRetrofit(okhttp3.OkHttpClient client){
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        builder.client(client);

        builder.baseUrl(System.getProperty("salam.api.url", "https://api-stage.example"));

        return  builder.build();
    }

    @Named("STAGE_API")
    @Singleton
    public ApiService provideStageApi(@Named("STAGE_API") Retrofit retrofit, UserHolder cache){
        ApiService service =  retrofit.create(ApiService.class);
        cache.setUser(service);
        return service;
    }



    @Named("DEV_API")
    @Singleton
    public Retrofit provideDevRetrofit(okhttp3.OkHttpClient client){
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        builder.client(client);


        builder.baseUrl(System.getProperty("salam.api.url", "https://api-dev.example"));



        return  builder.build();
    }

    @Named("DEV_API")
    @Singleton
    public ApiService provideDevApi(@Named("DEV_API") Retrofit retrofit, UserHolder cache){
        ApiService service =  retrofit.create(ApiService.class);
        cache.setUser(service);
        return service;
    }

}
