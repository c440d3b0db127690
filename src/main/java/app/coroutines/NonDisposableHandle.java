/*
 * Provides one shared no-op handle: dispose does nothing, onCancelled ignores the throwable and
 * returns false, and the string form is fixed.
 */
package app.coroutines;

public final class NonDisposableHandle implements Disposable, CancelListener {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override // app.coroutines.Disposable
    public final void dispose() {
    }

    @Override // app.coroutines.CancelListener
    public final boolean onCancelled(Throwable th) {
        return false;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
