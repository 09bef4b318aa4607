/*
 * Wraps an XML document whose root element is RefTypeElement in the xmltypes namespace and exposes
 * it as a RefType. The getter and addNew lock the store's monitor and check the object is still
 * attached before they find or append the element by name. The setter delegates to the XMLBeans
 * singleton helper.
 */
package com.bea.wli.config.xmltypes.impl;

import com.bea.wli.config.xmltypes.RefTypeElementDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class RefTypeElementDocumentImpl extends XmlComplexContentImpl implements RefTypeElementDocument {
    /**
     * <code>serialVersionUID</code> field.
     */
    private static final long serialVersionUID = 1L;


    public RefTypeElementDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName REFTYPEELEMENT$0 = new QName("http://www.bea.com/wli/config/xmltypes", "RefTypeElement");


    /**
     * Gets the "RefTypeElement" element
     */
    @Override
    public com.bea.wli.config.xmltypes.RefType getRefTypeElement() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.config.xmltypes.RefType target = null;
            // Reads only index 0 and returns null when no root element exists yet.
            target = (com.bea.wli.config.xmltypes.RefType)get_store().find_element_user(REFTYPEELEMENT$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "RefTypeElement" element
     */
    @Override
    public void setRefTypeElement(com.bea.wli.config.xmltypes.RefType refTypeElement) {
        // Writes the first RefTypeElement in place at index 0 rather than appending a new one.
        generatedSetterHelperImpl(refTypeElement, REFTYPEELEMENT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "RefTypeElement" element
     */
    @Override
    public com.bea.wli.config.xmltypes.RefType addNewRefTypeElement() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.config.xmltypes.RefType target = null;
            // Appends a new element on each call. If one is already present, the getter still
            // returns the first.
            target = (com.bea.wli.config.xmltypes.RefType)get_store().add_element_user(REFTYPEELEMENT$0);
            return target;
        }
    }
}
