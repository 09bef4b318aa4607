package com.bea.wli.ide.typesystem.core.xsd;

import org.eclipse.core.resources.IProject;

/**
 * Creates one type system per project for its flavor.
 */
public interface IXSDTypeSystemFactory 
{
    /**
     * The flavor of Type Systems created by this factory. Also the value of the "flavor"
     * attribute of the xsdTypeSystem extension point that refers to this factory.
     * 
     * @see com.bea.wli.ide.typesystem.core.TypeSystemCore
     * @return the flavor identifier for type systems created by this factory
     */
    String getFlavor();
    
    IXSDTypeSystem newTypeSystem( IProject project );
    
    /**
     * Releases a type system that this factory created with newTypeSystem.
     */
    void dispose(IXSDTypeSystem typeSystem);
}
