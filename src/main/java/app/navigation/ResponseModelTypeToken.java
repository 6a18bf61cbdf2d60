package app.navigation;

import app.ui.ResponseModel;

import com.google.gson.reflect.TypeToken;
import com.video.downloader.videodownloader.MainActivity2.PostResponseObserver;

// Captures the generic type for Gson deserialization.
public class ResponseModelTypeToken extends TypeToken<ResponseModel> {
  /**
   * The handler argument is ignored; only the declared type parameter matters.
   */
  public ResponseModelTypeToken(PostResponseObserver source) {
    // TypeToken takes ResponseModel from this class's declared superclass, so it must stay a
    // subclass.
    super();
  }
}
