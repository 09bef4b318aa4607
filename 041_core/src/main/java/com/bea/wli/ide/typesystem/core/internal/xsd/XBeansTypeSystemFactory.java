/*
 * Factory for the "xsd" flavor that creates an XBeansXSDTypeSystem per project, passing the same
 * flavor string to the superclass and to each new type system.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;

import org.eclipse.core.resources.IProject;

public class XBeansTypeSystemFactory extends AggregateTypeSystemFactory {
    public static final String FLAVOR = "xsd";
    
    public XBeansTypeSystemFactory() {
        super(FLAVOR);
    }

    public String getFlavor() {
        return FLAVOR;
    }
    
    protected XBeansXSDTypeSystem createProjectTypeSystem(IProject project) {
        return new XBeansXSDTypeSystem(project, FLAVOR);
    }

    /**
     * The cast assumes this factory created the type system; any other implementation makes it
     * throw ClassCastException.
     */
    @Override
    protected void disposeProjectTypeSystem(IXSDTypeSystem projectTypeSystem) {
        ((XBeansXSDTypeSystem)projectTypeSystem).dispose();
    }
}
