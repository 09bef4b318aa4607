/*
 * Binds an XML document to Java objects with XmlBeans: a root holding one DispatchAsConfig
 * element, which holds repeated channel elements, each carrying name and dispatchAs attributes.
 * None of the three classes keeps data in fields. Every accessor locks monitor(), calls
 * check_orphaned(), then reads or edits the backing store through get_store() by qualified name.
 * Callers go from the document to DispatchAsConfig to each Channel, and changes land directly in
 * the shared XML tree.
 */
package com.bea.wli.broker.config.impl;

import com.bea.wli.broker.config.DispatchAsConfigDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Wraps the document root node, and its accessors work only on the single DispatchAsConfig child.
 * The nested classes handle the levels below that child.
 */
public class DispatchAsConfigDocumentImpl extends XmlComplexContentImpl implements DispatchAsConfigDocument
{
    public DispatchAsConfigDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups match both the namespace and the local name, so a DispatchAsConfig element in any
     * other namespace is not found by these accessors.
     */
    private static final QName DISPATCH_AS_CONFIG$0 = 
        new QName("http://www.bea.com/wli/broker/config", "DispatchAsConfig");
    
    
    /**
     * Gets the "DispatchAsConfig" element
     */
    public DispatchAsConfigDocument.DispatchAsConfig getDispatchAsConfig()
    {
        // Holding the store's monitor serializes access with other objects over the same tree.
        // check_orphaned runs first so a detached object is not read through a stale store.
        synchronized (monitor())
        {
            check_orphaned();
            DispatchAsConfigDocument.DispatchAsConfig target = null;
            // Index 0 selects the first matching child. The store returns null when there is none,
            // so the result is either that element or null.
            target = (DispatchAsConfigDocument.DispatchAsConfig)get_store().find_element_user(DISPATCH_AS_CONFIG$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "DispatchAsConfig" element
     */
    public void setDispatchAsConfig(DispatchAsConfigDocument.DispatchAsConfig dispatchAsConfig)
    {
        // Looks up the existing element first so that a repeat call overwrites it instead of
        // adding a second one.
        synchronized (monitor())
        {
            check_orphaned();
            DispatchAsConfigDocument.DispatchAsConfig target = null;
            target = (DispatchAsConfigDocument.DispatchAsConfig)get_store().find_element_user(DISPATCH_AS_CONFIG$0, 0);
            if (target == null)
            {
                target = (DispatchAsConfigDocument.DispatchAsConfig)get_store().add_element_user(DISPATCH_AS_CONFIG$0);
            }
            // set copies the argument's content into the element already in the store. Callers
            // keep the stored object, not the argument, as the live node.
            target.set(dispatchAsConfig);
        }
    }
    
    /**
     * Appends and returns a new empty "DispatchAsConfig" element
     */
    public DispatchAsConfigDocument.DispatchAsConfig addNewDispatchAsConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DispatchAsConfigDocument.DispatchAsConfig target = null;
            // Appends without checking for an existing element. After two calls there are two
            // DispatchAsConfig children, and getDispatchAsConfig only ever returns the first.
            target = (DispatchAsConfigDocument.DispatchAsConfig)get_store().add_element_user(DISPATCH_AS_CONFIG$0);
            return target;
        }
    }
    /**
     * An XML DispatchAsConfig(@http://www.bea.com/wli/broker/config).
     *
     * This is a complex type.
     */
    public static class DispatchAsConfigImpl extends XmlComplexContentImpl implements DispatchAsConfigDocument.DispatchAsConfig
    {
        public DispatchAsConfigImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Channel children use the same namespace as their parent element.
         */
        private static final QName CHANNEL$0 = 
            new QName("http://www.bea.com/wli/broker/config", "channel");
        
        
        /**
         * Gets array of all "channel" elements
         */
        public DispatchAsConfigDocument.DispatchAsConfig.Channel[] getChannelArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                List targetList = new ArrayList();
                // Collects every matching child in document order, then copies them into an array
                // sized to the count. With no channels the result is an empty array, not null.
                get_store().find_all_element_users(CHANNEL$0, targetList);
                DispatchAsConfigDocument.DispatchAsConfig.Channel[] result = new DispatchAsConfigDocument.DispatchAsConfig.Channel[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "channel" element
         */
        public DispatchAsConfigDocument.DispatchAsConfig.Channel getChannelArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DispatchAsConfigDocument.DispatchAsConfig.Channel target = null;
                // The store returns null when i is outside the existing children. For example,
                // with two channels, i = 2 or i = -1 ends in the exception below.
                target = (DispatchAsConfigDocument.DispatchAsConfig.Channel)get_store().find_element_user(CHANNEL$0, i);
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
                // Counts only children with this exact qualified name, so other elements under
                // DispatchAsConfig are ignored.
                return get_store().count_elements(CHANNEL$0);
            }
        }
        
        /**
         * Sets array of all "channel" element
         */
        public void setChannelArray(DispatchAsConfigDocument.DispatchAsConfig.Channel[] channelArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper makes the channel children match the given array as a whole,
                // so the set can grow or shrink to the array's length.
                arraySetterHelper(channelArray, CHANNEL$0);
            }
        }
        
        /**
         * Sets ith "channel" element
         */
        public void setChannelArray(int i, DispatchAsConfigDocument.DispatchAsConfig.Channel channel)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DispatchAsConfigDocument.DispatchAsConfig.Channel target = null;
                // Replaces the content of an existing channel only. It never creates one, so use
                // insertNewChannel or addNewChannel to grow the list.
                target = (DispatchAsConfigDocument.DispatchAsConfig.Channel)get_store().find_element_user(CHANNEL$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(channel);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "channel" element
         */
        public DispatchAsConfigDocument.DispatchAsConfig.Channel insertNewChannel(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DispatchAsConfigDocument.DispatchAsConfig.Channel target = null;
                // Inserts at position i and shifts later channels up. For example, inserting at 0
                // when two exist gives three, with the old ones now at indexes 1 and 2.
                target = (DispatchAsConfigDocument.DispatchAsConfig.Channel)get_store().insert_element_user(CHANNEL$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "channel" element
         */
        public DispatchAsConfigDocument.DispatchAsConfig.Channel addNewChannel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DispatchAsConfigDocument.DispatchAsConfig.Channel target = null;
                // Appends after the last existing channel, so the new element's index equals the
                // previous sizeOfChannelArray().
                target = (DispatchAsConfigDocument.DispatchAsConfig.Channel)get_store().add_element_user(CHANNEL$0);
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
                // Removes by position. Later channels shift down one index, so removing several by
                // ascending index skips elements.
                get_store().remove_element(CHANNEL$0, i);
            }
        }
        /**
         * An XML channel(@http://www.bea.com/wli/broker/config).
         *
         * This is a complex type.
         */
        public static class ChannelImpl extends XmlComplexContentImpl implements DispatchAsConfigDocument.DispatchAsConfig.Channel
        {
            /**
             * Channel keeps its two values as XML attributes, not child elements, so each accessor
             * below uses the attribute calls of the store.
             */
            public ChannelImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The empty namespace means both attributes are unqualified, as written plainly on the
             * channel element.
             */
            private static final QName NAME$0 = 
                new QName("", "name");
            private static final QName DISPATCHAS$2 = 
                new QName("", "dispatchAs");
            
            
            /**
             * Gets the "name" attribute
             */
            public java.lang.String getName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Returns null when the attribute is absent, which lets callers tell a missing
                    // name from one holding an empty string.
                    target = (SimpleValue)get_store().find_attribute_user(NAME$0);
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
            public XmlString xgetName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Returns the typed XmlString node itself, or null when absent, without
                    // converting it to a Java string.
                    target = (XmlString)get_store().find_attribute_user(NAME$0);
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
                    SimpleValue target = null;
                    // Creates the attribute only when it is absent, so repeated calls rewrite one
                    // attribute rather than adding duplicates.
                    target = (SimpleValue)get_store().find_attribute_user(NAME$0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_attribute_user(NAME$0);
                    }
                    target.setStringValue(name);
                }
            }
            
            /**
             * Sets (as xml) the "name" attribute
             */
            public void xsetName(XmlString name)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Same find-or-create step as setName, but set copies another XmlString's
                    // value instead of parsing a Java string.
                    target = (XmlString)get_store().find_attribute_user(NAME$0);
                    if (target == null)
                    {
                        target = (XmlString)get_store().add_attribute_user(NAME$0);
                    }
                    target.set(name);
                }
            }
            
            /**
             * Gets the "dispatchAs" attribute
             */
            public java.lang.String getDispatchAs()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reads dispatchAs the same way as getName, with null meaning the attribute is
                    // not present.
                    target = (SimpleValue)get_store().find_attribute_user(DISPATCHAS$2);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "dispatchAs" attribute
             */
            public XmlString xgetDispatchAs()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Like xgetName, hands back the live attribute node, so later edits to it
                    // change the document.
                    target = (XmlString)get_store().find_attribute_user(DISPATCHAS$2);
                    return target;
                }
            }
            
            /**
             * Sets the "dispatchAs" attribute
             */
            public void setDispatchAs(java.lang.String dispatchAs)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Find-or-create keeps a single dispatchAs attribute on the channel regardless
                    // of how often this setter runs.
                    target = (SimpleValue)get_store().find_attribute_user(DISPATCHAS$2);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_attribute_user(DISPATCHAS$2);
                    }
                    target.setStringValue(dispatchAs);
                }
            }
            
            /**
             * Sets (as xml) the "dispatchAs" attribute
             */
            public void xsetDispatchAs(XmlString dispatchAs)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Like xsetName, copies the given XmlString's value into the existing or newly
                    // added dispatchAs attribute.
                    target = (XmlString)get_store().find_attribute_user(DISPATCHAS$2);
                    if (target == null)
                    {
                        target = (XmlString)get_store().add_attribute_user(DISPATCHAS$2);
                    }
                    target.set(dispatchAs);
                }
            }
        }
    }
}
