/*
 * Declares the backend's REST endpoints as a Retrofit 1 interface, which SalamApplication turns
 * into the shared apiClient through a RestAdapter. A method that ends in a Callback parameter
 * returns at once and delivers the parsed body or error to that callback later. A method that
 * returns a type blocks the calling thread and hands back the parsed body. Most calls carry the
 * acting user's id in the X-User header and name the target resource by path ids. Several methods
 * share one URL and differ only in the query or field names they send.
 */
package com.ralvoria.salam;

import com.ralvoria.salam.data.Event;
import com.ralvoria.salam.data.Friends;
import com.ralvoria.salam.data.MersData;
import com.ralvoria.salam.data.NotificaionReadCallback;
import com.ralvoria.salam.data.NotificationsRead;
import com.ralvoria.salam.data.Trackable;
import com.ralvoria.salam.data.TrackingLocation;
import com.ralvoria.salam.data.UserGet;
import com.ralvoria.salam.data.UserGetPublic;
import com.ralvoria.salam.data.UserResponse;
import com.ralvoria.salam.data.adminModel.Export;
import com.ralvoria.salam.data.api.DuaCount;
import com.ralvoria.salam.data.api.FriendsID;
import com.ralvoria.salam.data.api.Notification;
import com.ralvoria.salam.data.api.Pilgrimages;
import com.ralvoria.salam.data.api.ReadDuasResult;
import com.ralvoria.salam.data.api.UpdateUserRequest;
import com.ralvoria.salam.data.api.User;
import com.ralvoria.salam.data.events.OutgoingCallback;
import com.ralvoria.salam.fragments.SocialDuaListFrg;
import com.ralvoria.salam.geofencing.TrackingService;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.client.Request;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.HEAD;
import retrofit.http.Header;
import retrofit.http.PATCH;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

public interface SalamApiClient {

    /**
     * The type, token and language values go as form fields in the PUT body. The X-User header and
     * the path id are separate arguments, and nothing here ties the two together.
     */
    @FormUrlEncoded
    @PUT("/users/{id}/device")
    void sendDeviceData(@Header("X-User") String userId, @Path("id") String id, @Field("type") String type,
                        @Field("token") String token, @Field("language") String language, Callback<User> callback);
    @GET("/events/")
    void events(@Header("X-User") String userId,Callback<Event[]> callBack);

    @POST("/users/facebookers")
    void facebookers(@Header("X-User") String X_User, @Body FriendsID friendsId, Callback<ArrayList<User>> callback );
    /**
     * Sends no X-User header. Retrofit expands the ids list into one ids query parameter per
     * element, for example ids=a&ids=b.
     */
    @DELETE("/users/{userId}/pilgrimages/{pilgrimageId}/social-duas")
    void deleteDuas(@Path("userId") String userId,
                    @Path("pilgrimageId") String pilgrimageId,
                    @Query("ids") ArrayList<String> ids, Callback<Object> callback);

    @POST("/users/{user_id}/notifications/read")
    void markNotificationsAsRead(@Header("X-User") String X_User, @Path("user_id") String userId, @Body NotificationsRead notificationUpdate, Callback<NotificaionReadCallback> callback);

    @GET("/users/{id}/relationships")
    void relationships(@Header("X-User") String X_User, @Path("id") String userId, Callback<UserResponse> relationshipsArrayListener);

    /**
     * Sends no X-User header, so the user is identified only by the form fields. Because gender is
     * a primitive int, it is always sent.
     */
    @FormUrlEncoded
    @POST("/users")
    void createUser(@Field("fbId") String fbId,
                    @Field("email") String email,
                    @Field("name") String name,
                    @Field("surname") String surname,
                    @Field("avatar") String avatar,
                    @Field("type") String type,
                    @Field("token") String token,
                    @Field("gender") int gender,
                    Callback<User> callback);

    /**
     * Uses PUT on the collection URL with no path id or header. The location list becomes one
     * location field per element, and both gender and birthdate are primitives, so they are always
     * present.
     */
    @FormUrlEncoded
    @PUT("/users")
    void editUser(@Field("email") String email,
                    @Field("name") String name,
                    @Field("surname") String surname,
                    @Field("fbId") String fbId,
                    @Field("avatar") String avatar,
                    @Field("type") String type,
                    @Field("token") String token,
                    @Field("website") String website,
                    @Field("location") ArrayList<Double> location,
                    @Field("info") String info,
                    @Field("phone") String phone,
                    @Field("gender") int gender,
                    @Field("birthdate") long birthdate,
                  Callback<User> callback);

    /**
     * All three getUser methods hit the same URL and differ only in the type the response is
     * parsed into. This one uses UserGetPublic, while the next two use UserGet.
     */
    @GET("/users/{user_id}")
    void getUser(@Header("X-User") String X_User, @Path("user_id") String userId, Callback<UserGetPublic> callback);
    @GET("/users/{user_id}")
    void getUserClaimed(@Header("X-User") String X_User, @Path("user_id") String userId, Callback<UserGet> callback);

    /**
     * Runs the request on the calling thread and returns the parsed body, so it must be called off
     * the UI thread. On failure Retrofit throws a RetrofitError instead of returning.
     */
    @GET("/users/{user_id}")
    UserGet getUserClaimed(@Header("X-User") String X_User, @Path("user_id") String userId);

    /**
     * A HEAD request gets no body, so Callback<Void> only reports whether the call succeeded and
     * its status and headers. It does not carry the export data.
     */
    @HEAD("/users/{id}/tourData/export")
    void exportHead(@Header("X-User") String X_User, @Path("id") String id, Callback<Void> callback);
    /**
     * This is the blocking twin of the callback-based export below; both read the same URL into
     * Export.
     */
    @GET("/users/{id}/tourData/export")
    Export export(@Header("X-User") String X_User, @Path("id") String id);

    @GET("/users/{id}/tourData/export")
    void export(@Header("X-User") String X_User, @Path("id") String id, Callback<Export> callback);

    @PUT("/users/{id}/tracking-status")
    void sendTrackingStatus(@Header("X-User") String X_User, @Path("id") String id, @Body Trackable trackable, Callback<TrackingLocation> callback);


    @GET("/users/{user_id}/tracking")
    void getLastLocation(@Header("X-User") String X_User, @Path("user_id") String userId, Callback<TrackingLocation> callback);

    /**
     * Posts a batch of points as the request body in one call. The reply is parsed as a list of
     * TrackingService.TrackerResponse.
     */
    @POST("/users/{user_id}/tracking")
    void sendTracking(@Header("X-User") String X_User, @Path("user_id") String userId,
                      @Body ArrayList<TrackingLocation> point, Callback<List<TrackingService.TrackerResponse>> callback);

    @GET("/users/{user_id}/friends/")
    void friends(@Header("X-User") String userId, @Path("user_id") String friendId, Callback<Friends[]> callback);
    /**
     * request, delete, approve and reject all POST to the same friendships URL. The server can
     * tell them apart only by the query name each one adds. For example, request(me, other, "x",
     * cb) sends ?request=x, while approve with the same arguments sends ?approve=x.
     */
    @POST("/users/{user_id}/friendships/")
    void request(@Header("X-User") String userId, @Path("user_id") String friendId, @Query("request") String request, Callback<UserResponse> callback);

    @POST("/users/{user_id}/friendships/")
    void delete(@Header("X-User") String userId, @Path("user_id") String friendId, @Query("delete") String delete, Callback<UserResponse> callback);

    @POST("/users/{user_id}/friendships/")
    void approve(@Header("X-User") String userId, @Path("user_id") String friendId, @Query("approve") String approve, Callback<UserResponse> callback);


    @POST("/users/{user_id}/friendships/")
    void reject(@Header("X-User") String userId, @Path("user_id") String friendId, @Query("reject") String reject, Callback<UserResponse> callback);

    @GET("/users/{id}/relationships/outgoing")
    void outgoingRequests(@Header("X-User") String userId, @Path("id") String friendId, Callback<UserResponse> callback);
    /**
     * Removes several outgoing requests in one DELETE. As with deleteDuas, each id becomes its own
     * ids query parameter.
     */
    @DELETE("/users/{id}/relationships/outgoing")
    void deleteOutgingRequests(@Header("X-User") String userId, @Path("id") String friendId, @Query("ids") ArrayList<String> userIds, Callback<OutgoingCallback> callback);

    @GET("/users/{user_id}/notifications")
    void notifications(@Header("X-User") String userId, @Path("user_id") String friendId, Callback<List<Notification>> callback);

    /**
     * claim and unclaim send the same single token form field to sibling URLs. Unclaim exists both
     * as a callback method and as a blocking one that returns the raw body.
     */
    @FormUrlEncoded
    @PUT("/users/{id}/tourData/claim")
    void claimTourData(@Header("X-User") String userId, @Path("id") String id, @Field("token") String t, Callback<Object> callBack);

    @FormUrlEncoded
    @PUT("/users/{id}/tourData/unclaim")
    void unClaimTourData(@Header("X-User") String userId, @Path("id") String id, @Field("token") String t, Callback<Object> callBack);

    @FormUrlEncoded
    @PUT("/users/{id}/tourData/unclaim")
    Object unClaimTourData(@Header("X-User") String userId, @Path("id") String id, @Field("token") String t);

    /**
     * The same UpdateUserRequest type is used for the JSON body sent and for the response read
     * back.
     */
    @PATCH("/users/{id}")
    void updateUser(@Header("X-User") String userId, @Path("id") String id, @Body UpdateUserRequest tour, Callback<UpdateUserRequest> callback);

    /**
     * The pilgrimage and dua-count calls below pass only path ids and no X-User header.
     */
    @POST("/users/{id}/pilgrimages")
    void getPilgrimages(@Path("id") String id, Callback<Pilgrimages> callback);

    @POST("/users/{userId}/pilgrimages/{pilgrimageId}/read")
    void sendReadDuas(@Path("userId") String userId,
                      @Path("pilgrimageId") String pilgrimageId,
                      @Body SocialDuaListFrg.ReadDuas readDuas,
                      Callback<ReadDuasResult> callback);

    @GET("/users/{userId}/pilgrimages/{pilgrimageId}/unreadCount")
    void getUnreadDuaCount(@Path("userId") String userId,
                           @Path("pilgrimageId") String pilgrimageId,
                           Callback<DuaCount> callback);

    /**
     * The only endpoint here that takes neither a user id nor a header.
     */
    @GET("/mers")
    void getMersData(Callback<MersData> responseCallback);
}
