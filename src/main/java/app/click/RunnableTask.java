/*
 * Runnable carrying three untyped objects whose meaning depends on type: 0 passes them to
 * TrailingLoadStateAdapter.d, and any other value delivers an HTTP result to a callback. In the
 * HTTP case exactly one of onFailure or onResponse is called, chosen when run executes.
 */
package app.click;

import app.http.HttpCallback;
import app.http.HttpResponse;
import app.http.RealCallAsyncCall;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter;

import java.io.IOException;

public final class RunnableTask implements Runnable {

    public final int type;

    public final Object owner;

    public final Object callback;

    public final Object data;

    public RunnableTask(int type, Object owner, Object callback, Object data) {
        this.type = type;
        this.owner = owner;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                TrailingLoadStateAdapter.d((RecyclerView.m_2) owner, (TrailingLoadStateAdapter) callback, (RecyclerView) data);
                break;
            default:
                // Here owner is the async call, callback the receiver and data the response
                // already obtained.
                RealCallAsyncCall owner = (RealCallAsyncCall) RunnableTask.this.owner;
                HttpCallback callback = (HttpCallback) RunnableTask.this.callback;
                HttpResponse data = (HttpResponse) RunnableTask.this.data;
                // Cancellation is checked at run time, so a call cancelled after data arrived
                // reports an IOException "Canceled" and data is dropped.
                if (owner.realCall.delegate.isCanceled()) {
                    callback.onFailure(owner.realCall, new IOException("Canceled"));
                } else {
                    callback.onResponse(owner.realCall, data);
                }
                break;
        }
    }
}
