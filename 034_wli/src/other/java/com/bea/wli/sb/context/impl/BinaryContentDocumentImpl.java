/*
 * Wraps a document whose content is a "binary-content" element in the context namespace. Each
 * method locks the monitor and checks that the object is still attached before it uses the store.
 * The getter returns null when the element is absent. The setter creates the element on first use
 * and then copies the given value into it, and addNewBinaryContent appends an empty element for
 * the caller to fill.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.BinaryContentDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class BinaryContentDocumentImpl extends XmlComplexContentImpl implements BinaryContentDocument {
    public BinaryContentDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName BINARYCONTENT$0 = new QName("http://www.bea.com/wli/sb/context", "binary-content");

    public com.bea.wli.sb.context.BinaryContentType getBinaryContent() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.context.BinaryContentType target = null;
            // Only the first matching child, at index 0, is read or written by the getter and
            // setter.
            target = (com.bea.wli.sb.context.BinaryContentType) get_store().find_element_user(BINARYCONTENT$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public void setBinaryContent(com.bea.wli.sb.context.BinaryContentType binaryContent) {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.context.BinaryContentType target = null;
            target = (com.bea.wli.sb.context.BinaryContentType) get_store().find_element_user(BINARYCONTENT$0, 0);
            // Creating the element when it is missing lets setBinaryContent work on an empty
            // document; set on the line below then copies the argument's content into it.
            if (target == null) {
                target = (com.bea.wli.sb.context.BinaryContentType) get_store().add_element_user(BINARYCONTENT$0);
            }
            target.set(binaryContent);
        }
    }

    public com.bea.wli.sb.context.BinaryContentType addNewBinaryContent() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.context.BinaryContentType target = null;
            // Appends a new element without checking for an existing one, and returns it for the
            // caller to fill.
            target = (com.bea.wli.sb.context.BinaryContentType) get_store().add_element_user(BINARYCONTENT$0);
            return target;
        }
    }
}
