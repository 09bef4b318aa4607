/*
 * Wraps a document whose root is one UnrecognizedResponseDetail element, giving get, set and
 * add-new access to that root through the XMLBeans store, with each access checking that the
 * object is still attached.
 */
package com.bea.wli.sb.stages.transform.config.impl;

import com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail;
import com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document type.
 * Localname: UnrecognizedResponseDetail
 * Namespace: http://www.bea.com/wli/sb/stages/transform/config
 * Java type: com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument
 */
public class UnrecognizedResponseDetailDocumentImpl extends XmlComplexContentImpl implements UnrecognizedResponseDetailDocument {
    private static final long serialVersionUID = 1L;

    public UnrecognizedResponseDetailDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Key for the root element; both the namespace and the local name must match.
     */
    private static final QName UNRECOGNIZEDRESPONSEDETAIL =
            new QName("http://www.bea.com/wli/sb/stages/transform/config", "UnrecognizedResponseDetail");

    /**
     * Gets the "UnrecognizedResponseDetail" element
     */
    public UnrecognizedResponseDetail getUnrecognizedResponseDetail() {
        synchronized (monitor()) {
            check_orphaned();
            UnrecognizedResponseDetail target = null;
            // Reads the first matching root element and returns null when the document has none.
            target = (UnrecognizedResponseDetail)get_store().find_element_user(UNRECOGNIZEDRESPONSEDETAIL, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "UnrecognizedResponseDetail" element
     */
    public void setUnrecognizedResponseDetail(UnrecognizedResponseDetail unrecognizedResponseDetail) {
        // Singleton mode writes a copy of the argument into the root at index 0, adding the root
        // first when it is absent.
        generatedSetterHelperImpl(unrecognizedResponseDetail, UNRECOGNIZEDRESPONSEDETAIL, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "UnrecognizedResponseDetail" element
     */
    public UnrecognizedResponseDetail addNewUnrecognizedResponseDetail() {
        synchronized (monitor()) {
            check_orphaned();
            UnrecognizedResponseDetail target = null;
            // Appends a new empty root without looking for an existing one and returns it for
            // filling in.
            target = (UnrecognizedResponseDetail)get_store().add_element_user(UNRECOGNIZEDRESPONSEDETAIL);
            return target;
        }
    }
}
