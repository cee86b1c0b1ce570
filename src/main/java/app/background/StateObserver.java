/*
 * Wraps a callback as a state listener that reads the DefaultSettings.KEY value on every state
 * change and passes it on only when it has changed. Equality and hashing follow the callback
 * alone, so two observers wrapping one callback count as the same listener.
 */
package app.background;

public final class StateObserver implements StateListener {
    public final Callback callback;
    /**
     * Starts null, so a first read of null never reaches the callback.
     */
    public StateValue lastValue;

    public StateObserver(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateObserver)) {
            return false;
        }
        return ((StateObserver) obj).callback == this.callback;
    }

    // Forwards the value to the callback only when it differs from the last one seen.
    @Override
    public final void onStateChanged(StateReader reader) {
        StateValue value = (StateValue) reader.read(DefaultSettings.KEY);
        if (!Intrinsics.areEqual(value, this.lastValue)) {
            this.lastValue = value;
            this.callback.invoke(value);
        }
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
