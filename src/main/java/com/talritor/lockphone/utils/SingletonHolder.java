/*
 * Lazily builds one instance of T from a creator function on first request, using double-checked
 * locking. The volatile field lets later calls skip the lock once it is set. The second read
 * inside the lock stops two threads from both creating. The argument only matters on the call that
 * creates the instance.
 */
package com.talritor.lockphone.utils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public class SingletonHolder<T, A> {

    private volatile T instance;
    private Function1<? super A, ? extends T> creator;

    public SingletonHolder(Function1<? super A, ? extends T> creator) {
        this.creator = creator;
    }

    public final T getInstance(A arg) {
        T i = instance;
        if (i == null) {
            synchronized (this) {
                i = instance;
                if (i == null) {
                    Function1<? super A, ? extends T> function1 = creator;
                    Intrinsics.checkNotNull(function1);

                    T created = function1.invoke(arg);
                    instance = created;
                    i = created;
                }
            }
        }
        return i;
    }

    public final T getInstance2(A arg) {
        T i = instance;
        if (i != null) {
            return i;
        }
        synchronized (this) {
            i = instance;
            if (i == null) {
                Function1<? super A, ? extends T> function1 = creator;
                Intrinsics.checkNotNull(function1);

                T created = function1.invoke(arg);
                instance = created;
                i = created;

                // Only this variant drops the creator after the first creation; getInstance keeps
                // it.
                this.creator = null;
            }
            return i;
        }
    }
}
