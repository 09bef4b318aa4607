/*
 * Backs a document whose root is a standardVersion element; the nested class covers that element's
 * content, a single VersionIdentifier string. The outer class manages the standardVersion child
 * through get, set and addNew. The inner class reads and writes the identifier as plain text or as
 * an XmlString node. Every accessor locks the store's monitor, calls check_orphaned, and then
 * works on the first child with the matching qualified name.
 */
package com.bea.wli.rosettanet20.preamble.impl;

import com.bea.wli.rosettanet20.preamble.StandardVersionDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

public class StandardVersionDocumentImpl extends XmlComplexContentImpl implements StandardVersionDocument
{
    public StandardVersionDocumentImpl( SchemaType sType )
    {
        super( sType );
    }
    
    /**
     * Same namespace and local name that PreambleImpl uses for its second child, so both address
     * one element kind.
     */
    private static final QName STANDARDVERSION$0 = new QName( "http://www.bea.com/wli/rosettanet20/Preamble", "standardVersion" );
    
    public com.bea.wli.rosettanet20.preamble.StandardVersionDocument.StandardVersion getStandardVersion()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.bea.wli.rosettanet20.preamble.StandardVersionDocument.StandardVersion target = null;
            // Returns the first standardVersion child as a live object, or null when it is
            // missing.
            target = (com.bea.wli.rosettanet20.preamble.StandardVersionDocument.StandardVersion) get_store().find_element_user( STANDARDVERSION$0, 0 );
            if ( target == null )
            {
                return null;
            }
            return target;
        }
    }
    
    public void setStandardVersion( com.bea.wli.rosettanet20.preamble.StandardVersionDocument.StandardVersion standardVersion )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.bea.wli.rosettanet20.preamble.StandardVersionDocument.StandardVersion target = null;
            // Finds or creates the child, so repeated calls overwrite one element rather than
            // adding more.
            target = (com.bea.wli.rosettanet20.preamble.StandardVersionDocument.StandardVersion) get_store().find_element_user( STANDARDVERSION$0, 0 );
            if ( target == null )
            {
                target = (com.bea.wli.rosettanet20.preamble.StandardVersionDocument.StandardVersion) get_store().add_element_user( STANDARDVERSION$0 );
            }
            target.set( standardVersion );
        }
    }
    
    public com.bea.wli.rosettanet20.preamble.StandardVersionDocument.StandardVersion addNewStandardVersion()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.bea.wli.rosettanet20.preamble.StandardVersionDocument.StandardVersion target = null;
            // Always appends. Only the first standardVersion is seen by getStandardVersion and
            // setStandardVersion.
            target = (com.bea.wli.rosettanet20.preamble.StandardVersionDocument.StandardVersion) get_store().add_element_user( STANDARDVERSION$0 );
            return target;
        }
    }
    /**
     * An XML standardVersion(@http://www.bea.com/wli/rosettanet20/Preamble).
     *
     * This is a complex type.
     */
    public static class StandardVersionImpl extends XmlComplexContentImpl implements StandardVersion
    {
        public StandardVersionImpl( SchemaType sType )
        {
            super( sType );
        }
        
        /**
         * Same qualified name as in VersionIdentifierDocumentImpl, so the identifier inside
         * standardVersion and the standalone document share one element kind.
         */
        private static final QName VERSIONIDENTIFIER$0 = new QName( "http://www.bea.com/wli/rosettanet20/Preamble", "VersionIdentifier" );
        
        public String getVersionIdentifier()
        {
            synchronized ( monitor() )
            {
                check_orphaned();
                SimpleValue target = null;
                // Null here means no VersionIdentifier child exists, and the getter passes that
                // null on instead of returning text.
                target = (SimpleValue) get_store().find_element_user( VERSIONIDENTIFIER$0, 0 );
                if ( target == null )
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        public XmlString xgetVersionIdentifier()
        {
            synchronized ( monitor() )
            {
                check_orphaned();
                XmlString target = null;
                // Returns the typed node directly; null when the element is absent.
                target = (XmlString) get_store().find_element_user( VERSIONIDENTIFIER$0, 0 );
                return target;
            }
        }
        
        public void setVersionIdentifier( String versionIdentifier )
        {
            synchronized ( monitor() )
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user( VERSIONIDENTIFIER$0, 0 );
                if ( target == null )
                {
                    // Creates the identifier element on the first write, so a later
                    // getVersionIdentifier returns the text just set.
                    target = (SimpleValue) get_store().add_element_user( VERSIONIDENTIFIER$0 );
                }
                target.setStringValue( versionIdentifier );
            }
        }
        
        public void xsetVersionIdentifier( XmlString versionIdentifier )
        {
            synchronized ( monitor() )
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user( VERSIONIDENTIFIER$0, 0 );
                if ( target == null )
                {
                    target = (XmlString) get_store().add_element_user( VERSIONIDENTIFIER$0 );
                }
                // Writes the given XmlString node's value into the existing or newly created
                // element.
                target.set( versionIdentifier );
            }
        }
    }
}
