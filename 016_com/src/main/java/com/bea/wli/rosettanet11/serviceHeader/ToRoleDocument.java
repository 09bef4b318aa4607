/*
 * Declares the typed XMLBeans view of a document whose root is a ToRole element holding one
 * PartnerRoleDescription child. The outer document type and the nested element type each bind to a
 * schema type by resolving a handle string through the shared TypeSystemHolder when the interface
 * is first initialised. Callers normally start at the outer Factory, which either creates an empty
 * document or parses one from text, a file, a URL, a stream, a reader, a DOM node or an
 * XMLInputStream. From the document they step down through getToRole or addNewToRole to the
 * element and its child. The nested Factory can only create detached ToRole elements and offers no
 * parsing.
 */
package com.bea.wli.rosettanet11.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * An XML document.
 * This is a document type whose element is "ToRole".
 *
 * This is a complex type.
 */
public interface ToRoleDocument extends XmlObject
{
    /**
     * Resolved once, during interface initialisation, from the shared type system. Every outer
     * Factory method hands this value to the context type loader, so the objects it builds and the
     * parses it runs are tied to the document type rather than the element type.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle( "torole70cadoctype" );

    /** Root element */
    public interface ToRole extends XmlObject
    {
        /**
         * The element's own schema type, kept apart from the document's type field above. Inside
         * ToRole this name hides the outer one, so any code here that means the document type must
         * qualify it.
         */
        public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle( "torole2c7delemtype" );

        /**
         * Element PartnerRoleDescription of type PartnerRoleDescription
         */
        PartnerRoleDescriptionDocument.PartnerRoleDescription getPartnerRoleDescription();

        /**
         * Takes a ready-made PartnerRoleDescription. The add method below is the route for
         * building a new, empty one inside this element and filling it in afterwards.
         */
        void setPartnerRoleDescription( PartnerRoleDescriptionDocument.PartnerRoleDescription partnerRoleDescription );

        /**
         * This child has no isSet or unset pair, so through this interface it can be read,
         * replaced or newly added but never removed.
         */
        PartnerRoleDescriptionDocument.PartnerRoleDescription addNewPartnerRoleDescription();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Builds a ToRole that belongs to no document. This Factory offers no parse methods,
             * so to read one from XML, parse a ToRoleDocument with the outer Factory and call
             * getToRole.
             */
            public static ToRole newInstance()
            {
                // The fully qualified type reference selects the element's schema type, so the
                // loader produces a ToRole and the cast matches.
                return ( ToRole )
                        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                .newInstance( com.bea.wli.rosettanet11.serviceHeader.ToRoleDocument.ToRole.type, null );
            }

            /**
             * Same as the no-argument form except that the caller's XmlOptions reach the loader;
             * the no-argument form passes null, which leaves the library defaults in force.
             */
            public static ToRole newInstance( org.apache.xmlbeans.XmlOptions options )
            {
                return ( ToRole )
                        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                .newInstance( com.bea.wli.rosettanet11.serviceHeader.ToRoleDocument.ToRole.type,
                                              options );
            }

            private Factory()
            {
            } // No instance of this class allowed
        }
    }

    /**
     * Gets the "ToRole" element
     */
    com.bea.wli.rosettanet11.serviceHeader.ToRoleDocument.ToRole getToRole();

    /**
     * Sets the "ToRole" element
     */
    void setToRole( com.bea.wli.rosettanet11.serviceHeader.ToRoleDocument.ToRole toRole );

    /**
     * Appends and returns a new empty "ToRole" element
     */
    com.bea.wli.rosettanet11.serviceHeader.ToRoleDocument.ToRole addNewToRole();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty document of this type; a ToRole root is then attached with
         * addNewToRole.
         */
        public static ToRoleDocument newInstance()
        {
            return ( ToRoleDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        public static ToRoleDocument newInstance( org.apache.xmlbeans.XmlOptions options )
        {
            return ( ToRoleDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static ToRoleDocument parse( java.lang.String xmlAsString )
                throws org.apache.xmlbeans.XmlException
        {
            // Parses the text against the document type and casts the result. Malformed XML
            // surfaces as XmlException. Every parse overload below follows this same pattern and
            // differs only in the input source and in whether options are supplied.
            return ( ToRoleDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static ToRoleDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException
        {
            return ( ToRoleDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static ToRoleDocument parse( java.io.File file )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reading from a file, URL, stream or reader can also fail with IOException, which the
            // string and DOM overloads do not declare.
            return ( ToRoleDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static ToRoleDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( ToRoleDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        public static ToRoleDocument parse( java.net.URL u )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( ToRoleDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static ToRoleDocument parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( ToRoleDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        public static ToRoleDocument parse( java.io.InputStream is )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( ToRoleDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static ToRoleDocument parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( ToRoleDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        public static ToRoleDocument parse( java.io.Reader r )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( ToRoleDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static ToRoleDocument parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( ToRoleDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Builds the document from an existing DOM node instead of from text, so no IOException is
         * declared.
         */
        public static ToRoleDocument parse( org.w3c.dom.Node node )
                throws org.apache.xmlbeans.XmlException
        {
            return ( ToRoleDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static ToRoleDocument parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException
        {
            return ( ToRoleDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static ToRoleDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return ( ToRoleDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static ToRoleDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return ( ToRoleDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Unlike the parse methods, this returns a stream rather than a document. It wraps the
         * given XMLInputStream so that its events are checked against this document type as they
         * are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        private Factory()
        {
        } // No instance of this class allowed
    }
}
