package com.video.downloader.videodownloader.MainActivity2;

import com.google.gson.JsonObject;

import io.reactivex.observers.DisposableObserver;

/**
 * The observer of MainScreen's post request (postObserver); MainScreenSource is built with it.
 */
public abstract class MainScreen$ResponseHandler extends DisposableObserver<JsonObject> {
}
