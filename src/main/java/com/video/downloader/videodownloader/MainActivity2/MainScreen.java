/*
 * Activity that shows a signed-in user's story strip and timeline feed, with a navigation drawer,
 * and can put a linked post at the top of the feed. onCreate applies the saved language, fills the
 * header and drawer from InstaPrefs, sets up both RecyclerViews, reads a post shortcode from the
 * launching intent and starts loading. Loading is chained: loadTimeline asks StoryRepository for
 * stories through completeObserver, whose onComplete or onError calls requestTimeline.
 * feedObserver then replaces feedItems and, when a shortcode is set, goes through
 * checkPermissions(101) to fetchPostInfo, whose postObserver inserts the post at the head of the
 * same list. The three observers are fields disposed in onDestroy, and permission request codes
 * 100 and 101 are matched again in onRequestPermissionsResult.
 */
package com.video.downloader.videodownloader.MainActivity2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dd.free.all.video.downloader.videodownloader.R;
import com.video.downloader.videodownloader.MainActivity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.binding.MainActivityBindingBase;
import app.media.DialogUtils;
import app.video.downloader.core.data.FeedResponse;
import app.video.downloader.core.data.PostResponse;
import app.video.downloader.core.data.StoryResponse;
import app.ui.TimelineAdapter;
import app.video.downloader.core.data.TimelineItem;
import app.video.downloader.core.data.AppConstants;
import app.ui.ClickCallback;
import app.ui.InstaPrefs;
import app.ui.PreferencesHolder;
import app.ui.StoryRepository;
import app.ui.TimelineListener;
import app.navigation.MainDrawerOpenListener;
import app.navigation.MainScrollListener;
import app.navigation.MainDrawerCloseListener;
import app.navigation.MainMultiAccountsListener;
import app.navigation.ResponseModelTypeToken;
import app.navigation.PhotoNavListener;
import app.navigation.FavoriteNavListener;
import app.navigation.FollowingNavListener;
import app.navigation.InstagramNavListener;
import app.navigation.SettingsNavListener;
import app.navigation.MainScreenShareListener;
import app.navigation.HelpNavListener;
import app.navigation.MainScreenActionListener;
import app.navigation.SearchUserNavListener;
import app.navigation.MainScreenRefreshListener;
import app.download.ui.UserListAdapter;
import io.reactivex.observers.DisposableObserver;
import com.bumptech.glide.Glide;

public class MainScreen extends AppCompatActivity implements ClickCallback, TimelineListener {

    /**
     * Shared repository used by all three fetch paths; when it is null, fetchPostInfo shows the
     * no-connection toast and the story and timeline loads silently do nothing.
     */
    public StoryRepository instaApi;
    public TimelineAdapter feedAdapter;
    public InstaPrefs userPrefs;
    public MainScreen activity;
    public static int sessionCounter;


    /**
     * Empty means no linked post; onCreate sets it from the intent, and feedObserver and both
     * permission paths read it.
     */
    public String shortcode = "";
    /**
     * Passed as the second argument of fetchTimeline in requestTimeline; in this class it keeps
     * its initial empty value.
     */
    public String userId = "";
    public String mTitle = "";

    public PreferencesHolder languageHelper;
    public MainActivityBindingBase binding;

    /**
     * Starts false and is never reset in this class, so after the first back press every later
     * press goes to the home screen.
     */
    public boolean exitPending = false;
    public int visibleItemCount, totalItemCount;
    /**
     * The same list object is handed to feedAdapter in onCreate, so the observers change it in
     * place and then call notifyDataSetChanged instead of giving the adapter a new list.
     */
    public ArrayList<TimelineItem> feedItems;
    public int firstVisibleItemPosition;



    @Override
    @SuppressLint("WrongConstant")
    public void onBackPressed() {
        
        
            // The first press goes back to MainActivity; from the second press on, each press
            // leaves for the device's home screen.
            if (exitPending) {
                // ACTION_MAIN with CATEGORY_HOME resolves to the launcher; this activity is not
                // finished, so it stays in its task.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;
                
            }
            exitPending = true;
            // MainActivity is started on top of this screen rather than replacing it.
            startActivity(new Intent(MainScreen.this, MainActivity.class));
          
        
    }

    /**
     * The endpoint is BASE_URL + "p/" + shortcode + "?__a=1", so shortcode "Abc_12" gives BASE_URL
     * followed by "p/Abc_12?__a=1". The progress dialog shown here is dismissed by each of
     * postObserver's three callbacks.
     */
    public final void fetchPostInfo(String shortcode) {
        String baseUrl = AppConstants.BASE_URL;
        String endpoint = baseUrl + "p/" + shortcode + "?__a=1";
        try {
            if (instaApi != null) {
                DialogUtils.showProgress(activity);
                instaApi.fetchPost(postObserver, endpoint);
            } else {
                DialogUtils.showToast(activity, activity.getResources().getString(R.string.no_internet_connection));
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because every later view access goes through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main2);
        activity = this;
        languageHelper = new PreferencesHolder(this);
        instaApi = StoryRepository.getInstance(activity);
        userPrefs = InstaPrefs.getInstance(activity);
        // A null saved language falls back to "en"; the Configuration update happens before the
        // drawer labels below are read, so those explicit setText calls use the chosen language.
        String currentLocale = languageHelper.getLanguage();
        if (currentLocale == null) {
            currentLocale = "en";
        }
        Locale locale = new Locale(currentLocale);
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        conf.locale = locale;
        resources.updateConfiguration(conf, dm);

        
        binding.layoutHeader.backButton.setImageResource(R.drawable.ic_menu);
        try {
            // A missing preference key gives an empty string, so the header and drawer show blank
            // names and Glide gets an empty URL.
            binding.layoutHeader.headName.setText(userPrefs.prefs.getString("Fullname", ""));
            binding.layoutHeader.headUserName.setText(userPrefs.prefs.getString("Username", ""));
            Glide.with(activity).load(userPrefs.prefs.getString("ProfileImageUrl", "")).into(binding.layoutHeader.profileImage);
            
            binding.layoutDrawer.tvFullName.setText(userPrefs.prefs.getString("Fullname", ""));
            binding.layoutDrawer.tvUsername.setText(userPrefs.prefs.getString("Username", ""));
            Glide.with(activity).load(userPrefs.prefs.getString("ProfileImageUrl", "")).into(binding.layoutDrawer.ivProfile);

            binding.layoutHeader.infoButton.setVisibility(View.VISIBLE);
            binding.layoutHeader.infoButton.setImageResource(R.drawable.ic_search);
            binding.layoutHeader.infoButton.setOnClickListener(new SearchUserNavListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // GridLayoutManager with one span is a LinearLayoutManager, and setting it to horizontal
        // makes the story list a single sideways row.
        LinearLayoutManager linearLayoutManagerHori = new GridLayoutManager(getApplicationContext(), 1);
        binding.rvUserList.setLayoutManager(linearLayoutManagerHori);
        binding.rvUserList.setNestedScrollingEnabled(false);
        linearLayoutManagerHori.setOrientation(LinearLayoutManager.HORIZONTAL);
        
        feedItems = new ArrayList<>();
        Log.e("check276", "initViews: " + feedItems.size());
        LinearLayoutManager linearLayoutManagerVertical = new LinearLayoutManager(getApplicationContext());
        binding.rvTimelineList.setLayoutManager(linearLayoutManagerVertical);
        linearLayoutManagerVertical.setOrientation(LinearLayoutManager.VERTICAL);
        feedAdapter = new TimelineAdapter(activity, feedItems, this);
        Log.e("check275", "initViews: " + feedItems.size());
        binding.rvTimelineList.setAdapter(feedAdapter);
        // Only feedObserver's callbacks turn the spinner off, and they run after
        // completeObserver's onComplete or onError calls requestTimeline, so it stays on until the
        // timeline request ends.
        binding.swipeRefreshLayout.setRefreshing(true);
        // A post link copied on the home screen ("CopyIntent") names the post shown on top of the
        // timeline.
        Matcher postLink = Pattern.compile("/(?:p|reel|tv)/([\\w-]+)").matcher(String.valueOf(getIntent().getStringExtra("CopyIntent")));
        // For an extra containing "/reel/Abc_12-x/", find matches "/reel/Abc_12-x" and group 1 is
        // "Abc_12-x". A missing extra becomes the text "null", which has no match, so shortcode
        // stays empty.
        if (postLink.find()) {
            shortcode = postLink.group(1);
        }

        // Runs after shortcode is set, because feedObserver reads shortcode when the timeline
        // arrives.
        loadTimeline();
        
        
        binding.swipeRefreshLayout.setOnRefreshListener(new MainScreenRefreshListener(this));
        binding.layoutHeader.backButton.setOnClickListener(new MainDrawerOpenListener(this));
        
        binding.rvTimelineList.addOnScrollListener(new MainScrollListener(this, linearLayoutManagerVertical));
        // Runtime permission checks exist only from API 23; when both are already granted, code
        // 100 just returns true with nothing more to do.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissions(100);
        }
        // This runs without waiting for the permission result, because requestPermissions returns
        // at once; a grant runs it again.
        DialogUtils.createStorySaverDir();
        binding.layoutDrawer.navClose.setOnClickListener(new MainDrawerCloseListener(this));
        binding.layoutDrawer.tvSwitchAccount.setOnClickListener(new MainMultiAccountsListener(this));
        binding.layoutDrawer.navPhoto.setOnClickListener(new PhotoNavListener(this));
        
        binding.layoutDrawer.navFavorite.setOnClickListener(new FavoriteNavListener(this));
        binding.layoutDrawer.navFollowing.setOnClickListener(new FollowingNavListener(this));
        
        binding.layoutDrawer.navInstagram.setOnClickListener(new InstagramNavListener(this));
        
        binding.layoutDrawer.navSettings.setOnClickListener(new SettingsNavListener(this));


        binding.layoutDrawer.navShare.setOnClickListener(new MainScreenShareListener(this));
        binding.layoutDrawer.navHelp.setOnClickListener(new HelpNavListener(this));
        binding.layoutDrawer.navLogout.setOnClickListener(new MainScreenActionListener(this));


        // Only the title and a trailing space are set; no version number is added here.
        binding.layoutDrawer.tvVersion.setText(activity.getResources().getString(R.string.version_title) + " ");

        binding.layoutDrawer.tvHome.setText(activity.getResources().getString(R.string.home_title));
        binding.layoutDrawer.tvFollowing.setText(activity.getResources().getString(R.string.following));
        binding.layoutDrawer.tvGallery.setText(activity.getResources().getString(R.string.gallery_title));
        binding.layoutDrawer.tvFavorite.setText(activity.getResources().getString(R.string.favorite_title));
        binding.layoutDrawer.tvDownloadFromLink.setText(activity.getResources().getString(R.string.download_from_link));
        binding.layoutDrawer.tvOtherOptions.setText(activity.getResources().getString(R.string.other_options));
        binding.layoutDrawer.tvSettings.setText(activity.getResources().getString(R.string.setings_title));
        binding.layoutDrawer.tvHelp.setText(activity.getResources().getString(R.string.help_title));
        binding.layoutDrawer.tvLogout.setText(activity.getResources().getString(R.string.logout));
        binding.layoutDrawer.tvSwitchAccount.setText(activity.getResources().getString(R.string.switch_account));

    }

    /**
     * Only the story request starts here; the timeline request follows from completeObserver's
     * onComplete or onError.
     */
    public final void loadTimeline() {
        try {
            // When offline, a toast is shown and neither request starts, so the refresh spinner
            // turned on in onCreate stays on.
            if (new DialogUtils(activity).isNetworkAvailable()) {
                if (instaApi != null) {
                    instaApi.fetchStories(completeObserver);
                }
            } else {
                DialogUtils.showToast(activity, activity.getResources().getString(R.string.no_internet_connection));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends all three subscriptions so their callbacks stop touching binding after the activity
        // is gone.
        completeObserver.dispose();
        feedObserver.dispose();
        postObserver.dispose();
    }

    /**
     * A raw DisposableObserver, so onNext receives Object and casts it to StoryResponse.
     */
    public DisposableObserver<StoryResponse> completeObserver =
            new DisposableObserver() {
                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // Story errors still lead to the timeline request, so the feed loads even when
                    // stories fail.
                    requestTimeline(MainScreen.this);
                }

                @Override
                public void onNext(Object o) {
                    StoryResponse storyResponse = (StoryResponse) o;
                    try {
                        ArrayList<Object> locations = new ArrayList<>();
                        // A null response throws here and is caught, leaving the story list
                        // without an adapter.
                        Objects.requireNonNull(storyResponse);
                        // Each emission replaces the story adapter with a new one built from the
                        // tray, and this screen receives its click callbacks.
                        binding.rvUserList.setAdapter(new UserListAdapter(activity, storyResponse.tray, MainScreen.this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onComplete() {
                    // Shows a short "onComplete" toast each time the story request finishes,
                    // before the timeline is requested.
                    Toast.makeText(activity, "onComplete", Toast.LENGTH_SHORT).show();
                    requestTimeline(MainScreen.this);
                }
            };

    /**
     * Static, so it reads activity, instaApi, feedObserver and userId through the instance it is
     * given; when offline it shows the toast and the refresh spinner is not turned off.
     */
    public static void requestTimeline(MainScreen mainActivity) {
        try {
            if (new DialogUtils(mainActivity.activity).isNetworkAvailable()) {
                if (mainActivity.instaApi != null) {
                    Log.e("check425", "callTimelineApi: " + mainActivity.userId);
                    mainActivity.instaApi.fetchTimeline(mainActivity.feedObserver, mainActivity.userId);
                }
            } else {
                DialogUtils.showToast(mainActivity.activity, mainActivity.activity.getResources().getString(R.string.no_internet_connection));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both are checked in checkPermissions, and only those not yet granted are requested.
     */
    public String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Returns false when a request was sent; the action for that code then runs only from
     * onRequestPermissionsResult. Returns true when all are granted, running fetchPostInfo right
     * away for 101 and nothing for 100.
     */
    public final boolean checkPermissions(int permissionType) {
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String perm : storagePermissions) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(perm);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // With READ granted and WRITE missing, only WRITE is requested, so the result array
            // has one entry.
            ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), permissionType);
            return false;
        }
        switch (permissionType) {
            case 100:
                break;

            case 101:
                fetchPostInfo(shortcode);
                break;

            default:
        }
        return true;
    }

    /**
     * An anonymous subclass of PostResponseObserver whose onNext takes the raw JsonObject, which
     * is parsed into a PostResponse here.
     */
    public DisposableObserver<JsonObject> postObserver =
            new PostResponseObserver() {


                @Override
                public void onError(Throwable e) {
                    DialogUtils.dismissProgressDialog();
                    e.printStackTrace();
                }

                @Override
                public void onNext(JsonObject o) {
                    JsonObject jsonObject = (JsonObject) o;
                    

                    // Dismissed before parsing, so a parse failure still clears the dialog.
                    DialogUtils.dismissProgressDialog();
                    try {
                        JsonElement jsonElement = jsonObject;
                        Gson gson = new Gson();
                        // The JSON is turned back into text and parsed with the Type given by
                        // ResponseModelTypeToken.
                        PostResponse responseItem = gson.fromJson(jsonElement.toString(), new ResponseModelTypeToken(this).getType());
                        Objects.requireNonNull(responseItem);
                        // Inserting at index 0 keeps the post's own order ahead of the timeline:
                        // feed [a, b] with post items [p] becomes [p, a, b]. A null result throws
                        // above and leaves the list unchanged.
                        feedItems.addAll(0, responseItem.items);
                        feedAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onComplete() {
                    DialogUtils.dismissProgressDialog();
                }
            };


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        // Starts at -1, so an empty result array (a cancelled request) counts as not granted.
        int storageReadGranted = -1;
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0) {
                    // Index 0 is the first permission that was requested, which is WRITE when both
                    // were missing.
                    storageReadGranted = grantResults[0];
                }
                // Creates the directory again once the grant arrives.
                if (storageReadGranted == PackageManager.PERMISSION_GRANTED) DialogUtils.createStorySaverDir();
                break;

            case 101:
                // Only the first result decides whether the linked post is fetched.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fetchPostInfo(shortcode);
                }
                break;

            default:
        }

    }

    /**
     * A raw DisposableObserver like completeObserver; every callback turns off the refresh spinner
     * and hides the progress bar.
     */
    public DisposableObserver<FeedResponse> feedObserver =
            new DisposableObserver() {


                @Override
                public void onError(Throwable e) {
                    // On error the current list is kept as it is.
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.progressBar.setVisibility(View.GONE);
                    e.printStackTrace();
                }

                @Override
                public void onNext(Object o) {
                    FeedResponse feedResponse = (FeedResponse) o;
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.progressBar.setVisibility(View.GONE);
                    // A null response only refreshes the adapter, so the existing items stay.
                    if (feedResponse == null) {
                        feedAdapter.notifyDataSetChanged();
                    } else {
                        try {
                            // Clearing first makes each refresh replace the feed instead of adding
                            // to it. If items is null, addAll throws after the clear and the feed
                            // is left empty.
                            feedItems.clear();
                            feedItems.addAll(feedResponse.items);
                            feedAdapter.notifyDataSetChanged();
                            // The linked post goes on top of each timeline load.
                            if (!shortcode.isEmpty()) {
                                checkPermissions(101);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onComplete() {
                    // Repeats the UI reset from onNext so a completion with no emission still
                    // stops the spinner.
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.progressBar.setVisibility(View.GONE);
                }
            };
}
