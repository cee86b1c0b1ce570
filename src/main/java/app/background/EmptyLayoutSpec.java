/*
 * A LayoutSpec whose measure step writes the given token with value 0 into the builder and
 * finishes it at once. Default is built with arguments 0, 0 and 3.
 */
package app.background;

public final class EmptyLayoutSpec extends LayoutSpec {
    public static final EmptyLayoutSpec Default = new EmptyLayoutSpec(0, 0, 3);

    public EmptyLayoutSpec(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void measure(SpecScope dpad, SpecToken token, SpecBuilder builder, SpecOffset offset, SpecTrim trim) {
        SpacerFunctions.writeToken(builder, token, 0);
        builder.finish();
    }
}
