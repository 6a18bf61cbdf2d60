/*
 * While the list scrolls toward its end, copies the layout manager's child count, item count and
 * first visible position into public fields of MainScreen. Any use of those values is left to
 * MainScreen.
 */
package app.navigation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.downloader.videodownloader.MainActivity2.MainScreen;

public class MainScrollListener extends RecyclerView.OnScrollListener {

public final MainScreen screen;
public final LinearLayoutManager layoutManager;

public MainScrollListener(MainScreen screen, LinearLayoutManager layoutManager) {
  super();
  this.screen = screen;
  this.layoutManager = layoutManager;
}

@Override
public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
  // Only a positive dy updates the fields. Upward scrolls, and the zero-delta calls RecyclerView
  // makes after a layout pass, keep the last values.
  if (dy > 0) {
    screen.visibleItemCount = layoutManager.getChildCount();
    screen.totalItemCount = layoutManager.getItemCount();
    screen.firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
  }
}

@Override
public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
}
}
