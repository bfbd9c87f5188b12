/*
 * Base script value made of a name and a HashMap of named properties. Setting a property to null
 * removes it, and reading a missing key yields ScriptValue.UNDEFINED. The conversions are fixed:
 * the string form is the name, the number form is NaN and the boolean form is true. equals and
 * hashCode rest on the name alone, so objects with the same name but different properties compare
 * equal, while an object with a null name equals only itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class PropertyObject implements ScriptValue, PropertyHolder
{
	public final HashMap properties = new HashMap();
	public final String  name;

	public PropertyObject(String name)
	{
		this.name = name;
	}

	@Override
	public final void setProperty(String key, ScriptValue value)
	{
		if(value == null)
		{
			this.properties.remove(key);
		}
		else
		{
			this.properties.put(key, value);
		}

	}

	@Override
	public final ScriptValue invokeMethod(String methodName, ScriptContext context, ArrayList arguments)
	{
		// Only toString is answered here, with the name. Every other method name is wrapped in a
		// StringValue and passed to PropertyHolder.callBuiltin.
		return "toString".equals(methodName)?new StringValue(this.name):PropertyHolder.callBuiltin(this, new StringValue(methodName), context, arguments);
	}

	public final boolean equals(Object object)
	{
		if(this == object)
		{
			return true;
		}
		else if(!(object instanceof PropertyObject))
		{
			return false;
		}
		else
		{
			PropertyObject other = (PropertyObject)object;
			if(this.name != null)
			{
				return this.name.equals(other.name);
			}
			else
			{
				return false;
			}
		}
	}

	@Override
	public final ScriptValue getProperty(String key)
	{
		// setProperty never stores null, so a missing key is told apart by containsKey and
		// reported as UNDEFINED.
		return this.properties.containsKey(key)?(ScriptValue)this.properties.get(key):ScriptValue.UNDEFINED;
	}

	public final int hashCode()
	{
		return this.name != null?this.name.hashCode():0;
	}

	@Override
	public final boolean hasProperty(String key)
	{
		return this.properties.containsKey(key);
	}

	@Override
	public ScriptValue unwrap()
	{
		return this;
	}

	@Override
	public final String stringValue()
	{
		return this.name;
	}

	@Override
	public final Double numberValue()
	{
		return Double.valueOf(Double.NaN);
	}

	public abstract ScriptValue call(ScriptContext context, List arguments);

	@Override
	public final Boolean booleanValue()
	{
		return Boolean.TRUE;
	}

	@Override
	public final Iterator keyIterator()
	{
		return new StringIterator(this.properties.keySet().iterator());
	}
}
