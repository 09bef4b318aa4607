/*
 * Binds the partnerDefinedPIPPayloadBindingId element of the ServiceHeader namespace to Java
 * through Apache XMLBeans. The outer class reaches that element under a document root, and the
 * nested class reaches its ProprietaryReferenceIdentifier child. Every accessor locks monitor(),
 * calls check_orphaned(), and then finds or appends children in the backing store by QName, so
 * reads and writes act on the XML tree itself rather than on Java fields. Setters reuse the first
 * matching child and append one only when none exists, while addNew appends every time.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.PartnerDefinedPIPPayloadBindingIdDocument;
import com.bea.wli.rosettanet20.serviceHeader.ProprietaryReferenceIdentifierType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import javax.xml.namespace.QName;

/**
 * A document containing one partnerDefinedPIPPayloadBindingId(@http://www.bea.com/wli/rosettanet20/ServiceHeader) element.
 */
public class PartnerDefinedPIPPayloadBindingIdDocumentImpl extends XmlComplexContentImpl implements PartnerDefinedPIPPayloadBindingIdDocument
{
    
    /**
     * Receives the schema type for this node and hands it to XmlComplexContentImpl; the class adds
     * no fields of its own, since all data lives in the store.
     */
    public PartnerDefinedPIPPayloadBindingIdDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for every store lookup of the child, so namespace and local part must match the XML
     * exactly, or find_element_user finds nothing and the getter returns null.
     */
    private static final QName PARTNERDEFINEDPIPPAYLOADBINDINGID$0 = 
        new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "partnerDefinedPIPPayloadBindingId");
    
    
    /**
     * Gets the "partnerDefinedPIPPayloadBindingId" element
     */
    public PartnerDefinedPIPPayloadBindingId getPartnerDefinedPIPPayloadBindingId()
    {
        // Holding monitor() makes the find-then-act steps of one accessor run without interleaving
        // with other accessors that lock the same monitor, and check_orphaned() runs before the
        // store is touched.
        synchronized (monitor())
        {
            check_orphaned();
            PartnerDefinedPIPPayloadBindingId target = null;
            // Index 0 reads only the first matching child, so extra siblings appended through
            // addNew are never returned here.
            target = (PartnerDefinedPIPPayloadBindingId)get_store().find_element_user(PARTNERDEFINEDPIPPAYLOADBINDINGID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "partnerDefinedPIPPayloadBindingId" element
     */
    public void setPartnerDefinedPIPPayloadBindingId(PartnerDefinedPIPPayloadBindingId partnerDefinedPIPPayloadBindingId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PartnerDefinedPIPPayloadBindingId target = null;
            target = (PartnerDefinedPIPPayloadBindingId)get_store().find_element_user(PARTNERDEFINEDPIPPAYLOADBINDINGID$0, 0);
            // Find-then-add keeps this path to a single child: the first call appends it and later
            // calls overwrite it, so setting A and then B leaves one element holding B.
            if (target == null)
            {
                target = (PartnerDefinedPIPPayloadBindingId)get_store().add_element_user(PARTNERDEFINEDPIPPAYLOADBINDINGID$0);
            }
            target.set(partnerDefinedPIPPayloadBindingId);
        }
    }
    
    /**
     * Appends and returns a new empty "partnerDefinedPIPPayloadBindingId" element
     */
    public PartnerDefinedPIPPayloadBindingId addNewPartnerDefinedPIPPayloadBindingId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PartnerDefinedPIPPayloadBindingId target = null;
            // Appends with no lookup, so calling it after a set creates a second sibling that the
            // getter, which reads index 0, does not see.
            target = (PartnerDefinedPIPPayloadBindingId)get_store().add_element_user(PARTNERDEFINEDPIPPAYLOADBINDINGID$0);
            return target;
        }
    }
    /**
     * An XML partnerDefinedPIPPayloadBindingId(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class PartnerDefinedPIPPayloadBindingIdImpl extends XmlComplexContentImpl implements PartnerDefinedPIPPayloadBindingId
    {
        
        /**
         * Built for the nested element's schema type; like the outer class it keeps its data only
         * in the store.
         */
        public PartnerDefinedPIPPayloadBindingIdImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the single child this type reads and writes, in the same namespace as the
         * enclosing element.
         */
        private static final QName PROPRIETARYREFERENCEIDENTIFIER$0 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "ProprietaryReferenceIdentifier");
        
        
        /**
         * Gets the "ProprietaryReferenceIdentifier" element
         */
        public String getProprietaryReferenceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PROPRIETARYREFERENCEIDENTIFIER$0, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the child's text as a plain String, which drops the schema typing that
                // xgetProprietaryReferenceIdentifier keeps.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "ProprietaryReferenceIdentifier" element
         */
        public ProprietaryReferenceIdentifierType xgetProprietaryReferenceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProprietaryReferenceIdentifierType target = null;
                target = (ProprietaryReferenceIdentifierType)get_store().find_element_user(PROPRIETARYREFERENCEIDENTIFIER$0, 0);
                // Hands back the typed child itself, or null when the child is absent, so a caller
                // can inspect it as ProprietaryReferenceIdentifierType.
                return target;
            }
        }
        
        /**
         * Sets the "ProprietaryReferenceIdentifier" element
         */
        public void setProprietaryReferenceIdentifier(String proprietaryReferenceIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PROPRIETARYREFERENCEIDENTIFIER$0, 0);
                if (target == null)
                {
                    // Created on demand, so the first set on an empty binding id adds the child
                    // and then writes its text.
                    target = (SimpleValue)get_store().add_element_user(PROPRIETARYREFERENCEIDENTIFIER$0);
                }
                target.setStringValue(proprietaryReferenceIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "ProprietaryReferenceIdentifier" element
         */
        public void xsetProprietaryReferenceIdentifier(ProprietaryReferenceIdentifierType proprietaryReferenceIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProprietaryReferenceIdentifierType target = null;
                target = (ProprietaryReferenceIdentifierType)get_store().find_element_user(PROPRIETARYREFERENCEIDENTIFIER$0, 0);
                if (target == null)
                {
                    target = (ProprietaryReferenceIdentifierType)get_store().add_element_user(PROPRIETARYREFERENCEIDENTIFIER$0);
                }
                // Writes the typed argument's value into the existing or newly added child,
                // following the same one-child rule as the String setter.
                target.set(proprietaryReferenceIdentifier);
            }
        }
    }
}
