/*
 * Robolectric tests of BinderProxy against an in-process Binder. Each test builds a request with
 * newRequestParcel, sends it with transact, and checks the result and that the parcels went back
 * to the pool. The replies show that the proxy wrote the interface token first, read the exception
 * header before returning the reply, and rethrew any written exception. Parcel.obtain handing back
 * the same object is the evidence of recycling.
 */
package app.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderProxyTest {
    static final String DESCRIPTOR = "app.binder.Echo";

    /**
     * Set by the far side only after the token check passes, so a test can still see which reply
     * parcel a call used after that call has thrown.
     */
    static Parcel lastReply;

    /**
     * The far side checks the token first, then echoes the request's string or, for code 2, refuses;
     * for code 3 it dies during the call.
     */
    static final Binder FAR_SIDE = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // A request from a proxy with a different descriptor fails here with
            // SecurityException, before lastReply is touched.
            data.enforceInterface(DESCRIPTOR);
            lastReply = reply;
            if (code == 3) {
                throw new DeadObjectException();
            } else if (code == 2) {
                reply.writeException(new IllegalStateException("refused"));
            } else {
                reply.writeNoException();
                reply.writeString("echo " + data.readString());
            }
            return true;
        }
    };

    static final class EchoProxy extends BinderProxy {
        EchoProxy(String descriptor) {
            // Every proxy made here targets FAR_SIDE with 0 as the third argument.
            super(FAR_SIDE, descriptor, 0);
        }
    }

    @Test
    public void aRequestStartsWithTheTokenAndItsReplyComesBack() throws Exception {
        Parcel data = new EchoProxy(DESCRIPTOR).newRequestParcel();
        data.writeString("hi");
        Parcel reply = new EchoProxy(DESCRIPTOR).transact(data, 1);
        // The reply's exception header has already been consumed, so the next read is the string:
        // hi comes back as echo hi.
        assertEquals("echo hi", reply.readString());
        // A recycled parcel is the next one handed out.
        assertSame(data, Parcel.obtain());
    }

    @Test
    public void aRemoteExceptionIsRethrownAndTheRequestStillRecycled() {
        Parcel data = new EchoProxy(DESCRIPTOR).newRequestParcel();
        assertThrows(IllegalStateException.class, () -> new EchoProxy(DESCRIPTOR).transact(data, 2));
        assertSame(data, Parcel.obtain());
        EchoProxy stranger = new EchoProxy("app.binder.Other");
        assertThrows(SecurityException.class, () -> stranger.transact(stranger.newRequestParcel(), 1));
    }

    @Test
    public void aDeadFarSideRecyclesTheRequestAndTheReply() {
        Parcel data = new EchoProxy(DESCRIPTOR).newRequestParcel();
        assertThrows(DeadObjectException.class, () -> new EchoProxy(DESCRIPTOR).transact(data, 3));
        assertSame(data, Parcel.obtain());
        assertSame(lastReply, Parcel.obtain());
    }
}
