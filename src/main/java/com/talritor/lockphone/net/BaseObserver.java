/*
 * Unwraps LiveData ValueEvent updates and passes only non-null content on to onDataReceived.
 */
package com.talritor.lockphone.net;

import androidx.lifecycle.Observer;

import events.ValueEvent;

public abstract class BaseObserver<R> implements Observer<ValueEvent<R>> {
    public abstract void onDataReceived(R data);

    @Override
    public final void onChanged(ValueEvent<R> event) {
        R content;
        // A null event or null content is dropped, so onDataReceived is never called with null.
        if (event != null && (content = event.content) != null) {
            onDataReceived(content);
        }
    }
}
