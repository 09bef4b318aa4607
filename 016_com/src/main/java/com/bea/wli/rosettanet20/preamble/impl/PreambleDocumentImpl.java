/*
 * Backs a document whose root is a Preamble element; the nested class covers the Preamble content
 * with its standardName and standardVersion children. Both classes keep their data in the base
 * class's XmlBeans store. Each accessor synchronizes on the store's monitor and calls
 * check_orphaned before it touches the store. It then finds or appends child elements by qualified
 * name. Getters hand back the live child object, so edits made through it change this document
 * directly. Set methods write into the first existing child, while addNew methods always append
 * one more child.
 */
package com.bea.wli.rosettanet20.preamble.impl;

import com.bea.wli.rosettanet20.preamble.PreambleDocument;
import com.bea.wli.rosettanet20.preamble.StandardNameDocument;
import com.bea.wli.rosettanet20.preamble.StandardVersionDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

public class PreambleDocumentImpl extends XmlComplexContentImpl implements PreambleDocument
{
    public PreambleDocumentImpl( SchemaType sType )
    {
        super( sType );
    }
    
    /**
     * Qualified name of the root element; every lookup and insertion in the outer class uses it.
     */
    private static final QName PREAMBLE$0 = new QName( "http://www.bea.com/wli/rosettanet20/Preamble", "Preamble" );
    
    public com.bea.wli.rosettanet20.preamble.PreambleDocument.Preamble getPreamble()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.bea.wli.rosettanet20.preamble.PreambleDocument.Preamble target = null;
            // Returns the first Preamble child as a live object, or null when the document has
            // none yet.
            target = (com.bea.wli.rosettanet20.preamble.PreambleDocument.Preamble) get_store().find_element_user( PREAMBLE$0, 0 );
            if ( target == null )
            {
                return null;
            }
            return target;
        }
    }
    
    public void setPreamble( com.bea.wli.rosettanet20.preamble.PreambleDocument.Preamble preamble )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.bea.wli.rosettanet20.preamble.PreambleDocument.Preamble target = null;
            // Reuses the existing first element when there is one, so repeated calls replace its
            // content instead of adding siblings.
            target = (com.bea.wli.rosettanet20.preamble.PreambleDocument.Preamble) get_store().find_element_user( PREAMBLE$0, 0 );
            if ( target == null )
            {
                target = (com.bea.wli.rosettanet20.preamble.PreambleDocument.Preamble) get_store().add_element_user( PREAMBLE$0 );
            }
            // The stored element takes on the argument's content, and the stored element is the
            // one that remains in the document.
            target.set( preamble );
        }
    }
    
    public com.bea.wli.rosettanet20.preamble.PreambleDocument.Preamble addNewPreamble()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.bea.wli.rosettanet20.preamble.PreambleDocument.Preamble target = null;
            // Appends even when a Preamble already exists. With two children present, getPreamble
            // and setPreamble still see only the first.
            target = (com.bea.wli.rosettanet20.preamble.PreambleDocument.Preamble) get_store().add_element_user( PREAMBLE$0 );
            return target;
        }
    }
    /**
     * An XML Preamble(@http://www.bea.com/wli/rosettanet20/Preamble).
     *
     * This is a complex type.
     */
    public static class PreambleImpl extends XmlComplexContentImpl implements Preamble
    {
        /**
         * Receives the schema type supplied when the Preamble content object is created, and hands
         * it to the base class.
         */
        public PreambleImpl( SchemaType sType )
        {
            super( sType );
        }
        
        /**
         * Names of the two children of Preamble. Both are in the same namespace as the root
         * element.
         */
        private static final QName STANDARDNAME$0 = new QName( "http://www.bea.com/wli/rosettanet20/Preamble", "standardName" );
        private static final QName STANDARDVERSION$2 = new QName( "http://www.bea.com/wli/rosettanet20/Preamble", "standardVersion" );
        
        public com.bea.wli.rosettanet20.preamble.StandardNameDocument.StandardName getStandardName()
        {
            synchronized ( monitor() )
            {
                check_orphaned();
                com.bea.wli.rosettanet20.preamble.StandardNameDocument.StandardName target = null;
                // Same lookup as the outer getter: the first matching child, or null when
                // standardName has never been added.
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
                // Because this is find-or-create, repeated calls to this setter never add a second
                // standardName on their own.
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
                // Appends unconditionally and returns the new, empty child so that the caller can
                // fill it in place.
                target = (com.bea.wli.rosettanet20.preamble.StandardNameDocument.StandardName) get_store().add_element_user( STANDARDNAME$0 );
                return target;
            }
        }
        
        public com.bea.wli.rosettanet20.preamble.StandardVersionDocument.StandardVersion getStandardVersion()
        {
            synchronized ( monitor() )
            {
                check_orphaned();
                com.bea.wli.rosettanet20.preamble.StandardVersionDocument.StandardVersion target = null;
                // Same lookup, but for standardVersion under its own qualified name.
                target = (com.bea.wli.rosettanet20.preamble.StandardVersionDocument.StandardVersion) get_store().find_element_user( STANDARDVERSION$2, 0 );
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
                // Finds or creates standardVersion; the setStandardName example above applies here
                // too.
                target = (com.bea.wli.rosettanet20.preamble.StandardVersionDocument.StandardVersion) get_store().find_element_user( STANDARDVERSION$2, 0 );
                if ( target == null )
                {
                    target = (com.bea.wli.rosettanet20.preamble.StandardVersionDocument.StandardVersion) get_store().add_element_user( STANDARDVERSION$2 );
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
                // Appends another standardVersion even if one exists; only the first is visible to
                // the getter and setter.
                target = (com.bea.wli.rosettanet20.preamble.StandardVersionDocument.StandardVersion) get_store().add_element_user( STANDARDVERSION$2 );
                return target;
            }
        }
    }
}
