/*
 * Describes the app's REST endpoints for Retrofit to turn into HTTP calls, returning RxJava
 * Observables that emit the parsed response. Most calls are multipart POSTs whose fields the
 * caller must wrap in RequestBody parts. Endpoints returning Response<Void> report only the HTTP
 * status, with no body. refreshToken alone returns a Call, so a caller can run it synchronously.
 */
package app.prayer.api;

import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.framework.api.entity.LoginResponse;
import com.ralvoria.salam.framework.api.entity.MessageResponse;
import com.ralvoria.salam.framework.api.entity.MinVerResponse;
import com.ralvoria.salam.framework.api.entity.NotificationCount;
import com.ralvoria.salam.framework.api.entity.NotificationsResponse;
import com.ralvoria.salam.framework.api.entity.Profile;
import com.ralvoria.salam.framework.api.entity.RegistrationResponse;
import com.ralvoria.salam.framework.api.entity.RemotePrayerResponse;
import com.ralvoria.salam.framework.api.entity.SocialDua;
import com.ralvoria.salam.framework.api.entity.SocialDuaListResponse;
import com.ralvoria.salam.framework.api.entity.SocialDuaResponse;
import com.ralvoria.salam.framework.api.entity.SyncResponse;
import com.ralvoria.salam.framework.api.entity.TokenResponse;
import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.framework.api.entity.TopicResponse;
import com.ralvoria.salam.framework.data.local.Event;
import com.ralvoria.salam.framework.data.local.Pillar;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Retrofit builds the implementation. The Observable return types need an RxJava call adapter
 * registered on the Retrofit instance.
 */
public interface ApiService {

    /**
     * GET with no parameters; the response is parsed into MinVerResponse.
     */
    @GET("/get/min/version")
    Observable<MinVerResponse> getMinVersion();

    @Multipart
    @POST("/register/custom")
    Observable<RegistrationResponse> registerCustom(@Part("firstName") RequestBody first, @Part("userName") RequestBody anonName, @Part("lastName") RequestBody last,
                                           @Part("email") RequestBody email, @Part("pass") RequestBody password);

    @Multipart
    @POST("/login/custom")
    Observable<LoginResponse> loginCustom(@Part("email") RequestBody email, @Part("pass") RequestBody password);

    /**
     * The Google and Facebook logins send the provider id plus names and email, and both yield a
     * LoginResponse like the custom login does.
     */
    @Multipart
    @POST("/login/google")
    Observable<LoginResponse> loginWithGoogle(@Part("gid") RequestBody gid, @Part("firstName") RequestBody first, @Part("lastName") RequestBody last, @Part("email") RequestBody email);

    @Multipart
    @POST("/login/fb")
    Observable<LoginResponse> loginWithFacebook(@Part("fid") RequestBody fid, @Part("firstName") RequestBody first, @Part("lastName") RequestBody last, @Part("email") RequestBody email);


    /**
     * Returns Call rather than Observable, so the caller can run it with execute() or enqueue().
     */
    @Multipart
    @POST("/refreshToken")
    Call<LoginResponse> refreshToken(@Part("refreshToken") RequestBody refreshToken);

    @Multipart
    @POST("/requestResetPassword")
    Observable<MessageResponse> requestResetPassword(@Part("email") RequestBody email);

    @Multipart
    @POST("/requestEmailValidation")
    Observable<MessageResponse> requestEmailValidation(@Part("email") RequestBody email);

    @Multipart
    @POST("/validateEmail")
    Observable<LoginResponse> validateEmail(@Part("token") RequestBody token);


    /**
     * Sends the device id, the Firebase token, the device type and the build as separate parts.
     */
    @Multipart
    @POST("/update/Device")
    Observable<TokenResponse> updateDevice(@Part("device_id") RequestBody deviceId, @Part("firebase_token") RequestBody firebaseToken, @Part("device_type") RequestBody deviceType, @Part("build") RequestBody build);

    //--------------------------Topics APIs-------------------------------
    @Multipart
    @POST("/get/pillars/list")
    Observable<List<Pillar>> getPillars(@Part("lang") RequestBody language);

    /**
     * lastTopic is sent with each request, which lets the server continue a list after a given
     * topic.
     */
    @Multipart
    @POST("/get/topics/list/v2")
    Observable<TopicResponse> getTopicsList(@Part("lang") RequestBody language, @Part("subPillars") RequestBody subPillars, @Part("lastTopic") RequestBody lastTopic);

    @Multipart
    @POST("/get/Topic")
    Observable<Topic> getTopic(@Part("topicId") RequestBody topicId);


    //--------------------------User APIs-------------------------------

    @Multipart
    @POST("/user/edit/profile")
    Observable<Profile> editProfile(@Part("firstName") RequestBody fName, @Part("lastName") RequestBody lName, @Part("userName") RequestBody userName, @Part("dob") RequestBody dob, @Part("location") RequestBody location, @Part("gender") RequestBody gender, @Part MultipartBody.Part file);

    @Multipart
    @POST("/user/edit/username")
    Observable<Profile> editUsername(@Part("userName") RequestBody userName);

    @GET("/user/get/profile")
    Observable<Profile> getProfile();

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root. The same holds for reportComment.
     */
    @Multipart
    @POST("user/report/add")
    Observable<Response<Void>> reportTopic(@Part("topicId") RequestBody topicId, @Part("reportType") RequestBody reason);

    @Multipart
    @POST("user/report/comment")
    Observable<Response<Void>> reportComment(@Part("commentId") RequestBody commentId, @Part("reportType") RequestBody reason);


    /**
     * Delete and hide return the updated Topic, while edit returns only a status.
     */
    @Multipart
    @POST("/user/delete/comment")
    Observable<Topic> deleteComment(@Part("topicId") RequestBody TopicId, @Part("commentId") RequestBody commentId);


    @Multipart
    @POST("/user/hide/comment")
    Observable<Topic> hideComment(@Part("topicId") RequestBody TopicId, @Part("commentId") RequestBody commentId);


    @Multipart
    @POST("/user/edit/comment")
    Observable<Response<Void>> editComment(@Part("commentId") RequestBody commentId, @Part("text") RequestBody text);


    @Multipart
    @POST("/topic/get/comments")
    Observable<List<Comment>> getTopicComments(@Part("topicId") RequestBody topicId);

    /**
     * addComment and addTopicComment post to the same path. They differ only in whether a
     * commentId part is sent.
     */
    @Multipart
    @POST("/user/comment/add")
    Observable<Response<Void>> addComment(@Part("topicId") RequestBody topicId, @Part("commentId") RequestBody commentId, @Part("text") RequestBody text);

    @Multipart
    @POST("/user/comment/add")
    Observable<Response<Void>> addTopicComment(@Part("topicId") RequestBody topicId, @Part("text") RequestBody text);

    /**
     * Topic votes return the updated Topic, and comment votes return the updated Comment.
     */
    @Multipart
    @POST("/user/vote/topic")
    Observable<Topic> voteTopic(@Part("topicId") RequestBody topicId, @Part("vote") RequestBody vote);

    @Multipart
    @POST("/user/vote/comment")
    Observable<Comment> voteComment(@Part("commentId") RequestBody commentId, @Part("vote") RequestBody vote);

    @Multipart
    @POST("/user/hide/topic")
    Observable<Response<Void>> hideTopic(@Part("topicId") RequestBody topicId);


    @Multipart
    @POST("/user/favorite/topic/add")
    Observable<Response<Void>> addFavoriteTopic(@Part("topicId") RequestBody topicId);

    @Multipart
    @POST("/user/favorite/topic/remove")
    Observable<Response<Void>> removeFavoriteTopic(@Part("topicId") RequestBody topicId);

    @Multipart
    @POST("/user/get/favoriteTopics/list")
    Observable<TopicResponse> getFavoriteTopics(@Part("lastTopic") RequestBody lastTopic);

    /**
     * The longitude field is sent as "long", alongside country and city.
     */
    @Multipart
    @POST("/getPrayerTime")
    Observable<RemotePrayerResponse> getPrayerTime(@Part("lat") RequestBody lat, @Part("long") RequestBody longitude, @Part("country") RequestBody country, @Part("city") RequestBody city);

    @Multipart
    @POST("/user/changePasswordAccount")
    Observable<MessageResponse> changePassword(@Part("password") RequestBody password, @Part("newPassword") RequestBody newPassword);

    @Multipart
    @POST("/user/changeEmailForAccount")
    Observable<MessageResponse> changeEmail(@Part("password") RequestBody password, @Part("newEmail") RequestBody newEmail);


    @POST("/user/logoutFromDevice")
    Observable<MessageResponse> logoutFromDevice();


    @GET("/events")
    Observable<List<Event>> getEvents();

    /**
     * The timestamp string is placed into the URL path segment.
     */
    @GET("/sync/{timestamp}")
    Observable<SyncResponse> sync(@Path("timestamp") String timestamp);
    //--------------------------Social Dua APIs--------------------------------

    @Multipart
    @POST("/user/create/socialDua")
    Observable<SocialDua> createSocialDua(@Part("type") RequestBody type, @Part("text") RequestBody text, @Part("image") RequestBody imageUrl, @Part("listName") RequestBody listName);

    @Multipart
    @POST("/user/delete/socialDua")
    Observable<Response<Void>> deleteSocialDua(@Part("socialDuaId") RequestBody socialDuaId);

    @Multipart
    @POST("/user/stop/socialDuaList")
    Observable<Response<Void>> stopSocialDuaList(@Part("socialDuaListId") RequestBody socialDuaListId);

    @Multipart
    @POST("/user/resume/socialDuaList")
    Observable<Response<Void>> resumeSocialDuaList(@Part("socialDuaListId") RequestBody socialDuaListId);

    @Multipart
    @POST("/user/delete/socialDuaList")
    Observable<Response<Void>> deleteSocialDuaList(@Part("socialDuaListId") RequestBody socialDuaListId);

    @GET("/user/get/socialDuaList")
    Observable<SocialDuaListResponse> getSocialDuaList();

    @Multipart
    @POST("/user/get/socialDua")
    Observable<SocialDuaResponse> getSocialDua(@Part("socialDuaListId") RequestBody socialDuaListId);

    //--------------------------Notification APIs--------------------------------

    @POST("/user/notifications")
    Observable<NotificationsResponse> getNotifications();

    @Multipart
    @POST("/user/notifications/open")
    Observable<MessageResponse> openNotification(@Part("notificationId") RequestBody notificationId);

    @POST("/user/notifications/count")
    Observable<NotificationCount> getNotificationCount();
}
