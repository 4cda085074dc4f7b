package util.sparse;

import context.ExecutionContext;
import jobs.SlotHandler;

/**
 * Two parallel arrays of the same length: values and their handlers.
 */
public final class SlotArrays
{
    public final Object[] values;

    public final SlotHandler[] handlers;

    public SlotArrays(final ExecutionContext context, final int size)
    {
        this.values = new Object[size];
        this.handlers = new SlotHandler[size];
    }
}
