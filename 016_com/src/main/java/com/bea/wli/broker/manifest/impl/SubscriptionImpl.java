/*
 * Reads and writes one subscription entry in an XML document held by an XMLBeans store. The entry
 * has six child elements, isDynamic, channelName, subscriberUri, filterExpression, filterValue and
 * transformation, plus a name attribute, each located through the QName constants below. Every
 * accessor takes the shared monitor() lock, calls check_orphaned(), and then works on the first
 * matching node only. Plain getters turn that node into a Java value, and x-getters return the
 * typed node itself or null. Setters update the first node, or add one when none exists, and unset
 * methods delete the first node.
 */
package com.bea.wli.broker.manifest.impl;

import com.bea.wli.broker.manifest.Subscription;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * Namespace: http://www.bea.com/wli/broker/manifest
 */
public class SubscriptionImpl extends XmlComplexContentImpl implements Subscription {
    /**
     * The schema type given here decides what typed nodes the store creates for each child. The
     * casts in the accessors below depend on it: isDynamic must come back as XmlBoolean,
     * subscriberUri as XmlAnyURI, and the other elements and the name attribute as XmlString.
     */
    public SubscriptionImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * All six child element names share one namespace. Lookups compare namespace and local part
     * together, so an isDynamic element in any other namespace is not found by these accessors.
     */
    private static final QName IS_DYNAMIC = new QName("http://www.bea.com/wli/broker/manifest", "isDynamic");
    private static final QName CHANNEL_NAME = new QName("http://www.bea.com/wli/broker/manifest", "channelName");
    private static final QName SUBSCRIBER_URI = new QName("http://www.bea.com/wli/broker/manifest", "subscriberUri");
    private static final QName FILTER_EXPRESSION = new QName("http://www.bea.com/wli/broker/manifest", "filterExpression");
    private static final QName FILTER_VALUE = new QName("http://www.bea.com/wli/broker/manifest", "filterValue");
    private static final QName TRANSFORMATION = new QName("http://www.bea.com/wli/broker/manifest", "transformation");
    /**
     * The empty namespace means name is matched as an unqualified attribute, unlike the namespaced
     * child elements above.
     */
    private static final QName NAME = new QName("", "name");

    /**
     * Gets the "isDynamic" element
     */
    @Override
    public boolean getIsDynamic() {
        // Every accessor in this class holds the same monitor while it touches the store, so a
        // read here cannot interleave with a write made through another accessor that uses that
        // monitor.
        synchronized (monitor()) {
            // Runs before any store access, so a call on an object that has been detached from its
            // document fails here instead of reading or writing a node that no longer belongs to a
            // tree.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first isDynamic child. Any later duplicates are never seen by
            // these accessors.
            target = (SimpleValue) get_store().find_element_user(IS_DYNAMIC, 0);
            if (target == null) {
                // A missing element reads as false, so absence and an explicit false look the same
                // to callers. Use xgetIsDynamic, which returns null when the element is absent, to
                // tell the two cases apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "isDynamic" element
     */
    public XmlBoolean xgetIsDynamic() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(IS_DYNAMIC, 0);
            // Returns the node held in the document, or null when no isDynamic element exists.
            // Changes made through the returned object show up in the document.
            return target;
        }
    }

    /**
     * Sets the "isDynamic" element
     */
    public void setIsDynamic(final boolean isDynamic) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(IS_DYNAMIC, 0);
            // The node is created only when none is found. Because of this, a second set reuses
            // the element the first set made and does not add a duplicate.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(IS_DYNAMIC);
            }
            // Starting from no isDynamic element, setIsDynamic(true) followed by
            // setIsDynamic(false) leaves one element, and it holds false.
            target.setBooleanValue(isDynamic);
        }
    }

    /**
     * Sets (as xml) the "isDynamic" element
     */
    public void xsetIsDynamic(final XmlBoolean isDynamic) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(IS_DYNAMIC, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(IS_DYNAMIC);
            }
            // set copies the argument's value into the document's node. The node stays owned by
            // this document, and the argument is not attached to the tree.
            target.set(isDynamic);
        }
    }

    /**
     * Gets the "channelName" element
     */
    @Override
    public String getChannelName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CHANNEL_NAME, 0);
            // A missing channelName yields null, so callers must expect null even though the
            // element is not marked optional by an isSet method.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "channelName" element
     */
    public XmlString xgetChannelName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CHANNEL_NAME, 0);
            return target;
        }
    }

    /**
     * Sets the "channelName" element
     */
    public void setChannelName(final String channelName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CHANNEL_NAME, 0);
            if (target == null) {
                // Creates channelName on first use. Later calls rewrite the same node.
                target = (SimpleValue) get_store().add_element_user(CHANNEL_NAME);
            }
            target.setStringValue(channelName);
        }
    }

    /**
     * Sets (as xml) the "channelName" element
     */
    public void xsetChannelName(final XmlString channelName) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CHANNEL_NAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(CHANNEL_NAME);
            }
            // Copies the XmlString's value into the existing or newly added channelName node.
            target.set(channelName);
        }
    }

    /**
     * Gets the "subscriberUri" element
     */
    @Override
    public String getSubscriberUri() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SUBSCRIBER_URI, 0);
            if (target == null) {
                return null;
            }
            // The value is returned as plain text. The anyURI typing of this element is visible
            // only through xgetSubscriberUri.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "subscriberUri" element
     */
    public XmlAnyURI xgetSubscriberUri() {
        synchronized (monitor()) {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI) get_store().find_element_user(SUBSCRIBER_URI, 0);
            return target;
        }
    }

    /**
     * Sets the "subscriberUri" element
     */
    public void setSubscriberUri(final String subscriberUri) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SUBSCRIBER_URI, 0);
            if (target == null) {
                // The node added here is cast as XmlAnyURI in xsetSubscriberUri, so both setters
                // share one typed node.
                target = (SimpleValue) get_store().add_element_user(SUBSCRIBER_URI);
            }
            target.setStringValue(subscriberUri);
        }
    }

    /**
     * Sets (as xml) the "subscriberUri" element
     */
    public void xsetSubscriberUri(final XmlAnyURI subscriberUri) {
        synchronized (monitor()) {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI) get_store().find_element_user(SUBSCRIBER_URI, 0);
            if (target == null) {
                target = (XmlAnyURI) get_store().add_element_user(SUBSCRIBER_URI);
            }
            // Copies the typed URI value into the document's subscriberUri node.
            target.set(subscriberUri);
        }
    }

    /**
     * Gets the "filterExpression" element
     */
    @Override
    public String getFilterExpression() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // filterExpression is one of three elements that also have isSet and unset methods. A
            // null return here means the element is absent.
            target = (SimpleValue) get_store().find_element_user(FILTER_EXPRESSION, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "filterExpression" element
     */
    public XmlString xgetFilterExpression() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(FILTER_EXPRESSION, 0);
            return target;
        }
    }

    /**
     * True if has "filterExpression" element
     */
    @Override
    public boolean isSetFilterExpression() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts every filterExpression child, so the result is true even when the element
            // exists but holds an empty string, and getFilterExpression then returns "" rather
            // than null.
            return get_store().count_elements(FILTER_EXPRESSION) != 0;
        }
    }

    /**
     * Sets the "filterExpression" element
     */
    @Override
    public void setFilterExpression(final String filterExpression) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(FILTER_EXPRESSION, 0);
            if (target == null) {
                // Adding the node here makes isSetFilterExpression return true from now on, until
                // unsetFilterExpression removes it.
                target = (SimpleValue) get_store().add_element_user(FILTER_EXPRESSION);
            }
            target.setStringValue(filterExpression);
        }
    }

    /**
     * Sets (as xml) the "filterExpression" element
     */
    public void xsetFilterExpression(final XmlString filterExpression) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(FILTER_EXPRESSION, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(FILTER_EXPRESSION);
            }
            target.set(filterExpression);
        }
    }

    /**
     * Unsets the "filterExpression" element
     */
    public void unsetFilterExpression() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first filterExpression. With a single element present,
            // isSetFilterExpression then returns false and getFilterExpression returns null.
            get_store().remove_element(FILTER_EXPRESSION, 0);
        }
    }

    /**
     * Gets the "filterValue" element
     */
    @Override
    public String getFilterValue() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(FILTER_VALUE, 0);
            // An absent filterValue gives null. Check isSetFilterValue first when null and empty
            // text must be told apart.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "filterValue" element
     */
    public XmlString xgetFilterValue() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(FILTER_VALUE, 0);
            return target;
        }
    }

    /**
     * True if has "filterValue" element
     */
    @Override
    public boolean isSetFilterValue() {
        synchronized (monitor()) {
            check_orphaned();
            // True when at least one filterValue child exists, whatever its text.
            return get_store().count_elements(FILTER_VALUE) != 0;
        }
    }

    /**
     * Sets the "filterValue" element
     */
    @Override
    public void setFilterValue(final String filterValue) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(FILTER_VALUE, 0);
            if (target == null) {
                // Adds filterValue on first set, so isSetFilterValue turns true.
                target = (SimpleValue) get_store().add_element_user(FILTER_VALUE);
            }
            target.setStringValue(filterValue);
        }
    }

    /**
     * Sets (as xml) the "filterValue" element
     */
    public void xsetFilterValue(final XmlString filterValue) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(FILTER_VALUE, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(FILTER_VALUE);
            }
            target.set(filterValue);
        }
    }

    /**
     * Unsets the "filterValue" element
     */
    public void unsetFilterValue() {
        synchronized (monitor()) {
            check_orphaned();
            // Deletes the first filterValue element only.
            get_store().remove_element(FILTER_VALUE, 0);
        }
    }

    /**
     * Gets the "transformation" element
     */
    @Override
    public String getTransformation() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TRANSFORMATION, 0);
            // Returns null when there is no transformation element.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "transformation" element
     */
    public XmlString xgetTransformation() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(TRANSFORMATION, 0);
            return target;
        }
    }

    /**
     * True if has "transformation" element
     */
    @Override
    public boolean isSetTransformation() {
        synchronized (monitor()) {
            check_orphaned();
            // A count greater than zero means the element is present, even when it is empty.
            return get_store().count_elements(TRANSFORMATION) != 0;
        }
    }

    /**
     * Sets the "transformation" element
     */
    @Override
    public void setTransformation(final String transformation) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TRANSFORMATION, 0);
            if (target == null) {
                // The element is added only when absent, so repeated calls keep a single
                // transformation node.
                target = (SimpleValue) get_store().add_element_user(TRANSFORMATION);
            }
            target.setStringValue(transformation);
        }
    }

    /**
     * Sets (as xml) the "transformation" element
     */
    public void xsetTransformation(final XmlString transformation) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(TRANSFORMATION, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(TRANSFORMATION);
            }
            target.set(transformation);
        }
    }

    /**
     * Unsets the "transformation" element
     */
    public void unsetTransformation() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first transformation element, after which isSetTransformation reports
            // false if no other remained.
            get_store().remove_element(TRANSFORMATION, 0);
        }
    }

    /**
     * Gets the "name" attribute
     */
    @Override
    public String getName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            // Attributes are found by name alone, with no index, because an element can carry only
            // one attribute with a given name.
            target = (SimpleValue) get_store().find_attribute_user(NAME);
            // A missing name attribute yields null.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "name" attribute
     */
    public XmlString xgetName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString) get_store().find_attribute_user(NAME);
            return target;
        }
    }

    /**
     * Sets the "name" attribute
     */
    public void setName(final String name) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue) get_store().find_attribute_user(NAME);
            if (target == null) {
                // Adds the attribute on first set. Later calls rewrite its value in place.
                target = (SimpleValue) get_store().add_attribute_user(NAME);
            }
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(final XmlString name) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString) get_store().find_attribute_user(NAME);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(NAME);
            }
            // Copies the XmlString's value into the name attribute node, which stays owned by this
            // element.
            target.set(name);
        }
    }

}
