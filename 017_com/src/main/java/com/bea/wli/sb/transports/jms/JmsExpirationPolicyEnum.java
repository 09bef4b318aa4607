/*
 * Defines a schema string type whose allowed values are Discard and Redirect, and a nested Enum
 * class that holds one singleton for each value. The Factory either wraps a Java value with
 * newValue or parses XML into this type through the XmlBeans context type loader and the static
 * type field. The enumValue and set methods move between an instance's text and its Enum
 * singleton. The int codes let callers switch on the value. Callers compare values with ==, and
 * the Enum class keeps that true across serialization through readResolve.
 */
package com.bea.wli.sb.transports.jms;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * String enumeration of the JMS expiration policies.
 */
public interface JmsExpirationPolicyEnum extends XmlString {
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory {
    /**
     * Builds a value of this type directly from a Java object through the schema type, without
     * parsing XML. For example, newValue("Redirect") gives a value whose enumValue is REDIRECT.
     */
    public static JmsExpirationPolicyEnum newValue(Object obj) {
      return (JmsExpirationPolicyEnum) type.newValue(obj);
    }

    /**
     * Creates an instance with default options, since null is passed, using the context class
     * loader of the current thread.
     */
    public static JmsExpirationPolicyEnum newInstance() {
      return (JmsExpirationPolicyEnum)
        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .newInstance(JmsExpirationPolicyEnum.type, null);
    }

    public static JmsExpirationPolicyEnum newInstance(XmlOptions options) {
      return (JmsExpirationPolicyEnum)
        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .newInstance(JmsExpirationPolicyEnum.type, options);
    }

    /**
     * Parses the XML text into a new expiration policy value.
     */
    public static JmsExpirationPolicyEnum parse(String xmlAsString)
        throws XmlException {

      // Parses the text and binds the result to this enumeration type. Text that cannot be parsed
      // raises XmlException.
      return (JmsExpirationPolicyEnum)
        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, JmsExpirationPolicyEnum.type, null);
    }

    public static JmsExpirationPolicyEnum parse(String xmlAsString, XmlOptions options) throws XmlException
    {
      return (JmsExpirationPolicyEnum)
        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, JmsExpirationPolicyEnum.type, options);
    }

    /**
     * Reads the file and parses its content. A failure to read comes out as IOException, apart
     * from XmlException for bad content.
     */
    public static JmsExpirationPolicyEnum parse(File file)
        throws XmlException, IOException
    {
      return (JmsExpirationPolicyEnum)
        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .parse(file, JmsExpirationPolicyEnum.type, null);
    }

    /**
     * Parses a document from this file.
     */
    public static JmsExpirationPolicyEnum parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (JmsExpirationPolicyEnum)
        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .parse(file, JmsExpirationPolicyEnum.type, options);
    }

    /**
     * Parses a document from this URL.
     */
    public static JmsExpirationPolicyEnum parse(URL u)
        throws XmlException, IOException {
      return (JmsExpirationPolicyEnum)
        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .parse(u, JmsExpirationPolicyEnum.type, null);
    }

    public static JmsExpirationPolicyEnum parse(URL u, XmlOptions options)
        throws XmlException, IOException
    {
      return (JmsExpirationPolicyEnum)
        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .parse(u, JmsExpirationPolicyEnum.type, options);
    }

    /**
     * The bytes are decoded according to the document's own encoding declaration.
     */
    public static JmsExpirationPolicyEnum parse(InputStream is)
        throws XmlException, IOException
    {
      return (JmsExpirationPolicyEnum)
        org.apache.xmlbeans.XmlBeans.
          getContextTypeLoader().parse(is, JmsExpirationPolicyEnum.type, null);
    }

    public static JmsExpirationPolicyEnum parse(InputStream is, XmlOptions options)
        throws XmlException, IOException
    {
      return (JmsExpirationPolicyEnum)
        org.apache.xmlbeans.XmlBeans.
          getContextTypeLoader().parse(is, JmsExpirationPolicyEnum.type, options);
    }

    /**
     * Characters from the Reader are taken as already decoded.
     */
    public static JmsExpirationPolicyEnum parse(Reader r)
        throws XmlException, IOException
    {
      return (JmsExpirationPolicyEnum)
        org.apache.xmlbeans.XmlBeans.
          getContextTypeLoader().parse(r, JmsExpirationPolicyEnum.type, null);
    }

    public static JmsExpirationPolicyEnum parse(Reader r, XmlOptions options)
        throws XmlException, IOException
    {
      return (JmsExpirationPolicyEnum)
        org.apache.xmlbeans.XmlBeans.
          getContextTypeLoader().parse(r, JmsExpirationPolicyEnum.type, options);
    }

    public static JmsExpirationPolicyEnum parse(XMLStreamReader sr)
        throws XmlException
    {
      return (JmsExpirationPolicyEnum) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(sr, JmsExpirationPolicyEnum.type, null);
    }

    public static JmsExpirationPolicyEnum parse(XMLStreamReader sr, XmlOptions options)
        throws XmlException {

      return (JmsExpirationPolicyEnum)
        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .parse(sr, JmsExpirationPolicyEnum.type, options);
    }

    /**
     * Binds an existing DOM node to this type. No I/O takes place, so only XmlException is
     * declared.
     */
    public static JmsExpirationPolicyEnum parse(Node node)
        throws XmlException
    {
      return (JmsExpirationPolicyEnum)
        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .parse(node, JmsExpirationPolicyEnum.type, null);
    }

    public static JmsExpirationPolicyEnum parse(Node node, XmlOptions options)
        throws XmlException {

      return (JmsExpirationPolicyEnum)
        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .parse(node, JmsExpirationPolicyEnum.type, options);
    }

    /**
     * Parses an XmlBeans XMLInputStream, which can also raise XMLStreamException.
     */
    public static JmsExpirationPolicyEnum parse(XMLInputStream xis)
        throws XmlException, XMLStreamException
    {
      return (JmsExpirationPolicyEnum)
        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .parse(xis, JmsExpirationPolicyEnum.type, null);
    }

    public static JmsExpirationPolicyEnum parse(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException
    {
      return (JmsExpirationPolicyEnum)
        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .parse(xis, JmsExpirationPolicyEnum.type, options);
    }

    /**
     * Returns a stream that checks its events against this type as they are read, instead of
     * building an instance.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
        throws XmlException, XMLStreamException
    {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xis, JmsExpirationPolicyEnum.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {

      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xis, JmsExpirationPolicyEnum.type, options);
    }

    private Factory() { } // No instance of this class allowed
  }

  /**
   * Looked up once, when the interface is initialized, from the type system reached through this
   * interface's class loader. The parse methods and newValue all depend on this value.
   */
  public static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(JmsExpirationPolicyEnum.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9")
       .resolveHandle("jmsexpirationpolicyenum21a0type");

  /**
   * Maps the instance's text to its Enum singleton. For example, a value whose text is Redirect
   * yields REDIRECT.
   */
  StringEnumAbstractBase enumValue();

  /**
   * Stores the string of the given enum value as the text of this instance.
   */
  void set(StringEnumAbstractBase e);

  /**
   * These constants are taken from the Enum table, so DISCARD is the same object that
   * Enum.forString("Discard") returns, and == comparison holds. The lookup matches the exact
   * string, so "discard" yields null.
   */
  static final Enum DISCARD = Enum.forString("Discard");
  static final Enum REDIRECT = Enum.forString("Redirect");

  /**
   * These copy the Enum codes for use in switch statements. For example, REDIRECT.intValue() is 2,
   * which matches INT_REDIRECT.
   */
  static final int INT_DISCARD = Enum.INT_DISCARD;
  static final int INT_REDIRECT = Enum.INT_REDIRECT;

  /**
   * Enumeration value class for JmsExpirationPolicyEnum.
   * These enum values can be used as follows:
   * <pre>
   * enum.toString(); // returns the string value of the enum
   * enum.intValue(); // returns an int value, useful for switches
   * // e.g., case Enum.INT_XXXX
   * Enum.forString(s); // returns the enum value for a string
   * Enum.forInt(i); // returns the enum value for an int
   * </pre>
   * Enumeration objects are immutable singleton objects that
   * can be compared using == object equality. They have no
   * public constructor. See the constants defined within this
   * class for all the valid values.
   */
  static final class Enum extends StringEnumAbstractBase {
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
     * The constructor is private, so the two table entries below stay the only instances.
     */
    private Enum(String s, int i) { super(s, i); }

    /**
     * The codes start at 1 and pair with the strings in the table. For example, forInt(2) yields
     * the Redirect value.
     */
    static final int INT_DISCARD = 1;
    static final int INT_REDIRECT = 2;

    /**
     * Built once when the class is initialized, this table backs both forString and forInt. Adding
     * a value means adding an entry here with a new int code, plus matching constants in Enum and
     * in the interface.
     */
    public static final StringEnumAbstractBase.Table table =
      new StringEnumAbstractBase.Table(new Enum[] {
        new Enum("Discard", INT_DISCARD),
        new Enum("Redirect", INT_REDIRECT),
      });
    private static final long serialVersionUID = 1L;
    /**
     * Deserialization would otherwise create a new Enum object. Returning the table entry for the
     * same int code keeps each value a singleton, so == still works.
     */
    private Object readResolve() { return forInt(intValue()); }
  }
}
