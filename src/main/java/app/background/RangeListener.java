/*
 * Callback that receives a range as two long bounds, from and to.
 */
package app.background;

public interface RangeListener {
    void onRange(long from, long to);
}
