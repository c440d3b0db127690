/*
 * Marks a dispatcher that always reports dispatch as needed and serves as its own immediate form,
 * keeping the inherited string form.
 */
package app.coroutines;

import app.internal.ListHead;

public final class ImmediateDispatcher extends ListHead implements Dispatchable {
    @Override
    public final boolean isDispatchNeeded() {
        return true;
    }

    @Override
    public final ImmediateDispatcher getImmediate() {
        return this;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
