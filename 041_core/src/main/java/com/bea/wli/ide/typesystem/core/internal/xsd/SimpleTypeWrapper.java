/*
 * Serves as the base for decorators of a simple type. Each method here forwards to the wrapped
 * instance, so a subclass overrides only what it changes, as SimpleTypeArrayWrapper does with
 * getJavaTypeName.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDFacetInfo;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSimpleType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;

import java.util.Random;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;

public abstract class SimpleTypeWrapper implements IXSDSimpleType {
    /**
     * Receiver of all forwarded calls. Its methods call each other on the wrapped instance, not on
     * this wrapper, so overriding getJavaTypeName here does not change what
     * getUnrestrictedJavaTypeName returns.
     */
    protected final IXSDSimpleType type;
    
    public SimpleTypeWrapper(IXSDSimpleType type) {
        this.type = type;
    }
    
    /**
     * Content comes from the wrapped type, so a wrapper that renames the Java type does not change
     * generated samples.
     */
    public String generateInstance() {
        return type.generateInstance();
    }
    
    public String generateSimpleContent(String localName, Random r) {
        return type.generateSimpleContent(localName, r);
    }
    
    public IXSDType getBaseType() {
        return type.getBaseType();
    }
    
    public IXSDFacetInfo getFacetInfo() {
        return type.getFacetInfo();
    }

    public String getJavaTypeName(boolean qualifyRefType) {
        return type.getJavaTypeName(qualifyRefType);
    }

    public String getUnrestrictedJavaTypeName() {
        return type.getUnrestrictedJavaTypeName();
    }

    public String getName() {
        return type.getName();
    }

    public String getNamespace() {
        return type.getNamespace();
    }

    public QName getQName() {
        return type.getQName();
    }

    public IFile getSourceFile() {
        return type.getSourceFile();
    }

    public int getTypeOrigin() {
        return type.getTypeOrigin();
    }

    public IXSDTypeSystem getTypeSystem() {
        return type.getTypeSystem();
    }

    public boolean isBuiltinType() {
        return type.isBuiltinType();
    }

    public boolean isGlobal() {
        return type.isGlobal();
    }

    public boolean isMFLType() {
        return type.isMFLType();
    }

    public boolean isPlainJavaType() {
        return type.isPlainJavaType();
    }
}
