/*
 * Exposes a HashSet through the Set interface, with the storage held by the copy-on-write base
 * class. Queries call getState(false), and mutators such as add, remove, retainAll and clear call
 * getState(true) before passing the call to the HashSet. iterator() follows the same rule as the
 * map views in this package: it returns a direct iterator outside a transaction or after a
 * modification, and otherwise a wrapper whose access() reads the state again.
 */
package com.bea.wli.config.transaction;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class TransactionalSet<T> extends CopyOnWriteTransactionalOwner<HashSet<T>> implements Set<T>
{
	public TransactionalSet(String name)
	{
		super(name, new HashSet<T>());
	}

	public TransactionalSet(String name, Collection<T> collection)
	{
		// Copies the collection into a new HashSet, which drops duplicates; a null collection
		// throws NullPointerException.
		super(name, new HashSet<T>(collection));
	}

	@Override
	public HashSet<T> getCopyOf(HashSet<T> v)
	{
		// Shallow copy: elements are shared, and only the set structure is new.
		return new HashSet<T>(v);
	}

	@Override
	public void prepareForCommit() throws Exception
	{
		// There is no interesting state to verify
	}

	/******************** Internal method to clear storage **************/

	public void _shutdown()
	{
		// Empties the set reached through getState(false), not the write path that clear() uses.
		getState(false).clear();
	}

	/******************** Implementation of Set **************/
	public int hashCode()
	{
		return getState(false).hashCode();
	}

	@Override
	public boolean equals(Object o)
	{
		return getState(false).equals(o);
	}

	@Override
	public String toString()
	{
		return getState(false).toString();
	}

	public int size()
	{
		return getState(false).size();
	}

	public boolean isEmpty()
	{
		return getState(false).isEmpty();
	}

	public boolean contains(Object o)
	{
		return getState(false).contains(o);
	}

	public Iterator<T> iterator()
	{
		if (TransactionManager.getTransaction() == null ||
			  isModified()) {
			return getState(false).iterator();
		}
		return new CopyOnWriteAccessors.CopyOnWriteIterator<T>(this)
		{
			@Override
			public Collection<T> access()
			{
				return getState(false);
			}
		};
	}

	public Object[] toArray()
	{
		return getState(false).toArray();
	}

	public <T> T[] toArray(T[] ts)
	{
		return getState(false).toArray(ts);
	}

	public boolean add(T t)
	{
		return getState(true).add(t);
	}

	public boolean remove(Object o)
	{
		return getState(true).remove(o);
	}

	public boolean containsAll(Collection<?> collection)
	{
		return getState(false).containsAll(collection);
	}

	public boolean addAll(Collection<? extends T> ts)
	{
		return getState(true).addAll(ts);
	}

	public boolean retainAll(Collection<?> collection)
	{
		return getState(true).retainAll(collection);
	}

	public boolean removeAll(Collection<?> collection)
	{
		return getState(true).removeAll(collection);
	}

	public void clear()
	{
		getState(true).clear();
	}
}
