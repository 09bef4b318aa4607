/*
 * Describes a complex XML element that holds four int fields (start hour, start minute, end hour
 * and end minute), each with a plain int accessor pair and an XmlInt accessor pair, plus a nested
 * Factory to create or parse instances. DayType's addNewHourMinuteRange returns one of these as
 * its optional range child, which is then filled through the setters here. Factory methods pass
 * the shared schema type to XmlBeans' context type loader and cast the result to this interface.
 */
package com.bea.wli.calendar.schema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * <P>
 * An XML hourMinuteRangeType.
 *
 * This is a complex type.
 */
public  interface HourMinuteRangeType extends XmlObject
{
	/**
	 * Implicitly public, static and final. It is resolved once from the shared type system and
	 * handed to every Factory method so the loader produces this type.
	 */
	SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("hourminuterangetypefb3atype" );

	/**
	 * Gives the start hour as a plain int; xgetStartHour returns the same content as an XmlInt.
	 */
	int getStartHour();

	XmlInt xgetStartHour();

	/**
	 * Writes the start hour from a Java int, whereas xsetStartHour copies from an XmlInt, for
	 * example one taken from another range with xgetStartHour.
	 */
	void setStartHour(int v);

	void xsetStartHour(XmlInt v);

	/**
	 * Minutes sit in their own field, so a start given as hour 9 and minute 30 is stored by
	 * calling setStartHour(9) and setStartMinute(30).
	 */
	int getStartMinute();

	XmlInt xgetStartMinute();

	void setStartMinute(int v);

	void xsetStartMinute(XmlInt v);

	/**
	 * The end fields mirror the start fields, with the same four accessor forms.
	 */
	int getEndHour();

	XmlInt xgetEndHour();

	void setEndHour(int v);

	void xsetEndHour(XmlInt v);

	int getEndMinute();

	XmlInt xgetEndMinute();

	void setEndMinute(int v);

	void xsetEndMinute(XmlInt v);

	/**
	 * Offers static entry points only; the private constructor blocks instantiation.
	 */
	public final static class Factory
	{

		public static com.bea.wli.calendar.schema.HourMinuteRangeType newInstance()
		{
			// Builds an empty instance with default loader options; fill its four fields through
			// the setters afterwards.
			return (com.bea.wli.calendar.schema.HourMinuteRangeType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.calendar.schema.HourMinuteRangeType.type, null );
		}

		public static com.bea.wli.calendar.schema.HourMinuteRangeType newInstance( XmlOptions options )
		{
			return (com.bea.wli.calendar.schema.HourMinuteRangeType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.calendar.schema.HourMinuteRangeType.type, options );
		}

		/** @param xmlAsString the string value to parse */
		public static com.bea.wli.calendar.schema.HourMinuteRangeType parse( java.lang.String xmlAsString )
			throws XmlException
		{
			// Parses XML text as this type; malformed input raises XmlException.
			return (com.bea.wli.calendar.schema.HourMinuteRangeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.calendar.schema.HourMinuteRangeType.type, null );
		}

		public static com.bea.wli.calendar.schema.HourMinuteRangeType parse( java.lang.String xmlAsString, XmlOptions options )
			throws XmlException
		{
			return (com.bea.wli.calendar.schema.HourMinuteRangeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.calendar.schema.HourMinuteRangeType.type, options );
		}

		/** @param file the file from which to load an xml document */
		public static com.bea.wli.calendar.schema.HourMinuteRangeType parse( java.io.File file )
			throws XmlException, java.io.IOException
		{
			// File, URL, stream and reader sources may also raise IOException when reading fails.
			return (com.bea.wli.calendar.schema.HourMinuteRangeType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.calendar.schema.HourMinuteRangeType.type, null );
		}

		public static com.bea.wli.calendar.schema.HourMinuteRangeType parse( java.io.File file, XmlOptions options )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.HourMinuteRangeType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.calendar.schema.HourMinuteRangeType.type, options );
		}

		public static com.bea.wli.calendar.schema.HourMinuteRangeType parse( java.net.URL u )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.HourMinuteRangeType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.calendar.schema.HourMinuteRangeType.type, null );
		}

		public static com.bea.wli.calendar.schema.HourMinuteRangeType parse( java.net.URL u, XmlOptions options )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.HourMinuteRangeType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.calendar.schema.HourMinuteRangeType.type, options );
		}

		public static com.bea.wli.calendar.schema.HourMinuteRangeType parse( java.io.InputStream is )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.HourMinuteRangeType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.calendar.schema.HourMinuteRangeType.type, null );
		}

		public static com.bea.wli.calendar.schema.HourMinuteRangeType parse( java.io.InputStream is, XmlOptions options )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.HourMinuteRangeType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.calendar.schema.HourMinuteRangeType.type, options );
		}

		public static com.bea.wli.calendar.schema.HourMinuteRangeType parse( java.io.Reader r )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.HourMinuteRangeType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.calendar.schema.HourMinuteRangeType.type, null );
		}

		public static com.bea.wli.calendar.schema.HourMinuteRangeType parse( java.io.Reader r, XmlOptions options )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.HourMinuteRangeType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.calendar.schema.HourMinuteRangeType.type, options );
		}

		public static com.bea.wli.calendar.schema.HourMinuteRangeType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
			throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Parses from the XmlBeans XMLInputStream API, whose read errors come as
			// XMLStreamException.
			return (com.bea.wli.calendar.schema.HourMinuteRangeType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.calendar.schema.HourMinuteRangeType.type, null );
		}

		public static com.bea.wli.calendar.schema.HourMinuteRangeType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
			throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (com.bea.wli.calendar.schema.HourMinuteRangeType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.calendar.schema.HourMinuteRangeType.type, options );
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
			throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Returns a validating wrapper over the stream that checks events against this type
			// rather than building an object.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.calendar.schema.HourMinuteRangeType.type, null );
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
			throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.calendar.schema.HourMinuteRangeType.type, options );
		}

		public static com.bea.wli.calendar.schema.HourMinuteRangeType parse( org.w3c.dom.Node node )
			throws XmlException
		{
			// Loads the instance from an existing DOM node.
			return (com.bea.wli.calendar.schema.HourMinuteRangeType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.calendar.schema.HourMinuteRangeType.type, null );
		}

		public static com.bea.wli.calendar.schema.HourMinuteRangeType parse( org.w3c.dom.Node node, XmlOptions options )
			throws XmlException
		{
			// This is the options variant of the DOM parse, passing the caller's XmlOptions to the
			// loader.
			return (com.bea.wli.calendar.schema.HourMinuteRangeType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.calendar.schema.HourMinuteRangeType.type, options );
		}

		private Factory() { } // No instance of this class allowed
	}
}
