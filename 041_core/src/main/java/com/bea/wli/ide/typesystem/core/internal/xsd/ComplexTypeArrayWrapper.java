/*
 * Presents a complex type in array form: the Java type name gets [] appended, so Foo becomes
 * Foo[], and everything else is delegated unchanged.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDComplexType;

public class ComplexTypeArrayWrapper extends ComplexTypeWrapper
{
	public ComplexTypeArrayWrapper( IXSDComplexType delegate )
	{
		super( delegate );
	}
	
	public String getJavaTypeName( boolean unqualified )
	{
		return type.getJavaTypeName( unqualified ) + "[]";
	}
}
