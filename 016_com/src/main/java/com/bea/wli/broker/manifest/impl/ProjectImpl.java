/*
 * Binds a project element to typed accessors for its repeated channels and subscriptions children
 * and its projectUri attribute. The two child lists share one pattern: whole-array get and set,
 * indexed get and set that throw IndexOutOfBoundsException past the end, a count, insert and
 * append of empty nodes, and removal by index. Every method locks the object's monitor and calls
 * check_orphaned before touching the backing store from get_store(), so a lookup and the add that
 * may follow it happen as one step. The channels children have a type from the channelfile package
 * but are named in the manifest namespace.
 */
package com.bea.wli.broker.manifest.impl;

import com.bea.wli.broker.channelfile.Channels;
import com.bea.wli.broker.manifest.Project;
import com.bea.wli.broker.manifest.Subscriptions;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;

import javax.xml.namespace.QName;

/**
 * An XML project.
 *
 * This is a complex type.
 */
public class ProjectImpl extends XmlComplexContentImpl implements Project
{

    public ProjectImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Both child elements are matched in the manifest namespace; projectUri uses the empty
     * namespace, so it matches only an unqualified attribute.
     */
    private static final QName CHANNELS$0 = new QName("http://www.bea.com/wli/broker/manifest", "channels");
    private static final QName SUBSCRIPTIONS$2 = new QName("http://www.bea.com/wli/broker/manifest", "subscriptions");
    private static final QName PROJECTURI$4 = new QName("", "projectUri");


    /**
     * Gets array of all "channels" elements
     */
    public Channels[] getChannelsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects all channels children in document order; with none, a zero-length array is
            // returned, not null.
            get_store().find_all_element_users(CHANNELS$0, targetList);
            // The array is newly built on each call, so editing it does not alter the project; use
            // setChannelsArray to write changes.
            Channels[] result = new Channels[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "channels" element
     */
    public Channels getChannelsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Channels target = null;
            // A missing ith child comes back as null and is turned into IndexOutOfBoundsException:
            // with one channels element, index 1 throws.
            target = (Channels)get_store().find_element_user(CHANNELS$0, i);
            if (target == null)
            {
                throw new java.lang.IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "channels" element
     */
    public int sizeOfChannelsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CHANNELS$0);
        }
    }

    /**
     * Sets array of all "channels" element
     */
    public void setChannelsArray(Channels[] channelsArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the channels children match the array in count and order, replacing the
            // existing list as a whole.
            arraySetterHelper(channelsArray, CHANNELS$0);
        }
    }

    /**
     * Sets ith "channels" element
     */
    public void setChannelsArray(int i, Channels channels)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Channels target = null;
            // Overwrites only an existing position and never appends; use insertNewChannels or
            // addNewChannels to grow the list.
            target = (Channels)get_store().find_element_user(CHANNELS$0, i);
            if (target == null)
            {
                throw new java.lang.IndexOutOfBoundsException();
            }
            target.set(channels);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "channels" element
     */
    public Channels insertNewChannels(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Channels target = null;
            // Later channels shift up: with X and Y, insertNewChannels(0) leaves new, X, Y.
            target = (Channels)get_store().insert_element_user(CHANNELS$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "channels" element
     */
    public Channels addNewChannels()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Channels target = null;
            // The new element's index equals the sizeOfChannelsArray value from before the call.
            target = (Channels)get_store().add_element_user(CHANNELS$0);
            return target;
        }
    }

    /**
     * Removes the ith "channels" element
     */
    public void removeChannels(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Following channels shift down by one, so indexes held from earlier calls may then
            // point at a different element.
            get_store().remove_element(CHANNELS$0, i);
        }
    }

    /**
     * Gets array of all "subscriptions" elements
     */
    public Subscriptions[] getSubscriptionsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Same snapshot rule as getChannelsArray: a new array each call, empty rather than
            // null when there are no subscriptions.
            get_store().find_all_element_users(SUBSCRIPTIONS$2, targetList);
            Subscriptions[] result = new Subscriptions[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "subscriptions" element
     */
    public Subscriptions getSubscriptionsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Subscriptions target = null;
            // With two subscriptions, indexes 0 and 1 return elements and index 2 throws
            // IndexOutOfBoundsException.
            target = (Subscriptions)get_store().find_element_user(SUBSCRIPTIONS$2, i);
            if (target == null)
            {
                throw new java.lang.IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "subscriptions" element
     */
    public int sizeOfSubscriptionsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBSCRIPTIONS$2);
        }
    }

    /**
     * Sets array of all "subscriptions" element
     */
    public void setSubscriptionsArray(Subscriptions[] subscriptionsArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the full subscriptions list with the given array's count and order.
            arraySetterHelper(subscriptionsArray, SUBSCRIPTIONS$2);
        }
    }

    /**
     * Sets ith "subscriptions" element
     */
    public void setSubscriptionsArray(int i, Subscriptions subscriptions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Subscriptions target = null;
            // Overwrites only an existing ith subscriptions element; it never creates one.
            target = (Subscriptions)get_store().find_element_user(SUBSCRIPTIONS$2, i);
            if (target == null)
            {
                throw new java.lang.IndexOutOfBoundsException();
            }
            target.set(subscriptions);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "subscriptions" element
     */
    public Subscriptions insertNewSubscriptions(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Subscriptions target = null;
            // Inserts an empty subscriptions element at i; the element previously at i moves to i
            // + 1.
            target = (Subscriptions)get_store().insert_element_user(SUBSCRIPTIONS$2, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "subscriptions" element
     */
    public Subscriptions addNewSubscriptions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Subscriptions target = null;
            target = (Subscriptions)get_store().add_element_user(SUBSCRIPTIONS$2);
            return target;
        }
    }

    /**
     * Removes the ith "subscriptions" element
     */
    public void removeSubscriptions(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing index 1 from S0, S1, S2 leaves S0, S2, so S2 then sits at index 1.
            get_store().remove_element(SUBSCRIPTIONS$2, i);
        }
    }

    /**
     * Gets the "projectUri" attribute
     */
    public java.lang.String getProjectUri()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Returns null when the project has no projectUri attribute, otherwise the attribute's
            // text.
            target = (SimpleValue)get_store().find_attribute_user(PROJECTURI$4);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "projectUri" attribute
     */
    public XmlAnyURI xgetProjectUri()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            // Returns the XmlAnyURI view of the attribute, or null when it is absent, without
            // creating it.
            target = (XmlAnyURI)get_store().find_attribute_user(PROJECTURI$4);
            return target;
        }
    }

    /**
     * Sets the "projectUri" attribute
     */
    public void setProjectUri(java.lang.String projectUri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses an existing attribute or adds one, so at most one projectUri attribute exists
            // on the element.
            target = (SimpleValue)get_store().find_attribute_user(PROJECTURI$4);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(PROJECTURI$4);
            }
            target.setStringValue(projectUri);
        }
    }

    /**
     * Sets (as xml) the "projectUri" attribute
     */
    public void xsetProjectUri(XmlAnyURI projectUri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI)get_store().find_attribute_user(PROJECTURI$4);
            if (target == null)
            {
                target = (XmlAnyURI)get_store().add_attribute_user(PROJECTURI$4);
            }
            // set copies the given XmlAnyURI's value into the project's own attribute; the
            // argument is not attached to this project.
            target.set(projectUri);
        }
    }
}
