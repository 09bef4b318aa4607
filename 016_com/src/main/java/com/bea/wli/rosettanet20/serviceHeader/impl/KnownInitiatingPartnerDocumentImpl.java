/*
 * Wraps an XMLBeans store that holds one KnownInitiatingPartner element in the ServiceHeader
 * namespace, and the nested KnownInitiatingPartnerImpl wraps that element's PartnerIdentification
 * child. Both levels use the same pattern: each accessor locks the store monitor, checks that the
 * object is still attached, then finds, writes or appends the child named by a static QName.
 * Setters copy the argument into the first matching child and create that child first if it is
 * absent. The addNew methods append a fresh element and return it for the caller to fill in.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.KnownInitiatingPartnerDocument;
import com.bea.wli.rosettanet20.serviceHeader.PartnerIdentificationDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * A document containing one KnownInitiatingPartner(@http://www.bea.com/wli/rosettanet20/ServiceHeader) element.
 *
 * This is a complex type.
 */
public class KnownInitiatingPartnerDocumentImpl extends XmlComplexContentImpl implements KnownInitiatingPartnerDocument {
    /**
     * The schema type passed in decides which XMLBeans type this instance validates and serialises
     * as.
     */
    public KnownInitiatingPartnerDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Lookups in the store match on both the namespace and the local name, so a mismatch with the
     * schema makes every find return null.
     */
    private static final QName KNOWNINITIATINGPARTNER
        = new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "KnownInitiatingPartner");

    /**
     * Gets the "KnownInitiatingPartner" element
     */
    public KnownInitiatingPartnerDocument.KnownInitiatingPartner getKnownInitiatingPartner() {
        // Holding the store monitor keeps the orphan check, the find and the cast atomic when
        // other threads edit the same document.
        synchronized (monitor()) {
            check_orphaned();
            KnownInitiatingPartnerDocument.KnownInitiatingPartner target = null;
            // Index 0 selects the first KnownInitiatingPartner child, and the result is null while
            // the document has none.
            target = (KnownInitiatingPartnerDocument.KnownInitiatingPartner) get_store().find_element_user(KNOWNINITIATINGPARTNER, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "KnownInitiatingPartner" element
     */
    public void setKnownInitiatingPartner(KnownInitiatingPartnerDocument.KnownInitiatingPartner knownInitiatingPartner) {
        synchronized (monitor()) {
            check_orphaned();
            KnownInitiatingPartnerDocument.KnownInitiatingPartner target = null;
            // The setter reuses the existing first child, so repeated calls overwrite one element
            // instead of adding copies.
            target = (KnownInitiatingPartnerDocument.KnownInitiatingPartner) get_store().find_element_user(KNOWNINITIATINGPARTNER, 0);
            // On an empty document the first call appends an element and fills it, and a second
            // call finds that element and overwrites it, which still leaves a single child.
            if (target == null) {
                target = (KnownInitiatingPartnerDocument.KnownInitiatingPartner) get_store().add_element_user(KNOWNINITIATINGPARTNER);
            }
            // set copies the argument's contents into the element that is held in the store.
            target.set(knownInitiatingPartner);
        }
    }

    /**
     * Appends and returns a new empty "KnownInitiatingPartner" element
     */
    public KnownInitiatingPartnerDocument.KnownInitiatingPartner addNewKnownInitiatingPartner() {
        synchronized (monitor()) {
            check_orphaned();
            KnownInitiatingPartnerDocument.KnownInitiatingPartner target = null;
            // This appends without looking for an existing child, so calling it after
            // setKnownInitiatingPartner leaves two children, and the getter and setter keep
            // addressing the first one.
            target = (KnownInitiatingPartnerDocument.KnownInitiatingPartner) get_store().add_element_user(KNOWNINITIATINGPARTNER);
            return target;
        }
    }

    /**
     * An XML KnownInitiatingPartner(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class KnownInitiatingPartnerImpl extends XmlComplexContentImpl implements KnownInitiatingPartnerDocument.KnownInitiatingPartner {
        public KnownInitiatingPartnerImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Names the child element that the three accessors below read, overwrite or append under
         * this partner element.
         */
        private static final QName PARTNERIDENTIFICATION
            = new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "PartnerIdentification");

        /**
         * Gets the "PartnerIdentification" element
         */
        public PartnerIdentificationDocument.PartnerIdentification getPartnerIdentification() {
            synchronized (monitor()) {
                check_orphaned();
                PartnerIdentificationDocument.PartnerIdentification target = null;
                // Returns null when this partner element has no PartnerIdentification child yet.
                target = (PartnerIdentificationDocument.PartnerIdentification) get_store().find_element_user(PARTNERIDENTIFICATION, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "PartnerIdentification" element
         */
        public void setPartnerIdentification(PartnerIdentificationDocument.PartnerIdentification partnerIdentification) {
            synchronized (monitor()) {
                check_orphaned();
                PartnerIdentificationDocument.PartnerIdentification target = null;
                // Uses the same find-or-append step as the outer setter, but searches only among
                // this partner element's children.
                target = (PartnerIdentificationDocument.PartnerIdentification) get_store().find_element_user(PARTNERIDENTIFICATION, 0);
                if (target == null) {
                    target = (PartnerIdentificationDocument.PartnerIdentification) get_store().add_element_user(PARTNERIDENTIFICATION);
                }
                target.set(partnerIdentification);
            }
        }

        /**
         * Appends and returns a new empty "PartnerIdentification" element
         */
        public PartnerIdentificationDocument.PartnerIdentification addNewPartnerIdentification() {
            synchronized (monitor()) {
                check_orphaned();
                PartnerIdentificationDocument.PartnerIdentification target = null;
                // Adds another PartnerIdentification even when one exists, and the getter still
                // returns the first of them.
                target = (PartnerIdentificationDocument.PartnerIdentification) get_store().add_element_user(PARTNERIDENTIFICATION);
                return target;
            }
        }
    }
}
