/*
 * Continuation that stores the resumed result, sets the top bit of state, and calls owner.execute
 * again with 0 and this continuation.
 */
package unnamed;

public final class ResumeContinuation extends Continuation3
{
	public long                spilledValue;
	public Object              result;
	public int                 state;
	public final SuspendingTask owner;

	public ResumeContinuation(SuspendingTask owner, Continuation3 completion)
	{
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		this.state |= Integer.MIN_VALUE;
		return this.owner.execute(0L, this);
	}
}
