/*
 * Wraps a Manifest element, and the nested ManifestImpl manages its children: a repeating list of
 * Attachment elements, plus single numberOfAttachments and ServiceContentControl elements. Each
 * accessor locks the store monitor and checks that the object is still attached before using the
 * store. Attachments are addressed by zero-based position among Attachment siblings: the indexed
 * getter and setter throw for a missing position, the insert and add methods create elements, and
 * remove deletes them. numberOfAttachments is a separate element, and none of these methods
 * updates it when attachments change, so callers must keep it in step themselves.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.AttachmentDocument;
import com.bea.wli.rosettanet20.serviceHeader.ManifestDocument;
import com.bea.wli.rosettanet20.serviceHeader.NumberOfAttachmentsDocument;
import com.bea.wli.rosettanet20.serviceHeader.ServiceContentControlDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * A document containing one Manifest(@http://www.bea.com/wli/rosettanet20/ServiceHeader) element.
 *
 * This is a complex type.
 */
public class ManifestDocumentImpl extends XmlComplexContentImpl implements ManifestDocument {
    public ManifestDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Manifest lookups match on both the namespace and the local name.
     */
    private static final QName MANIFEST = new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "Manifest");

    /**
     * Gets the "Manifest" element
     */
    public ManifestDocument.Manifest getManifest() {
        synchronized (monitor()) {
            check_orphaned();
            ManifestDocument.Manifest target = null;
            // Returns the first Manifest child, or null when none exists.
            target = (ManifestDocument.Manifest) get_store().find_element_user(MANIFEST, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Manifest" element
     */
    public void setManifest(ManifestDocument.Manifest manifest) {
        synchronized (monitor()) {
            check_orphaned();
            ManifestDocument.Manifest target = null;
            // Uses find-or-append: the first call adds the Manifest and later calls overwrite it
            // with a copy of the argument.
            target = (ManifestDocument.Manifest) get_store().find_element_user(MANIFEST, 0);
            if (target == null) {
                target = (ManifestDocument.Manifest) get_store().add_element_user(MANIFEST);
            }
            target.set(manifest);
        }
    }

    /**
     * Appends and returns a new empty "Manifest" element
     */
    public ManifestDocument.Manifest addNewManifest() {
        synchronized (monitor()) {
            check_orphaned();
            ManifestDocument.Manifest target = null;
            // Appends even when a Manifest exists, and the getter and setter still address the
            // first one.
            target = (ManifestDocument.Manifest) get_store().add_element_user(MANIFEST);
            return target;
        }
    }

    /**
     * An XML Manifest(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class ManifestImpl extends XmlComplexContentImpl implements ManifestDocument.Manifest {
        public ManifestImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Each QName names one child kind, and counting, indexing and removal work only among
         * siblings with the same name.
         */
        private static final QName ATTACHMENT = new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "Attachment");
        private static final QName NUMBEROFATTACHMENTS = new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "numberOfAttachments");
        private static final QName SERVICECONTENTCONTROL = new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "ServiceContentControl");

        /**
         * Gets array of all "Attachment" elements
         */
        public AttachmentDocument.Attachment[] getAttachmentArray() {
            synchronized (monitor()) {
                check_orphaned();
                // The store adds every Attachment child to the list in document order, and with
                // none the method returns an array of length 0, not null.
                List targetList = new ArrayList();
                get_store().find_all_element_users(ATTACHMENT, targetList);
                // With three Attachment children the array gets length 3, and toArray fills it in
                // place in the same order.
                AttachmentDocument.Attachment[] result = new AttachmentDocument.Attachment[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "Attachment" element
         */
        public AttachmentDocument.Attachment getAttachmentArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                AttachmentDocument.Attachment target = null;
                // find_element_user returns null when i is past the last Attachment.
                target = (AttachmentDocument.Attachment) get_store().find_element_user(ATTACHMENT, i);
                // With two attachments, i = 2 finds nothing and the null becomes an
                // IndexOutOfBoundsException, so callers never receive a null element.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "Attachment" element
         */
        public int sizeOfAttachmentArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts only Attachment children, not numberOfAttachments or
                // ServiceContentControl.
                return get_store().count_elements(ATTACHMENT);
            }
        }

        /**
         * Sets array of all "Attachment" element
         */
        public void setAttachmentArray(AttachmentDocument.Attachment[] attachmentArray) {
            synchronized (monitor()) {
                check_orphaned();
                // arraySetterHelper makes the Attachment children match the given array, so
                // afterwards their count equals the array length.
                arraySetterHelper(attachmentArray, ATTACHMENT);
            }
        }

        /**
         * Sets ith "Attachment" element
         */
        public void setAttachmentArray(int i, AttachmentDocument.Attachment attachment) {
            synchronized (monitor()) {
                check_orphaned();
                AttachmentDocument.Attachment target = null;
                // This setter never grows the list: with two attachments, index 1 overwrites the
                // second one and index 2 throws. Use addNewAttachment or the whole-array setter to
                // add attachments.
                target = (AttachmentDocument.Attachment) get_store().find_element_user(ATTACHMENT, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(attachment);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "Attachment" element
         */
        public AttachmentDocument.Attachment insertNewAttachment(int i) {
            synchronized (monitor()) {
                check_orphaned();
                AttachmentDocument.Attachment target = null;
                // Inserts at position i and shifts later siblings up by one, so inserting at 1
                // into A, B gives A, new, B.
                target = (AttachmentDocument.Attachment) get_store().insert_element_user(ATTACHMENT, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "Attachment" element
         */
        public AttachmentDocument.Attachment addNewAttachment() {
            synchronized (monitor()) {
                check_orphaned();
                AttachmentDocument.Attachment target = null;
                // Appends after the last Attachment, at index sizeOfAttachmentArray() minus one
                // once it returns.
                target = (AttachmentDocument.Attachment) get_store().add_element_user(ATTACHMENT);
                return target;
            }
        }

        /**
         * Removes the ith "Attachment" element
         */
        public void removeAttachment(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later attachments shift down by one: removing index 0 from A, B, C leaves B at 0
                // and C at 1, so any index a caller saved before this call may now point at a
                // different element.
                get_store().remove_element(ATTACHMENT, i);
            }
        }

        /**
         * Gets the "numberOfAttachments" element
         */
        public NumberOfAttachmentsDocument.NumberOfAttachments getNumberOfAttachments() {
            synchronized (monitor()) {
                check_orphaned();
                NumberOfAttachmentsDocument.NumberOfAttachments target = null;
                // Returns null when the count element is absent; its contents are whatever was
                // last set, not a live count of the Attachment children.
                target = (NumberOfAttachmentsDocument.NumberOfAttachments) get_store().find_element_user(NUMBEROFATTACHMENTS, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "numberOfAttachments" element
         */
        public void setNumberOfAttachments(NumberOfAttachmentsDocument.NumberOfAttachments numberOfAttachments) {
            synchronized (monitor()) {
                check_orphaned();
                NumberOfAttachmentsDocument.NumberOfAttachments target = null;
                // Uses find-or-append and copies the argument into the single count element.
                target = (NumberOfAttachmentsDocument.NumberOfAttachments) get_store().find_element_user(NUMBEROFATTACHMENTS, 0);
                if (target == null) {
                    target = (NumberOfAttachmentsDocument.NumberOfAttachments) get_store().add_element_user(NUMBEROFATTACHMENTS);
                }
                target.set(numberOfAttachments);
            }
        }

        /**
         * Appends and returns a new empty "numberOfAttachments" element
         */
        public NumberOfAttachmentsDocument.NumberOfAttachments addNewNumberOfAttachments() {
            synchronized (monitor()) {
                check_orphaned();
                NumberOfAttachmentsDocument.NumberOfAttachments target = null;
                // Appends another count element even when one exists, and the getter reads the
                // first.
                target = (NumberOfAttachmentsDocument.NumberOfAttachments) get_store().add_element_user(NUMBEROFATTACHMENTS);
                return target;
            }
        }

        /**
         * Gets the "ServiceContentControl" element
         */
        public ServiceContentControlDocument.ServiceContentControl getServiceContentControl() {
            synchronized (monitor()) {
                check_orphaned();
                ServiceContentControlDocument.ServiceContentControl target = null;
                // Returns the first ServiceContentControl child, or null when none is present.
                target = (ServiceContentControlDocument.ServiceContentControl) get_store().find_element_user(SERVICECONTENTCONTROL, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "ServiceContentControl" element
         */
        public void setServiceContentControl(ServiceContentControlDocument.ServiceContentControl serviceContentControl) {
            synchronized (monitor()) {
                check_orphaned();
                ServiceContentControlDocument.ServiceContentControl target = null;
                // The first call creates the element and later calls overwrite it with a copy of
                // the argument.
                target = (ServiceContentControlDocument.ServiceContentControl) get_store().find_element_user(SERVICECONTENTCONTROL, 0);
                if (target == null) {
                    target = (ServiceContentControlDocument.ServiceContentControl) get_store().add_element_user(SERVICECONTENTCONTROL);
                }
                target.set(serviceContentControl);
            }
        }

        /**
         * Appends and returns a new empty "ServiceContentControl" element
         */
        public ServiceContentControlDocument.ServiceContentControl addNewServiceContentControl() {
            synchronized (monitor()) {
                check_orphaned();
                ServiceContentControlDocument.ServiceContentControl target = null;
                // Appends unconditionally, so it suits a Manifest that has no
                // ServiceContentControl yet.
                target = (ServiceContentControlDocument.ServiceContentControl) get_store().add_element_user(SERVICECONTENTCONTROL);
                return target;
            }
        }
    }
}
