package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.AttachmentType;
import com.bea.wli.sb.context.AttachmentsType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * XMLBeans implementation of AttachmentsType (http://www.bea.com/wli/sb/context).
 *
 * This is a complex type.
 */
public class AttachmentsTypeImpl extends XmlComplexContentImpl implements AttachmentsType {
    private static final long serialVersionUID = 1L;

    public AttachmentsTypeImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName ATTACHMENT_QNAME = new QName("http://www.bea.com/wli/sb/context", "attachment");

    /**
     * Gets array of all "attachment" elements
     */
    public AttachmentType[] getAttachmentArray() {
        // The store's monitor is held so the find and the copy see one list. No attachments gives
        // a zero-length array, not null.
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(ATTACHMENT_QNAME, targetList);
            // The array is sized to the list, so toArray fills it in place. Changing the array
            // does not change the document.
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
            target = (AttachmentType) get_store().find_element_user(ATTACHMENT_QNAME, i);
            // An index with no element throws here instead of returning null, unlike the
            // single-element getters.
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
            // Reading the count and then fetching by index are separate calls, so they are not
            // atomic unless the caller also holds monitor().
            return get_store().count_elements(ATTACHMENT_QNAME);
        }
    }

    /**
     * Sets array of all "attachment" element
     */
    public void setAttachmentArray(AttachmentType[] attachmentArray) {
        check_orphaned();
        arraySetterHelper(attachmentArray, ATTACHMENT_QNAME);
    }

    /**
     * Sets ith "attachment" element
     */
    public void setAttachmentArray(int i, AttachmentType attachment) {
        // This passes 2 as the kind, where the single-element setters pass 1.
        generatedSetterHelperImpl(attachment, ATTACHMENT_QNAME, i, (short)2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "attachment" element
     */
    public AttachmentType insertNewAttachment(int i) {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentType target = null;
            // With three attachments, inserting at 1 shifts the old 1 and 2 to indexes 2 and 3.
            target = (AttachmentType)get_store().insert_element_user(ATTACHMENT_QNAME, i);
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
            target = (AttachmentType)get_store().add_element_user(ATTACHMENT_QNAME);
            return target;
        }
    }

    /**
     * Removes the ith "attachment" element
     */
    public void removeAttachment(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later attachments move down one index, so removing several in a loop should go from
            // the highest index down.
            get_store().remove_element(ATTACHMENT_QNAME, i);
        }
    }
}
