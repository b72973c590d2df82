/*
 * Keeps one process-wide reader over the private shared-preferences file of sign-in data and
 * rebuilds the saved account from it. getInstance lazily creates the single instance under a
 * static lock, and getStoredValue reads one string under a per-instance lock.
 * getSavedSignInAccount chains two such reads: first the default account name, then the record
 * keyed by that name, which it parses. Any missing or unparsable step yields null rather than an
 * exception.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;

public class GoogleSignInCache {
    public static final Lock sInstanceLock = new ReentrantLock();
    @GuardedBy("sLk")
    public static GoogleSignInCache instance;
    @GuardedBy("mLk")
    public final SharedPreferences prefs;
    public final Lock mLock = new ReentrantLock();

    public GoogleSignInCache(Context applicationContext) {
        prefs = applicationContext.getSharedPreferences("com.google.android.gms.signin",
                Context.MODE_PRIVATE);
    }

    @RecentlyNonNull
    public static GoogleSignInCache getInstance(@RecentlyNonNull Context context) {
        // A null context fails fast with a NullPointerException carrying the message "null
        // reference".
        Objects.requireNonNull(context, "null reference");
        sInstanceLock.lock();
        try {
            if (instance == null) {
                // The cached instance is built from the application context, not from the passed
                // one, so it does not hold on to a shorter-lived context.
                instance = new GoogleSignInCache(context.getApplicationContext());
            }
            return instance;
        } finally {
            sInstanceLock.unlock();
        }
    }

    @RecentlyNullable
    public final String getStoredValue(@RecentlyNonNull String key) {
        mLock.lock();
        try {
            // Returns null when the key is absent.
            return prefs.getString(key, null);
        } finally {
            mLock.unlock();
        }
    }

    @RecentlyNullable
    public GoogleSignInAccount getSavedSignInAccount() {
        String defAccountName = getStoredValue("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(defAccountName)) {
            // The extra 20 covers the 19-character prefix plus the colon. For a stored name of 5
            // characters, the key is 25 characters: "googleSignInAccount:" followed by that name.
            int length = String.valueOf(defAccountName).length();
            String account =
                    getStoredValue(
                            new StringBuilder(length + 20)
                                    .append("googleSignInAccount")
                                    .append(":")
                                    .append(defAccountName)
                                    .toString());
            if (account != null) {
                try {
                    return GoogleSignInAccount.e(account);
                } catch (JSONException e) {
                    // An unreadable stored account is treated as absent.
                }
            }
        }
        return null;
    }
}
