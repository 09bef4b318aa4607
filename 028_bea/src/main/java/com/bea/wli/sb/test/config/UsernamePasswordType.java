/*
 * Defines a typed XML view holding a username and a password as two string children, with a
 * Factory that creates objects, parses them, or wraps input streams for validation. The schema
 * type is resolved once from the shared type system, using the class loader of this interface.
 * That Class object is found through the cached field in UsernamePasswordTypeClassRefs.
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

public interface UsernamePasswordType extends XmlObject {
	/**
	 * On first access usernamePasswordTypeClass is null, so the class is loaded and stored, and
	 * later accesses reuse the stored value. Its loader then resolves the named handle in the
	 * shared type system.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			(UsernamePasswordTypeClassRefs.usernamePasswordTypeClass == null ? (UsernamePasswordTypeClassRefs.usernamePasswordTypeClass = UsernamePasswordTypeClassRefs.loadClass("com.bea.wli.sb.test.config.UsernamePasswordType")) : UsernamePasswordTypeClassRefs.usernamePasswordTypeClass).getClassLoader(), 
			"schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").
				resolveHandle("usernamepasswordtypeb415type");
	
	/**
	 * getUsername returns the text as a String, while xgetUsername returns the typed XmlString, so
	 * the value can be checked or copied as an XML node. The two setters write the same child.
	 */
	String getUsername();
	
	XmlString xgetUsername();
	
	void setUsername(String string);
	
	void xsetUsername(XmlString xmlString);
	
	/**
	 * The password follows the same String and XmlString pattern as the username, and neither
	 * field has isSet or unset here.
	 */
	String getPassword();
	
	XmlString xgetPassword();
	
	void setPassword(String string);
	
	void xsetPassword(XmlString xmlString);

    /**
     * Each method passes UsernamePasswordType.type to the context type loader, and all but the two
     * validating-stream methods cast the result.
     */
    public static final class Factory
    {
    	public static UsernamePasswordType newInstance() 
    	{
    		return (UsernamePasswordType) XmlBeans.getContextTypeLoader().newInstance(UsernamePasswordType.type, null);
    	}
    
    	public static UsernamePasswordType newInstance(XmlOptions xmlOptions)
    	{
    		return (UsernamePasswordType) XmlBeans.getContextTypeLoader().newInstance(UsernamePasswordType.type, xmlOptions);
    	}
    
    	/**
    	 * The overloads differ only in their source: string, file, URL, byte stream, character
    	 * reader, StAX reader, DOM node or XMLInputStream. A null options argument means loader
    	 * defaults.
    	 */
    	public static UsernamePasswordType parse(String xmlAsString) throws XmlException
    	{
    		return (UsernamePasswordType) XmlBeans.getContextTypeLoader().parse(xmlAsString, UsernamePasswordType.type, null);
    	}
    
    	public static UsernamePasswordType parse(String xmlAsString, XmlOptions xmlOptions) throws XmlException 
    	{
    		return (UsernamePasswordType) XmlBeans.getContextTypeLoader().parse(xmlAsString, UsernamePasswordType.type, xmlOptions);
    	}
    
    	public static UsernamePasswordType parse(File file) throws XmlException, IOException
    	{
    		return (UsernamePasswordType) XmlBeans.getContextTypeLoader().parse(file, UsernamePasswordType.type, null);
    	}
    
    	public static UsernamePasswordType parse(File file, XmlOptions xmlOptions) throws XmlException, IOException
    	{
    		return (UsernamePasswordType) XmlBeans.getContextTypeLoader().parse(file, UsernamePasswordType.type, xmlOptions);
    	}
    
    	public static UsernamePasswordType parse(URL u) throws XmlException, IOException
    	{
    		return (UsernamePasswordType) XmlBeans.getContextTypeLoader().parse(u, UsernamePasswordType.type, null);
    	}
    
    	public static UsernamePasswordType parse(URL u, XmlOptions xmlOptions) throws XmlException, IOException
    	{
    		return (UsernamePasswordType) XmlBeans.getContextTypeLoader().parse(u, UsernamePasswordType.type, xmlOptions);
    	}
    
    	public static UsernamePasswordType parse(InputStream is) throws XmlException, IOException
    	{
    		return (UsernamePasswordType) XmlBeans.getContextTypeLoader().parse(is, UsernamePasswordType.type, null);
    	}
    
    	public static UsernamePasswordType parse(InputStream is, XmlOptions xmlOptions) throws XmlException, IOException
    	{
    		return (UsernamePasswordType) XmlBeans.getContextTypeLoader().parse(is, UsernamePasswordType.type, xmlOptions);
    	}
    
    	public static UsernamePasswordType parse(Reader r) throws XmlException, IOException
    	{
    		return (UsernamePasswordType) XmlBeans.getContextTypeLoader().parse(r, UsernamePasswordType.type, null);
    	}
    
    	public static UsernamePasswordType parse(Reader r, XmlOptions xmlOptions) throws XmlException, IOException
    	{
    		return (UsernamePasswordType) XmlBeans.getContextTypeLoader().parse(r, UsernamePasswordType.type, xmlOptions);
    	}
    
    	public static UsernamePasswordType parse(XMLStreamReader sr) throws XmlException
    	{
    		return (UsernamePasswordType) XmlBeans.getContextTypeLoader().parse(sr, UsernamePasswordType.type, null);
    	}
    
    	public static UsernamePasswordType parse(XMLStreamReader sr, XmlOptions xmlOptions) throws XmlException 
    	{
    		return (UsernamePasswordType) XmlBeans.getContextTypeLoader().parse(sr, UsernamePasswordType.type, xmlOptions);
    	}
    
    	public static UsernamePasswordType parse(Node node) throws XmlException
    	{
    		return (UsernamePasswordType) XmlBeans.getContextTypeLoader().parse(node, UsernamePasswordType.type, null);
    	}
    
    	public static UsernamePasswordType parse(Node node, XmlOptions xmlOptions) throws XmlException
    	{
    		return (UsernamePasswordType) XmlBeans.getContextTypeLoader().parse(node, UsernamePasswordType.type, xmlOptions);
    	}
    
    	public static UsernamePasswordType parse(XMLInputStream xis) throws XmlException, XMLStreamException
    	{
    		return (UsernamePasswordType) XmlBeans.getContextTypeLoader().parse(xis, UsernamePasswordType.type, null);
    	}
    
    	public static UsernamePasswordType parse(XMLInputStream xis, XmlOptions xmlOptions) throws XmlException, XMLStreamException
    	{
    		return (UsernamePasswordType) XmlBeans.getContextTypeLoader().parse(xis, UsernamePasswordType.type, xmlOptions);
    	}
		
    	/**
    	 * Wraps the given stream so that its content is validated against
    	 * UsernamePasswordType.type as it is read.
    	 */
    	public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
    	{
    		return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, UsernamePasswordType.type, null);
    	}
		
    	public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions xmlOptions) throws XmlException, XMLStreamException
    	{
    		return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, UsernamePasswordType.type, xmlOptions);
    	}
		
    	/**
    	 * The private constructor prevents instances of this holder of static methods.
    	 */
    	private Factory()
    	{
    		
    	}
    }
}
