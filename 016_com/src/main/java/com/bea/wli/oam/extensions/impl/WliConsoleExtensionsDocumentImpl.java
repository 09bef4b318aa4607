/*
 * Represents the document whose root element is WliConsoleExtensions and gives access to that root
 * through the XMLBeans store. The getter returns the first such element or null.
 * setWliConsoleExtensions fills the first one in place, creating it if absent, while
 * addNewWliConsoleExtensions appends a new empty one without looking for an existing element. Each
 * method locks monitor() and calls check_orphaned first.
 */
package com.bea.wli.oam.extensions.impl;

import com.bea.wli.oam.extensions.WliConsoleExtensions;
import com.bea.wli.oam.extensions.WliConsoleExtensionsDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

public class WliConsoleExtensionsDocumentImpl extends XmlComplexContentImpl implements WliConsoleExtensionsDocument
{
    public WliConsoleExtensionsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    private static final QName WLICONSOLEEXTENSIONS$0 = 
        new QName("http://www.bea.com/wli/oam/extensions", "WliConsoleExtensions");
    
    /**
     * Gets the "WliConsoleExtensions" element
     */
    public WliConsoleExtensions getWliConsoleExtensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WliConsoleExtensions target = null;
            target = (WliConsoleExtensions)get_store().find_element_user(WLICONSOLEEXTENSIONS$0, 0);
            if (target == null)
            {
                // Returning null leaves creation to the caller, for example through
                // addNewWliConsoleExtensions.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "WliConsoleExtensions" element
     */
    public void setWliConsoleExtensions(WliConsoleExtensions wliConsoleExtensions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WliConsoleExtensions target = null;
            target = (WliConsoleExtensions)get_store().find_element_user(WLICONSOLEEXTENSIONS$0, 0);
            if (target == null)
            {
                target = (WliConsoleExtensions)get_store().add_element_user(WLICONSOLEEXTENSIONS$0);
            }
            // The content comes from the argument, whether the target already existed or was just
            // appended.
            target.set(wliConsoleExtensions);
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the "WliConsoleExtensions" element
     */
    public WliConsoleExtensions addNewWliConsoleExtensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WliConsoleExtensions target = null;
            // No existing element is looked up first, so the new element is appended after any
            // that are already present.
            target = (WliConsoleExtensions)get_store().add_element_user(WLICONSOLEEXTENSIONS$0);
            return target;
        }
    }
}
