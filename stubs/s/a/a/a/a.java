// Stand-in for the policy list adapter (PoliciesRecyclerAdapter) of Khirr's privacy-policy dialog (not served), under the names its caller uses.
package s.a.a.a;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class a extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int textColor;
    public final ArrayList<String> c = new ArrayList<>();

    public a(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setTextColor(textColor);
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(c.get(position));
    }

    @Override
    public int getItemCount() {
        return c.size();
    }
}
