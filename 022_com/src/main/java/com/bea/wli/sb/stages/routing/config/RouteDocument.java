/*
 * A generated XMLBeans interface for a document whose root is a route element, and for the Route
 * element type. Route extends BaseActionType with a service reference plus an operation, an
 * outbound transform and a response transform, each of the last three with its own isSet check.
 * Both type constants are resolved from the sbstagesrouting type system through the interface's
 * class loader. The factories create or parse instances through the context type loader.
 */
package com.bea.wli.sb.stages.routing.config;

import com.bea.wli.sb.reference.ServiceRef;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.config.BaseActionType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one route(@http://www.bea.com/wli/sb/stages/routing/config) element.
 *
 * This is a complex type.
 */
public interface RouteDocument extends XmlObject
{
    /**
     * Looked up once, when the interface is first used: first the type system by class loader and
     * name, then the document type by its handle.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(RouteDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sbstagesrouting").resolveHandle("routeeef7doctype");

    /**
     * Gets the "route" element
     */
    RouteDocument.Route getRoute();

    /**
     * An XML route(@http://www.bea.com/wli/sb/stages/routing/config).
     *
     * This is a complex type.
     */
    public interface Route extends BaseActionType
    {
        /**
         * Same type system as the document type but a different handle, which must match the
         * compiled schema.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Route.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sbstagesrouting").resolveHandle("route94acelemtype");

        /**
         * Gets the "service" element
         */
        ServiceRef getService();

        /**
         * Gets the "operation" element
         */
        String getOperation();

        /**
         * True if has "operation" element
         */
        boolean isSetOperation();

        /**
         * Gets the "outboundTransform" element
         */
        ActionSeqType getOutboundTransform();

        /**
         * True if has "outboundTransform" element
         */
        boolean isSetOutboundTransform();

        /**
         * Gets the "responseTransform" element
         */
        ActionSeqType getResponseTransform();

        /**
         * True if has "responseTransform" element
         */
        boolean isSetResponseTransform();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            public static RouteDocument.Route newInstance() {
              // With no options, this returns a new, empty Route that is not attached to any
              // RouteDocument.
              return (RouteDocument.Route) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static RouteDocument parse(String xmlAsString) throws XmlException {
          // Parses the whole string as a RouteDocument of this type, and malformed XML raises
          // XmlException.
          return (RouteDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, (XmlOptions) null ); }

        private Factory() { } // No instance of this class allowed
    }
}
