/*
 * Gives typed XMLBeans access to a schema string type restricted to "best-effort" and
 * "exactly-once". The static type field finds the compiled SchemaType through the helper's cached
 * Class and its class loader. The Enum table converts between each string and its int code. The
 * Factory methods pass that SchemaType to the XMLBeans context type loader to create, parse or
 * validate instances.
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

public interface QoSType extends XmlString {
    /**
     * Evaluated once, at interface initialization. The helper field caches this interface's Class,
     * whose class loader locates the named type system. The handle then picks this type from it. A
     * class that cannot be found aborts initialization with NoClassDefFoundError.
     */
    public static final SchemaType type = (SchemaType) XmlBeans
	    .typeSystemForClassLoader(
		    (QoSTypeClassHelper.qosTypeClass == null ? (QoSTypeClassHelper.qosTypeClass = QoSTypeClassHelper.loadClass("com.bea.wli.sb.context.QoSType"))
		    : QoSTypeClassHelper.qosTypeClass).getClassLoader(),
		    "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
	    .resolveHandle("qostype4897type");
    /**
     * These come from Enum.table, so they are the same objects that forString and forInt return.
     */
    public static final Enum BEST_EFFORT = Enum.forString("best-effort");
    public static final Enum EXACTLY_ONCE = Enum.forString("exactly-once");
    /**
     * These must match the codes in the table entries: forInt(INT_EXACTLY_ONCE), that is
     * forInt(2), gives the "exactly-once" instance.
     */
    public static final int INT_BEST_EFFORT = 1;
    public static final int INT_EXACTLY_ONCE = 2;

    StringEnumAbstractBase enumValue();

    void set(StringEnumAbstractBase enumValue);

    /**
     * Only the two instances built in table can exist, because the constructor is private.
     */
    final class Enum extends StringEnumAbstractBase {
	static final int INT_BEST_EFFORT = 1;
	static final int INT_EXACTLY_ONCE = 2;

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
	 * Both lookups read from this table. Each allowed string needs an entry here and a matching
	 * INT_ constant on the interface.
	 */
	public static final Table table = new Table(new Enum[] {
		new Enum("best-effort", INT_BEST_EFFORT),
		new Enum("exactly-once", INT_EXACTLY_ONCE), });

	private static final long serialVersionUID = 1L;

	/**
	 * Deserialization yields a new object. Returning the table entry with the same int code keeps
	 * each value a single shared instance.
	 */
	private Object readResolve() {
	    return forInt(intValue());
	}
    }

    /**
     * The one-argument overloads pass null options, meaning library defaults. The private
     * constructor leaves only static use.
     */
    final class Factory {
	/**
	 * Converts a plain Java value using the schema type directly.
	 */
	public static QoSType newValue(Object obj) {
	    return (QoSType) type.newValue(obj);
	}

	public static QoSType newInstance() {
	    return (QoSType) XmlBeans.getContextTypeLoader().newInstance(type, null);
	}

	public static QoSType newInstance(XmlOptions options) {
	    return (QoSType) XmlBeans.getContextTypeLoader().newInstance(type, options);
	}

	public static QoSType parse(String xmlAsString) throws XmlException {
	    return (QoSType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
	}

	public static QoSType parse(String xmlAsString, XmlOptions options) throws XmlException {
	    return (QoSType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
	}

	public static QoSType parse(File file) throws XmlException, IOException {
	    return (QoSType) XmlBeans.getContextTypeLoader().parse(file, type, null);
	}

	public static QoSType parse(File file, XmlOptions options) throws XmlException,
		IOException {
	    return (QoSType) XmlBeans.getContextTypeLoader().parse(file, type, options);
	}

	public static QoSType parse(URL u) throws XmlException, IOException {
	    return (QoSType) XmlBeans.getContextTypeLoader().parse(u, type, null);
	}

	public static QoSType parse(URL u, XmlOptions options) throws XmlException, IOException {
	    return (QoSType) XmlBeans.getContextTypeLoader().parse(u, type, options);
	}

	public static QoSType parse(InputStream is) throws XmlException, IOException {
	    return (QoSType) XmlBeans.getContextTypeLoader().parse(is, type, null);
	}

	public static QoSType parse(InputStream is, XmlOptions options) throws XmlException,
		IOException {
	    return (QoSType) XmlBeans.getContextTypeLoader().parse(is, type, options);
	}

	public static QoSType parse(Reader r) throws XmlException, IOException {
	    return (QoSType) XmlBeans.getContextTypeLoader().parse(r, type, null);
	}

	public static QoSType parse(Reader r, XmlOptions options) throws XmlException,
		IOException {
	    return (QoSType) XmlBeans.getContextTypeLoader().parse(r, type, options);
	}

	public static QoSType parse(XMLStreamReader sr) throws XmlException {
	    return (QoSType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
	}

	public static QoSType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
	    return (QoSType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
	}

	public static QoSType parse(Node node) throws XmlException {
	    return (QoSType) XmlBeans.getContextTypeLoader().parse(node, type, null);
	}

	public static QoSType parse(Node node, XmlOptions options) throws XmlException {
	    return (QoSType) XmlBeans.getContextTypeLoader().parse(node, type, options);
	}

	public static QoSType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
	    return (QoSType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
	}

	public static QoSType parse(XMLInputStream xis, XmlOptions options) throws XmlException,
		XMLStreamException {
	    return (QoSType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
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
