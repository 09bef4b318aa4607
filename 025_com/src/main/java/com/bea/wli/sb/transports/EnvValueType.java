/*
 * Typed XMLBeans binding for one environment value entry: a name, optional plain and localized
 * display names and descriptions, a simple-value flag, a category enumeration, and optional int,
 * boolean, string or arbitrary XML data. The static type field resolves its schema type through
 * this interface's class loader. EnvValueType$1 loads the Class object with Class.forName on first
 * use and caches it, turning a missing class into NoClassDefFoundError. Factory passes that type
 * to the XMLBeans context type loader to create, parse or validate instances.
 */
package com.bea.wli.sb.transports;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface EnvValueType extends XmlObject {
    // The Class object is cached in a helper class; its loader resolves the compiled schema type system.
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((EnvValueType$1.class$com$bea$wli$sb$transports$EnvValueType == null ? (EnvValueType$1.class$com$bea$wli$sb$transports$EnvValueType = EnvValueType$1.class$("com.bea.wli.sb.transports.EnvValueType")) : EnvValueType$1.class$com$bea$wli$sb$transports$EnvValueType).getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("envvaluetype0461type");

    /**
     * The name has no isSet or unset pair, unlike the display name and description fields that
     * follow.
     */
    String getName();

    XmlString xgetName();

    void setName(String name);

    void xsetName(XmlString name);

    /**
     * The plain string and the LocalizedTextType element are separate optional members, each with
     * its own isSet test.
     */
    String getDisplayName();

    XmlString xgetDisplayName();

    boolean isSetDisplayName();

    void setDisplayName(String displayName);

    void xsetDisplayName(XmlString displayName);

    void unsetDisplayName();

    /**
     * addNewLocalizedDisplayName creates an empty LocalizedTextType child and returns it, while
     * setLocalizedDisplayName takes a value built elsewhere.
     */
    LocalizedTextType getLocalizedDisplayName();

    boolean isSetLocalizedDisplayName();

    void setLocalizedDisplayName(LocalizedTextType localizedDisplayName);

    LocalizedTextType addNewLocalizedDisplayName();

    void unsetLocalizedDisplayName();

    /**
     * Descriptions follow the same plain-plus-localized pattern as display names.
     */
    String getDescription();

    XmlString xgetDescription();

    boolean isSetDescription();

    void setDescription(String description);

    void xsetDescription(XmlString description);

    void unsetDescription();

    LocalizedTextType getLocalizedDescription();

    boolean isSetLocalizedDescription();

    void setLocalizedDescription(LocalizedTextType localizedDescription);

    LocalizedTextType addNewLocalizedDescription();

    void unsetLocalizedDescription();

    /**
     * Like the name, the simple-value flag and the category carry no isSet methods.
     */
    boolean getSimpleValue();

    XmlBoolean xgetSimpleValue();

    void setSimpleValue(boolean simpleValue);

    void xsetSimpleValue(XmlBoolean simpleValue);

    /**
     * The category getter returns the EnvValueTypeCategoryEnum constant; xget gives the
     * schema-typed value for use with XML APIs.
     */
    EnvValueTypeCategoryEnum.Enum getCategory();

    EnvValueTypeCategoryEnum xgetCategory();

    void setCategory(EnvValueTypeCategoryEnum.Enum category);

    void xsetCategory(EnvValueTypeCategoryEnum category);

    /**
     * The int, boolean and string data fields are each optional, and primitive getters cannot show
     * absence: getIntData may return 0 for a missing element, so isSetIntData is the reliable
     * test.
     */
    int getIntData();

    XmlInt xgetIntData();

    boolean isSetIntData();

    void setIntData(int intData);

    void xsetIntData(XmlInt intData);

    void unsetIntData();

    /**
     * As with intData, a false from getBooleanData is ambiguous until isSetBooleanData is checked.
     */
    boolean getBooleanData();

    XmlBoolean xgetBooleanData();

    boolean isSetBooleanData();

    void setBooleanData(boolean booleanData);

    void xsetBooleanData(XmlBoolean booleanData);

    void unsetBooleanData();

    /**
     * getStringData returns null when the element is absent.
     */
    String getStringData();

    XmlString xgetStringData();

    boolean isSetStringData();

    void setStringData(String stringData);

    void xsetStringData(XmlString stringData);

    void unsetStringData();

    /**
     * Custom data is arbitrary XML typed only as XmlObject; addNewCustomData adds an empty child
     * for the caller to fill.
     */
    XmlObject getCustomData();

    boolean isSetCustomData();

    void setCustomData(XmlObject customData);

    XmlObject addNewCustomData();

    /**
     * unsetCustomData removes the element so isSetCustomData returns false.
     */
    void unsetCustomData();

    /**
     * Every parse overload passes this interface's type, with null or the given options, to the
     * context type loader and casts the result. Read errors from File, URL, InputStream and Reader
     * sources surface as IOException, and parse failures as XmlException.
     */
    public static final class Factory {
        public static EnvValueType newInstance() {
            return (EnvValueType) XmlBeans.getContextTypeLoader().newInstance(EnvValueType.type, (XmlOptions) null);
        }

        public static EnvValueType newInstance(XmlOptions options) {
            return (EnvValueType) XmlBeans.getContextTypeLoader().newInstance(EnvValueType.type, options);
        }

        public static EnvValueType parse(String xmlAsString) throws XmlException {
            return (EnvValueType) XmlBeans.getContextTypeLoader().parse(xmlAsString, EnvValueType.type, (XmlOptions) null);
        }

        public static EnvValueType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (EnvValueType) XmlBeans.getContextTypeLoader().parse(xmlAsString, EnvValueType.type, options);
        }

        public static EnvValueType parse(File file) throws XmlException, IOException {
            return (EnvValueType) XmlBeans.getContextTypeLoader().parse(file, EnvValueType.type, (XmlOptions) null);
        }

        public static EnvValueType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (EnvValueType) XmlBeans.getContextTypeLoader().parse(file, EnvValueType.type, options);
        }

        public static EnvValueType parse(URL url) throws XmlException, IOException {
            return (EnvValueType) XmlBeans.getContextTypeLoader().parse(url, EnvValueType.type, (XmlOptions) null);
        }

        public static EnvValueType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (EnvValueType) XmlBeans.getContextTypeLoader().parse(url, EnvValueType.type, options);
        }

        public static EnvValueType parse(InputStream is) throws XmlException, IOException {
            return (EnvValueType) XmlBeans.getContextTypeLoader().parse(is, EnvValueType.type, (XmlOptions) null);
        }

        public static EnvValueType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (EnvValueType) XmlBeans.getContextTypeLoader().parse(is, EnvValueType.type, options);
        }

        public static EnvValueType parse(Reader reader) throws XmlException, IOException {
            return (EnvValueType) XmlBeans.getContextTypeLoader().parse(reader, EnvValueType.type, (XmlOptions) null);
        }

        public static EnvValueType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (EnvValueType) XmlBeans.getContextTypeLoader().parse(reader, EnvValueType.type, options);
        }

        public static EnvValueType parse(XMLStreamReader sr) throws XmlException {
            return (EnvValueType) XmlBeans.getContextTypeLoader().parse(sr, EnvValueType.type, (XmlOptions) null);
        }

        public static EnvValueType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (EnvValueType) XmlBeans.getContextTypeLoader().parse(sr, EnvValueType.type, options);
        }

        public static EnvValueType parse(Node node) throws XmlException {
            return (EnvValueType) XmlBeans.getContextTypeLoader().parse(node, EnvValueType.type, (XmlOptions) null);
        }

        public static EnvValueType parse(Node node, XmlOptions options) throws XmlException {
            return (EnvValueType) XmlBeans.getContextTypeLoader().parse(node, EnvValueType.type, options);
        }

        public static EnvValueType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (EnvValueType) XmlBeans.getContextTypeLoader().parse(xis, EnvValueType.type, (XmlOptions) null);
        }

        public static EnvValueType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (EnvValueType) XmlBeans.getContextTypeLoader().parse(xis, EnvValueType.type, options);
        }

        /**
         * Returns a stream that checks events read through it against EnvValueType's schema type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EnvValueType.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EnvValueType.type, options);
        }

        /**
         * Private so that Factory serves only as a holder for static methods.
         */
        private Factory() {
        }
    }
}
