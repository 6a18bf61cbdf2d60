/*
 * Hosts a tab switcher in which every tab shows the same home screen: site buttons with their own
 * click listeners, a web view driven by a video controller, and ad views picked by AppConfig
 * values. onCreate wires the switcher to the TabContentAdapter decorator and this activity as
 * listener, adds the first tab, asks for storage permissions, records text handed over in the
 * launching intent, and registers a clipboard listener that onDestroy removes. TabContentAdapter
 * inflates each tab and keeps per-tab list state in AdapterStateTabListener. Each time a tab is
 * shown, it reloads the URL patterns from an asset and repoints the static view fields at that
 * tab's views. Closing the last tab, or all tabs at once, finishes the activity.
 */
package com.video.downloader.videodownloader.MainActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.ads.helper.AdDisplayHelper;
import app.ui.list.AppConfig;
import app.media.PrefsStore;
import app.video.download.core.player.VideoPlayerController;
import app.video.download.core.model.PatternItem;
import app.ui.ClipboardChangeListener;
import app.ui.TabSwitcherInsetsListener;
import app.ui.TabSwitcherClickListener;
import app.ui.TabSwitcherAddClickListener;
import app.ui.TabEventListener;
import app.ui.TabCloseClickListener;
import app.ui.TabSnackbarCallback;
import app.ui.LikesNavListener;
import app.ui.MitronTvNavListener;
import app.ui.FacebookLiteNavListener;
import app.ui.InstagramNavListener;
import app.ui.SaveNavListener;
import app.ui.FullscreenToggleListener;
import app.ui.ShareClickListener;
import app.ui.FacebookClickListener;
import app.ui.LiteTwitterClickListener;
import app.ui.WaStatusClickListener;
import app.ui.JoshIndiaClickListener;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.startapp.sdk.adsbase.StartAppAd;
import com.video.downloader.videodownloader.Ads.Exit_Acivity;
import com.video.downloader.videodownloader.View.VideoEnabledWebView;

import de.mrapp.android.tabswitcher.TabSwitcher;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.collection.LruCache;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import de.mrapp.android.tabswitcher.AbstractState;
import de.mrapp.android.tabswitcher.PullDownGesture;
import de.mrapp.android.tabswitcher.StatefulTabSwitcherDecorator;
import de.mrapp.android.tabswitcher.Tab;
import de.mrapp.android.tabswitcher.TabPreviewListener;
import de.mrapp.android.tabswitcher.TabSwitcherListener;
import de.mrapp.android.util.multithreading.AbstractDataBinder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registers itself as the switcher's listener in onCreate, so tab additions, removals and switcher
 * show/hide events arrive in the on... callbacks below.
 */
public class MainActivity extends AppCompatActivity implements TabSwitcherListener {
    /**
     * The format used to build the keys under which the adapter states of tabs are stored in bundles.
     */
    public static final String adapterStateKeyFormat = AdapterStateTabListener.class.getName() + "::%s::AdapterState";


    /**
     * These public static view fields are reassigned by onShowTab on every show, so they point at
     * the views of the most recently shown tab and can be read without an activity instance.
     */
    public static RelativeLayout browserLayout = null;
    public static ImageView homeIcon;
    public static ImageView downloadingIcon;
    /**
     * Its WebChromeClient is the videoController built in the same onShowTab call.
     */
    public static VideoEnabledWebView webView;
    /**
     * createTab stores each tab's view type in its parameter bundle under this key, and
     * getViewType reads it back.
     */
    public static final String viewTypeKey = MainActivity.class.getName() + "::ViewType";
    /**
     * onShowTab replaces this with a new list on every show and then fills it from the pat.json
     * asset, so it stays empty when reading or parsing fails.
     */
    public static ArrayList<PatternItem> patterns = new ArrayList<>();
    public ProgressDialog linkProgressDialog;
    public RelativeLayout firstGameButton, secondGameButton, thirdGameButton;
    public LinearLayout qurekaButton, qqGameButton, homeLayout;
    public ProgressDialog adHolder;
    public TabContentAdapter tabDecorator;
    public TabSwitcher tabSwitcher;
    /**
     * Both start as empty strings and keep them when the launching intent carries no extras.
     */
    public String extraKey = "", copiedText = "";
    public ClipboardManager clipboardManager;
    public ClipboardChangeListener clipboardListener;
    public VideoPlayerController videoController;
    public Snackbar snackbar;
    public PrefsStore prefsStore;
    /**
     * Created with this activity when the field is initialised; only onBackPressed's "startup"
     * branch uses it.
     */
    public StartAppAd startAppAd = new StartAppAd(this);

    public MainActivity() {
        new ArrayList<>();
    }

    /**
     * Returns the first Patterns.WEB_URL match found anywhere in the text. Text with two URLs
     * yields only the first, and text with none yields the empty string.
     */
    public static String extractUrl(String url) {
        String url2 = "";
        Matcher m = Patterns.WEB_URL.matcher(url);
        if (m.find()) {
            url2 = m.group();
            Log.d("New URL", "URL extracted: " + url2);
        }

        return url2;
    }

    /**
     * Does nothing unless the text contains one of the listed site substrings. Otherwise it posts
     * a notification showing the text, and tapping it relaunches this activity with the text in
     * the "Notification" extra, which onCreate copies into copiedText.
     */
    @SuppressLint("WrongConstant")
    public void showDownloadNotification(String text) {
        if (text.contains("instagram.com") || text.contains("facebook.com") || text.contains("tiktok.com") || text.contains("twitter.com") || text.contains("likee") || text.contains("sharechat") || text.contains("roposo") || text.contains("snackvideo") || text.contains("sck.io")) {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("Notification", text);
            // With FLAG_ONE_SHOT the pending intent can be sent only once. The text travels in the
            // "Notification" extra, which FLAG_UPDATE_CURRENT sets to the latest text.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Creates the channel on every call. Its id is the app_name string, the same id the
            // builder and setChannelId use below, so the notification lands in this channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = getResources().getString(R.string.app_name);
                NotificationChannel channel = new NotificationChannel(channelId, getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(channel);
            }
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), getResources().getString(R.string.app_name));
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
            notificationBuilder.setColor(getResources().getColor(R.color.black));
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            if (icon != null) {
                // Below API 27, an icon larger than the compat limits is scaled down with its
                // aspect ratio kept. Example: a 192x96 icon with 64x64 limits gives ratio =
                // min(64/192, 64/96) = 1/3, so the new size is ceil(64) x ceil(32) = 64x32.
                // Math.max(1, ...) avoids dividing by zero for a zero-sized bitmap.
                if (Build.VERSION.SDK_INT < 27) {
                    Resources res = notificationBuilder.mContext.getResources();
                    int maxWidth = res.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                    int maxHeight = res.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                    if (icon.getWidth() > maxWidth || icon.getHeight() > maxHeight) {
                        double ratio = Math.min((double) maxWidth / (double) Math.max(1, icon.getWidth()), (double) maxHeight / (double) Math.max(1, icon.getHeight()));
                        icon = Bitmap.createScaledBitmap(icon, (int) Math.ceil(icon.getWidth() * ratio), (int) Math.ceil(icon.getHeight() * ratio), true);
                    }
                }
            }
            notificationBuilder.setLargeIcon(icon);
            notificationBuilder.setDefaults(Notification.DEFAULT_ALL);

            notificationBuilder.setPriority(Notification.PRIORITY_HIGH);

            notificationBuilder.setContentTitle("Copied text");
            notificationBuilder.setContentText(text);
            notificationBuilder.setChannelId(getResources().getString(R.string.app_name));
            notificationBuilder.setContentIntent(pendingIntent);
            Notification notification = notificationBuilder.build();
            // The flags are ORed into the built notification, so they add to whatever the builder
            // already set.
            notification.flags |= Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_HIGH_PRIORITY;
            // The fixed id 1 makes each call replace the previous notification instead of adding
            // another.
            notificationManager.notify(1, notification);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ListAdapterLoader adapterLoader = new ListAdapterLoader(this);
        tabDecorator = new TabContentAdapter();
        tabSwitcher = (TabSwitcher) findViewById(R.id.tab_switcher);
        // Keeps saved tab states when tabs are removed, so a tab brought back through the undo
        // snackbar can find its state again.
        tabSwitcher.clearSavedStatesWhenRemovingTabs(false);
        ViewCompat.setOnApplyWindowInsetsListener(tabSwitcher, new TabSwitcherInsetsListener(this));
        tabSwitcher.setDecorator(tabDecorator);
        tabSwitcher.addListener(this);
        tabSwitcher.showToolbars(true);
        // createTab(0) gives the first tab view type 0 and a title built from tab_title with the
        // number 1.
        tabSwitcher.addTab(createTab(0));
        tabSwitcher.showAddTabButton(new TabEventListener(this));
        // The phone layout hides the switcher's toolbar while a tab shows: pulling the tab down shows the switcher.
        tabSwitcher.addDragGesture(new PullDownGesture.Builder().create());
        TabSwitcherClickListener addTabListener = new TabSwitcherClickListener(this);
        tabSwitcher.setToolbarNavigationIcon(R.drawable.ic_plus_24dp, addTabListener);
        TabSwitcher.setupWithMenu(tabSwitcher, new TabSwitcherAddClickListener(this));
        // Each storage permission is checked and requested on its own, read with code 2 and write
        // with code 1. onRequestPermissionsResult handles both codes the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

            }
        }
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        if (getIntent().getExtras() != null) {
            // extraKey ends up holding the last key visited. copiedText takes the text shared to
            // the app, or the one the "Copied text" notification hands back.
            for (String key : getIntent().getExtras().keySet()) {
                extraKey = key;
                String value = getIntent().getExtras().getString(key);
                // Both keys write to the same field, so when an intent carries both, whichever key
                // the loop visits last decides copiedText.
                if (key.equals("android.intent.extra.TEXT") || key.equals("Notification"))
                    copiedText = getIntent().getExtras().getString(key);
            }
        }
        if (clipboardManager != null) {
            // The listener instance is kept in clipboardListener so that onDestroy can unregister
            // exactly this object.
            clipboardManager.addPrimaryClipChangedListener(clipboardListener = new ClipboardChangeListener(this));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the instance added in onCreate. Without this, the clipboard service would
        // keep calling a listener that holds the destroyed activity.
        if (clipboardManager != null) clipboardManager.removePrimaryClipChangedListener(clipboardListener);
    }

    /**
     * The title shows index + 1, and the view type is index % 3. Index 0 gives type 0, 4 gives 1
     * and 5 gives 2. Only type 2 gets an adapter state in onCreateState.
     */
    public final Tab createTab(final int index) {
        Tab tab = new Tab(getString(R.string.tab_title, index + 1));
        Bundle tabData = new Bundle();
        tabData.putInt(viewTypeKey, index % 3);
        tab.setParameters(tabData);
        return tab;
    }

    @Override
    public final void onTabAdded(TabSwitcher tabSwitcher, final int index, final Tab tab, final de.mrapp.android.tabswitcher.Animation animation) {
        // Runs setupWithMenu again with a new TabSwitcherAddClickListener after every addition.
        // onTabRemoved and onInflateView do the same.
        TabSwitcher.setupWithMenu(tabSwitcher, new TabSwitcherAddClickListener(this));
    }

    @Override
    public final void onSwitcherShown(TabSwitcher tabSwitcher) {

    }

    @Override
    public final void onSelectionChanged(TabSwitcher tabSwitcher, final int index, final Tab tab) {

    }

    @Override
    public final void onTabRemoved(TabSwitcher tabSwitcher, final int index, final Tab tab, final de.mrapp.android.tabswitcher.Animation animation) {
        // A count of zero means the removed tab was the last one, so the activity ends. Otherwise
        // a short snackbar offers undo, and its listener and callback get the removed tab wrapped
        // in a one-element array, plus the index it was removed from.
        if (tabSwitcher.getCount() == 0) {
            finish();
        } else {
            String text = getString(R.string.removed_tab_snackbar, tab.getTitle());
            final Tab[] tabs = new Tab[]{tab};
            snackbar = Snackbar.make(this.tabSwitcher, text, Snackbar.LENGTH_SHORT);
            int color = ContextCompat.getColor(this, R.color.snackbar_action_text_color);
            // Colors the undo action by reaching into the snackbar's first child. This relies on
            // that child being a SnackbarContentLayout, and the cast fails otherwise.
            SnackbarContentLayout content = (SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0);
            content.getActionView().setTextColor(color);
            snackbar.setAction(snackbar.getContext().getText(R.string.undo), new TabCloseClickListener(this, snackbar, tabs, index));
            snackbar.addCallback(new TabSnackbarCallback(this, tabs));
            snackbar.show();
            TabSwitcher.setupWithMenu(tabSwitcher, new TabSwitcherAddClickListener(this));
        }
    }

    @Override
    public final void onSwitcherHidden(TabSwitcher tabSwitcher) {
        // Dismisses any pending undo snackbar once the switcher is hidden, so the offer does not
        // linger over the shown tab.
        if (snackbar != null) {
            // 3: dismissed manually
            snackbar.dismiss();
        }
    }

    @Override
    public final void onAllTabsRemoved(TabSwitcher tabSwitcher, final Tab[] tabs, final de.mrapp.android.tabswitcher.Animation animation) {
        // As when the last tab is closed: no tab left ends the screen.
        finish();
    }

    /**
     * Never calls super, so back never closes the activity directly: it always goes to
     * Exit_Acivity. "admob" passes the intent and the non-cancelable dialog to AdDisplayHelper;
     * "startup" starts the screen and then shows the StartApp ad; "off" just starts it. Any other
     * value starts a fresh intent without FLAG_ACTIVITY_CLEAR_TOP.
     */
    @Override
    public void onBackPressed() {
        ProgressDialog dialog = new ProgressDialog(MainActivity.this, R.style.AppCompatAlertDialogStyle);
        dialog.setMessage("Loading Advertisement....");
        dialog.setCancelable(false);
        Intent intent = new Intent(MainActivity.this, Exit_Acivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (AppConfig.interstitialAdType.equals("admob"))
            AdDisplayHelper.showInterstitial(this, intent, dialog);
        else if (AppConfig.interstitialAdType.equals("startup")) {
            startActivity(intent);
            startAppAd.showAd();
        } else if (AppConfig.interstitialAdType.equals("off")) {
            startActivity(intent);
        } else {
            startActivity(new Intent(MainActivity.this, Exit_Acivity.class));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // When the first result for code 1 or 2 is not granted, both permissions are asked for
        // again under code 1213. That code is outside the ones this method handles, so a second
        // denial leads to no further request.
        if (requestCode == 1 || requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission is granted
            } else {
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, 1213);
            }
        }
    }

    /**
     * Decorator, which inflates the views of the tabs and fills them.
     */
    public class TabContentAdapter extends StatefulTabSwitcherDecorator<Object> {
        /**
         * The enclosing activity, held so this inner decorator can expose it as a field.
         */
        public final MainActivity activity = MainActivity.this;
        /**
         * These ad views are reassigned on every inflation and so belong to the most recently
         * inflated tab.
         */
        public LinearLayout bannerAdsLayout;
        public RelativeLayout startBannerAdsLayout;
        public RelativeLayout admobBannerLayout, nativeAdsLayout;
        public TemplateView admobTemplateView;
        public FrameLayout fbNativeAdFrame;

        @Override
        public final int getViewType(Tab tab, int index) {
            Bundle data = tab.getParameters();
            return (data != null ? data.getInt(viewTypeKey) : 0);
        }

        @Override
        public final int getViewTypeCount() {
            return 5;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public final View onInflateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.tab_main_screen, parent, false);
            TabSwitcher.setupWithMenu(tabSwitcher, new TabSwitcherAddClickListener(MainActivity.this));

            bannerAdsLayout = (LinearLayout) view.findViewById(R.id.linerBannerAds);
            startBannerAdsLayout = (RelativeLayout) view.findViewById(R.id.startBannerAds);
            admobBannerLayout = (RelativeLayout) view.findViewById(R.id.AdmobBannerAds);
            nativeAdsLayout = (RelativeLayout) view.findViewById(R.id.relativeNtiveAds);
            admobTemplateView = view.findViewById(R.id.admobtemplateView);
            fbNativeAdFrame = (FrameLayout) view.findViewById(R.id.fb_ads_small_native);
            if (AppConfig.nativeAdType.equals("fb")) {
                fbNativeAdFrame.setVisibility(View.VISIBLE);
                AdDisplayHelper.loadFacebookNative(getApplicationContext(), bannerAdsLayout);
            } else if (AppConfig.nativeAdType.equals("admob")) {
                nativeAdsLayout.setVisibility(View.VISIBLE);
                AdDisplayHelper.loadAdmobNative(getApplicationContext(), admobTemplateView, admobBannerLayout);
            } else if (AppConfig.nativeAdType.equals("startup")) {
                startBannerAdsLayout.setVisibility(View.VISIBLE);
            }
            adHolder = new ProgressDialog(MainActivity.this, R.style.AppCompatAlertDialogStyle);
            adHolder.setMessage("Loading Advertisement....");

            // The game buttons are looked up and wired only when the status is "on". Otherwise
            // their fields keep whatever an earlier inflation left, or null.
            if (AppConfig.gameButtonsStatus.equals("on")) {
                qqGameButton = view.findViewById(R.id.qq_game_btn);
                qurekaButton = view.findViewById(R.id.qureka_btn2);
                firstGameButton = view.findViewById(R.id.btn1);
                secondGameButton = view.findViewById(R.id.btn2);
                thirdGameButton = view.findViewById(R.id.btn3);
                qqGameButton.setVisibility(View.VISIBLE);
                qurekaButton.setVisibility(View.VISIBLE);
                // All four buttons open AppConfig.gameUrl in a custom tab in the same way. Extras
                // set on a plain ACTION_VIEW intent are copied onto the custom-tab intent, which
                // is then pinned to one browser package. setFlags replaces the builder's flags
                // with FLAG_ACTIVITY_NEW_TASK, which launching from the application context needs.
                qqGameButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                        Bundle sessionBundle = new Bundle();
                        sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
                        intent.putExtras(sessionBundle);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                        intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        customTabsIntent.intent.putExtras(intent);
                        customTabsIntent.intent.setPackage("com.android.chrome");
                        customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        customTabsIntent.launchUrl(getApplicationContext(), Uri.parse(AppConfig.gameUrl));

                    }
                });
                // Same launch as the button above: the custom tab opens AppConfig.gameUrl.
                firstGameButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                        Bundle sessionBundle = new Bundle();
                        sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
                        intent.putExtras(sessionBundle);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                        intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        customTabsIntent.intent.putExtras(intent);
                        customTabsIntent.intent.setPackage("com.android.chrome");
                        customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        customTabsIntent.launchUrl(getApplicationContext(), Uri.parse(AppConfig.gameUrl));

                    }
                });
                // Same launch again, opening AppConfig.gameUrl.
                secondGameButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                        Bundle sessionBundle = new Bundle();
                        sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
                        intent.putExtras(sessionBundle);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                        intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        customTabsIntent.intent.putExtras(intent);
                        customTabsIntent.intent.setPackage("com.android.chrome");
                        customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        customTabsIntent.launchUrl(getApplicationContext(), Uri.parse(AppConfig.gameUrl));

                    }
                });
                // Same launch again, opening AppConfig.gameUrl.
                thirdGameButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                        Bundle sessionBundle = new Bundle();
                        sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
                        intent.putExtras(sessionBundle);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                        intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        customTabsIntent.intent.putExtras(intent);
                        customTabsIntent.intent.setPackage("com.android.chrome");
                        customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        customTabsIntent.launchUrl(getApplicationContext(), Uri.parse(AppConfig.gameUrl));
                    }
                });

            }
            return view;
        }

        @Override
        public void onClearState(Object object) {
            // object is the value onCreateState returned for this tab, so it is an
            // AdapterStateTabListener only for view type 2.
            AdapterStateTabListener listener = (AdapterStateTabListener) object;
            tabSwitcher.removeTabPreviewListener(listener);
        }

        @Override
        public final Object onCreateState(Context context, TabSwitcher tabSwitcher, View view, Tab tab, int index, final int viewType, Bundle savedInstanceState) {
            AdapterStateTabListener listener = null;
            // Only view type 2 gets a state object. Every other type gets null, which
            // onSaveInstanceState then skips.
            switch (viewType) {
                case 2: {
                    listener = new AdapterStateTabListener(tab);
                    tabSwitcher.addTabPreviewListener(listener);
                    if (savedInstanceState != null) {
                        // The key embeds the tab title. A title T gives "<AdapterStateTabListener
                        // class name>::T::AdapterState", the same key onSaveInstanceState writes.
                        String adapterStateKey = String.format(adapterStateKeyFormat, listener.getTab().getTitle());
                        String[] adapterState = savedInstanceState.getStringArray(adapterStateKey);
                        // A missing or empty array leaves adapterState null. onSaveInstanceState
                        // never stores an empty array, so this mirrors it.
                        if (adapterState != null && adapterState.length > 0) {
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(MainActivity.this, android.R.layout.simple_list_item_1, adapterState);
                            listener.adapterState = adapter;
                        }
                    }
                    break;
                }
            }
            return listener;
        }

        @Override
        public final void onSaveInstanceState(View view, Tab tab, int index, int viewType, Object object, Bundle outState) {
            // Null for tabs of view types other than 2, and then nothing is saved.
            AdapterStateTabListener listener = (AdapterStateTabListener) object;
            if (listener != null) {
                ArrayAdapter<String> adapter = listener.adapterState;
                // Copies the adapter's items one by one into a String array, so the restore in
                // onCreateState can rebuild an equal ArrayAdapter from it.
                if (adapter != null && !adapter.isEmpty()) {
                    String[] adapterState = new String[adapter.getCount()];
                    for (int i = 0; i < adapterState.length; i++) {
                        adapterState[i] = adapter.getItem(i);
                    }
                    String adapterStateKey = String.format(adapterStateKeyFormat, listener.getTab().getTitle());
                    outState.putStringArray(adapterStateKey, adapterState);
                }
            }
        }

        @SuppressLint({"StaticFieldLeak", "AddJavascriptInterface", "ResourceType"})
        @Override
        public final void onShowTab(Context context, TabSwitcher tabSwitcher, View view, Tab tab, int index, final int viewType, Object object, Bundle savedInstanceState) {
            Animation right_left = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_left);
            Animation left_right = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_right);
            // The list is replaced before loading, so a failed load leaves it empty rather than
            // holding the previous tab's entries.
            MainActivity.patterns = new ArrayList<>();

            try {
                String response = "";
                // An IOException leaves response as "". new JSONArray("") then throws a
                // JSONException, which the outer catch handles, leaving patterns empty.
                try {
                    InputStream inputStream = getAssets().open("pat.json");
                    int length = inputStream.available();
                    byte[] buffer = new byte[length];
                    inputStream.read(buffer);
                    inputStream.close();
                    response = new String(buffer, "UTF-8");
                } catch (IOException ex) {
                    ex.printStackTrace();

                }
                JSONArray array = new JSONArray(response);
                // Each element must be an object with string "name" and "pattern" entries. A
                // missing one throws and stops the loop, keeping the entries already added.
                for (int i = 0; i < array.length(); i++) {
                    PatternItem p = new PatternItem();
                    JSONObject object1 = (JSONObject) array.get(i);
                    p.name = object1.getString("name");
                    p.pattern = object1.getString("pattern");
                    MainActivity.patterns.add(p);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            AdapterStateTabListener listener = (AdapterStateTabListener) object;

            prefsStore = new PrefsStore(MainActivity.this);
            TextUtils.equals(prefsStore.prefs.getString("howto", ""), "ok");
            homeLayout = view.findViewById(R.id.HomeLayout);
            homeIcon = view.findViewById(R.id.mHome);
            linkProgressDialog = new ProgressDialog(MainActivity.this);
            // Touches outside the dialog do not dismiss it.
            linkProgressDialog.setCanceledOnTouchOutside(false);
            linkProgressDialog.setMessage("Preparing Downloading Link...");
            downloadingIcon = view.findViewById(R.id.mDownloading);
            // Each site button gets its own listener object, each holding this decorator.
            view.findViewById(R.id.Vimeo).setOnClickListener(new ShareClickListener(this));
            view.findViewById(R.id.Facebook).setOnClickListener(new FacebookClickListener(this));
            view.findViewById(R.id.Twitter).setOnClickListener(new LiteTwitterClickListener(this));
            view.findViewById(R.id.StatusSaver).setOnClickListener(new WaStatusClickListener(this));
            view.findViewById(R.id.TikTok).setOnClickListener(new JoshIndiaClickListener(this));
            view.findViewById(R.id.Likee).setOnClickListener(new LikesNavListener(this));
            view.findViewById(R.id.TED).setOnClickListener(new MitronTvNavListener(this));
            view.findViewById(R.id.LiveLeak).setOnClickListener(new FacebookLiteNavListener(this));
            view.findViewById(R.id.Instagram).setOnClickListener(new InstagramNavListener(this));
            // This is the same view as downloadingIcon, which was assigned just above.
            view.findViewById(R.id.mDownloading).setOnClickListener(new SaveNavListener(this));
            ProgressBar progressBar = view.findViewById(R.id.progress);
            browserLayout = view.findViewById(R.id.BrowserLayout);
            webView = view.findViewById(R.id.webview);
            ViewGroup videoLayout = view.findViewById(R.id.videoLayout);
            View loading = view.findViewById(R.id.videoLoading);
            // Built after browserLayout and webView have been assigned, because the controller
            // receives those static fields as they stand at this point. It then becomes the web
            // view's chrome client, and fullscreen changes go to FullscreenToggleListener.
            videoController = new VideoPlayerController(MainActivity.browserLayout, videoLayout, loading, MainActivity.webView, progressBar);
            videoController.fullscreenListener = new FullscreenToggleListener(this);
            webView.setWebChromeClient(videoController);
        }

    }

    /**
     * Loads an array adapter for a tab in the background.
     */
    public static class ListAdapterLoader extends AbstractDataBinder {

        public ListAdapterLoader(final Context context) {
            // Uses the application context so that the binder holds no reference to the activity.
            // Work runs on a cached thread pool, and results go into an LRU cache of 10 entries.
            super(context.getApplicationContext(), Executors.newCachedThreadPool(), new LruCache<>(10));
        }

        @SuppressLint("ResourceType")
        @Override
        public Object doInBackground(Object param, Object[] paramArrayOfVoid) {
            Tab tab = (Tab) param;
            String[] data = new String[10];

            for (int i = 0; i < data.length; i++) {
                data[i] = String.format(Locale.getDefault(), "%s, item %d", tab.getTitle(), i + 1);
            }

            try {
                // An interruption is swallowed: the adapter is still built and returned.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }

            return new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, data);
        }

        @Override
        public void onPostExecute(final Object param, final Object result, final long time, final Object[] paramArrayOfVoid) {
            // Here param is treated as the target ListView, and a null adapter leaves the list
            // unchanged.
            ListView listView = (ListView) param;
            ArrayAdapter adapter = (ArrayAdapter) result;

            if (adapter != null) {
                listView.setAdapter(adapter);
            }

        }

    }

    /**
     * Keeps the adapter state of a tab and applies loaded adapters to the tab's list.
     */
    public class AdapterStateTabListener extends AbstractState implements AbstractDataBinder.Listener, TabPreviewListener {

        /**
         * Holds the adapter shown in this tab's list. onFinished sets it, onCreateState restores
         * it and onSaveInstanceState saves it.
         */
        public ArrayAdapter<String> adapterState;

        public AdapterStateTabListener(final Tab tab) {
            super(tab);
        }

        @Override
        public boolean onLoadTabPreview(TabSwitcher tabSwitcher, Tab tab) {
            return !getTab().equals(tab) || this.adapterState != null;
        }

        @Override
        public boolean onLoadData(final AbstractDataBinder loader, final Object param, final Object[] paramArrayOfVoid) {
            return true;
        }

        @Override
        public void onFinished(final AbstractDataBinder loader, final Object param, final Object result, final Object view, final Object[] paramArrayOfVoid) {
            Tab tab = (Tab) param;
            ArrayAdapter<String> adapter = (ArrayAdapter<String>) result;
            ListView listView = (ListView) view;

            if (getTab().equals(tab)) {
                listView.setAdapter(adapter);
                adapterState = adapter;
                loader.removeListener(this);
            }

        }

        @Override
        public void onCanceled(final AbstractDataBinder loader) {
        }

    }

}
