/*
 * Adapts several unrelated actions to one single-argument callback type, picked by an integer.
 * Kinds 1, 5, 6, 11, 14, 15 and 20 take a SQLiteConnection argument, insert the payload through
 * the owner DAO's insertAdapter and return Unit. Kind 3 formats an EditCommand as one log line and
 * returns that String, kind 13 passes a duplicate file's path to the owner callback, and kind 21
 * forwards a boolean argument with a Context to the settings view model. Every throwable raised
 * inside invoke is rethrown unchanged through sneakyThrow, without wrapping.
 */
package app.background;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.sqlite.SQLiteConnection;
import androidx.compose.ui.text.input.BackspaceCommand;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.MoveCursorCommand;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;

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
    /**
     * Fixed at construction, so one instance takes the same branch on every call.
     */
    public final int kind;
    /**
     * Receiver of the action: a DAO, an EditCommand, a Function1 or a SettingsViewModel, depending
     * on kind.
     */
    public final Object owner;
    /**
     * Data bound at construction: an entity, a list of entities, a DuplicateFile or a Context;
     * kind 3 does not read it.
     */
    public final Object payload;

    /**
     * Parameters come in the order owner, kind, payload, which differs from the field order;
     * swapping owner and payload at a call site still compiles, since both are Object, and fails
     * only when invoke runs.
     */
    public DispatchLambda(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o) {
        // The try covers the whole switch, so cast failures, null checks and the unsupported kinds
        // all leave through sneakyThrow.
        try {
            switch (kind) {
                case 0: {
                    // Nothing in the app builds this kind.
                    throw new UnsupportedOperationException("kotlinx.coroutines flow internals: FlowCollector.add(Token) and ResumeResult are an unidentified R8 lambda's private state");
                }
                case 1: {
                    // The argument is the connection the caller runs the insert on; the null check
                    // fails before the owner or payload is touched.
                    final SQLiteConnection connection = (SQLiteConnection) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((BatterySnapshotDao_Impl) this.owner).insertAdapter.insert(connection, (BatterySnapshot) this.payload);
                    // The insert's outcome is not passed back; callers get Unit.
                    return Unit.INSTANCE;
                }
                case 2: {
                    // Nothing in the app builds this kind.
                    throw new UnsupportedOperationException("work-runtime DependencyDao_Impl insert lambda: its insert adapter is private");
                }
                case 3: {
                    final EditCommand editCommand = (EditCommand) o;
                    // Compares by reference, not equals, so only the very instance held in owner
                    // gets the marker; an equal but separate command prints without it.
                    final boolean isCurrent = ((EditCommand) this.owner) == editCommand;
                    final StringBuilder builder = new StringBuilder();
                    // Both prefixes are three characters wide, so marked and unmarked lines stay
                    // aligned.
                    String prefix;
                    if (isCurrent) {
                        prefix = " > ";
                    } else {
                        prefix = "   ";
                    }
                    final StringBuilder append = builder.append(prefix);
                    String description;
                    if (editCommand instanceof CommitTextCommand) {
                        // Only the text length is logged, not the text; for text "abc" with
                        // newCursorPosition 1 the current command prints as " >
                        // CommitTextCommand(text.length=3, newCursorPosition=1)".
                        description = "CommitTextCommand(text.length=" + ((CommitTextCommand) editCommand).getAnnotatedString().getText().length() + ", newCursorPosition=" + ((CommitTextCommand) editCommand).getNewCursorPosition() + ')';
                    }
                    else if (editCommand instanceof SetComposingTextCommand) {
                        description = "SetComposingTextCommand(text.length=" + ((SetComposingTextCommand) editCommand).getAnnotatedString().getText().length() + ", newCursorPosition=" + ((SetComposingTextCommand) editCommand).getNewCursorPosition() + ')';
                    }
                    else if (editCommand instanceof SetSelectionCommand) {
                        // These four command types print through their own toString.
                        description = editCommand.toString();
                    }
                    else if (editCommand instanceof BackspaceCommand) {
                        description = editCommand.toString();
                    }
                    else if (editCommand instanceof MoveCursorCommand) {
                        description = editCommand.toString();
                    }
                    else if (editCommand instanceof DeleteSurroundingTextCommand) {
                        description = editCommand.toString();
                    }
                    else if (editCommand instanceof FinishComposingTextCommand) {
                        // These two print fixed strings without reading anything from the command.
                        description = "FinishComposingTextCommand()";
                    }
                    else if (editCommand instanceof DeleteAllCommand) {
                        description = "DeleteAllCommand()";
                    }
                    else {
                        // The Kotlin simple name is null for anonymous and local classes, which
                        // the fallback below covers.
                        final String simpleName = Reflection.getOrCreateKotlinClass(editCommand.getClass()).getSimpleName();
                        final StringBuilder unknown = new StringBuilder("Unknown EditCommand: ");
                        if (simpleName == null) {
                            // For example an anonymous subclass prints "Unknown EditCommand:
                            // {anonymous EditCommand}".
                            unknown.append("{anonymous EditCommand}");
                        }
                        else {
                            unknown.append(simpleName);
                        }
                        description = unknown.toString();
                    }
                    append.append(description);
                    // Unlike every other working kind, this returns a String rather than Unit.
                    return builder.toString();
                }
                case 4: {
                    // Nothing in the app builds this kind.
                    throw new UnsupportedOperationException("kotlinx.coroutines.android HandlerContext.invokeOnTimeout: the context's handler is private");
                }
                case 5: {
                    final SQLiteConnection connection = (SQLiteConnection) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((InstallEventDao_Impl) this.owner).insertAdapter.insert(connection, (ArrayList) this.payload);
                    return Unit.INSTANCE;
                }
                case 6: {
                    final SQLiteConnection connection = (SQLiteConnection) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((InstallEventDao_Impl) this.owner).insertAdapter.insert(connection, (InstallEvent) this.payload);
                    return Unit.INSTANCE;
                }
                case 7: {
                    // Nothing in the app builds this kind.
                    throw new UnsupportedOperationException("an unidentified R8 cancellation callback (ResultSink.cancel)");
                }
                case 8: {
                    // Nothing in the app builds this kind.
                    throw new UnsupportedOperationException("navigation-runtime NavController.handleDeepLink navOptions lambda: needs the controller's private back stack and graph");
                }
                case 9: {
                    // Nothing in the app builds this kind.
                    throw new UnsupportedOperationException("an unidentified R8 resume callback (ResumeResult kind 6)");
                }
                case 10: {
                    // Nothing in the app builds this kind.
                    throw new UnsupportedOperationException("navigation-runtime NavController.setLifecycleOwner: the controller's lifecycleOwner and observer fields are private");
                }
                case 11: {
                    final SQLiteConnection connection = (SQLiteConnection) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((NetworkEventDao_Impl) this.owner).insertAdapter.insert(connection, (List) this.payload);
                    return Unit.INSTANCE;
                }
                case 12: {
                    // Nothing in the app builds this kind.
                    throw new UnsupportedOperationException("an unidentified R8 result callback (Sink.cancel, Handler.deliver)");
                }
                case 13: {
                    // The call argument is ignored; the path comes from the payload, and the owner
                    // callback's result is dropped in favour of Unit.
                    final String path = ((DuplicateFile) this.payload).path;
                    ((Function1) this.owner).invoke(path);
                    return Unit.INSTANCE;
                }
                case 14: {
                    final SQLiteConnection connection = (SQLiteConnection) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((PermissionEventDao_Impl) this.owner).insertAdapter.insert(connection, (PermissionEvent) this.payload);
                    return Unit.INSTANCE;
                }
                case 15: {
                    final SQLiteConnection connection = (SQLiteConnection) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((PermissionSnapshotDao_Impl) this.owner).insertAdapter.insert(connection, (PermissionSnapshot) this.payload);
                    return Unit.INSTANCE;
                }
                case 16: {
                    // Nothing in the app builds this kind.
                    throw new UnsupportedOperationException("kotlinx.coroutines flow internals: FlowCollector.add(PendingToken) and ResumeResult are an unidentified R8 lambda's private state");
                }
                case 17: {
                    // Nothing in the app builds this kind.
                    throw new UnsupportedOperationException("work-runtime PreferenceDao_Impl insert lambda: its insert adapter is private");
                }
                case 18: {
                    // Nothing in the app builds this kind.
                    throw new UnsupportedOperationException("an unidentified R8 resume callback (Resumer.resume, Listener.onResult)");
                }
                case 19: {
                    // Nothing in the app builds this kind.
                    throw new UnsupportedOperationException("Compose runtime Recomposer shutdown (closeCause, State.ShutDown under stateLock): private Recomposer state");
                }
                case 20: {
                    final SQLiteConnection connection = (SQLiteConnection) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((ScanHistoryDao_Impl) this.owner).insertAdapter.insert(connection, (ScanHistoryEntry) this.payload);
                    return Unit.INSTANCE;
                }
                case 21: {
                    // Unboxing cast: a null argument throws NullPointerException and a non-Boolean
                    // throws ClassCastException, both rethrown below.
                    final boolean booleanValue = (boolean) o;
                    ((SettingsViewModel) this.owner).setRealTimeProtection(booleanValue, (Context) this.payload);
                    return Unit.INSTANCE;
                }
                case 22: {
                    // Nothing in the app builds this kind.
                    throw new UnsupportedOperationException("work-runtime SystemIdInfoDao_Impl insert lambda: its insert adapter is private");
                }
                case 23: {
                    // Nothing in the app builds this kind.
                    throw new UnsupportedOperationException("work-runtime WorkNameDao_Impl insert lambda: its insert adapter is private");
                }
                case 24: {
                    // Nothing in the app builds this kind.
                    throw new UnsupportedOperationException("work-runtime WorkSpecDao_Impl insert lambda: its insert adapter is private");
                }
                case 25: {
                    // Nothing in the app builds this kind.
                    throw new UnsupportedOperationException("work-runtime WorkSpecDao_Impl.getWorkStatusPojoForName query lambda: needs its private relationship loaders");
                }
                case 26: {
                    // Nothing in the app builds this kind.
                    throw new UnsupportedOperationException("work-runtime WorkSpecDao_Impl.setOutput query lambda (private WorkTypeConverters use)");
                }
                case 27: {
                    // Nothing in the app builds this kind.
                    throw new UnsupportedOperationException("work-runtime WorkSpecDao_Impl.setState query lambda (private WorkTypeConverters use)");
                }
                default: {
                    // Nothing in the app builds this kind.
                    throw new UnsupportedOperationException("work-runtime WorkTagDao_Impl insert lambda: its insert adapter is private");
                }
            }
        }
        catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword is there only so the compiler accepts
            // that this path ends, and the original throwable propagates, not a RuntimeException
            // wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is erased, so the cast checks nothing at runtime and any Throwable, checked ones included,
     * is thrown as is; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
