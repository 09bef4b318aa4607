/*
 * Wraps a single validate element from the context namespace as the root of a document, with a
 * getter that returns the live ValidateType node or null, a setter that goes through the
 * superclass singleton helper, and addNewValidate, which appends a new empty element on each call.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.ValidateDocument;
import com.bea.wli.sb.context.ValidateType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ValidateDocumentImpl extends XmlComplexContentImpl implements ValidateDocument {
    private static final long serialVersionUID = 1L;
    
    public ValidateDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final javax.xml.namespace.QName VALIDATE_QNAME = new javax.xml.namespace.QName("http://www.bea.com/wli/sb/context", "validate");

    /**
     * Returns the first validate child itself rather than a copy, so edits through it change the
     * document.
     */
    public ValidateType getValidate() {
        synchronized (monitor()) {
            check_orphaned();
            ValidateType target = null;
            target = (ValidateType)get_store().find_element_user(VALIDATE_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    /**
     * Singleton mode puts the given value into the one validate element, creating it when it is
     * missing.
     */
    public void setValidate(ValidateType validate) {
       generatedSetterHelperImpl(validate, VALIDATE_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    /**
     * Appends on every call; only the first validate child is seen by getValidate.
     */
    public ValidateType addNewValidate() {
        synchronized (monitor()) {
            check_orphaned();
            ValidateType target = null;
            target = (ValidateType)get_store().add_element_user(VALIDATE_QNAME);
            return target;
        }
    }
}
