/*
 * Supplies one shared single-thread executor for disk work, created lazily on the first
 * getInstance call and reused afterwards. Double-checked locking over a volatile field keeps
 * concurrent first calls from building two executors, and tasks given to diskIo run one at a time
 * in submission order.
 */
package app.jalrovio.db;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DiskIoExecutor {
    public final Executor diskIo;

    public DiskIoExecutor(Executor d){
        this.diskIo = d;
    }

    public static volatile DiskIoExecutor instance = null;

    public static final Companion Companion = new Companion(null);
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public final DiskIoExecutor getInstance(){
            if (instance==null) {
                synchronized(Reflection.getOrCreateKotlinClass(DiskIoExecutor.class)) {
                    // Checked again under the lock because another thread may have set the
                    // instance while this one waited.
                    if (instance==null) {
                        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                        Intrinsics.checkExpressionValueIsNotNull((Object) newSingleThreadExecutor, "Executors.newSingleThreadExecutor()");
                        instance = new DiskIoExecutor((Executor)newSingleThreadExecutor);
                    }
                }
            }
            // Read into a local so the null test and the return see the same value.
            DiskIoExecutor instance = DiskIoExecutor.instance;
            if (instance != null)
                return instance;
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
