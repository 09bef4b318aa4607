/*
 * Gives typed access to the single binary-content element of a document node in the context
 * namespace, kept in the inherited XMLBeans store. The get and add accessors take the object's
 * monitor and check the object is still attached before touching the store. The set accessor
 * delegates all of its work to the inherited setter helper at index 0.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.BinaryContentDocument;
import com.bea.wli.sb.context.BinaryContentType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one binary-content(@http://www.bea.com/wli/sb/context) element.
 *
 * This is a complex type.
 */
public class BinaryContentDocumentImpl extends XmlComplexContentImpl implements BinaryContentDocument {
    private static final long serialVersionUID = 1L;

    public BinaryContentDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Shared by all three accessors, so reads, adds and sets all address the same element.
     */
    private static final QName BINARYCONTENT_QNAME = new QName("http://www.bea.com/wli/sb/context", "binary-content");

    /**
     * Gets the "binary-content" element
     */
    public BinaryContentType getBinaryContent() {
        synchronized (monitor()) {
            check_orphaned();
            BinaryContentType target = null;
            // Only the first matching child, at index 0, is read; with none present the method
            // returns null instead of throwing.
            target = (BinaryContentType) get_store().find_element_user(BINARYCONTENT_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "binary-content" element
     */
    public void setBinaryContent(BinaryContentType binaryContent) {
        // Takes no lock here; locking and lookup are left to the inherited helper.
        generatedSetterHelperImpl(binaryContent, BINARYCONTENT_QNAME, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "binary-content" element
     */
    public BinaryContentType addNewBinaryContent() {
        synchronized (monitor()) {
            check_orphaned();
            BinaryContentType target = null;
            // Adds a child without removing an existing one, so the getter keeps returning the
            // first.
            target = (BinaryContentType) get_store().add_element_user(BINARYCONTENT_QNAME);
            return target;
        }
    }
}
