/*
 * Implements a string-valued simple-content type with an optional, unqualified destinationType
 * attribute restricted to an enumeration. The plain accessors handle that attribute as a
 * DestinationType.Enum constant. The x-prefixed accessors work with the nested DestinationTypeImpl
 * value object that the store holds for it. Every accessor locks the monitor and checks for
 * orphaning before touching the store, and the setters create the attribute on first use.
 */
package com.bea.wli.sb.transportdiags.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

public class MessageDestinationTypeImpl extends JavaStringHolderEx implements com.bea.wli.sb.transportdiags.MessageDestinationType
{
	private static final long serialVersionUID = 1L;
    
	public MessageDestinationTypeImpl(SchemaType sType)
    {
        // True makes this a complex type with simple string content so that it can carry the
        // attribute; the nested enumeration class passes false instead.
        super(sType, true);
    }

    protected MessageDestinationTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    private static final javax.xml.namespace.QName DESTINATIONTYPE$0 = 
        new javax.xml.namespace.QName("", "destinationType");

    /**
     * Gets the "destinationType" attribute
     */
    public com.bea.wli.sb.transportdiags.MessageDestinationType.DestinationType.Enum getDestinationType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DESTINATIONTYPE$0);
            if (target == null)
            {
                // An absent attribute yields null rather than any enumeration constant.
                return null;
            }
            // getEnumValue maps the attribute's text to the matching constant of the schema
            // enumeration, and the cast narrows it to DestinationType.Enum.
            return (com.bea.wli.sb.transportdiags.MessageDestinationType.DestinationType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "destinationType" attribute
     */
    public com.bea.wli.sb.transportdiags.MessageDestinationType.DestinationType xgetDestinationType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transportdiags.MessageDestinationType.DestinationType target = null;
            // Returns the store's attribute object itself, typed as DestinationType, or null when
            // the attribute is missing; edits through it change this document.
            target = (com.bea.wli.sb.transportdiags.MessageDestinationType.DestinationType)get_store().find_attribute_user(DESTINATIONTYPE$0);
            return target;
        }
    }
    
    /**
     * True if has "destinationType" attribute
     */
    public boolean isSetDestinationType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(DESTINATIONTYPE$0) != null;
        }
    }
    
    /**
     * Sets the "destinationType" attribute
     */
    public void setDestinationType(com.bea.wli.sb.transportdiags.MessageDestinationType.DestinationType.Enum destinationType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DESTINATIONTYPE$0);
            if (target == null)
            {
                // Created only when missing, so repeated sets overwrite one attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DESTINATIONTYPE$0);
            }
            // Writes the constant's string form into the attribute text.
            target.setEnumValue(destinationType);
        }
    }
    
    /**
     * Sets (as xml) the "destinationType" attribute
     */
    public void xsetDestinationType(com.bea.wli.sb.transportdiags.MessageDestinationType.DestinationType destinationType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transportdiags.MessageDestinationType.DestinationType target = null;
            target = (com.bea.wli.sb.transportdiags.MessageDestinationType.DestinationType)get_store().find_attribute_user(DESTINATIONTYPE$0);
            if (target == null)
            {
                target = (com.bea.wli.sb.transportdiags.MessageDestinationType.DestinationType)get_store().add_attribute_user(DESTINATIONTYPE$0);
            }
            // Copies the value of the given DestinationType object into the attribute.
            target.set(destinationType);
        }
    }
    
    /**
     * Unsets the "destinationType" attribute
     */
    public void unsetDestinationType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(DESTINATIONTYPE$0);
        }
    }

    /**
     * Value class for the destinationType attribute. JavaStringEnumerationHolderEx holds a string
     * limited to the enumeration declared by the SchemaType it is built with.
     */
    public static class DestinationTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.wli.sb.transportdiags.MessageDestinationType.DestinationType
    {
    	private static final long serialVersionUID = 1L;
        
    	public DestinationTypeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // False: a plain simple type without attributes of its own.
            super(sType, false);
        }

        protected DestinationTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
