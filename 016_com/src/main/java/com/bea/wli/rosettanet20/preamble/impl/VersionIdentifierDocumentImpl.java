/*
 * Implements VersionIdentifierDocument on top of the XmlBeans store that the base class owns. The
 * document's root holds one VersionIdentifier string. Each accessor locks the store's shared
 * monitor, checks that the object is still attached, and finds the first VersionIdentifier child
 * by its qualified name. Getters return null when that child is missing, and setters create it
 * before writing.
 */
package com.bea.wli.rosettanet20.preamble.impl;

import com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

public class VersionIdentifierDocumentImpl extends XmlComplexContentImpl implements VersionIdentifierDocument
{
    public VersionIdentifierDocumentImpl( SchemaType sType )
    {
        super( sType );
    }
    
    /**
     * Must match the element name the schema declares; a mismatch would make every lookup here
     * return null.
     */
    private static final QName VERSIONIDENTIFIER$0 = new QName( "http://www.bea.com/wli/rosettanet20/Preamble", "VersionIdentifier" );
    
    public String getVersionIdentifier()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user( VERSIONIDENTIFIER$0, 0 );
            if ( target == null )
            {
                return null;
            }
            // Returns the element's text content as a Java string.
            return target.getStringValue();
        }
    }
    
    public XmlString xgetVersionIdentifier()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user( VERSIONIDENTIFIER$0, 0 );
            // Returns the node as found, so an absent element gives null.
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
                // Created on the first write; later writes reuse the same element at index 0.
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
            // Replaces the value with that of the given node, using the same find-or-create step
            // as the String setter.
            target.set( versionIdentifier );
        }
    }
}
