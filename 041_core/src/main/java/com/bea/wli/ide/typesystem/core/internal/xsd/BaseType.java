/*
 * Shared base for wrappers around a compiled XMLBeans SchemaType, recording how the type was
 * reached (its origin) and building its facet information once at construction. Name, namespace
 * and QName come straight from the schema type. Java names and source files are resolved through
 * the context. The base type is looked up again as a global type in the owning type system.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDFacetInfo;
import com.bea.wli.ide.typesystem.core.xsd.IXSDType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.eclipse.core.resources.IFile;

/**
 * Interface to any type from compiled xml beans schema.
 *  
 */
abstract class BaseType extends BaseSchemaObject implements IXSDType {
    private SchemaType schemaType;
    private int typeOrigin;
    private FacetInfo facetInfo;

    public BaseType(IXmlBeansTypeSystemContext tsProvider, SchemaType schemaType, int origin) {
        super(tsProvider);
        this.schemaType = schemaType;
        typeOrigin = origin;
        facetInfo = new FacetInfo(this.schemaType);
    }

    public int getTypeOrigin() {
        return typeOrigin;
    }

    public String getName() {
        // Anonymous types have no QName, so name and namespace are null for them.
        return schemaType.getName() == null ? null : schemaType.getName().getLocalPart();
    }

    public String getNamespace() {
        return schemaType.getName() == null ? null : schemaType.getName().getNamespaceURI();
    }

    public boolean isGlobal() {
        return !schemaType.isAnonymousType();
    }

    public QName getQName() {
        return schemaType.getName();
    }

    public String getJavaTypeName(boolean qualified) {
        return getContext().getJavaTypeName(getSchemaType(), qualified);
    }

    public String getUnrestrictedJavaTypeName() {
        return getJavaTypeName(true);
    }

    /**
     * BuiltinTypeSystem returns null from fileFromSourceName, so this is null for types whose
     * context is that system.
     */
    public IFile getSourceFile() {
        return getContext().fileFromSourceName(schemaType.getSourceName());
    }

    protected final SchemaType getSchemaType() {
        return schemaType;
    }

    public IXSDType getBaseType() {
        SchemaType xbBaseType = getSchemaType().getBaseType();
        // The base is resolved by name with this type's source file as context; the result is null
        // when XMLBeans reports no base type.
        return xbBaseType == null ? null : getTypeSystem().findGlobalType(
                xbBaseType.getName(), getSourceFile());
    }

    public IXSDFacetInfo getFacetInfo() {
        return facetInfo;
    }

    public String toString() {
        return getSchemaType().toString();
    }
}
