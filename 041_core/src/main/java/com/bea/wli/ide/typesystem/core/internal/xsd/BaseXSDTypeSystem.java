/*
 * Gives XSD type systems path-based lookup of nested local elements. The first QName of a path
 * picks a global element or a global type. The remaining names are then walked child by child
 * through IElementFinder.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IQNamePath;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;

/**
 * 		Common code for all XSD type systems
 */
public abstract class BaseXSDTypeSystem implements IXSDTypeSystem
{
	public IXSDElement findLocalElement( IQNamePath path, IFile context )
	{
		QName topName = path.firstComponent();
		
		if ( topName == null )
			return null;
		
		IXSDElement top = findGlobalElement( topName, context );
		
		if ( top instanceof IElementFinder )
		{
			IElementFinder finder = (IElementFinder) top;
			return internalFindLocalElement( finder, path.subPath( 1 ) );
		}
		return null;
	}

	public IXSDElement findComplexTypeLocalElement( IQNamePath path, IFile context )
	{
		QName topName = path.firstComponent();
		
		if ( topName == null )
			return null;
		
		IXSDType topType = findGlobalType( topName, context );
		
		if ( topType instanceof IElementFinder )
		{
			IElementFinder finder = (IElementFinder) topType;
			return internalFindLocalElement( finder, path.subPath( 1 ) );
		}
		return null;
	}
	
	/**
	 * For the path a/b/c, b is found under a's finder and c under b, and any miss ends the walk
	 * with null. A one-name path leaves the start point itself, which is returned only if it is an
	 * element.
	 */
	private static IXSDElement internalFindLocalElement( IElementFinder finder, IQNamePath path )
	{
		IElementFinder curPoint = finder;
		IQNamePath curPath = path;
		
		while ( curPath != null )
		{
			QName curName = curPath.firstComponent();

			// Each child found must also be an IElementFinder, since it is cast to continue the
			// walk.
			curPoint = (IElementFinder) curPoint.findChildElement( curName );
			if ( curPoint == null )
			{
				break;
			}
			
			curPath = curPath.subPath( 1 );
		}

		if ( curPoint instanceof IXSDElement )
			return (IXSDElement) curPoint;
		return null;
	}
}
