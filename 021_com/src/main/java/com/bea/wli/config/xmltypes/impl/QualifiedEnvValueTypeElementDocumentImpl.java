/*
 * Wraps an XML document whose root is a single QualifiedEnvValueTypeElement in the xmltypes
 * namespace and exposes that root as a QualifiedEnvValueType. The getter and the addNew method
 * lock the store's monitor, call check_orphaned to confirm the object is still attached, and then
 * find or append the element by its qualified name. The setter delegates to the XMLBeans setter
 * helper.
 */
package com.bea.wli.config.xmltypes.impl;

import com.bea.wli.config.xmltypes.QualifiedEnvValueTypeElementDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class QualifiedEnvValueTypeElementDocumentImpl extends XmlComplexContentImpl
    implements QualifiedEnvValueTypeElementDocument {
    /**
     * <code>serialVersionUID</code> field.
     */
    private static final long serialVersionUID = 1L;


    public QualifiedEnvValueTypeElementDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Every accessor uses this qualified name to locate the root element, so a namespace or local
     * name that differs from the document makes lookups find nothing.
     */
    private static final QName QUALIFIEDENVVALUETYPEELEMENT$0 =
        new QName("http://www.bea.com/wli/config/xmltypes", "QualifiedEnvValueTypeElement");


    /**
     * Gets the "QualifiedEnvValueTypeElement" element
     */
    @Override
    public com.bea.wli.config.xmltypes.QualifiedEnvValueType getQualifiedEnvValueTypeElement() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.config.xmltypes.QualifiedEnvValueType target = null;
            // Looks only at the first occurrence (index 0) and yields null while the document has
            // no such element.
            target = (com.bea.wli.config.xmltypes.QualifiedEnvValueType)get_store().find_element_user(
                QUALIFIEDENVVALUETYPEELEMENT$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "QualifiedEnvValueTypeElement" element
     */
    @Override
    public void setQualifiedEnvValueTypeElement(com.bea.wli.config.xmltypes.QualifiedEnvValueType qualifiedEnvValueTypeElement) {
        // The singleton helper targets index 0, so this writes the first occurrence in place
        // rather than appending another one.
        generatedSetterHelperImpl(qualifiedEnvValueTypeElement, QUALIFIEDENVVALUETYPEELEMENT$0, 0,
            org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "QualifiedEnvValueTypeElement" element
     */
    @Override
    public com.bea.wli.config.xmltypes.QualifiedEnvValueType addNewQualifiedEnvValueTypeElement() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.config.xmltypes.QualifiedEnvValueType target = null;
            // Always appends, even when the element already exists, and the getter keeps returning
            // the one at index 0.
            target = (com.bea.wli.config.xmltypes.QualifiedEnvValueType)get_store().add_element_user(
                QUALIFIEDENVVALUETYPEELEMENT$0);
            return target;
        }
    }
}
