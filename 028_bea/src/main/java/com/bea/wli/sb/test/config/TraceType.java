/*
 * Defines a typed XML view of a trace made of a context, a Nodes container and two error handlers,
 * plus factories that create, parse or validate such objects. Each interface holds a static schema
 * type that is looked up once, through the class loader of its own class, in one shared type
 * system. Both Factory classes hand that type to the thread's context type loader, so the objects
 * they return take this shape. The Class objects used for these lookups are cached in fields of
 * TraceTypeClassRefs. Nodes groups three repeating child kinds, route, branch and pair, and each
 * is reached by index.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TraceType extends XmlObject {
	/**
	 * Set when the interface is initialised. The ternary finds traceTypeClass null on first use,
	 * loads the class by name and stores it, and later reads reuse the stored value. That class's
	 * loader then finds the named type system and resolves the handle. If the class cannot be
	 * loaded, this raises NoClassDefFoundError.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			(TraceTypeClassRefs.traceTypeClass == null ? (TraceTypeClassRefs.traceTypeClass = TraceTypeClassRefs.loadClass("com.bea.wli.sb.test.config.TraceType")) : TraceTypeClassRefs.traceTypeClass).getClassLoader(), 
			"schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").
				resolveHandle("tracetype03d7type");
	
	/**
	 * The context is optional: isSetContext reports whether it is present, unsetContext removes
	 * it, and addNewContext creates an empty child to fill in.
	 */
	TraceContextType getContext();
	
	boolean isSetContext();
	
	void setContext(TraceContextType traceContextType);
	
	TraceContextType addNewContext();
	
	void unsetContext();
	
	/**
	 * Nodes has only get, set and addNew here, with no isSet or unset, unlike the context and the
	 * two error handlers.
	 */
	TraceType.Nodes getNodes();
	
	void setNodes(TraceType.Nodes nodes);
	
	TraceType.Nodes addNewNodes();
	
	/**
	 * The router error handler and the system error handler are separate children, and each
	 * follows the same optional get, set, isSet, addNew and unset pattern as the context.
	 */
	TraceErrorHandlerType getRouterErrorHandler();
	
	boolean isSetRouterErrorHandler();
	
	void setRouterErrorHandler(TraceErrorHandlerType routerErrorHandler);
	
	TraceErrorHandlerType addNewRouterErrorHandler();
	
	void unsetRouterErrorHandler();
	
	TraceErrorHandlerType getSystemErrorHandler();
	
	boolean isSetSystemErrorHandler();
	
	void setSystemErrorHandler(TraceErrorHandlerType systemErrorHandler);
	
	TraceErrorHandlerType addNewSystemErrorHandler();
	
	void unsetSystemErrorHandler();
	
	/**
	 * Container of three independently indexed lists. Its schema type comes from the same type
	 * system as TraceType, but its Class object is cached in the separate nodesClass field.
	 */
	public static interface Nodes extends XmlObject {
		SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
				(TraceTypeClassRefs.nodesClass == null ? (TraceTypeClassRefs.nodesClass = TraceTypeClassRefs.loadClass("com.bea.wli.sb.test.config.TraceType$Nodes")) : TraceTypeClassRefs.nodesClass).getClassLoader(), 
				"schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").
					resolveHandle("nodescbb4elemtype");
		
		/**
		 * Route, branch and pair each get the same eight methods: whole-array get and set, indexed
		 * get and set, a count, insertNew at an index, addNew at the end, and remove by index.
		 * Indices start at 0, so with sizeOfRouteArray() equal to 3 the valid positions are 0 to
		 * 2.
		 */
		TraceRouteNodeType[] getRouteArray();
		
		TraceRouteNodeType getRouteArray(int i);
		
		int sizeOfRouteArray();
		
		void setRouteArray(TraceRouteNodeType[] jaxbRoutes);
		
		void setRouteArray(int i, TraceRouteNodeType jaxbRoute);
		
		TraceRouteNodeType insertNewRoute(int i);
		
		TraceRouteNodeType addNewRoute();
		
		void removeRoute(int i);
		
		/**
		 * Branch entries have their own positions, so index 0 here is unrelated to index 0 in the
		 * route or pair list.
		 */
		TraceBranchNodeType[] getBranchArray();
		
		TraceBranchNodeType getBranchArray(int i);
		
		int sizeOfBranchArray();
		
		void setBranchArray(TraceBranchNodeType[] jaxbBranchs);
		
		void setBranchArray(int i, TraceBranchNodeType jaxbBranch);
		
		TraceBranchNodeType insertNewBranch(int i);
		
		TraceBranchNodeType addNewBranch();
		
		void removeBranch(int i);
		
		TracePairNodeType[] getPairArray();
		
		TracePairNodeType getPairArray(int i);
		
		int sizeOfPairArray();
		
		void setPairArray(TracePairNodeType[] jaxbPairs);
		
		void setPairArray(int i, TracePairNodeType jaxbPair);
		
		TracePairNodeType insertNewPair(int i);
		
		TracePairNodeType addNewPair();
		
		void removePair(int i);
	
		/**
		 * Offers only newInstance, with no parse overloads, so a Nodes is either created on its
		 * own or obtained from a TraceType through getNodes or addNewNodes.
		 */
		public static final class Factory
        {
        	public static TraceType.Nodes newInstance() 
        	{
        		// Passing null options leaves the loader's defaults in effect.
        		return (TraceType.Nodes) XmlBeans.getContextTypeLoader().newInstance(TraceType.Nodes.type, null);
        	}
        
        	public static TraceType.Nodes newInstance(XmlOptions xmlOptions)
        	{
        		return (TraceType.Nodes) XmlBeans.getContextTypeLoader().newInstance(TraceType.Nodes.type, xmlOptions);
        	}
		
        	/**
        	 * The private constructor keeps Factory a holder of static methods only.
        	 */
        	private Factory()
        	{
        		
        	}
        }
	}
	
    /**
     * Each method passes TraceType.type to the context type loader, and all except the
     * validating-stream ones cast the result to TraceType.
     */
    public static final class Factory
    {
    	public static TraceType newInstance() 
    	{
    		return (TraceType) XmlBeans.getContextTypeLoader().newInstance(TraceType.type, null);
    	}
    
    	public static TraceType newInstance(XmlOptions xmlOptions)
    	{
    		return (TraceType) XmlBeans.getContextTypeLoader().newInstance(TraceType.type, xmlOptions);
    	}
    
    	/**
    	 * The parse overloads differ only in their input source, and those that take no options
    	 * pass null.
    	 */
    	public static TraceType parse(String xmlAsString) throws XmlException
    	{
    		return (TraceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, TraceType.type, null);
    	}
    
    	public static TraceType parse(String xmlAsString, XmlOptions xmlOptions) throws XmlException 
    	{
    		return (TraceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, TraceType.type, xmlOptions);
    	}
    
    	public static TraceType parse(File file) throws XmlException, IOException
    	{
    		return (TraceType) XmlBeans.getContextTypeLoader().parse(file, TraceType.type, null);
    	}
    
    	public static TraceType parse(File file, XmlOptions xmlOptions) throws XmlException, IOException
    	{
    		return (TraceType) XmlBeans.getContextTypeLoader().parse(file, TraceType.type, xmlOptions);
    	}
    
    	public static TraceType parse(URL u) throws XmlException, IOException
    	{
    		return (TraceType) XmlBeans.getContextTypeLoader().parse(u, TraceType.type, null);
    	}
    
    	public static TraceType parse(URL u, XmlOptions xmlOptions) throws XmlException, IOException
    	{
    		return (TraceType) XmlBeans.getContextTypeLoader().parse(u, TraceType.type, xmlOptions);
    	}
    
    	public static TraceType parse(InputStream is) throws XmlException, IOException
    	{
    		return (TraceType) XmlBeans.getContextTypeLoader().parse(is, TraceType.type, null);
    	}
    
    	public static TraceType parse(InputStream is, XmlOptions xmlOptions) throws XmlException, IOException
    	{
    		return (TraceType) XmlBeans.getContextTypeLoader().parse(is, TraceType.type, xmlOptions);
    	}
    
    	public static TraceType parse(Reader r) throws XmlException, IOException
    	{
    		return (TraceType) XmlBeans.getContextTypeLoader().parse(r, TraceType.type, null);
    	}
    
    	public static TraceType parse(Reader r, XmlOptions xmlOptions) throws XmlException, IOException
    	{
    		return (TraceType) XmlBeans.getContextTypeLoader().parse(r, TraceType.type, xmlOptions);
    	}
    
    	public static TraceType parse(XMLStreamReader sr) throws XmlException
    	{
    		return (TraceType) XmlBeans.getContextTypeLoader().parse(sr, TraceType.type, null);
    	}
    
    	public static TraceType parse(XMLStreamReader sr, XmlOptions xmlOptions) throws XmlException 
    	{
    		return (TraceType) XmlBeans.getContextTypeLoader().parse(sr, TraceType.type, xmlOptions);
    	}
    
    	public static TraceType parse(Node node) throws XmlException
    	{
    		return (TraceType) XmlBeans.getContextTypeLoader().parse(node, TraceType.type, null);
    	}
    
    	public static TraceType parse(Node node, XmlOptions xmlOptions) throws XmlException
    	{
    		return (TraceType) XmlBeans.getContextTypeLoader().parse(node, TraceType.type, xmlOptions);
    	}
    
    	public static TraceType parse(XMLInputStream xis) throws XmlException, XMLStreamException
    	{
    		return (TraceType) XmlBeans.getContextTypeLoader().parse(xis, TraceType.type, null);
    	}
    
    	public static TraceType parse(XMLInputStream xis, XmlOptions xmlOptions) throws XmlException, XMLStreamException
    	{
    		return (TraceType) XmlBeans.getContextTypeLoader().parse(xis, TraceType.type, xmlOptions);
    	}
		
    	/**
    	 * Wraps the given stream so that its content is checked against TraceType.type while it is
    	 * read, rather than after a full parse.
    	 */
    	public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
    	{
    		return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TraceType.type, null);
    	}
		
    	public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions xmlOptions) throws XmlException, XMLStreamException
    	{
    		return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TraceType.type, xmlOptions);
    	}
		
    	/**
    	 * The private constructor blocks instantiation of this static-only holder.
    	 */
    	private Factory()
    	{
    		
    	}
    }
}
