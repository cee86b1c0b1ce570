/*
 * Republishes five spring specs from SpringSpecs as static constants. They are copied once, when
 * this class initialises, so a later reassignment of a SpringSpecs field is not seen here;
 * defaultSpec takes SpringSpecs.standard.
 */
package app.background;

public abstract class SpringDefaults {
    public static final SpringSpec fastSpec;
    public static final SpringSpec defaultSpec;
    public static final SpringSpec slowSpec;
    public static final SpringSpec mediumSpec;
    public static final SpringSpec instantSpec;

    static {
        fastSpec = SpringSpecs.fast;
        defaultSpec = SpringSpecs.standard;
        slowSpec = SpringSpecs.slow;
        mediumSpec = SpringSpecs.medium;
        instantSpec = SpringSpecs.instant;
    }
}
