/*
 * Function type with a single method mapping one Object to another.
 */
package app.background;

import kotlin.Function;

public interface resolve extends Function {
    Object resolveValue(Object obj);
}
