package app.navigation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.downloader.videodownloader.MainActivity2.MainScreen;

public class MainScrollListener extends RecyclerView.p_2 {

public final MainScreen screen;
public final LinearLayoutManager layoutManager;

public MainScrollListener(MainScreen screen, LinearLayoutManager layoutManager) {
  super();
  this.screen = screen;
  this.layoutManager = layoutManager;
}

@Override
public void b(RecyclerView recyclerView, int dx, int dy) {
  // Only downward scrolls (dy > 0) refresh the three saved screen fields; upward scrolls keep the
  // last values.
  if (dy > 0) {
    screen.scrollState=layoutManager.y();
    screen.scrollOffset = layoutManager.J();
    screen.retryCount   = layoutManager.k1();
  }
}

@Override
public void a(RecyclerView recyclerView, int newState) {
}
}
