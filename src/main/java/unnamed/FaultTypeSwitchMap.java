/*
 * Gives case numbers 1, 2 and 3 to CONFIRMED, PENDING and PERMANENT by ordinal; any other
 * FaultType constant keeps the array's default 0.
 */
package unnamed;

import com.daltafen.core.fault.FaultType;

// Ordinal lookup table used by switch statements over FaultType.
public abstract class FaultTypeSwitchMap
{
	public static final int[] $SwitchMap$com$daltafen$core$fault$FaultType;

	static
	{
		int[] map = new int[FaultType.values().length];
		// Each slot is filled in its own try, so a constant missing at run time only leaves its
		// own slot at 0.
		try
		{
			map[FaultType.CONFIRMED.ordinal()] = 1;
		}
		catch(NoSuchFieldError e)
		{
		}
		try
		{
			map[FaultType.PENDING.ordinal()] = 2;
		}
		catch(NoSuchFieldError e)
		{
		}
		try
		{
			map[FaultType.PERMANENT.ordinal()] = 3;
		}
		catch(NoSuchFieldError e)
		{
		}
		$SwitchMap$com$daltafen$core$fault$FaultType = map;
	}
}
