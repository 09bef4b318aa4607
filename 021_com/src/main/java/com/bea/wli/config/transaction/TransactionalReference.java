/*
 * Holds one value in an ObjectWrapper under copy-on-write control: set() writes through
 * getState(true), get() reads through getState(false), and getCopyOf puts the same object in a new
 * wrapper.
 */
package com.bea.wli.config.transaction;

public final class TransactionalReference<T> extends CopyOnWriteTransactionalOwner<ObjectWrapper<T>> implements Reference<T>
{
	public TransactionalReference(String name, T refValue)
	{
		super(name, new ObjectWrapper<T>(refValue));
	}

	@Override
	public ObjectWrapper<T> getCopyOf(ObjectWrapper<T> v)
	{
		return new ObjectWrapper<T>(v.getObject());
	}

	public void set(T v)
	{
		getState(true).setObject(v);
	}

	public T get()
	{
		return getState(false).getObject();
	}

	public void prepareForCommit() throws Exception
	{
		// There is no interesting state to verify
	}
}
