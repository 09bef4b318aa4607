/*
 * Backs a document whose root holds one GlobalAdministeringAuthorityCode string element, kept in
 * the XmlBeans store that the base class owns. Each accessor locks the store's shared monitor,
 * checks that the object is still attached, and looks up the first child with the element's
 * qualified name. Getters return null when that child is missing, and setters create it on demand.
 */
package com.bea.wli.rosettanet20.preamble.impl;

import com.bea.wli.rosettanet20.preamble.GlobalAdministeringAuthorityCodeDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

public class GlobalAdministeringAuthorityCodeDocumentImpl extends XmlComplexContentImpl implements GlobalAdministeringAuthorityCodeDocument
{
    public GlobalAdministeringAuthorityCodeDocumentImpl( SchemaType sType )
    {
        super( sType );
    }
    
    /**
     * Qualified name used both to look up the code element and to create it. It must match the
     * schema's namespace and local name exactly, or lookups find nothing.
     */
    private static final QName GLOBALADMINISTERINGAUTHORITYCODE$0 = new QName( "http://www.bea.com/wli/rosettanet20/Preamble", "GlobalAdministeringAuthorityCode" );
    
    public String getGlobalAdministeringAuthorityCode()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first matching child. Every accessor in this class uses that
            // index, so any later duplicates are never read or written here.
            target = (SimpleValue) get_store().find_element_user( GLOBALADMINISTERINGAUTHORITYCODE$0, 0 );
            if ( target == null )
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    public XmlString xgetGlobalAdministeringAuthorityCode()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user( GLOBALADMINISTERINGAUTHORITYCODE$0, 0 );
            // The result is returned as found, so a missing element yields null just as in the
            // String getter.
            return target;
        }
    }
    
    public void setGlobalAdministeringAuthorityCode( String globalAdministeringAuthorityCode )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user( GLOBALADMINISTERINGAUTHORITYCODE$0, 0 );
            if ( target == null )
            {
                // Appends the element on the first write, so that a later get finds it at index 0.
                target = (SimpleValue) get_store().add_element_user( GLOBALADMINISTERINGAUTHORITYCODE$0 );
            }
            target.setStringValue( globalAdministeringAuthorityCode );
        }
    }
    
    public void xsetGlobalAdministeringAuthorityCode( XmlString globalAdministeringAuthorityCode )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user( GLOBALADMINISTERINGAUTHORITYCODE$0, 0 );
            if ( target == null )
            {
                target = (XmlString) get_store().add_element_user( GLOBALADMINISTERINGAUTHORITYCODE$0 );
            }
            // The node's value replaces the element's value; the element itself stays where it is
            // in the document.
            target.set( globalAdministeringAuthorityCode );
        }
    }
}
