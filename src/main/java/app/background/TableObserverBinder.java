/*
 * Links a named table observer to a database bridge and to a bound service. The constructor
 * captures the application context and the owner's coroutine scope. It also creates an event
 * channel with BufferPolicy.SUSPEND, a TableObserver over the bridge's table names, and service
 * callback and connection objects that point back to this binder. connect does its work at most
 * once per instance: connected starts true and compareAndSet turns it false, so later calls do
 * nothing. That first call binds the service, resolves the table names to ids through the tracker
 * and registers the observer in the bridge's map under the bridge lock.
 */
package app.background;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public final class TableObserverBinder {
    public final Context appContext;
    public final CoroutineScope scope;
    public final AtomicBoolean connected;
    public final FlowCollectorDelegate eventChannel;
    public final TableObserver observer;

    public final String tableName;
    public final TrackerBridge database;
    public int version;

    public final ObserverServiceCallback serviceCallback;
    public final ObserverServiceConnection serviceConnection;

    public ServiceHandle connection;

    public TableObserverBinder(Context context, String name, TrackerBridge database) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");

        this.tableName = name;
        this.database = database;

        // The application context is kept, so the service binding does not hold on to the caller's
        // activity or service context.
        this.appContext = context.getApplicationContext();
        this.scope = database.owner.getCoroutineScope();
        this.connected = new AtomicBoolean(true);
        this.eventChannel = FlowDefaults.create(0, 0, BufferPolicy.SUSPEND);
        final String[] names = database.tableNames;
        TableObserver obs = new TableObserver();
        obs.owner = this;
        obs.tables = names;
        this.observer = obs;
        this.serviceCallback = new ObserverServiceCallback(this);
        this.serviceConnection = new ObserverServiceConnection(this);
    }

    public final void connect(Intent serviceIntent) {
        Intrinsics.checkNotNullParameter(serviceIntent, "serviceIntent");
        // Only the first caller sees true and goes on; any later or concurrent call finds false
        // and returns.
        boolean success = connected.compareAndSet(true, false);
        if (success) {
            ObserverServiceConnection conn = serviceConnection;
            // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not already
            // running.
            appContext.bindService(serviceIntent, conn, 1);

            TrackerBridge bridge = database;
            TaskRunner tracker = bridge.tracker;
            TableObserver obs2 = observer;
            Intrinsics.checkNotNullParameter(obs2, "observer");
            String[] tableNames = (String[]) obs2.tables;
            // resolve returns the table names paired with their table ids, and the wrapper keeps
            // both.
            Pair res = tracker.resolve(tableNames);
            String[] sortedNames = (String[]) res.first;
            int[] tids = (int[]) res.second;
            ObserverWrapper wrapper = new ObserverWrapper(obs2, tids, sortedNames);
            // observerMap is read and changed only while holding the bridge's lock.
            ReentrantLock lock = bridge.lock;
            lock.lock();
            ObserverWrapper existing;
            try {
                Map map = bridge.observerMap;
                // An observer that is already registered keeps its existing wrapper and the new
                // one is dropped. For an absent key, put stores the new wrapper and returns null,
                // which marks a fresh registration.
                existing = map.containsKey(obs2) ? (ObserverWrapper) MapUtils.getValue(obs2, map) : (ObserverWrapper) map.put(obs2, wrapper);
            } finally {
                lock.unlock();
            }
            // Reference counts go up only on the first registration, so connecting the same
            // observer again does not count its tables twice.
            if (existing == null) {
                tracker.refCounts.increment(tids);
            }
        }
    }
}
