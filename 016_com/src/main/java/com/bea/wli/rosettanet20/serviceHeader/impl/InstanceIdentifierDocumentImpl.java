/*
 * Provides access to the InstanceIdentifier child element of the ServiceHeader namespace, as a
 * String or as an InstanceIdentifierType node. All methods serialize on the monitor() lock and
 * fail fast on an orphaned node via check_orphaned(). Getters return null when the element is
 * missing. Setters reuse the first existing element or append one.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument;
import com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import javax.xml.namespace.QName;

/**
 * XML-Beans implementation of InstanceIdentifier(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
 * 
 * This is a complex type.
 */
public class InstanceIdentifierDocumentImpl extends XmlComplexContentImpl implements InstanceIdentifierDocument
{
    public InstanceIdentifierDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name by which every accessor finds or creates the element.
     */
    private static final QName INSTANCEIDENTIFIER = new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "InstanceIdentifier");
    
    
    /**
     * Gets the "InstanceIdentifier" element
     */
    public String getInstanceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(INSTANCEIDENTIFIER, 0);
            if (target == null)
            {
                // Null means no element; an empty element instead yields an empty string.
                return null;
            }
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
            target = (InstanceIdentifierType)get_store().find_element_user(INSTANCEIDENTIFIER, 0);
            // Hands back the stored typed node, or null; it never creates the element.
            return target;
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
            target = (SimpleValue)get_store().find_element_user(INSTANCEIDENTIFIER, 0);
            // Looking up first means repeated sets overwrite the single existing element rather
            // than adding more.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(INSTANCEIDENTIFIER);
            }
            // Overwrites the element's full text with the given string.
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
            target = (InstanceIdentifierType)get_store().find_element_user(INSTANCEIDENTIFIER, 0);
            if (target == null)
            {
                target = (InstanceIdentifierType)get_store().add_element_user(INSTANCEIDENTIFIER);
            }
            // Copies the argument's value into the stored node; the argument stays detached from
            // the document.
            target.set(instanceIdentifier);
        }
    }
}
