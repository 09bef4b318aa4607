package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.RouteDocument;
import com.bea.wli.sb.context.RouteType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type and is the physical container for the xml.  It can be thought of
 * as the "file" that the xml comes from, even though it is abstract and might never be
 * actually persisted.  It contains a single top level element.
 *
 * Document type: route
 * Namespace: http://www.bea.com/wli/sb/context
 * To get the top level global element, call getRoute, setRoute and addNewRoute.
 */
public class RouteDocumentImpl extends XmlComplexContentImpl
    implements RouteDocument {
    public RouteDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * This is the single top-level element of the document. It must match the schema namespace and
     * local name exactly, or getRoute finds nothing.
     */
    private static final QName ROUTE_QNAME = new QName(
            "http://www.bea.com/wli/sb/context", "route");

    /**
     * Gets the "route" element
     */
    public RouteType getRoute() {
        synchronized (monitor()) {
            check_orphaned();

            RouteType target = null;
            // Only the first route element is read.
            target = (RouteType) get_store().find_element_user(ROUTE_QNAME, 0);

            if (target == null) {
                return null;
            }

            return target;
        }
    }

    /**
     * Sets the "route" element
     */
    public void setRoute(RouteType route) {
        synchronized (monitor()) {
            check_orphaned();

            RouteType target = null;
            target = (RouteType) get_store().find_element_user(ROUTE_QNAME, 0);

            if (target == null) {
                // Created on first use. Later calls overwrite its content in place, so a RouteType
                // obtained earlier stays the live element.
                target = (RouteType) get_store().add_element_user(ROUTE_QNAME);
            }

            target.set(route);
        }
    }

    /**
     * Appends and returns a new empty "route" element
     */
    public RouteType addNewRoute() {
        synchronized (monitor()) {
            check_orphaned();

            RouteType target = null;
            // Always appends, even when a route already exists. Calling it twice leaves two route
            // elements, and getRoute still returns the first.
            target = (RouteType) get_store().add_element_user(ROUTE_QNAME);

            return target;
        }
    }
}
