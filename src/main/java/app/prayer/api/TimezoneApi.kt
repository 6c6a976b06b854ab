/*
 * Declares one GET timezone/json call whose location, timestamp and key become query parameters;
 * the result arrives as an RxJava Observable.
 */
package app.prayer.api

import com.ralvoria.salam.framework.api.entity.timezone.TimezoneResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface TimezoneApi{
    @GET("timezone/json")
    fun fetchTimezone(@Query("location") location:String, @Query("timestamp") timestamp:Long, @Query("key") key:String): Observable<TimezoneResponse>
}
