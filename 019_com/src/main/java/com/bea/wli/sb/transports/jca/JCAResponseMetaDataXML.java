/*
 * Defines an XMLBeans interface for a schema type that extends the transport response metadata
 * type, with a factory that creates and parses instances of it. The static type field is resolved
 * once, when the interface is initialized. It does this by loading a compiled type system through
 * this interface's own class loader and looking up one handle in it. Every factory method then
 * passes that type, plus the caller's options or null, to the thread context type loader and casts
 * the result back to this interface. No state is kept beyond the resolved schema type and the
 * Class cached in the shared helper.
 */
package com.bea.wli.sb.transports.jca;

/**
 * An XML Bean type.<br>
 * <br>
 * <b>Java type:</b> com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML<br>
 * <br>
 * Automatically generated - do not modify.
 */
public interface JCAResponseMetaDataXML
    extends com.bea.wli.sb.transports.ResponseMetaDataXML
{
    /**
     * Resolved once at interface initialization. The ternary fills the cached Class on first use
     * and reuses it afterwards. The class loader of this interface is the one asked for the type
     * system, so the compiled schema resources must be visible to it. If the class cannot be found
     * by name, classForName throws NoClassDefFoundError, which is an Error and so leaves
     * initialization unchanged.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            (ClassLiterals.jcaResponseMetaDataXMLClass == null ? ClassLiterals.jcaResponseMetaDataXMLClass =
                ClassLiterals.classForName("com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML") : ClassLiterals.jcaResponseMetaDataXMLClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s6AFC9F6FB004703984383FB1D6FC0DC7").resolveHandle(
                "jcaresponsemetadataxmlb1f9type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of the schema type with default settings by passing null for
         * the options.
         */
        public static com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML newInstance()
        {
            return
                (com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML.type, null);
        }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions are forwarded unchanged to the
         * context type loader.
         */
        public static com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML newInstance(
            org.apache.xmlbeans.XmlOptions options)
        {
            return
                (com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML.type, options);
        }
        
        /** @param xmlAsString
            the string value to parse */
        public static com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML parse(
            java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
            // Parses the whole string as a document of the schema type with default options and
            // casts the result to this interface; text that cannot be parsed surfaces as
            // XmlException.
            return
                (JCAResponseMetaDataXML)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML.type,
                    null);
        }
        
        /**
         * Option-taking variant of the string parse. Every parse overload follows this pattern,
         * passing the options where the single-argument form passes null.
         */
        public static com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML parse(
            java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            return
                (JCAResponseMetaDataXML)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML.type,
                    options);
        }
        
        /** @param file
            the file from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML parse(
            java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads and parses the given file. Failures to read it surface as IOException, while
            // content that cannot be parsed surfaces as XmlException.
            return
                (JCAResponseMetaDataXML)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    file, com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML.type,
                    null);
        }
        
        public static com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML parse(
            java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return
                (JCAResponseMetaDataXML)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    file, com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML.type,
                    options);
        }
        
        /** @param u
            the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML parse(
            java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Loads the document from the URL before parsing, so errors fetching the resource show
            // up as IOException, next to XmlException for bad content.
            return
                (JCAResponseMetaDataXML)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    u, com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML.type, null);
        }
        
        public static com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML parse(
            java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return
                (JCAResponseMetaDataXML)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    u, com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML.type,
                    options);
        }
        
        /** @param is
            the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML parse(
            java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Parses from a byte stream supplied by the caller, leaving character decoding to the
            // XML parser.
            return
                (JCAResponseMetaDataXML)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    is, com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML.type,
                    null);
        }
        
        public static com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML parse(
            java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return
                (JCAResponseMetaDataXML)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    is, com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML.type,
                    options);
        }
        
        /** @param r
            a Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML parse(
            java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Parses from a character stream, so the characters arrive already decoded rather than
            // being decoded by the parser.
            return
                (JCAResponseMetaDataXML)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    r, com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML.type,
                    null);
        }
        
        public static com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML parse(
            java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return
                (JCAResponseMetaDataXML)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    r, com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML.type,
                    options);
        }
        
        /** @param sr
            an XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML parse(
            javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
            // Builds the instance from the events of a StAX reader positioned by the caller;
            // unlike the stream and file overloads, IOException is not declared.
            return
                (JCAResponseMetaDataXML)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    sr, com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML.type,
                    null);
        }
        
        public static com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML parse(
            javax.xml.stream.XMLStreamReader sr,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            return
                (JCAResponseMetaDataXML)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    sr, com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML.type,
                    options);
        }
        
        /** @param node
            a Node from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML parse(
            org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
            // Builds the instance from an existing DOM node rather than from text; only
            // XmlException is declared.
            return
                (JCAResponseMetaDataXML)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    node, com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML.type,
                    null);
        }
        
        public static com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML parse(
            org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            return
                (JCAResponseMetaDataXML)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    node, com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML.type,
                    options);
        }
        
        /**
         * Parses from the XMLBeans XMLInputStream event API, which can also raise its own
         * XMLStreamException while events are pulled.
         */
        public static com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return
                (JCAResponseMetaDataXML)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xis, com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML.type,
                    null);
        }
        
        /**
         * Option-taking variant of the XMLInputStream parse, forwarding the options as given.
         */
        public static com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return
                (JCAResponseMetaDataXML)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xis, com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML.type,
                    options);
        }
        
        /**
         * Returns an XMLInputStream that validates the events of the given stream against the
         * schema type as they are read, using default options. No instance is built here.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                xis, com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML.type, null);
        }
        
        /**
         * Same validating stream, with the caller's options forwarded to the type loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                xis, com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML.type,
                options);
        }
        
        /**
         * Factory holds no state, so every entry point is static and is reached as
         * JCAResponseMetaDataXML.Factory.method(...).
         */
        private Factory() { } // No instance of this class allowed
    }
}
