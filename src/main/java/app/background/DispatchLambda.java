package app.background;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.FlowCollector;

import android.content.Context;

import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTag;

import com.selvitec.guard.data.local.BatterySnapshot;
import com.selvitec.guard.data.local.InstallEvent;
import com.selvitec.guard.data.local.PermissionEvent;
import com.selvitec.guard.data.local.PermissionSnapshot;
import com.selvitec.guard.data.local.ScanHistoryEntry;
import com.selvitec.guard.ui.viewmodel.SettingsViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * One Function1 class serves many call sites, and kind chooses the branch. The types of owner,
 * payload and the argument depend on kind, so a kind paired with the wrong objects fails with
 * ClassCastException. Any kind above 27 falls to the default branch, which treats owner as a
 * WorkTagWriter.
 */
public final class DispatchLambda implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DispatchLambda(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (kind) {
                case 0: {
                    final FlowCollector collector = (FlowCollector) this.owner;
                    final Token token = (Token) this.payload;
                    // The token is added to the collector before the result that refers to it is
                    // built.
                    collector.add(token);
                    return new ResumeResult(collector, 2, token);
                }
                case 1: {
                    final ClosableSession connection = (ClosableSession) o;
                    // Every insert branch rejects a null connection before writing. The row goes
                    // through the owner's insert adapter inside that session.
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((BatterySnapshotWriter) this.owner).insertAdapter.insert(connection, (BatterySnapshot) this.payload);
                    return Unit.INSTANCE;
                }
                case 2: {
                    final ClosableSession connection = (ClosableSession) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((DependencyWriter) this.owner).insertAdapter.insert(connection, (Dependency) this.payload);
                    return Unit.INSTANCE;
                }
                case 3: {
                    final EditCommand editCommand = (EditCommand) o;
                    // The marker uses reference identity, so only the exact command object held in
                    // owner gets " > ", not an equal copy. The three-space alternative keeps the
                    // lines aligned.
                    final boolean isCurrent = ((EditCommand) this.owner) == editCommand;
                    final StringBuilder builder = new StringBuilder();
                    String prefix;
                    if (isCurrent) {
                        prefix = " > ";
                    } else {
                        prefix = "   ";
                    }
                    final StringBuilder append = builder.append(prefix);
                    String description;
                    if (editCommand instanceof CommitTextCommand) {
                        // Text-carrying commands report only the text length and cursor position,
                        // never the text itself.
                        description = "CommitTextCommand(text.length=" + ((CommitTextCommand) editCommand).annotatedString.text.length() + ", newCursorPosition=" + ((CommitTextCommand) editCommand).newCursorPosition + ')';
                    }
                    else if (editCommand instanceof SetComposingTextCommand) {
                        description = "SetComposingTextCommand(text.length=" + ((SetComposingTextCommand) editCommand).annotatedString.text.length() + ", newCursorPosition=" + ((SetComposingTextCommand) editCommand).newCursorPosition + ')';
                    }
                    else if (editCommand instanceof SelectionCommand) {
                        description = editCommand.toString();
                    }
                    else if (editCommand instanceof DeleteCommand) {
                        description = editCommand.toString();
                    }
                    else if (editCommand instanceof CursorCommand) {
                        description = editCommand.toString();
                    }
                    else if (editCommand instanceof DeleteSurroundingCommand) {
                        description = editCommand.toString();
                    }
                    else if (editCommand instanceof FinishComposingTextCommand) {
                        description = "FinishComposingTextCommand()";
                    }
                    else if (editCommand instanceof DeleteAllCommand) {
                        description = "DeleteAllCommand()";
                    }
                    else {
                        final String simpleName = Reflection.getOrCreateKotlinClass(editCommand.getClass()).getSimpleName();
                        final StringBuilder unknown = new StringBuilder("Unknown EditCommand: ");
                        // getSimpleName can be null, for example for an anonymous class. In that
                        // case a fixed placeholder is shown instead.
                        if (simpleName == null) {
                            unknown.append("{anonymous EditCommand}");
                        }
                        else {
                            unknown.append(simpleName);
                        }
                        description = unknown.toString();
                    }
                    append.append(description);
                    return builder.toString();
                }
                case 4: {
                    ((HandlerHolder) this.owner).handler.removeCallbacks((DelayedTask) this.payload);
                    return Unit.INSTANCE;
                }
                case 5: {
                    final ClosableSession connection = (ClosableSession) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((InstallEventWriter) this.owner).insertAdapter.insertAll(connection, (ArrayList) this.payload);
                    return Unit.INSTANCE;
                }
                case 6: {
                    final ClosableSession connection = (ClosableSession) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((InstallEventWriter) this.owner).insertAdapter.insert(connection, (InstallEvent) this.payload);
                    return Unit.INSTANCE;
                }
                case 7: {
                    ((ResultSink) this.owner).cancel(null);
                    return Unit.INSTANCE;
                }
                case 8: {
                    final NavOptionsBuilder navOptions = (NavOptionsBuilder) o;
                    Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
                    final OptionsState anim = navOptions.anim;
                    // Both animations are cleared for every route. Only a RootRoute also gets
                    // popUpTo.
                    anim.enterAnim = 0;
                    anim.exitAnim = 0;
                    final Route route = (Route) this.owner;
                    if (route instanceof RootRoute) {
                        // The walk stops early, leaving popUpTo unset, as soon as an ancestor
                        // equals the parent of the current route. Only when no ancestor matches
                        // does it pop up to the graph's last entry. The current route is read
                        // again on each step, and a null current route is compared as a null
                        // parent.
                        final Iterator iterator = TextColors.hierarchy(route).iterator();
                        Route next;
                        Route current;
                        do {
                            final boolean hasNext = iterator.hasNext();
                            final NavigationState navigationState = (NavigationState) this.payload;
                            if (!hasNext) {
                                navOptions.popUpToId = OnboardingScreens.last(navigationState.navHolder.graph()).key.id;
                                navOptions.hasPopUpTo = true;
                                break;
                            }
                            next = (Route) iterator.next();
                            current = navigationState.navHolder.currentRoute();
                        } while (!Intrinsics.areEqual(next, current != null ? current.parent : null));
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    return new ResumeResult(this.owner, 6, this.payload);
                }
                case 10: {
                    final NavigationState navigationState = (NavigationState) this.owner;
                    final PaintProvider paintProvider = (PaintProvider) this.payload;
                    Intrinsics.checkNotNullParameter(paintProvider, "owner");
                    final NavHolder holder = navigationState.navHolder;
                    // The observer moves only when the owner actually changes. It is first removed
                    // from the previous owner's target, if there is one, so the same listener is
                    // never left registered on two targets.
                    if (!paintProvider.equals(holder.owner)) {
                        final PaintProvider previous = holder.owner;
                        final Observer listener = holder.observer;
                        // The previous owner or its target may be null, for example on the first
                        // bind. Either case skips the removal.
                        if (previous != null) {
                            final Target target = previous.getTarget();
                            if (target != null) {
                                target.removeObserver(listener);
                            }
                        }
                        holder.owner = paintProvider;
                        paintProvider.getTarget().addObserver(listener);
                    }
                    return new ReturnValue(3);
                }
                case 11: {
                    final ClosableSession connection = (ClosableSession) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((ListWriter) this.owner).insertAdapter.insertAll(connection, (List) this.payload);
                    return Unit.INSTANCE;
                }
                case 12: {
                    final Result result = (Result) o;
                    ((Sink) this.owner).cancel(null);
                    final Holder holder = (Holder) this.payload;
                    ((Handler) holder).deliver(result);
                    return Unit.INSTANCE;
                }
                case 13: {
                    final String path = ((DuplicateFile) this.payload).path;
                    ((Function1) this.owner).invoke(path);
                    return Unit.INSTANCE;
                }
                case 14: {
                    final ClosableSession connection = (ClosableSession) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((PermissionEventWriter) this.owner).insertAdapter.insert(connection, (PermissionEvent) this.payload);
                    return Unit.INSTANCE;
                }
                case 15: {
                    final ClosableSession connection = (ClosableSession) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((PermissionSnapshotWriter) this.owner).insertAdapter.insert(connection, (PermissionSnapshot) this.payload);
                    return Unit.INSTANCE;
                }
                case 16: {
                    final FlowCollector collector = (FlowCollector) this.owner;
                    final PendingToken pendingToken = (PendingToken) this.payload;
                    // As in kind 0, the pending token is added first and then wrapped in the
                    // result.
                    collector.add(pendingToken);
                    return new ResumeResult(collector, 7, pendingToken);
                }
                case 17: {
                    final ClosableSession connection = (ClosableSession) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((PreferenceWriter) this.owner).insertAdapter.insert(connection, (Preference) this.payload);
                    return Unit.INSTANCE;
                }
                case 18: {
                    ((Resumer) this.owner).resume(o);
                    final Listener listener = (Listener) this.payload;
                    if (listener != null) {
                        listener.onResult(o);
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    final Controller controller = (Controller) this.owner;
                    final Throwable cause = (Throwable) this.payload;
                    final Throwable completionCause = (Throwable) o;
                    // Recording the cause and moving the state to ShutDown happen under one lock.
                    // Other code holding controller.lock therefore never sees the new closeCause
                    // without the ShutDown state, or the reverse.
                    synchronized (controller.lock) {
                        // The completion failure is attached only when both throwables exist. A
                        // null cause is still stored as closeCause, and the state still moves to
                        // ShutDown.
                        if (cause != null && completionCause != null) {
                            // A cancellation is not recorded as a suppressed failure
                            final Throwable suppressed = completionCause instanceof CancellationException ? null : completionCause;
                            if (suppressed != null) {
                                ColorResolver.addSuppressed(cause, suppressed);
                            }
                        }
                        controller.closeCause = cause;
                        final StateChannel state = controller.state;
                        final Phase phase = Phase.ShutDown;
                        state.updateState(null, phase);
                        return Unit.INSTANCE;
                    }
                }
                case 20: {
                    final ClosableSession connection = (ClosableSession) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((ScanHistoryWriter) this.owner).insertAdapter.insert(connection, (ScanHistoryEntry) this.payload);
                    return Unit.INSTANCE;
                }
                case 21: {
                    // Unboxing the argument throws NullPointerException if it is null.
                    final boolean booleanValue = (boolean) o;
                    ((SettingsViewModel) this.owner).setRealTimeProtection(booleanValue, (Context) this.payload);
                    return Unit.INSTANCE;
                }
                case 22: {
                    final ClosableSession connection = (ClosableSession) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((WorkDatabaseDaoProvider) this.owner).insertAdapter.insert(connection, (SystemIdInfo) this.payload);
                    return Unit.INSTANCE;
                }
                case 23: {
                    final ClosableSession connection = (ClosableSession) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((WorkNameWriter) this.owner).insertAdapter.insert(connection, (WorkName) this.payload);
                    return Unit.INSTANCE;
                }
                case 24: {
                    final ClosableSession connection = (ClosableSession) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((WorkSpecDao_Impl) this.owner).b.insert(connection, (WorkSpec) this.payload);
                    return Unit.INSTANCE;
                }
                case 25: {
                    final String name = (String) this.owner;
                    final WorkSpecDao_Impl dao = (WorkSpecDao_Impl) this.payload;
                    final ClosableSession connection = (ClosableSession) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Column order here fixes the getLong, getText and getBlob indexes used below.
                    // For example, index 14 is initial_delay and 22 is stop_reason, so adding or
                    // reordering a column shifts every later index.
                    final SQLiteStatement record = connection.openRecord("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    final ArrayList list;
                    try {
                        record.bindText(1, name);
                        final ArrayMap tagMap = new ArrayMap(0);
                        final ArrayMap progressMap = new ArrayMap(0);
                        // First pass collects the ids for the related rows
                        while (record.step()) {
                            final String tagKey = record.getText(0);
                            if (!tagMap.containsKey(tagKey)) {
                                tagMap.put(tagKey, new ArrayList<>());
                            }
                            final String progressKey = record.getText(0);
                            if (!progressMap.containsKey(progressKey)) {
                                progressMap.put(progressKey, new ArrayList<>());
                            }
                        }
                        // The same statement is stepped twice. reset rewinds it to the first row
                        // and keeps the bound name, so the second loop sees the same rows as the
                        // first.
                        record.reset();
                        // Both maps must hold an entry for every returned id before the second
                        // pass. The lookups below rely on those entries being present.
                        dao.b(connection, tagMap);
                        dao.a(connection, progressMap);
                        // If no work name matches, both loops run zero times and the method
                        // returns an empty list.
                        list = new ArrayList<>();
                        while (record.step()) {
                            final String id = record.getText(0);
                            final WorkState state = SettingsIconHolder.intToState((int) record.getLong(1));
                            final byte[] outputBytes = record.getBlob(2);
                            final Data output = ColorResolver.fromByteArray(outputBytes);
                            final int runAttemptCount = (int) record.getLong(3);
                            final int generation = (int) record.getLong(4);
                            final long initialDelay = record.getLong(14);
                            final long intervalDuration = record.getLong(15);
                            final long flexDuration = record.getLong(16);
                            final BackoffPolicy backoffPolicy = SettingsIconHolder.intToBackoffPolicy((int) record.getLong(17));
                            final long backoffDelayDuration = record.getLong(18);
                            final long lastEnqueueTime = record.getLong(19);
                            final int periodCount = (int) record.getLong(20);
                            final long nextScheduleTimeOverride = record.getLong(21);
                            final int stopReason = (int) record.getLong(22);
                            final NetworkType networkType = SettingsIconHolder.intToNetworkType((int) record.getLong(5));
                            final NetworkRequestData networkRequest = SettingsIconHolder.toNetworkRequest(record.getBlob(6));
                            // Flags are stored as integers, and any nonzero value reads as true.
                            final boolean requiresCharging = (int) record.getLong(7) != 0;
                            final boolean requiresDeviceIdle = (int) record.getLong(8) != 0;
                            final boolean requiresBatteryNotLow = (int) record.getLong(9) != 0;
                            final boolean requiresStorageNotLow = (int) record.getLong(10) != 0;
                            final long triggerContentUpdateDelay = record.getLong(11);
                            final long triggerMaxContentDelay = record.getLong(12);
                            final LinkedHashSet contentUriTriggers = SettingsIconHolder.toContentUriTriggers(record.getBlob(13));
                            final Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            // This lookup cannot miss: the first pass put a list under every id
                            // that the second pass reads.
                            final Object tagValue = MapLookup.lookup(record.getText(0), tagMap);
                            Intrinsics.checkNotNullExpressionValue(tagValue, "getValue(...)");
                            final List tags = (List) tagValue;
                            final Object progressValue = MapLookup.lookup(record.getText(0), progressMap);
                            Intrinsics.checkNotNullExpressionValue(progressValue, "getValue(...)");
                            final List progress = (List) progressValue;
                            list.add(new WorkSpecInfo(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason, tags, progress));
                        }
                    }
                    finally {
                        // The statement is closed on every path, including when a converter or
                        // lookup throws.
                        record.close();
                    }
                    return list;
                }
                case 26: {
                    final Data data = (Data) this.owner;
                    final String id = (String) this.payload;
                    final ClosableSession connection = (ClosableSession) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    final SQLiteStatement record = connection.openRecord("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        record.bindBlob(1, ColorResolver.toByteArray(data));
                        record.bindText(2, id);
                        // The result is Unit whether or not a row matched, so an unknown id
                        // updates nothing and raises no error.
                        record.step();
                        return Unit.INSTANCE;
                    }
                    finally {
                        record.close();
                    }
                }
                case 27: {
                    final WorkState state = (WorkState) this.owner;
                    final String id = (String) this.payload;
                    final ClosableSession connection = (ClosableSession) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    final SQLiteStatement record = connection.openRecord("UPDATE workspec SET state=? WHERE id=?");
                    try {
                        record.a(1, SettingsIconHolder.stateToInt(state));
                        record.bindText(2, id);
                        record.step();
                        // The changed-row count lets the caller tell whether the id existed. It is
                        // 0 when no row matched.
                        return ConnectionUtil.changedRowCount(connection);
                    }
                    finally {
                        record.close();
                    }
                }
                default: {
                    final ClosableSession connection = (ClosableSession) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((WorkTagWriter) this.owner).insertAdapter.insert(connection, (WorkTag) this.payload);
                    return Unit.INSTANCE;
                }
            }
        }
        catch (Throwable thrown) {
            // Every failure from any branch is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave invoke without being declared or
     * wrapped. This method never returns; the RuntimeException return type exists only so callers
     * can write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
