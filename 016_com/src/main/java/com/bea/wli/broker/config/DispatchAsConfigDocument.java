package com.bea.wli.broker.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * Document type with one DispatchAsConfig root, which holds a list of Channel entries, each with a
 * name and a dispatchAs string. The nested Factory classes create or parse against the static type
 * below.
 */
public interface DispatchAsConfigDocument extends XmlObject
{
    /**
     * This is resolved once when the interface is initialized. Each Factory in this file passes
     * its own type, so these handles have to match the compiled type system.
     */
    final static SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle( "dispatchasconfigd40fdoctype" );

    com.bea.wli.broker.config.DispatchAsConfigDocument.DispatchAsConfig getDispatchAsConfig();

    void setDispatchAsConfig(com.bea.wli.broker.config.DispatchAsConfigDocument.DispatchAsConfig dispatchAsConfig);

    com.bea.wli.broker.config.DispatchAsConfigDocument.DispatchAsConfig addNewDispatchAsConfig();

    /**
     * Channel here always means the nested DispatchAsConfig.Channel below, not
     * com.bea.wli.broker.channelfile.Channel, which is a separate type.
     */
    public interface DispatchAsConfig extends XmlObject
    {
        /**
         * Each nested type resolves its own handle, so the Factory inside it creates instances of
         * that type, not of the document.
         */
        final static SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle( "dispatchasconfig4779elemtype" );

        com.bea.wli.broker.config.DispatchAsConfigDocument.DispatchAsConfig.Channel[] getChannelArray();

        com.bea.wli.broker.config.DispatchAsConfigDocument.DispatchAsConfig.Channel getChannelArray(int i);

        /**
         * This count is the upper bound when indexing getChannelArray(i) or removeChannel(i).
         */
        int sizeOfChannelArray();

        void setChannelArray(com.bea.wli.broker.config.DispatchAsConfigDocument.DispatchAsConfig.Channel[] channelArray);

        void setChannelArray(int i, com.bea.wli.broker.config.DispatchAsConfigDocument.DispatchAsConfig.Channel channel);

        com.bea.wli.broker.config.DispatchAsConfigDocument.DispatchAsConfig.Channel insertNewChannel(int i);

        com.bea.wli.broker.config.DispatchAsConfigDocument.DispatchAsConfig.Channel addNewChannel();

        void removeChannel(int i);

        /**
         * Both name and dispatchAs are child elements typed as plain XmlString, so either setter
         * style writes element content, not attributes.
         */
        public interface Channel extends XmlObject
        {
            final static SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle( "channel3aaaelemtype" );

            /**
             * Gets the "name" element
             */
            java.lang.String getName();

            /**
             * Gets (as xml) the "name" element
             */
            XmlString xgetName();

            /**
             * Sets the "name" element
             */
            void setName(java.lang.String name);

            /**
             * Sets (as xml) the "name" element
             */
            void xsetName(XmlString name);

            /**
             * Gets the "dispatchAs" element
             */
            java.lang.String getDispatchAs();

            /**
             * Gets (as xml) the "dispatchAs" element
             */
            XmlString xgetDispatchAs();

            /**
             * Sets the "dispatchAs" element
             */
            void setDispatchAs(java.lang.String dispatchAs);

            /**
             * Sets (as xml) the "dispatchAs" element
             */
            void xsetDispatchAs(XmlString dispatchAs);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                /**
                 * Creates a standalone Channel that belongs to no DispatchAsConfig. It has to be
                 * placed into one with a setter such as setChannelArray.
                 */
                public static com.bea.wli.broker.config.DispatchAsConfigDocument.DispatchAsConfig.Channel newInstance()
                {
                    // A null options argument means the loader's default options.
                    return (com.bea.wli.broker.config.DispatchAsConfigDocument.DispatchAsConfig.Channel) XmlBeans.getContextTypeLoader().newInstance( type, null );
                }

                public static com.bea.wli.broker.config.DispatchAsConfigDocument.DispatchAsConfig.Channel newInstance(
                        XmlOptions options )
                {
                    return (com.bea.wli.broker.config.DispatchAsConfigDocument.DispatchAsConfig.Channel) XmlBeans.getContextTypeLoader().newInstance( type, options );
                }

                private Factory()
                {
                } // No instance of this class allowed
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * As with the Channel factory, the result is detached from any document.
             */
            public static com.bea.wli.broker.config.DispatchAsConfigDocument.DispatchAsConfig newInstance()
            {
                return (com.bea.wli.broker.config.DispatchAsConfigDocument.DispatchAsConfig) XmlBeans.getContextTypeLoader().newInstance( type, null );
            }

            public static com.bea.wli.broker.config.DispatchAsConfigDocument.DispatchAsConfig newInstance(
                    XmlOptions options )
            {
                return (com.bea.wli.broker.config.DispatchAsConfigDocument.DispatchAsConfig) XmlBeans.getContextTypeLoader().newInstance( type, options );
            }

            private Factory()
            {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates a new instance of the document type. Fill it through addNewDispatchAsConfig or
         * setDispatchAsConfig.
         */
        public static com.bea.wli.broker.config.DispatchAsConfigDocument newInstance()
        {
            return (com.bea.wli.broker.config.DispatchAsConfigDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        public static com.bea.wli.broker.config.DispatchAsConfigDocument newInstance(XmlOptions options)
        {
            return (com.bea.wli.broker.config.DispatchAsConfigDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /**
         * Parses the XML text of the document.
         * @param xmlAsString The xml text
         */
        public static com.bea.wli.broker.config.DispatchAsConfigDocument parse(java.lang.String xmlAsString)
            throws XmlException
        {
            // Every parse overload passes this interface's type, so the input is read as a
            // DispatchAsConfigDocument. The overloads differ only in source and options.
            return (com.bea.wli.broker.config.DispatchAsConfigDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        /**
         * Parses the XML text of the document.
         * @param xmlAsString The xml text
         */
        public static com.bea.wli.broker.config.DispatchAsConfigDocument parse(java.lang.String xmlAsString,
                                                                               XmlOptions options)
            throws XmlException
        {
            return (com.bea.wli.broker.config.DispatchAsConfigDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /**
         * Parses the XML document contained in an XML source.
         */
        public static com.bea.wli.broker.config.DispatchAsConfigDocument parse(java.io.File file)
            throws XmlException,
                   java.io.IOException
        {
            // File, URL, stream and reader sources can also fail with IOException while reading.
            // The node overloads throw only XmlException.
            return (com.bea.wli.broker.config.DispatchAsConfigDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        /**
         * Parses the XML document contained in an XML source.
         */
        public static com.bea.wli.broker.config.DispatchAsConfigDocument parse(java.io.File file, XmlOptions options)
            throws XmlException,
                   java.io.IOException
        {
            return (com.bea.wli.broker.config.DispatchAsConfigDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * Parses the XML document contained in an XML source.
         */
        public static com.bea.wli.broker.config.DispatchAsConfigDocument parse(java.net.URL url)
            throws XmlException,
                   java.io.IOException
        {
            return (com.bea.wli.broker.config.DispatchAsConfigDocument) XmlBeans.getContextTypeLoader().parse( url, type, null );
        }

        /**
         * Parses the XML document contained in an XML source.
         */
        public static com.bea.wli.broker.config.DispatchAsConfigDocument parse(java.net.URL url, XmlOptions options)
            throws XmlException,
                   java.io.IOException
        {
            return (com.bea.wli.broker.config.DispatchAsConfigDocument) XmlBeans.getContextTypeLoader().parse( url, type, options );
        }

        /**
         * Parses the XML document contained in an XML source.
         */
        public static com.bea.wli.broker.config.DispatchAsConfigDocument parse(java.io.InputStream stream)
            throws XmlException,
                   java.io.IOException
        {
            // An InputStream carries bytes, so the character encoding comes from the XML itself.
            // Use the Reader overloads when the text is already decoded.
            return (com.bea.wli.broker.config.DispatchAsConfigDocument) XmlBeans.getContextTypeLoader().parse( stream, type, null );
        }

        /**
         * Parses the XML document contained in an XML source.
         */
        public static com.bea.wli.broker.config.DispatchAsConfigDocument parse(java.io.InputStream stream,
                                                                               XmlOptions options)
            throws XmlException,
                   java.io.IOException
        {
            return (com.bea.wli.broker.config.DispatchAsConfigDocument) XmlBeans.getContextTypeLoader().parse( stream, type, options );
        }

        /**
         * Parses the XML document contained in an XML source.
         */
        public static com.bea.wli.broker.config.DispatchAsConfigDocument parse(java.io.Reader reader)
            throws XmlException,
                   java.io.IOException
        {
            return (com.bea.wli.broker.config.DispatchAsConfigDocument) XmlBeans.getContextTypeLoader().parse( reader, type, null );
        }

        /**
         * Parses the XML document contained in an XML source.
         */
        public static com.bea.wli.broker.config.DispatchAsConfigDocument parse(java.io.Reader reader, XmlOptions options)
            throws XmlException,
                   java.io.IOException
        {
            return (com.bea.wli.broker.config.DispatchAsConfigDocument) XmlBeans.getContextTypeLoader().parse( reader, type, options );
        }

        /**
         * Parses the XML document contained in an XML source.
         */
        public static com.bea.wli.broker.config.DispatchAsConfigDocument parse(org.w3c.dom.Node node)
            throws XmlException
        {
            // A DOM node source needs no I/O, so only XmlException is declared.
            return (com.bea.wli.broker.config.DispatchAsConfigDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        /**
         * Parses the XML document contained in an XML source.
         */
        public static com.bea.wli.broker.config.DispatchAsConfigDocument parse(org.w3c.dom.Node node,
                                                                               XmlOptions options)
            throws XmlException
        {
            return (com.bea.wli.broker.config.DispatchAsConfigDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Parses the XML document contained in a WLX source.
         */
        public static com.bea.wli.broker.config.DispatchAsConfigDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException,
                   org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // With a WebLogic streaming source, stream read errors surface as XMLStreamException
            // alongside XmlException.
            return (com.bea.wli.broker.config.DispatchAsConfigDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        /**
         * Parses the XML document contained in a WLX source.
         */
        public static com.bea.wli.broker.config.DispatchAsConfigDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                               XmlOptions options)
            throws XmlException,
                   org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.bea.wli.broker.config.DispatchAsConfigDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Returns a validating stream over the document read from <code>xis</code>.
         * @param xis XMLInputStream object from which the document will be read
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException,
                   org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Unlike parse, this builds no XmlObject. It wraps xis in a stream that checks the
            // events against this document type as they are read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        /**
         * Returns a validating stream over the document read from <code>xis</code>.
         * @param xis XMLInputStream object from which the document will be read
         * @param options validation options
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                     XmlOptions options)
            throws XmlException,
                   org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        private Factory()
        {
        } // No instance of this class allowed
    }
}
