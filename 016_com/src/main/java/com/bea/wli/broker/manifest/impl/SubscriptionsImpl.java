/*
 * Manages the list of subscription child elements under one XML element of an XMLBeans store,
 * together with its jpdUri attribute. Index reads and index writes go through find_element_user
 * and throw IndexOutOfBoundsException when no subscription exists at that position. Insert, add
 * and remove change the list length and shift the indexes of later entries. Each method locks
 * monitor() and calls check_orphaned() before touching the store, and the jpdUri attribute can be
 * read as text or as a typed anyURI node.
 */
package com.bea.wli.broker.manifest.impl;

import com.bea.wli.broker.manifest.Subscription;
import com.bea.wli.broker.manifest.Subscriptions;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Namespace: http://www.bea.com/wli/broker/manifest
 */
public class SubscriptionsImpl extends XmlComplexContentImpl implements Subscriptions {
    public SubscriptionsImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName SUBSCRIPTION = new QName("http://www.bea.com/wli/broker/manifest", "subscription");
    /**
     * The empty namespace makes jpdUri an unqualified attribute, while subscription elements carry
     * the manifest namespace.
     */
    private static final QName JPD_URI = new QName("", "jpdUri");

    /**
     * Gets array of all "subscription" elements
     */
    @Override
    public Subscription[] getSubscriptionArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The store fills this untyped list with the matching children in document order, and
            // the list is then copied into a typed array. When there are no subscriptions the
            // result is a zero-length array, not null.
            List targetList = new ArrayList();
            get_store().find_all_element_users(SUBSCRIPTION, targetList);
            Subscription[] result = new Subscription[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "subscription" element
     */
    @Override
    public Subscription getSubscriptionArray(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            Subscription target = null;
            target = (Subscription) get_store().find_element_user(SUBSCRIPTION, i);
            if (target == null) {
                // With three subscriptions, i = 3 finds no element and ends here. A missing entry
                // is reported as an out-of-range index rather than returned as null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "subscription" element
     */
    @Override
    public int sizeOfSubscriptionArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only subscription children, so other child elements do not affect the size
            // used for index checks.
            return get_store().count_elements(SUBSCRIPTION);
        }
    }

    /**
     * Sets array of all "subscription" element
     */
    @Override
    public void setSubscriptionArray(final Subscription[] subscriptionArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Replaces the whole subscription list with the array's contents, so afterwards the
            // number of subscription elements equals the array length.
            arraySetterHelper(subscriptionArray, SUBSCRIPTION);
        }
    }

    /**
     * Sets ith "subscription" element
     */
    @Override
    public void setSubscriptionArray(final int i, final Subscription subscription) {
        synchronized (monitor()) {
            check_orphaned();
            Subscription target = null;
            target = (Subscription) get_store().find_element_user(SUBSCRIPTION, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument into the existing i-th element. This cannot grow the list, so
            // use insertNewSubscription or addNewSubscription to add entries.
            target.set(subscription);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "subscription" element
     */
    @Override
    public Subscription insertNewSubscription(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            Subscription target = null;
            // Inserting at 1 into a list of three puts the new empty element second, and the old
            // entries at 1 and 2 move to 2 and 3.
            target = (Subscription) get_store().insert_element_user(SUBSCRIPTION, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "subscription" element
     */
    @Override
    public Subscription addNewSubscription() {
        synchronized (monitor()) {
            check_orphaned();
            Subscription target = null;
            // The returned empty subscription is the new last element and is filled in through its
            // own setters.
            target = (Subscription) get_store().add_element_user(SUBSCRIPTION);
            return target;
        }
    }

    /**
     * Removes the ith "subscription" element
     */
    @Override
    public void removeSubscription(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later subscriptions shift down by one. A loop that removes by rising index therefore
            // skips the entry that moves into the freed slot.
            get_store().remove_element(SUBSCRIPTION, i);
        }
    }

    /**
     * Gets the "jpdUri" attribute
     */
    @Override
    public String getJpdUri() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue) get_store().find_attribute_user(JPD_URI);
            if (target == null) {
                // A missing jpdUri attribute yields null.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "jpdUri" attribute
     */
    public XmlAnyURI xgetJpdUri() {
        synchronized (monitor()) {
            check_orphaned();
            XmlAnyURI target;
            target = (XmlAnyURI) get_store().find_attribute_user(JPD_URI);
            return target;
        }
    }

    /**
     * Sets the "jpdUri" attribute
     */
    @Override
    public void setJpdUri(final String jpdUri) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue) get_store().find_attribute_user(JPD_URI);
            if (target == null) {
                // Adds jpdUri on first set. Later calls rewrite the same attribute.
                target = (SimpleValue) get_store().add_attribute_user(JPD_URI);
            }
            target.setStringValue(jpdUri);
        }
    }

    /**
     * Sets (as xml) the "jpdUri" attribute
     */
    public void xsetJpdUri(final XmlAnyURI jpdUri) {
        synchronized (monitor()) {
            check_orphaned();
            XmlAnyURI target;
            target = (XmlAnyURI) get_store().find_attribute_user(JPD_URI);
            if (target == null) {
                target = (XmlAnyURI) get_store().add_attribute_user(JPD_URI);
            }
            target.set(jpdUri);
        }
    }

}
