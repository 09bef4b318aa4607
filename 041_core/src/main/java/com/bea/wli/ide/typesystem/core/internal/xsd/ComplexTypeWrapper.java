/*
 * Decorator over an IXSDComplexType that forwards each method shown here to the delegate without
 * change. Subclasses override single methods to alter one aspect, while the rest still reflects
 * the wrapped type. ComplexTypeArrayWrapper does this for the Java type name.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDAttribute;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComplexType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDFacetInfo;
import com.bea.wli.ide.typesystem.core.xsd.IXSDParticle;
import com.bea.wli.ide.typesystem.core.xsd.IXSDType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;

import java.util.List;
import java.util.Random;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;

/**
 * 		A delegation instance wrapping a complex type.
 */
public class ComplexTypeWrapper implements IXSDComplexType
{
	/**
	 * Protected so subclasses can call the delegate directly. It is set once in the constructor
	 * and never checked for null before use.
	 */
	protected IXSDComplexType type;
	
	public ComplexTypeWrapper( IXSDComplexType delegate )
	{
		type = delegate;
	}

	public boolean containsWildcardAttribute()
	{
		return type.containsWildcardAttribute();
	}

	public String generateInstance()
	{
		return type.generateInstance();
	}

	public String generateSimpleContent( String k, Random rand )
	{
		return type.generateSimpleContent(k, rand);
	}

	public List<? extends IXSDAttribute> getAttributes()
	{
		return type.getAttributes();
	}

	public IXSDType getBaseType()
	{
		return type.getBaseType();
	}

	public IXSDParticle getContentModel()
	{
		return type.getContentModel();
	}

	public IXSDFacetInfo getFacetInfo()
	{
		return type.getFacetInfo();
	}

	public String getJavaTypeName( boolean qualified )
	{
		return type.getJavaTypeName( qualified );
	}

	/**
	 * Overrides of getJavaTypeName in subclasses do not affect this method, which still asks the
	 * delegate directly, so an array wrapper's unrestricted name has no [] suffix.
	 */
	public String getUnrestrictedJavaTypeName()
	{
		return type.getUnrestrictedJavaTypeName();
	}

	public String getName()
	{
		return type.getName();
	}

	public String getNamespace()
	{
		return type.getNamespace();
	}

	public QName getQName()
	{
		return type.getQName();
	}

	public IFile getSourceFile()
	{
		return type.getSourceFile();
	}

	/**
	 * Origin, source file and type system all come from the delegate, so a wrapper is located
	 * exactly where the wrapped type is.
	 */
	public int getTypeOrigin()
	{
		return type.getTypeOrigin();
	}

	public IXSDTypeSystem getTypeSystem()
	{
		return type.getTypeSystem();
	}

	public boolean isBuiltinType()
	{
		return type.isBuiltinType();
	}

	public boolean isGlobal()
	{
		return type.isGlobal();
	}

	public boolean isMFLType()
	{
		return type.isMFLType();
	}

	public boolean isMixedContent()
	{
		return type.isMixedContent();
	}

	public boolean isPlainJavaType()
	{
		return type.isPlainJavaType();
	}

	public boolean isSimpleContent()
	{
		return type.isSimpleContent();
	}

}
