package com.bea.wli.sb.reference;

import com.bea.wli.config.reference.Reference;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * XmlBeans binding for a service reference. Every Factory method passes the same `type`, so
 * documents are created and parsed as this schema type. They go through
 * XmlBeans.getContextTypeLoader(), which works from the calling thread's context class loader.
 * `type` itself is resolved from the class loader that loaded ServiceRef.
 */
public interface ServiceRef extends Reference {

    /**
     * Resolved once, when the interface is initialized. The Class is cached in
     * ClassLookup.serviceRefClass without locking; a concurrent first access only repeats the
     * lookup and stores the same Class. The name string must stay equal to this interface's fully
     * qualified name, and the named type system must be loadable from that same class loader. If
     * the class lookup fails, ClassLookup throws a NoClassDefFoundError and the interface cannot
     * initialize.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            (ClassLookup.serviceRefClass == null ? (ClassLookup.serviceRefClass = ClassLookup
                    .classForName("com.bea.wli.sb.reference.ServiceRef")) : ClassLookup.serviceRefClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("servicereff874type");

    /**
     * A nested class to handle instantiation
     */
    public final static class Factory
    {
        /**
         * Create a new instance
         */
        public static ServiceRef newInstance() { return (ServiceRef) XmlBeans.getContextTypeLoader().newInstance(type, null); }
        
        /**
         * Create a new instance
         */
        public static ServiceRef newInstance(XmlOptions opts) { return (ServiceRef) XmlBeans.getContextTypeLoader().newInstance(type, opts); }
        
        /** @param xmlAsString the string value to parse */
        public static ServiceRef parse(String xmlAsString)
            throws XmlException { return (ServiceRef) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null); }
        
        /** @param xmlAsString the string value to parse */
        public static ServiceRef parse(String xmlAsString, XmlOptions opts)
            throws XmlException { return (ServiceRef) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, opts); }
        
        /** @param file the file from which to load an xml document */
        public static ServiceRef parse(File file)
            throws XmlException, IOException { return (ServiceRef) XmlBeans.getContextTypeLoader().parse(file, type, null); }
        
        /** @param file the file from which to load an xml document */
        public static ServiceRef parse(File file, XmlOptions opts)
            throws XmlException, IOException { return (ServiceRef) XmlBeans.getContextTypeLoader().parse(file, type, opts); }
        
        /** @param u the URL from which to load an xml document */
        public static ServiceRef parse(java.net.URL u)
            throws XmlException, IOException { return (ServiceRef) XmlBeans.getContextTypeLoader().parse(u, type, null); }
        
        /** @param u the URL from which to load an xml document */
        public static ServiceRef parse(java.net.URL u, XmlOptions opts)
            throws XmlException, IOException { return (ServiceRef) XmlBeans.getContextTypeLoader().parse(u, type, opts); }
        
        /** @param is the stream from which to load an xml document */
        public static ServiceRef parse(java.io.InputStream is)
            throws XmlException, IOException { return (ServiceRef) XmlBeans.getContextTypeLoader().parse(is, type, null); }
        
        /** @param is the stream from which to load an xml document */
        public static ServiceRef parse(java.io.InputStream is, XmlOptions opts)
            throws XmlException, IOException { return (ServiceRef) XmlBeans.getContextTypeLoader().parse(is, type, opts); }
        
        /** @param r the reader from which to load an xml document */
        public static ServiceRef parse(java.io.Reader r)
            throws XmlException, IOException { return (ServiceRef) XmlBeans.getContextTypeLoader().parse(r, type, null); }
        
        /** @param r the reader from which to load an xml document */
        public static ServiceRef parse(java.io.Reader r, XmlOptions opts)
            throws XmlException, IOException { return (ServiceRef) XmlBeans.getContextTypeLoader().parse(r, type, opts); }
        
        /** @param sr the stream reader from which to load an xml document */
        public static ServiceRef parse(javax.xml.stream.XMLStreamReader sr)
            throws XmlException { return (ServiceRef) XmlBeans.getContextTypeLoader().parse(sr, type, null); }
        
        /** @param sr the stream reader from which to load an xml document */
        public static ServiceRef parse(javax.xml.stream.XMLStreamReader sr, XmlOptions opts)
            throws XmlException { return (ServiceRef) XmlBeans.getContextTypeLoader().parse(sr, type, opts); }
        
        /** @param node the DOM node from which to load an xml document */
        public static ServiceRef parse(org.w3c.dom.Node node)
            throws XmlException { return (ServiceRef) XmlBeans.getContextTypeLoader().parse(node, type, null); }
        
        /** @param node the DOM node from which to load an xml document */
        public static ServiceRef parse(org.w3c.dom.Node node, XmlOptions opts)
            throws XmlException { return (ServiceRef) XmlBeans.getContextTypeLoader().parse(node, type, opts); }
        
        /** @param xis the {@link XMLInputStream} from which to load an xml document */
        public static ServiceRef parse(XMLInputStream xis)
            throws XmlException, XMLStreamException { return (ServiceRef) XmlBeans.getContextTypeLoader().parse(xis, type, null); }
        
        /** @param xis the {@link XMLInputStream} from which to load an xml document */
        public static ServiceRef parse(XMLInputStream xis, XmlOptions opts)
            throws XmlException, XMLStreamException { return (ServiceRef) XmlBeans.getContextTypeLoader().parse(xis, type, opts); }
        
        /** @param xis the {@link XMLInputStream} to validate */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null); }
        
        /** @param xis the {@link XMLInputStream} to validate */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions opts)
            throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, opts); }
        
        /**
         * Every member is static, so an instance would have nothing to hold. Each overload without
         * an options argument passes null for XmlOptions.
         */
        private Factory() { } // No instance
    }

}
