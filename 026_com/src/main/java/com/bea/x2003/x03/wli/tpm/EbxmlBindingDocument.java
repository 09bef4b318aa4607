/*
 * Defines a typed XML view of a document whose root holds an EbxmlBinding element, plus factories
 * to create or parse it. The element combines optional SignatureTransforms and Transport children
 * with a name and a set of optional settings: protocol name and version, three boolean flags, a
 * signature certificate reference, delivery semantics, a retry count, a retry interval and a
 * persist duration. Values are exposed both as Java values and, through x-prefixed methods, as
 * XMLBeans typed objects. DeliverySemantics is a restricted NMTOKEN whose permitted strings map
 * one to one onto an int-coded Enum kept in a lookup table, so callers can switch on ints or
 * compare with ==. Factories at each nesting level pass the matching static schema type and
 * options to the XMLBeans context type loader.
 */
package com.bea.x2003.x03.wli.tpm;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNMTOKEN;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface EbxmlBindingDocument extends XmlObject {
    /**
     * Resolved once at interface initialization by loading the schema type system through this
     * interface's class loader and resolving the handle string. The outer Factory's newInstance,
     * parse and validating-stream methods all pass this value to the loader.
     */
    public static final SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(
                    EbxmlBindingDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.SchemaTypeSystem")
                    .resolveHandle("ebxmlbinding7bd8doctype");

    /**
     * Returns the root EbxmlBinding. On a fresh document from newInstance, create it with
     * addNewEbxmlBinding before filling in values.
     */
    public EbxmlBinding getEbxmlBinding();

    /**
     * Replaces the root content from an existing EbxmlBinding. addNewEbxmlBinding instead creates
     * an empty one in place and returns it.
     */
    public void setEbxmlBinding(EbxmlBinding ebxmlBinding);

    public EbxmlBinding addNewEbxmlBinding();

    /**
     * Content of the root element. Its two child element types, SignatureTransforms and Transport,
     * are the inner types declared in SignatureTransformsDocument and TransportDocument, so the
     * same classes serve as standalone documents and as children here.
     */
    public interface EbxmlBinding extends XmlObject {
        public static final SchemaType type =
                (SchemaType) XmlBeans.typeSystemForClassLoader(
                        EbxmlBinding.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.SchemaTypeSystem")
                        .resolveHandle("ebxmlbinding8e9aelemtype");

        /**
         * Returns the nested SignatureTransforms child. To attach one, either build it in place
         * with addNewSignatureTransforms or pass an existing object to setSignatureTransforms.
         */
        public SignatureTransformsDocument.SignatureTransforms getSignatureTransforms();

        /**
         * Checks to see if the optional value has been set
         */
        public boolean isSetSignatureTransforms();

        public void setSignatureTransforms(SignatureTransformsDocument.SignatureTransforms signatureTransforms);

        public SignatureTransformsDocument.SignatureTransforms addNewSignatureTransforms();

        /**
         * Removes the optional value
         */
        public void unsetSignatureTransforms();

        /**
         * Transport follows the same get, set, addNew and unset pattern as SignatureTransforms;
         * the two are independent and either may be absent.
         */
        public TransportDocument.Transport getTransport();

        /**
         * Checks to see if the optional value has been set
         */
        public boolean isSetTransport();

        public void setTransport(TransportDocument.Transport transport);

        public TransportDocument.Transport addNewTransport();

        /**
         * Removes the optional value
         */
        public void unsetTransport();

        /**
         * Name is the only value on this type without an isSet and unset pair, so it cannot be
         * tested for or removed through this interface. Every other value listed here can.
         */
        public String getName();

        public XmlString xgetName();

        public void setName(String name);

        public void xsetName(XmlString name);

        /**
         * BusinessProtocolName and BusinessProtocolVersion are plain strings. Their x-forms return
         * XmlString objects, which can be edited as XML in place.
         */
        public String getBusinessProtocolName();

        public XmlString xgetBusinessProtocolName();

        /**
         * Checks to see if the optional value has been set
         */
        public boolean isSetBusinessProtocolName();

        public void setBusinessProtocolName(String businessProtocolName);

        public void xsetBusinessProtocolName(XmlString businessProtocolName);

        /**
         * Removes the optional value
         */
        public void unsetBusinessProtocolName();

        public String getBusinessProtocolVersion();

        public XmlString xgetBusinessProtocolVersion();

        /**
         * Checks to see if the optional value has been set
         */
        public boolean isSetBusinessProtocolVersion();

        public void setBusinessProtocolVersion(String businessProtocolVersion);

        public void xsetBusinessProtocolVersion(XmlString businessProtocolVersion);

        /**
         * Removes the optional value
         */
        public void unsetBusinessProtocolVersion();

        /**
         * getIsDefault returns a primitive boolean, which cannot express absence. isSetIsDefault
         * is what tells a missing value from an explicit false.
         */
        public boolean getIsDefault();

        public XmlBoolean xgetIsDefault();

        /**
         * Checks to see if the optional value has been set
         */
        public boolean isSetIsDefault();

        public void setIsDefault(boolean isDefault);

        public void xsetIsDefault(XmlBoolean isDefault);

        /**
         * Removes the optional value
         */
        public void unsetIsDefault();

        /**
         * The same rule applies to IsSignatureRequired: read isSetIsSignatureRequired first when
         * absence matters.
         */
        public boolean getIsSignatureRequired();

        public XmlBoolean xgetIsSignatureRequired();

        /**
         * Checks to see if the optional value has been set
         */
        public boolean isSetIsSignatureRequired();

        public void setIsSignatureRequired(boolean isSignatureRequired);

        public void xsetIsSignatureRequired(XmlBoolean isSignatureRequired);

        /**
         * Removes the optional value
         */
        public void unsetIsSignatureRequired();

        /**
         * Same primitive-boolean rule for IsReceiptSignatureRequired: pair the getter with
         * isSetIsReceiptSignatureRequired.
         */
        public boolean getIsReceiptSignatureRequired();

        public XmlBoolean xgetIsReceiptSignatureRequired();

        /**
         * Checks to see if the optional value has been set
         */
        public boolean isSetIsReceiptSignatureRequired();

        public void setIsReceiptSignatureRequired(boolean isReceiptSignatureRequired);

        public void xsetIsReceiptSignatureRequired(XmlBoolean isReceiptSignatureRequired);

        /**
         * Removes the optional value
         */
        public void unsetIsReceiptSignatureRequired();

        /**
         * SignatureCertificateName is a String in the plain accessors. Its x-form uses the
         * Reference type rather than XmlString, so xsetSignatureCertificateName needs a Reference
         * object.
         */
        public String getSignatureCertificateName();

        public Reference xgetSignatureCertificateName();

        /**
         * Checks to see if the optional value has been set
         */
        public boolean isSetSignatureCertificateName();

        public void setSignatureCertificateName(String signatureCertificateName);

        public void xsetSignatureCertificateName(Reference signatureCertificateName);

        /**
         * Removes the optional value
         */
        public void unsetSignatureCertificateName();

        /**
         * Gets the "DeliverySemantics" attribute
         */
        public DeliverySemantics.Enum getDeliverySemantics();

        /**
         * Gets (as xml) the "DeliverySemantics" attribute
         */
        public DeliverySemantics xgetDeliverySemantics();

        /**
         * Checks to see if optional attribute has been set
         */
        public boolean isSetDeliverySemantics();

        /**
         * Takes an Enum constant such as DeliverySemantics.AT_LEAST_ONCE. xsetDeliverySemantics
         * below takes the XML-typed value instead, for example one built with
         * DeliverySemantics.Factory.
         */
        public void setDeliverySemantics(DeliverySemantics.Enum deliverySemantics);

        public void xsetDeliverySemantics(DeliverySemantics deliverySemantics);

        /**
         * Removes optional attribute
         */
        public void unsetDeliverySemantics();

        /**
         * Kept as BigInteger, so counts beyond the long range fit. xgetRetries exposes the value
         * as XmlNonNegativeInteger, the schema type for whole numbers from zero upward.
         */
        public BigInteger getRetries();

        public XmlNonNegativeInteger xgetRetries();

        /**
         * Checks to see if the optional value has been set
         */
        public boolean isSetRetries();

        public void setRetries(BigInteger retries);

        public void xsetRetries(XmlNonNegativeInteger retries);

        /**
         * Removes the optional value
         */
        public void unsetRetries();

        /**
         * RetryInterval is held as raw text; nothing here parses it into a time value, so callers
         * interpret the string themselves.
         */
        public String getRetryInterval();

        public XmlString xgetRetryInterval();

        /**
         * Checks to see if the optional value has been set
         */
        public boolean isSetRetryInterval();

        public void setRetryInterval(String retryInterval);

        public void xsetRetryInterval(XmlString retryInterval);

        /**
         * Removes the optional value
         */
        public void unsetRetryInterval();

        /**
         * PersistDuration is also plain text, with the same String and XmlString pairing and no
         * parsing.
         */
        public String getPersistDuration();

        public XmlString xgetPersistDuration();

        /**
         * Checks to see if the optional value has been set
         */
        public boolean isSetPersistDuration();

        public void setPersistDuration(String persistDuration);

        public void xsetPersistDuration(XmlString persistDuration);

        /**
         * Removes the optional value
         */
        public void unsetPersistDuration();

        /**
         * Restricted NMTOKEN type with eight permitted strings: four values, each in a mixed-case
         * and an all-caps spelling. Each spelling has its own Enum instance and int code.
         */
        public static interface DeliverySemantics extends XmlNMTOKEN {
            public static final SchemaType type =
                    (SchemaType) XmlBeans.typeSystemForClassLoader(
                            DeliverySemantics.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.SchemaTypeSystem")
                            .resolveHandle("deliverysemanticsd826attrtype");

            /**
             * Each constant is fetched by forString, which triggers Enum's static initialization
             * so the table exists first. The result is the very instance stored in the table, so
             * == comparison with values returned by getDeliverySemantics holds.
             */
            public static final Enum BEST_EFFORT =
                    Enum.forString("BestEffort");
            public static final Enum BESTEFFORT =
                    Enum.forString("BESTEFFORT");
            public static final Enum ONCE_AND_ONLY_ONCE =
                    Enum.forString("OnceAndOnlyOnce");
            public static final Enum ONCEANDONLYONCE =
                    Enum.forString("ONCEANDONLYONCE");
            public static final Enum AT_LEAST_ONCE =
                    Enum.forString("AtLeastOnce");
            public static final Enum ATLEASTONCE = Enum.forString("ATLEASTONCE");
            public static final Enum AT_MOST_ONCE =
                    Enum.forString("AtMostOnce");
            public static final Enum ATMOSTONCE = Enum.forString("ATMOSTONCE");

            /**
             * Public copies of Enum's int codes. In Enum they carry no access modifier and are
             * visible only within this package, whereas interface fields are implicitly public, so
             * switch statements elsewhere use these.
             */
            public static final int INT_BEST_EFFORT = Enum.INT_BEST_EFFORT;
            public static final int INT_BESTEFFORT = Enum.INT_BESTEFFORT;
            public static final int INT_ONCE_AND_ONLY_ONCE = Enum.INT_ONCE_AND_ONLY_ONCE;
            public static final int INT_ONCEANDONLYONCE = Enum.INT_ONCEANDONLYONCE;
            public static final int INT_AT_LEAST_ONCE = Enum.INT_AT_LEAST_ONCE;
            public static final int INT_ATLEASTONCE = Enum.INT_ATLEASTONCE;
            public static final int INT_AT_MOST_ONCE = Enum.INT_AT_MOST_ONCE;
            public static final int INT_ATMOSTONCE = Enum.INT_ATMOSTONCE;

            /**
             * Returns the current value in its base enum form; compare it with the constants above
             * or switch on its intValue().
             */
            StringEnumAbstractBase enumValue();

            /**
             * Sets the value from an enum object directly, as setDeliverySemantics does from the
             * parent element.
             */
            void set(StringEnumAbstractBase value);

            /**
             * Enumeration value class for com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument$EbxmlBinding$DeliverySemantics.
             * These enum values can be used as follows:
             * <pre>
             * enum.toString(); // returns the string value of the enum
             * enum.intValue(); // returns an int value, useful for switches
             * // e.g., case Enum.INT_BEST_EFFORT
             * Enum.forString(s); // returns the enum value for a string
             * Enum.forInt(i); // returns the enum value for an int
             * </pre>
             * Enumeration objects are immutable singleton objects that
             * can be compared using == object equality. They have no
             * public constructor. See the constants defined within this
             * class for all the valid values.
             */
            public static final class Enum extends StringEnumAbstractBase {
                /**
                 * Returns the enum value for a string, or null if none.
                 */
                public static Enum forString(String s) {
                    // Exact-key lookup in the table: "BestEffort" gives BEST_EFFORT and
                    // "BESTEFFORT" gives BESTEFFORT, while "besteffort" matches neither spelling
                    // and yields null.
                    return (Enum) table.forString(s);
                }

                /**
                 * Returns the enum value corresponding to an int, or null if none.
                 */
                public static Enum forInt(int i) {
                    // Looks up by int code: forInt(5) gives AT_LEAST_ONCE, while codes such as 0
                    // or 9, outside the 1 to 8 used in the table, give null.
                    return (Enum) table.forInt(i);
                }

                /**
                 * Private, so the eight table entries are the only instances and identity
                 * comparison holds.
                 */
                private Enum(String s, int i) {
                    super(s, i);
                }

                /**
                 * Codes run 1 to 8 in the same order as the table entries. Adding a value needs a
                 * new code, a table entry and matching public constants on DeliverySemantics.
                 */
                static final int INT_BEST_EFFORT = 1;
                static final int INT_BESTEFFORT = 2;
                static final int INT_ONCE_AND_ONLY_ONCE = 3;
                static final int INT_ONCEANDONLYONCE = 4;
                static final int INT_AT_LEAST_ONCE = 5;
                static final int INT_ATLEASTONCE = 6;
                static final int INT_AT_MOST_ONCE = 7;
                static final int INT_ATMOSTONCE = 8;

                /**
                 * The single registry of values. forString and forInt both resolve through it, and
                 * every public constant above is one of these instances.
                 */
                public static final StringEnumAbstractBase.Table table =
                        new StringEnumAbstractBase.Table(new Enum[]{
                                new Enum("BestEffort", INT_BEST_EFFORT),
                                new Enum("BESTEFFORT", INT_BESTEFFORT),
                                new Enum("OnceAndOnlyOnce", INT_ONCE_AND_ONLY_ONCE),
                                new Enum("ONCEANDONLYONCE", INT_ONCEANDONLYONCE),
                                new Enum("AtLeastOnce", INT_AT_LEAST_ONCE),
                                new Enum("ATLEASTONCE", INT_ATLEASTONCE),
                                new Enum("AtMostOnce", INT_AT_MOST_ONCE),
                                new Enum("ATMOSTONCE", INT_ATMOSTONCE),});
                private static final long serialVersionUID = 1L;

                /**
                 * Deserialization would otherwise yield a second object per value. Mapping back
                 * through the int code returns the table instance: a deserialized AtMostOnce
                 * carries code 7, and forInt(7) returns the AT_MOST_ONCE constant, keeping ==
                 * comparisons valid.
                 */
                private Object readResolve() {
                    return forInt(intValue());
                }
            }

            /**
             * Creates standalone DeliverySemantics values, for example to pass to
             * xsetDeliverySemantics.
             */
            public static final class Factory {
                public static com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.
                        EbxmlBinding.DeliverySemantics newValue(Object obj) {
                    // Goes straight to the schema type rather than the context type loader,
                    // turning obj into a value of this type.
                    return (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.
                            EbxmlBinding.DeliverySemantics)
                            type.newValue(obj);
                }

                public static com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.
                        EbxmlBinding.DeliverySemantics newInstance() {
                    // Null options select the loader's defaults; the overload below forwards
                    // caller options.
                    return (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.
                            EbxmlBinding.DeliverySemantics)
                            XmlBeans.getContextTypeLoader().newInstance(
                                    com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.
                                            EbxmlBinding.DeliverySemantics.type,
                                    null);
                }

                public static com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.
                        EbxmlBinding.DeliverySemantics newInstance(XmlOptions options) {
                    return (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.
                            EbxmlBinding.DeliverySemantics)
                            XmlBeans.getContextTypeLoader().newInstance(
                                    com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.
                                            EbxmlBinding.DeliverySemantics.type,
                                    options);
                }

                /**
                 * The private constructor allows static use only.
                 */
                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * Creates a bare EbxmlBinding outside any document. Parsing is offered only on the outer
         * document Factory.
         */
        public static final class Factory {
            public static com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.
                    EbxmlBinding newInstance() {
                // Builds an empty element of the inner type, not a document; use the outer Factory
                // when a root wrapper is needed.
                return (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.
                        EbxmlBinding)
                        XmlBeans.getContextTypeLoader().newInstance(
                                com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.
                                        EbxmlBinding.type, null);
            }

            public static com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.
                    EbxmlBinding newInstance(XmlOptions options) {
                return (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.
                        EbxmlBinding)
                        XmlBeans.getContextTypeLoader().newInstance(
                                com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.
                                        EbxmlBinding.type, options);
            }

            /**
             * No instances; static methods only.
             */
            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * Creates and parses whole documents. Each method resolves through the type loader of the
     * current thread's context class loader and passes the document type so input is read against
     * it.
     */
    public static final class Factory {
        public static com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument newInstance() {
            // Null options mean the loader's defaults; the next overload forwards the caller's
            // options.
            return (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument) XmlBeans.getContextTypeLoader()
                    .newInstance(com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument newInstance(XmlOptions options) {
            return (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument) XmlBeans.getContextTypeLoader()
                    .newInstance(com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument parse(
                String xmlAsString) throws XmlException {
            // The loader receives the expected type and the result is cast to this interface.
            // Malformed text surfaces as XmlException.
            return (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString,
                            com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.type,
                            null);
        }

        public static com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument parse(
                String xmlAsString, XmlOptions options) throws XmlException {
            return (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString,
                            com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.type,
                            options);
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument parse(
                File file) throws XmlException, IOException {
            // IOException is declared because the loader reads the file itself before any XML
            // parsing takes place.
            return (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument) XmlBeans.getContextTypeLoader()
                    .parse(file,
                            com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.type,
                            null);
        }

        public static com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument parse(
                File file, XmlOptions options) throws XmlException, IOException {
            return (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument) XmlBeans.getContextTypeLoader()
                    .parse(file,
                            com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.type,
                            options);
        }

        public static com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument parse(
                URL u) throws XmlException, IOException {
            // The loader opens the URL, so connection and read failures arrive as IOException.
            return (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument) XmlBeans.getContextTypeLoader()
                    .parse(u,
                            com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.type,
                            null);
        }

        public static com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument parse(
                URL u, XmlOptions options) throws XmlException, IOException {
            return (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument) XmlBeans.getContextTypeLoader()
                    .parse(u,
                            com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.type,
                            options);
        }

        public static com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument parse(
                InputStream is) throws XmlException, IOException {
            // Reads raw bytes; I/O failures stay separate from XML errors.
            return (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument) XmlBeans.getContextTypeLoader()
                    .parse(is,
                            com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.type,
                            null);
        }

        public static com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument parse(
                InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument) XmlBeans.getContextTypeLoader()
                    .parse(is,
                            com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.type,
                            options);
        }

        public static com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument parse(
                Reader r) throws XmlException, IOException {
            // Reads already-decoded characters instead of bytes.
            return (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument) XmlBeans.getContextTypeLoader()
                    .parse(r,
                            com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.type,
                            null);
        }

        public static com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument parse(
                Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument) XmlBeans.getContextTypeLoader()
                    .parse(r,
                            com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.type,
                            options);
        }

        public static com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument parse(
                XMLStreamReader sr) throws XmlException {
            // Builds from an existing StAX reader; no stream is opened, so only XmlException is
            // declared.
            return (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument) XmlBeans.getContextTypeLoader()
                    .parse(sr,
                            com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.type,
                            null);
        }

        public static com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument parse(
                XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument) XmlBeans.getContextTypeLoader()
                    .parse(sr,
                            com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.type,
                            options);
        }

        public static com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument parse(
                Node node) throws XmlException {
            // Wraps an existing DOM node into the typed view instead of reading text.
            return (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument) XmlBeans.getContextTypeLoader()
                    .parse(node,
                            com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.type,
                            null);
        }

        public static com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument parse(
                Node node, XmlOptions options) throws XmlException {
            return (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument) XmlBeans.getContextTypeLoader()
                    .parse(node,
                            com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.type,
                            options);
        }

        public static com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument parse(
                XMLInputStream xis) throws XmlException, XMLStreamException {
            // XMLInputStream belongs to the XMLBeans stream API, so its XMLStreamException is
            // declared alongside XmlException.
            return (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument) XmlBeans.getContextTypeLoader()
                    .parse(xis,
                            com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.type,
                            null);
        }

        public static com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument parse(
                XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument) XmlBeans.getContextTypeLoader()
                    .parse(xis,
                            com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.type,
                            options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Builds no document. Instead it returns a stream that validates the events of xis
            // against the document type as they are read through it.
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis,
                            com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.type,
                            null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis,
                            com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.type,
                            options);
        }

        /**
         * The private constructor prevents instances of the holder class.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
