/*
 * Implements the ErrorResponseDetail document, holding one ErrorResponseDetail root element whose
 * value is typed directly as ErrorResponseDetail, with no nested content class. Each accessor
 * works on the first root child under the object's monitor after checking that the object is still
 * attached: the getter finds it, the setter replaces or creates it, and addNew appends.
 */
package com.bea.wli.sb.stages.transform.config.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one ErrorResponseDetail(@http://www.bea.com/wli/sb/stages/transform/config) element.
 *
 * This is a complex type.
 */
public class ErrorResponseDetailDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.sb.stages.transform.config.ErrorResponseDetailDocument {
    private static final long serialVersionUID = 1L;
    
    public ErrorResponseDetailDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
    /**
     * Key for the root element; the capitalised local name must match exactly for any store lookup
     * to succeed.
     */
    private static final javax.xml.namespace.QName ERRORRESPONSEDETAIL$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/transform/config", "ErrorResponseDetail");
    
    
    /**
     * Gets the "ErrorResponseDetail" element
     */
    public com.bea.wli.sb.stages.transform.config.ErrorResponseDetail getErrorResponseDetail() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.stages.transform.config.ErrorResponseDetail target = null;
            // Returns the first ErrorResponseDetail child, or null when the document has none.
            target = (com.bea.wli.sb.stages.transform.config.ErrorResponseDetail)get_store().find_element_user(ERRORRESPONSEDETAIL$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ErrorResponseDetail" element
     */
    public void setErrorResponseDetail(com.bea.wli.sb.stages.transform.config.ErrorResponseDetail errorResponseDetail) {
        // The singleton helper overwrites the element at index 0, or creates it when the document
        // is empty.
        generatedSetterHelperImpl(errorResponseDetail, ERRORRESPONSEDETAIL$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ErrorResponseDetail" element
     */
    public com.bea.wli.sb.stages.transform.config.ErrorResponseDetail addNewErrorResponseDetail() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.stages.transform.config.ErrorResponseDetail target = null;
            // Appends a new, empty ErrorResponseDetail even when one exists;
            // setErrorResponseDetail is the call that replaces instead.
            target = (com.bea.wli.sb.stages.transform.config.ErrorResponseDetail)get_store().add_element_user(ERRORRESPONSEDETAIL$0);
            return target;
        }
    }
}
