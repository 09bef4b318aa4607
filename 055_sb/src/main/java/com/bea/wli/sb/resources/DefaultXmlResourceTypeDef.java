/*
 * Specialises the default type definition for resources held as XMLBeans objects of one schema
 * type. The constructor installs an XML value representation for that schema. Reference
 * collection, reference rewriting, well-formedness checks and copying all cast the data to
 * XmlObject and delegate to helper classes.
 */
package com.bea.wli.sb.resources;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.util.XBeanUtils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

public abstract class DefaultXmlResourceTypeDef extends DefaultResourceTypeDef {
    protected SchemaType _schemaType;

    protected DefaultXmlResourceTypeDef(String typeId, String fileExtension, SchemaType schemaType) {
        this(new DefaultXmlTypeDefDescriptor(typeId, fileExtension, schemaType));
    }

    protected DefaultXmlResourceTypeDef(DefaultXmlTypeDefDescriptor descriptor) {
        super(descriptor);

        _schemaType = descriptor.getSchemaType();
        // Replaces the default representation set by the superclass, so the persisted and exported
        // forms both parse and save with this schema type.
        _valueRepresentation = new DefaultXmlResourceValueRepresentation(descriptor.getSchemaType());
    }

    public Set<Ref> computeExternalReferences(Object data) {
        final HashSet<Ref> refs = new HashSet<Ref>();
        XmlRefHelper.collectRefs((XmlObject)data, true, refs);
        return refs;
    }

    public Object modifyReferences(Map<Ref, Ref> refMapping, Object copyOfDataWithOldReferences) throws Exception {
        // The passed copy is rewritten in place and returned as is. Data that is not an XmlObject
        // fails here with ClassCastException.
        XmlRefHelper.modifyReferences(refMapping, (XmlObject)copyOfDataWithOldReferences, true);
        return copyOfDataWithOldReferences;
    }

    public void checkWellFormed(Ref refToData, Object data, Diagnostics diags, DiagnosticContext context) {
        checkWellFormedClass(data, _schemaType.getJavaClass(), diags, context);
    }

    public Object getCopyOf(Object data) {
        return XBeanUtils.getCopyOf((XmlObject)data);
    }

}
