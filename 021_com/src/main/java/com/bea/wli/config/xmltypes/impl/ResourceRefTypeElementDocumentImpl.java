/*
 * Wraps an XML document whose root element is ResourceRefTypeElement in the xmltypes namespace and
 * exposes it as a ResourceRefType carrying a type and a path. The getter and addNew lock the
 * store's monitor and check the object is still attached before they find or append the element by
 * qualified name. The setter relies on the XMLBeans singleton helper.
 */
package com.bea.wli.config.xmltypes.impl;

import com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ResourceRefTypeElementDocumentImpl extends XmlComplexContentImpl
    implements ResourceRefTypeElementDocument {
    /**
     * <code>serialVersionUID</code> field.
     */
    private static final long serialVersionUID = 1L;


    public ResourceRefTypeElementDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName RESOURCEREFTYPEELEMENT$0 =
        new QName("http://www.bea.com/wli/config/xmltypes", "ResourceRefTypeElement");


    /**
     * Gets the "ResourceRefTypeElement" element
     */
    @Override
    public com.bea.wli.config.xmltypes.ResourceRefType getResourceRefTypeElement() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.config.xmltypes.ResourceRefType target = null;
            // Looks only at index 0 and yields null when the document has no root element yet.
            target = (com.bea.wli.config.xmltypes.ResourceRefType)get_store().find_element_user(
                RESOURCEREFTYPEELEMENT$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "ResourceRefTypeElement" element
     */
    @Override
    public void setResourceRefTypeElement(com.bea.wli.config.xmltypes.ResourceRefType resourceRefTypeElement) {
        // The singleton helper writes the first occurrence in place, so repeated calls never add
        // extra roots.
        generatedSetterHelperImpl(resourceRefTypeElement, RESOURCEREFTYPEELEMENT$0, 0,
            org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "ResourceRefTypeElement" element
     */
    @Override
    public com.bea.wli.config.xmltypes.ResourceRefType addNewResourceRefTypeElement() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.config.xmltypes.ResourceRefType target = null;
            // Appends on every call. A second call adds another element that the getter never
            // returns, because the getter reads index 0.
            target = (com.bea.wli.config.xmltypes.ResourceRefType)get_store().add_element_user(
                RESOURCEREFTYPEELEMENT$0);
            return target;
        }
    }
}
