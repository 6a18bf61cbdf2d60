// Stand-in for Fetch2's FetchImpl (not served), under the names its callers use: downloads each file through the configured
// Downloader on the modules' threads and reports every state to the configured notification manager.
package c.a.a.a;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import c.a.a.w_2;

/**
 * Only the configured notification manager hears of state changes here. Fetch2 also calls the
 * FetchListeners added to it, and this class has no way to add one.
 */
public class d implements c.a.a.h {
    public final s_2.Modules modules;
    public final Object b;
    public final HandlerWrapper g_3;

    public d(s_2.Modules modules) {
        this.modules = modules;
        this.b = modules.lock;
        this.g_3 = modules.handler;
    }

    /** newInstance. */
    public static d i(s_2.Modules modules) {
        return new d(modules);
    }

    public boolean isClosed() {
        return modules.downloadExecutor.isShutdown();
    }

    /** close: stops the namespace's threads and forgets its modules, so the next Fetch of it starts anew. */
    public void close() {
        s_2.remove(modules);
        modules.downloadExecutor.shutdownNow();
    }

    /** Queues the url for download into file and returns the download id. */
    public int enqueue(String url, String file) {
        DownloadInfo info = new DownloadInfo(url.hashCode() * 31 + file.hashCode(), url, file);
        synchronized (b) {
            // Downloads are kept only in this map. Fetch2 stores them in its database, where they
            // outlive a restart.
            modules.downloads.put(info.id, info);
        }
        start(info);
        return info.id;
    }

    public DownloadInfo getDownload(int id) {
        synchronized (b) {
            return modules.downloads.get(id);
        }
    }

    /** pause. */
    public void j(int id) {
        change(id, w_2.PAUSED);
    }

    /** resume. */
    public void m(int id) {
        change(id, w_2.QUEUED);
    }

    /** cancel: stops the download and removes its partial file. */
    public void f(int id) {
        change(id, w_2.CANCELLED);
    }

    /** delete: stops the download, removes its file and forgets it. */
    public void c(int id) {
        change(id, w_2.DELETED);
    }

    /** retry. */
    public void p(int id) {
        change(id, w_2.QUEUED);
    }

    public void k(List<Integer> ids) {
        for (int id : ids) j(id);
    }

    public void n(List<Integer> ids) {
        for (int id : ids) m(id);
    }

    public void d(List<Integer> ids) {
        for (int id : ids) f(id);
    }

    public void g(List<Integer> ids) {
        for (int id : ids) c(id);
    }

    public void q(List<Integer> ids) {
        for (int id : ids) p(id);
    }

    /**
     * Pausing acts on queued and running downloads, resuming and retrying on paused, failed and cancelled ones;
     * cancel and delete on any that is not completed (delete also on completed ones).
     */
    private void change(int id, w_2 status) {
        DownloadInfo info;
        synchronized (b) {
            info = modules.downloads.get(id);
            if (info == null) {
                return;
            }
            boolean active = info.status == w_2.QUEUED || info.status == w_2.DOWNLOADING;
            boolean allowed = status == w_2.PAUSED ? active
                    : status == w_2.QUEUED ? info.status == w_2.PAUSED || info.status == w_2.FAILED || info.status == w_2.CANCELLED
                    : status == w_2.DELETED || info.status != w_2.COMPLETED;
            if (!allowed) {
                return;
            }
            info.attempt++;
            info.status = status;
            if (status == w_2.CANCELLED || status == w_2.DELETED) {
                new File(info.file).delete();
            }
            if (status == w_2.DELETED) {
                modules.downloads.remove(id);
            }
        }
        if (status == w_2.QUEUED) {
            start(info);
        } else {
            report(info);
        }
    }

    private void start(DownloadInfo info) {
        report(info);
        modules.downloadExecutor.execute(() -> download(info));
    }

    /**
     * Resumes a partial file with a Range request when the server answers 206, else writes it anew. A pause, cancel or
     * delete ends this attempt: its later reads are dropped, so a resumed attempt alone writes the file.
     */
    private void download(DownloadInfo info) {
        int attempt;
        long start;
        File file = new File(info.file);
        synchronized (b) {
            if (info.status != w_2.QUEUED) {
                return;
            }
            info.status = w_2.DOWNLOADING;
            attempt = ++info.attempt;
            start = file.exists() ? file.length() : 0;
        }
        c.a.b.e downloader = modules.configuration.httpDownloader;
        Map<String, String> headers = new HashMap<>();
        if (start > 0) {
            headers.put("Range", "bytes=" + start + "-");
        }
        c.a.b.e.c_2 request = new c.a.b.e.c_2(info.id, info.url, headers, info.file, null, null, 0, "GET", new HashMap<>(), false, "", 0);
        c.a.b.e.b response = null;
        boolean failed = false;
        try {
            response = downloader.H(request, () -> info.attempt != attempt);
            if (!response.isSuccessful || response.byteStream == null) {
                throw new IOException("HTTP " + response.code);
            }
            boolean append = start > 0 && response.code == 206;
            OutputStream out;
            synchronized (b) {
                if (info.attempt != attempt) {
                    return;
                }
                info.downloaded = append ? start : 0;
                info.total = response.contentLength < 0 ? -1 : info.downloaded + response.contentLength;
                file.getParentFile().mkdirs();
                out = new FileOutputStream(file, append);
            }
            report(info);
            byte[] buffer = new byte[downloader.m(request)];
            long interval = modules.configuration.progressReportingIntervalMillis * 1000000L;
            long lastReport = System.nanoTime();
            try (out) {
                int read;
                while ((read = response.byteStream.read(buffer)) != -1) {
                    synchronized (b) {
                        if (info.attempt != attempt) {
                            return;
                        }
                        out.write(buffer, 0, read);
                        info.downloaded += read;
                    }
                    if (System.nanoTime() - lastReport >= interval) {
                        lastReport = System.nanoTime();
                        report(info);
                    }
                }
            }
        } catch (Exception e) {
            failed = true;
        } finally {
            if (response != null) {
                downloader.disconnect(response);
            }
            synchronized (b) {
                if (info.status == w_2.CANCELLED || info.status == w_2.DELETED) {
                    file.delete();
                }
            }
        }
        synchronized (b) {
            if (info.attempt != attempt) {
                return;
            }
            info.status = failed ? w_2.FAILED : w_2.COMPLETED;
            if (!failed) {
                info.total = info.downloaded;
            }
        }
        report(info);
    }

    private void report(DownloadInfo info) {
        c.a.a.c_2 manager = modules.configuration.fetchNotificationManager;
        if (manager != null) {
            manager.postDownloadUpdate(info.id, info.id, info.status, info.downloaded, info.total, modules.configuration.namespace,
                    new File(info.file).getName());
        }
    }

    /** HandlerWrapper: runs posted work in order on one thread. */
    public static class HandlerWrapper {
        private final ExecutorService executor;

        public HandlerWrapper(ExecutorService executor) {
            this.executor = executor;
        }

        /** post. */
        public void b(Runnable runnable) {
            executor.execute(runnable);
        }
    }
}
