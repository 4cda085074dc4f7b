/*
 * A function of two untyped arguments that returns an untyped result.
 */
package functions;

public interface BinaryFunction {
    Object apply(Object first, Object second);
}
