package app.background;

/**
 * The value FlowContinuation saves across a suspension.
 */
public final class TaskState {
}
