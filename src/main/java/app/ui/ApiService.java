package app.ui;

import com.google.gson.JsonObject;

import app.video.downloader.core.data.FeedResponse;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The Instagram endpoints, relative to AppConstants.BASE_URL. Each needs the session cookie of the
 * sign-in; without it the server answers "login_required".
 */
public interface ApiService {

    /** A post by its full link. */
    @GET
    Observable<JsonObject> fetchPost(@Url String url);

    /**
     * Fully qualified: this StoryResponse differs from app.ui's StoryResponse that fetchUserMedia
     * returns.
     */
    @GET("api/v1/feed/reels_tray/")
    Observable<app.video.downloader.core.data.StoryResponse> fetchStoryTray();

    /** An empty userId lists the posts of every followed user. */
    @GET("api/v1/feed/timeline/")
    Observable<FeedResponse> fetchTimeline(@Query("user_id") String userId);

    /** maxId is the paging cursor, empty for the first page. */
    @GET("api/v1/feed/user/{userId}/")
    Observable<StoryResponse> fetchUserMedia(@Path("userId") String userId, @Query("max_id") String maxId);

    /**
     * The followed users arrive in FollowingResponse.users.
     */
    @GET("api/v1/friendships/following/")
    Observable<FollowingResponse> fetchFollowing();

    /**
     * Retrofit URL-encodes the query text.
     */
    @GET("api/v1/users/search/")
    Observable<UserSearchResponse> searchUsers(@Query("query") String query);
}
