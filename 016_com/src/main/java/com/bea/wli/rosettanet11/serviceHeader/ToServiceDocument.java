/*
 * Declares the typed XMLBeans view of a document whose root is a ToService element with a single
 * BusinessServiceDescription child. Two schema types are resolved from the shared TypeSystemHolder
 * when the interface initialises: one for the whole document and one for the ToService element.
 * The outer Factory turns XML from any supported source into a ToServiceDocument, or makes an
 * empty one, and callers reach the element through getToService or addNewToService. The nested
 * Factory only makes standalone ToService elements, which can later be attached with setToService.
 */
package com.bea.wli.rosettanet11.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * An XML document.
 * This is a document type whose element is "ToService".
 *
 * This is a complex type.
 */
public interface ToServiceDocument extends XmlObject
{
    /**
     * Schema type of the whole document, looked up by handle once when the interface initialises.
     * The outer Factory passes it to every newInstance, parse and validating-stream call, which
     * fixes what type they expect and produce.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle( "toservice5521doctype" );

    /** Root element */
    public interface ToService extends XmlObject
    {
        /**
         * Schema type of the ToService element itself. Within ToService this field hides the
         * document's type field of the same name.
         */
        public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle( "toserviceb8c7elemtype" );

        /**
         * Element BusinessServiceDescription of type BusinessServiceDescription
         */
        BusinessServiceDescriptionDocument.BusinessServiceDescription getBusinessServiceDescription();

        /**
         * Replaces the BusinessServiceDescription child with an object built elsewhere. Use the
         * add method below to grow an empty child inside this element instead.
         */
        void setBusinessServiceDescription( BusinessServiceDescriptionDocument.BusinessServiceDescription businessServiceDescription );

        /**
         * No isSet or unset is declared for BusinessServiceDescription, so callers can read, set
         * or add it here but cannot remove it through this interface.
         */
        BusinessServiceDescriptionDocument.BusinessServiceDescription addNewBusinessServiceDescription();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Makes a detached ToService that belongs to no document; it can be filled in and then
             * attached with setToService on a ToServiceDocument.
             */
            public static ToService newInstance()
            {
                // Naming the type with its full path makes it plain that the element type, not the
                // document type, is requested, which is what lets the result be cast to ToService.
                return ( ToService )
                        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                .newInstance( com.bea.wli.rosettanet11.serviceHeader.ToServiceDocument.ToService.type, null );
            }

            /**
             * Lets callers pass XmlOptions to the loader; the no-argument form passes null and so
             * gets the library defaults.
             */
            public static ToService newInstance( org.apache.xmlbeans.XmlOptions options )
            {
                return ( ToService )
                        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                .newInstance( com.bea.wli.rosettanet11.serviceHeader.ToServiceDocument.ToService.type,
                                              options );
            }

            private Factory()
            {
            } // No instance of this class allowed
        }
    }

    /**
     * Gets the "ToService" element
     */
    com.bea.wli.rosettanet11.serviceHeader.ToServiceDocument.ToService getToService();

    /**
     * Sets the "ToService" element
     */
    void setToService( com.bea.wli.rosettanet11.serviceHeader.ToServiceDocument.ToService toService );

    /**
     * Appends and returns a new empty "ToService" element
     */
    com.bea.wli.rosettanet11.serviceHeader.ToServiceDocument.ToService addNewToService();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Starts an empty ToServiceDocument with no root yet; call addNewToService to create the
         * element to fill.
         */
        public static ToServiceDocument newInstance()
        {
            return ( ToServiceDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        public static ToServiceDocument newInstance( org.apache.xmlbeans.XmlOptions options )
        {
            return ( ToServiceDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static ToServiceDocument parse( java.lang.String xmlAsString )
                throws org.apache.xmlbeans.XmlException
        {
            // Parses the string and casts the result to ToServiceDocument. Bad XML raises
            // XmlException; every other parse overload repeats this pattern with a different input
            // kind.
            return ( ToServiceDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static ToServiceDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException
        {
            return ( ToServiceDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static ToServiceDocument parse( java.io.File file )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // File, URL, stream and reader sources add IOException to the XmlException that any
            // parse can throw.
            return ( ToServiceDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static ToServiceDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( ToServiceDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        public static ToServiceDocument parse( java.net.URL u )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( ToServiceDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static ToServiceDocument parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( ToServiceDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        public static ToServiceDocument parse( java.io.InputStream is )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( ToServiceDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static ToServiceDocument parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( ToServiceDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        public static ToServiceDocument parse( java.io.Reader r )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( ToServiceDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static ToServiceDocument parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( ToServiceDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Takes an already-built DOM node, so only XmlException can be raised, not IOException.
         */
        public static ToServiceDocument parse( org.w3c.dom.Node node )
                throws org.apache.xmlbeans.XmlException
        {
            return ( ToServiceDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static ToServiceDocument parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException
        {
            return ( ToServiceDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Reads from the library's own event stream type; failures in that stream come back as
         * XMLStreamException.
         */
        public static ToServiceDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return ( ToServiceDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static ToServiceDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return ( ToServiceDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Returns a wrapped event stream rather than a document, so validation against the
         * document type happens while the caller consumes the events.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        /**
         * Same wrapping with the caller's XmlOptions applied.
         */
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
