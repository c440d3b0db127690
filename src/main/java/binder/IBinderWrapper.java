/*
 * Adapts a raw IBinder to IInterface by returning the held binder from asBinder.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;

public final class IBinderWrapper implements IInterface {
  public IBinder binder;

  public IBinderWrapper(IBinder binder) {
    this.binder = binder;
  }

  @Override
  public final IBinder asBinder() {
    return this.binder;
  }
}
