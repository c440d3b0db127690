package binder;

import android.os.IBinder;

/**
 * Exposes the given binder unchanged through asBinder.
 */
public final class IBinderWrapper implements RemoteInterface {
  public IBinder binder;

  public IBinderWrapper(IBinder binder) {
    this.binder = binder;
  }

  @Override
  public final IBinder asBinder() {
    return this.binder;
  }
}
