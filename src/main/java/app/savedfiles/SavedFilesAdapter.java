/*
 * Shows the given files in the reverse of their list order, one row each with a Glide thumbnail,
 * the file name, and a size in Kb or Mb. Each bind attaches a menu listener and an open listener.
 * Both hold the row's position and reach back into this adapter's public files list, context and
 * PocketActivity, and the menu listener changes that list and the empty view when a file is
 * deleted.
 */
package app.savedfiles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.video.downloader.videodownloader.MainActivity.PocketActivity;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class SavedFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Shared with both row listeners, which read it by position and, on delete, remove from it.
     */
    public List<File> files;
    public PocketActivity pocketActivity;

    public SavedFilesAdapter(Context context, List<File> files, PocketActivity pocketActivity) {
        this.context = context;
        this.files = files;
        // Reverses the given list in place, so the caller's list object is reordered too: [a, b,
        // c] becomes [c, b, a].
        Collections.reverse(this.files);
        this.pocketActivity = pocketActivity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with a null parent drops the layout_* attributes on the row's root view.
        return new FileViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_activity_saved_files, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates FileViewHolder.
        FileViewHolder viewHolder = (FileViewHolder) holder;
        //-- load thumbnail
        Glide
                .with(context)
                .load(files.get(position).getAbsolutePath()).thumbnail(0.1f).into(viewHolder.thumbnail);

        //-- <start> showing empty
        if (files.size() > 0) {
            pocketActivity.emptyView.setVisibility(View.GONE);
        } else {
            pocketActivity.emptyView.setVisibility(View.VISIBLE);
        }
        //-- <end>

        //-- <start> add menu listener
        viewHolder.menuButton.setOnClickListener(new SavedFileMenuClickListener(this, viewHolder, position));
        //-- <end>

        //-- <start> set filename
        viewHolder.fileNameView.setText(files.get(position).getName());
        //-- <end>

        //-- <start> set filesize
        long sizei = folderSize(files.get(position)) / 1024;
        String size;
        // sizei is whole kilobytes, rounded down. For example, 5,500,000 bytes gives 5371 Kb,
        // which is shown as 5 Mb, and anything under 1024 bytes shows as 0 Kb.
        if (sizei >= 1024) {
            size = sizei / 1024 + " Mb";
        } else {
            size = sizei + " Kb";
        }
        viewHolder.fileSizeView.setText(size);
        //-- <end>

        //-- <start> handle open listener
        viewHolder.playButton.setOnClickListener(new SavedFileOpenClickListener(this, position));
        //-- <end>
    }

    @Override
    public long getItemId(int position) {
        // -1 is the value of RecyclerView.NO_ID, and it is returned for every row.
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same single view type, 0.
        return 0;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public class FileViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout playButton;
        public ImageView thumbnail, menuButton;
        public TextView fileNameView, fileSizeView;
        public FileViewHolder(@NonNull View itemView) {
            super(itemView);
            // A failure while finding views, such as a ClassCastException from a mismatched view
            // type, is printed and swallowed, leaving that field and the later ones null.
            try {
                bindViews(itemView);
            }catch(Exception e){
                e.printStackTrace();
            }
        }

        public final void bindViews(View view){
            playButton = view.findViewById(R.id.playbtn);
            thumbnail = view.findViewById(R.id.img_thumb);
            menuButton = view.findViewById(R.id.MenuBTN);
            fileNameView =view.findViewById(R.id.tvFileName);
            fileSizeView = view.findViewById(R.id.tvFileSize);
        }
    }

    /**
     * Returns a plain file's own length, or for a folder the recursive sum of everything inside
     * it. A folder holding a 3-byte file, a 5-byte file and a subfolder with a 2-byte file gives
     * 10.
     */
    public static long folderSize(File directory) {
        long length = 0;
            if (!directory.isDirectory()) {
                return directory.length();
            }
            File[] children = directory.listFiles();
            // A folder that cannot be listed (or is gone) counts as empty.
            if (children == null) {
                return length;
            }
            for (File file : children)
                length += folderSize(file);
        return length;
    }
}
