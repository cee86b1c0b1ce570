/*
 * Packs three zero-argument actions into one lambda: kind picks the branch when invoke runs, and
 * target, arg and flag hold captured values whose types depend on that kind. Kind 0 returns
 * Boolean.TRUE, while kind 1 and every other kind return Unit.
 */
package app.background;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda implements Function0 {

    public final int kind;

    public final Object target;
    public final Object arg;
    public final boolean flag;

    public ActionLambda(int kind, Object target, Object arg, boolean flag) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.flag = flag;
    }

    /**
     * Shortcut for kind 1 that takes the registry holder and the entry key to remove.
     */
    public ActionLambda(boolean flag, RegistryHolder target, String arg) {
        super(0);
        this.kind = 1;
        this.flag = flag;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Connection connection = (Connection) target;

                // When disconnected, a VectorConverter(1, 16) goes to the EventSink held in arg.
                // When connected, a set flag does nothing and a clear flag dispatches the listener
                // if there is one.
                if (!connection.isConnected()) {
                    ((EventSink) arg).send(new VectorConverter(1, 1 << 4));
                } else if (flag) {
                } else {
                    Listener listener1 = connection.listener;

                    if (listener1 != null) {
                        ((ListenerImpl) listener1).dispatch();
                    }
                }

                return Boolean.TRUE;
            }
            case 1: {
                if (flag) {
                    RegistryHolder holder = (RegistryHolder) target;
                    String entry = (String) arg;

                    Registry registry = (Registry) holder.registry;
                    // The entry is removed while holding the registry's lock, and only when flag
                    // is set; with flag clear, kind 1 does nothing.
                    synchronized (registry.lock) {
                        Entry entry1 = (Entry) registry.entries.remove(entry);
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                PrimaryNotEditable it = new PrimaryNotEditable();
                MutableState state = (MutableState) target;
                state.setValue(it);
                // The callback in arg gets the inverse of flag (true becomes false) after the
                // state has been given a new PrimaryNotEditable.
                Boolean value2 = !flag;
                ((Function1) arg).invoke(value2);
                return Unit.INSTANCE;
            }
        }
    }
}
