// Stand-in for Fetch2's DefaultFetchNotificationManager (not served), under the names its callers use: one notification per download, rebuilt on each update.
package c.a.a;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dd.free.all.video.downloader.videodownloader.R;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class c_2 {
    public static final String CHANNEL_ID = "fetch2_default_notification_channel";

    public final Context a_4;
    public final NotificationManager b_3;
    /** Notifications by id. */
    public final Map<Integer, e> c_4 = new LinkedHashMap<>();
    /** Builders by notification id. */
    public final Map<Integer, NotificationCompat.Builder> d_3 = new LinkedHashMap<>();
    /** Ids left out of notifying (Fetch2 fills it; nothing here does). */
    public final Set<Integer> e_3 = new LinkedHashSet<>();
    /** The action the notification buttons broadcast. */
    public final String f = "DEFAULT_FETCH2_NOTIFICATION_MANAGER_ACTION_" + System.currentTimeMillis();

    /**
     * Fetch2's manager also registers a broadcast receiver for action f here; this stub only makes
     * the channel, so button broadcasts reach nothing.
     */
    public c_2(Context context) {
        this.a_4 = context.getApplicationContext();
        this.b_3 = (NotificationManager) a_4.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            b_3.createNotificationChannel(new NotificationChannel(CHANNEL_ID, a_4.getString(R.string.fetch_notification_default_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /** postDownloadUpdate: the engine reports a download's state; cancelled or deleted downloads lose their notification. */
    public void postDownloadUpdate(int id, int groupId, w_2 status, long downloaded, long total, String namespace, String title) {
        synchronized (c_4) {
            if (status == w_2.CANCELLED || status == w_2.DELETED) {
                c(id);
                return;
            }
            e notification = c_4.get(id);
            if (notification == null) {
                notification = new e();
                c_4.put(id, notification);
            }
            notification.a_4 = status;
            notification.b = total > 0 ? (int) (downloaded * 100 / total) : -1;
            notification.c_4 = id;
            notification.d_3 = groupId;
            notification.g = total;
            notification.i = namespace;
            notification.j = title;
            f(groupId);
        }
    }

    /** notify: shows every notification of the group again. */
    public void f(int groupId) {
        // Fetch2's notify also posts a summary notification for the group; this stub re-posts only
        // each download's own notification.
        synchronized (c_4) {
            for (e notification : c_4.values()) {
                if (notification.d_3 != groupId) {
                    continue;
                }
                NotificationCompat.Builder builder = d_3.get(notification.c_4);
                if (builder == null) {
                    builder = new NotificationCompat.Builder(a_4, CHANNEL_ID);
                    d_3.put(notification.c_4, builder);
                }
                builder.mActions.clear();
                builder.setProgress(0, 0, false).setContentIntent(null).setOngoing(false).setGroup(String.valueOf(groupId));
                h(builder, notification, a_4);
                b_3.notify(notification.c_4, builder.build());
            }
        }
    }

    /** cancelOngoingNotifications. */
    public abstract void b();

    /** cancelNotification. */
    public abstract void c(int notificationId);

    /** updateNotification: fills the builder from the notification. */
    public abstract void h(NotificationCompat.Builder notificationBuilder, e downloadNotification, Context context);

    /** getSubtitleText. */
    public String e(Context context, e downloadNotification) {
        switch (downloadNotification.a_4) {
            case COMPLETED:
                return context.getString(R.string.fetch_notification_download_complete);
            case FAILED:
                return context.getString(R.string.fetch_notification_download_failed);
            case PAUSED:
                return context.getString(R.string.fetch_notification_download_paused);
            case QUEUED:
                return context.getString(R.string.fetch_notification_download_starting);
            default:
                // Fetch2 shows the time left for a running download; this stub shows the percent,
                // or plain downloading text when the size is unknown.
                return downloadNotification.b < 0 ? context.getString(R.string.fetch_notification_download_downloading)
                        : context.getString(R.string.fetch_notification_download_progress, downloadNotification.b);
        }
    }
}
