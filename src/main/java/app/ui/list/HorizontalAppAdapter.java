/*
 * Feeds a horizontal RecyclerView from a list of AppItem entries, using the same binding steps as
 * the vertical app list but a different row layout. The constructor keeps the caller's list
 * object, so the item count follows its current size. Each bind loads the icon with Glide, sets a
 * scrolling single-line name, logs the name, and attaches an install click listener built from
 * this adapter and the row position.
 */
package app.ui.list;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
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

public class HorizontalAppAdapter extends RecyclerView.Adapter<HorizontalAppAdapter.HorizontalAppViewHolder> {
    public Context context;
    public ArrayList<AppItem> items = new ArrayList<>();

    public class HorizontalAppViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public LinearLayout installButton;
        public TextView name;

        public HorizontalAppViewHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(R.id.img_app_icon);
            this.name = (TextView) view.findViewById(R.id.txt_app_name);
            this.installButton = (LinearLayout) view.findViewById(R.id.iv_install);
        }
    }

    public HorizontalAppAdapter(Context context, ArrayList<AppItem> arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public HorizontalAppViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without a parent, so the root element's XML layout parameters are
        // dropped and RecyclerView applies its defaults.
        return new HorizontalAppViewHolder(LayoutInflater.from(this.context).inflate(R.layout.ad_list_item_horizontal, null));
    }

    @Override
    public void onBindViewHolder(HorizontalAppViewHolder horizontalAppViewHolder, int i) {
        Glide.with(this.context).load(this.items.get(i).imageUrl).into(horizontalAppViewHolder.icon);
        // A marquee runs only when the text is single-line and the view is selected; the -1 limit
        // keeps it repeating.
        horizontalAppViewHolder.name.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        horizontalAppViewHolder.name.setMarqueeRepeatLimit(-1);
        horizontalAppViewHolder.name.setSingleLine(true);
        horizontalAppViewHolder.name.setSelected(true);
        // Logs every bind, so scrolling back and forth logs the same name again on each rebind.
        Log.e("check44", "onBindViewHolder: " + this.items.get(i).appName);
        horizontalAppViewHolder.name.setText(this.items.get(i).appName);
        // The listener captures the position at bind time, not the item, so it reads whatever is
        // at that index when the click happens.
        horizontalAppViewHolder.installButton.setOnClickListener(new HorizontalInstallClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
