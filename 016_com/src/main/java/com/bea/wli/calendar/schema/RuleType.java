/*
 * Declares the XmlBeans binding for a rule made of an optional integer order, a required free-busy
 * flag, and optional date, day and date-range children, with a nested Factory that creates or
 * parses standalone rules. Scalar values come in pairs: get and set work on Java values, while
 * xget and xset work on schema-typed objects. Optional parts add isSet and unset, and child
 * elements add addNew, which creates an empty child to be filled in place. Each Factory method
 * passes the shared type constant to the context type loader, with null options meaning defaults.
 */
package com.bea.wli.calendar.schema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface RuleType extends XmlObject
{
    /**
     * Looked up once in the generated type system; the Factory methods depend on it to tell the
     * loader which schema type to build.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("ruletypef031type");
    
    /**
     * A plain int cannot express absence, so isSetOrder is the way to tell a missing order from a
     * present one.
     */
    int getOrder();
    
    XmlInt xgetOrder();
    
    boolean isSetOrder();
    
    void setOrder( int order );
    
    void xsetOrder( XmlInt order );
    
    /**
     * Removes the order entirely, after which isSetOrder reports false.
     */
    void unsetOrder();
    
    /**
     * The flag has no isSet or unset pair, so the accessors treat it as always present.
     */
    FreeBusyFlagType.Enum getFreeBusyFlag();
    
    /**
     * Typed form of the flag, useful where schema validation or in-place editing is needed instead
     * of the plain enum value.
     */
    FreeBusyFlagType xgetFreeBusyFlag();
    
    void setFreeBusyFlag( FreeBusyFlagType.Enum freeBusyFlag );
    
    void xsetFreeBusyFlag( FreeBusyFlagType freeBusyFlag );
    
    /**
     * The date child is optional; check isSetDate before relying on what this returns.
     */
    DateType getDate();
    
    boolean isSetDate();
    
    /**
     * Replaces the rule's date content with the content of the given DateType.
     */
    void setDate( DateType date );
    
    /**
     * Appends a new empty date child and returns it, so its fields can be filled directly on the
     * returned object.
     */
    DateType addNewDate();
    
    void unsetDate();
    
    /**
     * Day, and the date range below, follow the same optional-child pattern as date: query,
     * replace, create-empty and remove.
     */
    DayType getDay();
    
    boolean isSetDay();
    
    void setDay( DayType day );
    
    DayType addNewDay();
    
    void unsetDay();
    
    DateRangeType getDateRange();
    
    boolean isSetDateRange();
    
    void setDateRange( DateRangeType dateRange );
    
    DateRangeType addNewDateRange();
    
    void unsetDateRange();
    
    public static final class Factory {
	/**
	 * Creates an empty rule with default options; the flag and any children must be added
	 * afterwards.
	 */
	public static RuleType newInstance() {
	    return (RuleType)
		XmlBeans.getContextTypeLoader().newInstance(
		    RuleType.type, null );
	}
	
	public static RuleType newInstance( XmlOptions options ) {
	    return (RuleType)
		XmlBeans.getContextTypeLoader().newInstance( RuleType.type, options );
	}
	
	/**
	 * Parses text as a standalone rule; malformed XML surfaces as XmlException.
	 */
	public static RuleType parse( String xmlAsString )
	    throws XmlException
	{
	    return (RuleType)
		XmlBeans.getContextTypeLoader().parse( xmlAsString, RuleType.type, null );
	}
	
	public static RuleType parse( String xmlAsString, XmlOptions options )
	    throws XmlException
	{
	    return (RuleType)
		XmlBeans.getContextTypeLoader().parse( xmlAsString, RuleType.type, options );
	}
	
	/**
	 * File and URL overloads can also throw IOException when the source cannot be read.
	 */
	public static RuleType parse( File file )
	    throws XmlException, IOException
	{
	    return (RuleType)
		XmlBeans.getContextTypeLoader().parse( file, RuleType.type, null );
	}
	
	public static RuleType parse( File file, XmlOptions options )
	    throws XmlException, IOException
	{
	    return (RuleType)
		XmlBeans.getContextTypeLoader().parse( file, RuleType.type, options );
	}
	
	public static RuleType parse( URL url )
	    throws XmlException, IOException
	{
	    return (RuleType)
		XmlBeans.getContextTypeLoader().parse( url, RuleType.type, null );
	}
	
	public static RuleType parse( URL url, XmlOptions options )
	    throws XmlException, IOException
	{
	    return (RuleType)
		XmlBeans.getContextTypeLoader().parse( url, RuleType.type, options );
	}
	
	public static RuleType parse( InputStream inputStream )
	    throws XmlException, IOException
	{
	    return (RuleType)
		XmlBeans.getContextTypeLoader().parse( inputStream, RuleType.type, null );
	}
	
	public static RuleType parse( InputStream inputStream, XmlOptions options )
	    throws XmlException, IOException
	{
	    return (RuleType)
		XmlBeans.getContextTypeLoader().parse( inputStream, RuleType.type, options );
	}
	
	public static RuleType parse( Reader reader )
	    throws XmlException, IOException
	{
	    return (RuleType)
		XmlBeans.getContextTypeLoader().parse( reader, RuleType.type, null );
	}
	
	public static RuleType parse( Reader reader, XmlOptions options )
	    throws XmlException, IOException
	{
	    return (RuleType)
		XmlBeans.getContextTypeLoader().parse( reader, RuleType.type, options );
	}
	
	/**
	 * Builds the rule from an existing DOM node instead of raw text.
	 */
	public static RuleType parse( Node node )
	    throws XmlException
	{
	    return (RuleType)
		XmlBeans.getContextTypeLoader().parse( node, RuleType.type, null );
	}
	
	public static RuleType parse( Node node, XmlOptions options )
	    throws XmlException
	{
	    return (RuleType)
		XmlBeans.getContextTypeLoader().parse( node, RuleType.type, options );
	}
	
	/**
	 * Reads the rule from an XMLInputStream; stream failures come back as XMLStreamException.
	 */
	public static RuleType parse( XMLInputStream xis )
	    throws XmlException, XMLStreamException
	{
	    return (RuleType)
		XmlBeans.getContextTypeLoader().parse( xis, RuleType.type, null );
	}
	
	public static RuleType parse( XMLInputStream xis, XmlOptions options )
	    throws XmlException, XMLStreamException
	{
	    return (RuleType)
		XmlBeans.getContextTypeLoader().parse( xis, RuleType.type, options );
	}
	
	/**
	 * Wraps the stream so its events are checked against the rule type as they are read, without
	 * building objects.
	 */
	public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
	    throws XmlException, XMLStreamException
	{
	    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RuleType.type, null );
	}
	
	public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
	    throws XmlException, XMLStreamException
	{
	    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RuleType.type, options );
	}
	
	/**
	 * Private constructor prevents creating Factory instances; only its static methods are meant
	 * to be used.
	 */
	private Factory() { } // No instance
    }
}
