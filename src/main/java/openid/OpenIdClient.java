/*
 * Requests an identifier string from a bound remote IOpenID service, sending the caller's package
 * name and a SHA-1 hash of its first signing certificate. ServiceConn sets the service field when
 * the binding connects, notifies lock, and clears the field on disconnect. getOuid needs that
 * field to be set, caches both caller details in fields, and performs a raw binder transaction.
 */
package openid;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import openid.aidl.IOpenID;

public final class OpenIdClient {
  public IOpenID service = null;
  public String packageName = null;
  public String signatureHash = null;

  public final Object lock = new Object();
  public ServiceConn serviceConnection = new ServiceConn();

  public static final class Holder {
    public static final OpenIdClient instance = new OpenIdClient();
  }

  private class ServiceConn implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
      IOpenID openId;
      if (iBinder == null) {
        openId = null;
      } else {
        // Uses the in-process implementation when the binder has one, otherwise a proxy that
        // marshals calls across the binder.
        IInterface localInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
        openId = localInterface instanceof IOpenID ? (IOpenID) localInterface : new IOpenID.Stub.Proxy(iBinder);
      }
      service = openId;

      synchronized (lock) {
        lock.notify();
      }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
      service = null;
    }
  }

  public final String getOuid(Context context) throws RemoteException {
    if (TextUtils.isEmpty(this.packageName)) {
      this.packageName = context.getPackageName();
    }

    if (TextUtils.isEmpty(this.signatureHash)) {
      Signature[] signature = null;
      try {
        PackageManager packageManager = context.getPackageManager();
        // Flag 64 is GET_SIGNATURES, which is what fills packageInfo.signatures.
        PackageInfo packageInfo = packageManager.getPackageInfo(this.packageName, 64);
        signature = packageInfo.signatures;
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
      }
      String signatureHash = null;
      // If no signature or SHA1 digest is available, the hash stays null and is recomputed on the
      // next call.
      if (signature != null && signature.length > 0) {
        byte[] bytes = signature[0].toByteArray();

        try {
          MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
          if (messageDigest != null) {
            StringBuilder sb = new StringBuilder();
            byte[] digest = messageDigest.digest(bytes);

            for (byte b : digest) {
              // Formats each byte as two lowercase hex digits: OR-ing 0x100 forces a three-digit
              // string, so 0x0A becomes "10a", and substring(1, 3) keeps "0a".
              sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
            }

            signatureHash = sb.toString();
          }
        } catch (NoSuchAlgorithmException e) {
          e.printStackTrace();
        }
      }

      this.signatureHash = signatureHash;
    }

    // Performs IOpenID transaction 1 directly on the remote binder.
    IOpenID.Stub.Proxy proxy = (IOpenID.Stub.Proxy) this.service;
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    String ouid;
    try {
      // Parcel data is positional, so reordering these writes changes what the receiver reads as
      // each argument.
      data.writeInterfaceToken("com.heytap.openid.IOpenID");
      data.writeString(this.packageName);
      data.writeString(this.signatureHash);
      data.writeString("OUID");
      proxy.remote.transact(1, data, reply, 0);
      // readException rethrows any exception the remote call reported, before the string result is
      // read.
      reply.readException();
      ouid = reply.readString();
    } finally {
      reply.recycle();
      data.recycle();
    }
    // A null or empty reply is normalized to an empty string.
    return TextUtils.isEmpty(ouid) ? "" : ouid;
  }
}
