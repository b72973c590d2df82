/*
 * Runs one of ten kinds of library work as a Runnable. Each constructor stores the payload and a
 * kind number fixed by the payload's declared type. run switches on that number and casts the
 * payload back, so kind and payload must always match. The branches cover several jobs:
 * background-engagement logging, pack-directory maintenance and version reporting, joining strings
 * into SharedPreferences, and a warning for a slow intent.
 */
package app.navigation;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.l_2;
import com.google.firebase.messaging.FirebaseMessaging;
import d7.f6_2;
import d7.h6_2;
import d7.j6_2;
import d7.q5_2;
import d7.z2_2;
import h7.j_2;
import h7.p_2;
import k6.a0_2;
import k6.s_2;
import la.d0_2;
import la.v_2;
import p8.d1_2;
import p8.e1_2;
import p8.f1_2;
import p8.m1_2;
import z8.n_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The kinds of {@link app.navigation.TaskRunner} that run GMS, Firebase Measurement and Messaging, and Play
 * asset-pack internals. Those classes stand here only under R8 names that no served package holds, so this part
 * is left out of the build (see README); the built TaskRunner keeps the app's own kinds 0, 1 and 5.
 */
final class TaskRunnerLibraryKinds {
    static final class TaskRunner implements Runnable {
        /**
         * Set once by the chosen constructor. run casts the payload by this value without checking
         * it.
         */
        public final int kind;
        public final Object payload;

    /**
     * The overload, and with it the kind, is picked at compile time from the argument's declared
     * type, not from its runtime class.
     */
    public TaskRunner(com.google.android.gms.common.api.internal.d_2 payload) {
        kind = 2;
        this.payload = payload;
    }

    public TaskRunner(com.google.android.play.core.assetpacks.c_2 payload) {
        kind = 9;
        this.payload = payload;
    }

    public TaskRunner(FirebaseMessaging payload) {
        kind = 11;
        this.payload = payload;
    }

    public TaskRunner(f6_2 payload) {
        kind = 6;
        this.payload = payload;
    }

    public TaskRunner(p_2 payload) {
        kind = 8;
        this.payload = payload;
    }

    public TaskRunner(a0_2 payload) {
        kind = 4;
        this.payload = payload;
    }

    public TaskRunner(v_2 payload) {
        kind = 12;
        this.payload = payload;
    }

    public TaskRunner(d0_2.a_2 payload) {
        kind = 13;
        this.payload = payload;
    }

    public TaskRunner(f1_2 payload) {
        kind = 10;
        this.payload = payload;
    }

    public TaskRunner(g7.a_2 payload) {
        kind = 7;
        this.payload = payload;
    }

        @Override
        public void run() {
            // Kind 13 has no case label, so it is the only constructor value that reaches default.
            switch (kind) {
            case 2:
                ((com.google.android.gms.common.api.internal.d_2) payload).a();
                return;
            case 4:
                {
                    k6.z_2 client = ((a0_2) payload).h;
                    i6.b_2 result = new i6.b_2(4);
                    ((s_2) client).b(result);
                    return;
                }
            case 6:
                {
                    f6_2 event = (f6_2) payload;
                    l_2 tracker = event.r;
                    long timestamp = event.p;
                    long elapsedRealtime = event.q;
                    // Stays true unless the j0 flag check fails, and is then passed to e.a along
                    // with the elapsed time.
                    boolean logEngagement = true;
                    ((j6_2) tracker.r).h();
                    ((j6_2) tracker.r).a.d().m.a("Application going to the background");
                    if (((j6_2) tracker.r).a.g.s(null, z2_2.r0)) {
                        ((j6_2) tracker.r).a.q().q.b(true);
                    }
                    Bundle bundle = new Bundle();
                    // The bundle exists in every case, so the final "_ab" event is sent even when
                    // the bundle is empty.
                    if (!((j6_2) tracker.r).a.g.x()) {
                        ((j6_2) tracker.r).e.c.c();
                        if (((j6_2) tracker.r).a.g.s(null, z2_2.j0)) {
                            h6_2 engagement = ((j6_2) tracker.r).e;
                            long lastTime = engagement.b;
                            engagement.b = elapsedRealtime;
                            // Elapsed time since the previous mark, which is then moved forward.
                            // For example, a mark of 10000 and an elapsedRealtime of 25000 put
                            // 15000 under "_et", and the mark becomes 25000.
                            bundle.putLong("_et", elapsedRealtime - lastTime);
                            q5_2.r(((j6_2) tracker.r).a.y().p(true), bundle, true);
                        } else {
                            logEngagement = false;
                        }
                        ((j6_2) tracker.r).e.a(false, logEngagement, elapsedRealtime);
                    }
                    ((j6_2) tracker.r).a.s().B("auto", "_ab", timestamp, bundle);
                    return;
                }
            case 7:
                ((g7.a_2) payload).d();
                return;
            case 8:
                // Holding q's lock keeps the null check of r and the call on it consistent with
                // other holders of that lock. A null r makes this a no-op.
                synchronized (((p_2) payload).q) {
                    if (((p_2) payload).r != null) {
                        ((p_2) payload).r.e();
                    }
                    return;
                }
            case 9:
                {
                    com.google.android.play.core.assetpacks.c_2 storage = (com.google.android.play.core.assetpacks.c_2) payload;
                    ArrayList<File> packDirs = (ArrayList) storage.p();
                    int size = packDirs.size();
                    for (int i = 0; i < size; i++) {
                        File packDir = packDirs.get(i);
                        // listFiles returns null for a non-directory or on an I/O error. Such
                        // entries are skipped, which also protects the loop at 815.
                        if (packDir.listFiles() != null) {
                            com.google.android.play.core.assetpacks.c_2.c(packDir);
                            long version = com.google.android.play.core.assetpacks.c_2.e(packDir);
                            if (storage.b.a() != version) {
                                // The marker goes in the subdirectory named after the value c_2.e
                                // gives. For example, 3 against a current value of 4 creates
                                // packDir/3/stale.tmp. A failed create is only logged.
                                File staleMarker = new File(new File(packDir, String.valueOf(version)), "stale.tmp");
                                try {
                                    staleMarker.createNewFile();
                                } catch (IOException e) {
                                    com.google.android.play.core.assetpacks.c_2.c.a(6,
                                            "Could not write staleness marker.", new Object[0]);
                                }
                            }
                            File[] files = packDir.listFiles();
                            for (File file : files) {
                                com.google.android.play.core.assetpacks.c_2.c(file);
                            }
                        }
                    }
                    return;
                }
            case 10:
                {
                    f1_2 updater = (f1_2) payload;
                    m1_2 service = updater.b.b();
                    com.google.android.play.core.assetpacks.c_2 storage = updater.a;
                    HashMap<String, Long> versions = new HashMap<>();
                    HashMap packs = new HashMap<>();
                    // An IOException stops the scan but keeps the packs found before it, so the
                    // report below still carries those.
                    try {
                        for (File file : (ArrayList<File>) (ArrayList) storage.p()) {
                            com.google.android.play.core.assetpacks.a_2 pack = storage.f(file.getName());
                            if (pack != null) {
                                packs.put(file.getName(), pack);
                            }
                        }
                    } catch (IOException e) {
                        com.google.android.play.core.assetpacks.c_2.c.a(6,
                                "Could not process directory while scanning installed packs: %s", new Object[]{e});
                    }
                    for (String packName : (Set<String>) packs.keySet()) {
                        versions.put(packName, storage.m(packName));
                    }
                    // The map sent holds one entry per pack name that f resolved, each with the
                    // value m returns. With no packs it is empty but still sent.
                    n_2 task = service.c(versions);
                    Executor executor = updater.d.b();
                    task.d(executor, new d1_2(updater.a));
                    task.c(updater.d.b(), e1_2.a);
                    return;
                }
            case 11:
                {
                    FirebaseMessaging messaging = (FirebaseMessaging) payload;
                    // The field g and the method g() are distinct members; the method runs only
                    // when the field's b() returns true.
                    if (messaging.g.b()) {
                        messaging.g();
                    }
                    return;
                }
            case 12:
                {
                    v_2 store = (v_2) payload;
                    // Locking d stops it from changing during the iteration. Every item is
                    // followed by c, so items x and y with separator "," store "x,y,", and an
                    // empty d stores "". commit writes synchronously.
                    synchronized (store.d) {
                        SharedPreferences.Editor editor = store.a.edit();
                        String key = store.b;
                        StringBuilder builder = new StringBuilder();
                        for (String item : store.d) {
                            builder.append(item);
                            builder.append(store.c);
                        }
                        editor.putString(key, builder.toString()).commit();
                        return;
                    }
                }
            default:
                {
                    d0_2.a_2 request = (d0_2.a_2) payload;
                    String action = request.a.getAction();
                    // String.valueOf turns a null action into "null". The extra 61 in the
                    // builder's initial capacity is the combined length of the two fixed texts.
                    int length = String.valueOf(action).length();
                    Log.w("FirebaseMessaging",
                            new StringBuilder(length + 61).append("Service took too long to process intent: ")
                            .append(action).append(" App may get closed.").toString());
                    request.a();
                    return;
                }
        }
    }
            }
}
