/*
 * Mutable holder of a value, its fixed ValueType and an integer tag.
 */
package app.background;

public final class TaggedValue {
    public int tag;
    public final ValueType type;
    public Object value;

    public TaggedValue(ValueType type, int tag, Object value) {
        this.type = type;
        this.tag = tag;
        this.value = value;
    }
}
