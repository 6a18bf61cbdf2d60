// Stand-in for Fetch2's getDownload task of FetchImpl (not served), under the name its callers use: hands the download (or null) to the Func2.
package c.a.a.a;

public class m_2 implements Runnable {
    public final d fetch;
    public final int id;
    public final c.a.b.m_2<DownloadInfo> func;

    public m_2(d fetch, int id, c.a.b.m_2<DownloadInfo> func) {
        this.fetch = fetch;
        this.id = id;
        this.func = func;
    }

    @Override
    public void run() {
        func.call(fetch.getDownload(id));
    }
}
