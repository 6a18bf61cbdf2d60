package app.navigation;

import app.ui.ResponseModel;

import com.google.gson.reflect.TypeToken;
import com.video.downloader.videodownloader.MainActivity2.MainScreen$ResponseHandler;

// Captures the generic type for Gson deserialization.
public class MainScreenSource extends TypeToken<ResponseModel> {
  /**
   * The handler argument is ignored; only the declared type parameter matters.
   */
  public MainScreenSource(MainScreen$ResponseHandler source) {
    super();
  }
}
