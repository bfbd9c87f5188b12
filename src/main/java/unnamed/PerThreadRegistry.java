/*
 * Gives each thread one lazily created BlockingThreadLoop bound to that thread, kept in a
 * ThreadLocal and returned on later calls.
 */
package unnamed;

public abstract class PerThreadRegistry
{
	public static final ThreadLocal holder = new ThreadLocal();

	public static ThreadLoop getForCurrentThread()
	{
		ThreadLocal local = holder;
		ThreadLoop loop = (ThreadLoop)local.get();
		if(loop == null)
		{
			loop = new BlockingThreadLoop(Thread.currentThread());
			local.set(loop);
		}

		return loop;
	}
}
