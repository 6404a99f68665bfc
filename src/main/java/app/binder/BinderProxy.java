package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base for proxies whose requests start with the interface descriptor token and whose replies are
 * checked for a remote exception.
 */
public abstract class BinderProxy implements IInterface
{
	public final int kind;
	public final IBinder binder;
	public final String descriptor;
	
	
	public BinderProxy(IBinder binder, String descriptor, int kind) {
		this.kind = kind;
		this.binder = binder;
		this.descriptor = descriptor;
	}
	
	
	@Override
	public final IBinder asBinder() {
		switch (kind) {
		case 0: return this.binder;
		default: return binder;
		}
	}
	
	
	/** Sends the request and returns the reply; the request parcel is always recycled. */
	public Parcel transact(Parcel data, int code) throws RemoteException {
		// The caller owns the returned reply and must recycle it. On a RuntimeException or a
		// RemoteException the reply is recycled here before the exception is rethrown.
		Parcel reply = Parcel.obtain();
		try {
			this.binder.transact(code, data, reply, 0);
			reply.readException();
		} catch (RuntimeException | RemoteException e) {
			reply.recycle();
			throw e;
		} finally {
			data.recycle();
		}
		
		return reply;
	}
	
	
	/**
	 * Every request starts with the descriptor token, which the receiving side checks before it
	 * reads the rest.
	 */
	public Parcel newRequestParcel() {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(this.descriptor);
		
		return data;
	}
	
}
