package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

import app.video.downloader.core.data.FeedResponse;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the API requests of one screen: on a background thread, with the results on the main
 * thread. The screen is the one the logout dialog shows on when the session has ended.
 */
public class StoryRepository {
    public final Activity activity;
    public final ApiService api;
    /**
     * Built from a Handler on the main Looper, so results land on the UI thread whichever thread
     * starts the request.
     */
    public final Scheduler mainThread = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    public StoryRepository(Context context) {
        // The context must be an Activity, or the cast throws ClassCastException.
        this.activity = (Activity) context;
        // getInstance and create both return a new repository, each with its own API from
        // ApiClient.instance.
        this.api = ApiClient.instance.createApi();
    }

    public static StoryRepository getInstance(Context context) {
        return new StoryRepository(context);
    }

    public static StoryRepository create(Context context) {
        return new StoryRepository(context);
    }

    public void fetchPost(DisposableObserver<JsonObject> observer, String url) {
        load(api.fetchPost(url), observer);
    }

    public void fetchStories(DisposableObserver<app.video.downloader.core.data.StoryResponse> observer) {
        load(api.fetchStoryTray(), observer);
    }

    /** The feed, stories and IGTV of the user userId, from the page after code. */
    public void fetchStories(DisposableObserver<StoryResponse> observer, String userId, String code) {
        // Set before the request so the logout dialog shows on this screen if the session has
        // ended. This request goes through LoggingObserver rather than load.
        ApiClient.currentActivity = activity;
        api.fetchUserMedia(userId, code).subscribeOn(Schedulers.io()).observeOn(mainThread)
                .subscribe(new LoggingObserver(this, observer));
    }

    public void fetchTimeline(DisposableObserver<FeedResponse> observer, String userId) {
        load(api.fetchTimeline(userId), observer);
    }

    /** The users the signed-in account follows. */
    public void load(DisposableObserver<FollowingResponse> observer) {
        load(api.fetchFollowing(), observer);
    }

    public void searchUsers(DisposableObserver<UserSearchResponse> observer, String query) {
        load(api.searchUsers(query), observer);
    }

    /**
     * The screens keep one observer per request and reuse it on every refresh, so it gets the
     * results through a forwarding observer instead of being subscribed itself (a DisposableObserver
     * takes one subscription only). A disposed observer (its screen is gone) gets nothing more.
     */
    private <T> void load(Observable<T> request, final DisposableObserver<T> observer) {
        // Same reason as in fetchStories: the logout dialog needs this screen.
        ApiClient.currentActivity = activity;
        request.subscribeOn(Schedulers.io()).observeOn(mainThread).subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(T value) {
                if (!observer.isDisposed()) {
                    observer.onNext(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!observer.isDisposed()) {
                    observer.onError(e);
                }
            }

            @Override
            public void onComplete() {
                if (!observer.isDisposed()) {
                    observer.onComplete();
                }
            }
        });
    }
}
