// Stand-in for Fetch2's FetchModulesBuilder (not served), under the names its callers use: one set of modules per namespace, so every Fetch of a namespace shares its downloads.
package c.a.a.a;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class s_2 {
    public static final s_2 d_3 = new s_2();
    private static final Map<String, Modules> modulesByNamespace = new HashMap<>();

    /** buildModulesFromPrefs: the namespace's modules, made from the configuration on first use. */
    public static synchronized Modules a(c.a.a.i configuration) {
        Modules modules = modulesByNamespace.get(configuration.namespace);
        if (modules == null) {
            modules = new Modules(configuration);
            modulesByNamespace.put(configuration.namespace, modules);
        }
        return modules;
    }

    static synchronized void remove(Modules modules) {
        modulesByNamespace.remove(modules.configuration.namespace, modules);
    }

    public static class Modules {
        public final c.a.a.i configuration;
        public final Object lock = new Object();
        public final Map<Integer, DownloadInfo> downloads = new LinkedHashMap<>();
        public final ExecutorService downloadExecutor;
        public final d.HandlerWrapper handler = new d.HandlerWrapper(Executors.newSingleThreadExecutor(Modules::daemon));

        Modules(c.a.a.i configuration) {
            this.configuration = configuration;
            this.downloadExecutor = Executors.newFixedThreadPool(configuration.concurrentLimit, Modules::daemon);
        }

        private static Thread daemon(Runnable runnable) {
            Thread thread = new Thread(runnable, "fetch2");
            thread.setDaemon(true);
            return thread;
        }
    }
}
