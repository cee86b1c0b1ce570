package app.background;

/**
 * Which entry a SizedCache evicts first; EvictionPolicies holds the instances.
 */
public final class EvictionPolicy {
}
