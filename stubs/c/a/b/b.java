// Stand-in for Fetch2's DefaultStorageResolver (fetch2core, not served), under the name its callers use: files are plain paths.
package c.a.b;

import android.content.Context;

public class b {
    public final Context context;
    public final String tempDir;

    public b(Context context, String tempDir) {
        this.context = context;
        this.tempDir = tempDir;
    }
}
