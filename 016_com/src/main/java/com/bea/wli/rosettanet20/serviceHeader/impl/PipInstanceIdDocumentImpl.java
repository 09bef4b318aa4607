/*
 * Binds the pipInstanceId element of the ServiceHeader namespace to Java through Apache XMLBeans.
 * The outer class reaches that element under a document root, and the nested class manages its
 * InstanceIdentifier child as text or as an InstanceIdentifierType value. InstanceIdentifier also
 * has isSet and unset methods, which count or remove the child in the store. Every accessor locks
 * monitor(), calls check_orphaned(), and works on the first child that matches its QName.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierType;
import com.bea.wli.rosettanet20.serviceHeader.PipInstanceIdDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import javax.xml.namespace.QName;

/**
 * A document containing one pipInstanceId(@http://www.bea.com/wli/rosettanet20/ServiceHeader) element.
 */
public class PipInstanceIdDocumentImpl extends XmlComplexContentImpl implements PipInstanceIdDocument
{
    
    /**
     * Hands the document node's schema type to XmlComplexContentImpl; there is no other state to
     * set up.
     */
    public PipInstanceIdDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store key for the pipInstanceId child; the getter returns null when the XML uses any other
     * name.
     */
    private static final QName PIPINSTANCEID$0 = 
        new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "pipInstanceId");
    
    
    /**
     * Gets the "pipInstanceId" element
     */
    public PipInstanceId getPipInstanceId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PipInstanceId target = null;
            // Reads index 0 only, so null means no pipInstanceId child exists at all.
            target = (PipInstanceId)get_store().find_element_user(PIPINSTANCEID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "pipInstanceId" element
     */
    public void setPipInstanceId(PipInstanceId pipInstanceId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PipInstanceId target = null;
            target = (PipInstanceId)get_store().find_element_user(PIPINSTANCEID$0, 0);
            if (target == null)
            {
                // Appended only when absent, so repeated calls overwrite one element rather than
                // adding duplicates.
                target = (PipInstanceId)get_store().add_element_user(PIPINSTANCEID$0);
            }
            target.set(pipInstanceId);
        }
    }
    
    /**
     * Appends and returns a new empty "pipInstanceId" element
     */
    public PipInstanceId addNewPipInstanceId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PipInstanceId target = null;
            // Always appends, so after a setPipInstanceId call it creates a second sibling that
            // the getter does not return.
            target = (PipInstanceId)get_store().add_element_user(PIPINSTANCEID$0);
            return target;
        }
    }
    /**
     * An XML pipInstanceId(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class PipInstanceIdImpl extends XmlComplexContentImpl implements PipInstanceId
    {
        
        public PipInstanceIdImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name shared by every InstanceIdentifier accessor below.
         */
        private static final QName INSTANCEIDENTIFIER$0 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "InstanceIdentifier");
        
        
        /**
         * Gets the "InstanceIdentifier" element
         */
        public String getInstanceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(INSTANCEIDENTIFIER$0, 0);
                if (target == null)
                {
                    return null;
                }
                // Text of the first InstanceIdentifier child; null means the child is missing,
                // which isSetInstanceIdentifier reports as false.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "InstanceIdentifier" element
         */
        public InstanceIdentifierType xgetInstanceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                InstanceIdentifierType target = null;
                // Typed child or null, and it is the same node that the String getter reads.
                target = (InstanceIdentifierType)get_store().find_element_user(INSTANCEIDENTIFIER$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "InstanceIdentifier" element
         */
        public boolean isSetInstanceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every InstanceIdentifier child, so it stays true while any copy remains.
                return get_store().count_elements(INSTANCEIDENTIFIER$0) != 0;
            }
        }
        
        /**
         * Sets the "InstanceIdentifier" element
         */
        public void setInstanceIdentifier(String instanceIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(INSTANCEIDENTIFIER$0, 0);
                if (target == null)
                {
                    // Adds the child when unset, so calling the setter after
                    // unsetInstanceIdentifier restores the element with the new text.
                    target = (SimpleValue)get_store().add_element_user(INSTANCEIDENTIFIER$0);
                }
                target.setStringValue(instanceIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "InstanceIdentifier" element
         */
        public void xsetInstanceIdentifier(InstanceIdentifierType instanceIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                InstanceIdentifierType target = null;
                target = (InstanceIdentifierType)get_store().find_element_user(INSTANCEIDENTIFIER$0, 0);
                if (target == null)
                {
                    target = (InstanceIdentifierType)get_store().add_element_user(INSTANCEIDENTIFIER$0);
                }
                // Writes the typed argument's value into the existing or newly added child, so at
                // most one child is reached through this path.
                target.set(instanceIdentifier);
            }
        }
        
        /**
         * Unsets the "InstanceIdentifier" element
         */
        public void unsetInstanceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first InstanceIdentifier child, after which
                // isSetInstanceIdentifier turns false when no other copy remains.
                get_store().remove_element(INSTANCEIDENTIFIER$0, 0);
            }
        }
    }
}
