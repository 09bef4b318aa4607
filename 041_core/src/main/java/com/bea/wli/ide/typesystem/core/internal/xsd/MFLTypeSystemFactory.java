/*
 * Registers the mfl flavor of the aggregate type system factory, creating an MFLTypeSystem per
 * project and disposing each type system it is handed through XBeansXSDTypeSystem.dispose.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;

import org.eclipse.core.resources.IProject;

public class MFLTypeSystemFactory extends AggregateTypeSystemFactory { 
    public static final String FLAVOR = "mfl";
    
    public MFLTypeSystemFactory() {
        super(FLAVOR);
    }

    public String getFlavor() {
        return FLAVOR;
    }
    
    @Override
    protected XBeansXSDTypeSystem createProjectTypeSystem(IProject project) { 
        return new MFLTypeSystem(project);
    }

    @Override
    protected void disposeProjectTypeSystem(IXSDTypeSystem ts) {
        ((XBeansXSDTypeSystem)ts).dispose();
    }
}
