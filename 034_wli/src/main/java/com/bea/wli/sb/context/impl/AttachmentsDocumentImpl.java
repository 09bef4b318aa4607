/*
 * Stores and retrieves the attachments child of a document root in this object's XMLBeans store.
 * Every accessor synchronizes on the store's monitor and calls check_orphaned first, so a detached
 * object fails instead of touching a store it no longer belongs to.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.AttachmentsDocument;
import com.bea.wli.sb.context.AttachmentsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class AttachmentsDocumentImpl extends XmlComplexContentImpl implements
        AttachmentsDocument {
    public AttachmentsDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName ATTACHMENTS$0 = new QName(
            "http://www.bea.com/wli/sb/context", "attachments");

    public AttachmentsType getAttachments() {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentsType target = null;
            target = (AttachmentsType) get_store().find_element_user(
                    ATTACHMENTS$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public void setAttachments(AttachmentsType attachments) {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentsType target = null;
            // setAttachments never adds a second element: it copies the argument's content into
            // the first existing one, creating that element only if none exists.
            target = (AttachmentsType) get_store().find_element_user(
                    ATTACHMENTS$0, 0);
            if (target == null) {
                target = (AttachmentsType) get_store().add_element_user(
                        ATTACHMENTS$0);
            }
            target.set(attachments);
        }
    }

    public AttachmentsType addNewAttachments() {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentsType target = null;
            // Appends unconditionally, so calling this twice yields two attachments elements, and
            // getAttachments returns the first of them.
            target = (AttachmentsType) get_store().add_element_user(ATTACHMENTS$0);
            return target;
        }
    }
}
