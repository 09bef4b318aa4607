/*
 * Gives typed access to the repeating "attachment" child elements of an XMLBeans-backed complex
 * type. Every method locks the object's monitor, calls check_orphaned to confirm the object still
 * belongs to a live document, and then works through the backing store using one qualified name.
 * Indexed reads and writes use the element at position i and throw IndexOutOfBoundsException when
 * none exists. Insert, add and remove change the child list in place, so indexes held by callers
 * shift after those calls.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.AttachmentsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class AttachmentsTypeImpl extends XmlComplexContentImpl implements AttachmentsType {
    public AttachmentsTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Every store call matches children by this name, so changing the namespace or local part
     * changes which elements all of these accessors see.
     */
    private static final QName ATTACHMENT$0 = new QName("http://www.bea.com/wli/sb/context", "attachment");

    public com.bea.wli.sb.context.AttachmentType[] getAttachmentArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The store fills this list with all matching children in document order. The array
            // below is sized from it, so an object with no attachments yields a zero-length array,
            // not null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ATTACHMENT$0, targetList);
            com.bea.wli.sb.context.AttachmentType[] result = new com.bea.wli.sb.context.AttachmentType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public com.bea.wli.sb.context.AttachmentType getAttachmentArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.context.AttachmentType target = null;
            target = (com.bea.wli.sb.context.AttachmentType) get_store().find_element_user(ATTACHMENT$0, i);
            // The store returns null for an index past the end. For example, i of 2 with two
            // attachments lands here and becomes IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfAttachmentArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ATTACHMENT$0);
        }
    }

    public void setAttachmentArray(com.bea.wli.sb.context.AttachmentType[] attachmentArray) {
        synchronized (monitor()) {
            check_orphaned();
            // arraySetterHelper replaces the whole set of attachment children with the given array
            // in one step, under the same lock.
            arraySetterHelper(attachmentArray, ATTACHMENT$0);
        }
    }

    public void setAttachmentArray(int i, com.bea.wli.sb.context.AttachmentType attachment) {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.context.AttachmentType target = null;
            target = (com.bea.wli.sb.context.AttachmentType) get_store().find_element_user(ATTACHMENT$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // set copies the argument's content into the existing child at position i; it does not
            // put a new node in its place.
            target.set(attachment);
        }
    }

    public com.bea.wli.sb.context.AttachmentType insertNewAttachment(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.context.AttachmentType target = null;
            // A new empty element is inserted at index i and later attachments move up one
            // position. The caller fills in the returned child.
            target = (com.bea.wli.sb.context.AttachmentType) get_store().insert_element_user(ATTACHMENT$0, i);
            return target;
        }
    }

    public com.bea.wli.sb.context.AttachmentType addNewAttachment() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.context.AttachmentType target = null;
            // Appends an empty attachment after all existing ones and returns it for the caller to
            // populate.
            target = (com.bea.wli.sb.context.AttachmentType) get_store().add_element_user(ATTACHMENT$0);
            return target;
        }
    }

    public void removeAttachment(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ATTACHMENT$0, i);
        }
    }
}
