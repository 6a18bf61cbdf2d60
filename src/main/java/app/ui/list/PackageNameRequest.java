package app.ui.list;

import com.video.downloader.videodownloader.Ads.StartActivity;

import java.util.HashMap;
import java.util.Map;

public class PackageNameRequest extends c.c.b.u.h {

    public final StartActivity activity;

    public PackageNameRequest(StartActivity startActivity, int i, String str, c.c.b.o_2.b bVar, c.c.b.o_2.a aVar) {
        super(i, str, bVar, aVar);
        this.activity = startActivity;
    }

    /**
     * Returns one entry, "packagename", holding this app's package name. The activity is kept only
     * to read it.
     */
    @Override
    public Map<String, String> g() throws c.c.b.a {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("packagename", this.activity.getPackageName());
        return hashMap;
    }
}
