/*
 * Gives typed XMLBeans access to a schema string type that allows only "request" and
 * "request-response". The static type field resolves the compiled SchemaType once, using the
 * helper's cached Class to reach the right class loader. The Enum table maps each allowed string
 * to a fixed int code and back. Every Factory method hands that same SchemaType to the XMLBeans
 * context type loader to create, parse or validate instances.
 */
package com.bea.wli.sb.context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ModeType extends XmlString {
    /**
     * Runs during interface initialization. The helper field is filled with this interface's Class
     * on first use, its class loader locates the named compiled type system, and the handle
     * selects the SchemaType that every Factory method passes along. A missing class fails with
     * NoClassDefFoundError, which carries the ClassNotFoundException as its cause.
     */
    public static final SchemaType type = (SchemaType) XmlBeans
	    .typeSystemForClassLoader(
		    (ModeTypeClassHelper.modeTypeClass == null ? (ModeTypeClassHelper.modeTypeClass = ModeTypeClassHelper.loadClass("com.bea.wli.sb.context.ModeType"))
		    : ModeTypeClassHelper.modeTypeClass).getClassLoader(),
		    "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
	    .resolveHandle("modetype4d77type");
    /**
     * These are looked up in Enum.table rather than constructed, so they are the same instances
     * that forString and forInt return, and == comparisons work.
     */
    public static final Enum REQUEST = Enum.forString("request");
    public static final Enum REQUEST_RESPONSE = Enum.forString("request-response");
    /**
     * These codes must equal the ones assigned in Enum.table: for example,
     * forInt(INT_REQUEST_RESPONSE), that is forInt(2), yields the "request-response" instance.
     */
    public static final int INT_REQUEST = 1;
    public static final int INT_REQUEST_RESPONSE = 2;

    StringEnumAbstractBase enumValue();

    void set(StringEnumAbstractBase enumValue);

    /**
     * The constructor is private, so the two entries built in table are the only instances, each
     * pairing a schema string with its int code.
     */
    final class Enum extends StringEnumAbstractBase {
	static final int INT_REQUEST = 1;
	static final int INT_REQUEST_RESPONSE = 2;

	public static Enum forString(String name) {
	    return (Enum) table.forString(name);
	}

	public static Enum forInt(int value) {
	    return (Enum) table.forInt(value);
	}

	private Enum(String name, int value) {
	    super(name, value);
	}

	/**
	 * Both forString and forInt search this table. Adding an allowed value therefore needs an
	 * entry here and matching constants on the interface.
	 */
	public static final Table table = new Table(new Enum[] {
		new Enum("request", INT_REQUEST), new Enum("request-response", INT_REQUEST_RESPONSE), });

	private static final long serialVersionUID = 1L;

	/**
	 * Deserialization creates a fresh object. Swapping it for the table entry with the same int
	 * code keeps each value a single shared instance.
	 */
	private Object readResolve() {
	    return forInt(intValue());
	}
    }

    /**
     * The one-argument overloads pass null options, meaning library defaults. The private
     * constructor leaves this as a holder of static methods only.
     */
    final class Factory {
	/**
	 * Converts a plain Java value through the schema type itself rather than through the context
	 * loader.
	 */
	public static ModeType newValue(Object obj) {
	    return (ModeType) type.newValue(obj);
	}

	public static ModeType newInstance() {
	    return (ModeType) XmlBeans.getContextTypeLoader().newInstance(type, null);
	}

	public static ModeType newInstance(XmlOptions options) {
	    return (ModeType) XmlBeans.getContextTypeLoader().newInstance(type, options);
	}

	public static ModeType parse(String xmlAsString) throws XmlException {
	    return (ModeType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
	}

	public static ModeType parse(String xmlAsString, XmlOptions options) throws XmlException {
	    return (ModeType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
	}

	public static ModeType parse(File file) throws XmlException, IOException {
	    return (ModeType) XmlBeans.getContextTypeLoader().parse(file, type, null);
	}

	public static ModeType parse(File file, XmlOptions options) throws XmlException,
		IOException {
	    return (ModeType) XmlBeans.getContextTypeLoader().parse(file, type, options);
	}

	public static ModeType parse(URL u) throws XmlException, IOException {
	    return (ModeType) XmlBeans.getContextTypeLoader().parse(u, type, null);
	}

	public static ModeType parse(URL u, XmlOptions options) throws XmlException,
		IOException {
	    return (ModeType) XmlBeans.getContextTypeLoader().parse(u, type, options);
	}

	public static ModeType parse(InputStream is) throws XmlException, IOException {
	    return (ModeType) XmlBeans.getContextTypeLoader().parse(is, type, null);
	}

	public static ModeType parse(InputStream is, XmlOptions options) throws XmlException,
		IOException {
	    return (ModeType) XmlBeans.getContextTypeLoader().parse(is, type, options);
	}

	public static ModeType parse(Reader r) throws XmlException, IOException {
	    return (ModeType) XmlBeans.getContextTypeLoader().parse(r, type, null);
	}

	public static ModeType parse(Reader r, XmlOptions options) throws XmlException,
		IOException {
	    return (ModeType) XmlBeans.getContextTypeLoader().parse(r, type, options);
	}

	public static ModeType parse(XMLStreamReader sr) throws XmlException {
	    return (ModeType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
	}

	public static ModeType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
	    return (ModeType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
	}

	public static ModeType parse(Node node) throws XmlException {
	    return (ModeType) XmlBeans.getContextTypeLoader().parse(node, type, null);
	}

	public static ModeType parse(Node node, XmlOptions options) throws XmlException {
	    return (ModeType) XmlBeans.getContextTypeLoader().parse(node, type, options);
	}

	public static ModeType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
	    return (ModeType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
	}

	public static ModeType parse(XMLInputStream xis, XmlOptions options) throws XmlException,
		XMLStreamException {
	    return (ModeType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
	}

	/**
	 * Wraps the stream so that events read through it are checked against this type.
	 */
	public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
		throws XmlException, XMLStreamException {
	    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
	}

	public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
		XmlOptions options) throws XmlException, XMLStreamException {
	    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
	}

	private Factory() {
	}
    }
}
