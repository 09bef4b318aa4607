/*
 * Binds the route complex type to XMLBeans: a route holds a service element, itself string content
 * carrying an isProxy attribute, and an optional operation string. RouteTypeImpl's accessors lock
 * the store's monitor, check that the object is still attached, and act on the first child with a
 * matching QName; ServiceImpl does the same for its single attribute. The service is handled as a
 * typed object through getService, setService and addNewService, while operation is read and
 * written as text or as XmlString. setService reuses an existing service child, whereas
 * addNewService always appends another one.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.RouteType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML route(http://www.bea.com/wli/sb/context).
 *
 * This is a complex type.
 */
public class RouteTypeImpl extends XmlComplexContentImpl implements RouteType {
    public RouteTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Both element QNames use the context namespace, so children with these local names in another
     * namespace are not matched.
     */
    private static final QName SERVICE_QNAME = new QName("http://www.bea.com/wli/sb/context",
            "service");
    private static final QName OPERATION_QNAME = new QName(
            "http://www.bea.com/wli/sb/context", "operation");

    /**
     * Gets the "service" element
     */
    public RouteType.Service getService() {
        synchronized (monitor()) {
            check_orphaned();

            RouteType.Service target = null;
            // Returns the first service child as a RouteType.Service object, or null when the
            // route has none.
            target = (RouteType.Service) get_store().find_element_user(SERVICE_QNAME, 0);

            if (target == null) {
                return null;
            }

            return target;
        }
    }

    /**
     * Sets the "service" element
     */
    public void setService(RouteType.Service service) {
        synchronized (monitor()) {
            check_orphaned();

            RouteType.Service target = null;
            // Reuses the first service child when one exists, so calling setService twice leaves
            // one service holding the second value.
            target = (RouteType.Service) get_store().find_element_user(SERVICE_QNAME, 0);

            if (target == null) {
                target = (RouteType.Service) get_store()
                                                 .add_element_user(SERVICE_QNAME);
            }

            // set writes the given service's content into the found or newly added child.
            target.set(service);
        }
    }

    /**
     * Appends and returns a new empty "service" element
     */
    public RouteType.Service addNewService() {
        synchronized (monitor()) {
            check_orphaned();

            RouteType.Service target = null;
            // Appends without looking first: on a route that already has a service this leaves two
            // service children, and getService still returns the first.
            target = (RouteType.Service) get_store().add_element_user(SERVICE_QNAME);

            return target;
        }
    }

    /**
     * Gets the "operation" element
     */
    public java.lang.String getOperation() {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            // Reads the first operation child as text, or returns null when it is missing.
            target = (SimpleValue) get_store().find_element_user(OPERATION_QNAME, 0);

            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "operation" element
     */
    public org.apache.xmlbeans.XmlString xgetOperation() {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            // Returns the operation element as a typed XmlString, or null when absent.
            target = (XmlString) get_store().find_element_user(OPERATION_QNAME, 0);

            return target;
        }
    }

    /**
     * Checks if the "operation" element exists
     */
    public boolean isSetOperation() {
        synchronized (monitor()) {
            check_orphaned();

            // True whenever at least one operation child exists, even with empty text.
            return get_store().count_elements(OPERATION_QNAME) != 0;
        }
    }

    /**
     * Sets the "operation" element
     */
    public void setOperation(java.lang.String operation) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            // Finds the first operation child and adds one only if none is found, so the text is
            // overwritten rather than duplicated.
            target = (SimpleValue) get_store().find_element_user(OPERATION_QNAME, 0);

            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(OPERATION_QNAME);
            }

            target.setStringValue(operation);
        }
    }

    /**
     * Sets (as xml) the "operation" element
     */
    public void xsetOperation(org.apache.xmlbeans.XmlString operation) {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            // Same find-then-add order as setOperation, copying the given XmlString's value into
            // the element.
            target = (XmlString) get_store().find_element_user(OPERATION_QNAME, 0);

            if (target == null) {
                target = (XmlString) get_store().add_element_user(OPERATION_QNAME);
            }

            target.set(operation);
        }
    }

    /**
     * Unsets the "operation" element
     */
    public void unsetOperation() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first operation child only.
            get_store().remove_element(OPERATION_QNAME, 0);
        }
    }

    /**
     * An XML service(http://www.bea.com/wli/sb/context).
     *
     * This is a complex type with simple string content.
     */
    public static class ServiceImpl extends JavaStringHolderEx implements RouteType.Service {
        /**
         * true marks the holder as complex content, as service carries the isProxy attribute
         * alongside its string value.
         */
        public ServiceImpl(SchemaType sType) {
            super(sType, true);
        }

        protected ServiceImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }

        /**
         * The empty namespace makes isProxy an unqualified attribute, unlike the namespaced child
         * elements of the route.
         */
        private static final QName ISPROXY_QNAME = new QName("", "isProxy");

        /**
         * Gets the "isProxy" attribute
         */
        public boolean getIsProxy() {
            synchronized (monitor()) {
                check_orphaned();

                SimpleValue target = null;
                // No index is passed because an element can hold at most one attribute with a
                // given name.
                target = (SimpleValue) get_store().find_attribute_user(ISPROXY_QNAME);

                // A missing isProxy reads as false; with no isSet or unset method here, callers
                // cannot tell absence from an explicit false.
                if (target == null) {
                    return false;
                }

                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "isProxy" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetIsProxy() {
            synchronized (monitor()) {
                check_orphaned();

                XmlBoolean target = null;
                // Returns the attribute as a typed XmlBoolean, which is null when the attribute is
                // absent.
                target = (XmlBoolean) get_store().find_attribute_user(ISPROXY_QNAME);

                return target;
            }
        }

        /**
         * Sets the "isProxy" attribute
         */
        public void setIsProxy(boolean isProxy) {
            synchronized (monitor()) {
                check_orphaned();

                SimpleValue target = null;
                // Adds the attribute only when it is absent, then overwrites its value, so
                // repeated calls keep one isProxy.
                target = (SimpleValue) get_store().find_attribute_user(ISPROXY_QNAME);

                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(ISPROXY_QNAME);
                }

                target.setBooleanValue(isProxy);
            }
        }

        /**
         * Sets (as xml) the "isProxy" attribute
         */
        public void xsetIsProxy(org.apache.xmlbeans.XmlBoolean isProxy) {
            synchronized (monitor()) {
                check_orphaned();

                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(ISPROXY_QNAME);

                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(ISPROXY_QNAME);
                }

                // set writes the given XmlBoolean's value into the existing or newly added
                // attribute.
                target.set(isProxy);
            }
        }
    }
}
