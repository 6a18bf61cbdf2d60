/*
 * Wraps a DisposableObserver as a plain Observer. onNext casts each item to StoryResponse before
 * forwarding, so any other type throws ClassCastException. Errors are forwarded unchanged,
 * onComplete forwards and then logs the delegate, and the Disposable given to onSubscribe is not
 * kept.
 */
package app.ui;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

public class LoggingObserver implements Observer {
    public final DisposableObserver delegate;

    public LoggingObserver(StoryRepository storyRepository, DisposableObserver observer) {
        this.delegate = observer;
    }

    @Override // p.a.f
    public void onComplete() {
        this.delegate.onComplete();
        Log.e("check251", "onComplete: " + this.delegate.toString());
    }

    @Override // p.a.f
    public void onSubscribe(Disposable disposable) {
    }

    @Override // p.a.f
    public void onError(Throwable throwable) {
        this.delegate.onError(throwable);
    }

    @Override // p.a.f
    public void onNext(Object obj) {
        StoryResponse response = (StoryResponse) obj;
        this.delegate.onNext(response);
    }
}
