/*
 * Backs a document whose single root child is the ErrorResponseDetail element, keeping that
 * element in the XmlBeans store rather than in Java fields. Each accessor takes the object's
 * monitor and calls check_orphaned to confirm the object is still attached to a tree. It then
 * finds or appends the child under the ERRORRESPONSEDETAIL name.
 */
package com.bea.wli.sb.errors.impl;

import com.bea.wli.sb.errors.ErrorResponseDetail;
import com.bea.wli.sb.errors.ErrorResponseDetailDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one ErrorResponseDetail(@http://www.bea.com/wli/sb/errors) element.
 *
 * This is a complex type.
 */
public class ErrorResponseDetailDocumentImpl extends XmlComplexContentImpl implements ErrorResponseDetailDocument {
    /**
     * The schema type comes from the type loader that creates the instance and is handed straight
     * to the XmlBeans base class.
     */
    public ErrorResponseDetailDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName ERRORRESPONSEDETAIL = new QName("http://www.bea.com/wli/sb/errors", "ErrorResponseDetail");

    /**
     * Gets the "ErrorResponseDetail" element
     */
    public ErrorResponseDetail getErrorResponseDetail() {
        synchronized (monitor()) {
            check_orphaned();
            ErrorResponseDetail target = null;
            // Index 0 means only the first matching child is read. Null comes back when the
            // document has no such element yet. A found element is the live node, so edits made
            // through it change the document.
            target = (ErrorResponseDetail)get_store().find_element_user(ERRORRESPONSEDETAIL, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "ErrorResponseDetail" element
     */
    public void setErrorResponseDetail(ErrorResponseDetail errorResponseDetail) {
        synchronized (monitor()) {
            check_orphaned();
            ErrorResponseDetail target = null;
            target = (ErrorResponseDetail)get_store().find_element_user(ERRORRESPONSEDETAIL, 0);
            if (target == null) {
                target = (ErrorResponseDetail)get_store().add_element_user(ERRORRESPONSEDETAIL);
            }
            // set copies the argument's content into the stored element rather than keeping the
            // argument object itself.
            target.set(errorResponseDetail);
        }
    }

    /**
     * Appends and returns a new empty "ErrorResponseDetail" element
     */
    public ErrorResponseDetail addNewErrorResponseDetail() {
        synchronized (monitor()) {
            check_orphaned();
            ErrorResponseDetail target = null;
            target = (ErrorResponseDetail)get_store().add_element_user(ERRORRESPONSEDETAIL);
            return target;
        }
    }
}
