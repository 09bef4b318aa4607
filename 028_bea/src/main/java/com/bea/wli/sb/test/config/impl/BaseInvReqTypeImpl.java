package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.test.config.AttachmentType;
import com.bea.wli.sb.test.config.BaseInvReqType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML baseInvReqType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class BaseInvReqTypeImpl extends XmlComplexContentImpl implements BaseInvReqType {
    /**
     * Base for request types that carry a list of attachment elements. AnyXmlSvcInvReqTypeImpl
     * extends it, so its attachments sit in the same store as its payload.
     */
    private static final long serialVersionUID = 1L;

    public BaseInvReqTypeImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName ATTACHMENT$0 =
        new QName("http://www.bea.com/wli/sb/test/config", "attachment");

    /**
     * Gets array of all "attachment" elements
     */
    public AttachmentType[] getAttachmentArray() {
        // Returns a fresh array on each call. It is empty when there are no attachments.
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(ATTACHMENT$0, targetList);
            AttachmentType[] result = new AttachmentType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "attachment" element
     */
    public AttachmentType getAttachmentArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentType target = null;
            // A null from the store at index i becomes IndexOutOfBoundsException instead of a null
            // return.
            target = (AttachmentType)get_store().find_element_user(ATTACHMENT$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "attachment" element
     */
    public int sizeOfAttachmentArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ATTACHMENT$0);
        }
    }

    /**
     * Sets array of all "attachment" element
     */
    public void setAttachmentArray(AttachmentType[] attachmentArray) {
        check_orphaned();
        arraySetterHelper(attachmentArray, ATTACHMENT$0);
    }

    /**
     * Sets ith "attachment" element
     */
    public void setAttachmentArray(int i, AttachmentType attachment) {
        generatedSetterHelperImpl(attachment, ATTACHMENT$0, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "attachment" element
     */
    public AttachmentType insertNewAttachment(int i) {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentType target = null;
            // Inserting at i moves the attachment that was at i to i+1. With attachments a and b,
            // inserting at 0 gives new, a, b.
            target = (AttachmentType)get_store().insert_element_user(ATTACHMENT$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "attachment" element
     */
    public AttachmentType addNewAttachment() {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentType target = null;
            target = (AttachmentType)get_store().add_element_user(ATTACHMENT$0);
            return target;
        }
    }

    /**
     * Removes the ith "attachment" element
     */
    public void removeAttachment(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later attachments move down one index after the removal.
            get_store().remove_element(ATTACHMENT$0, i);
        }
    }
}
