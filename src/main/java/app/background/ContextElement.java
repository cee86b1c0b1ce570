/*
 * Coroutine context element that carries a handler under one shared key. Lookup, key removal and
 * combining with another context are handed to shared helpers. fold applies the operation once, to
 * the initial value and this element, since the element stands alone.
 */
package app.background;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement implements CoroutineContextElement {
    public static final ElementKey Key = new ElementKey(0);
    public final ContextHandler handler;

    public ContextElement(ContextHandler handler) {
        this.handler = handler;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey key) {
        return SharedKt.minusKey(this, key);
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContextKey getKey() {
        return Key;
    }

    @Override
    public final CoroutineContextElement get(CoroutineContextKey key) {
        return SharedKt.get(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return SharedKt.plus(this, context);
    }
}
