package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDModelGroup;
import com.bea.wli.ide.typesystem.core.xsd.IXSDObject;

public abstract class JavaXSDObject implements IXSDObject {
    private XBeansXSDTypeSystem typeSystem;
    // the root element lets nested components resolve
    // referenced java types through a shared lookup
    protected JavaBeanElement rootElement;
    /**
     * rootElement is null while JavaBeanElement runs its super call. That constructor sets the
     * field right afterwards.
     */
    public JavaXSDObject(XBeansXSDTypeSystem typeSystem, JavaBeanElement rootElement) {
        this.typeSystem = typeSystem;
        this.rootElement = rootElement;
    }
    
    public XBeansXSDTypeSystem getTypeSystem() { 
        return typeSystem;
    }

    public IXSDModelGroup getXSDModelGroup() {
        return null;
    }

}
