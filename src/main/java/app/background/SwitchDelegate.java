/*
 * Each call goes to the delegate chosen by kind: 0 casts it to PreferenceUtils, and any other
 * value to PageKeyedTabletDataSource. Both methods use the same choice, so a delegate of the wrong
 * type throws ClassCastException on first use, not at construction.
 */
package app.background;

import kotlin.coroutines.Continuation;

/** Forwards to one of two delegate types, chosen by {@code kind}. */
public final class SwitchDelegate implements Resolver, StateSource {
    public final int kind;
    public final Object delegate;

    public SwitchDelegate(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public final Object resolve(String str, ResolverSecond resolverSecond, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return ((PreferenceUtils) this.delegate).resolve(str, resolverSecond, continuation);
            default:
                return ((PageKeyedTabletDataSource) this.delegate).resolve(str, resolverSecond, continuation);
        }
    }

    @Override
    public final ClosableSession getState() {
        switch (this.kind) {
            case 0:
                // Returns the delegate's session field as it is, with no copy or wrapping.
                return ((PreferenceUtils) this.delegate).session;
            default:
                return ((PageKeyedTabletDataSource) this.delegate).session;
        }
    }
}
