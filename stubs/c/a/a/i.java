// Stand-in for Fetch2's FetchConfiguration (not served), under the name its callers use; only what the download engine reads is kept.
package c.a.a;

import android.content.Context;
import android.os.Handler;

import c.a.b.b;
import c.a.b.e;
import c.a.b.j;
import c.a.b.r_2;

public class i {
    public final Context appContext;
    public final String namespace;
    public final int concurrentLimit;
    public final long progressReportingIntervalMillis;
    public final e httpDownloader;
    public final c_2 fetchNotificationManager;

    /**
     * Unlike Fetch2's FetchConfiguration, which keeps every argument, this stub stores six and
     * drops the rest, such as the logger and the auto-start flag.
     */
    public i(Context appContext, String namespace, int concurrentLimit, long progressReportingIntervalMillis, boolean loggingEnabled,
             e httpDownloader, q_2 globalNetworkType, r_2 logger, boolean autoStart, boolean retryOnNetworkGain,
             j fileServerDownloader, boolean hashCheckingEnabled, boolean fileExistChecksEnabled, b storageResolver,
             c_2 fetchNotificationManager, Object fetchDatabaseManager, Handler backgroundHandler, s_2 prioritySort,
             String internetCheckUrl, long activeDownloadsCheckInterval, boolean createFileOnEnqueue, int maxAutoRetryAttempts,
             boolean preAllocateFileOnCreation, Object callbackHandler, Object downloadFetchDefaults) {
        this.appContext = appContext;
        this.namespace = namespace;
        this.concurrentLimit = concurrentLimit;
        this.progressReportingIntervalMillis = progressReportingIntervalMillis;
        this.httpDownloader = httpDownloader;
        this.fetchNotificationManager = fetchNotificationManager;
    }
}
