/*
 * Abstract base that fixes AbstractJob's constructor arguments to null and false.
 */
package util.sparse;

import jobs.AbstractJob;
import trace.TraceFrame;

public abstract class AbstractStateHolder extends AbstractJob implements TraceFrame
{
    protected AbstractStateHolder()
    {
        super(null, false);
    }
}
