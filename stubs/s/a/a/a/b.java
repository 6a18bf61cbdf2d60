// Stand-in for Khirr's privacy-policy dialog (PrivacyPolicyDialog, not served), under the names its caller uses: the dialog's settings.
package s.a.a.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;

import java.util.ArrayList;

public class b {
    public int a = Color.WHITE;
    public int b = Color.BLACK;
    public int c = Color.DKGRAY;
    public int d_3 = Color.BLUE;
    public int e = Color.DKGRAY;
    public int f = Color.BLUE;
    public int g = Color.WHITE;
    public String h = "Accept";
    public String i = "Cancel";
    public int j = Color.DKGRAY;
    public String k = "Terms of Service";
    public String l = "To use this app, read and accept the {terms}Terms of Service{/terms} and the {privacy}Privacy Policy{/privacy}, then press {accept}.";
    public final ArrayList<String> m = new ArrayList<>();
    public AlertDialog n;
    public final SharedPreferences o;
    public a p;
    public final Activity q;
    public final String r_3;
    public final String s;

    public b(Activity activity, String termsOfServiceUrl, String privacyPolicyUrl) {
        this.q = activity;
        this.r_3 = termsOfServiceUrl;
        this.s = privacyPolicyUrl;
        this.o = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    // addPoliceLine: one line of the policy list.
    public void b(String line) {
        m.add(line);
    }
}
