/*
 * Base for schema wrappers that keeps the IXmlBeansTypeSystemContext given at construction;
 * subclasses reach it through getContext, and getTypeSystem asks it for the owning type system.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDObject;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;

abstract class BaseSchemaObject implements IXSDObject {
    private IXmlBeansTypeSystemContext typeSystemProvider;

    public BaseSchemaObject(IXmlBeansTypeSystemContext tsProvider) {
        typeSystemProvider = tsProvider;
    }

    public IXSDTypeSystem getTypeSystem() {
        return typeSystemProvider.getTypeSystem();
    }

    /**
     * Two wrappers for the same schema item therefore count as different unless they are one
     * object.
     */
    public boolean isSame(IXSDObject obj)
    {
    	// Identity comparison only
    	if (obj == this)
    		return true;
    	return false;
    }

    IXmlBeansTypeSystemContext getContext() {
        return typeSystemProvider;
    }
}
