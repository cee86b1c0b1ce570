package app.background;

/**
 * The value LoadContinuation saves across a suspension.
 */
public final class FlowState {
}
