package com.bea.wli.rosettanet20.deliveryHeader;

/**
 * An XML document.
 */
public interface FreeFormTextDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type of the FreeFormText document. The handle string is a lookup key into
     * s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder and must stay exactly as written. Every
     * outer Factory method binds its result to this value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder.typeSystem.resolveHandle("freeformtext47afdoctype");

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
     * An XML FreeFormText element.
     */
    public interface FreeFormText extends com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextType
    {
        /**
         * Element type for FreeFormText. Unlike the document wrapper, the element extends
         * FreeFormTextType and adds the lang attribute accessors below. getLang gives the plain
         * string, and xgetLang gives the typed XmlLanguage view. isSetLang tells an absent
         * attribute apart from a present one, and unsetLang removes it.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder.typeSystem.resolveHandle("freeformtextd8c8elemtype");

        /**
         * Gets the "lang" attribute
         * @return the value of the "lang" attribute
         */
        java.lang.String getLang();

        /**
         * Gets (as xml) the "lang" attribute
         * @return the (as xml) value of the "lang" attribute
         */
        org.apache.xmlbeans.XmlLanguage xgetLang();

        /**
         * True if has "lang" attribute
         * @return True if has "lang" attribute
         */
        boolean isSetLang();

        /**
         * Sets the "lang" attribute
         * @param lang the value of the "lang" attribute to set
         */
        void setLang( java.lang.String lang );

        /**
         * Sets (as xml) the "lang" attribute
         * @param lang the (as xml) value of the "lang" attribute to set
         */
        void xsetLang( org.apache.xmlbeans.XmlLanguage lang );

        /**
         * Unsets the "lang" attribute
         */
        void unsetLang();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            public static com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.FreeFormText newInstance() {
              // Creates a bare FreeFormText element, outside any document. The loader comes from
              // the calling thread's context class loader on each call. If that loader yields an
              // object that does not implement FreeFormText, the cast throws ClassCastException.
              return (com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.FreeFormText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.FreeFormText.type, null );
            }

            public static com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.FreeFormText newInstance( org.apache.xmlbeans.XmlOptions options ) {
              // The no-argument form is this call with null options, so keep the two in step.
              return (com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.FreeFormText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.FreeFormText.type, options );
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
        public static com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument newInstance() {
          // Creates an empty FreeFormText document. Use addNewFreeFormText or setFreeFormText to
          // give it a root element.
          return (com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.type, null );
        }

        public static com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument newInstance( org.apache.xmlbeans.XmlOptions options ) {
          // The overload above is this call with null options.
          return (com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // Parses the entire string as one document typed as FreeFormTextDocument. Only
          // XmlException can arise, because no outside source is read.
          return (com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.type, null );
        }
        public static com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // IOException covers failures opening or reading the file; XmlException covers content
          // that cannot be parsed.
          return (com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.type, null );
        }
        public static com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Fetching through the URL can fail with IOException before any parsing happens.
          return (com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.type, null );
        }
        public static com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // No encoding is given here, so decoding the bytes is left to the parser.
          return (com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.type, null );
        }
        public static com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The caller's Reader has already turned the bytes into characters.
          return (com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.type, null );
        }
        public static com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds from an existing DOM node, so only XmlException is declared.
          return (com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.type, null );
        }
        public static com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.type, options );
        }

        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Consumes a WebLogic XMLInputStream. Stream errors come as XMLStreamException rather
            // than IOException.
            return (com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.type, null );
        }
        public static com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a stream that checks the events of xis against the FreeFormTextDocument type
            // as they are read. Consume the returned stream, not xis, or no checks take place.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.type, null );
        }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Options variant; the one-argument form passes null.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
