/*
 * Extends the trace node bean with four optional single-valued children in the config namespace:
 * requestPath and responsePath of type TraceCalloutsType, route of type TraceCalloutType, and
 * context. It inherits the errorHandler, name and failed handling from TraceNodeTypeImpl, so one
 * object reaches both sets of data. Each child follows the same pattern. Get returns the child at
 * index 0 or null, isSet counts occurrences, set copies through the singleton setter helper,
 * addNew appends a fresh empty child and unset removes index 0. All methods except the setters run
 * under the store monitor after check_orphaned.
 */
package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.test.config.TraceCalloutType;
import com.bea.wli.sb.test.config.TraceCalloutsType;
import com.bea.wli.sb.test.config.TraceContextType;
import com.bea.wli.sb.test.config.TraceRouteNodeType;

import javax.xml.namespace.QName;

/**
 * An XML complexType(@com.bea.wli.sb.test.config).
 *
 * This is a complex type.
 */
public class TraceRouteNodeTypeImpl extends TraceNodeTypeImpl implements TraceRouteNodeType {

    private static final long serialVersionUID = 1L;

    public TraceRouteNodeTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Both path elements share TraceCalloutsType, and only the QName tells request from response,
     * so swapping these constants would swap the data without any type error.
     */
    private static final QName REQUESTPATH$0 =
            new QName("http://www.bea.com/wli/sb/test/config", "requestPath");

    /**
     * Unlike the two paths, route holds a single TraceCalloutType.
     */
    private static final QName ROUTE$2 =
            new QName("http://www.bea.com/wli/sb/test/config", "route");

    private static final QName RESPONSEPATH$4 =
            new QName("http://www.bea.com/wli/sb/test/config", "responsePath");

    /**
     * Same qualified name as the context element of the stage type, but each class keeps its own
     * constant.
     */
    private static final QName CONTEXT$6 =
            new QName("http://www.bea.com/wli/sb/test/config", "context");


    /**
     * Gets the "requestPath" element
     */
    public TraceCalloutsType getRequestPath() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceCalloutsType target = null;
            // Returns the live child so callers can fill it in place, and null means the element
            // is absent.
            target = (com.bea.wli.sb.test.config.TraceCalloutsType) get_store().find_element_user(REQUESTPATH$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "requestPath" element
     */
    public boolean isSetRequestPath() {
        synchronized (monitor()) {
            check_orphaned();
            // True as soon as at least one requestPath exists.
            return get_store().count_elements(REQUESTPATH$0) != 0;
        }
    }

    /**
     * Sets the "requestPath" element
     */
    public void setRequestPath(TraceCalloutsType requestPath) {
        // The helper writes into slot 0 and creates it if missing, so setting again replaces the
        // content instead of adding a second requestPath.
        generatedSetterHelperImpl(requestPath, REQUESTPATH$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "requestPath" element
     */
    public TraceCalloutsType addNewRequestPath() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceCalloutsType target = null;
            // Appends even when one exists, in which case the new child sits at index 1 and
            // getRequestPath keeps returning the older one.
            target = (com.bea.wli.sb.test.config.TraceCalloutsType) get_store().add_element_user(REQUESTPATH$0);
            return target;
        }
    }

    /**
     * Unsets the "requestPath" element
     */
    public void unsetRequestPath() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first requestPath.
            get_store().remove_element(REQUESTPATH$0, 0);
        }
    }

    /**
     * Gets the "route" element
     */
    public TraceCalloutType getRoute() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceCalloutType target = null;
            // Reads the first route child, or null when there is none.
            target = (com.bea.wli.sb.test.config.TraceCalloutType) get_store().find_element_user(ROUTE$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "route" element
     */
    public boolean isSetRoute() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ROUTE$2) != 0;
        }
    }

    /**
     * Sets the "route" element
     */
    public void setRoute(TraceCalloutType route) {
        // Copies into slot 0 through the singleton helper, replacing any existing route content.
        generatedSetterHelperImpl(route, ROUTE$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "route" element
     */
    public TraceCalloutType addNewRoute() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceCalloutType target = null;
            // Appends a new empty route, and getRoute still reads index 0.
            target = (com.bea.wli.sb.test.config.TraceCalloutType) get_store().add_element_user(ROUTE$2);
            return target;
        }
    }

    /**
     * Unsets the "route" element
     */
    public void unsetRoute() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first route occurrence is removed.
            get_store().remove_element(ROUTE$2, 0);
        }
    }

    /**
     * Gets the "responsePath" element
     */
    public TraceCalloutsType getResponsePath() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceCalloutsType target = null;
            // Same lookup as requestPath, but keyed on the response QName.
            target = (com.bea.wli.sb.test.config.TraceCalloutsType) get_store().find_element_user(RESPONSEPATH$4, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "responsePath" element
     */
    public boolean isSetResponsePath() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RESPONSEPATH$4) != 0;
        }
    }

    /**
     * Sets the "responsePath" element
     */
    public void setResponsePath(TraceCalloutsType responsePath) {
        // Replaces the content of the first responsePath, or creates it.
        generatedSetterHelperImpl(responsePath, RESPONSEPATH$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "responsePath" element
     */
    public TraceCalloutsType addNewResponsePath() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceCalloutsType target = null;
            // Appends unconditionally, so the returned child is the one to populate.
            target = (com.bea.wli.sb.test.config.TraceCalloutsType) get_store().add_element_user(RESPONSEPATH$4);
            return target;
        }
    }

    /**
     * Unsets the "responsePath" element
     */
    public void unsetResponsePath() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes index 0 only.
            get_store().remove_element(RESPONSEPATH$4, 0);
        }
    }

    /**
     * Gets the "context" element
     */
    public TraceContextType getContext() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceContextType target = null;
            // Returns the first context child, or null when absent.
            target = (com.bea.wli.sb.test.config.TraceContextType) get_store().find_element_user(CONTEXT$6, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "context" element
     */
    public boolean isSetContext() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CONTEXT$6) != 0;
        }
    }

    /**
     * Sets the "context" element
     */
    public void setContext(TraceContextType context) {
        // Singleton helper, which writes into slot 0 and creates the element if needed.
        generatedSetterHelperImpl(context, CONTEXT$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "context" element
     */
    public TraceContextType addNewContext() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceContextType target = null;
            // Appends a new empty context for the caller to fill.
            target = (com.bea.wli.sb.test.config.TraceContextType) get_store().add_element_user(CONTEXT$6);
            return target;
        }
    }

    /**
     * Unsets the "context" element
     */
    public void unsetContext() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first context child only.
            get_store().remove_element(CONTEXT$6, 0);
        }
    }
}
