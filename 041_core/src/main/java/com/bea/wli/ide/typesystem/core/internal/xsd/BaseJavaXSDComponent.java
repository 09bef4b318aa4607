package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;

/**
 * Base for components backed by a Java bean element. There is no restriction lookup here.
 */
public abstract class BaseJavaXSDComponent extends JavaXSDObject implements IXSDComponent
{
	public BaseJavaXSDComponent(XBeansXSDTypeSystem ts, JavaBeanElement elem)
	{
		super(ts, elem);
	}
	
	public String getUnrestrictedJavaTypeName()
	{
		// No restriction lookup; same as the qualified Java type name
		return getJavaTypeName( true );
	}
}
