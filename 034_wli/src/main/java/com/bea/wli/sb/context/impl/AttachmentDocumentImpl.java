/*
 * Stores and retrieves the single attachment child of a document root in this object's XMLBeans
 * store. Each accessor takes the store's monitor and checks that the object is still attached to
 * its document before reading or changing the store.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.AttachmentDocument;
import com.bea.wli.sb.context.AttachmentType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class AttachmentDocumentImpl extends XmlComplexContentImpl implements AttachmentDocument {
    public AttachmentDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName ATTACHMENT$0 = new QName(
            "http://www.bea.com/wli/sb/context", "attachment");

    public AttachmentType getAttachment() {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentType target = null;
            target = (AttachmentType) get_store().find_element_user(
                    ATTACHMENT$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public void setAttachment(AttachmentType attachment) {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentType target = null;
            // Reuses the first attachment element when present and creates one only when absent;
            // set then copies the argument's content into it rather than inserting the argument
            // itself.
            target = (AttachmentType) get_store().find_element_user(
                    ATTACHMENT$0, 0);
            if (target == null) {
                target = (AttachmentType) get_store().add_element_user(
                        ATTACHMENT$0);
            }
            target.set(attachment);
        }
    }

    public AttachmentType addNewAttachment() {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentType target = null;
            // Appends even if an attachment already exists, while getAttachment keeps returning
            // the first one.
            target = (AttachmentType) get_store().add_element_user(ATTACHMENT$0);
            return target;
        }
    }
}
