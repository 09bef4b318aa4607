/*
 * Wraps an XML document whose root element is ReferenceMapTypeElement in the xmltypes namespace
 * and exposes it as a ReferenceMapType holding an old and a new reference. The getter and addNew
 * lock the store's monitor and check the object is still attached, then find or append the element
 * by qualified name. The setter hands the work to the XMLBeans singleton helper.
 */
package com.bea.wli.config.xmltypes.impl;

import com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ReferenceMapTypeElementDocumentImpl extends XmlComplexContentImpl
    implements ReferenceMapTypeElementDocument {
    /**
     * <code>serialVersionUID</code> field.
     */
    private static final long serialVersionUID = 1L;


    public ReferenceMapTypeElementDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName REFERENCEMAPTYPEELEMENT$0 =
        new QName("http://www.bea.com/wli/config/xmltypes", "ReferenceMapTypeElement");


    /**
     * Gets the "ReferenceMapTypeElement" element
     */
    @Override
    public com.bea.wli.config.xmltypes.ReferenceMapType getReferenceMapTypeElement() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.config.xmltypes.ReferenceMapType target = null;
            // Only the first occurrence (index 0) is read, and the result is null while the
            // document has no root element.
            target = (com.bea.wli.config.xmltypes.ReferenceMapType)get_store().find_element_user(
                REFERENCEMAPTYPEELEMENT$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "ReferenceMapTypeElement" element
     */
    @Override
    public void setReferenceMapTypeElement(com.bea.wli.config.xmltypes.ReferenceMapType referenceMapTypeElement) {
        // Uses the index-0 singleton helper, so an existing root is written in place rather than
        // duplicated.
        generatedSetterHelperImpl(referenceMapTypeElement, REFERENCEMAPTYPEELEMENT$0, 0,
            org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "ReferenceMapTypeElement" element
     */
    @Override
    public com.bea.wli.config.xmltypes.ReferenceMapType addNewReferenceMapTypeElement() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.config.xmltypes.ReferenceMapType target = null;
            // Appends on every call. After a second call the getter still returns the earlier
            // element at index 0.
            target = (com.bea.wli.config.xmltypes.ReferenceMapType)get_store().add_element_user(
                REFERENCEMAPTYPEELEMENT$0);
            return target;
        }
    }
}
