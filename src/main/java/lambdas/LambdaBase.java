/*
 * A base that stores an arity value fixed at construction.
 */
package lambdas;

/**
 * A function object with its number of arguments.
 */
public abstract class LambdaBase {
    public final int arity;

    protected LambdaBase(int arity) {
        this.arity = arity;
    }
}
