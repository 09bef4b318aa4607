/*
 * Gives a typed XML view of an MQ endpoint's configuration: an inbound section, an outbound
 * section and two dispatch policy strings, each an optional element with get, isSet, set and unset
 * accessors. The endpoint reads only one of the two sections, chosen by its inbound flag, and
 * takes both dispatch policies from here for its pollers and worker threads. Instances come only
 * from the nested Factory, which binds every new or parsed document to the schema type held in the
 * type constant.
 */
package com.bea.wli.sb.transports.mq;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface MQEndPointConfiguration extends XmlObject
{
	/**
	 * Resolved once, when the interface is first used, from the type system found through this
	 * interface's own class loader; every Factory method passes it so results can be cast to this
	 * interface.
	 */
	public static final SchemaType type = ((SchemaType)XmlBeans.typeSystemForClassLoader(MQEndPointConfiguration.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s23A92882AEE50DA21F7F04E6E2AAF3D7").resolveHandle("mqendpointconfiguration73dftype"));

	/**
	 * Returns null when the element is absent, so call isSetOutboundProperties first if absence is
	 * possible.
	 */
	public MQOutboundProperties getOutboundProperties();

	public boolean isSetOutboundProperties();

	public void setOutboundProperties(MQOutboundProperties outboundProperties);

	/**
	 * Creates an empty outbound element in this document and returns it for filling in, so the new
	 * element belongs to this document.
	 */
	public MQOutboundProperties addNewOutboundProperties();

	/**
	 * Removes the element, after which isSetOutboundProperties returns false and the getter
	 * returns null.
	 */
	public void unsetOutboundProperties();

	/**
	 * Read by inbound endpoints, which then take polling interval, retry count and dead letter and
	 * response URIs from it.
	 */
	public MQInboundProperties getInboundProperties();

	public boolean isSetInboundProperties();

	public void setInboundProperties(MQInboundProperties inboundProperties);

	public MQInboundProperties addNewInboundProperties();

	public void unsetInboundProperties();

	/**
	 * Plain string value of the poller dispatch policy; the endpoint stores it and hands it to
	 * whichever listener it creates.
	 */
	public String getDispatchPolicy();

	/**
	 * Same value as an XmlString, for callers that need the XML node itself rather than a copy of
	 * its text.
	 */
	public XmlString xgetDispatchPolicy();

	public boolean isSetDispatchPolicy();

	public void setDispatchPolicy(String dispatchPolicy);

	public void xsetDispatchPolicy(XmlString dispatchPolicy);

	public void unsetDispatchPolicy();

	/**
	 * Policy for worker threads, kept apart from the poller policy above so polling and message
	 * processing can be given different thread settings.
	 */
	public String getWorkerThreadDispatchPolicy();

	public XmlString xgetWorkerThreadDispatchPolicy();

	public boolean isSetWorkerThreadDispatchPolicy();

	public void setWorkerThreadDispatchPolicy(String workerThreadDispatchPolicy);

	public void xsetWorkerThreadDispatchPolicy(XmlString workerThreadDispatchPolicy);

	public void unsetWorkerThreadDispatchPolicy();

	/**
	 * Static entry points; each one forwards to the context type loader with this schema type and
	 * casts the result.
	 */
	public static final class Factory
	{
		public static MQEndPointConfiguration newInstance()
		{
			// A null options argument means the loader's default settings.
			return (MQEndPointConfiguration)XmlBeans.getContextTypeLoader().newInstance(MQEndPointConfiguration.type, null);
		}

		public static MQEndPointConfiguration newInstance(XmlOptions options)
		{
			return (MQEndPointConfiguration)XmlBeans.getContextTypeLoader().newInstance(MQEndPointConfiguration.type, options);
		}

		/**
		 * Throws XmlException when the text cannot be parsed as this type.
		 */
		public static MQEndPointConfiguration parse(String xmlAsString) throws XmlException
		{
			return (MQEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(xmlAsString, MQEndPointConfiguration.type, null);
		}

		public static MQEndPointConfiguration parse(String xmlAsString, XmlOptions options) throws XmlException
		{
			return (MQEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(xmlAsString, MQEndPointConfiguration.type, options);
		}

		/**
		 * Adds IOException because reading the file can fail before any parsing starts.
		 */
		public static MQEndPointConfiguration parse(File file) throws XmlException, IOException
		{
			return (MQEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(file, MQEndPointConfiguration.type, null);
		}

		public static MQEndPointConfiguration parse(File file, XmlOptions options) throws XmlException, IOException
		{
			return (MQEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(file, MQEndPointConfiguration.type, options);
		}

		public static MQEndPointConfiguration parse(URL url) throws XmlException, IOException
		{
			return (MQEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(url, MQEndPointConfiguration.type, null);
		}

		public static MQEndPointConfiguration parse(URL url, XmlOptions options) throws XmlException, IOException
		{
			return (MQEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(url, MQEndPointConfiguration.type, options);
		}

		public static MQEndPointConfiguration parse(InputStream inputStream) throws XmlException, IOException
		{
			return (MQEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(inputStream, MQEndPointConfiguration.type, null);
		}

		public static MQEndPointConfiguration parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException
		{
			return (MQEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(inputStream, MQEndPointConfiguration.type, options);
		}

		public static MQEndPointConfiguration parse(Reader reader) throws XmlException, IOException
		{
			return (MQEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(reader, MQEndPointConfiguration.type, null);
		}

		public static MQEndPointConfiguration parse(Reader reader, XmlOptions options) throws XmlException, IOException
		{
			return (MQEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(reader, MQEndPointConfiguration.type, options);
		}

		/**
		 * Reads from the StAX reader's current position.
		 */
		public static MQEndPointConfiguration parse(XMLStreamReader streamReader) throws XmlException
		{
			return (MQEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(streamReader, MQEndPointConfiguration.type, null);
		}

		public static MQEndPointConfiguration parse(XMLStreamReader streamReader, XmlOptions options) throws XmlException
		{
			return (MQEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(streamReader, MQEndPointConfiguration.type, options);
		}

		/**
		 * Builds the object from an existing DOM node instead of text.
		 */
		public static MQEndPointConfiguration parse(Node node) throws XmlException
		{
			return (MQEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(node, MQEndPointConfiguration.type, null);
		}

		public static MQEndPointConfiguration parse(Node node, XmlOptions options) throws XmlException
		{
			return (MQEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(node, MQEndPointConfiguration.type, options);
		}

		/**
		 * Older XMLBeans stream form, which also brings its own XMLStreamException.
		 */
		public static MQEndPointConfiguration parse(XMLInputStream xis) throws XmlException, XMLStreamException
		{
			return (MQEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(xis, MQEndPointConfiguration.type, null);
		}

		public static MQEndPointConfiguration parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return (MQEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(xis, MQEndPointConfiguration.type, options);
		}

		/**
		 * Wraps the given stream so that events are checked against this schema type as they are
		 * read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MQEndPointConfiguration.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MQEndPointConfiguration.type, options);
		}

		/**
		 * Private so the Factory is used only through its static methods.
		 */
		private Factory()
		{

		}
	}
}
