/*
 * Gives typed access to the one java-content element of a document node in the context namespace,
 * kept in the inherited XMLBeans store. Reads and adds lock the object's monitor and check it is
 * still attached before touching the store. Writes go through the inherited setter helper at index
 * 0. The accessors match those of the nested java-exception class in FaultTypeImpl.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.JavaContentDocument;
import com.bea.wli.sb.context.JavaContentType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one java-content(@http://www.bea.com/wli/sb/context) element.
 *
 * This is a complex type.
 */
public class JavaContentDocumentImpl extends XmlComplexContentImpl implements JavaContentDocument {
    private static final long serialVersionUID = 1L;

    public JavaContentDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Used by all three accessors so they address the same child element.
     */
    private static final QName JAVACONTENT_QNAME = new QName("http://www.bea.com/wli/sb/context", "java-content");

    /**
     * Gets the "java-content" element
     */
    public JavaContentType getJavaContent() {
        synchronized (monitor()) {
            check_orphaned();
            JavaContentType target = null;
            // Looks only at the first java-content child; with none present the method returns
            // null.
            target = (JavaContentType) get_store().find_element_user(JAVACONTENT_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "java-content" element
     */
    public void setJavaContent(JavaContentType javaContent) {
        // Takes no lock; the inherited helper handles the value at index 0.
        generatedSetterHelperImpl(javaContent, JAVACONTENT_QNAME, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "java-content" element
     */
    public JavaContentType addNewJavaContent() {
        synchronized (monitor()) {
            check_orphaned();
            JavaContentType target = null;
            // Adds a new child even if one exists, so getJavaContent keeps returning the earlier
            // child at index 0.
            target = (JavaContentType) get_store().add_element_user(JAVACONTENT_QNAME);
            return target;
        }
    }
}
