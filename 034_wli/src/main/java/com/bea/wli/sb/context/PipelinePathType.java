/*
 * Gives typed XMLBeans access to a schema string type whose only allowed values are
 * "request-pipeline" and "response-pipeline". Resolving the static type field loads this
 * interface's Class through the helper, uses its class loader to find the compiled type system,
 * and picks the handle for this type. The Enum table ties each string to an int code. Every
 * Factory method forwards that resolved type, optionally with options, to the XMLBeans context
 * type loader.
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

public interface PipelinePathType extends XmlString {
    /**
     * Initialized once, when the interface is first used. Its type system name matches the one
     * used by ModeType and QoSType, and only the handle differs. If the helper cannot load the
     * class, initialization fails with a NoClassDefFoundError that wraps the
     * ClassNotFoundException.
     */
    public static final SchemaType type = (SchemaType) XmlBeans
	    .typeSystemForClassLoader(
		    (PipelinePathTypeClassHelper.pipelinePathTypeClass == null ? (PipelinePathTypeClassHelper.pipelinePathTypeClass = PipelinePathTypeClassHelper.loadClass("com.bea.wli.sb.context.PipelinePathType"))
		    : PipelinePathTypeClassHelper.pipelinePathTypeClass).getClassLoader(),
		    "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
	    .resolveHandle("pipelinepathtypec9bbtype");
    /**
     * These are fetched from Enum.table, so they are identical to what
     * forString("request-pipeline") or forInt(1) returns, and == comparisons hold.
     */
    public static final Enum REQUEST_PIPELINE = Enum.forString("request-pipeline");
    public static final Enum RESPONSE_PIPELINE = Enum.forString("response-pipeline");
    /**
     * These must stay in step with the codes given to the table entries: INT_RESPONSE_PIPELINE is
     * 2, the code stored with "response-pipeline".
     */
    public static final int INT_REQUEST_PIPELINE = 1;
    public static final int INT_RESPONSE_PIPELINE = 2;

    /**
     * The result can be compared with REQUEST_PIPELINE or RESPONSE_PIPELINE, or its intValue() can
     * be checked against the INT_ codes.
     */
    StringEnumAbstractBase enumValue();

    void set(StringEnumAbstractBase enumValue);

    /**
     * The private constructor means the two table entries are the only instances that exist.
     */
    final class Enum extends StringEnumAbstractBase {
	static final int INT_REQUEST_PIPELINE = 1;
	static final int INT_RESPONSE_PIPELINE = 2;

	/**
	 * Looks the name up in the table. The match is on the exact schema string, such as
	 * "request-pipeline", not the constant name.
	 */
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
	 * This table is the single source for both lookups. A new allowed value needs an entry here
	 * and matching constants on the interface.
	 */
	public static final Table table = new Table(new Enum[] {
		new Enum("request-pipeline", INT_REQUEST_PIPELINE),
		new Enum("response-pipeline", INT_RESPONSE_PIPELINE), });

	private static final long serialVersionUID = 1L;

	/**
	 * Replaces a deserialized copy with the canonical table entry that has the same int code, so
	 * identity comparisons still work after serialization.
	 */
	private Object readResolve() {
	    return forInt(intValue());
	}
    }

    /**
     * Every method forwards to XMLBeans with the resolved type. The overloads without options pass
     * null, meaning library defaults. The private constructor prevents instances.
     */
    final class Factory {
	public static PipelinePathType newValue(Object obj) {
	    return (PipelinePathType) type.newValue(obj);
	}

	public static PipelinePathType newInstance() {
	    return (PipelinePathType) XmlBeans.getContextTypeLoader().newInstance(type, null);
	}

	public static PipelinePathType newInstance(XmlOptions options) {
	    return (PipelinePathType) XmlBeans.getContextTypeLoader().newInstance(type, options);
	}

	/**
	 * Parses the text as an XML document of this type. Malformed input is reported as
	 * XmlException.
	 */
	public static PipelinePathType parse(String xmlAsString) throws XmlException {
	    return (PipelinePathType) XmlBeans.getContextTypeLoader()
		    .parse(xmlAsString, type, null);
	}

	public static PipelinePathType parse(String xmlAsString, XmlOptions options) throws XmlException {
	    return (PipelinePathType) XmlBeans.getContextTypeLoader()
		    .parse(xmlAsString, type, options);
	}

	public static PipelinePathType parse(File file) throws XmlException, IOException {
	    return (PipelinePathType) XmlBeans.getContextTypeLoader().parse(file, type, null);
	}

	public static PipelinePathType parse(File file, XmlOptions options) throws XmlException,
		IOException {
	    return (PipelinePathType) XmlBeans.getContextTypeLoader()
		    .parse(file, type, options);
	}

	public static PipelinePathType parse(URL u) throws XmlException, IOException {
	    return (PipelinePathType) XmlBeans.getContextTypeLoader().parse(u, type, null);
	}

	public static PipelinePathType parse(URL u, XmlOptions options) throws XmlException,
		IOException {
	    return (PipelinePathType) XmlBeans.getContextTypeLoader().parse(u, type, options);
	}

	public static PipelinePathType parse(InputStream is) throws XmlException, IOException {
	    return (PipelinePathType) XmlBeans.getContextTypeLoader()
		    .parse(is, type, null);
	}

	public static PipelinePathType parse(InputStream is, XmlOptions options) throws XmlException,
		IOException {
	    return (PipelinePathType) XmlBeans.getContextTypeLoader()
		    .parse(is, type, options);
	}

	public static PipelinePathType parse(Reader r) throws XmlException, IOException {
	    return (PipelinePathType) XmlBeans.getContextTypeLoader().parse(r, type, null);
	}

	public static PipelinePathType parse(Reader r, XmlOptions options) throws XmlException,
		IOException {
	    return (PipelinePathType) XmlBeans.getContextTypeLoader().parse(r, type, options);
	}

	public static PipelinePathType parse(XMLStreamReader sr) throws XmlException {
	    return (PipelinePathType) XmlBeans.getContextTypeLoader()
		    .parse(sr, type, null);
	}

	public static PipelinePathType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
	    return (PipelinePathType) XmlBeans.getContextTypeLoader()
		    .parse(sr, type, options);
	}

	public static PipelinePathType parse(Node node) throws XmlException {
	    return (PipelinePathType) XmlBeans.getContextTypeLoader()
		    .parse(node, type, null);
	}

	public static PipelinePathType parse(Node node, XmlOptions options) throws XmlException {
	    return (PipelinePathType) XmlBeans.getContextTypeLoader()
		    .parse(node, type, options);
	}

	public static PipelinePathType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
	    return (PipelinePathType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
	}

	public static PipelinePathType parse(XMLInputStream xis, XmlOptions options)
		throws XmlException, XMLStreamException {
	    return (PipelinePathType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
	}

	/**
	 * Returns a stream that checks the events it passes on against this type.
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
