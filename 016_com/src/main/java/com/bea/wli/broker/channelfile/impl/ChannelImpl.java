/*
 * Implements the channel complex type on top of an XmlBeans store. It holds a repeatable nested
 * "channel" element in the channelfile namespace and five attributes in no namespace: "name",
 * "messageType", "qualifiedMessageType", "qualifiedMetadataType" and
 * "qualifiedRawDataMessageType". Each accessor takes the lock from monitor() and calls
 * check_orphaned(), so a value cut off from its document fails instead of reading stale data. It
 * then reads or writes through get_store() using the QName constants below. Setters look an
 * attribute up first and add it only when absent, and unset methods remove it. Only messageType
 * falls back to a schema default; the other getters return null when the attribute is absent.
 */
package com.bea.wli.broker.channelfile.impl;

import com.bea.wli.broker.channelfile.Channel;
import com.bea.wli.broker.channelfile.MessageType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlQName;
import org.apache.xmlbeans.XmlToken;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * An XML channel(@http://www.bea.com/wli/broker/channelfile).
 *
 * This is a complex type.
 */
public class ChannelImpl extends XmlComplexContentImpl implements Channel
{
    /**
     * Keeps no instance fields of its own; all data lives in the store managed by the superclass.
     */
    public ChannelImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The nested element is namespace-qualified, while the attribute names below use the empty
     * namespace, so they match only unprefixed attributes.
     */
    private static final QName CHANNEL$0 = 
        new QName( "http://www.bea.com/wli/broker/channelfile", "channel" );
    private static final QName NAME$2 = 
        new QName( "", "name" );
    private static final QName MESSAGETYPE$4 = 
        new QName( "", "messageType" );
    private static final QName QUALIFIEDMESSAGETYPE$6 =
        new QName( "", "qualifiedMessageType" );
    private static final QName QUALIFIEDMETADATATYPE$8 = new QName("", "qualifiedMetadataType");
    private static final QName QUALIFIEDRAWDATAMESSAGETYPE$10 = new QName("", "qualifiedRawDataMessageType");

    
    /**
     * Gets a List of "channel" elements
     */
    
    public Channel[] getChannelArray()
    {
        // Holding the lock across both the find and the copy gives a consistent snapshot of the
        // children.
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Collects every matching child, in document order, into targetList.
            get_store().find_all_element_users( CHANNEL$0, targetList );
            // The returned array is new, so adding or removing channels afterwards does not change
            // it, though its elements are the live child objects.
            Channel[] result = new Channel[ targetList.size() ];
            targetList.toArray( result );
            return result;
        }
    }
    
    /**
     * Gets ith "channel" element
     */
    
    public Channel getChannelArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Channel target = null;
            // The store returns null when i is outside the children, for example i=2 with two
            // channels. That null becomes the exception below.
            target = (Channel) get_store().find_element_user( CHANNEL$0, i );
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
            return get_store().count_elements( CHANNEL$0 );
        }
    }
    
    /**
     * Sets array of all "channel" element
     */
    
    public void setChannelArray(Channel[] channelArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole sequence of channel children with the contents of channelArray.
            arraySetterHelper( channelArray, CHANNEL$0 );
        }
    }
    
    /**
     * Sets ith "channel" element
     */
    
    public void setChannelArray(int i, Channel channel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Channel target = null;
            // Only an existing position can be overwritten; insertNewChannel or addNewChannel are
            // the ways to grow the list.
            target = (Channel) get_store().find_element_user( CHANNEL$0, i );
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the content of the element already at i with that of channel, keeping its
            // position.
            target.set( channel );
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "channel" element
     */
    
    public Channel insertNewChannel(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Channel target = null;
            // The new empty element takes index i and later channels move up by one; for example,
            // inserting at 0 into [a, b] gives [new, a, b].
            target = (Channel) get_store().insert_element_user( CHANNEL$0, i );
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "channel" element
     */
    
    public Channel addNewChannel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Channel target = null;
            // Appends after the last existing channel; the caller fills in the returned object.
            target = (Channel) get_store().add_element_user( CHANNEL$0 );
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
            // After the removal, later channels move down by one index.
            get_store().remove_element( CHANNEL$0, i );
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    
    public String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // No default is consulted here, so an absent name reads as null.
            target = (SimpleValue) get_store().find_attribute_user( NAME$2 );
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    
    public XmlToken xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken) get_store().find_attribute_user( NAME$2 );
            // Returns the live attribute object, or null when the attribute is absent.
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    
    public void setName(String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looking the attribute up before adding it keeps a single name attribute; the add
            // runs only the first time.
            target = (SimpleValue) get_store().find_attribute_user( NAME$2 );
            if (target == null)
            {
                target = (SimpleValue) get_store().add_attribute_user( NAME$2 );
            }
            target.setStringValue( name );
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    
    public void xsetName(XmlToken name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken) get_store().find_attribute_user( NAME$2 );
            if (target == null)
            {
                target = (XmlToken) get_store().add_attribute_user( NAME$2 );
            }
            target.set( name );
        }
    }
    
    /**
     * Gets the "messageType" attribute
     */
    
    public MessageType.Enum getMessageType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user( MESSAGETYPE$4 );
            if (target == null)
            {
                // When the attribute is absent, the schema default for messageType is used
                // instead, so this can return a value while isSetMessageType() is false.
                target = (SimpleValue) get_default_attribute_value( MESSAGETYPE$4 );
            }
            if (target == null)
            {
                // Reached only when the attribute is absent and the schema defines no default.
                return null;
            }
            // Casts the stored enum value to MessageType.Enum so it can be compared with constants
            // such as MessageType.XML.
            return (MessageType.Enum) target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "messageType" attribute
     */
    
    public MessageType xgetMessageType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageType target = null;
            target = (MessageType) get_store().find_attribute_user( MESSAGETYPE$4 );
            if (target == null)
            {
                // Uses the same default fallback as getMessageType, so the returned object may be
                // the default value rather than an attribute in the document.
                target = (MessageType) get_default_attribute_value( MESSAGETYPE$4 );
            }
            return target;
        }
    }
    
    /**
     * True if has "messageType" attribute
     */
    public boolean isSetMessageType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Checks only for an explicit attribute; a schema default does not count.
            return get_store().find_attribute_user( MESSAGETYPE$4 ) != null;
        }
    }
    
    /**
     * Sets the "messageType" attribute
     */
    
    public void setMessageType(MessageType.Enum messageType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user( MESSAGETYPE$4 );
            if (target == null)
            {
                target = (SimpleValue) get_store().add_attribute_user( MESSAGETYPE$4 );
            }
            // Creates the attribute if needed, so isSetMessageType() returns true afterwards.
            target.setEnumValue( messageType );
        }
    }
    
    /**
     * Sets (as xml) the "messageType" attribute
     */
    
    public void xsetMessageType(MessageType messageType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageType target = null;
            target = (MessageType) get_store().find_attribute_user( MESSAGETYPE$4 );
            if (target == null)
            {
                target = (MessageType) get_store().add_attribute_user( MESSAGETYPE$4 );
            }
            target.set( messageType );
        }
    }
    
    /**
     * Unsets the "messageType" attribute
     */
    
    public void unsetMessageType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getMessageType() falls back to the default again.
            get_store().remove_attribute( MESSAGETYPE$4 );
        }
    }
    
    public QName getQualifiedMessageType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Unlike messageType, this attribute has no default fallback, so absent means null.
            target = (SimpleValue) get_store().find_attribute_user( QUALIFIEDMESSAGETYPE$6 );
            if (target == null)
            {
                return null;
            }
            // The stored text is a prefixed name, so reading it resolves the prefix against the
            // namespace declarations in scope.
            return target.getQNameValue();
        }
    }
    
    public XmlQName xgetQualifiedMessageType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            target = (XmlQName) get_store().find_attribute_user( QUALIFIEDMESSAGETYPE$6 );
            return target;
        }
    }
    
    public boolean isSetQualifiedMessageType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only when the attribute is explicitly present.
            return get_store().find_attribute_user( QUALIFIEDMESSAGETYPE$6 ) != null;
        }
    }
    
    public void setQualifiedMessageType(QName qualifiedMessageType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user( QUALIFIEDMESSAGETYPE$6 );
            if (target == null)
            {
                target = (SimpleValue) get_store().add_attribute_user( QUALIFIEDMESSAGETYPE$6 );
            }
            target.setQNameValue( qualifiedMessageType );
        }
    }
    
    public void xsetQualifiedMessageType(XmlQName qualifiedMessageType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            target = (XmlQName) get_store().find_attribute_user( QUALIFIEDMESSAGETYPE$6 );
            if (target == null)
            {
                target = (XmlQName) get_store().add_attribute_user( QUALIFIEDMESSAGETYPE$6 );
            }
            target.set( qualifiedMessageType );
        }
    }
    
    public void unsetQualifiedMessageType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards, getQualifiedMessageType() returns null.
            get_store().remove_attribute( QUALIFIEDMESSAGETYPE$6 );
        }
    }
    
    public QName getQualifiedMetadataType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // As with qualifiedMessageType, an absent attribute reads as null.
            target = (SimpleValue) get_store().find_attribute_user( QUALIFIEDMETADATATYPE$8 );
            if (target == null)
            {
                return null;
            }
            return target.getQNameValue();
        }
    }
    
    public XmlQName xgetQualifiedMetadataType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            target = (XmlQName) get_store().find_attribute_user( QUALIFIEDMETADATATYPE$8 );
            return target;
        }
    }
    
    public boolean isSetQualifiedMetadataType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user( QUALIFIEDMETADATATYPE$8 ) != null;
        }
    }
    
    public void setQualifiedMetadataType(QName qualifiedMetadataType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user( QUALIFIEDMETADATATYPE$8 );
            if (target == null)
            {
                target = (SimpleValue) get_store().add_attribute_user( QUALIFIEDMETADATATYPE$8 );
            }
            target.setQNameValue( qualifiedMetadataType );
        }
    }
    
    public void xsetQualifiedMetadataType(XmlQName qualifiedMetadataType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            target = (XmlQName) get_store().find_attribute_user( QUALIFIEDMETADATATYPE$8 );
            if (target == null)
            {
                target = (XmlQName) get_store().add_attribute_user( QUALIFIEDMETADATATYPE$8 );
            }
            target.set( qualifiedMetadataType );
        }
    }
    
    public void unsetQualifiedMetadataType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute( QUALIFIEDMETADATATYPE$8 );
        }
    }
    
    public String getQualifiedRawDataMessageType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The attribute is typed as anyURI but is returned here as its plain string text.
            target = (SimpleValue) get_store().find_attribute_user( QUALIFIEDRAWDATAMESSAGETYPE$10 );
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    public XmlAnyURI xgetQualifiedRawDataMessageType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            // Typed view of the same attribute, or null when it is absent.
            target = (XmlAnyURI) get_store().find_attribute_user( QUALIFIEDRAWDATAMESSAGETYPE$10 );
            return target;
        }
    }
    
    public boolean isSetQualifiedRawDataMessageType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user( QUALIFIEDRAWDATAMESSAGETYPE$10 ) != null;
        }
    }
    
    public void setQualifiedRawDataMessageType(String qualifiedRawDataMessageType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user( QUALIFIEDRAWDATAMESSAGETYPE$10 );
            if (target == null)
            {
                target = (SimpleValue) get_store().add_attribute_user( QUALIFIEDRAWDATAMESSAGETYPE$10 );
            }
            // Writes the string as the attribute's text; the attribute is created first if it was
            // absent.
            target.setStringValue( qualifiedRawDataMessageType );
        }
    }
    
    public void xsetQualifiedRawDataMessageType(XmlAnyURI qualifiedRawDataMessageType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI) get_store().find_attribute_user( QUALIFIEDRAWDATAMESSAGETYPE$10 );
            if (target == null)
            {
                target = (XmlAnyURI) get_store().add_attribute_user( QUALIFIEDRAWDATAMESSAGETYPE$10 );
            }
            target.set( qualifiedRawDataMessageType );
        }
    }
    
    public void unsetQualifiedRawDataMessageType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards, both getQualifiedRawDataMessageType() and its typed form return null.
            get_store().remove_attribute( QUALIFIEDRAWDATAMESSAGETYPE$10 );
        }
    }
}
