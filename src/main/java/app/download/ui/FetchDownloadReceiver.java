/*
 * Handles the broadcasts sent by notification buttons and turns them into calls on the object that
 * DownloadNotificationManager.createFetch returns. A broadcast is handled only if at least 1500 ms
 * have passed since the last handled one, measured against the manager's lastReceiveTime. For
 * action types 2 and 4, a task is first queued on that object. The extras then choose between one
 * call for a single download id and, for group actions, calls with lists of ids grouped by
 * namespace.
 */
package app.download.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import c.a.b.m_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public class FetchDownloadReceiver extends BroadcastReceiver {
    /**
     * Shared with the notification builder, so both use the same lastReceiveTime and the same
     * createFetch.
     */
    public final DownloadNotificationManager notificationManager;

    public FetchDownloadReceiver(DownloadNotificationManager fetchNotificationManager) {
        this.notificationManager = fetchNotificationManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        DownloadNotificationManager fetchNotificationManager = this.notificationManager;
        // Ignore broadcasts that arrive within 1.5 seconds of the last handled one.
        if (elapsedRealtime - fetchNotificationManager.lastReceiveTime >= 1500) {
            // Only handled broadcasts move the timestamp. With taps every second, the taps at 0 s
            // and 2 s are handled and the tap at 1 s is skipped.
            fetchNotificationManager.lastReceiveTime = SystemClock.elapsedRealtime();
            // Any exception in this first step, including one from a null intent, is dropped so
            // the dispatch below still runs.
            try {
                // Types 2 and 4 are the codes createActionIntent writes for enum ordinals 3 and 2.
                int actionType = intent.getIntExtra("com.tonyodev.fetch2.extra.ACTION_TYPE", -1);
                if (actionType == 2 || actionType == 4) {
                    c.a.a.h fetchInstance = fetchNotificationManager.createFetch(intent.getStringExtra("com.tonyodev.fetch2.extra.NAMESPACE"));
                    m_2 func = new m_2() {};
                    int downloadId = intent.getIntExtra("com.tonyodev.fetch2.extra.DOWNLOAD_ID", -1);
                    c.a.a.a.d fetch = (c.a.a.a.d) fetchInstance;
                    // The task, carrying the download id and an empty m_2 callback, is handed to
                    // g_3 while the lock on fetch.b is held.
                    synchronized (fetch.b) {
                        fetch.g_3.b(new c.a.a.a.m_2(fetch, downloadId, func));
                    }
                }
            } catch (Exception ignored) {
            }
            DownloadNotificationManager manager = this.notificationManager;
            // Nothing more happens when the context or the intent is null.
            if (!(context == null || intent == null)) {
                String namespace = intent.getStringExtra("com.tonyodev.fetch2.extra.NAMESPACE");
                int downloadId = intent.getIntExtra("com.tonyodev.fetch2.extra.DOWNLOAD_ID", -1);
                int actionType = intent.getIntExtra("com.tonyodev.fetch2.extra.ACTION_TYPE", -1);
                intent.getIntExtra("com.tonyodev.fetch2.extra.NOTIFICATION_ID", -1);
                int groupId = intent.getIntExtra("com.tonyodev.fetch2.extra.NOTIFICATION_GROUP_ID", -1);
                boolean groupAction = intent.getBooleanExtra("com.tonyodev.fetch2.extra.GROUP_ACTION", false);
                // A missing list becomes empty, which keeps the group branch below from running.
                Collection notifications = intent.getParcelableArrayListExtra("con.tonyodev.fetch2.extra.DOWNLOAD_NOTIFICATIONS");
                if (notifications == null) {
                    notifications = CollectionsKt.emptyList();
                }
                if (!groupAction) {
                    boolean emptyNamespace = namespace == null || namespace.length() == 0;
                    // Single action: it needs a non-empty namespace and an id and type other than
                    // -1, and it is skipped if the object reports it is closed. Types 0, 1, 2, 4
                    // and 5 call j, m, f, c and p with the id; type 3 and any other type do
                    // nothing.
                    if (!emptyNamespace && downloadId != -1 && actionType != -1) {
                        c.a.a.a.d fetch = (c.a.a.a.d) manager.createFetch(namespace);
                        if (!fetch.isClosed()) {
                            switch (actionType) {
                                case 0:
                                    fetch.j(downloadId);
                                    break;
                                case 1:
                                    fetch.m(downloadId);
                                    break;
                                case 2:
                                    fetch.f(downloadId);
                                    break;
                                case 4:
                                    fetch.c(downloadId);
                                    break;
                                case 5:
                                    fetch.p(downloadId);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                } else if (groupId != -1 && (!notifications.isEmpty())) {
                    // Notifications are bucketed by namespace in first-seen order. Example:
                    // entries (A, id 1), (B, id 2) and (A, id 3) give A -> [1, 3] and B -> [2].
                    Map byNamespace = new LinkedHashMap();
                    for (Object notification : notifications) {
                        String key = ((c.a.a.e) notification).i;
                        Object group = byNamespace.get(key);
                        if (group == null) {
                            group = new ArrayList();
                            byNamespace.put(key, group);
                        }
                        ((List) group).add(notification);
                    }
                    Iterator it = byNamespace.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        String groupNamespace = (String) entry.getKey();
                        Iterable<c.a.a.e> groupNotifications = (Iterable) entry.getValue();
                        // The id list is presized to the group's size; 10 is used only when that
                        // size is unknown.
                        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupNotifications, 10));
                        for (c.a.a.e downloadNotification : groupNotifications) {
                            ids.add(Integer.valueOf(downloadNotification.c_4));
                        }
                        // Each namespace gets its own createFetch call. Types 6 to 10 call k, n,
                        // d, g and q with that namespace's ids, and other types do nothing.
                        c.a.a.a.d fetch = (c.a.a.a.d) manager.createFetch(groupNamespace);
                        if (!fetch.isClosed()) {
                            switch (actionType) {
                                case 6:
                                    fetch.k(ids);
                                    break;
                                case 7:
                                    fetch.n(ids);
                                    break;
                                case 8:
                                    fetch.d(ids);
                                    break;
                                case 9:
                                    fetch.g(ids);
                                    break;
                                case 10:
                                    fetch.q(ids);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }
}
