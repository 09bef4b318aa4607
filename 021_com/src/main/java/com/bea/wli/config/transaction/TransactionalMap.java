/*
 * Exposes a HashMap through the Map interface while the copy-on-write base class holds the
 * storage. Query methods fetch the current map with getState(false), mutating methods with
 * getState(true), and each call is then passed on unchanged. getCopyOf gives the base class a
 * separate HashMap with the same entries. The view methods choose on each call between a plain
 * HashMap view and a wrapper that looks the state up again.
 */
package com.bea.wli.config.transaction;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TransactionalMap<K, V> extends CopyOnWriteTransactionalOwner<HashMap<K, V>> implements Map<K, V>
{
	public TransactionalMap(String name)
	{
		super(name, new HashMap<K, V>());
	}

	public TransactionalMap(String name, Map<K, V> map)
	{
		// Copies the given map, so later changes to the caller's map are not seen here; a null map
		// throws NullPointerException.
		super(name, new HashMap<K, V>(map));
	}

	@Override
	public HashMap<K, V> getCopyOf(HashMap<K, V> v)
	{
		// Shallow copy: keys and values are shared with v, and only the table is new.
		return new HashMap<K, V>(v);
	}

	@Override
	public void prepareForCommit() throws Exception
	{
		// There is no interesting state to verify
	}

	/******************** Internal method to clear storage **************/

	public void _shutdown()
	{
		// Clears the map reached through getState(false), not the write path that clear() uses.
		getState(false).clear();
	}

	/******************** Implementation of Map **************/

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
	protected Object clone() throws CloneNotSupportedException
	{
		// Returns a HashMap clone of the current state, not a TransactionalMap.
		return getState(false).clone();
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

	public boolean containsKey(Object key)
	{
		return getState(false).containsKey(key);
	}

	public boolean containsValue(Object value)
	{
		return getState(false).containsValue(value);
	}

	public V get(Object key)
	{
		return getState(false).get(key);
	}

	public V put(K key, V value)
	{
		return getState(true).put(key, value);
	}

	public V remove(Object key)
	{
		return getState(true).remove(key);
	}

	public void putAll(Map<? extends K, ? extends V> toCopy)
	{
		getState(true).putAll(toCopy);
	}

	public void clear()
	{
		getState(true).clear();
	}

	public Set<K> keySet()
	{
		// With no active transaction, or once isModified() reports true, the plain HashMap view is
		// returned. Otherwise the wrapper's access() calls getState(false) each time, so the view
		// is not tied to one map instance.
		if (TransactionManager.getTransaction() == null ||
			  isModified()) {
			return getState(false).keySet();
		}
		return new CopyOnWriteAccessors.CopyOnWriteSet<K>(this)
		{
			@Override
			public Set<K> access()
			{
				return getState(false).keySet();
			}
		};
	}

	public Collection<V> values()
	{
		if (TransactionManager.getTransaction() == null ||
			  isModified()) {
			return getState(false).values();
		}
		return new CopyOnWriteAccessors.CopyOnWriteCollection<V>(this)
		{
			@Override
			public Collection<V> access()
			{
				return getState(false).values();
			}
		};

	}

	public Set<Entry<K, V>> entrySet()
	{
		if (TransactionManager.getTransaction() == null ||
			  isModified()) {
			return getState(false).entrySet();
		}
		return new CopyOnWriteAccessors.CopyOnWriteSet<Entry<K, V>>(this)
		{
			@Override
			public Set<Entry<K, V>> access()
			{
				return getState(false).entrySet();
			}
		};

	}
}
