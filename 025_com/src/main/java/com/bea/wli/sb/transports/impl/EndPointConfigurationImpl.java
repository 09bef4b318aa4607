/*
 * XML Type:  EndPointConfiguration
 * Namespace: http://www.bea.com/wli/sb/transports
 * Java type: com.bea.wli.sb.transports.EndPointConfiguration
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.impl;
/**
 * An XML EndPointConfiguration(@http://www.bea.com/wli/sb/transports).
 *
 * This is a complex type.
 */
public class EndPointConfigurationImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.EndPointConfiguration
{
    /**
     * Implements the EndPointConfiguration XML binding: a provider id, an inbound flag, a list of
     * URIType entries, optional inbound and outbound property blocks, an optional all-headers
     * flag, repeating user-header strings and an optional free-form provider-specific element.
     * Accessors lock monitor(), call check_orphaned(), then read or edit the XMLBeans store by the
     * QName constants. The nested OutboundPropertiesImpl uses the same pattern for load-balancing
     * and retry settings, while InboundPropertiesImpl adds no accessors. Getters return null,
     * false or 0 for missing values, so isSet methods or x-getters are needed to tell absence from
     * a stored default.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Invoked by the XMLBeans type system with the schema type for this element; the superclass
     * stores it.
     */
    public EndPointConfigurationImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All element names live in the transports namespace. Lookups match on namespace and local
     * part, so names such as "provider-id" and "URI" must be spelled exactly as the document uses
     * them.
     */
    private static final javax.xml.namespace.QName PROVIDERID$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "provider-id");
    private static final javax.xml.namespace.QName INBOUND$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "inbound");
    private static final javax.xml.namespace.QName URI$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "URI");
    private static final javax.xml.namespace.QName INBOUNDPROPERTIES$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "inbound-properties");
    private static final javax.xml.namespace.QName OUTBOUNDPROPERTIES$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "outbound-properties");
    private static final javax.xml.namespace.QName ALLHEADERS$10 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "all-headers");
    private static final javax.xml.namespace.QName USERHEADER$12 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "user-header");
    private static final javax.xml.namespace.QName PROVIDERSPECIFIC$14 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "provider-specific");
    
    
    /**
     * Gets the "provider-id" element
     */
    public java.lang.String getProviderId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads only the first provider-id element; null means the element is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROVIDERID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "provider-id" element
     */
    public org.apache.xmlbeans.XmlString xgetProviderId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Null when absent; otherwise the live node, so setting its value writes to this
            // document.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROVIDERID$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "provider-id" element
     */
    public void setProviderId(java.lang.String providerId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the existing element, so repeated calls keep a single provider-id; only the
            // first call on a document without one creates it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROVIDERID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROVIDERID$0);
            }
            target.setStringValue(providerId);
        }
    }
    
    /**
     * Sets (as xml) the "provider-id" element
     */
    public void xsetProviderId(org.apache.xmlbeans.XmlString providerId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROVIDERID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PROVIDERID$0);
            }
            target.set(providerId);
        }
    }
    
    /**
     * Gets the "inbound" element
     */
    public boolean getInbound()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // There is no isSetInbound, so a missing inbound element and an explicit false both
            // return false; call xgetInbound() and check for null to tell them apart.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INBOUND$2, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "inbound" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetInbound()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns null when inbound is missing, which is how this class exposes that case.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(INBOUND$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "inbound" element
     */
    public void setInbound(boolean inbound)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INBOUND$2, 0);
            if (target == null)
            {
                // Creates the element on first use so the boolean has a node to be stored in.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INBOUND$2);
            }
            target.setBooleanValue(inbound);
        }
    }
    
    /**
     * Sets (as xml) the "inbound" element
     */
    public void xsetInbound(org.apache.xmlbeans.XmlBoolean inbound)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(INBOUND$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(INBOUND$2);
            }
            // Writes the given XmlBoolean's value into the found or created node.
            target.set(inbound);
        }
    }
    
    /**
     * Gets array of all "URI" elements
     */
    public com.bea.wli.sb.transports.URIType[] getURIArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // URIType entries are complex nodes, so the array holds the live nodes rather than
            // converted values; with no URI elements the array has length zero.
            get_store().find_all_element_users(URI$4, targetList);
            com.bea.wli.sb.transports.URIType[] result = new com.bea.wli.sb.transports.URIType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "URI" element
     */
    public com.bea.wli.sb.transports.URIType getURIArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.URIType target = null;
            // Index i counts only URI elements. An index at or past sizeOfURIArray() makes the
            // lookup return null and throws IndexOutOfBoundsException.
            target = (com.bea.wli.sb.transports.URIType)get_store().find_element_user(URI$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "URI" element
     */
    public int sizeOfURIArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(URI$4);
        }
    }
    
    /**
     * Sets array of all "URI" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setURIArray(com.bea.wli.sb.transports.URIType[] uriArray)
    {
        check_orphaned();
        // arraySetterHelper makes the URI elements match the array: positions are overwritten,
        // added or removed until their count equals uriArray.length.
        arraySetterHelper(uriArray, URI$4);
    }
    
    /**
     * Sets ith "URI" element
     */
    public void setURIArray(int i, com.bea.wli.sb.transports.URIType uri)
    {
        // The array-item kind makes the helper write into the URI already at position i rather
        // than create one, so i must be below sizeOfURIArray().
        generatedSetterHelperImpl(uri, URI$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "URI" element
     */
    public com.bea.wli.sb.transports.URIType insertNewURI(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.URIType target = null;
            // The new URI is empty and placed at position i, and later entries shift up: with URIs
            // [a, b], insertNewURI(0) moves a to index 1.
            target = (com.bea.wli.sb.transports.URIType)get_store().insert_element_user(URI$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "URI" element
     */
    public com.bea.wli.sb.transports.URIType addNewURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.URIType target = null;
            // Appends an empty URIType after the existing ones for the caller to fill in.
            target = (com.bea.wli.sb.transports.URIType)get_store().add_element_user(URI$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "URI" element
     */
    public void removeURI(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes position i; the URIs after it shift down by one.
            get_store().remove_element(URI$4, i);
        }
    }
    
    /**
     * Gets the "inbound-properties" element
     */
    public com.bea.wli.sb.transports.EndPointConfiguration.InboundProperties getInboundProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.EndPointConfiguration.InboundProperties target = null;
            // Null means no inbound-properties element; otherwise the live node is returned.
            target = (com.bea.wli.sb.transports.EndPointConfiguration.InboundProperties)get_store().find_element_user(INBOUNDPROPERTIES$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "inbound-properties" element
     */
    public boolean isSetInboundProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one inbound-properties element is present.
            return get_store().count_elements(INBOUNDPROPERTIES$6) != 0;
        }
    }
    
    /**
     * Sets the "inbound-properties" element
     */
    public void setInboundProperties(com.bea.wli.sb.transports.EndPointConfiguration.InboundProperties inboundProperties)
    {
        // The singleton kind makes the helper find the element at index 0, create it when missing,
        // then set it from the given object.
        generatedSetterHelperImpl(inboundProperties, INBOUNDPROPERTIES$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "inbound-properties" element
     */
    public com.bea.wli.sb.transports.EndPointConfiguration.InboundProperties addNewInboundProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.EndPointConfiguration.InboundProperties target = null;
            // Unlike setInboundProperties, this adds an element without looking for an existing
            // one, so it is meant for when isSetInboundProperties() is false.
            target = (com.bea.wli.sb.transports.EndPointConfiguration.InboundProperties)get_store().add_element_user(INBOUNDPROPERTIES$6);
            return target;
        }
    }
    
    /**
     * Unsets the "inbound-properties" element
     */
    public void unsetInboundProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0; afterwards getInboundProperties returns null and
            // isSetInboundProperties returns false.
            get_store().remove_element(INBOUNDPROPERTIES$6, 0);
        }
    }
    
    /**
     * Gets the "outbound-properties" element
     */
    public com.bea.wli.sb.transports.EndPointConfiguration.OutboundProperties getOutboundProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.EndPointConfiguration.OutboundProperties target = null;
            // The returned block is live, so retry and load-balancing values changed through it
            // are written to this configuration.
            target = (com.bea.wli.sb.transports.EndPointConfiguration.OutboundProperties)get_store().find_element_user(OUTBOUNDPROPERTIES$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "outbound-properties" element
     */
    public boolean isSetOutboundProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only; it does not say whether any of the block's own optional children
            // are set.
            return get_store().count_elements(OUTBOUNDPROPERTIES$8) != 0;
        }
    }
    
    /**
     * Sets the "outbound-properties" element
     */
    public void setOutboundProperties(com.bea.wli.sb.transports.EndPointConfiguration.OutboundProperties outboundProperties)
    {
        // Creates the outbound block at index 0 when missing, otherwise replaces its content from
        // the given object.
        generatedSetterHelperImpl(outboundProperties, OUTBOUNDPROPERTIES$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "outbound-properties" element
     */
    public com.bea.wli.sb.transports.EndPointConfiguration.OutboundProperties addNewOutboundProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.EndPointConfiguration.OutboundProperties target = null;
            // Adds a fresh, empty block with no retry or load-balancing values set yet.
            target = (com.bea.wli.sb.transports.EndPointConfiguration.OutboundProperties)get_store().add_element_user(OUTBOUNDPROPERTIES$8);
            return target;
        }
    }
    
    /**
     * Unsets the "outbound-properties" element
     */
    public void unsetOutboundProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the whole outbound block, including every retry and load-balancing setting
            // inside it.
            get_store().remove_element(OUTBOUNDPROPERTIES$8, 0);
        }
    }
    
    /**
     * Gets the "all-headers" element
     */
    public boolean getAllHeaders()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An absent all-headers element reads as false; isSetAllHeaders() separates absence
            // from an explicit false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALLHEADERS$10, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "all-headers" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetAllHeaders()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ALLHEADERS$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "all-headers" element
     */
    public boolean isSetAllHeaders()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only when the element exists, whatever boolean it holds.
            return get_store().count_elements(ALLHEADERS$10) != 0;
        }
    }
    
    /**
     * Sets the "all-headers" element
     */
    public void setAllHeaders(boolean allHeaders)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALLHEADERS$10, 0);
            if (target == null)
            {
                // Created on first use, so isSetAllHeaders() turns true after any call to this
                // method.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ALLHEADERS$10);
            }
            target.setBooleanValue(allHeaders);
        }
    }
    
    /**
     * Sets (as xml) the "all-headers" element
     */
    public void xsetAllHeaders(org.apache.xmlbeans.XmlBoolean allHeaders)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ALLHEADERS$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ALLHEADERS$10);
            }
            target.set(allHeaders);
        }
    }
    
    /**
     * Unsets the "all-headers" element
     */
    public void unsetAllHeaders()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After unsetting, getAllHeaders returns false and xgetAllHeaders returns null.
            get_store().remove_element(ALLHEADERS$10, 0);
        }
    }
    
    /**
     * Gets array of all "user-header" elements
     */
    public java.lang.String[] getUserHeaderArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // User-header values are converted to strings in document order; no elements gives an
            // empty array.
            get_store().find_all_element_users(USERHEADER$12, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "user-header" element
     */
    public java.lang.String getUserHeaderArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A position at or past the count has no node, so the lookup returns null and
            // IndexOutOfBoundsException is thrown.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERHEADER$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "user-header" elements
     */
    public org.apache.xmlbeans.XmlString[] xgetUserHeaderArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(USERHEADER$12, targetList);
            // The array holds the document's own XmlString nodes in document order.
            org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "user-header" element
     */
    public org.apache.xmlbeans.XmlString xgetUserHeaderArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERHEADER$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "user-header" element
     */
    public int sizeOfUserHeaderArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only user-header elements, not the other children of this configuration.
            return get_store().count_elements(USERHEADER$12);
        }
    }
    
    /**
     * Sets array of all "user-header" element
     */
    public void setUserHeaderArray(java.lang.String[] userHeaderArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards the number of user-header elements equals userHeaderArray.length.
            arraySetterHelper(userHeaderArray, USERHEADER$12);
        }
    }
    
    /**
     * Sets ith "user-header" element
     */
    public void setUserHeaderArray(int i, java.lang.String userHeader)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only overwrites an existing position; with three headers, i = 3 throws
            // IndexOutOfBoundsException.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERHEADER$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(userHeader);
        }
    }
    
    /**
     * Sets (as xml) array of all "user-header" element
     */
    public void xsetUserHeaderArray(org.apache.xmlbeans.XmlString[]userHeaderArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(userHeaderArray, USERHEADER$12);
        }
    }
    
    /**
     * Sets (as xml) ith "user-header" element
     */
    public void xsetUserHeaderArray(int i, org.apache.xmlbeans.XmlString userHeader)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERHEADER$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(userHeader);
        }
    }
    
    /**
     * Inserts the value as the ith "user-header" element
     */
    public void insertUserHeader(int i, java.lang.String userHeader)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(USERHEADER$12, i);
            target.setStringValue(userHeader);
        }
    }
    
    /**
     * Appends the value as the last "user-header" element
     */
    public void addUserHeader(java.lang.String userHeader)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Always appends, so adding a header that is already present leaves two equal entries.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERHEADER$12);
            target.setStringValue(userHeader);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "user-header" element
     */
    public org.apache.xmlbeans.XmlString insertNewUserHeader(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the new empty node at position i, already in the document, for the caller to
            // fill in.
            target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(USERHEADER$12, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "user-header" element
     */
    public org.apache.xmlbeans.XmlString addNewUserHeader()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(USERHEADER$12);
            return target;
        }
    }
    
    /**
     * Removes the ith "user-header" element
     */
    public void removeUserHeader(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later headers shift down by one, so indexes saved before the call no longer line up.
            get_store().remove_element(USERHEADER$12, i);
        }
    }
    
    /**
     * Gets the "provider-specific" element
     */
    public org.apache.xmlbeans.XmlObject getProviderSpecific()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // The element is typed only as XmlObject, so its structure is whatever the document
            // holds; null means it is absent.
            target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(PROVIDERSPECIFIC$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "provider-specific" element
     */
    public boolean isSetProviderSpecific()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when a provider-specific element is present.
            return get_store().count_elements(PROVIDERSPECIFIC$14) != 0;
        }
    }
    
    /**
     * Sets the "provider-specific" element
     */
    public void setProviderSpecific(org.apache.xmlbeans.XmlObject providerSpecific)
    {
        // Finds or creates the single provider-specific element and sets it from the given object.
        generatedSetterHelperImpl(providerSpecific, PROVIDERSPECIFIC$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "provider-specific" element
     */
    public org.apache.xmlbeans.XmlObject addNewProviderSpecific()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // Adds a new empty provider-specific element without checking for an existing one.
            target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(PROVIDERSPECIFIC$14);
            return target;
        }
    }
    
    /**
     * Unsets the "provider-specific" element
     */
    public void unsetProviderSpecific()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0; getProviderSpecific then returns null.
            get_store().remove_element(PROVIDERSPECIFIC$14, 0);
        }
    }
    /**
     * An XML inbound-properties(@http://www.bea.com/wli/sb/transports).
     *
     * This is a complex type.
     */
    public static class InboundPropertiesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.EndPointConfiguration.InboundProperties
    {
        /**
         * Declares no element or attribute names, so instances offer only what
         * XmlComplexContentImpl provides.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Called by the type system with the inbound-properties schema type.
         */
        public InboundPropertiesImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        
    }
    /**
     * An XML outbound-properties(@http://www.bea.com/wli/sb/transports).
     *
     * This is a complex type.
     */
    public static class OutboundPropertiesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.EndPointConfiguration.OutboundProperties
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Called by the type system with the outbound-properties schema type.
         */
        public OutboundPropertiesImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of the five children of the outbound block, all in the transports namespace.
         */
        private static final javax.xml.namespace.QName LOADBALANCINGALGORITHM$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "load-balancing-algorithm");
        private static final javax.xml.namespace.QName RETRYCOUNT$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "retry-count");
        private static final javax.xml.namespace.QName RETRYINTERVAL$4 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "retry-interval");
        private static final javax.xml.namespace.QName RETRYAPPLICATIONERRORS$6 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "retry-application-errors");
        private static final javax.xml.namespace.QName DELAYINTERVALCONFIGURATION$8 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "delay-interval-configuration");
        
        
        /**
         * Gets the "load-balancing-algorithm" element
         */
        public com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum.Enum getLoadBalancingAlgorithm()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Null when no load-balancing-algorithm element exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOADBALANCINGALGORITHM$0, 0);
                if (target == null)
                {
                    return null;
                }
                // The store maps the element's text to a LoadBalancingAlgorithmEnum constant.
                return (com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "load-balancing-algorithm" element
         */
        public com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum xgetLoadBalancingAlgorithm()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum target = null;
                // Returns the live enum node, or null when the element is missing.
                target = (com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum)get_store().find_element_user(LOADBALANCINGALGORITHM$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "load-balancing-algorithm" element
         */
        public void setLoadBalancingAlgorithm(com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum.Enum loadBalancingAlgorithm)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the existing element so only one load-balancing-algorithm is ever written
                // by this method.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOADBALANCINGALGORITHM$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOADBALANCINGALGORITHM$0);
                }
                target.setEnumValue(loadBalancingAlgorithm);
            }
        }
        
        /**
         * Sets (as xml) the "load-balancing-algorithm" element
         */
        public void xsetLoadBalancingAlgorithm(com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum loadBalancingAlgorithm)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum target = null;
                target = (com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum)get_store().find_element_user(LOADBALANCINGALGORITHM$0, 0);
                if (target == null)
                {
                    // Creates the element when missing, then writes the given enum node's value
                    // into it.
                    target = (com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum)get_store().add_element_user(LOADBALANCINGALGORITHM$0);
                }
                target.set(loadBalancingAlgorithm);
            }
        }
        
        /**
         * Gets the "retry-count" element
         */
        public short getRetryCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // A missing retry-count reads as 0 and there is no isSetRetryCount, so use
                // xgetRetryCount() to tell absence from a stored 0.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETRYCOUNT$2, 0);
                if (target == null)
                {
                    return 0;
                }
                // getShortValue returns the value as a Java short, so it lies between -32768 and
                // 32767.
                return target.getShortValue();
            }
        }
        
        /**
         * Gets (as xml) the "retry-count" element
         */
        public org.apache.xmlbeans.XmlShort xgetRetryCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlShort target = null;
                target = (org.apache.xmlbeans.XmlShort)get_store().find_element_user(RETRYCOUNT$2, 0);
                // Null when retry-count is absent, otherwise the live XmlShort node.
                return target;
            }
        }
        
        /**
         * Sets the "retry-count" element
         */
        public void setRetryCount(short retryCount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETRYCOUNT$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RETRYCOUNT$2);
                }
                // Creates the element on first use; later calls overwrite it.
                target.setShortValue(retryCount);
            }
        }
        
        /**
         * Sets (as xml) the "retry-count" element
         */
        public void xsetRetryCount(org.apache.xmlbeans.XmlShort retryCount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlShort target = null;
                target = (org.apache.xmlbeans.XmlShort)get_store().find_element_user(RETRYCOUNT$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlShort)get_store().add_element_user(RETRYCOUNT$2);
                }
                // Writes the given XmlShort's value into the found or created node.
                target.set(retryCount);
            }
        }
        
        /**
         * Gets the "retry-interval" element
         */
        public int getRetryInterval()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // A missing retry-interval also reads as 0; isSetRetryInterval() separates that
                // from a stored 0.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETRYINTERVAL$4, 0);
                if (target == null)
                {
                    return 0;
                }
                // getIntValue returns the stored value as a Java int.
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "retry-interval" element
         */
        public org.apache.xmlbeans.XmlInt xgetRetryInterval()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(RETRYINTERVAL$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "retry-interval" element
         */
        public boolean isSetRetryInterval()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when the retry-interval element exists, even if it holds 0.
                return get_store().count_elements(RETRYINTERVAL$4) != 0;
            }
        }
        
        /**
         * Sets the "retry-interval" element
         */
        public void setRetryInterval(int retryInterval)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETRYINTERVAL$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RETRYINTERVAL$4);
                }
                // Creates the element on first use, so isSetRetryInterval() turns true after this
                // call.
                target.setIntValue(retryInterval);
            }
        }
        
        /**
         * Sets (as xml) the "retry-interval" element
         */
        public void xsetRetryInterval(org.apache.xmlbeans.XmlInt retryInterval)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(RETRYINTERVAL$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(RETRYINTERVAL$4);
                }
                // Writes the given XmlInt's value into the found or created node.
                target.set(retryInterval);
            }
        }
        
        /**
         * Unsets the "retry-interval" element
         */
        public void unsetRetryInterval()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getRetryInterval returns 0 and isSetRetryInterval returns false.
                get_store().remove_element(RETRYINTERVAL$4, 0);
            }
        }
        
        /**
         * Gets the "retry-application-errors" element
         */
        public boolean getRetryApplicationErrors()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Absence reads as false; use isSetRetryApplicationErrors() to tell it from a
                // stored false.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETRYAPPLICATIONERRORS$6, 0);
                if (target == null)
                {
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "retry-application-errors" element
         */
        public org.apache.xmlbeans.XmlBoolean xgetRetryApplicationErrors()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(RETRYAPPLICATIONERRORS$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "retry-application-errors" element
         */
        public boolean isSetRetryApplicationErrors()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever the element exists, whether it holds true or false.
                return get_store().count_elements(RETRYAPPLICATIONERRORS$6) != 0;
            }
        }
        
        /**
         * Sets the "retry-application-errors" element
         */
        public void setRetryApplicationErrors(boolean retryApplicationErrors)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETRYAPPLICATIONERRORS$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RETRYAPPLICATIONERRORS$6);
                }
                // Creates the element when missing, then stores the boolean.
                target.setBooleanValue(retryApplicationErrors);
            }
        }
        
        /**
         * Sets (as xml) the "retry-application-errors" element
         */
        public void xsetRetryApplicationErrors(org.apache.xmlbeans.XmlBoolean retryApplicationErrors)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(RETRYAPPLICATIONERRORS$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(RETRYAPPLICATIONERRORS$6);
                }
                // Writes the given XmlBoolean's value into the found or created node.
                target.set(retryApplicationErrors);
            }
        }
        
        /**
         * Unsets the "retry-application-errors" element
         */
        public void unsetRetryApplicationErrors()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal the getter falls back to false.
                get_store().remove_element(RETRYAPPLICATIONERRORS$6, 0);
            }
        }
        
        /**
         * Gets the "delay-interval-configuration" element
         */
        public com.bea.wli.sb.transports.DelayConfigurationType getDelayIntervalConfiguration()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.transports.DelayConfigurationType target = null;
                // Null when no delay configuration exists; otherwise the live node, so edits made
                // through it change this document.
                target = (com.bea.wli.sb.transports.DelayConfigurationType)get_store().find_element_user(DELAYINTERVALCONFIGURATION$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "delay-interval-configuration" element
         */
        public boolean isSetDelayIntervalConfiguration()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when a delay-interval-configuration element is present.
                return get_store().count_elements(DELAYINTERVALCONFIGURATION$8) != 0;
            }
        }
        
        /**
         * Sets the "delay-interval-configuration" element
         */
        public void setDelayIntervalConfiguration(com.bea.wli.sb.transports.DelayConfigurationType delayIntervalConfiguration)
        {
            // Finds or creates the single delay-interval-configuration element and sets it from
            // the given object.
            generatedSetterHelperImpl(delayIntervalConfiguration, DELAYINTERVALCONFIGURATION$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "delay-interval-configuration" element
         */
        public com.bea.wli.sb.transports.DelayConfigurationType addNewDelayIntervalConfiguration()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.transports.DelayConfigurationType target = null;
                // Adds an empty delay configuration without checking for an existing one; use
                // isSetDelayIntervalConfiguration() first.
                target = (com.bea.wli.sb.transports.DelayConfigurationType)get_store().add_element_user(DELAYINTERVALCONFIGURATION$8);
                return target;
            }
        }
        
        /**
         * Unsets the "delay-interval-configuration" element
         */
        public void unsetDelayIntervalConfiguration()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the element at index 0, after which getDelayIntervalConfiguration
                // returns null.
                get_store().remove_element(DELAYINTERVALCONFIGURATION$8, 0);
            }
        }
    }
}
