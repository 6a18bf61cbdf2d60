// Stand-in for Fetch2's FetchDefaults (not served), under the names its callers use: e is the default downloader.
package c.a.a.d0;

import c.a.a.g;
import c.a.a.s_2;
import c.a.b.e;
import c.a.b.h;
import c.a.b.j;
import c.a.b.r_2;

import okhttp3.OkHttpClient;

public class b {
    public static final g a = g.NORMAL;
    public static final s_2 c_4 = s_2.ASC;
    public static final e e = new c.a.c.a(new OkHttpClient(), c.a.b.e.a.SEQUENTIAL);
    public static final j f_3 = new j() {
    };
    public static final r_2 g_3 = new h(false, "fetch2");
}
