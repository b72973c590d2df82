/*
 * Declares a binder call that returns an Account, plus an abstract stub whose asInterface adapts a
 * raw IBinder to this interface.
 */
package app.auth.client;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

public interface AccountAccessor extends IInterface {
    @RecentlyNonNull
    Account getAccount() throws RemoteException;

    abstract class AccountAccessorStub extends w6.b_2 implements AccountAccessor {
        @RecentlyNonNull
        public static AccountAccessor asInterface(@RecentlyNonNull IBinder iBinder) {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            // A local object implementing the interface is used directly; otherwise, including a
            // null local lookup, calls go through AccountAccessorProxy.
            return queryLocalInterface instanceof AccountAccessor
                    ? (AccountAccessor) queryLocalInterface
                    : new AccountAccessorProxy(iBinder);
        }

        protected AccountAccessorStub() {
            super(null, 0);
        }
    }
}
