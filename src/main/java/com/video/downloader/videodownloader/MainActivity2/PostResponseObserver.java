package com.video.downloader.videodownloader.MainActivity2;

import com.google.gson.JsonObject;

import io.reactivex.observers.DisposableObserver;

/**
 * The observer of MainScreen's post request (postObserver); ResponseModelTypeToken is built with it.
 */
public abstract class PostResponseObserver extends DisposableObserver<JsonObject> {
}
