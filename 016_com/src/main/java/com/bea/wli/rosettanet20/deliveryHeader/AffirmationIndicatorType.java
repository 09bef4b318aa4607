/*
 * Models a simple string restricted to the values No and Yes, and pairs each value with one fixed
 * Enum object and an int code. The NO and YES constants are fetched from Enum.table through
 * forString, so Enum's class initialization must build that table before either constant exists.
 * The INT_ constants let callers switch on intValue(). The nested Factory wraps plain Java values
 * through the type constant, or creates and loads XML through the thread's context type loader.
 */
package com.bea.wli.rosettanet20.deliveryHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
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
 * An XML affirmationIndicatorType.
 *
 * This is a string enumeration with the values "No" and "Yes".
 */
public interface AffirmationIndicatorType extends XmlString
{
    /**
     * Shared SchemaType for this value type, resolved once from the type system; newValue and
     * every loader call in Factory use it, so the values they create carry this restricted type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("affirmationindicatortype9f85type");

    /**
     * Returns the stored value as an enumeration entry; cast it to Enum to compare it with NO or
     * YES, or switch on its intValue() against INT_NO and INT_YES.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Replaces the stored value with the given entry, normally NO or YES.
     */
    void set(StringEnumAbstractBase e);

    /**
     * Both constants come from the table rather than from new objects: forString("No") finds the
     * entry built with INT_NO, so NO.intValue() is 1 and NO.toString() is No.
     */
    static final Enum NO = Enum.forString( "No" );
    static final Enum YES = Enum.forString( "Yes" );

    /**
     * Compile-time copies of the Enum codes that can serve as case labels; for example, case
     * INT_YES matches YES.intValue(), which is 2.
     */
    static final int INT_NO = Enum.INT_NO;
    static final int INT_YES = Enum.INT_YES;

    /**
     * Enumeration values of the affirmationIndicatorType.
     */
    public final static class Enum extends StringEnumAbstractBase
    {
        /**
         * forInt finds entries by these codes, so each code must stay unique within the table.
         */
        static final int INT_NO = 1;
        static final int INT_YES = 2;
        
        /**
         * Exact, case-sensitive lookup: forString("Yes") gives YES, while "yes" or any other text
         * that is not in the table gives null.
         */
        public static Enum forString( String s ) {
          return (Enum)table.forString( s );
        }

        /**
         * Reverse lookup by code: forInt(1) gives NO and forInt(2) gives YES, the same objects as
         * the constants.
         */
        public static Enum forInt( int i ) {
          return (Enum)table.forInt( i );
        }

        /**
         * Private, so the only instances are the two created inside table.
         */
        private Enum( String s, int i ) {
          super( s, i );
        }

        /**
         * Registry of every entry; forString, forInt and readResolve all read it, so adding a
         * value means adding an entry here with a new code.
         */
        public static final StringEnumAbstractBase.Table table =
          new StringEnumAbstractBase.Table
        (
          new Enum[]
          {
            new Enum( "No", INT_NO ),
            new Enum( "Yes", INT_YES ),
          }
        );
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization, swaps the fresh copy for the table entry with the same code, so a
         * deserialized YES is the very object YES and reference comparison still works.
         */
        private Object readResolve() { return forInt( super.intValue() ); }
      }
   
      /**
       * A factory class with static methods for creating instances
       * of this type.
       */
      public final static class Factory {
          /**
           * Wraps a plain Java value, such as the String "Yes", as an instance of this type by
           * calling the type constant directly rather than the context loader.
           */
          public static AffirmationIndicatorType newValue( Object obj ) {
            return (AffirmationIndicatorType) type.newValue( obj );
          }
  
          public static AffirmationIndicatorType newInstance() {
            return (AffirmationIndicatorType) XmlBeans.getContextTypeLoader().newInstance(AffirmationIndicatorType.type, null);
          }
  
          public static AffirmationIndicatorType newInstance(XmlOptions options) {
            return (AffirmationIndicatorType) XmlBeans.getContextTypeLoader().newInstance(AffirmationIndicatorType.type, options);
          }
  
          /** @param xmlAsString the string value to parse */
          public static AffirmationIndicatorType parse(String xmlAsString) throws XmlException {
            // Parses XML text and types its content as this value; malformed or unfitting input
            // ends in XmlException.
            return (AffirmationIndicatorType) XmlBeans.getContextTypeLoader().parse(xmlAsString, AffirmationIndicatorType.type, null);
          }
  
          public static AffirmationIndicatorType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (AffirmationIndicatorType) XmlBeans.getContextTypeLoader().parse(xmlAsString, AffirmationIndicatorType.type, options);
          }
  
          /** @param file the file from which to load an xml document */
          public static AffirmationIndicatorType parse(File file) throws XmlException, IOException {
            return (AffirmationIndicatorType) XmlBeans.getContextTypeLoader().parse(file, AffirmationIndicatorType.type, null);
          }
  
          public static AffirmationIndicatorType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (AffirmationIndicatorType) XmlBeans.getContextTypeLoader().parse(file, AffirmationIndicatorType.type, options);
          }
  
          public static AffirmationIndicatorType parse(URL u) throws XmlException, IOException {
            return (AffirmationIndicatorType) XmlBeans.getContextTypeLoader().parse(u, AffirmationIndicatorType.type, null);
          }
  
          public static AffirmationIndicatorType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (AffirmationIndicatorType) XmlBeans.getContextTypeLoader().parse(u, AffirmationIndicatorType.type, options);
          }
  
          public static AffirmationIndicatorType parse(InputStream is) throws XmlException, IOException {
            return (AffirmationIndicatorType) XmlBeans.getContextTypeLoader().parse(is, AffirmationIndicatorType.type, null);
          }
  
          public static AffirmationIndicatorType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (AffirmationIndicatorType) XmlBeans.getContextTypeLoader().parse(is, AffirmationIndicatorType.type, options);
          }
  
          public static AffirmationIndicatorType parse(Reader r) throws XmlException, IOException {
            return (AffirmationIndicatorType) XmlBeans.getContextTypeLoader().parse(r, AffirmationIndicatorType.type, null);
          }
  
          public static AffirmationIndicatorType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (AffirmationIndicatorType) XmlBeans.getContextTypeLoader().parse(r, AffirmationIndicatorType.type, options);
          }
  
          /**
           * Types an existing DOM node as this value instead of reading text.
           */
          public static AffirmationIndicatorType parse(Node node) throws XmlException {
            return (AffirmationIndicatorType) XmlBeans.getContextTypeLoader().parse(node, AffirmationIndicatorType.type, null);
          }
  
          public static AffirmationIndicatorType parse(Node node, XmlOptions options) throws XmlException {
            return (AffirmationIndicatorType) XmlBeans.getContextTypeLoader().parse(node, AffirmationIndicatorType.type, options);
          }
  
          public static AffirmationIndicatorType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (AffirmationIndicatorType) XmlBeans.getContextTypeLoader().parse(xis, AffirmationIndicatorType.type, null);
          }
  
          public static AffirmationIndicatorType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (AffirmationIndicatorType) XmlBeans.getContextTypeLoader().parse(xis, AffirmationIndicatorType.type, options);
          }
  
          /**
           * Wraps xis so the events it passes on are checked against this value type; the
           * one-argument form passes null options.
           */
          public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AffirmationIndicatorType.type, null);
          }
  
          public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AffirmationIndicatorType.type, options);
          }
  
          private Factory() { } // No instance of this class allowed
      }
  }
