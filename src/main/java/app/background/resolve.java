package app.background;

/**
 * Function type with one method mapping an object to a result.
 */
public interface resolve extends FunctionType {
    Object resolveValue(Object obj);
}
