/*
 * Declares a typed XML view of six boolean settings, each reachable as a plain boolean or as an
 * XmlBoolean node, bound to a schema type resolved once from a compiled type system. The type
 * field is set when the interface is first initialised: it finds the class loader through
 * ClassLookup, loads the type system by name and resolves a handle to this type. The nested
 * Factory is the entry point for callers. It builds new empty instances or parses XML from
 * strings, files, URLs, streams, readers and DOM nodes, always through the context type loader and
 * always against that one schema type. The returned objects are cast to this interface, so
 * concrete behaviour comes from the implementation class the type loader creates.
 */
package com.bea.wli.domain.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface OperationalSettings extends XmlObject {
    /**
     * The conditional fills the shared static field in ClassLookup on first use and reuses it
     * afterwards. No lock guards the check, so two threads may both resolve the class, which
     * stores an equal value either way. If the class cannot be found, classForName throws
     * NoClassDefFoundError while this field is being initialised, and the interface becomes
     * unusable.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((ClassLookup.operationalSettingsClass == null ? (ClassLookup.operationalSettingsClass = ClassLookup.classForName("com.bea.wli.domain.config.OperationalSettings")) : ClassLookup.operationalSettingsClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s0CBF35ACC242759351851463D9BAC07A").resolveHandle("operationalsettings563ftype");

    /**
     * Each setting follows the same four-method pattern. get and set work with a Java boolean.
     * xget and xset work with the XmlBoolean node, which lets a caller tell an absent element
     * (null) from an explicit false.
     */
    boolean getMonitoring();
    XmlBoolean xgetMonitoring();
    void setMonitoring(boolean p0);
    void xsetMonitoring(XmlBoolean p0);

    boolean getReporting();
    XmlBoolean xgetReporting();
    void setReporting(boolean p0);
    void xsetReporting(XmlBoolean p0);

    boolean getLogging();
    XmlBoolean xgetLogging();
    void setLogging(boolean p0);
    void xsetLogging(XmlBoolean p0);

    boolean getSlaAlerting();
    XmlBoolean xgetSlaAlerting();
    void setSlaAlerting(boolean p0);
    void xsetSlaAlerting(XmlBoolean p0);

    boolean getPipelineAlerting();
    XmlBoolean xgetPipelineAlerting();
    void setPipelineAlerting(boolean p0);
    void xsetPipelineAlerting(XmlBoolean p0);

    boolean getResultCaching();
    XmlBoolean xgetResultCaching();
    void setResultCaching(boolean p0);
    void xsetResultCaching(XmlBoolean p0);

    /**
     * Every method below passes OperationalSettings.type to the context type loader, so parsed
     * content is typed as this schema type and cast back to the interface. Each overload without
     * an options argument passes null options.
     */
    public static final class Factory {
        /**
         * Creates an empty instance with no settings elements; in the implementation, getters on
         * it return false until a setter adds the element.
         */
        public static OperationalSettings newInstance() { return (OperationalSettings)XmlBeans.getContextTypeLoader().newInstance(OperationalSettings.type, (XmlOptions)null); }
        public static OperationalSettings newInstance(XmlOptions options) { return (OperationalSettings)XmlBeans.getContextTypeLoader().newInstance(OperationalSettings.type, options); }
        /**
         * Parse failures surface as XmlException; the File, URL, InputStream and Reader overloads
         * below can also throw IOException from reading the source.
         */
        public static OperationalSettings parse(String xmlAsString) throws XmlException { return (OperationalSettings)XmlBeans.getContextTypeLoader().parse(xmlAsString, OperationalSettings.type, null); }
        public static OperationalSettings parse(String xmlAsString, XmlOptions options) throws XmlException { return (OperationalSettings)XmlBeans.getContextTypeLoader().parse(xmlAsString, OperationalSettings.type, options); }
        public static OperationalSettings parse(File file) throws XmlException, IOException { return (OperationalSettings)XmlBeans.getContextTypeLoader().parse(file, OperationalSettings.type, null); }
        public static OperationalSettings parse(File file, XmlOptions options) throws XmlException, IOException { return (OperationalSettings)XmlBeans.getContextTypeLoader().parse(file, OperationalSettings.type, options); }
        public static OperationalSettings parse(URL u) throws XmlException, IOException { return (OperationalSettings)XmlBeans.getContextTypeLoader().parse(u, OperationalSettings.type, null); }
        public static OperationalSettings parse(URL u, XmlOptions options) throws XmlException, IOException { return (OperationalSettings)XmlBeans.getContextTypeLoader().parse(u, OperationalSettings.type, options); }
        public static OperationalSettings parse(InputStream is) throws XmlException, IOException { return (OperationalSettings)XmlBeans.getContextTypeLoader().parse(is, OperationalSettings.type, null); }
        public static OperationalSettings parse(InputStream is, XmlOptions options) throws XmlException, IOException { return (OperationalSettings)XmlBeans.getContextTypeLoader().parse(is, OperationalSettings.type, options); }
        public static OperationalSettings parse(Reader r) throws XmlException, IOException { return (OperationalSettings)XmlBeans.getContextTypeLoader().parse(r, OperationalSettings.type, null); }
        public static OperationalSettings parse(Reader r, XmlOptions options) throws XmlException, IOException { return (OperationalSettings)XmlBeans.getContextTypeLoader().parse(r, OperationalSettings.type, options); }
        public static OperationalSettings parse(XMLStreamReader sr) throws XmlException { return (OperationalSettings)XmlBeans.getContextTypeLoader().parse(sr, OperationalSettings.type, null); }
        public static OperationalSettings parse(XMLStreamReader sr, XmlOptions options) throws XmlException { return (OperationalSettings)XmlBeans.getContextTypeLoader().parse(sr, OperationalSettings.type, options); }
        public static OperationalSettings parse(Node node) throws XmlException { return (OperationalSettings)XmlBeans.getContextTypeLoader().parse(node, OperationalSettings.type, null); }
        public static OperationalSettings parse(Node node, XmlOptions options) throws XmlException { return (OperationalSettings)XmlBeans.getContextTypeLoader().parse(node, OperationalSettings.type, options); }
        /**
         * Accepts the XmlBeans XMLInputStream rather than the javax.xml.stream reader used above,
         * which is why it can also throw XMLStreamException.
         */
        public static OperationalSettings parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (OperationalSettings)XmlBeans.getContextTypeLoader().parse(xis, OperationalSettings.type, (XmlOptions)null);
        }

        public static OperationalSettings parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (OperationalSettings)XmlBeans.getContextTypeLoader().parse(xis, OperationalSettings.type, options);
        }

        /**
         * Wraps an XMLInputStream so that the events read through it are checked against this
         * schema type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, OperationalSettings.type, (XmlOptions)null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, OperationalSettings.type, options);
        }

        /**
         * Private constructor, so Factory is used only through its static methods.
         */
        private Factory() { }
    }
}
