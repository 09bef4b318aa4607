package com.bea.wli.rosettanet20.deliveryHeader;

/**
 * An XML document.
 */
public interface DeliveryHeaderDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type of the whole document. It is looked up once, when this interface is initialized.
     * The handle string is a lookup key into the type system held by
     * s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder and must stay exactly as written. Every
     * method of the outer Factory passes this value, so it decides which type each parsed or
     * created document is bound to.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder.typeSystem.resolveHandle("deliveryheader0a6bdoctype");

    /**
     * Gets the "DeliveryHeader" element.
     * @return the value of the "DeliveryHeader" element.
     */
    com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.DeliveryHeader getDeliveryHeader();

    /**
     * Sets the "DeliveryHeader" element.
     * @param deliveryHeader the value of the "DeliveryHeader" element.
     */
    void setDeliveryHeader(com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.DeliveryHeader deliveryHeader);

    /**
     * Appends and returns a new empty "DeliveryHeader" element.
     * Always appends and returns a new empty "DeliveryHeader" element.
     * @return a new instance of the "DeliveryHeader" element.
     */
    com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.DeliveryHeader addNewDeliveryHeader();

    /**
     * An XML DeliveryHeader element.
     */
    public interface DeliveryHeader extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Schema type of the DeliveryHeader element itself, separate from the document type above.
         * The nested Factory uses this one, so its instances are bare elements with no enclosing
         * document. Both handles resolve against the same type system, which keeps the element and
         * document views consistent.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder.typeSystem.resolveHandle("deliveryheader3a48elemtype");

        /**
         * Gets the "IsSecureTransportRequired" element.
         * @return the value of the "IsSecureTransportRequired" element.
         */
        com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument.IsSecureTransportRequired getIsSecureTransportRequired();

        /**
         * Sets the "IsSecureTransportRequired" element.
         * @param isSecureTransportRequired the value of the "IsSecureTransportRequired" element.
         */
        void setIsSecureTransportRequired(com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument.IsSecureTransportRequired isSecureTransportRequired);

        /**
         * Appends and returns a new empty "IsSecureTransportRequired" element.
         * Always appends and returns a new empty "IsSecureTransportRequired" element.
         * @return a new instance of the "IsSecureTransportRequired" element.
         */
        com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument.IsSecureTransportRequired addNewIsSecureTransportRequired();

        /**
         * Gets the "MessageDateTime" element.
         * @return the value of the "MessageDateTime" element.
         */
        com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument.MessageDateTime getMessageDateTime();

        /**
         * Sets the "MessageDateTime" element.
         * @param messageDateTime the value of the "MessageDateTime" element.
         */
        void setMessageDateTime(com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument.MessageDateTime messageDateTime);

        /**
         * Appends and returns a new empty "MessageDateTime" element.
         * Always appends and returns a new empty "MessageDateTime" element.
         * @return a new instance of the "MessageDateTime" element.
         */
        com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument.MessageDateTime addNewMessageDateTime();

        /**
         * Gets the "MessageReceiverIdentification" element.
         * @return the value of the "MessageReceiverIdentification" element.
         */
        com.bea.wli.rosettanet20.deliveryHeader.MessageReceiverIdentificationDocument.MessageReceiverIdentification getMessageReceiverIdentification();

        /**
         * Sets the "MessageReceiverIdentification" element.
         * @param messageReceiverIdentification the value of the "MessageReceiverIdentification" element.
         */
        void setMessageReceiverIdentification(com.bea.wli.rosettanet20.deliveryHeader.MessageReceiverIdentificationDocument.MessageReceiverIdentification messageReceiverIdentification);

        /**
         * Appends and returns a new empty "MessageReceiverIdentification" element.
         * Always appends and returns a new empty "MessageReceiverIdentification" element.
         * @return a new instance of the "MessageReceiverIdentification" element.
         */
        com.bea.wli.rosettanet20.deliveryHeader.MessageReceiverIdentificationDocument.MessageReceiverIdentification addNewMessageReceiverIdentification();

        /**
         * Gets the "MessageSenderIdentification" element.
         * @return the value of the "MessageSenderIdentification" element.
         */
        com.bea.wli.rosettanet20.deliveryHeader.MessageSenderIdentificationDocument.MessageSenderIdentification getMessageSenderIdentification();

        /**
         * Sets the "MessageSenderIdentification" element.
         * @param messageSenderIdentification the value of the "MessageSenderIdentification" element.
         */
        void setMessageSenderIdentification(com.bea.wli.rosettanet20.deliveryHeader.MessageSenderIdentificationDocument.MessageSenderIdentification messageSenderIdentification);

        /**
         * Appends and returns a new empty "MessageSenderIdentification" element.
         * Always appends and returns a new empty "MessageSenderIdentification" element.
         * @return a new instance of the "MessageSenderIdentification" element.
         */
        com.bea.wli.rosettanet20.deliveryHeader.MessageSenderIdentificationDocument.MessageSenderIdentification addNewMessageSenderIdentification();

        /**
         * Gets the "MessageTrackingID" element.
         * @return the value of the "MessageTrackingID" element.
         */
        com.bea.wli.rosettanet20.deliveryHeader.MessageTrackingIDDocument.MessageTrackingID getMessageTrackingID();

        /**
         * Sets the "MessageTrackingID" element.
         * @param messageTrackingID the value of the "MessageTrackingID" element.
         */
        void setMessageTrackingID(com.bea.wli.rosettanet20.deliveryHeader.MessageTrackingIDDocument.MessageTrackingID messageTrackingID);

        /**
         * Appends and returns a new empty "MessageTrackingID" element.
         * Always appends and returns a new empty "MessageTrackingID" element.
         * @return a new instance of the "MessageTrackingID" element.
         */
        com.bea.wli.rosettanet20.deliveryHeader.MessageTrackingIDDocument.MessageTrackingID addNewMessageTrackingID();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Creates an empty DeliveryHeader element, not a document. The loader is fetched on
             * every call, so the instance follows the calling thread's context class loader. If
             * that loader yields an object that does not implement this interface, the cast throws
             * ClassCastException.
             */
            public static com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.DeliveryHeader newInstance() {
              return (com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.DeliveryHeader) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.DeliveryHeader.type, null );
            }

            /**
             * Same as the overload above but passes the caller's options through. The no-argument
             * form is this call with null options, so keep the two in step.
             */
            public static com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.DeliveryHeader newInstance( org.apache.xmlbeans.XmlOptions options ) {
              return (com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.DeliveryHeader) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.DeliveryHeader.type, options );
            }

            /**
             * Together with final, this leaves only the static methods usable.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty document bound to the document type. Fill it with addNewDeliveryHeader
         * or setDeliveryHeader before use.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument newInstance() {
          return (com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.type, null );
        }

        /**
         * The overload above is exactly this call with null options.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // Parses the whole string as a single XML document typed as DeliveryHeaderDocument. Text
          // that cannot be parsed is reported as XmlException. Nothing is read from outside the
          // string, so IOException is not declared.
          return (com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.type, null );
        }
        /**
         * Same as above with caller-supplied options; the one-argument form passes null.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // A failure to open or read the file surfaces as IOException, separately from
          // XmlException for content that cannot be parsed.
          return (com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.type, null );
        }
        public static com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Fetches the document through the URL. Access or transfer failures surface as
          // IOException.
          return (com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.type, null );
        }
        public static com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // No character encoding is passed here, so decoding the bytes is left to the parser.
          return (com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.type, null );
        }
        public static com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The Reader supplies characters that the caller has already decoded.
          return (com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.type, null );
        }
        public static com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the document from an existing DOM node. Only XmlException is declared because
          // nothing is read from an outside source.
          return (com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.type, null );
        }
        public static com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.type, options );
        }

        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Consumes events from a WebLogic XMLInputStream. Stream errors arrive as
            // XMLStreamException, not IOException.
            return (com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.type, null );
        }
        public static com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.type, options );
        }

        /**
         * Returns a stream that checks the events of xis against the DeliveryHeaderDocument type
         * as they pass through. Read from the returned stream, not from xis, for the checks to
         * apply.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.type, null );
        }
        /**
         * Options variant of the method above; the one-argument form passes null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
