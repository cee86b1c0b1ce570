package app.background;

/**
 * A state OwnerBContinuation keeps across a suspension of OwnerB.resume.
 */
public interface PendingState {
}
