/*
 * Read-only ListIterator over a ValueList that moves a cursor between 0 and the list size recorded
 * at construction. add and set always throw UnsupportedOperationException. next returns the
 * element at the cursor and then advances, while previous steps back and then returns, so
 * alternating them yields the same element.
 */
package unnamed;

import java.util.ListIterator;

public final class ListViewIterator extends BaseIterator implements ListIterator
{
	public final int size;
	public int cursor;
	public final ValueList list;

	public ListViewIterator(ValueList list, int start)
	{
		super(4);
		// The size is captured once, so hasNext does not see later changes to the list's length.
		int listSize = list.size();
		IndexChecks.checkPosition(start, listSize);
		this.size = listSize;
		this.cursor = start;
		this.list = list;
	}

	public final void add(Object object)
	{
		throw new UnsupportedOperationException();
	}

	public final Object elementAt(int index)
	{
		return this.list.get(index);
	}

	public final boolean hasNext()
	{
		return this.cursor < this.size;
	}

	public final boolean hasPrevious()
	{
		return this.cursor > 0;
	}

	public final Object next()
	{
		if(this.hasNext())
		{
			int index = this.cursor;
			this.cursor = index + 1;
			return this.elementAt(index);
		}
		else
		{
			Iterators.noSuchElement();
			return null;
		}
	}

	public final int nextIndex()
	{
		return this.cursor;
	}

	public final Object previous()
	{
		if(this.hasPrevious())
		{
			int index = this.cursor - 1;
			this.cursor = index;
			return this.elementAt(index);
		}
		else
		{
			Iterators.noSuchElement();
			return null;
		}
	}

	public final int previousIndex()
	{
		// At the start the cursor is 0, so this returns -1.
		return this.cursor - 1;
	}

	public final void set(Object object)
	{
		throw new UnsupportedOperationException();
	}
}
