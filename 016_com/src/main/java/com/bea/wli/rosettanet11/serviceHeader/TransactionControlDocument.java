/*
 * Declares the typed XMLBeans view of a document whose root is a TransactionControl element. That
 * element carries a string AttemptCount, PartnerRoleRoute and TransactionIdentity children, and
 * ActionControl and SignalControl children that, alone among them, can be tested for presence and
 * removed. Document and element types are resolved by handle from the shared TypeSystemHolder when
 * the interface initialises. The outer Factory creates or parses whole documents from several
 * input kinds and can wrap an XMLInputStream for validation. Callers then reach the element
 * through getTransactionControl or addNewTransactionControl. The nested Factory creates only
 * detached TransactionControl elements.
 */
package com.bea.wli.rosettanet11.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * An XML document.
 * This is a document type whose element is "TransactionControl".
 *
 * This is a complex type.
 */
public interface TransactionControlDocument extends XmlObject
{
    /**
     * Schema type of the whole document, fixed at interface initialisation. Every outer Factory
     * call passes it so that created and parsed objects are typed as TransactionControlDocument.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle( "transactioncontroldef8doctype" );

    /** Root element */
    public interface TransactionControl extends XmlObject
    {
        /**
         * Schema type of the TransactionControl element. It hides the document's type field inside
         * this interface, which is why the nested Factory spells the name out in full.
         */
        public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle( "transactioncontrol273delemtype" );

        /**
         * Element AttemptCount
         */
        String getAttemptCount();

        /**
         * Returns the XmlString value object for AttemptCount instead of plain text, keeping its
         * schema typing available to the caller.
         */
        org.apache.xmlbeans.XmlString xgetAttemptCount();

        /**
         * AttemptCount is held as text, not a number. A count of 2 is written and read back as the
         * string "2", so any arithmetic needs the caller to convert.
         */
        void setAttemptCount( java.lang.String attemptCount );

        /**
         * Typed counterpart of setAttemptCount; it takes an XmlString rather than a Java String.
         */
        void xsetAttemptCount( org.apache.xmlbeans.XmlString attemptCount );

        /**
         * Element PartnerRoleRoute of type PartnerRoleRoute
         */
        PartnerRoleRouteDocument.PartnerRoleRoute getPartnerRoleRoute();

        /**
         * PartnerRoleRoute has no isSet or unset, so through this interface it can be read, set or
         * added but not removed.
         */
        void setPartnerRoleRoute( PartnerRoleRouteDocument.PartnerRoleRoute partnerRoleRoute );

        PartnerRoleRouteDocument.PartnerRoleRoute addNewPartnerRoleRoute();

        /**
         * Element TransactionIdentity of type TransactionIdentity
         */
        TransactionIdentityDocument.TransactionIdentity getTransactionIdentity();

        /**
         * TransactionIdentity likewise has only get, set and addNew, so it cannot be removed
         * through this interface.
         */
        void setTransactionIdentity( TransactionIdentityDocument.TransactionIdentity transactionIdentity );

        TransactionIdentityDocument.TransactionIdentity addNewTransactionIdentity();

        /**
         * Element ActionControl of type ActionControl
         */
        ActionControlDocument.ActionControl getActionControl();

        /**
         * Reports whether the optional ActionControl child is present. Test this before relying on
         * getActionControl when absence matters.
         */
        boolean isSetActionControl();

        void setActionControl( ActionControlDocument.ActionControl actionControl );

        ActionControlDocument.ActionControl addNewActionControl();

        /**
         * Removes the ActionControl child; afterwards isSetActionControl reports false until set
         * or addNewActionControl puts one back.
         */
        void unsetActionControl();

        /**
         * Element SignalControl of type SignalControl
         */
        SignalControlDocument.SignalControl getSignalControl();

        /**
         * Presence test for SignalControl, the second optional child. It works like the
         * ActionControl pair above and is independent of it.
         */
        boolean isSetSignalControl();

        void setSignalControl( SignalControlDocument.SignalControl signalControl );

        SignalControlDocument.SignalControl addNewSignalControl();

        /**
         * Removes SignalControl only; ActionControl and the other children are untouched.
         */
        void unsetSignalControl();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Makes a TransactionControl that belongs to no document. This Factory has no parse
             * methods, so XML input has to go through the outer Factory and getTransactionControl.
             */
            public static TransactionControl newInstance()
            {
                // The full type path picks the element's schema type, so the loader returns a
                // TransactionControl and the cast matches.
                return ( TransactionControl )
                        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                .newInstance( com.bea.wli.rosettanet11.serviceHeader.TransactionControlDocument.TransactionControl.type, null );
            }

            /**
             * Identical to the form above but forwards the caller's XmlOptions instead of null,
             * which would mean library defaults.
             */
            public static TransactionControl newInstance( org.apache.xmlbeans.XmlOptions options )
            {
                return ( TransactionControl )
                        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                .newInstance( com.bea.wli.rosettanet11.serviceHeader.TransactionControlDocument.TransactionControl.type,
                                              options );
            }

            private Factory()
            {
            } // No instance of this class allowed
        }
    }

    /**
     * Gets the "TransactionControl" element
     */
    com.bea.wli.rosettanet11.serviceHeader.TransactionControlDocument.TransactionControl getTransactionControl();

    /**
     * Sets the "TransactionControl" element
     */
    void setTransactionControl( com.bea.wli.rosettanet11.serviceHeader.TransactionControlDocument.TransactionControl transactionControl );

    /**
     * Appends and returns a new empty "TransactionControl" element
     */
    com.bea.wli.rosettanet11.serviceHeader.TransactionControlDocument.TransactionControl addNewTransactionControl();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty document with no root element; addNewTransactionControl then creates
         * the element to populate.
         */
        public static TransactionControlDocument newInstance()
        {
            return ( TransactionControlDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        public static TransactionControlDocument newInstance( org.apache.xmlbeans.XmlOptions options )
        {
            return ( TransactionControlDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static TransactionControlDocument parse( java.lang.String xmlAsString )
                throws org.apache.xmlbeans.XmlException
        {
            // Parses the string against the document type and casts the result. Badly formed input
            // raises XmlException, and each later overload repeats this with another source type.
            return ( TransactionControlDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static TransactionControlDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException
        {
            return ( TransactionControlDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static TransactionControlDocument parse( java.io.File file )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Sources read from disk, network or streams can also throw IOException, unlike the
            // string and DOM overloads.
            return ( TransactionControlDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static TransactionControlDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( TransactionControlDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        public static TransactionControlDocument parse( java.net.URL u )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( TransactionControlDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static TransactionControlDocument parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( TransactionControlDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        public static TransactionControlDocument parse( java.io.InputStream is )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( TransactionControlDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static TransactionControlDocument parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( TransactionControlDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        public static TransactionControlDocument parse( java.io.Reader r )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( TransactionControlDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static TransactionControlDocument parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( TransactionControlDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        public static TransactionControlDocument parse( org.w3c.dom.Node node )
                throws org.apache.xmlbeans.XmlException
        {
            // Builds the document from an existing DOM node, so only XmlException is possible
            // here.
            return ( TransactionControlDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static TransactionControlDocument parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException
        {
            return ( TransactionControlDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static TransactionControlDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Takes the library's own event stream, so read failures surface as
            // XMLStreamException.
            return ( TransactionControlDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static TransactionControlDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return ( TransactionControlDocument ) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a wrapped event stream rather than a document, so each event is checked
            // against the document type while the caller reads it.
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
