/*
 * Returns ComponentManagerImpl's single shared instance, the same object on every call.
 */
package com.bea.wli.component;

public class ComponentManagerFactory
{

	public static ComponentManager create()
	{
		return ComponentManagerImpl.getInstance();
	}
}
