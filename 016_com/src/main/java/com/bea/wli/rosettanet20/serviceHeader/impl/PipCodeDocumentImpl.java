/*
 * Binds the pipCode element of the ServiceHeader namespace to Java through Apache XMLBeans. The
 * outer class reaches that element under a document root, and the nested class reads and writes
 * its GlobalProcessIndicatorCode child either as text or as a GlobalProcessIndicatorCodeType
 * value. Each accessor locks monitor(), calls check_orphaned(), and finds or appends children by
 * QName in the store. Setters touch only the first matching child and add one when it is missing.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType;
import com.bea.wli.rosettanet20.serviceHeader.PipCodeDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import javax.xml.namespace.QName;

/**
 * A document containing one pipCode(@http://www.bea.com/wli/rosettanet20/ServiceHeader) element.
 */
public class PipCodeDocumentImpl extends XmlComplexContentImpl implements PipCodeDocument
{
    
    /**
     * Passes the document node's schema type to XmlComplexContentImpl; all state is kept in the
     * store.
     */
    public PipCodeDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store key for the pipCode child, and it must match the XML's namespace and local name for
     * lookups to succeed.
     */
    private static final QName PIPCODE$0 = 
        new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "pipCode");
    
    
    /**
     * Gets the "pipCode" element
     */
    public PipCode getPipCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PipCode target = null;
            // First pipCode child, or null when the document has none.
            target = (PipCode)get_store().find_element_user(PIPCODE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "pipCode" element
     */
    public void setPipCode(PipCode pipCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PipCode target = null;
            target = (PipCode)get_store().find_element_user(PIPCODE$0, 0);
            if (target == null)
            {
                // Appended only on the first call; later calls overwrite that same element, so
                // setting two codes in turn leaves one pipCode holding the second.
                target = (PipCode)get_store().add_element_user(PIPCODE$0);
            }
            target.set(pipCode);
        }
    }
    
    /**
     * Appends and returns a new empty "pipCode" element
     */
    public PipCode addNewPipCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PipCode target = null;
            // Appends unconditionally, so mixing it with setPipCode can produce siblings beyond
            // the one the getter reads.
            target = (PipCode)get_store().add_element_user(PIPCODE$0);
            return target;
        }
    }
    /**
     * An XML pipCode(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class PipCodeImpl extends XmlComplexContentImpl implements PipCode
    {
        
        public PipCodeImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the single child used by all four accessors of the nested class.
         */
        private static final QName GLOBALPROCESSINDICATORCODE$0 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "GlobalProcessIndicatorCode");
        
        
        /**
         * Gets the "GlobalProcessIndicatorCode" element
         */
        public String getGlobalProcessIndicatorCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(GLOBALPROCESSINDICATORCODE$0, 0);
                if (target == null)
                {
                    return null;
                }
                // Plain text of the first GlobalProcessIndicatorCode child, or null when the child
                // is absent.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "GlobalProcessIndicatorCode" element
         */
        public GlobalProcessIndicatorCodeType xgetGlobalProcessIndicatorCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                GlobalProcessIndicatorCodeType target = null;
                // Typed child or null, and it is the same node that the String getter reads.
                target = (GlobalProcessIndicatorCodeType)get_store().find_element_user(GLOBALPROCESSINDICATORCODE$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "GlobalProcessIndicatorCode" element
         */
        public void setGlobalProcessIndicatorCode(String globalProcessIndicatorCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(GLOBALPROCESSINDICATORCODE$0, 0);
                if (target == null)
                {
                    // Lookup before add keeps at most one child through this path, so a second
                    // call replaces the text written by the first.
                    target = (SimpleValue)get_store().add_element_user(GLOBALPROCESSINDICATORCODE$0);
                }
                target.setStringValue(globalProcessIndicatorCode);
            }
        }
        
        /**
         * Sets (as xml) the "GlobalProcessIndicatorCode" element
         */
        public void xsetGlobalProcessIndicatorCode(GlobalProcessIndicatorCodeType globalProcessIndicatorCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                GlobalProcessIndicatorCodeType target = null;
                target = (GlobalProcessIndicatorCodeType)get_store().find_element_user(GLOBALPROCESSINDICATORCODE$0, 0);
                if (target == null)
                {
                    target = (GlobalProcessIndicatorCodeType)get_store().add_element_user(GLOBALPROCESSINDICATORCODE$0);
                }
                // Writes the typed argument's value into the existing or newly added child, under
                // the same one-child rule as the String setter.
                target.set(globalProcessIndicatorCode);
            }
        }
    }
}
