package app.ui;

import android.util.Log;

import p.a.j.b;

/**
 * Passes each callback on to the wrapped observer. Completion is also logged under tag check251.
 */
public class LoggingObserver implements p.a.f {
    public final p.a.n.a delegate;

    public LoggingObserver(StoryRepository storyRepository, p.a.n.a observer) {
        this.delegate = observer;
    }

    @Override // p.a.f
    public void a() {
        this.delegate.a();
        Log.e("check251", "onComplete: " + this.delegate.toString());
    }

    @Override // p.a.f
    public void f(b disposable) {
    }

    @Override // p.a.f
    public void g(Throwable throwable) {
        this.delegate.g(throwable);
    }

    @Override // p.a.f
    public void i(Object obj) {
        // An item that is not a StoryResponse throws ClassCastException here and never reaches the
        // delegate.
        StoryResponse response = (StoryResponse) obj;
        this.delegate.i(response);
    }
}
