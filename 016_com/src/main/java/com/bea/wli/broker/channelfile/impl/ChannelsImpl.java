/*
 * Gives typed access to a "channels" element, which holds an ordered, repeatable list of "channel"
 * child elements and two string attributes, "channelPrefix" and "channelFile". Each method takes
 * the object's monitor and checks that the object is still attached before it reads or edits the
 * XmlBeans store, so calls from several threads on one document run one at a time. The index-based
 * methods address the channel children by position in document order. Getters return null for an
 * absent attribute, and setters create the attribute on first use. Only "channelFile" has isSet
 * and unset methods.
 */
package com.bea.wli.broker.channelfile.impl;

import com.bea.wli.broker.channelfile.Channel;
import com.bea.wli.broker.channelfile.Channels;
import com.bea.wli.broker.channelfile.NonEmptyToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class ChannelsImpl extends XmlComplexContentImpl implements Channels
{
    
    public ChannelsImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child elements are matched in the channelfile namespace, while the attribute names below use
     * the empty namespace and so match unqualified attributes.
     */
    private static final QName CHANNEL$0 = 
        new QName("http://www.bea.com/wli/broker/channelfile", "channel");
    private static final QName CHANNELPREFIX$2 = 
        new QName("", "channelPrefix");
    private static final QName CHANNELFILE$4 = 
        new QName("", "channelFile");
    
    
    /**
     * Gets array of all "channel" elements
     */
    public Channel[] getChannelArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every matching child in document order and copies them into an array sized
            // exactly to the count, so a "channels" element with no channels yields an empty array
            // rather than null.
            List targetList = new ArrayList();
            get_store().find_all_element_users(CHANNEL$0, targetList);
            Channel[] result = new Channel[targetList.size()];
            targetList.toArray(result);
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
            target = (Channel)get_store().find_element_user(CHANNEL$0, i);
            // An index that is negative or not below the count finds nothing and is reported as
            // IndexOutOfBoundsException rather than null; for example, with 2 channels, i=2
            // throws.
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
            return get_store().count_elements(CHANNEL$0);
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
            // Replaces the whole channel list with the entries of channelArray, in that order.
            arraySetterHelper(channelArray, CHANNEL$0);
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
            target = (Channel)get_store().find_element_user(CHANNEL$0, i);
            // This only replaces an existing position and never appends, so i must be below
            // sizeOfChannelArray().
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set copies the given channel's content into the stored element instead of storing
            // the argument object.
            target.set(channel);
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
            // The new empty channel takes position i and the later channels shift up by one; for
            // example, inserting at 0 into [a,b] gives [new,a,b].
            target = (Channel)get_store().insert_element_user(CHANNEL$0, i);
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
            // Appends after the last channel; the returned object is the stored element, so
            // filling it in edits the document.
            target = (Channel)get_store().add_element_user(CHANNEL$0);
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
            // Later channels shift down one position, so an index taken before the removal may now
            // point at a different element.
            get_store().remove_element(CHANNEL$0, i);
        }
    }
    
    /**
     * Gets the "channelPrefix" attribute
     */
    public String getChannelPrefix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CHANNELPREFIX$2);
            // An absent attribute gives null, which keeps "not present" apart from any string
            // value.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "channelPrefix" attribute
     */
    public NonEmptyToken xgetChannelPrefix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NonEmptyToken target = null;
            target = (NonEmptyToken)get_store().find_attribute_user(CHANNELPREFIX$2);
            // Returns the typed attribute object, or null if it is absent, without converting it
            // to a plain String.
            return target;
        }
    }
    
    /**
     * Sets the "channelPrefix" attribute
     */
    public void setChannelPrefix(String channelPrefix)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CHANNELPREFIX$2);
            // The first set adds the attribute, and later sets overwrite the value of the same
            // attribute.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(CHANNELPREFIX$2);
            }
            target.setStringValue(channelPrefix);
        }
    }
    
    /**
     * Sets (as xml) the "channelPrefix" attribute
     */
    public void xsetChannelPrefix(NonEmptyToken channelPrefix)
    {
        synchronized (monitor())
        {
            check_orphaned();
            NonEmptyToken target = null;
            target = (NonEmptyToken)get_store().find_attribute_user(CHANNELPREFIX$2);
            if (target == null)
            {
                target = (NonEmptyToken)get_store().add_attribute_user(CHANNELPREFIX$2);
            }
            // Copies the typed value's content into the stored attribute.
            target.set(channelPrefix);
        }
    }
    
    /**
     * Gets the "channelFile" attribute
     */
    public String getChannelFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CHANNELFILE$4);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "channelFile" attribute
     */
    public NonEmptyToken xgetChannelFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NonEmptyToken target = null;
            target = (NonEmptyToken)get_store().find_attribute_user(CHANNELFILE$4);
            return target;
        }
    }
    
    /**
     * True if has "channelFile" attribute
     */
    public boolean isSetChannelFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is only a presence test: an existing attribute reports true whatever its value.
            return get_store().find_attribute_user(CHANNELFILE$4) != null;
        }
    }
    
    /**
     * Sets the "channelFile" attribute
     */
    public void setChannelFile(String channelFile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CHANNELFILE$4);
            if (target == null)
            {
                // As with channelPrefix, the attribute is added only when it is missing, and
                // otherwise its value is overwritten.
                target = (SimpleValue)get_store().add_attribute_user(CHANNELFILE$4);
            }
            target.setStringValue(channelFile);
        }
    }
    
    /**
     * Sets (as xml) the "channelFile" attribute
     */
    public void xsetChannelFile(NonEmptyToken channelFile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            NonEmptyToken target = null;
            target = (NonEmptyToken)get_store().find_attribute_user(CHANNELFILE$4);
            if (target == null)
            {
                target = (NonEmptyToken)get_store().add_attribute_user(CHANNELFILE$4);
            }
            target.set(channelFile);
        }
    }
    
    /**
     * Unsets the "channelFile" attribute
     */
    public void unsetChannelFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getChannelFile and xgetChannelFile return null and isSetChannelFile
            // returns false until the attribute is set again.
            get_store().remove_attribute(CHANNELFILE$4);
        }
    }
}
