/*
 * Binds the BaseStageType schema type to Java through Apache XMLBeans. The nested Factory creates
 * or parses instances, and the accessors read and edit one stage's comment, context, actions,
 * name, type and errorHandler. Every Factory method hands the shared type constant to the thread's
 * context type loader and casts the loader's result to this interface, so the constant must
 * resolve before any factory call can succeed. Optional parts pair get and set with isSet and
 * unset, and the x-prefixed accessors work on the XmlString form rather than plain Java strings.
 * The name property has no isSet or unset here, so callers can only read or overwrite it.
 */
package com.bea.wli.sb.pipeline.config;

import org.apache.xmlbeans.XmlObject;

/**
 * XML Type:  BaseStageType
 */
public interface BaseStageType extends XmlObject {
    
    /** 
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Creates a new, empty instance of this type with default options, not taken from any
         * parsed input; the stage's properties are then filled in through the setters and addNew
         * methods.
         */
        public static com.bea.wli.sb.pipeline.config.BaseStageType newInstance() {
          // The type loader returns a plain XmlObject, so this cast is what gives callers the
          // stage accessors; it relies on the loader binding the type constant to this interface.
          return (com.bea.wli.sb.pipeline.config.BaseStageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.pipeline.config.BaseStageType.type, null );
        }
        
        /**
         * Passing null here behaves exactly like the no-argument form, which sends null itself;
         * non-null XmlOptions let the caller steer how the new instance is set up.
         */
        public static com.bea.wli.sb.pipeline.config.BaseStageType newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return
            (com.bea.wli.sb.pipeline.config.BaseStageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
              com.bea.wli.sb.pipeline.config.BaseStageType.type,
              options
            );
          
        }
        
        /**
         * Parses XML text from a String and binds it to this schema type; text that is not
         * well-formed, or that cannot be bound to the type, is reported as XmlException.
         */
        public static com.bea.wli.sb.pipeline.config.BaseStageType parse( String xmlAsString )
          throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.BaseStageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xmlAsString,
            com.bea.wli.sb.pipeline.config.BaseStageType.type,
            null
          );
          
        }
        
        /**
         * Each with-options overload in this Factory passes its argument straight through as the
         * loader's third argument, while its shorter twin passes null, so each pair differs only
         * in the options applied.
         */
        public static com.bea.wli.sb.pipeline.config.BaseStageType parse( String xmlAsString, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.BaseStageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xmlAsString,
            com.bea.wli.sb.pipeline.config.BaseStageType.type,
            options
          );
          
        }
        
        /**
         * Opens and reads a file, so besides XmlException for bad content, a missing or unreadable
         * file surfaces as IOException.
         */
        public static com.bea.wli.sb.pipeline.config.BaseStageType parse( java.io.File file )
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.BaseStageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            file,
            com.bea.wli.sb.pipeline.config.BaseStageType.type,
            null
          );
          
        }
        
        /**
         * File variant carrying caller options, otherwise identical to the one above.
         */
        public static com.bea.wli.sb.pipeline.config.BaseStageType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.BaseStageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            file,
            com.bea.wli.sb.pipeline.config.BaseStageType.type,
            options
          );
          
        }
        
        /**
         * Loads the XML from a URL, so connection or read failures on that resource are declared
         * as IOException next to parse errors.
         */
        public static com.bea.wli.sb.pipeline.config.BaseStageType parse( java.net.URL u )
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.BaseStageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            u,
            com.bea.wli.sb.pipeline.config.BaseStageType.type,
            null
          );
          
        }
        
        /**
         * URL variant that forwards the caller's options unchanged.
         */
        public static com.bea.wli.sb.pipeline.config.BaseStageType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.BaseStageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            u,
            com.bea.wli.sb.pipeline.config.BaseStageType.type,
            options
          );
          
        }
        
        /**
         * Takes raw bytes, so turning them into characters is left to the XML parser rather than
         * to the caller.
         */
        public static com.bea.wli.sb.pipeline.config.BaseStageType parse( java.io.InputStream is )
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.BaseStageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            is,
            com.bea.wli.sb.pipeline.config.BaseStageType.type,
            null
          );
          
        }
        
        /**
         * Byte-stream variant forwarding the caller's options.
         */
        public static com.bea.wli.sb.pipeline.config.BaseStageType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.BaseStageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            is,
            com.bea.wli.sb.pipeline.config.BaseStageType.type,
            options
          );
          
        }
        
        /**
         * Takes an already decoded character Reader, so the bytes-to-text step has happened before
         * parsing and an encoding named inside the XML cannot change it.
         */
        public static com.bea.wli.sb.pipeline.config.BaseStageType parse( java.io.Reader r )
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.BaseStageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            r,
            com.bea.wli.sb.pipeline.config.BaseStageType.type,
            null
          );
          
        }
        
        /**
         * Reader variant; the options go to the loader as given, null meaning the same as the
         * shorter form.
         */
        public static com.bea.wli.sb.pipeline.config.BaseStageType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.BaseStageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            r,
            com.bea.wli.sb.pipeline.config.BaseStageType.type,
            options
          );
          
        }
        
        /**
         * Binds from a StAX XMLStreamReader the caller already holds, so only XmlException is
         * declared and no IOException.
         */
        public static com.bea.wli.sb.pipeline.config.BaseStageType parse( javax.xml.stream.XMLStreamReader sr )
          throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.BaseStageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            sr,
            com.bea.wli.sb.pipeline.config.BaseStageType.type,
            null
          );
          
        }
        
        /**
         * StAX variant forwarding the caller's options.
         */
        public static com.bea.wli.sb.pipeline.config.BaseStageType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.BaseStageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            sr,
            com.bea.wli.sb.pipeline.config.BaseStageType.type,
            options
          );
          
        }
        
        /**
         * Binds from a DOM node the caller already holds, for example one taken from a document
         * built by a DOM parser; no IOException is declared because nothing is read from a file or
         * stream.
         */
        public static com.bea.wli.sb.pipeline.config.BaseStageType parse( org.w3c.dom.Node node )
          throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.BaseStageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            node,
            com.bea.wli.sb.pipeline.config.BaseStageType.type,
            null
          );
          
        }
        
        /**
         * DOM variant forwarding the caller's options.
         */
        public static com.bea.wli.sb.pipeline.config.BaseStageType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.BaseStageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            node,
            com.bea.wli.sb.pipeline.config.BaseStageType.type,
            options
          );
          
        }
        
        /**
         * Reads from the XMLBeans XMLInputStream event API, whose read failures come as that
         * package's XMLStreamException rather than IOException.
         */
        public static com.bea.wli.sb.pipeline.config.BaseStageType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.pipeline.config.BaseStageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xis,
            com.bea.wli.sb.pipeline.config.BaseStageType.type,
            null
          );
          
        }
        
        /**
         * Event-stream variant forwarding the caller's options.
         */
        public static com.bea.wli.sb.pipeline.config.BaseStageType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.pipeline.config.BaseStageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xis,
            com.bea.wli.sb.pipeline.config.BaseStageType.type,
            options
          );
          
        }
        
        /**
         * Binds nothing: it returns a wrapper around the given XMLInputStream that checks the
         * events passing through it against this schema type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
            xis,
            com.bea.wli.sb.pipeline.config.BaseStageType.type,
            null
          );
        }
        
        /**
         * Validating wrapper with caller options; the schema type checked against is still this
         * interface's own constant.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
            xis,
            com.bea.wli.sb.pipeline.config.BaseStageType.type,
            options
          );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /** 
     * Gets the "comment" value
     */
    java.lang.String getComment();
    
    /** 
     * Gets (as xml) the "comment" value
     */
    org.apache.xmlbeans.XmlString xgetComment();
    
    /** 
     * True if has "comment" value
     */
    boolean isSetComment();
    
    /** 
     * Sets the "comment" value
     */
    void setComment( java.lang.String comment );
    
    /** 
     * Sets (as xml) the "comment" value
     */
    void xsetComment( org.apache.xmlbeans.XmlString comment );
    
    /** 
     * Unsets the "comment" value
     */
    void unsetComment();
    
    /** 
     * Gets the "context" element
     */
    com.bea.wli.sb.stages.config.StageContextType getContext();
    
    /** 
     * True if has "context" element
     */
    boolean isSetContext();
    
    /** 
     * Sets the "context" element
     */
    void setContext( com.bea.wli.sb.stages.config.StageContextType context );
    
    /** 
     * Appends and returns a new empty "context" element
     */
    com.bea.wli.sb.stages.config.StageContextType addNewContext();
    
    /** 
     * Unsets the "context" element
     */
    void unsetContext();
    
    /** 
     * Gets the "actions" element
     */
    com.bea.wli.sb.stages.config.ActionSeqType getActions();
    
    /** 
     * True if has "actions" element
     */
    boolean isSetActions();
    
    /** 
     * Sets the "actions" element
     */
    void setActions( com.bea.wli.sb.stages.config.ActionSeqType actions );
    
    /** 
     * Appends and returns a new empty "actions" element
     */
    com.bea.wli.sb.stages.config.ActionSeqType addNewActions();
    
    /** 
     * Unsets the "actions" element
     */
    void unsetActions();
    
    /** 
     * Gets the "name" value
     */
    java.lang.String getName();
    
    /** 
     * Gets (as xml) the "name" value
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /** 
     * Sets the "name" value
     */
    void setName( java.lang.String name );
    
    /** 
     * Sets (as xml) the "name" value
     */
    void xsetName( org.apache.xmlbeans.XmlString name );
    
    /** 
     * Gets the "type" value
     */
    java.lang.String getType();
    
    /** 
     * Gets (as xml) the "type" value
     */
    org.apache.xmlbeans.XmlString xgetType();
    
    /** 
     * True if has "type" value
     */
    boolean isSetType();
    
    /** 
     * Sets the "type" value
     */
    void setType( java.lang.String type );
    
    /** 
     * Sets (as xml) the "type" value
     */
    void xsetType( org.apache.xmlbeans.XmlString type );
    
    /** 
     * Unsets the "type" value
     */
    void unsetType();
    
    /** 
     * Gets the "errorHandler" value
     */
    java.lang.String getErrorHandler();
    
    /** 
     * Gets (as xml) the "errorHandler" value
     */
    org.apache.xmlbeans.XmlString xgetErrorHandler();
    
    /** 
     * True if has "errorHandler" value
     */
    boolean isSetErrorHandler();
    
    /** 
     * Sets the "errorHandler" value
     */
    void setErrorHandler( java.lang.String errorHandler );
    
    /** 
     * Sets (as xml) the "errorHandler" value
     */
    void xsetErrorHandler( org.apache.xmlbeans.XmlString errorHandler );
    
    /** 
     * Unsets the "errorHandler" value
     */
    void unsetErrorHandler();
    
    /**
     * Looks up the XMLBeans type system named by the resource string through the class loader that
     * loaded this interface, not the thread's context loader that Factory uses, and resolveHandle
     * then picks this type out of it. As an interface constant it is computed once, when the
     * interface is first initialized; if the lookup throws, that initialization fails and the
     * interface stays unusable in that class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
        com.bea.wli.sb.pipeline.config.BaseStageType.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC"
      ).resolveHandle("basestagetypeabaftype");
}
