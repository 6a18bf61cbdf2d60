/*
 * Feeds a RecyclerView from a list of AppItem entries by inflating one row layout per holder and
 * filling it with the entry's icon and name. The constructor keeps the caller's list object
 * itself, so the item count always reflects that list's current size. Each bind also attaches a
 * click listener to the install area, built from this adapter and the row position.
 */
package app.ui.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dd.free.all.video.downloader.videodownloader.R;

import java.util.ArrayList;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppListViewHolder> {
    public Context context;
    public ArrayList<AppItem> items = new ArrayList<>();

    public class AppListViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public LinearLayout installButton;
        public TextView name;

        public AppListViewHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(R.id.img_app_icon);
            this.name = (TextView) view.findViewById(R.id.txt_app_name);
            this.installButton = (LinearLayout) view.findViewById(R.id.iv_install);
        }
    }

    public AppListAdapter(Context context, ArrayList<AppItem> arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public AppListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with a null parent, so layout parameters on the row's root element
        // in the XML are not applied and RecyclerView uses its defaults.
        return new AppListViewHolder(LayoutInflater.from(this.context).inflate(R.layout.s_applist_item_1, null));
    }

    @Override
    public void onBindViewHolder(AppListViewHolder appListViewHolder, int i) {
        // Glide loads the icon from the item's imageUrl straight into the holder's ImageView.
        Glide.with(this.context).load(this.items.get(i).imageUrl).into(appListViewHolder.icon);
        // Marquee scrolling works only on single-line text in a selected view, which is why all
        // four settings are made together; -1 repeats it without end.
        appListViewHolder.name.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        appListViewHolder.name.setMarqueeRepeatLimit(-1);
        appListViewHolder.name.setSingleLine(true);
        appListViewHolder.name.setSelected(true);
        appListViewHolder.name.setText(this.items.get(i).appName);
        // The position is fixed when the row is bound, so the listener sees the index the row had
        // at its last bind.
        appListViewHolder.installButton.setOnClickListener(new AppListInstallClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
