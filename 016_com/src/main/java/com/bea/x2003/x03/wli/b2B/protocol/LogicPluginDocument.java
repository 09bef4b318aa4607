package com.bea.x2003.x03.wli.b2B.protocol;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNMTOKEN;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A document containing a single "logic-plugin" element.
 */
public interface LogicPluginDocument extends XmlObject
{
    /**
     * This is the document-level type, separate from LogicPlugin.type below. The factory methods
     * at the end of this file pass this handle, so the parse methods expect a whole logic-plugin
     * document, not a bare element type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("logicplugin4570doctype");
    
    /**
     * Gets the "logic-plugin" element
     */
    LogicPlugin getLogicPlugin();
    
    /**
     * Sets the "logic-plugin" element
     */
    void setLogicPlugin(LogicPlugin logicPlugin);
    
    /**
     * Appends and returns a new empty "logic-plugin" element
     */
    LogicPlugin addNewLogicPlugin();
    
    /**
     * An XML logic-plugin element.
     *
     * This is a complex type.
     */
    public interface LogicPlugin extends XmlObject
    {
        /**
         * The element's own type. Inside LogicPlugin and its Factory the name "type" means this
         * field, which hides LogicPluginDocument.type. Because of that, LogicPlugin.Factory
         * creates a standalone element rather than a document.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("logicplugin1192elemtype");
        
        /**
         * Gets the "java-class" element
         */
        String getJavaClass();
        
        /**
         * Gets (as xml) the "java-class" element
         */
        XmlString xgetJavaClass();
        
        /**
         * True if has "java-class" element
         */
        boolean isSetJavaClass();
        
        /**
         * Sets the "java-class" element
         */
        void setJavaClass(String javaClass);
        
        /**
         * Sets (as xml) the "java-class" element
         */
        void xsetJavaClass(XmlString javaClass);
        
        /**
         * Unsets the "java-class" element
         */
        void unsetJavaClass();
        
        /**
         * Gets array of all "parameter" elements
         */
        ParameterDocument.Parameter[] getParameterArray();
        
        /**
         * Gets ith "parameter" element
         */
        ParameterDocument.Parameter getParameterArray(int i);
        
        /**
         * Returns number of "parameter" element
         */
        int sizeOfParameterArray();
        
        /**
         * Sets array of all "parameter" element
         */
        void setParameterArray(ParameterDocument.Parameter[] parameterArray);
        
        /**
         * Sets ith "parameter" element
         */
        void setParameterArray(int i, ParameterDocument.Parameter parameter);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "parameter" element
         */
        ParameterDocument.Parameter insertNewParameter(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "parameter" element
         */
        ParameterDocument.Parameter addNewParameter();
        
        /**
         * Removes the ith "parameter" element
         */
        void removeParameter(int i);
        
        /**
         * Gets the "name" attribute
         */
        String getName();
        
        /**
         * Gets (as xml) the "name" attribute
         */
        XmlString xgetName();
        
        /**
         * Sets the "name" attribute
         */
        void setName(String name);
        
        /**
         * Sets (as xml) the "name" attribute
         */
        void xsetName(XmlString name);
        
        /**
         * Gets the "description" attribute
         */
        String getDescription();
        
        /**
         * Gets (as xml) the "description" attribute
         */
        XmlString xgetDescription();
        
        /**
         * True if has "description" attribute
         */
        boolean isSetDescription();
        
        /**
         * Sets the "description" attribute
         */
        void setDescription(String description);
        
        /**
         * Sets (as xml) the "description" attribute
         */
        void xsetDescription(XmlString description);
        
        /**
         * Unsets the "description" attribute
         */
        void unsetDescription();
        
        /**
         * Gets the "notes" attribute
         */
        String getNotes();
        
        /**
         * Gets (as xml) the "notes" attribute
         */
        XmlString xgetNotes();
        
        /**
         * True if has "notes" attribute
         */
        boolean isSetNotes();
        
        /**
         * Sets the "notes" attribute
         */
        void setNotes(String notes);
        
        /**
         * Sets (as xml) the "notes" attribute
         */
        void xsetNotes(XmlString notes);
        
        /**
         * Unsets the "notes" attribute
         */
        void unsetNotes();
        
        /**
         * Gets the "type" attribute
         */
        Type.Enum getType();
        
        /**
         * Gets (as xml) the "type" attribute
         */
        Type xgetType();
        
        /**
         * True if has "type" attribute
         */
        boolean isSetType();
        
        /**
         * Sets the "type" attribute
         */
        void setType(Type.Enum type);
        
        /**
         * Sets (as xml) the "type" attribute
         */
        void xsetType(Type type);
        
        /**
         * Unsets the "type" attribute
         */
        void unsetType();
        
        /**
         * An XML type(@).
         *
         * This is an atomic type that is a restriction of XmlNMTOKEN.
         */
        public interface Type extends XmlNMTOKEN
        {
            /**
             * Inside Type and its nested Factory, "type" means this field. That includes the
             * unqualified type.newValue call in Type.Factory.
             */
            public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("type026cattrtype");
            
            /**
             * The result is one of the shared singleton Enum objects, so it can be compared with
             * ==.
             */
            StringEnumAbstractBase enumValue();
            void set(StringEnumAbstractBase e);
            
            /**
             * Both constants come from Enum.forString, so they are the same objects held in
             * Enum.table. That is what lets callers compare with ==. Calling forString initializes
             * Enum, and so builds its table, before the lookup runs.
             */
            static final Enum DECODER = Enum.forString( "DECODER" );
            static final Enum ENCODER = Enum.forString( "ENCODER" );
            /**
             * These mirror Enum's values. Both are compile-time constants, so callers compile the
             * numbers 1 and 2 into their code, and changing them here means recompiling every
             * caller.
             */
            static final int INT_DECODER = Enum.INT_DECODER;
            static final int INT_ENCODER = Enum.INT_ENCODER;
            
            /**
             * Enumeration value class for LogicPluginDocument.LogicPlugin.Type.
             * These enum values can be used as follows:
             * <pre>
             * enum.toString(); // returns the string value of the enum
             * enum.intValue(); // returns an int value, useful for switches
             * // e.g., case Enum.INT_DECODER
             * Enum.forString(s); // returns the enum value for a string
             * Enum.forInt(i); // returns the enum value for an int
             * </pre>
             * Enumeration objects are immutable singleton objects that
             * can be compared using == object equality. They have no
             * public constructor. See the constant definitions
             * for the defined enum values.
             */
            public final class Enum extends StringEnumAbstractBase
            {
                /**
                 * Returns the enum value for a string, or null if none.
                 */
                public static Enum forString(String s)
                    { return (Enum)table.forString(s); }
                /**
                 * Returns the enum value corresponding to an int, or null if none.
                 */
                public static Enum forInt(int i)
                    { return (Enum)table.forInt(i); }
                /**
                 * Being private, the constructor is called only for the two table entries. No
                 * other Enum objects can exist, which keeps == comparison valid.
                 */
                private Enum(String s, int i)
                    { super(s, i); }
                
                /**
                 * forInt only recognizes 1 and 2. Any other int, such as 0 or 3, gives null.
                 */
                static final int INT_DECODER = 1;
                static final int INT_ENCODER = 2;
                
                /**
                 * forString and forInt look up this table. Only the two spellings and numbers
                 * listed here resolve; any other string or int gives null.
                 */
                public static final StringEnumAbstractBase.Table table =
                    new StringEnumAbstractBase.Table
                (
                    new Enum[]
                    {
                    new Enum("DECODER", INT_DECODER),
                    new Enum("ENCODER", INT_ENCODER),
                    }
                );
                /**
                 * Fixed so serialized Enum values stay readable as long as this class keeps its
                 * shape.
                 */
                private static final long serialVersionUID = 1L;
                /**
                 * Deserialization creates a fresh object. This method swaps it for the table's
                 * singleton with the same int, so == still works afterwards. An int absent from
                 * the table would resolve to null.
                 */
                private Object readResolve() { return forInt(intValue()); }
            }
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * The unqualified "type" here is Type.type, so obj is turned into a value of the
                 * attribute type.
                 */
                public static Type newValue(Object obj) {
                  return (Type) type.newValue( obj ); }
                
                /**
                 * The returned attribute value holds no enumerated value until set or enumValue
                 * assignment occurs.
                 */
                public static Type newInstance() {
                  return (Type) XmlBeans.getContextTypeLoader().newInstance( Type.type, null ); }
                
                public static Type newInstance(XmlOptions options) {
                  return (Type) XmlBeans.getContextTypeLoader().newInstance( Type.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a logic-plugin element without an enclosing document. To get one inside a
             * document, create a LogicPluginDocument and call addNewLogicPlugin.
             */
            public static LogicPlugin newInstance() {
              return (LogicPlugin) XmlBeans.getContextTypeLoader().newInstance( LogicPlugin.type, null );
            }
            
            public static LogicPlugin newInstance(XmlOptions options) {
              return (LogicPlugin) XmlBeans.getContextTypeLoader().newInstance( LogicPlugin.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Uses the document type, so the result is an empty document with no logic-plugin element
         * until addNewLogicPlugin or setLogicPlugin is called. The loader is tied to the calling
         * thread's context class loader.
         */
        public static LogicPluginDocument newInstance() {
          return (LogicPluginDocument) XmlBeans.getContextTypeLoader().newInstance( LogicPluginDocument.type, null );
        }
        
        public static LogicPluginDocument newInstance(XmlOptions options) {
          return (LogicPluginDocument) XmlBeans.getContextTypeLoader().newInstance( LogicPluginDocument.type, options );
        }
        
        /** @param s a string containing XML
         * for this type. Unlike some of the parse methods,
         * this does <b>not</b> require that the xml value be a complete
         * document.
         *
         * This method tolerates XML documents that
         * are preceded by an XML declaration. During schema processing,
         * attributes on the document element of this fragment may
         * get defaulted, or xsi:type information may get added, making
         * the content model of this fragment different than that
         * of the input. */
        public static LogicPluginDocument parse(String s) throws XmlException {
          // The cast relies on the loader returning an object of LogicPluginDocument.type. Null
          // options means the loader's defaults apply.
          return (LogicPluginDocument) XmlBeans.getContextTypeLoader().parse( s, LogicPluginDocument.type, null );
        }
        
        /** @param s a string containing XML
         * for this type. Unlike some of the parse methods,
         * this does <b>not</b> require that the xml value be a complete
         * document.
         *
         * This method tolerates XML documents that
         * are preceded by an XML declaration. During schema processing,
         * attributes on the document element of this fragment may
         * get defaulted, or xsi:type information may get added, making
         * the content model of this fragment different than that
         * of the input. */
        public static LogicPluginDocument parse(String s, XmlOptions options) throws XmlException {
          return (LogicPluginDocument) XmlBeans.getContextTypeLoader().parse( s, LogicPluginDocument.type, options );
        }
        
        /** @param f a file
         * containing XML for this type. Unlike some of the parse methods,
         * this does <b>not</b> require that the xml value be a complete
         * document.
         *
         * This method tolerates XML documents that
         * are preceded by an XML declaration. During schema processing,
         * attributes on the document element of this fragment may
         * get defaulted, or xsi:type information may get added, making
         * the content model of this fragment different than that
         * of the input. */
        public static LogicPluginDocument parse(File f) throws XmlException, IOException {
          // The loader reads the file. A missing or unreadable file gives IOException, and
          // malformed XML gives XmlException.
          return (LogicPluginDocument) XmlBeans.getContextTypeLoader().parse( f, LogicPluginDocument.type, null );
        }
        
        /** @param f a file
         * containing XML for this type. Unlike some of the parse methods,
         * this does <b>not</b> require that the xml value be a complete
         * document.
         *
         * This method tolerates XML documents that
         * are preceded by an XML declaration. During schema processing,
         * attributes on the document element of this fragment may
         * get defaulted, or xsi:type information may get added, making
         * the content model of this fragment different than that
         * of the input. */
        public static LogicPluginDocument parse(File f, XmlOptions options) throws XmlException, IOException {
          return (LogicPluginDocument) XmlBeans.getContextTypeLoader().parse( f, LogicPluginDocument.type, options );
        }
        
        /** @param u a URL
         * containing XML for this type. Unlike some of the parse methods,
         * this does <b>not</b> require that the xml value be a complete
         * document.
         *
         * This method tolerates XML documents that
         * are preceded by an XML declaration. During schema processing,
         * attributes on the document element of this fragment may
         * get defaulted, or xsi:type information may get added, making
         * the content model of this fragment different than that
         * of the input. */
        public static LogicPluginDocument parse(URL u) throws XmlException, IOException {
          // The loader opens the URL, so connection or access failures arrive as IOException.
          return (LogicPluginDocument) XmlBeans.getContextTypeLoader().parse( u, LogicPluginDocument.type, null );
        }
        
        /** @param u a URL
         * containing XML for this type. Unlike some of the parse methods,
         * this does <b>not</b> require that the xml value be a complete
         * document.
         *
         * This method tolerates XML documents that
         * are preceded by an XML declaration. During schema processing,
         * attributes on the document element of this fragment may
         * get defaulted, or xsi:type information may get added, making
         * the content model of this fragment different than that
         * of the input. */
        public static LogicPluginDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (LogicPluginDocument) XmlBeans.getContextTypeLoader().parse( u, LogicPluginDocument.type, options );
        }
        
        /** @param is an InputStream
         * for XML for this type. Unlike some of the parse methods,
         * this does <b>not</b> require that the xml value be a complete
         * document.
         *
         * This method tolerates XML documents that
         * are preceded by an XML declaration. During schema processing,
         * attributes on the document element of this fragment may
         * get defaulted, or xsi:type information may get added, making
         * the content model of this fragment different than that
         * of the input. */
        public static LogicPluginDocument parse(InputStream is) throws XmlException, IOException {
          // The parser decodes the bytes, taking the encoding from the data or its XML
          // declaration.
          return (LogicPluginDocument) XmlBeans.getContextTypeLoader().parse( is, LogicPluginDocument.type, null );
        }
        
        /** @param is an InputStream containing XML for this type.
         * Unlike some of the parse methods,
         * this does <b>not</b> require that the xml value be a complete
         * document.
         *
         * This method tolerates XML documents that
         * are preceded by an XML declaration. During schema processing,
         * attributes on the document element of this fragment may
         * get defaulted, or xsi:type information may get added, making
         * the content model of this fragment different than that
         * of the input. */
        public static LogicPluginDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (LogicPluginDocument) XmlBeans.getContextTypeLoader().parse( is, LogicPluginDocument.type, options );
        }
        
        /**
         * The Reader delivers characters that are already decoded, so an encoding named in the XML
         * declaration does not affect how the text was read.
         */
        public static LogicPluginDocument parse(Reader r) throws XmlException, IOException {
          return (LogicPluginDocument) XmlBeans.getContextTypeLoader().parse( r, LogicPluginDocument.type, null );
        }
        
        public static LogicPluginDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (LogicPluginDocument) XmlBeans.getContextTypeLoader().parse( r, LogicPluginDocument.type, options );
        }
        
        /** @param node a Node to use as the source of the new XmlObject
         * Unlike some of the parse methods,
         * this does <b>not</b> require that the underlying DOM be a complete
         * document.
         *
         * This method tolerates DOM documents that
         * are preceded by an XML declaration. During schema processing,
         * attributes on the document element of this fragment may
         * get defaulted, or xsi:type information may get added, making
         * the content model of this fragment different than that
         * of the input. */
        public static LogicPluginDocument parse(Node node) throws XmlException {
          // The source is a DOM node, so no character decoding takes place.
          return (LogicPluginDocument) XmlBeans.getContextTypeLoader().parse( node, LogicPluginDocument.type, null );
        }
        
        /** @param node a Node to use as the source of the new XmlObject
         * Unlike some of the parse methods,
         * this does <b>not</b> require that the underlying DOM be a complete
         * document.
         *
         * This method tolerates DOM documents that
         * are preceded by an XML declaration. During schema processing,
         * attributes on the document element of this fragment may
         * get defaulted, or xsi:type information may get added, making
         * the content model of this fragment different than that
         * of the input. */
        public static LogicPluginDocument parse(Node node, XmlOptions options) throws XmlException {
          return (LogicPluginDocument) XmlBeans.getContextTypeLoader().parse( node, LogicPluginDocument.type, options );
        }
        
        /** @param xis an XMLInputStream to use as the source of XML
         * Unlike some of the parse methods,
         * this does <b>not</b> require that the underlying stream be a complete
         * document.
         *
         * This method tolerates streams that
         * are preceded by an XML declaration. During schema processing,
         * attributes on the document element of this fragment may
         * get defaulted, or xsi:type information may get added, making
         * the content model of this fragment different than that
         * of the input. */
        public static LogicPluginDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Reads a WebLogic XMLInputStream. Failures of that stream are thrown as
          // XMLStreamException, apart from XmlException.
          return (LogicPluginDocument) XmlBeans.getContextTypeLoader().parse( xis, LogicPluginDocument.type, null );
        }
        
        /** @param xis an XMLInputStream to use as the source of XML
         * Unlike some of the parse methods,
         * this does <b>not</b> require that the underlying stream be a complete
         * document.
         *
         * This method tolerates streams that
         * are preceded by an XML declaration. During schema processing,
         * attributes on the document element of this fragment may
         * get defaulted, or xsi:type information may get added, making
         * the content model of this fragment different than that
         * of the input. */
        public static LogicPluginDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (LogicPluginDocument) XmlBeans.getContextTypeLoader().parse( xis, LogicPluginDocument.type, options );
        }
        
        /**
         * Returns a stream whose events are checked against the document type, not against
         * LogicPlugin.type. No document is built.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, LogicPluginDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, LogicPluginDocument.type, options );
        }
        
        /**
         * Factory is left as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
