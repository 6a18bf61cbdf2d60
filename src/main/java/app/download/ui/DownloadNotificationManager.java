/*
 * Builds and manages download notifications: h fills a NotificationCompat builder for one download
 * with its icon, progress bar, timeout and pause, resume or cancel buttons. Those buttons carry
 * broadcast PendingIntents made by createActionIntent, and FetchDownloadReceiver reads their
 * extras back. b and c remove notifications and their bookkeeping while holding a lock on the
 * inherited c_4 map, then call f with the download's group id. createFetch supplies the object the
 * receiver acts on, and the receiver writes lastReceiveTime to space out its handling.
 */
package app.download.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import c.a.a.t_2;
import c.a.a.w_2;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.video.downloader.videodownloader.MainActivity.MainActivity;

import java.util.Iterator;
import java.util.Objects;

public class DownloadNotificationManager extends c.a.a.c_2 {
    /**
     * Elapsed-realtime milliseconds of the last broadcast FetchDownloadReceiver handled; the
     * receiver reads and writes this field to skip broadcasts that come closer than 1500 ms.
     */
    public long lastReceiveTime;
    public Context context;
    public DownloadNotificationManager(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns a broadcast PendingIntent for one action button. The enum ordinal is mapped to the
     * action-type code that FetchDownloadReceiver switches on: ordinals 0, 1, 2, 3 and 4 give 0,
     * 1, 4, 2 and 5, and any other ordinal gives -1.
     */
    public PendingIntent createActionIntent(c.a.a.e download, c.a.a.e.a action) {
        PendingIntent createActionIntent;
        // Takes the same lock on c_4 that b and c take, so building an intent never interleaves
        // with their removals.
        synchronized (c_4) {
            Intent intent = new Intent(f);
            intent.putExtra("com.tonyodev.fetch2.extra.NAMESPACE", download.i);
            intent.putExtra("com.tonyodev.fetch2.extra.DOWNLOAD_ID", download.c_4);
            // The notification id is the download id, which is the same id that b and c pass to
            // cancel.
            intent.putExtra("com.tonyodev.fetch2.extra.NOTIFICATION_ID", download.c_4);
            // Always false here, which sends the receiver down its single-download branch.
            intent.putExtra("com.tonyodev.fetch2.extra.GROUP_ACTION", false);
            intent.putExtra("com.tonyodev.fetch2.extra.NOTIFICATION_GROUP_ID", download.d_3);
            int i;
            switch (action.ordinal()) {
                case 0:
                    i = 0;
                    break;
                case 1:
                    i = 1;
                    break;
                case 2:
                    i = 4;
                    break;
                case 3:
                    i = 2;
                    break;
                case 4:
                    i = 5;
                    break;
                default:
                    i = -1;
                    break;
            }
            // Example: a download with id 7 and ordinal 2 gets type 4 and request code 7 * 31 + 4
            // = 221.
            intent.putExtra("com.tonyodev.fetch2.extra.ACTION_TYPE", i);
            // Request code is 31 times the download id plus the action code (-1 to 5), so no two downloads share one.
            // FLAG_UPDATE_CURRENT replaces the extras of a matching existing
            // PendingIntent.
            createActionIntent = PendingIntent.getBroadcast(this.a_4, download.c_4 * 31 + i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return createActionIntent;
    }

    // Every namespace is served by the same global Fetch instance.
    public c.a.a.h createFetch(String namespace) {
        // The namespace argument is never read; the configuration is always built under the name
        // LibGlobalFetchLib from the application context.
        c.a.a.h.a fetchCompanion = c.a.a.h.a_4;
        Context baseContext = this.context;
        Context applicationContext = baseContext.getApplicationContext();
        c.a.b.e defaultDownloader = c.a.a.d0.b.e;
        c.a.a.g defaultMode = c.a.a.d0.b.a;
        c.a.a.q_2 networkType = c.a.a.q_2.GLOBAL_OFF;
        c.a.b.r_2 logger = c.a.a.d0.b.g_3;
        c.a.b.j defaultHandler = c.a.a.d0.b.f_3;
        // The storage resolver is built on the path that t_2.r derives from the application
        // context.
        String storagePath = t_2.r(applicationContext);
        c.a.b.b storageResolver = new c.a.b.b(applicationContext, storagePath);
        c.a.a.s_2 defaultOption = c.a.a.d0.b.c_4;
        // Logging is switched off on both branches; a c.a.b.h logger whose tag is still fetch2 is
        // also renamed to LibGlobalFetchLib.
        if (logger instanceof c.a.b.h) {
            logger.setEnabled(false);
            c.a.b.h fetchLogger = (c.a.b.h) logger;
            if (Objects.equals(fetchLogger.b, "fetch2")) {
                fetchLogger.b = "LibGlobalFetchLib";
            }
        } else {
            logger.setEnabled(false);
        }
        c.a.a.i configuration = new c.a.a.i(applicationContext, "LibGlobalFetchLib", 3, 2000L, false, defaultDownloader, networkType, logger, true, true, defaultHandler,
                false, true, storageResolver, null, null, null, defaultOption, null, 300000L, true, -1, true, null, null);
        Objects.requireNonNull(fetchCompanion);
        c.a.a.a.s_2 instanceHolder = c.a.a.a.s_2.d_3;
        // The configuration goes through c.a.a.a.s_2.a, and the result is wrapped by c.a.a.a.d.i;
        // FetchDownloadReceiver casts the returned value to c.a.a.a.d.
        return c.a.a.a.d.i(c.a.a.a.s_2.a(configuration));
    }

    /**
     * Drops each tracked notification whose download has neither b() nor a() true. It cancels the
     * notification by download id, clears its entries in d_3 and e_3, removes it from c_4 and
     * calls f with its group id.
     */
    @Override
    public void b() {
        synchronized (c_4) {
            Iterator<c.a.a.e> it = this.c_4.values().iterator();
            while (it.hasNext()) {
                c.a.a.e download = it.next();
                if (!download.b() && !download.a()) {
                    this.b_3.cancel(download.c_4);
                    this.d_3.remove(Integer.valueOf(download.c_4));
                    this.e_3.remove(download.c_4);
                    // Removal goes through the iterator so the loop stays valid while entries
                    // leave c_4.
                    it.remove();
                    f(download.d_3);
                }
            }
        }
    }

    /**
     * Cancels one notification by id and clears d_3 and e_3 even when c_4 does not track that
     * download; f runs only when c_4 held it, using that download's group id.
     */
    @Override
    public void c(int downloadId) {
        synchronized (c_4) {
            this.b_3.cancel(downloadId);
            this.d_3.remove(Integer.valueOf(downloadId));
            this.e_3.remove(downloadId);
            c.a.a.e download = this.c_4.get(downloadId);
            if (download != null) {
                this.c_4.remove(Integer.valueOf(downloadId));
                f(download.d_3);
            }
        }
    }

    @Override
    public void h(NotificationCompat.Builder notificationBuilder, c.a.a.e downloadNotification, Context context) {
        // Updates to a notification that is already shown will not sound or vibrate again.
        notificationBuilder.setOnlyAlertOnce(true);

        Intent i = new Intent(context.getApplicationContext(), MainActivity.class);
        i.putExtra("launched_from_notification", true);
        // Request code 0 and no flags mean every notification reuses one PendingIntent, which
        // opens MainActivity with launched_from_notification set.
        PendingIntent contentIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, i, 0);
        notificationBuilder.setContentIntent(contentIntent);

        c.a.a.e.a cancelAction = c.a.a.e.a.CANCEL;
        int iconRes = downloadNotification.a_4 == w_2.DOWNLOADING ? android.R.drawable.stat_sys_download : android.R.drawable.stat_sys_download_done;
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        notificationBuilder.setSmallIcon(iconRes);

        notificationBuilder.setContentTitle(downloadNotification.j);
        notificationBuilder.setContentText(e(context, downloadNotification));
        int ordinal = downloadNotification.a_4.ordinal();
        // Only status ordinals 1 and 2 make the notification ongoing, so only then can the user
        // not swipe it away.
        notificationBuilder.setOngoing(ordinal == 1 || ordinal == 2);
        // Downloads with the same d_3 share one notification group, and none of them is marked as
        // the group summary.
        notificationBuilder.setGroup(String.valueOf(downloadNotification.d_3));
        notificationBuilder.setGroupSummary(false);
        // When b() or a() is true, setProgress(0, 0, false) hides the bar.
        if (downloadNotification.b() || downloadNotification.a()) {
            notificationBuilder.setProgress(0, 0, false);
        } else {
            // An unknown total (g of -1) gives an indeterminate bar with max 0; otherwise the bar
            // runs from 0 to 100 and negative progress is shown as 0. Example: g = -1 and b = 35
            // give setProgress(0, 35, true), while g = 5000 and b = -1 give setProgress(100, 0,
            // false).
            int max = downloadNotification.g == -1 ? 0 : 100;
            long total = downloadNotification.g;
            boolean indeterminate = total == -1;
            int progress = downloadNotification.b;
            notificationBuilder.setProgress(max, progress >= 0 ? progress : 0, indeterminate);
        }
        w_2 status = downloadNotification.a_4;
        if (status == w_2.DOWNLOADING) {
            // Downloading: the notification is cancelled 10 seconds after posting unless it is
            // cancelled sooner, and it gets pause and cancel buttons built by createActionIntent.
            notificationBuilder.setTimeoutAfter(10000);
            notificationBuilder.addAction(R.drawable.fetch_notification_pause, context.getString(R.string.fetch_notification_download_pause), createActionIntent(downloadNotification, c.a.a.e.a.PAUSE));
            notificationBuilder.addAction(R.drawable.fetch_notification_cancel, context.getString(R.string.fetch_notification_download_cancel), createActionIntent(downloadNotification, cancelAction));
        } else if (status == w_2.PAUSED) {
            notificationBuilder.setTimeoutAfter(10000);
            notificationBuilder.addAction(R.drawable.fetch_notification_resume, context.getString(R.string.fetch_notification_download_resume), createActionIntent(downloadNotification, c.a.a.e.a.RESUME));
            notificationBuilder.addAction(R.drawable.fetch_notification_cancel, context.getString(R.string.fetch_notification_download_cancel), createActionIntent(downloadNotification, cancelAction));
        } else if (status == w_2.QUEUED) {
            // Queued: the same 10-second timeout applies, with no buttons.
            notificationBuilder.setTimeoutAfter(10000);
        } else {
            // Any other status keeps the notification for 31,104,000,000 ms, which is 360 days.
            notificationBuilder.setTimeoutAfter(31104000000L);
        }
    }

}
