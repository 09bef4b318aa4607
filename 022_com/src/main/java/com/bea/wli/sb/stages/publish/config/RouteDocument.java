/*
 * Binds a route XML document to typed Java views through XmlBeans. The outer document holds one
 * route element, which carries an optional service reference, an optional operation value with a
 * passThrough flag, and an optional outbound-transform action sequence. Every factory method hands
 * its input and one of the three static SchemaType fields to the context type loader, then casts
 * the result to the matching interface. That schema type decides which interface the loader's
 * object implements. Each type field is resolved by handle from one named type system through the
 * interface's own class loader the first time that interface is initialised. Route extends the
 * shared base action type, so code written against that base also accepts a route.
 */
package com.bea.wli.sb.stages.publish.config;

import com.bea.wli.sb.reference.ServiceRef;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.config.BaseActionType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document type.
 * Localname: route
 * Java type: com.bea.wli.sb.stages.publish.config.RouteDocument
 */
public interface RouteDocument extends XmlObject {
    /**
     * A factory class with static methods for creating
     * and parsing instances of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty document with no route element yet; getRoute returns null until
         * addNewRoute or setRoute supplies one.
         */
        public static com.bea.wli.sb.stages.publish.config.RouteDocument newInstance() {
            // Null XmlOptions select the library defaults; the cast holds because the loader
            // builds its object from this document's schema type.
            return (com.bea.wli.sb.stages.publish.config.RouteDocument) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.stages.publish.config.RouteDocument.type, (XmlOptions) null);
        }

        /**
         * Same as the no-argument form, but the caller's options are forwarded unchanged to the
         * loader.
         */
        public static com.bea.wli.sb.stages.publish.config.RouteDocument newInstance( XmlOptions options ) {
            return (com.bea.wli.sb.stages.publish.config.RouteDocument) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.stages.publish.config.RouteDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.stages.publish.config.RouteDocument parse( String xmlAsString ) throws XmlException {
            // Parses the whole string as XML and types it as a route document; malformed text, or
            // a root the loader will not accept as this document type, is reported as
            // XmlException.
            return (com.bea.wli.sb.stages.publish.config.RouteDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.stages.publish.config.RouteDocument.type, (XmlOptions) null);
        }

        /**
         * Passing null options here behaves like the one-argument form above.
         */
        public static com.bea.wli.sb.stages.publish.config.RouteDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
            return (com.bea.wli.sb.stages.publish.config.RouteDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.stages.publish.config.RouteDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.stages.publish.config.RouteDocument parse( File file ) throws XmlException, IOException {
            // Reads and parses the file; a failure to read it surfaces as IOException, kept apart
            // from XmlException for bad content.
            return (com.bea.wli.sb.stages.publish.config.RouteDocument) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.stages.publish.config.RouteDocument.type, (XmlOptions) null);
        }

        public static com.bea.wli.sb.stages.publish.config.RouteDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
            return (com.bea.wli.sb.stages.publish.config.RouteDocument) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.stages.publish.config.RouteDocument.type, options);
        }

        /**
         * The URL has to be fetched before anything can be parsed, so an unreachable or missing
         * resource ends in IOException.
         */
        public static com.bea.wli.sb.stages.publish.config.RouteDocument parse( URL u ) throws XmlException, IOException {
            return (com.bea.wli.sb.stages.publish.config.RouteDocument) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.stages.publish.config.RouteDocument.type, (XmlOptions) null);
        }

        public static com.bea.wli.sb.stages.publish.config.RouteDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
            return (com.bea.wli.sb.stages.publish.config.RouteDocument) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.stages.publish.config.RouteDocument.type, options);
        }

        /**
         * Takes raw bytes, so turning them into characters is left to the parser, unlike the
         * Reader form below.
         */
        public static com.bea.wli.sb.stages.publish.config.RouteDocument parse( InputStream is ) throws XmlException, IOException {
            return (com.bea.wli.sb.stages.publish.config.RouteDocument) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.stages.publish.config.RouteDocument.type, (XmlOptions) null);
        }

        public static com.bea.wli.sb.stages.publish.config.RouteDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
            return (com.bea.wli.sb.stages.publish.config.RouteDocument) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.stages.publish.config.RouteDocument.type, options);
        }

        /**
         * The Reader already yields decoded characters, so the caller has chosen the character
         * decoding before parsing starts.
         */
        public static com.bea.wli.sb.stages.publish.config.RouteDocument parse( Reader r ) throws XmlException, IOException {
            return (com.bea.wli.sb.stages.publish.config.RouteDocument) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.stages.publish.config.RouteDocument.type, (XmlOptions) null);
        }

        public static com.bea.wli.sb.stages.publish.config.RouteDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
            return (com.bea.wli.sb.stages.publish.config.RouteDocument) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.stages.publish.config.RouteDocument.type, options);
        }

        /**
         * Pulls events from a StAX reader supplied by the caller; only XmlException is declared,
         * so problems arrive as that or as unchecked exceptions.
         */
        public static com.bea.wli.sb.stages.publish.config.RouteDocument parse( XMLStreamReader sr ) throws XmlException {
            return (com.bea.wli.sb.stages.publish.config.RouteDocument) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.stages.publish.config.RouteDocument.type, (XmlOptions) null);
        }

        public static com.bea.wli.sb.stages.publish.config.RouteDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
            return (com.bea.wli.sb.stages.publish.config.RouteDocument) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.stages.publish.config.RouteDocument.type, options);
        }

        /**
         * Takes an in-memory DOM node instead of text or a stream, so no IOException is declared.
         */
        public static com.bea.wli.sb.stages.publish.config.RouteDocument parse( Node node ) throws XmlException {
            return (com.bea.wli.sb.stages.publish.config.RouteDocument) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.stages.publish.config.RouteDocument.type, (XmlOptions) null);
        }

        public static com.bea.wli.sb.stages.publish.config.RouteDocument parse( Node node, XmlOptions options ) throws XmlException {
            return (com.bea.wli.sb.stages.publish.config.RouteDocument) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.stages.publish.config.RouteDocument.type, options);
        }

        /**
         * Reads from the XmlBeans XMLInputStream, whose own XMLStreamException is declared next to
         * XmlException.
         */
        public static com.bea.wli.sb.stages.publish.config.RouteDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.stages.publish.config.RouteDocument) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.stages.publish.config.RouteDocument.type, (XmlOptions) null);
        }

        public static com.bea.wli.sb.stages.publish.config.RouteDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.stages.publish.config.RouteDocument) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.stages.publish.config.RouteDocument.type, options);
        }

        /**
         * Returns a stream that checks the events read through it against the route document type
         * rather than building a document.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.stages.publish.config.RouteDocument.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.stages.publish.config.RouteDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /** Gets the "route" element */
    public RouteDocument.Route getRoute();

    /** Sets the "route" element */
    public void setRoute( RouteDocument.Route route );

    /** Appends and returns a new empty "route" element */
    public RouteDocument.Route addNewRoute();

    /**
     * An XML route element.
     */
    public interface Route extends BaseActionType {
        /**
         * An XML anonymous type.
         */
        public interface Operation extends XmlString {
            /**
             * A factory class with static methods for creating
             * instances of this type.
             */
            public static final class Factory {
                /**
                 * Creates a free-standing operation value with no content and no passThrough
                 * attribute; isSetPassThrough tells an absent attribute from an explicit false,
                 * which getPassThrough alone cannot do.
                 */
                public static RouteDocument.Route.Operation newInstance() {
                    return (RouteDocument.Route.Operation) XmlBeans.getContextTypeLoader().newInstance(RouteDocument.Route.Operation.type, (XmlOptions) null);
                }

                public static RouteDocument.Route.Operation newInstance( XmlOptions options ) {
                    return (RouteDocument.Route.Operation) XmlBeans.getContextTypeLoader().newInstance(RouteDocument.Route.Operation.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }

            /** Gets the "passThrough" attribute */
            public boolean getPassThrough();

            /** Gets (as xml) the "passThrough" attribute */
            public XmlBoolean xgetPassThrough();

            /** True if has "passThrough" attribute */
            public boolean isSetPassThrough();

            /** Sets the "passThrough" attribute */
            public void setPassThrough( boolean passThrough );

            /** Sets (as xml) the "passThrough" attribute */
            public void xsetPassThrough( XmlBoolean passThrough );

            /** Unsets the "passThrough" attribute */
            public void unsetPassThrough();

            /**
             * Operation's schema type, resolved in the same named type system as the route types
             * through this interface's class loader, so that type system has to be reachable from
             * the loader that loaded this interface.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(RouteDocument.Route.Operation.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s61EF51C48228E2FFCE8964EE0D5340D6").resolveHandle("operation8416elemtype");
        }

        /**
         * A factory class with static methods for creating
         * instances of this type.
         */
        public static final class Factory {
            /**
             * A new route has none of its three optional children; each getter returns null until
             * the child is set or added, and the matching unset method removes it again.
             */
            public static RouteDocument.Route newInstance() {
                return (RouteDocument.Route) XmlBeans.getContextTypeLoader().newInstance(RouteDocument.Route.type, (XmlOptions) null);
            }

            public static RouteDocument.Route newInstance( XmlOptions options ) {
                return (RouteDocument.Route) XmlBeans.getContextTypeLoader().newInstance(RouteDocument.Route.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }

        /** Gets the "service" element */
        public ServiceRef getService();

        /** True if has "service" element */
        public boolean isSetService();

        /** Sets the "service" element */
        public void setService( ServiceRef service );

        /** Appends and returns a new empty "service" element */
        public ServiceRef addNewService();

        /** Unsets the "service" element */
        public void unsetService();

        /** Gets the "operation" element */
        public RouteDocument.Route.Operation getOperation();

        /** True if has "operation" element */
        public boolean isSetOperation();

        /** Sets the "operation" element */
        public void setOperation( RouteDocument.Route.Operation operation );

        /** Appends and returns a new empty "operation" element */
        public RouteDocument.Route.Operation addNewOperation();

        /** Unsets the "operation" element */
        public void unsetOperation();

        /** Gets the "outbound-transform" element */
        public ActionSeqType getOutboundTransform();

        /** True if has "outbound-transform" element */
        public boolean isSetOutboundTransform();

        /** Sets the "outbound-transform" element */
        public void setOutboundTransform( ActionSeqType outboundTransform );

        /** Appends and returns a new empty "outbound-transform" element */
        public ActionSeqType addNewOutboundTransform();

        /** Unsets the "outbound-transform" element */
        public void unsetOutboundTransform();

        /**
         * Route's element type, used by the factory above; it is separate from the document type
         * below, so a bare Route has no enclosing document element and cannot stand in for a
         * RouteDocument.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(RouteDocument.Route.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s61EF51C48228E2FFCE8964EE0D5340D6").resolveHandle("routea443elemtype");
    }

    /**
     * Document-level type used by every parse and newInstance call in the outer Factory; the first
     * access to it, directly or through the Factory, initialises this interface.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(RouteDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s61EF51C48228E2FFCE8964EE0D5340D6").resolveHandle("routefe8edoctype");
}
