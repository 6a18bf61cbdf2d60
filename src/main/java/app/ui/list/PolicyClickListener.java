package app.ui.list;

import android.view.View;

import s.a.a.a.b;

/**
 * The two buttons of the start screen's privacy-policy dialog: 0 accepts, 1 cancels. Both close
 * the dialog and store the answer, so the dialog comes back on the next start until accepted.
 */
public class PolicyClickListener implements View.OnClickListener {
    public final int which;
    public final b policy;

    public PolicyClickListener(int which, b policy) {
        this.which = which;
        this.policy = policy;
    }

    @Override
    public void onClick(View view) {
        policy.n.dismiss();
        // apply writes in the background. Only button 0 stores true; any other value of which
        // stores false.
        policy.o.edit().putBoolean("netKhirrPoliciesAccepted", which == 0).apply();
    }
}
