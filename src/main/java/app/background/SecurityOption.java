/*
 * A BaseOption whose isCancelable defaults to false; implementers may still override it.
 */
package app.background;

public interface SecurityOption extends BaseOption {
    @Override
    default boolean isCancelable() {
        return false;
    }
}
