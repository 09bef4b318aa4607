/*
 * Gives typed read and write access to a timer event generator configuration held in an XmlBeans
 * store. The outer class manages a repeatable namespaced "channel" child element plus unqualified
 * "name" and "last-updated" attributes. The nested ChannelImpl manages one "message-content" child
 * element and a set of string and boolean attributes. Every accessor takes the lock from
 * monitor(), calls check_orphaned(), then reads or edits the store returned by get_store(), keyed
 * by one of the QName constants. Getters return null, or false for booleans, when the node is
 * absent; setters first look the node up and create it if missing; unset methods remove it; the
 * x-prefixed variants work on the XmlString or XmlBoolean node itself rather than a converted Java
 * value.
 */
package com.bea.wli.mbconnector.timer.config.impl;

/**
 * XmlBeans implementation of the timer event generator configuration.
 * Namespace: http://www.bea.com/wli/mbconnector/timer/config
 * Java type: com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration
 */
public class TimerEventGenConfigurationImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration
{
    /**
     * Passes the schema type to the XmlComplexContentImpl superclass, which binds this object to
     * that type and to the store that every accessor below reaches through get_store().
     */
    public TimerEventGenConfigurationImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Only this element name carries the config namespace; NAME$2 and LASTUPDATED$4 use the empty
     * namespace because they are unqualified attributes. A lookup matches only when both namespace
     * and local name agree, so changing either string makes existing documents appear to have no
     * such node.
     */
    private static final javax.xml.namespace.QName CHANNEL$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/mbconnector/timer/config", "channel");
    private static final javax.xml.namespace.QName NAME$2 = 
        new javax.xml.namespace.QName("", "name");
    private static final javax.xml.namespace.QName LASTUPDATED$4 = 
        new javax.xml.namespace.QName("", "last-updated");
    
    
    /**
     * Gets array of all "channel" elements
     */
    public com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel[] getChannelArray()
    {
        // The lock from monitor() guards the whole find-and-copy, so the list and the array are
        // built from one consistent view of the children; check_orphaned() stops the call if this
        // object is no longer attached to a document.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // find_all_element_users appends every matching child to targetList in document order,
            // so index 0 of the result is the first channel element in the XML.
            get_store().find_all_element_users(CHANNEL$0, targetList);
            // The array is sized exactly to the list so toArray fills it in place; with no channel
            // elements the method returns an empty array, never null.
            com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel[] result = new com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel[targetList.size()];
            targetList.toArray(result);
            // A new array is built on each call, so changing its length or slots does not add or
            // remove elements in the document; use the insert, add and remove methods for that.
            return result;
        }
    }
    
    /**
     * Gets ith "channel" element
     */
    public com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel getChannelArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel target = null;
            // find_element_user gives null when there is no channel at position i; for example,
            // with two channels present, i = 2 yields null.
            target = (com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel)get_store().find_element_user(CHANNEL$0, i);
            // A missing element is reported as IndexOutOfBoundsException instead of returning
            // null, unlike the single-valued getters below, because a repeated element has no
            // meaningful absent value at a given index.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "channel" element
     */
    public int sizeOfChannelArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matching children directly in the store without building a list, so it is
            // cheaper than getChannelArray().length when only the size is needed.
            return get_store().count_elements(CHANNEL$0);
        }
    }
    
    /**
     * Sets array of all "channel" element
     */
    public void setChannelArray(com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel[] channelArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the sequence of channel elements match channelArray, so
            // after the call sizeOfChannelArray() equals the array's length and the order follows
            // the array.
            arraySetterHelper(channelArray, CHANNEL$0);
        }
    }
    
    /**
     * Sets ith "channel" element
     */
    public void setChannelArray(int i, com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel channel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel target = null;
            // Uses the same lookup as getChannelArray(int), so i must name an existing element;
            // this method overwrites a position and cannot be used to append.
            target = (com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel)get_store().find_element_user(CHANNEL$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The value of the given channel is written into the node already at position i; the
            // element keeps its place, and the indices of the other channels stay the same.
            target.set(channel);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "channel" element
     */
    public com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel insertNewChannel(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel target = null;
            // insert_element_user places a new empty element before the one now at i and shifts
            // later ones up; with two channels, inserting at 0 makes the new one index 0 and the
            // old ones 1 and 2.
            target = (com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel)get_store().insert_element_user(CHANNEL$0, i);
            // The returned node is empty and already attached, so the caller fills it through its
            // setters rather than building a Channel separately and copying it in.
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "channel" element
     */
    public com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel addNewChannel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel target = null;
            // The new element goes after all existing channels, so its index equals the value
            // sizeOfChannelArray() returned just before the call.
            target = (com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel)get_store().add_element_user(CHANNEL$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "channel" element
     */
    public void removeChannel(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal every later channel moves down one position, so code removing several
            // entries by index should go from the highest index to the lowest to avoid skipping
            // elements.
            get_store().remove_element(CHANNEL$0, i);
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_attribute_user returns the attribute node or null; no node is created on read,
            // so calling this getter never changes the document.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                // Absence maps to null, while an attribute present with an empty value returns an
                // empty string, so the two cases stay distinguishable.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public org.apache.xmlbeans.XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live attribute node or null without converting it, so the caller can
            // inspect it as typed XML or set it in place.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$2);
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first set adds the attribute, later sets reuse the same node, so
            // the element never gets a duplicate "name" attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$2);
            }
            // The string is written into the node obtained just above, which exists by this point
            // whether it was found or freshly added.
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(org.apache.xmlbeans.XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-create steps as setName, but the value is taken from an XmlString via
            // set instead of from a plain Java string.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$2);
            }
            target.set(name);
        }
    }
    
    /**
     * Gets the "last-updated" attribute
     */
    public java.lang.String getLastUpdated()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the configuration-level timestamp only; each channel has its own separate
            // last-updated attribute held by ChannelImpl.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LASTUPDATED$4);
            if (target == null)
            {
                // Absent attribute gives null; combine with isSetLastUpdated() when a caller must
                // tell absent from present.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "last-updated" attribute
     */
    public org.apache.xmlbeans.XmlString xgetLastUpdated()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the typed node or null and never creates the attribute, unlike
            // xsetLastUpdated.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(LASTUPDATED$4);
            return target;
        }
    }
    
    /**
     * True if has "last-updated" attribute
     */
    public boolean isSetLastUpdated()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only presence is tested, not the value, so an attribute holding an empty string
            // still counts as set.
            return get_store().find_attribute_user(LASTUPDATED$4) != null;
        }
    }
    
    /**
     * Sets the "last-updated" attribute
     */
    public void setLastUpdated(java.lang.String lastUpdated)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LASTUPDATED$4);
            if (target == null)
            {
                // The attribute is added only when the lookup found none, so repeated calls update
                // one node rather than adding another.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LASTUPDATED$4);
            }
            target.setStringValue(lastUpdated);
        }
    }
    
    /**
     * Sets (as xml) the "last-updated" attribute
     */
    public void xsetLastUpdated(org.apache.xmlbeans.XmlString lastUpdated)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(LASTUPDATED$4);
            if (target == null)
            {
                // Creates the attribute on first use, then copies the given XmlString's value into
                // it with set.
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(LASTUPDATED$4);
            }
            target.set(lastUpdated);
        }
    }
    
    /**
     * Unsets the "last-updated" attribute
     */
    public void unsetLastUpdated()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute entirely; afterwards getLastUpdated() and xgetLastUpdated()
            // return null and isSetLastUpdated() returns false.
            get_store().remove_attribute(LASTUPDATED$4);
        }
    }
    
    /**
     * An XML channel(@http://www.bea.com/wli/mbconnector/timer/config).
     *
     * This is a complex type.
     */
    public static class ChannelImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel
    {
        /**
         * Like the outer class, the schema type goes to the superclass; each ChannelImpl works on
         * its own store, the one for the channel element it represents.
         */
        public ChannelImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * "message-content" is a namespaced child element, whereas every other QName here is an
         * unqualified attribute.
         */
        private static final javax.xml.namespace.QName MESSAGECONTENT$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/mbconnector/timer/config", "message-content");
        /**
         * CHANNEL$2 names an attribute on a channel element, which is a different node from the
         * outer CHANNEL$0 element even though both use the local name "channel".
         */
        private static final javax.xml.namespace.QName CHANNEL$2 = 
            new javax.xml.namespace.QName("", "channel");
        private static final javax.xml.namespace.QName COMMENT$4 = 
            new javax.xml.namespace.QName("", "comment");
        private static final javax.xml.namespace.QName EFFECTIVE$6 = 
            new javax.xml.namespace.QName("", "effective");
        private static final javax.xml.namespace.QName EXPIRY$8 = 
            new javax.xml.namespace.QName("", "expiry");
        private static final javax.xml.namespace.QName FREQUENCY$10 = 
            new javax.xml.namespace.QName("", "frequency");
        private static final javax.xml.namespace.QName CALENDARNAME$12 = 
            new javax.xml.namespace.QName("", "calendar-name");
        private static final javax.xml.namespace.QName PUBLISHASUSER$14 = 
            new javax.xml.namespace.QName("", "publish-as-user");
        private static final javax.xml.namespace.QName HANDLEDST$16 = 
            new javax.xml.namespace.QName("", "handle-dst");
        private static final javax.xml.namespace.QName RECOVERABLE$18 = 
            new javax.xml.namespace.QName("", "recoverable");
        /**
         * Same QName as the outer LASTUPDATED$4, but looked up in this channel's own store, so a
         * channel's timestamp and the configuration's timestamp change independently.
         */
        private static final javax.xml.namespace.QName LASTUPDATED$20 = 
            new javax.xml.namespace.QName("", "last-updated");
        private static final javax.xml.namespace.QName UNIQUEID$22 = 
            new javax.xml.namespace.QName("", "unique-id");
        
        
        /**
         * Gets the "message-content" element
         */
        public java.lang.String getMessageContent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // message-content is read at index 0, so only the first such child is seen;
                // absence returns null just as for an attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGECONTENT$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "message-content" element
         */
        public org.apache.xmlbeans.XmlString xgetMessageContent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the first message-content element as a typed node, or null when there is
                // none.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGECONTENT$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "message-content" element
         */
        public void setMessageContent(java.lang.String messageContent)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks for the existing child first so repeated sets overwrite its text instead
                // of adding further message-content elements.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGECONTENT$0, 0);
                if (target == null)
                {
                    // add_element_user appends the child when none exists, so the first set on a
                    // fresh channel creates the element.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGECONTENT$0);
                }
                target.setStringValue(messageContent);
            }
        }
        
        /**
         * Sets (as xml) the "message-content" element
         */
        public void xsetMessageContent(org.apache.xmlbeans.XmlString messageContent)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Follows the same find-or-add path as setMessageContent, then copies the
                // XmlString's value into the element with set.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGECONTENT$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MESSAGECONTENT$0);
                }
                target.set(messageContent);
            }
        }
        
        /**
         * Gets the "channel" attribute
         */
        public java.lang.String getChannel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads this channel's own "channel" attribute, not an entry of the outer channel
                // list.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CHANNEL$2);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "channel" attribute
         */
        public org.apache.xmlbeans.XmlString xgetChannel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the attribute node directly, or null when absent; no node is added.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CHANNEL$2);
                return target;
            }
        }
        
        /**
         * Sets the "channel" attribute
         */
        public void setChannel(java.lang.String channel)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks up the attribute before adding so there is at most one "channel" attribute
                // on the element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CHANNEL$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CHANNEL$2);
                }
                target.setStringValue(channel);
            }
        }
        
        /**
         * Sets (as xml) the "channel" attribute
         */
        public void xsetChannel(org.apache.xmlbeans.XmlString channel)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-add steps as setChannel, taking the value from an XmlString node.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CHANNEL$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(CHANNEL$2);
                }
                target.set(channel);
            }
        }
        
        /**
         * Gets the "comment" attribute
         */
        public java.lang.String getComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Missing comment attribute gives null; an empty comment attribute gives an empty
                // string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(COMMENT$4);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "comment" attribute
         */
        public org.apache.xmlbeans.XmlString xgetComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(COMMENT$4);
                return target;
            }
        }
        
        /**
         * True if has "comment" attribute
         */
        public boolean isSetComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence check only, matching what unsetComment() removes and what setComment()
                // creates.
                return get_store().find_attribute_user(COMMENT$4) != null;
            }
        }
        
        /**
         * Sets the "comment" attribute
         */
        public void setComment(java.lang.String comment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The first set creates the comment attribute; later calls rewrite that same node.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(COMMENT$4);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(COMMENT$4);
                }
                target.setStringValue(comment);
            }
        }
        
        /**
         * Sets (as xml) the "comment" attribute
         */
        public void xsetComment(org.apache.xmlbeans.XmlString comment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(COMMENT$4);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(COMMENT$4);
                }
                target.set(comment);
            }
        }
        
        /**
         * Unsets the "comment" attribute
         */
        public void unsetComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After this, getComment() returns null and isSetComment() returns false until a
                // setter adds the attribute again.
                get_store().remove_attribute(COMMENT$4);
            }
        }
        
        /**
         * Gets the "effective" attribute
         */
        public java.lang.String getEffective()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The effective value is returned as stored text with no parsing, so any format
                // checking belongs to the caller or the schema.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(EFFECTIVE$6);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "effective" attribute
         */
        public org.apache.xmlbeans.XmlString xgetEffective()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(EFFECTIVE$6);
                return target;
            }
        }
        
        /**
         * True if has "effective" attribute
         */
        public boolean isSetEffective()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tells a caller whether the attribute is present at all, since getEffective()
                // alone returns null both before it is set and after unsetEffective().
                return get_store().find_attribute_user(EFFECTIVE$6) != null;
            }
        }
        
        /**
         * Sets the "effective" attribute
         */
        public void setEffective(java.lang.String effective)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create, so setting effective repeatedly leaves exactly one attribute on
                // the channel.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(EFFECTIVE$6);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(EFFECTIVE$6);
                }
                target.setStringValue(effective);
            }
        }
        
        /**
         * Sets (as xml) the "effective" attribute
         */
        public void xsetEffective(org.apache.xmlbeans.XmlString effective)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(EFFECTIVE$6);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(EFFECTIVE$6);
                }
                target.set(effective);
            }
        }
        
        /**
         * Unsets the "effective" attribute
         */
        public void unsetEffective()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the effective attribute; the channel's other attributes and its
                // message-content are unchanged.
                get_store().remove_attribute(EFFECTIVE$6);
            }
        }
        
        /**
         * Gets the "expiry" attribute
         */
        public java.lang.String getExpiry()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Like effective, expiry comes back as raw text; the store does no date handling
                // here.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(EXPIRY$8);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "expiry" attribute
         */
        public org.apache.xmlbeans.XmlString xgetExpiry()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(EXPIRY$8);
                return target;
            }
        }
        
        /**
         * True if has "expiry" attribute
         */
        public boolean isSetExpiry()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A presence test separate from the value, because the string getter returns null
                // for a missing attribute.
                return get_store().find_attribute_user(EXPIRY$8) != null;
            }
        }
        
        /**
         * Sets the "expiry" attribute
         */
        public void setExpiry(java.lang.String expiry)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The attribute is added only when the lookup returns null, which keeps one expiry
                // per channel.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(EXPIRY$8);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(EXPIRY$8);
                }
                target.setStringValue(expiry);
            }
        }
        
        /**
         * Sets (as xml) the "expiry" attribute
         */
        public void xsetExpiry(org.apache.xmlbeans.XmlString expiry)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(EXPIRY$8);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(EXPIRY$8);
                }
                target.set(expiry);
            }
        }
        
        /**
         * Unsets the "expiry" attribute
         */
        public void unsetExpiry()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the attribute; a later getExpiry() returns null.
                get_store().remove_attribute(EXPIRY$8);
            }
        }
        
        /**
         * Gets the "frequency" attribute
         */
        public java.lang.String getFrequency()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The frequency is kept and returned as an unparsed string, so callers decide how
                // to interpret it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FREQUENCY$10);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "frequency" attribute
         */
        public org.apache.xmlbeans.XmlString xgetFrequency()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(FREQUENCY$10);
                return target;
            }
        }
        
        /**
         * True if has "frequency" attribute
         */
        public boolean isSetFrequency()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence only: true even when the stored frequency is an empty string.
                return get_store().find_attribute_user(FREQUENCY$10) != null;
            }
        }
        
        /**
         * Sets the "frequency" attribute
         */
        public void setFrequency(java.lang.String frequency)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First call creates the attribute, later ones overwrite its value in place.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FREQUENCY$10);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(FREQUENCY$10);
                }
                target.setStringValue(frequency);
            }
        }
        
        /**
         * Sets (as xml) the "frequency" attribute
         */
        public void xsetFrequency(org.apache.xmlbeans.XmlString frequency)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(FREQUENCY$10);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(FREQUENCY$10);
                }
                target.set(frequency);
            }
        }
        
        /**
         * Unsets the "frequency" attribute
         */
        public void unsetFrequency()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes frequency from this channel only; sibling channels in the outer list
                // keep theirs.
                get_store().remove_attribute(FREQUENCY$10);
            }
        }
        
        /**
         * Gets the "calendar-name" attribute
         */
        public java.lang.String getCalendarName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Returns the calendar-name text, or null when the channel has no such attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CALENDARNAME$12);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "calendar-name" attribute
         */
        public org.apache.xmlbeans.XmlString xgetCalendarName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CALENDARNAME$12);
                return target;
            }
        }
        
        /**
         * True if has "calendar-name" attribute
         */
        public boolean isSetCalendarName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(CALENDARNAME$12) != null;
            }
        }
        
        /**
         * Sets the "calendar-name" attribute
         */
        public void setCalendarName(java.lang.String calendarName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same find-or-create pattern, so there is one calendar-name attribute at most.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CALENDARNAME$12);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CALENDARNAME$12);
                }
                target.setStringValue(calendarName);
            }
        }
        
        /**
         * Sets (as xml) the "calendar-name" attribute
         */
        public void xsetCalendarName(org.apache.xmlbeans.XmlString calendarName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CALENDARNAME$12);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(CALENDARNAME$12);
                }
                target.set(calendarName);
            }
        }
        
        /**
         * Unsets the "calendar-name" attribute
         */
        public void unsetCalendarName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal isSetCalendarName() is false and getCalendarName() returns null.
                get_store().remove_attribute(CALENDARNAME$12);
            }
        }
        
        /**
         * Gets the "publish-as-user" attribute
         */
        public java.lang.String getPublishAsUser()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // publish-as-user is read as plain text; null means the attribute is absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PUBLISHASUSER$14);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "publish-as-user" attribute
         */
        public org.apache.xmlbeans.XmlString xgetPublishAsUser()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PUBLISHASUSER$14);
                return target;
            }
        }
        
        /**
         * True if has "publish-as-user" attribute
         */
        public boolean isSetPublishAsUser()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(PUBLISHASUSER$14) != null;
            }
        }
        
        /**
         * Sets the "publish-as-user" attribute
         */
        public void setPublishAsUser(java.lang.String publishAsUser)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Creates publish-as-user on first set and reuses it afterwards.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PUBLISHASUSER$14);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PUBLISHASUSER$14);
                }
                target.setStringValue(publishAsUser);
            }
        }
        
        /**
         * Sets (as xml) the "publish-as-user" attribute
         */
        public void xsetPublishAsUser(org.apache.xmlbeans.XmlString publishAsUser)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PUBLISHASUSER$14);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(PUBLISHASUSER$14);
                }
                target.set(publishAsUser);
            }
        }
        
        /**
         * Unsets the "publish-as-user" attribute
         */
        public void unsetPublishAsUser()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the attribute so the channel no longer carries a publish-as-user value.
                get_store().remove_attribute(PUBLISHASUSER$14);
            }
        }
        
        /**
         * Gets the "handle-dst" attribute
         */
        public boolean getHandleDst()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Booleans are read through the same SimpleValue lookup as strings, but the value
                // is converted with getBooleanValue.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(HANDLEDST$16);
                if (target == null)
                {
                    // A missing attribute reads as false, which matches an explicit false, so use
                    // isSetHandleDst() when the difference matters.
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "handle-dst" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetHandleDst()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Returns the attribute as an XmlBoolean node, or null when absent, leaving the
                // document untouched.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(HANDLEDST$16);
                return target;
            }
        }
        
        /**
         * True if has "handle-dst" attribute
         */
        public boolean isSetHandleDst()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The only way to tell an absent handle-dst from one set to false, since
                // getHandleDst() returns false for both.
                return get_store().find_attribute_user(HANDLEDST$16) != null;
            }
        }
        
        /**
         * Sets the "handle-dst" attribute
         */
        public void setHandleDst(boolean handleDst)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks up the attribute first so repeated calls do not add a second handle-dst.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(HANDLEDST$16);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(HANDLEDST$16);
                }
                // setBooleanValue stores the Java boolean as the attribute's value; after this
                // isSetHandleDst() is true even when the value is false.
                target.setBooleanValue(handleDst);
            }
        }
        
        /**
         * Sets (as xml) the "handle-dst" attribute
         */
        public void xsetHandleDst(org.apache.xmlbeans.XmlBoolean handleDst)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Same find-or-add path as setHandleDst, copying the value from an XmlBoolean node
                // with set.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(HANDLEDST$16);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(HANDLEDST$16);
                }
                target.set(handleDst);
            }
        }
        
        /**
         * Unsets the "handle-dst" attribute
         */
        public void unsetHandleDst()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removing the attribute makes getHandleDst() fall back to false and
                // isSetHandleDst() return false.
                get_store().remove_attribute(HANDLEDST$16);
            }
        }
        
        /**
         * Gets the "recoverable" attribute
         */
        public boolean getRecoverable()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Read and converted the same way as handle-dst; the absent case is handled just
                // below.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RECOVERABLE$18);
                if (target == null)
                {
                    // Absent recoverable reads as false, so false does not by itself mean the
                    // attribute was written.
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "recoverable" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetRecoverable()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(RECOVERABLE$18);
                return target;
            }
        }
        
        /**
         * True if has "recoverable" attribute
         */
        public boolean isSetRecoverable()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Distinguishes an unset recoverable attribute from one explicitly set to false.
                return get_store().find_attribute_user(RECOVERABLE$18) != null;
            }
        }
        
        /**
         * Sets the "recoverable" attribute
         */
        public void setRecoverable(boolean recoverable)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First call adds the recoverable attribute; afterwards the same node is updated.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RECOVERABLE$18);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(RECOVERABLE$18);
                }
                target.setBooleanValue(recoverable);
            }
        }
        
        /**
         * Sets (as xml) the "recoverable" attribute
         */
        public void xsetRecoverable(org.apache.xmlbeans.XmlBoolean recoverable)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Find-or-add, then the XmlBoolean's value is copied into the attribute.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(RECOVERABLE$18);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(RECOVERABLE$18);
                }
                target.set(recoverable);
            }
        }
        
        /**
         * Unsets the "recoverable" attribute
         */
        public void unsetRecoverable()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After unset, getRecoverable() returns false and isSetRecoverable() returns
                // false.
                get_store().remove_attribute(RECOVERABLE$18);
            }
        }
        
        /**
         * Gets the "last-updated" attribute
         */
        public java.lang.String getLastUpdated()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // This reads the channel's own last-updated attribute, independent of the
                // configuration-level one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LASTUPDATED$20);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "last-updated" attribute
         */
        public org.apache.xmlbeans.XmlString xgetLastUpdated()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(LASTUPDATED$20);
                return target;
            }
        }
        
        /**
         * True if has "last-updated" attribute
         */
        public boolean isSetLastUpdated()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test on the channel's timestamp only, not the configuration's.
                return get_store().find_attribute_user(LASTUPDATED$20) != null;
            }
        }
        
        /**
         * Sets the "last-updated" attribute
         */
        public void setLastUpdated(java.lang.String lastUpdated)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Creates the channel timestamp on first set; the outer configuration's
                // last-updated is not touched.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LASTUPDATED$20);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LASTUPDATED$20);
                }
                target.setStringValue(lastUpdated);
            }
        }
        
        /**
         * Sets (as xml) the "last-updated" attribute
         */
        public void xsetLastUpdated(org.apache.xmlbeans.XmlString lastUpdated)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(LASTUPDATED$20);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(LASTUPDATED$20);
                }
                target.set(lastUpdated);
            }
        }
        
        /**
         * Unsets the "last-updated" attribute
         */
        public void unsetLastUpdated()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only this channel's timestamp; the configuration's last-updated stays as
                // it was.
                get_store().remove_attribute(LASTUPDATED$20);
            }
        }
        
        /**
         * Gets the "unique-id" attribute
         */
        public java.lang.String getUniqueId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // unique-id is returned as stored text; no uniqueness across channels is checked
                // here.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(UNIQUEID$22);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "unique-id" attribute
         */
        public org.apache.xmlbeans.XmlString xgetUniqueId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(UNIQUEID$22);
                return target;
            }
        }
        
        /**
         * True if has "unique-id" attribute
         */
        public boolean isSetUniqueId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(UNIQUEID$22) != null;
            }
        }
        
        /**
         * Sets the "unique-id" attribute
         */
        public void setUniqueId(java.lang.String uniqueId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create keeps one unique-id per channel; nothing here compares it against
                // other channels' values.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(UNIQUEID$22);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(UNIQUEID$22);
                }
                target.setStringValue(uniqueId);
            }
        }
        
        /**
         * Sets (as xml) the "unique-id" attribute
         */
        public void xsetUniqueId(org.apache.xmlbeans.XmlString uniqueId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-add steps as setUniqueId, taking the value from an XmlString node.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(UNIQUEID$22);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(UNIQUEID$22);
                }
                target.set(uniqueId);
            }
        }
        
        /**
         * Unsets the "unique-id" attribute
         */
        public void unsetUniqueId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getUniqueId() returns null and isSetUniqueId() returns false.
                get_store().remove_attribute(UNIQUEID$22);
            }
        }
    }
}
