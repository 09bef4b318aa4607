/*
 * Describes a complex XML element that holds an int day-of-week value and an optional hour-minute
 * range child, read and written through typed accessors, plus a nested Factory that creates or
 * parses instances. Every Factory method hands its work to XmlBeans' context type loader along
 * with the shared schema type constant, then casts the result to this interface. The overloads
 * differ only in the input source and in whether XmlOptions are passed. A new range child comes
 * from addNewHourMinuteRange and is then filled through HourMinuteRangeType's setters.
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
 * An XML dayType.
 *
 * This is a complex type.
 */
public  interface DayType extends XmlObject
{
	/**
	 * As an interface field this is implicitly public, static and final. It is resolved once from
	 * the shared type system when the interface initializes, and each Factory method passes it so
	 * the loader builds or checks this complex type rather than a generic XmlObject.
	 */
	SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("daytype7fc3type" );

	/**
	 * Returns the day value as a plain Java int; use xgetDayOfWeek when the XML-typed wrapper is
	 * needed instead.
	 */
	int getDayOfWeek();

	/**
	 * Gives the same content as an XmlInt, the XmlBeans typed view that keeps schema information
	 * and can be copied into another instance with xsetDayOfWeek.
	 */
	XmlInt xgetDayOfWeek();

	void setDayOfWeek(int v);

	void xsetDayOfWeek(XmlInt v);

	/**
	 * The range child is optional, so check isSetHourMinuteRange before relying on what this
	 * getter returns.
	 */
	HourMinuteRangeType getHourMinuteRange();

	boolean isSetHourMinuteRange();

	void setHourMinuteRange(HourMinuteRangeType v);

	/**
	 * Creates an empty range child in place and returns it, so its start and end fields are set on
	 * the returned object afterwards; unsetHourMinuteRange removes it again.
	 */
	HourMinuteRangeType addNewHourMinuteRange();

	void unsetHourMinuteRange();

	/**
	 * Offers static entry points only; the private constructor blocks instances.
	 */
	public final static class Factory
	{

		public static com.bea.wli.calendar.schema.DayType newInstance()
		{
			// Null options make the loader use its defaults, and the cast holds because the loader
			// is asked to build exactly DayType.type.
			return (com.bea.wli.calendar.schema.DayType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.calendar.schema.DayType.type, null );
		}

		public static com.bea.wli.calendar.schema.DayType newInstance( XmlOptions options )
		{
			return (com.bea.wli.calendar.schema.DayType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.calendar.schema.DayType.type, options );
		}

		/** @param xmlAsString the string value to parse */
		public static com.bea.wli.calendar.schema.DayType parse( java.lang.String xmlAsString )
			throws XmlException
		{
			// Parses the XML text as this type; malformed input is reported as XmlException.
			return (com.bea.wli.calendar.schema.DayType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.calendar.schema.DayType.type, null );
		}

		public static com.bea.wli.calendar.schema.DayType parse( java.lang.String xmlAsString, XmlOptions options )
			throws XmlException
		{
			return (com.bea.wli.calendar.schema.DayType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.calendar.schema.DayType.type, options );
		}

		/** @param file the file from which to load an xml document */
		public static com.bea.wli.calendar.schema.DayType parse( java.io.File file )
			throws XmlException, java.io.IOException
		{
			// The file, URL, stream and reader overloads can also throw IOException when the
			// source cannot be read, and their options variants pass XmlOptions straight to the
			// loader.
			return (com.bea.wli.calendar.schema.DayType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.calendar.schema.DayType.type, null );
		}

		public static com.bea.wli.calendar.schema.DayType parse( java.io.File file, XmlOptions options )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.DayType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.calendar.schema.DayType.type, options );
		}

		public static com.bea.wli.calendar.schema.DayType parse( java.net.URL u )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.DayType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.calendar.schema.DayType.type, null );
		}

		public static com.bea.wli.calendar.schema.DayType parse( java.net.URL u, XmlOptions options )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.DayType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.calendar.schema.DayType.type, options );
		}

		public static com.bea.wli.calendar.schema.DayType parse( java.io.InputStream is )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.DayType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.calendar.schema.DayType.type, null );
		}

		public static com.bea.wli.calendar.schema.DayType parse( java.io.InputStream is, XmlOptions options )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.DayType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.calendar.schema.DayType.type, options );
		}

		public static com.bea.wli.calendar.schema.DayType parse( java.io.Reader r )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.DayType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.calendar.schema.DayType.type, null );
		}

		public static com.bea.wli.calendar.schema.DayType parse( java.io.Reader r, XmlOptions options )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.DayType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.calendar.schema.DayType.type, options );
		}

		public static com.bea.wli.calendar.schema.DayType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
			throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Reads from the XmlBeans XMLInputStream event API, whose read errors arrive as
			// XMLStreamException.
			return (com.bea.wli.calendar.schema.DayType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.calendar.schema.DayType.type, null );
		}

		public static com.bea.wli.calendar.schema.DayType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
			throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (com.bea.wli.calendar.schema.DayType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.calendar.schema.DayType.type, options );
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
			throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Instead of building an object, this wraps the input in a stream that the loader
			// validates against this type as it is read.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.calendar.schema.DayType.type, null );
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
			throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.calendar.schema.DayType.type, options );
		}

		public static com.bea.wli.calendar.schema.DayType parse( org.w3c.dom.Node node )
			throws XmlException
		{
			// Builds the object from an existing DOM node with default options.
			return (com.bea.wli.calendar.schema.DayType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.calendar.schema.DayType.type, null );
		}

		public static com.bea.wli.calendar.schema.DayType parse( org.w3c.dom.Node node, XmlOptions options )
			throws XmlException
		{
			return (com.bea.wli.calendar.schema.DayType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.calendar.schema.DayType.type, options );
		}

		private Factory() { } // No instance of this class allowed
	}
}
