/*
 * Builds the timezone network stack in three steps: an OkHttp client, a Retrofit instance on top
 * of it, and a TimezoneApi created from that Retrofit. The client and Retrofit share the
 * TIMEZONE_API qualifier, so each provider receives exactly the object the previous one produced.
 */
package app.di

import app.prayer.api.TimezoneApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton

class AppModule {

    companion object

    /**
     * Timezone dependency fullfillment
     */
    @Singleton
    @Named("TIMEZONE_API")
    fun provideTimezoneHttpClient(): OkHttpClient {
        //log interceptor for the api calls.
        val logging = HttpLoggingInterceptor()
        // Level NONE keeps the interceptor in the chain but logs nothing; raising the level turns
        // on request logging.
        logging.level = HttpLoggingInterceptor.Level.NONE

        val client = OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build()

        return client
    }

    @Singleton
    @Named("TIMEZONE_API")
    fun provideTimezoneRetrofit(@Named("TIMEZONE_API") httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .baseUrl(System.getProperty("salam.timezone.url", "https://maps.googleapis.com/maps/api/"))
                .build()
    }

    @Singleton
    fun provideTimezoneApi(@Named("TIMEZONE_API") restAdapter: Retrofit): TimezoneApi {
        return restAdapter.create(TimezoneApi::class.java)
    }
}
