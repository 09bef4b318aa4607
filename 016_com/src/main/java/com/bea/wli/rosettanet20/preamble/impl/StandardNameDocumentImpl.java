/*
 * Backs a document whose root is a standardName element; the nested class covers that element's
 * content, a single GlobalAdministeringAuthorityCode string. The outer class manages the
 * standardName child through get, set and addNew. The inner class reads and writes the code either
 * as plain text or as an XmlString node. Every accessor holds the store's monitor and checks that
 * the object is still attached before it touches child elements. Each one finds those elements by
 * qualified name at index 0.
 */
package com.bea.wli.rosettanet20.preamble.impl;

import com.bea.wli.rosettanet20.preamble.StandardNameDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

public class StandardNameDocumentImpl extends XmlComplexContentImpl implements StandardNameDocument
{
    public StandardNameDocumentImpl( SchemaType sType )
    {
        super( sType );
    }
    
    /**
     * Same namespace and local name that PreambleImpl uses for its child, so this document and the
     * child inside Preamble address one element kind.
     */
    private static final QName STANDARDNAME$0 = new QName( "http://www.bea.com/wli/rosettanet20/Preamble", "standardName" );
    
    public com.bea.wli.rosettanet20.preamble.StandardNameDocument.StandardName getStandardName()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.bea.wli.rosettanet20.preamble.StandardNameDocument.StandardName target = null;
            // Returns the first standardName child, or null when there is none.
            target = (com.bea.wli.rosettanet20.preamble.StandardNameDocument.StandardName) get_store().find_element_user( STANDARDNAME$0, 0 );
            if ( target == null )
            {
                return null;
            }
            return target;
        }
    }
    
    public void setStandardName( com.bea.wli.rosettanet20.preamble.StandardNameDocument.StandardName standardName )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.bea.wli.rosettanet20.preamble.StandardNameDocument.StandardName target = null;
            // Reuses the first child when present and creates it otherwise, then writes the
            // argument's content into it.
            target = (com.bea.wli.rosettanet20.preamble.StandardNameDocument.StandardName) get_store().find_element_user( STANDARDNAME$0, 0 );
            if ( target == null )
            {
                target = (com.bea.wli.rosettanet20.preamble.StandardNameDocument.StandardName) get_store().add_element_user( STANDARDNAME$0 );
            }
            target.set( standardName );
        }
    }
    
    public com.bea.wli.rosettanet20.preamble.StandardNameDocument.StandardName addNewStandardName()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.bea.wli.rosettanet20.preamble.StandardNameDocument.StandardName target = null;
            // Appends without checking. A second standardName added this way would be hidden from
            // the getter and setter, which read index 0.
            target = (com.bea.wli.rosettanet20.preamble.StandardNameDocument.StandardName) get_store().add_element_user( STANDARDNAME$0 );
            return target;
        }
    }
    /**
     * An XML standardName(@http://www.bea.com/wli/rosettanet20/Preamble).
     *
     * This is a complex type.
     */
    public static class StandardNameImpl extends XmlComplexContentImpl implements StandardName
    {
        public StandardNameImpl( SchemaType sType )
        {
            super( sType );
        }
        
        /**
         * Same qualified name as in GlobalAdministeringAuthorityCodeDocumentImpl, so the code
         * element is the same kind whether it stands alone or sits inside standardName.
         */
        private static final QName GLOBALADMINISTERINGAUTHORITYCODE$0 = new QName( "http://www.bea.com/wli/rosettanet20/Preamble", "GlobalAdministeringAuthorityCode" );
        
        public String getGlobalAdministeringAuthorityCode()
        {
            synchronized ( monitor() )
            {
                check_orphaned();
                SimpleValue target = null;
                // Casting to SimpleValue gives access to the element's text through
                // getStringValue.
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
                // The typed node is returned as found, so an absent code element gives null.
                target = (XmlString) get_store().find_element_user( GLOBALADMINISTERINGAUTHORITYCODE$0, 0 );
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
                    // Creating the element on the first write means a set on a freshly added,
                    // empty standardName still succeeds.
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
                // The value comes from the given XmlString node rather than from a Java string.
                target.set( globalAdministeringAuthorityCode );
            }
        }
    }
}
