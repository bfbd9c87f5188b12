/*
 * Passes the transform state to the callback expression, then returns that same state object.
 */
package unnamed;

public final class CallbackTransform extends TransformNode
{
	public Expression callback;

	@Override
	public final TransformState transform(TransformState state)
	{
		this.callback.invoke(state);
		return state;
	}
}
