/*
 * Runnable whose type picks the action: 0 calls invokeLoadMore on a trailing load-state adapter,
 * and any other value invokes target as a Kotlin Function0.
 */
package app.click;

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {

    public final int type;

    public final Object target;

    public InvokeRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((TrailingLoadStateAdapter) target).invokeLoadMore();
                break;
            default:
                // target must be a Function0 here, or the cast throws ClassCastException.
                Function0 block = (Function0) target;
                block.invoke();
                break;
        }
    }
}
