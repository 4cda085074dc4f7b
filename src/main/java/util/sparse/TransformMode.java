package util.sparse;

import common.Util;
import context.ContextElement;
import functions.BinaryFunction;
import lambdas.LambdaBase;

public final class TransformMode extends LambdaBase implements BinaryFunction
{
    /**
     * Returns the first argument unchanged.
     */
    public static final TransformMode IDENTITY = new TransformMode(2, 0);

    /**
     * Hands the first argument to {@link Util#consume} and returns null.
     */
    public static final TransformMode CONSUME = new TransformMode(2, 1);

    /**
     * Returns the first argument as {@link SlotArrays}.
     */
    public static final TransformMode PASS = new TransformMode(2, 2);

    public final int mode;

    public TransformMode(final int arity, final int mode)
    {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object apply(final Object obj, final Object cxt)
    {
        final ContextElement c = (ContextElement)cxt;
        switch (mode)
        {
            case 0:
                return obj;
            case 1:
            {
                Util.consume(obj);
                return null;
            }

            default:
                return (SlotArrays)obj;
        }
    }
}
