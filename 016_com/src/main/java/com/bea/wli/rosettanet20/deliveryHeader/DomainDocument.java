package com.bea.wli.rosettanet20.deliveryHeader;

/**
 * An XML document.
 */
public interface DomainDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type of the Domain document. The handle is a lookup key into the same
     * TypeSystemHolder as the other types in this package and must stay exactly as written. All
     * outer Factory methods bind their results to this value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder.typeSystem.resolveHandle("domain6b88doctype");

    /**
     * Gets the "Domain" element.
     * @return the value of the "Domain" element.
     */
    com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.Domain getDomain();

    /**
     * Sets the "Domain" element.
     * @param domain the value of the "Domain" element.
     */
    void setDomain(com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.Domain domain);

    /**
     * Appends and returns a new empty "Domain" element.
     * Always appends and returns a new empty "Domain" element.
     * @return a new instance of the "Domain" element.
     */
    com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.Domain addNewDomain();

    /**
     * An XML Domain element.
     */
    public interface Domain extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Element type for Domain, used only by the nested Factory. Its FreeFormText child is
         * typed by FreeFormTextDocument.FreeFormText, which resolves from the same type system, so
         * the two stay compatible.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder.typeSystem.resolveHandle("domain26e8elemtype");

        /**
         * Gets the "FreeFormText" element.
         * @return the value of the "FreeFormText" element.
         */
        com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.FreeFormText getFreeFormText();

        /**
         * Sets the "FreeFormText" element.
         * @param freeFormText the value of the "FreeFormText" element.
         */
        void setFreeFormText(com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.FreeFormText freeFormText);

        /**
         * Appends and returns a new empty "FreeFormText" element.
         * Always appends and returns a new empty "FreeFormText" element.
         * @return a new instance of the "FreeFormText" element.
         */
        com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.FreeFormText addNewFreeFormText();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            public static com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.Domain newInstance() {
              // Creates a bare Domain element with no enclosing document. The loader is looked up
              // per call, from the calling thread's context class loader. If it yields an object
              // that does not implement Domain, the cast throws ClassCastException.
              return (com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.Domain) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.Domain.type, null );
            }

            public static com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.Domain newInstance( org.apache.xmlbeans.XmlOptions options ) {
              // The no-argument form is this call with null options.
              return (com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.Domain) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.Domain.type, options );
            }

            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static com.bea.wli.rosettanet20.deliveryHeader.DomainDocument newInstance() {
          // Creates an empty Domain document; add the root element with addNewDomain or setDomain.
          return (com.bea.wli.rosettanet20.deliveryHeader.DomainDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.type, null );
        }

        public static com.bea.wli.rosettanet20.deliveryHeader.DomainDocument newInstance( org.apache.xmlbeans.XmlOptions options ) {
          // The no-argument form is this call with null options.
          return (com.bea.wli.rosettanet20.deliveryHeader.DomainDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.deliveryHeader.DomainDocument parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // The string must hold one complete XML document. Parse problems are reported as
          // XmlException, and IOException is not declared because no outside source is read.
          return (com.bea.wli.rosettanet20.deliveryHeader.DomainDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.type, null );
        }
        public static com.bea.wli.rosettanet20.deliveryHeader.DomainDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (com.bea.wli.rosettanet20.deliveryHeader.DomainDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.deliveryHeader.DomainDocument parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Unreadable files raise IOException; content that cannot be parsed raises XmlException.
          return (com.bea.wli.rosettanet20.deliveryHeader.DomainDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.type, null );
        }
        public static com.bea.wli.rosettanet20.deliveryHeader.DomainDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet20.deliveryHeader.DomainDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.rosettanet20.deliveryHeader.DomainDocument parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Network or access failures while fetching the URL surface as IOException.
          return (com.bea.wli.rosettanet20.deliveryHeader.DomainDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.type, null );
        }
        public static com.bea.wli.rosettanet20.deliveryHeader.DomainDocument parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet20.deliveryHeader.DomainDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.rosettanet20.deliveryHeader.DomainDocument parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // No encoding is passed, so decoding the bytes is left to the parser.
          return (com.bea.wli.rosettanet20.deliveryHeader.DomainDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.type, null );
        }
        public static com.bea.wli.rosettanet20.deliveryHeader.DomainDocument parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet20.deliveryHeader.DomainDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.rosettanet20.deliveryHeader.DomainDocument parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Characters arrive already decoded by the caller's Reader.
          return (com.bea.wli.rosettanet20.deliveryHeader.DomainDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.type, null );
        }
        public static com.bea.wli.rosettanet20.deliveryHeader.DomainDocument parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet20.deliveryHeader.DomainDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.rosettanet20.deliveryHeader.DomainDocument parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          // Works from an existing DOM node, so only XmlException is declared.
          return (com.bea.wli.rosettanet20.deliveryHeader.DomainDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.type, null );
        }
        public static com.bea.wli.rosettanet20.deliveryHeader.DomainDocument parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (com.bea.wli.rosettanet20.deliveryHeader.DomainDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.type, options );
        }

        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.rosettanet20.deliveryHeader.DomainDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Reads from a WebLogic event stream; its failures arrive as XMLStreamException.
            return (com.bea.wli.rosettanet20.deliveryHeader.DomainDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.type, null );
        }
        public static com.bea.wli.rosettanet20.deliveryHeader.DomainDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.bea.wli.rosettanet20.deliveryHeader.DomainDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Wraps xis so that events are checked against the Domain document type as they pass.
            // Callers must read the returned stream for the checks to apply.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.type, null );
        }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.deliveryHeader.DomainDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
