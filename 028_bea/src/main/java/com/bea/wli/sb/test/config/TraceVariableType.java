/*
 * Defines a typed XML view of a named trace variable whose values sit in two repeating lists, xml
 * entries and primitive entries, plus a Factory that creates, parses or validates such objects.
 * The static schema type is looked up once, through the class loader of this interface, and that
 * Class object is cached in TraceVariableTypeClassRefs. Each Factory method hands the type to the
 * thread's context type loader. Each list can be read and written either as plain strings or as
 * typed XmlDataType and PrimitiveDataType objects.
 */
package com.bea.wli.sb.test.config;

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

public interface TraceVariableType extends XmlObject {
	/**
	 * On first use traceVariableTypeClass is null, so the class is loaded and stored, and later
	 * reads reuse the stored value. Its class loader then resolves the named handle in the shared
	 * type system.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			(TraceVariableTypeClassRefs.traceVariableTypeClass == null ? (TraceVariableTypeClassRefs.traceVariableTypeClass = TraceVariableTypeClassRefs.loadClass("com.bea.wli.sb.test.config.TraceVariableType")) : TraceVariableTypeClassRefs.traceVariableTypeClass).getClassLoader(), 
			"schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").
				resolveHandle("tracevariabletype1b73type");
	
	/**
	 * The get methods return entry text as String, while the x-prefixed ones return the typed
	 * element objects at the same positions. sizeOfXmlArray gives the count, so with 2 entries
	 * valid indices are 0 and 1.
	 */
	String[] getXmlArray();
	
	String getXmlArray(int i);
	
	XmlDataType[] xgetXmlArray();
	
	XmlDataType xgetXmlArray(int i);
	
	int sizeOfXmlArray();
	
	/**
	 * The array setters replace the whole list, while the indexed setters change a single existing
	 * entry.
	 */
	void setXmlArray(String[] strings);
	
	void setXmlArray(int i, String string);
	
	void xsetXmlArray(XmlDataType[] xmlDataTypes);
	
	void xsetXmlArray(int i, XmlDataType xmlDataType);
	
	/**
	 * insertXml and addXml take a plain string value, while insertNewXml and addNewXml return a
	 * new typed element to fill in. The insert methods place the entry at index i, and the add
	 * methods append it at the end.
	 */
	void insertXml(int i, String string);
	
	void addXml(String string);

	XmlDataType insertNewXml(int i);
	
	XmlDataType addNewXml();
	
	void removeXml(int i);
	
	/**
	 * Primitive entries repeat the xml-entry methods, with PrimitiveDataType as the typed form,
	 * and they are indexed separately from the xml list.
	 */
	String[] getPrimitiveArray();
	
	String getPrimitiveArray(int i);
	
	PrimitiveDataType[] xgetPrimitiveArray();
	
	PrimitiveDataType xgetPrimitiveArray(int i);
	
	int sizeOfPrimitiveArray();
	
	void setPrimitiveArray(String[] strings);
	
	void setPrimitiveArray(int i, String string);
	
	void xsetPrimitiveArray(PrimitiveDataType[] primitiveDataTypes);
	
	void xsetPrimitiveArray(int i, PrimitiveDataType primitiveDataType);
	
	void insertPrimitive(int i, String string);
	
	void addPrimitive(String string);

	PrimitiveDataType insertNewPrimitive(int i);
	
	PrimitiveDataType addNewPrimitive();
	
	void removePrimitive(int i);
	
	/**
	 * The name has a String form and an XmlString form, and this interface declares no isSet or
	 * unset for it.
	 */
	String getName();
	
	XmlString xgetName();
	
	void setName(String string);
	
	void xsetName(XmlString xmlString);

    /**
     * Each method passes TraceVariableType.type to the context type loader, and all except the
     * validating-stream ones cast the result.
     */
    public static final class Factory
    {
    	public static TraceVariableType newInstance() 
    	{
    		return (TraceVariableType) XmlBeans.getContextTypeLoader().newInstance(TraceVariableType.type, null);
    	}
    
    	public static TraceVariableType newInstance(XmlOptions xmlOptions)
    	{
    		return (TraceVariableType) XmlBeans.getContextTypeLoader().newInstance(TraceVariableType.type, xmlOptions);
    	}
    
    	/**
    	 * The parse overloads vary only in their input source, and the overloads without options
    	 * pass null.
    	 */
    	public static TraceVariableType parse(String xmlAsString) throws XmlException
    	{
    		return (TraceVariableType) XmlBeans.getContextTypeLoader().parse(xmlAsString, TraceVariableType.type, null);
    	}
    
    	public static TraceVariableType parse(String xmlAsString, XmlOptions xmlOptions) throws XmlException 
    	{
    		return (TraceVariableType) XmlBeans.getContextTypeLoader().parse(xmlAsString, TraceVariableType.type, xmlOptions);
    	}
    
    	public static TraceVariableType parse(File file) throws XmlException, IOException
    	{
    		return (TraceVariableType) XmlBeans.getContextTypeLoader().parse(file, TraceVariableType.type, null);
    	}
    
    	public static TraceVariableType parse(File file, XmlOptions xmlOptions) throws XmlException, IOException
    	{
    		return (TraceVariableType) XmlBeans.getContextTypeLoader().parse(file, TraceVariableType.type, xmlOptions);
    	}
    
    	public static TraceVariableType parse(URL u) throws XmlException, IOException
    	{
    		return (TraceVariableType) XmlBeans.getContextTypeLoader().parse(u, TraceVariableType.type, null);
    	}
    
    	public static TraceVariableType parse(URL u, XmlOptions xmlOptions) throws XmlException, IOException
    	{
    		return (TraceVariableType) XmlBeans.getContextTypeLoader().parse(u, TraceVariableType.type, xmlOptions);
    	}
    
    	public static TraceVariableType parse(InputStream is) throws XmlException, IOException
    	{
    		return (TraceVariableType) XmlBeans.getContextTypeLoader().parse(is, TraceVariableType.type, null);
    	}
    
    	public static TraceVariableType parse(InputStream is, XmlOptions xmlOptions) throws XmlException, IOException
    	{
    		return (TraceVariableType) XmlBeans.getContextTypeLoader().parse(is, TraceVariableType.type, xmlOptions);
    	}
    
    	public static TraceVariableType parse(Reader r) throws XmlException, IOException
    	{
    		return (TraceVariableType) XmlBeans.getContextTypeLoader().parse(r, TraceVariableType.type, null);
    	}
    
    	public static TraceVariableType parse(Reader r, XmlOptions xmlOptions) throws XmlException, IOException
    	{
    		return (TraceVariableType) XmlBeans.getContextTypeLoader().parse(r, TraceVariableType.type, xmlOptions);
    	}
    
    	public static TraceVariableType parse(XMLStreamReader sr) throws XmlException
    	{
    		return (TraceVariableType) XmlBeans.getContextTypeLoader().parse(sr, TraceVariableType.type, null);
    	}
    
    	public static TraceVariableType parse(XMLStreamReader sr, XmlOptions xmlOptions) throws XmlException 
    	{
    		return (TraceVariableType) XmlBeans.getContextTypeLoader().parse(sr, TraceVariableType.type, xmlOptions);
    	}
    
    	public static TraceVariableType parse(Node node) throws XmlException
    	{
    		return (TraceVariableType) XmlBeans.getContextTypeLoader().parse(node, TraceVariableType.type, null);
    	}
    
    	public static TraceVariableType parse(Node node, XmlOptions xmlOptions) throws XmlException
    	{
    		return (TraceVariableType) XmlBeans.getContextTypeLoader().parse(node, TraceVariableType.type, xmlOptions);
    	}
    
    	public static TraceVariableType parse(XMLInputStream xis) throws XmlException, XMLStreamException
    	{
    		return (TraceVariableType) XmlBeans.getContextTypeLoader().parse(xis, TraceVariableType.type, null);
    	}
    
    	public static TraceVariableType parse(XMLInputStream xis, XmlOptions xmlOptions) throws XmlException, XMLStreamException
    	{
    		return (TraceVariableType) XmlBeans.getContextTypeLoader().parse(xis, TraceVariableType.type, xmlOptions);
    	}
		
    	/**
    	 * Returns a stream that checks its content against TraceVariableType.type while it is
    	 * consumed.
    	 */
    	public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
    	{
    		return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TraceVariableType.type, null);
    	}
		
    	public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions xmlOptions) throws XmlException, XMLStreamException
    	{
    		return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TraceVariableType.type, xmlOptions);
    	}
		
    	/**
    	 * The private constructor prevents instances of this static-only holder.
    	 */
    	private Factory()
    	{
    		
    	}
    }
}
