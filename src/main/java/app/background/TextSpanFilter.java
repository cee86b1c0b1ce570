package app.background;

public interface TextSpanFilter {
    Object getValue();

    /**
     * Tests the range from start to end of text within spanContext.
     */
    boolean matches(CharSequence text, int start, int end, SpanContext spanContext);
}
