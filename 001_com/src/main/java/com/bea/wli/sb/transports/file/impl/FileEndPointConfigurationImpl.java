/*
 * Typed XML view over a complex element with three optional children in the file transport
 * namespace: outbound properties, inbound properties and request encoding. Each accessor locks the
 * shared monitor, checks that the object is still attached, and then reads or edits the underlying
 * store by child QName at index 0. Getters return null when a child is absent, isSet methods count
 * matching children, and unset methods remove the first one. addNew methods append rather than
 * replace, so a second call leaves two children of that name.
 */
package com.bea.wli.sb.transports.file.impl;

import com.bea.wli.sb.transports.file.FileInBoundProperties;
import com.bea.wli.sb.transports.file.FileOutBoundProperties;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of the FileEndPointConfiguration complex type.
 */
public class FileEndPointConfigurationImpl extends XmlComplexContentImpl implements com.bea.wli.sb.transports.file.FileEndPointConfiguration {
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds this instance to the given schema type through the base class.
     */
    public FileEndPointConfigurationImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * The store looks up children by these QNames, so changing a name or the namespace changes
     * which XML elements are found.
     */
    private static final javax.xml.namespace.QName OUTBOUNDPROPERTIES$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/file", "outbound-properties");
    private static final javax.xml.namespace.QName INBOUNDPROPERTIES$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/file", "inbound-properties");
    private static final javax.xml.namespace.QName REQUESTENCODING$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/file", "request-encoding");
    
    
    /**
     * Gets the "outbound-properties" element
     */
    public FileOutBoundProperties getOutboundProperties() {
        // Locking on the monitor keeps this read from interleaving with edits made through other
        // views of the same document.
        synchronized (monitor()) {
            // Fails if this object has been detached from its document, before the store is
            // touched.
            check_orphaned();
            FileOutBoundProperties target = null;
            // Index 0 selects the first matching child; a missing child yields null.
            target = (FileOutBoundProperties)get_store().find_element_user(OUTBOUNDPROPERTIES$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "outbound-properties" element
     */
    public boolean isSetOutboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // True for one or more matching children, not only for exactly one.
            return get_store().count_elements(OUTBOUNDPROPERTIES$0) != 0;
        }
    }
    
    /**
     * Sets the "outbound-properties" element
     */
    public void setOutboundProperties(FileOutBoundProperties outboundProperties) {
        // The singleton setter kind replaces the child at index 0, or creates it when none exists,
        // so repeated sets keep a single element.
        generatedSetterHelperImpl(outboundProperties, OUTBOUNDPROPERTIES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "outbound-properties" element
     */
    public FileOutBoundProperties addNewOutboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            FileOutBoundProperties target = null;
            // Appends even when a child already exists. For example, two calls give a count of 2,
            // and getOutboundProperties still returns the first one.
            target = (FileOutBoundProperties)get_store().add_element_user(OUTBOUNDPROPERTIES$0);
            return target;
        }
    }
    
    /**
     * Unsets the "outbound-properties" element
     */
    public void unsetOutboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first matching child is removed; any later duplicates stay.
            get_store().remove_element(OUTBOUNDPROPERTIES$0, 0);
        }
    }
    
    /**
     * Gets the "inbound-properties" element
     */
    public FileInBoundProperties getInboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            FileInBoundProperties target = null;
            target = (FileInBoundProperties)get_store().find_element_user(INBOUNDPROPERTIES$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "inbound-properties" element
     */
    public boolean isSetInboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts children the same way as isSetOutboundProperties.
            return get_store().count_elements(INBOUNDPROPERTIES$2) != 0;
        }
    }
    
    /**
     * Sets the "inbound-properties" element
     */
    public void setInboundProperties(FileInBoundProperties inboundProperties) {
        generatedSetterHelperImpl(inboundProperties, INBOUNDPROPERTIES$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "inbound-properties" element
     */
    public FileInBoundProperties addNewInboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            FileInBoundProperties target = null;
            // Appends in the same way as addNewOutboundProperties, so duplicates are possible here
            // too.
            target = (FileInBoundProperties)get_store().add_element_user(INBOUNDPROPERTIES$2);
            return target;
        }
    }
    
    /**
     * Unsets the "inbound-properties" element
     */
    public void unsetInboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(INBOUNDPROPERTIES$2, 0);
        }
    }
    
    /**
     * Gets the "request-encoding" element
     */
    public String getRequestEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Read through SimpleValue so that the element's text can be taken directly.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REQUESTENCODING$4, 0);
            if (target == null) {
                return null;
            }
            // An absent element gives null, while an element that is present but empty gives an
            // empty string.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "request-encoding" element
     */
    public org.apache.xmlbeans.XmlString xgetRequestEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the typed XmlString node itself, or null, with no text conversion.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REQUESTENCODING$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "request-encoding" element
     */
    public boolean isSetRequestEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(REQUESTENCODING$4) != 0;
        }
    }
    
    /**
     * Sets the "request-encoding" element
     */
    public void setRequestEncoding(String requestEncoding) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first call adds the element, and later calls overwrite its text
            // instead of adding more.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REQUESTENCODING$4, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REQUESTENCODING$4);
            }
            target.setStringValue(requestEncoding);
        }
    }
    
    /**
     * Sets (as xml) the "request-encoding" element
     */
    public void xsetRequestEncoding(org.apache.xmlbeans.XmlString requestEncoding) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-create as setRequestEncoding, but the value is taken from another
            // XmlString rather than from plain text.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REQUESTENCODING$4, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REQUESTENCODING$4);
            }
            target.set(requestEncoding);
        }
    }
    
    /**
     * Unsets the "request-encoding" element
     */
    public void unsetRequestEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first request-encoding child.
            get_store().remove_element(REQUESTENCODING$4, 0);
        }
    }
}
