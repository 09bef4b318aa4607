/*
 * Wraps an XML document whose top-level content is the "channels" element, and gives typed read,
 * replace and append access to it through the XmlBeans store. Each accessor first locks the
 * object's monitor and checks that the object is still attached, and only then touches the store.
 */
package com.bea.wli.broker.channelfile.impl;

import com.bea.wli.broker.channelfile.Channels;
import com.bea.wli.broker.channelfile.ChannelsDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

public class ChannelsDocumentImpl extends XmlComplexContentImpl implements ChannelsDocument
{
    
    public ChannelsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The element name is qualified by the channelfile namespace, so only a "channels" element in
     * that namespace matches.
     */
    private static final QName CHANNELS$0 = 
        new QName("http://www.bea.com/wli/broker/channelfile", "channels");
    
    
    /**
     * Gets the "channels" element
     */
    public Channels getChannels()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Channels target = null;
            target = (Channels)get_store().find_element_user(CHANNELS$0, 0);
            // An absent element yields null rather than a newly created one, so reading never
            // changes the document.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "channels" element
     */
    public void setChannels(Channels channels)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Channels target = null;
            target = (Channels)get_store().find_element_user(CHANNELS$0, 0);
            // The element is created on the first set, so setChannels works on an empty document;
            // set then copies the given value's contents into the stored element.
            if (target == null)
            {
                target = (Channels)get_store().add_element_user(CHANNELS$0);
            }
            target.set(channels);
        }
    }
    
    /**
     * Appends and returns a new empty "channels" element
     */
    public Channels addNewChannels()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Channels target = null;
            target = (Channels)get_store().add_element_user(CHANNELS$0);
            return target;
        }
    }
}
