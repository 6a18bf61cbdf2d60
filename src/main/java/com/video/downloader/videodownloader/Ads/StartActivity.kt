/*
 * Shows a full-screen start screen that combines ad placements, a grid of apps and a consent
 * dialog before handing off to MainActivity. onCreate sets things up in order. It picks a native
 * ad network from AppConfig.nativeAdType and sends a one-time download-count POST through Volley
 * on the first launch. It makes the Get Started button open MainActivity behind an interstitial
 * chosen by AppConfig.interstitialAdType, fills the grid from Splacescreen.localAppList, and
 * builds the policy dialog unless its accepted flag is set. StartApp native results arrive later
 * through adEventListener, which fills the nativeAdLayout container or puts an error message in
 * it.
 */
package com.video.downloader.videodownloader.Ads

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ads.helper.AdDisplayHelper
import com.android.volley.toolbox.Volley
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import app.ui.list.AppListAdapter
import app.ui.list.DownloadCountListener
import app.ui.list.ErrorLogListener
import app.ui.list.PackageNameRequest
import app.ui.list.AppConfig

import com.dd.free.all.video.downloader.videodownloader.R
import com.google.android.ads.nativetemplates.TemplateView
import com.startapp.sdk.ads.nativead.NativeAdDetails
import com.startapp.sdk.ads.nativead.NativeAdPreferences
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import com.video.downloader.videodownloader.MainActivity.MainActivity

import java.util.ArrayList

import s.a.a.a.a
import s.a.a.a.b

import app.ui.list.PolicyClickListener

/**
 * All setup runs in onCreate; the only later callbacks are the Get Started click, the dialog
 * button listeners and the StartApp ad listener.
 */
class StartActivity : AppCompatActivity() {
    private lateinit var getStartedButton: ImageView
    private var localRecycleView: RecyclerView? = null
    lateinit var progressDialog: ProgressDialog
    private lateinit var requestQueue: RequestQueue
    private lateinit var downloadCountRequest: StringRequest
    private lateinit var bannerAdsLayout: LinearLayout
    private lateinit var startBannerAdsLayout: RelativeLayout
    private lateinit var admobBannerAdsLayout: RelativeLayout
    private lateinit var admobTemplateView: TemplateView
    private lateinit var fbAdsContainer: FrameLayout
    private lateinit var nativeAdsLayout: RelativeLayout
    private var startAppAd = StartAppAd(this)
    /**
     * Shared between the loadAd call in onCreate and adEventListener, which reads its nativeAds
     * list once loading finishes.
     */
    private var startAppNativeAd = StartAppNativeAd(this)
    // Where the first run's download count is POSTed.
    @JvmField var downloadCountUrl = "https://api.example/appmanage/downloadcount.php"


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Hides the status bar for this window so the start layout takes the whole screen.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_start)

        getStartedButton = findViewById(R.id.btn_getStarted)
        localRecycleView = findViewById(R.id.local_recycle_view)

        // Three columns, so the app list is laid out in rows of three items.
        val gridLayoutManager = GridLayoutManager(applicationContext, 3)
        localRecycleView!!.setLayoutManager(gridLayoutManager)

        startBannerAdsLayout = findViewById(R.id.startBannerAds)
        admobBannerAdsLayout = findViewById(R.id.AdmobBannerAds)
        nativeAdsLayout = findViewById(R.id.relativeNtiveAds)
        admobTemplateView = findViewById(R.id.admobtemplateView)
        fbAdsContainer = findViewById(R.id.fb_main_ads)
        bannerAdsLayout = findViewById(R.id.linerBannerAds)

        // Built once here and handed to the interstitial helpers on every Get Started click;
        // setCancelable(false) means Back and outside taps cannot close it.
        progressDialog = ProgressDialog(this, R.style.AppCompatAlertDialogStyle).apply {
            setMessage("Loading Advertisement....")
            setCancelable(false)
        }


        // At most one branch runs; any other nativeAdType value loads no native ad and leaves
        // nativeAdsLayout with the visibility set in the layout.
        if (AppConfig.nativeAdType == "admob") {
            nativeAdsLayout.visibility = View.VISIBLE
            AdDisplayHelper.showAdmobNative(this, admobTemplateView, admobBannerAdsLayout)
        } else if (AppConfig.nativeAdType == "fb") {
            nativeAdsLayout.visibility = View.VISIBLE
            fbAdsContainer.visibility = View.VISIBLE
            AdDisplayHelper.showFbNative(this, bannerAdsLayout)
        }
        else if (AppConfig.nativeAdType == "startup"){
            nativeAdsLayout.visibility = View.VISIBLE
            // Asks for five ads with bitmaps fetched automatically; the result goes to
            // adEventListener, which shows only the first one.
            startAppNativeAd.loadAd(
                NativeAdPreferences()
                    .setAdsNumber(5)
                    .setAutoBitmapDownload(true)
                    .setPrimaryImageSize(3), adEventListener)
        }



        // cehck for firt time app install or not
        val prefs = getSharedPreferences(packageName, MODE_PRIVATE)
        // The key reads false when it has never been written, so false means first launch; it is
        // set to true at once, so this code path runs only once per install's stored preferences.
        val isFirstRun = prefs.getBoolean("new_install", false)
        if (!isFirstRun) {
            val editor = prefs.edit()
            // commit() writes synchronously, so the flag is saved before the network request below
            // is queued.
            editor.putBoolean("new_install", true).commit()
        }

        if (!isFirstRun) {
            // requestQueue and downloadCountRequest are lateinit and assigned only here, so on
            // later launches they stay uninitialized and must not be read outside this branch.
            requestQueue = Volley.newRequestQueue(this)
            // The activity is given to the request and to both listeners; success responses go to
            // DownloadCountListener and failures to ErrorLogListener.
            downloadCountRequest = PackageNameRequest(
                this,
                1, // POST
                downloadCountUrl,
                DownloadCountListener(this),
                ErrorLogListener(this)
            )
            requestQueue.add(downloadCountRequest)
        }


        getStartedButton.setOnClickListener {
            var intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP finishes any activities sitting above an existing MainActivity in the task
            // instead of stacking another copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The prepared intent and progressDialog go to the helper for the configured network;
            // any other interstitialAdType opens MainActivity at once with a fresh intent that
            // lacks CLEAR_TOP.
            if (AppConfig.interstitialAdType == "admob") {
                AdDisplayHelper.showAdmobInterstitial(this, intent, progressDialog)
            } else if (AppConfig.interstitialAdType == "fb") {
                AdDisplayHelper.showFbInterstitial(this, intent, progressDialog)
            } else {
                var main = Intent(this, MainActivity::class.java)
                startActivity(main)
            }
        }


        // The adapter gets the application context and the shared Splacescreen.localAppList, so
        // the grid shows whatever that list holds when this line runs.
        val localAppListAdapter =
            AppListAdapter(applicationContext, Splacescreen.localAppList)
            localRecycleView!!.setAdapter(localAppListAdapter)
            localAppListAdapter.notifyDataSetChanged()

        // Plays the RecyclerView's layout animation on its next layout pass, so the grid items
        // animate in.
        localRecycleView!!.scheduleLayoutAnimation()


        // The privacy URL is passed for both URL arguments.
        val policy = b(this, AppConfig.privacyUrl, AppConfig.privacyUrl)
        // These four strings are each handed to policy.b, in this order.
        policy.b("This application uses a unique user identifier for advertising purposes, it is shared with third-party companies.")
        policy.b("This application sends error reports, installation and send it to a server of the Fabric.io company to analyze and process it.")
        policy.b("This application requires internet access and must collect the following information: Installed applications and history of installed applications, ip address, unique installation id, token to send notifications, version of the application, time zone and information about the language of the device.")
        policy.b("All details about the use of data are available in our Privacy Policies, as well as all Terms of Service links below.")
        // title color
        policy.b = Color.parseColor("#222222")
        // accept button color
        policy.f = ContextCompat.getColor(this, R.color.colorAccent)
        // the policy dialog is shown until the user accepts it
        if (!policy.o.getBoolean("netKhirrPoliciesAccepted", false)) {
            // The builder and the inflater both come from policy.q, so the dialog is built on that
            // object rather than on this activity directly.
            val alertDialog = AlertDialog.Builder(policy.q);
            val dialogView = policy.q.getLayoutInflater().inflate(R.layout.net_khirr_dialog_privacy_policies, null);


            val container = dialogView.findViewById<RelativeLayout>(R.id.container)
            container.setBackgroundColor(policy.a)

            val termsOfServiceTitle = dialogView.findViewById<TextView>(R.id.termsOfServiceTitle)
            termsOfServiceTitle.setText(policy.k)
            dialogView.findViewById<TextView>(R.id.termsOfServiceTitle).setTextColor(policy.b)

            val termsOfServiceSubtitleTextView = dialogView.findViewById<TextView>(R.id.termsOfServiceSubtitleTextView)
            // The named placeholders must be swapped before the generic brace rewrite; otherwise
            // {privacy} would become a literal <privacy> tag. Example: "{b}Tap {accept}{/b}, see
            // {privacy}policy{/privacy}" becomes "<b>Tap " plus the accept string plus "</b>, see
            // <a href=...>policy</a>", with the href taken from policy.s. {terms} is handled the
            // same way, using policy.r_3.
            val htmlTextStr = policy.l
                    .replace("{accept}", policy.q.getString(R.string.net_khirr_accept), false)
                    .replace("{privacy}", "<a href=\"" + policy.s + "\">", false)
                    .replace("{/privacy}", "</a>", false)
                    .replace("{terms}", "<a href=\"" + policy.r_3 + "\">", false)
                    .replace("{/terms}", "</a>", false)
                    .replace("{", "<", false)
                    .replace("}", ">", false);
            var gfg: Spanned? = null
            // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24; older
            // devices use the one-argument overload.
            gfg = if (Build.VERSION.SDK_INT >= 24) {
                // for 24 API and more
                Html.fromHtml(htmlTextStr, Html.FROM_HTML_MODE_LEGACY)

            } else {
                // for below 24 API
                Html.fromHtml(htmlTextStr)
            }
            termsOfServiceSubtitleTextView.setText(gfg)

            // LinkMovementMethod makes the anchor links built above respond to taps.
            dialogView.findViewById<TextView>(R.id.termsOfServiceSubtitleTextView).setMovementMethod(LinkMovementMethod.getInstance());
            dialogView.findViewById<TextView>(R.id.termsOfServiceSubtitleTextView).setLinkTextColor(policy.d_3)
            dialogView.findViewById<TextView>(R.id.termsOfServiceSubtitleTextView).setTextColor(policy.c)
            dialogView.findViewById<TextView>(R.id.acceptTextView).setTextColor(policy.g)
            val acceptButton = dialogView.findViewById<RelativeLayout>(R.id.acceptButton)
            val acceptButtonColor = policy.f
            // The accept color is applied according to the background's drawable type. A ripple
            // gets a MULTIPLY color filter, while plain colors and gradients are recolored
            // directly. Any other drawable keeps its own look.
            if (acceptButton != null && acceptButton.getBackground() != null) {
                if (Build.VERSION.SDK_INT >= 21 && acceptButton.getBackground() is RippleDrawable) {
                    (acceptButton.getBackground() as RippleDrawable).setColorFilter(acceptButtonColor, PorterDuff.Mode.MULTIPLY)
                } else if (acceptButton.getBackground() is ColorDrawable) {
                    (acceptButton.getBackground() as ColorDrawable).setColor(acceptButtonColor)
                } else if (acceptButton.getBackground() is GradientDrawable) {
                    (acceptButton.getBackground() as GradientDrawable).setColor(acceptButtonColor)
                }

            }
            dialogView.findViewById<TextView>(R.id.acceptTextView).setText(policy.h)
            dialogView.findViewById<TextView>(R.id.cancelTextView).setText(policy.i)

            dialogView.findViewById<TextView>(R.id.cancelTextView).setTextColor(policy.j)
            // Both buttons use one listener class, told apart by the first argument, 0 for accept
            // and 1 for cancel; each listener holds the same policy object.
            dialogView.findViewById<RelativeLayout>(R.id.acceptButton).setOnClickListener(PolicyClickListener(0, policy));
            dialogView.findViewById<RelativeLayout>(R.id.cancelButton).setOnClickListener(PolicyClickListener(1, policy));

            dialogView.findViewById<RecyclerView>(R.id.policiesRecyclerView).setLayoutManager(LinearLayoutManager(policy.q));
            // A new adapter is built from policy.e and stored in policy.p before it is attached to
            // the list.
            policy.p = a(policy.e);
            dialogView.findViewById<RecyclerView>(R.id.policiesRecyclerView).setAdapter(policy.p);

            val policiesAdapter = policy.p;
            if (policiesAdapter != null) {
                // The adapter's c list is cleared and then refilled from policy.m, so anything it
                // held before is replaced rather than added to.
                val policies: ArrayList<String> = policy.m;
                policiesAdapter.c.clear();
                policiesAdapter.c.addAll(policies);

            }
            alertDialog.setView(dialogView);
            // With cancelable set to false, Back and outside taps cannot dismiss the dialog.
            alertDialog.setCancelable(false);
            // show() returns the AlertDialog, which is kept in policy.n.
            policy.n = alertDialog.show();
        }
    }

    /**
     * An empty body that does not call super means pressing Back does nothing on this screen.
     */
    override fun onBackPressed() {

    }



    /**
     * Declared as a property, so it is set up when the instance is constructed, before onCreate
     * passes it to loadAd.
     */
    private var adEventListener: AdEventListener = object : AdEventListener {
        override fun onReceiveAd(ad: Ad) {
            // The banner container is made visible before any check on whether an ad actually came
            // back.
            startBannerAdsLayout.visibility = View.VISIBLE
            var nativeAd: NativeAdDetails? = null //this object will hold downloaded ad
            val ads: List<NativeAdDetails?> = startAppNativeAd.nativeAds // get NativeAds list
            // Only the first ad is used; an empty list or a null first entry ends the callback
            // without adding anything.
            if (ads.size > 0) {
                //now your native Ad object is ready to use!!
                nativeAd = ads[0]
            }
            if (nativeAd == null) {
                return
            }
            var layoutView: LinearLayout = findViewById(R.id.nativeAdLayout)


            // Inflated against layoutView to get layout params but attached manually, so each
            // received ad adds one more card.
            val cardview = LayoutInflater.from(this@StartActivity)
                .inflate(R.layout.adnative, layoutView, false) as LinearLayout
            layoutView.addView(cardview)

            cardview.findViewById<TextView>(R.id.texttitle).setText("Title: "+nativeAd.title)

            val rating: RatingBar = cardview.findViewById(R.id.ratingBar)
            val textrating = cardview.findViewById<TextView>(R.id.textrating)
            textrating.setText("" + nativeAd.rating)
            // The star count comes from the first character of the rating text. For a rating of
            // 4.5 the text is "4.5", the first character is '4', and 4.0 stars are shown, so
            // fractions are dropped.
            rating.setRating(Integer.parseInt(textrating.text.toString().get(0).toString()).toFloat())
            val imageView = cardview.findViewById<ImageView>(R.id.imageView)
            val bigImage = cardview.findViewById<ImageView>(R.id.big_image)
            imageView.setImageBitmap(nativeAd.imageBitmap)
            bigImage.setImageBitmap(nativeAd.secondaryImageBitmap)

            // The whole nativeAdLayout container is registered for the ad's interaction, not only
            // the card.
            nativeAd.registerViewForInteraction(layoutView)
        }

        override fun onFailedToReceiveAd(ad: Ad) {
            Log.e("check277", "onFailedToReceiveAd: " + ad.errorMessage)

            // Each failure adds another error TextView to the same container.
            var layoutView = findViewById<LinearLayout>(R.id.nativeAdLayout)
            var textTile = TextView(this@StartActivity)
            textTile.setText("Error while loading Native Ad")
            layoutView!!.addView(textTile)

        }
    }


}
