/*
 * An XML document type.
 * Localname: PublishControlProperties
 * Namespace: http://www.bea.com/wli/control/dynamicProperties
 * Java type: com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.control.dynamicProperties.impl;
/**
 * A document containing one PublishControlProperties(@http://www.bea.com/wli/control/dynamicProperties) element.
 *
 * This is a complex type.
 */
public class PublishControlPropertiesDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument
{
    /**
     * An explicit serial version, so serialization does not compute one from the class shape.
     */
    private static final long serialVersionUID = 1L;
    
    public PublishControlPropertiesDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The schema type goes to the base class, and all content is kept in the store reached
        // through get_store().
        super(sType);
    }
    
    /**
     * This is the only child name this document class reads or writes. A match needs both the
     * namespace and the local name.
     */
    private static final javax.xml.namespace.QName PUBLISHCONTROLPROPERTIES$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "PublishControlProperties");
    
    
    /**
     * Gets the "PublishControlProperties" element
     */
    public com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument.PublishControlProperties getPublishControlProperties()
    {
        // The monitor shared with the whole XML tree is held across the lookup, so the child
        // cannot be removed mid-read by another thread.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument.PublishControlProperties target = null;
            // This is the first matching child, or null when none exists. No element is created by
            // reading.
            target = (com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument.PublishControlProperties)get_store().find_element_user(PUBLISHCONTROLPROPERTIES$0, 0);
            if (target == null)
            {
                return null;
            }
            // The live child is returned, so changing ChannelName or MessageMetadata on it edits
            // this document.
            return target;
        }
    }
    
    /**
     * Sets the "PublishControlProperties" element
     */
    public void setPublishControlProperties(com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument.PublishControlProperties publishControlProperties)
    {
        // Singleton mode of the base-class helper: the first element is reused if present and
        // created if not, so repeated calls never add a second PublishControlProperties.
        generatedSetterHelperImpl(publishControlProperties, PUBLISHCONTROLPROPERTIES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PublishControlProperties" element
     */
    public com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument.PublishControlProperties addNewPublishControlProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument.PublishControlProperties target = null;
            // This always appends. After two calls the getter still returns the first element,
            // because it reads index 0.
            target = (com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument.PublishControlProperties)get_store().add_element_user(PUBLISHCONTROLPROPERTIES$0);
            return target;
        }
    }
    /**
     * An XML PublishControlProperties(@http://www.bea.com/wli/control/dynamicProperties).
     *
     * This is a complex type.
     */
    public static class PublishControlPropertiesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument.PublishControlProperties
    {
        /**
         * An explicit serial version for the nested class.
         */
        private static final long serialVersionUID = 1L;
        
        public PublishControlPropertiesImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * ChannelName is a string child with get, xget, set, xset and unset forms. MessageMetadata
         * below is an untyped XmlObject whose content this class does not constrain.
         */
        private static final javax.xml.namespace.QName CHANNELNAME$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "ChannelName");
        private static final javax.xml.namespace.QName MESSAGEMETADATA$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "MessageMetadata");
        
        
        /**
         * Gets the "ChannelName" element
         */
        public java.lang.String getChannelName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Only the first ChannelName child is read. A missing element gives null, while an
                // empty one gives an empty string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHANNELNAME$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "ChannelName" element
         */
        public org.apache.xmlbeans.XmlString xgetChannelName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // This returns the typed XmlString node itself, or null, without converting it to
                // a Java string.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CHANNELNAME$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "ChannelName" element
         */
        public boolean isSetChannelName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This counts all ChannelName children, so any count above zero reports true.
                return get_store().count_elements(CHANNELNAME$0) != 0;
            }
        }
        
        /**
         * Sets the "ChannelName" element
         */
        public void setChannelName(java.lang.String channelName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-then-add means setChannelName("x") then setChannelName("y") leaves one
                // element holding "y".
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHANNELNAME$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CHANNELNAME$0);
                }
                target.setStringValue(channelName);
            }
        }
        
        /**
         * Sets (as xml) the "ChannelName" element
         */
        public void xsetChannelName(org.apache.xmlbeans.XmlString channelName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The XmlString form follows the same single-element rule and writes into the
                // first ChannelName element.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CHANNELNAME$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CHANNELNAME$0);
                }
                target.set(channelName);
            }
        }
        
        /**
         * Unsets the "ChannelName" element
         */
        public void unsetChannelName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This removes just the first ChannelName child; MessageMetadata is not affected.
                get_store().remove_element(CHANNELNAME$0, 0);
            }
        }
        
        /**
         * Gets the "MessageMetadata" element
         */
        public org.apache.xmlbeans.XmlObject getMessageMetadata()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlObject target = null;
                // MessageMetadata comes back as a generic XmlObject, so callers must cast it or
                // walk it with a cursor to read its content.
                target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(MESSAGEMETADATA$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "MessageMetadata" element
         */
        public boolean isSetMessageMetadata()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This is true when at least one MessageMetadata child exists.
                return get_store().count_elements(MESSAGEMETADATA$2) != 0;
            }
        }
        
        /**
         * Sets the "MessageMetadata" element
         */
        public void setMessageMetadata(org.apache.xmlbeans.XmlObject messageMetadata)
        {
            // Unlike ChannelName, the value is a whole XmlObject and goes through the singleton
            // helper. A second call therefore replaces the content at position 0 instead of adding
            // a sibling.
            generatedSetterHelperImpl(messageMetadata, MESSAGEMETADATA$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "MessageMetadata" element
         */
        public org.apache.xmlbeans.XmlObject addNewMessageMetadata()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlObject target = null;
                // This appends even when a MessageMetadata element exists. getMessageMetadata
                // keeps returning the earlier one at index 0, so the new element is reachable only
                // through the returned reference.
                target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(MESSAGEMETADATA$2);
                return target;
            }
        }
        
        /**
         * Unsets the "MessageMetadata" element
         */
        public void unsetMessageMetadata()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only the first element is removed. After two addNewMessageMetadata calls, one
                // still remains and isSetMessageMetadata stays true.
                get_store().remove_element(MESSAGEMETADATA$2, 0);
            }
        }
    }
}
