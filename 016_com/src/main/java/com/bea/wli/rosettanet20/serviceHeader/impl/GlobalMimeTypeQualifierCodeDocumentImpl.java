/*
 * Reads and writes the GlobalMimeTypeQualifierCode child element through the XMLBeans store.
 * String accessors carry the bare text. The x-prefixed accessors carry the schema-specific
 * GlobalMimeTypeQualifierCodeType node, which keeps that type's string restrictions attached. Each
 * method locks on monitor() and verifies the node is not orphaned before it reaches get_store().
 * Only the first matching child is ever read or replaced.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument;
import com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import javax.xml.namespace.QName;

public class GlobalMimeTypeQualifierCodeDocumentImpl extends XmlComplexContentImpl implements GlobalMimeTypeQualifierCodeDocument
{
    public GlobalMimeTypeQualifierCodeDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name shared by all four accessors for locating and creating the child element.
     */
    private static final QName GLOBALMIMETYPEQUALIFIERCODE = new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "GlobalMimeTypeQualifierCode");
    
    
    /**
     * Gets the "GlobalMimeTypeQualifierCode" element
     */
    public String getGlobalMimeTypeQualifierCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GLOBALMIMETYPEQUALIFIERCODE, 0);
            if (target == null)
            {
                // An absent element yields null here; callers must null-check before using the
                // text.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "GlobalMimeTypeQualifierCode" element
     */
    public GlobalMimeTypeQualifierCodeType xgetGlobalMimeTypeQualifierCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            GlobalMimeTypeQualifierCodeType target = null;
            target = (GlobalMimeTypeQualifierCodeType)get_store().find_element_user(GLOBALMIMETYPEQUALIFIERCODE, 0);
            // The cast to the generated type holds because the schema binds this element name to
            // that type; the result is null when no element exists yet.
            return target;
        }
    }
    
    /**
     * Sets the "GlobalMimeTypeQualifierCode" element
     */
    public void setGlobalMimeTypeQualifierCode(String globalMimeTypeQualifierCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GLOBALMIMETYPEQUALIFIERCODE, 0);
            // Reuses an existing first element so repeated sets overwrite in place; a new child is
            // appended only when none is present.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(GLOBALMIMETYPEQUALIFIERCODE);
            }
            target.setStringValue(globalMimeTypeQualifierCode);
        }
    }
    
    /**
     * Sets (as xml) the "GlobalMimeTypeQualifierCode" element
     */
    public void xsetGlobalMimeTypeQualifierCode(GlobalMimeTypeQualifierCodeType globalMimeTypeQualifierCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            GlobalMimeTypeQualifierCodeType target = null;
            target = (GlobalMimeTypeQualifierCodeType)get_store().find_element_user(GLOBALMIMETYPEQUALIFIERCODE, 0);
            if (target == null)
            {
                target = (GlobalMimeTypeQualifierCodeType)get_store().add_element_user(GLOBALMIMETYPEQUALIFIERCODE);
            }
            // Copies the argument's content into the stored node instead of attaching the argument
            // object.
            target.set(globalMimeTypeQualifierCode);
        }
    }
}
