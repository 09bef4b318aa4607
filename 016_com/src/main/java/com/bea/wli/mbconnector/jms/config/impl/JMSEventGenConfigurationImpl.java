/*
 * Binds a configuration element and its repeated nested channel elements to Java accessors over an
 * XmlBeans store. The outer type reads and writes its source-jndi-name and name attributes and
 * manages an indexed list of channel children. Each channel child, handled by the nested
 * ChannelImpl, carries five string attributes. Every accessor first takes the object's monitor and
 * checks that it is still attached, then reads or edits the underlying store directly, so no value
 * is held in a field. Plain setters create a missing attribute on first write, and plain getters
 * return null when it is absent.
 */
package com.bea.wli.mbconnector.jms.config.impl;

import com.bea.wli.mbconnector.jms.config.JMSEventGenConfiguration;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * An XML JMSEventGenConfiguration(@http://www.bea.com/wli/mbconnector/jms/config).
 *
 * This is a complex type.
 */
public class JMSEventGenConfigurationImpl extends XmlComplexContentImpl implements JMSEventGenConfiguration
{
    /**
     * XmlBeans passes in the schema type that describes this element's content, and the base class
     * keeps it for the store to use.
     */
    public JMSEventGenConfigurationImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Child elements are matched by both namespace and local name, so a channel child written
     * without this namespace is not seen by the list methods below.
     */
    private static final QName CHANNEL_QNAME = new QName("http://www.bea.com/wli/mbconnector/jms/config", "channel");

    /**
     * An XML channel(@http://www.bea.com/wli/mbconnector/jms/config).
     *
     * This is a complex type.
     */
    public static class ChannelImpl extends XmlComplexContentImpl implements Channel
    {
        /**
         * Built the same way as the outer type, with the schema type of a single channel element.
         */
        public ChannelImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Attribute names use the empty namespace, so they match unprefixed attributes on the
         * channel element.
         */
        private static final QName MATCH_JMS_PROPERTY_NAME_QNAME = new QName("", "match-jms-property-name");
        private static final QName MATCH_JMS_PROPERTY_VALUE_QNAME = new QName("", "match-jms-property-value");
        /**
         * This CHANNEL_QNAME hides the outer constant of the same name, so inside ChannelImpl it
         * names the unqualified channel attribute and not the namespaced child element.
         */
        private static final QName CHANNEL_QNAME = new QName("", "channel");
        private static final QName COMMENT_QNAME = new QName("", "comment");
        private static final QName PUBLISH_AS_USER_QNAME = new QName("", "publish-as-user");

        /**
         * Gets the "match-jms-property-name" attribute
         */
        public String getMatchJmsPropertyName() {
            // The whole lookup runs under the monitor, so the find and the read cannot interleave
            // with a setter on the same document.
            synchronized (monitor())
            {
                // check_orphaned fails when this object is no longer attached to a document, so a
                // stale handle raises an error instead of reading from a detached store.
                this.check_orphaned();
                SimpleValue target = null;
                // find_attribute_user yields null when the attribute is absent, which is how this
                // getter tells "not present" apart from an empty value.
                target = (SimpleValue) this.get_store().find_attribute_user(ChannelImpl.MATCH_JMS_PROPERTY_NAME_QNAME);
                if (target == null) {
                    return null;
                }
                // getStringValue returns the attribute's text, so an attribute written as an empty
                // value comes back as "" rather than null.
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "match-jms-property-name" attribute
         */
        public XmlString xgetMatchJmsPropertyName() {
            synchronized (monitor())
            {
                this.check_orphaned();
                XmlString target = null;
                // Returns the typed attribute object, or null when the attribute is absent.
                target = (XmlString) this.get_store().find_attribute_user(ChannelImpl.MATCH_JMS_PROPERTY_NAME_QNAME);
                return target;
            }
        }

        /**
         * True if has "match-jms-property-name" attribute
         */
        public boolean isSetMatchJmsPropertyName() {
            synchronized (monitor())
            {
                this.check_orphaned();
                // Tests presence only, so an attribute that is present but empty still counts as
                // set.
                return this.get_store().find_attribute_user(ChannelImpl.MATCH_JMS_PROPERTY_NAME_QNAME) != null;
            }
        }

        /**
         * Sets the "match-jms-property-name" attribute
         */
        public void setMatchJmsPropertyName(String matchJmsPropertyName) {
            synchronized (monitor())
            {
                this.check_orphaned();
                SimpleValue target = null;
                // Looking the attribute up before adding it means repeated calls reuse one
                // attribute; add_attribute_user is reached only on the first write.
                target = (SimpleValue) this.get_store().find_attribute_user(ChannelImpl.MATCH_JMS_PROPERTY_NAME_QNAME);
                if (target == null) {
                    target = (SimpleValue) this.get_store().add_attribute_user(ChannelImpl.MATCH_JMS_PROPERTY_NAME_QNAME);
                }
                // The new text replaces any earlier value whole.
                target.setStringValue(matchJmsPropertyName);
            }
        }

        /**
         * Sets (as xml) the "match-jms-property-name" attribute
         */
        public void xsetMatchJmsPropertyName(XmlString matchJmsPropertyName) {
            synchronized (monitor())
            {
                this.check_orphaned();
                XmlString target = null;
                // Uses the same find-then-add order as the plain setter, so the typed and plain
                // setters write to the same single attribute.
                target = (XmlString) this.get_store().find_attribute_user(ChannelImpl.MATCH_JMS_PROPERTY_NAME_QNAME);
                if (target == null) {
                    target = (XmlString) this.get_store().add_attribute_user(ChannelImpl.MATCH_JMS_PROPERTY_NAME_QNAME);
                }
                // set replaces the attribute's content with that of the given XmlString.
                target.set(matchJmsPropertyName);
            }
        }

        /**
         * Unsets the "match-jms-property-name" attribute
         */
        public void unsetMatchJmsPropertyName() {
            synchronized (monitor())
            {
                this.check_orphaned();
                // After removal getMatchJmsPropertyName returns null and isSetMatchJmsPropertyName
                // returns false, until a setter adds the attribute again.
                this.get_store().remove_attribute(ChannelImpl.MATCH_JMS_PROPERTY_NAME_QNAME);
            }
        }

        /**
         * Gets the "match-jms-property-value" attribute
         */
        public String getMatchJmsPropertyValue() {
            synchronized (monitor())
            {
                this.check_orphaned();
                SimpleValue target = null;
                // Same lookup as the other getters; the string is read from the store on every
                // call, so it reflects the latest setter or unset.
                target = (SimpleValue) this.get_store().find_attribute_user(ChannelImpl.MATCH_JMS_PROPERTY_VALUE_QNAME);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "match-jms-property-value" attribute
         */
        public XmlString xgetMatchJmsPropertyValue() {
            synchronized (monitor())
            {
                this.check_orphaned();
                XmlString target = null;
                target = (XmlString) this.get_store().find_attribute_user(ChannelImpl.MATCH_JMS_PROPERTY_VALUE_QNAME);
                return target;
            }
        }

        /**
         * True if has "match-jms-property-value" attribute
         */
        public boolean isSetMatchJmsPropertyValue() {
            synchronized (monitor())
            {
                this.check_orphaned();
                // Presence test only; an empty value still counts as set.
                return this.get_store().find_attribute_user(ChannelImpl.MATCH_JMS_PROPERTY_VALUE_QNAME) != null;
            }
        }

        /**
         * Sets the "match-jms-property-value" attribute
         */
        public void setMatchJmsPropertyValue(String matchJmsPropertyValue) {
            synchronized (monitor())
            {
                this.check_orphaned();
                SimpleValue target = null;
                // Find-then-add keeps exactly one match-jms-property-value attribute however many
                // times the setter runs.
                target = (SimpleValue) this.get_store().find_attribute_user(ChannelImpl.MATCH_JMS_PROPERTY_VALUE_QNAME);
                if (target == null) {
                    target = (SimpleValue) this.get_store().add_attribute_user(ChannelImpl.MATCH_JMS_PROPERTY_VALUE_QNAME);
                }
                target.setStringValue(matchJmsPropertyValue);
            }
        }

        /**
         * Sets (as xml) the "match-jms-property-value" attribute
         */
        public void xsetMatchJmsPropertyValue(XmlString matchJmsPropertyValue) {
            synchronized (monitor())
            {
                this.check_orphaned();
                XmlString target = null;
                target = (XmlString) this.get_store().find_attribute_user(ChannelImpl.MATCH_JMS_PROPERTY_VALUE_QNAME);
                if (target == null) {
                    target = (XmlString) this.get_store().add_attribute_user(ChannelImpl.MATCH_JMS_PROPERTY_VALUE_QNAME);
                }
                // Replaces the content of the found or newly added attribute with the argument's
                // content.
                target.set(matchJmsPropertyValue);
            }
        }

        /**
         * Unsets the "match-jms-property-value" attribute
         */
        public void unsetMatchJmsPropertyValue() {
            synchronized (monitor())
            {
                this.check_orphaned();
                // Removes the attribute so the getter returns null again.
                this.get_store().remove_attribute(ChannelImpl.MATCH_JMS_PROPERTY_VALUE_QNAME);
            }
        }

        /**
         * Gets the "channel" attribute
         */
        public String getChannel() {
            // Unlike the other four channel attributes, this one has no presence test or remover
            // in this class, so here it can only be read or overwritten.
            synchronized (monitor())
            {
                this.check_orphaned();
                SimpleValue target = null;
                // Reads the channel attribute of this element, not a child element, because of the
                // local CHANNEL_QNAME.
                target = (SimpleValue) this.get_store().find_attribute_user(ChannelImpl.CHANNEL_QNAME);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "channel" attribute
         */
        public XmlString xgetChannel() {
            synchronized (monitor())
            {
                this.check_orphaned();
                XmlString target = null;
                target = (XmlString) this.get_store().find_attribute_user(ChannelImpl.CHANNEL_QNAME);
                return target;
            }
        }

        /**
         * Sets the "channel" attribute
         */
        public void setChannel(String channel) {
            synchronized (monitor())
            {
                this.check_orphaned();
                SimpleValue target = null;
                // Find-then-add as in the other setters: the attribute is created on first write
                // and reused afterwards.
                target = (SimpleValue) this.get_store().find_attribute_user(ChannelImpl.CHANNEL_QNAME);
                if (target == null) {
                    target = (SimpleValue) this.get_store().add_attribute_user(ChannelImpl.CHANNEL_QNAME);
                }
                target.setStringValue(channel);
            }
        }

        /**
         * Sets (as xml) the "channel" attribute
         */
        public void xsetChannel(XmlString channel) {
            synchronized (monitor())
            {
                this.check_orphaned();
                XmlString target = null;
                // Typed write to the same attribute that setChannel and getChannel use.
                target = (XmlString) this.get_store().find_attribute_user(ChannelImpl.CHANNEL_QNAME);
                if (target == null) {
                    target = (XmlString) this.get_store().add_attribute_user(ChannelImpl.CHANNEL_QNAME);
                }
                target.set(channel);
            }
        }

        /**
         * Gets the "comment" attribute
         */
        public String getComment() {
            synchronized (monitor())
            {
                this.check_orphaned();
                SimpleValue target = null;
                // Returns null when no comment attribute is present.
                target = (SimpleValue) this.get_store().find_attribute_user(ChannelImpl.COMMENT_QNAME);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "comment" attribute
         */
        public XmlString xgetComment() {
            synchronized (monitor())
            {
                this.check_orphaned();
                XmlString target = null;
                target = (XmlString) this.get_store().find_attribute_user(ChannelImpl.COMMENT_QNAME);
                return target;
            }
        }

        /**
         * True if has "comment" attribute
         */
        public boolean isSetComment() {
            synchronized (monitor())
            {
                this.check_orphaned();
                // True when the comment attribute exists, whatever its text.
                return this.get_store().find_attribute_user(ChannelImpl.COMMENT_QNAME) != null;
            }
        }

        /**
         * Sets the "comment" attribute
         */
        public void setComment(String comment) {
            synchronized (monitor())
            {
                this.check_orphaned();
                SimpleValue target = null;
                // Reuses the existing comment attribute when there is one; otherwise adds it
                // first.
                target = (SimpleValue) this.get_store().find_attribute_user(ChannelImpl.COMMENT_QNAME);
                if (target == null) {
                    target = (SimpleValue) this.get_store().add_attribute_user(ChannelImpl.COMMENT_QNAME);
                }
                target.setStringValue(comment);
            }
        }

        /**
         * Sets (as xml) the "comment" attribute
         */
        public void xsetComment(XmlString comment) {
            synchronized (monitor())
            {
                this.check_orphaned();
                XmlString target = null;
                target = (XmlString) this.get_store().find_attribute_user(ChannelImpl.COMMENT_QNAME);
                if (target == null) {
                    target = (XmlString) this.get_store().add_attribute_user(ChannelImpl.COMMENT_QNAME);
                }
                // Replaces the attribute's content with the argument's content.
                target.set(comment);
            }
        }

        /**
         * Unsets the "comment" attribute
         */
        public void unsetComment() {
            synchronized (monitor())
            {
                this.check_orphaned();
                // Deletes the comment attribute, after which getComment returns null.
                this.get_store().remove_attribute(ChannelImpl.COMMENT_QNAME);
            }
        }

        /**
         * Gets the "publish-as-user" attribute
         */
        public String getPublishAsUser() {
            synchronized (monitor())
            {
                this.check_orphaned();
                SimpleValue target = null;
                // Returns null when publish-as-user is absent, so callers must handle a missing
                // value.
                target = (SimpleValue) this.get_store().find_attribute_user(ChannelImpl.PUBLISH_AS_USER_QNAME);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "publish-as-user" attribute
         */
        public XmlString xgetPublishAsUser() {
            synchronized (monitor())
            {
                this.check_orphaned();
                XmlString target = null;
                target = (XmlString) this.get_store().find_attribute_user(ChannelImpl.PUBLISH_AS_USER_QNAME);
                return target;
            }
        }

        /**
         * True if has "publish-as-user" attribute
         */
        public boolean isSetPublishAsUser() {
            synchronized (monitor())
            {
                this.check_orphaned();
                // Presence test only, as for the other optional attributes.
                return this.get_store().find_attribute_user(ChannelImpl.PUBLISH_AS_USER_QNAME) != null;
            }
        }

        /**
         * Sets the "publish-as-user" attribute
         */
        public void setPublishAsUser(String publishAsUser) {
            synchronized (monitor())
            {
                this.check_orphaned();
                SimpleValue target = null;
                // Find-then-add so only one publish-as-user attribute ever exists.
                target = (SimpleValue) this.get_store().find_attribute_user(ChannelImpl.PUBLISH_AS_USER_QNAME);
                if (target == null) {
                    target = (SimpleValue) this.get_store().add_attribute_user(ChannelImpl.PUBLISH_AS_USER_QNAME);
                }
                target.setStringValue(publishAsUser);
            }
        }

        /**
         * Sets (as xml) the "publish-as-user" attribute
         */
        public void xsetPublishAsUser(XmlString publishAsUser) {
            synchronized (monitor())
            {
                this.check_orphaned();
                XmlString target = null;
                target = (XmlString) this.get_store().find_attribute_user(ChannelImpl.PUBLISH_AS_USER_QNAME);
                if (target == null) {
                    target = (XmlString) this.get_store().add_attribute_user(ChannelImpl.PUBLISH_AS_USER_QNAME);
                }
                // Replaces the content of the found or newly added attribute.
                target.set(publishAsUser);
            }
        }

        /**
         * Unsets the "publish-as-user" attribute
         */
        public void unsetPublishAsUser() {
            synchronized (monitor())
            {
                this.check_orphaned();
                // After this call isSetPublishAsUser returns false until the attribute is written
                // again.
                this.get_store().remove_attribute(ChannelImpl.PUBLISH_AS_USER_QNAME);
            }
        }
    }

    /**
     * Gets array of all "channel" elements
     */
    public Channel[] getChannelArray() {
        synchronized (monitor())
        {
            this.check_orphaned();
            List targetList = new ArrayList();
            // find_all_element_users collects every channel child into the list; copying them into
            // an array sized from that list means the result keeps its length even if channels are
            // added or removed afterwards.
            this.get_store().find_all_element_users(JMSEventGenConfigurationImpl.CHANNEL_QNAME, targetList);
            Channel[] result = new Channel[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "channel" element
     */
    public Channel getChannelArray(int i) {
        synchronized (monitor())
        {
            this.check_orphaned();
            Channel target = null;
            // find_element_user yields null for an index past the last channel, and that becomes
            // an IndexOutOfBoundsException; with two channels, index 2 throws.
            target = (Channel) this.get_store().find_element_user(JMSEventGenConfigurationImpl.CHANNEL_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "channel" element
     */
    public int sizeOfChannelArray() {
        synchronized (monitor())
        {
            this.check_orphaned();
            // Counts channel children in the store on each call, so the result follows every
            // insert and removal.
            return this.get_store().count_elements(JMSEventGenConfigurationImpl.CHANNEL_QNAME);
        }
    }

    /**
     * Sets array of all "channel" element
     */
    public void setChannelArray(Channel[] channelArray) {
        synchronized (monitor())
        {
            this.check_orphaned();
            // arraySetterHelper makes the channel children match the given array, in array order.
            this.arraySetterHelper(channelArray, JMSEventGenConfigurationImpl.CHANNEL_QNAME);
        }
    }

    /**
     * Sets ith "channel" element
     */
    public void setChannelArray(int i, Channel channel) {
        synchronized (monitor())
        {
            this.check_orphaned();
            Channel target = null;
            // This only overwrites a channel that already exists at i; it never grows the list, so
            // an index equal to the current size throws.
            target = (Channel) this.get_store().find_element_user(JMSEventGenConfigurationImpl.CHANNEL_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Replaces that channel's content with the content of the given channel.
            target.set(channel);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "channel" element
     */
    public Channel insertNewChannel(int i) {
        synchronized (monitor())
        {
            this.check_orphaned();
            Channel target = null;
            // The new empty channel goes in at position i and later ones shift up; with three
            // channels, i = 1 makes it the second and the old second becomes third.
            target = (Channel) this.get_store().insert_element_user(JMSEventGenConfigurationImpl.CHANNEL_QNAME, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "channel" element
     */
    public Channel addNewChannel() {
        synchronized (monitor())
        {
            this.check_orphaned();
            Channel target = null;
            // The empty channel is appended after all existing ones; the caller fills in its
            // attributes through the returned object.
            target = (Channel) this.get_store().add_element_user(JMSEventGenConfigurationImpl.CHANNEL_QNAME);
            return target;
        }
    }

    /**
     * Removes the ith "channel" element
     */
    public void removeChannel(int i) {
        synchronized (monitor())
        {
            this.check_orphaned();
            // Later channels shift down one place, so indices read before this call may now point
            // one further along.
            this.get_store().remove_element(JMSEventGenConfigurationImpl.CHANNEL_QNAME, i);
        }
    }

    /**
     * Both outer attributes are unqualified, unlike the namespaced channel child element.
     */
    private static final QName SOURCE_JNDI_NAME_QNAME = new QName("", "source-jndi-name");
    private static final QName NAME_QNAME = new QName("", "name");

    /**
     * Gets the "source-jndi-name" attribute
     */
    public String getSourceJndiName() {
        synchronized (monitor())
        {
            this.check_orphaned();
            SimpleValue target = null;
            // Returns null when source-jndi-name is absent.
            target = (SimpleValue) this.get_store().find_attribute_user(JMSEventGenConfigurationImpl.SOURCE_JNDI_NAME_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "source-jndi-name" attribute
     */
    public XmlString xgetSourceJndiName() {
        synchronized (monitor())
        {
            this.check_orphaned();
            XmlString target = null;
            // Typed view of the attribute, or null when it is absent.
            target = (XmlString) this.get_store().find_attribute_user(JMSEventGenConfigurationImpl.SOURCE_JNDI_NAME_QNAME);
            return target;
        }
    }

    /**
     * Sets the "source-jndi-name" attribute
     */
    public void setSourceJndiName(String sourceJndiName) {
        // Like name, this attribute has no presence test or remover in this class, so here it can
        // only be read or overwritten.
        synchronized (monitor())
        {
            this.check_orphaned();
            SimpleValue target = null;
            // Find-then-add creates the attribute on first write and reuses it on every later
            // write.
            target = (SimpleValue) this.get_store().find_attribute_user(JMSEventGenConfigurationImpl.SOURCE_JNDI_NAME_QNAME);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(JMSEventGenConfigurationImpl.SOURCE_JNDI_NAME_QNAME);
            }
            target.setStringValue(sourceJndiName);
        }
    }

    /**
     * Sets (as xml) the "source-jndi-name" attribute
     */
    public void xsetSourceJndiName(XmlString sourceJndiName) {
        synchronized (monitor())
        {
            this.check_orphaned();
            XmlString target = null;
            target = (XmlString) this.get_store().find_attribute_user(JMSEventGenConfigurationImpl.SOURCE_JNDI_NAME_QNAME);
            if (target == null) {
                target = (XmlString) this.get_store().add_attribute_user(JMSEventGenConfigurationImpl.SOURCE_JNDI_NAME_QNAME);
            }
            // Replaces the attribute's content with the argument's content.
            target.set(sourceJndiName);
        }
    }

    /**
     * Gets the "name" attribute
     */
    public String getName() {
        synchronized (monitor())
        {
            this.check_orphaned();
            SimpleValue target = null;
            // Returns null when the name attribute is absent.
            target = (SimpleValue) this.get_store().find_attribute_user(JMSEventGenConfigurationImpl.NAME_QNAME);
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
        synchronized (monitor())
        {
            this.check_orphaned();
            XmlString target = null;
            target = (XmlString) this.get_store().find_attribute_user(JMSEventGenConfigurationImpl.NAME_QNAME);
            return target;
        }
    }

    /**
     * Sets the "name" attribute
     */
    public void setName(String name) {
        synchronized (monitor())
        {
            this.check_orphaned();
            SimpleValue target = null;
            // Find-then-add so the element never gets a second name attribute.
            target = (SimpleValue) this.get_store().find_attribute_user(JMSEventGenConfigurationImpl.NAME_QNAME);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(JMSEventGenConfigurationImpl.NAME_QNAME);
            }
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(XmlString name) {
        synchronized (monitor())
        {
            this.check_orphaned();
            XmlString target = null;
            target = (XmlString) this.get_store().find_attribute_user(JMSEventGenConfigurationImpl.NAME_QNAME);
            if (target == null) {
                target = (XmlString) this.get_store().add_attribute_user(JMSEventGenConfigurationImpl.NAME_QNAME);
            }
            // Writes the given XmlString's content into the single name attribute.
            target.set(name);
        }
    }
}
