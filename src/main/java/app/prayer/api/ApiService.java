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

import d.b.n;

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
 * Paths that begin with "/" resolve from the host root, ignoring any path in Retrofit's base URL.
 */
public interface ApiService {

    @GET("/get/min/version")
    n<MinVerResponse> getMinVersion();

    @Multipart
    @POST("/register/custom")
    n<RegistrationResponse> registerCustom(@Part("firstName") RequestBody first, @Part("userName") RequestBody anonName, @Part("lastName") RequestBody last,
                                           @Part("email") RequestBody email, @Part("pass") RequestBody password);

    @Multipart
    @POST("/login/custom")
    n<LoginResponse> loginCustom(@Part("email") RequestBody email, @Part("pass") RequestBody password);

    @Multipart
    @POST("/login/google")
    n<LoginResponse> loginWithGoogle(@Part("gid") RequestBody gid, @Part("firstName") RequestBody first, @Part("lastName") RequestBody last, @Part("email") RequestBody email);

    @Multipart
    @POST("/login/fb")
    n<LoginResponse> loginWithFacebook(@Part("fid") RequestBody fid, @Part("firstName") RequestBody first, @Part("lastName") RequestBody last, @Part("email") RequestBody email);


    /**
     * Returns Call rather than n, so the caller can run it with execute() or enqueue().
     */
    @Multipart
    @POST("/refreshToken")
    Call<LoginResponse> refreshToken(@Part("refreshToken") RequestBody refreshToken);

    @Multipart
    @POST("/requestResetPassword")
    n<MessageResponse> requestResetPassword(@Part("email") RequestBody email);

    @Multipart
    @POST("/requestEmailValidation")
    n<MessageResponse> requestEmailValidation(@Part("email") RequestBody email);

    @Multipart
    @POST("/validateEmail")
    n<LoginResponse> validateEmail(@Part("token") RequestBody token);


    @Multipart
    @POST("/update/Device")
    n<TokenResponse> updateDevice(@Part("device_id") RequestBody deviceId, @Part("firebase_token") RequestBody firebaseToken, @Part("device_type") RequestBody deviceType, @Part("build") RequestBody build);

    //--------------------------Topics APIs-------------------------------
    @Multipart
    @POST("/get/pillars/list")
    n<List<Pillar>> getPillars(@Part("lang") RequestBody language);

    @Multipart
    @POST("/get/topics/list/v2")
    n<TopicResponse> getTopicsList(@Part("lang") RequestBody language, @Part("subPillars") RequestBody subPillars, @Part("lastTopic") RequestBody lastTopic);

    @Multipart
    @POST("/get/Topic")
    n<Topic> getTopic(@Part("topicId") RequestBody topicId);


    //--------------------------User APIs-------------------------------

    @Multipart
    @POST("/user/edit/profile")
    n<Profile> editProfile(@Part("firstName") RequestBody fName, @Part("lastName") RequestBody lName, @Part("userName") RequestBody userName, @Part("dob") RequestBody dob, @Part("location") RequestBody location, @Part("gender") RequestBody gender, @Part MultipartBody.Part file);

    @Multipart
    @POST("/user/edit/username")
    n<Profile> editUsername(@Part("userName") RequestBody userName);

    @GET("/user/get/profile")
    n<Profile> getProfile();

    /**
     * With no leading "/", this path resolves relative to the base URL's own path. Response<Void>
     * exposes the status code and headers and decodes no body.
     */
    @Multipart
    @POST("user/report/add")
    n<Response<Void>> reportTopic(@Part("topicId") RequestBody topicId, @Part("reportType") RequestBody reason);

    /**
     * Also has no leading "/", so it resolves the same way as reportTopic.
     */
    @Multipart
    @POST("user/report/comment")
    n<Response<Void>> reportComment(@Part("commentId") RequestBody commentId, @Part("reportType") RequestBody reason);


    @Multipart
    @POST("/user/delete/comment")
    n<Topic> deleteComment(@Part("topicId") RequestBody TopicId, @Part("commentId") RequestBody commentId);


    @Multipart
    @POST("/user/hide/comment")
    n<Topic> hideComment(@Part("topicId") RequestBody TopicId, @Part("commentId") RequestBody commentId);


    @Multipart
    @POST("/user/edit/comment")
    n<Response<Void>> editComment(@Part("commentId") RequestBody commentId, @Part("text") RequestBody text);


    @Multipart
    @POST("/topic/get/comments")
    n<List<Comment>> getTopicComments(@Part("topicId") RequestBody topicId);

    /**
     * Posts to the same endpoint as addTopicComment, adding a commentId part.
     */
    @Multipart
    @POST("/user/comment/add")
    n<Response<Void>> addComment(@Part("topicId") RequestBody topicId, @Part("commentId") RequestBody commentId, @Part("text") RequestBody text);

    /**
     * Same endpoint as addComment, without the commentId part.
     */
    @Multipart
    @POST("/user/comment/add")
    n<Response<Void>> addTopicComment(@Part("topicId") RequestBody topicId, @Part("text") RequestBody text);

    @Multipart
    @POST("/user/vote/topic")
    n<Topic> voteTopic(@Part("topicId") RequestBody topicId, @Part("vote") RequestBody vote);

    @Multipart
    @POST("/user/vote/comment")
    n<Comment> voteComment(@Part("commentId") RequestBody commentId, @Part("vote") RequestBody vote);

    @Multipart
    @POST("/user/hide/topic")
    n<Response<Void>> hideTopic(@Part("topicId") RequestBody topicId);


    @Multipart
    @POST("/user/favorite/topic/add")
    n<Response<Void>> addFavoriteTopic(@Part("topicId") RequestBody topicId);

    @Multipart
    @POST("/user/favorite/topic/remove")
    n<Response<Void>> removeFavoriteTopic(@Part("topicId") RequestBody topicId);

    @Multipart
    @POST("/user/get/favoriteTopics/list")
    n<TopicResponse> getFavoriteTopics(@Part("lastTopic") RequestBody lastTopic);

    /**
     * Longitude goes in a part named "long".
     */
    @Multipart
    @POST("/getPrayerTime")
    n<RemotePrayerResponse> getPrayerTime(@Part("lat") RequestBody lat, @Part("long") RequestBody longitude, @Part("country") RequestBody country, @Part("city") RequestBody city);

    @Multipart
    @POST("/user/changePasswordAccount")
    n<MessageResponse> changePassword(@Part("password") RequestBody password, @Part("newPassword") RequestBody newPassword);

    @Multipart
    @POST("/user/changeEmailForAccount")
    n<MessageResponse> changeEmail(@Part("password") RequestBody password, @Part("newEmail") RequestBody newEmail);


    @POST("/user/logoutFromDevice")
    n<MessageResponse> logoutFromDevice();


    @GET("/events")
    n<List<Event>> getEvents();

    /**
     * By default Retrofit URL-encodes the timestamp string into the path segment.
     */
    @GET("/sync/{timestamp}")
    n<SyncResponse> sync(@Path("timestamp") String timestamp);
    //--------------------------Social Dua APIs--------------------------------

    @Multipart
    @POST("/user/create/socialDua")
    n<SocialDua> createSocialDua(@Part("type") RequestBody type, @Part("text") RequestBody text, @Part("image") RequestBody imageUrl, @Part("listName") RequestBody listName);

    @Multipart
    @POST("/user/delete/socialDua")
    n<Response<Void>> deleteSocialDua(@Part("socialDuaId") RequestBody socialDuaId);

    @Multipart
    @POST("/user/stop/socialDuaList")
    n<Response<Void>> stopSocialDuaList(@Part("socialDuaListId") RequestBody socialDuaListId);

    @Multipart
    @POST("/user/resume/socialDuaList")
    n<Response<Void>> resumeSocialDuaList(@Part("socialDuaListId") RequestBody socialDuaListId);

    @Multipart
    @POST("/user/delete/socialDuaList")
    n<Response<Void>> deleteSocialDuaList(@Part("socialDuaListId") RequestBody socialDuaListId);

    @GET("/user/get/socialDuaList")
    n<SocialDuaListResponse> getSocialDuaList();

    @Multipart
    @POST("/user/get/socialDua")
    n<SocialDuaResponse> getSocialDua(@Part("socialDuaListId") RequestBody socialDuaListId);

    //--------------------------Notification APIs--------------------------------

    @POST("/user/notifications")
    n<NotificationsResponse> getNotifications();

    @Multipart
    @POST("/user/notifications/open")
    n<MessageResponse> openNotification(@Part("notificationId") RequestBody notificationId);

    /**
     * Sends an empty request body, like logoutFromDevice.
     */
    @POST("/user/notifications/count")
    n<NotificationCount> getNotificationCount();
}
