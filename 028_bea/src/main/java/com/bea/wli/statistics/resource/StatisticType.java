/*
 * Defines an XML string type whose value must be one of three words: count, range or interval. The
 * static schema type is resolved once, when the interface initializes, and every Factory method
 * creates, parses or validates against that one type through the context type loader. The nested
 * Enum holds one shared instance per allowed word. Each of those instances pairs its string with
 * an int from 1 to 3, and the int constants here repeat those numbers.
 */
package com.bea.wli.statistics.resource;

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

public interface StatisticType extends XmlString
{
    /**
     * Gets the class loader of StatisticType, taking the class from the field in
     * ClassLiteralHelper and loading it by name only while that field is still null. It then asks
     * XmlBeans for the compiled type system stored under that loader and resolves this type's
     * handle inside it. The Factory methods and the Enum constants below all depend on this value.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
            (ClassLiteralHelper.statisticTypeClass == null
                    ? (ClassLiteralHelper.statisticTypeClass = ClassLiteralHelper.classForName("com.bea.wli.statistics.resource.StatisticType"))
                    : ClassLiteralHelper.statisticTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("statistictype4e57type");
    /**
     * Calling Enum.forString first initializes Enum, so its table is already built when these
     * lookups run; each constant is therefore the same object held in that table.
     */
    public static final Enum COUNT = Enum.forString("count");
    public static final Enum RANGE = Enum.forString("range");
    public static final Enum INTERVAL = Enum.forString("interval");
    /**
     * These match the ints given to the Enum entries, so code can switch on
     * enumValue().intValue(); for example RANGE.intValue() is 2, which equals INT_RANGE.
     */
    public static final int INT_COUNT = 1;
    public static final int INT_RANGE = 2;
    public static final int INT_INTERVAL = 3;
    
    /**
     * Returns the current value as one of the shared Enum instances, so it can be compared with
     * COUNT, RANGE or INTERVAL using ==.
     */
    StringEnumAbstractBase enumValue();
    
    void set(StringEnumAbstractBase value);
    
    /**
     * The constructor is private, so the three instances built in the static block are the only
     * ones that exist.
     */
    public static final class Enum extends StringEnumAbstractBase
    {
        static final int INT_COUNT = 1;
        static final int INT_RANGE = 2;
        static final int INT_INTERVAL = 3;
        
        /**
         * The lookup is exact and goes through the shared table; "count" gives the same object as
         * COUNT.
         */
        public static Enum forString(final String s) {
            return (Enum)Enum.table.forString(s);
        }
        
        /**
         * Looks up by the numeric code, so forInt(3) yields the INTERVAL instance.
         */
        public static Enum forInt(final int i) {
            return (Enum)Enum.table.forInt(i);
        }
        
        private Enum(final String s, final int i) {
            super(s, i);
        }
        
        public static final Table table;
        private static final long serialVersionUID = 1L;
        
        /**
         * After deserialization, the new copy is swapped for the table instance that has the same
         * int, so identity comparisons still hold.
         */
        private Object readResolve() {
            return forInt(this.intValue());
        }
        
        static {
            // The strings and ints set here must stay in step with the int constants and the
            // public Enum constants above; otherwise a forString or forInt lookup would return a
            // different entry.
            table = new Table(new Enum[] { new Enum("count", 1), new Enum("range", 2), new Enum("interval", 3) });
        }
    }
    
    /**
     * Static creators for values of the schema type. A method without an options argument passes
     * null, which gives the loader's default behaviour.
     */
    public static final class Factory
    {
        /**
         * Converts an arbitrary Java object into a value of this type by way of
         * SchemaType.newValue.
         */
        public static StatisticType newValue(final Object obj) {
            return (StatisticType)StatisticType.type.newValue(obj);
        }
        
        /**
         * Creates an empty instance, which is not yet set to any of the three allowed words.
         */
        public static StatisticType newInstance() {
            return (StatisticType)XmlBeans.getContextTypeLoader().newInstance(StatisticType.type, null);
        }
        
        public static StatisticType newInstance(final XmlOptions options) {
            return (StatisticType)XmlBeans.getContextTypeLoader().newInstance(StatisticType.type, options);
        }
        
        /**
         * Every parse overload casts the loader's result to StatisticType and throws XmlException
         * for input that is not well-formed XML.
         */
        public static StatisticType parse(final String xmlAsString) throws XmlException {
            return (StatisticType)XmlBeans.getContextTypeLoader().parse(xmlAsString, StatisticType.type, null);
        }
        
        public static StatisticType parse(final String xmlAsString, final XmlOptions options) throws XmlException {
            return (StatisticType)XmlBeans.getContextTypeLoader().parse(xmlAsString, StatisticType.type, options);
        }
        
        /**
         * The File, URL, InputStream and Reader variants may also throw IOException while reading
         * the source.
         */
        public static StatisticType parse(final File file) throws XmlException, IOException {
            return (StatisticType)XmlBeans.getContextTypeLoader().parse(file, StatisticType.type, null);
        }
        
        public static StatisticType parse(final File file, final XmlOptions options) throws XmlException, IOException {
            return (StatisticType)XmlBeans.getContextTypeLoader().parse(file, StatisticType.type, options);
        }
        
        public static StatisticType parse(final URL u) throws XmlException, IOException {
            return (StatisticType)XmlBeans.getContextTypeLoader().parse(u, StatisticType.type, null);
        }
        
        public static StatisticType parse(final URL u, final XmlOptions options) throws XmlException, IOException {
            return (StatisticType)XmlBeans.getContextTypeLoader().parse(u, StatisticType.type, options);
        }
        
        public static StatisticType parse(final InputStream is) throws XmlException, IOException {
            return (StatisticType)XmlBeans.getContextTypeLoader().parse(is, StatisticType.type, null);
        }
        
        public static StatisticType parse(final InputStream is, final XmlOptions options) throws XmlException, IOException {
            return (StatisticType)XmlBeans.getContextTypeLoader().parse(is, StatisticType.type, options);
        }
        
        public static StatisticType parse(final Reader r) throws XmlException, IOException {
            return (StatisticType)XmlBeans.getContextTypeLoader().parse(r, StatisticType.type, null);
        }
        
        public static StatisticType parse(final Reader r, final XmlOptions options) throws XmlException, IOException {
            return (StatisticType)XmlBeans.getContextTypeLoader().parse(r, StatisticType.type, options);
        }
        
        /**
         * Reads from a StAX stream reader, so no IOException is declared.
         */
        public static StatisticType parse(final XMLStreamReader sr) throws XmlException {
            return (StatisticType)XmlBeans.getContextTypeLoader().parse(sr, StatisticType.type, null);
        }
        
        public static StatisticType parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException {
            return (StatisticType)XmlBeans.getContextTypeLoader().parse(sr, StatisticType.type, options);
        }
        
        public static StatisticType parse(final Node node) throws XmlException {
            return (StatisticType)XmlBeans.getContextTypeLoader().parse(node, StatisticType.type, null);
        }
        
        public static StatisticType parse(final Node node, final XmlOptions options) throws XmlException {
            return (StatisticType)XmlBeans.getContextTypeLoader().parse(node, StatisticType.type, options);
        }
        
        /**
         * Uses the older XmlBeans XMLInputStream API, which adds its own XMLStreamException.
         */
        public static StatisticType parse(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return (StatisticType)XmlBeans.getContextTypeLoader().parse(xis, StatisticType.type, null);
        }
        
        public static StatisticType parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return (StatisticType)XmlBeans.getContextTypeLoader().parse(xis, StatisticType.type, options);
        }
        
        /**
         * Wraps the given stream so that its events are checked against this schema type as they
         * are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, StatisticType.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, StatisticType.type, options);
        }
        
        /**
         * The private constructor means Factory is used only through its static methods.
         */
        private Factory() {
        }
    }
}
