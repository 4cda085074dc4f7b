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

    public SlotArrays(final ExecutionContext field, final int nf)
    {
        this.values = new Object[nf];
        this.handlers = new SlotHandler[nf];
    }
}
