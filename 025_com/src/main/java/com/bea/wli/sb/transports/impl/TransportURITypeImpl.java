/*
 * XML Type:  TransportURIType
 * Namespace: http://www.bea.com/wli/sb/transports
 * Java type: com.bea.wli.sb.transports.TransportURIType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.impl;
/**
 * An XML TransportURIType(@http://www.bea.com/wli/sb/transports).
 *
 * This is a complex type.
 */
public class TransportURITypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.TransportURIType
{
    private static final long serialVersionUID = 1L;
    
    public TransportURITypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the single, optional "default-transport-uri" child; every accessor for it reads or
     * writes index 0 only.
     */
    private static final javax.xml.namespace.QName DEFAULTTRANSPORTURI$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "default-transport-uri");
    /**
     * Name of the repeated "transport-uri" child, handled by the array-style accessors below.
     */
    private static final javax.xml.namespace.QName TRANSPORTURI$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "transport-uri");
    
    
    /**
     * Gets the "default-transport-uri" element
     */
    public java.lang.String getDefaultTransportUri()
    {
        // Locks on the document-wide monitor so this read cannot interleave with writes from other
        // objects in the same document.
        synchronized (monitor())
        {
            // Fails fast if this object is no longer attached to a document.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 is the only occurrence of this element that the accessors use.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEFAULTTRANSPORTURI$0, 0);
            if (target == null)
            {
                // An absent element gives null, so callers can tell "not set" apart from an empty
                // string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "default-transport-uri" element
     */
    public org.apache.xmlbeans.XmlString xgetDefaultTransportUri()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DEFAULTTRANSPORTURI$0, 0);
            // Returns null when the element is absent, with no check needed; callers must test for
            // null before using the XmlString.
            return target;
        }
    }
    
    /**
     * Sets the "default-transport-uri" element
     */
    public void setDefaultTransportUri(java.lang.String defaultTransportUri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks for an existing element first, so repeated sets overwrite one element and
            // never append a second.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEFAULTTRANSPORTURI$0, 0);
            if (target == null)
            {
                // When the element is absent, the setter creates it, so after the first call
                // getDefaultTransportUri no longer returns null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DEFAULTTRANSPORTURI$0);
            }
            // Writes the text content of the single element.
            target.setStringValue(defaultTransportUri);
        }
    }
    
    /**
     * Sets (as xml) the "default-transport-uri" element
     */
    public void xsetDefaultTransportUri(org.apache.xmlbeans.XmlString defaultTransportUri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Uses the same find-or-add step as setDefaultTransportUri, so there is at most one
            // element after the call.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DEFAULTTRANSPORTURI$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DEFAULTTRANSPORTURI$0);
            }
            // set copies the value of the given XmlString into this element; the argument itself
            // does not become part of the tree.
            target.set(defaultTransportUri);
        }
    }
    
    /**
     * Gets array of all "transport-uri" elements
     */
    public java.lang.String[] getTransportUriArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Gathers every "transport-uri" child in document order; with none the result is an
            // empty array.
            get_store().find_all_element_users(TRANSPORTURI$2, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "transport-uri" element
     */
    public java.lang.String getTransportUriArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Indexes count from 0 among the "transport-uri" children only; other siblings are not
            // counted.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRANSPORTURI$2, i);
            if (target == null)
            {
                // For example, with three URIs, i = 3 finds nothing and throws instead of
                // returning null.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "transport-uri" elements
     */
    public org.apache.xmlbeans.XmlString[] xgetTransportUriArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(TRANSPORTURI$2, targetList);
            org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
            // The store holds XmlString objects, so toArray fills the typed array directly; the
            // entries are live views of the elements, not copies.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "transport-uri" element
     */
    public org.apache.xmlbeans.XmlString xgetTransportUriArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRANSPORTURI$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "transport-uri" element
     */
    public int sizeOfTransportUriArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This count bounds the indexed accessors: valid indexes run from 0 to this count
            // minus one.
            return get_store().count_elements(TRANSPORTURI$2);
        }
    }
    
    /**
     * Sets array of all "transport-uri" element
     */
    public void setTransportUriArray(java.lang.String[] transportUriArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole "transport-uri" sequence with one element per string, in order; a
            // shorter array removes the extra elements.
            arraySetterHelper(transportUriArray, TRANSPORTURI$2);
        }
    }
    
    /**
     * Sets ith "transport-uri" element
     */
    public void setTransportUriArray(int i, java.lang.String transportUri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRANSPORTURI$2, i);
            // The indexed setter only changes an element that exists; use addTransportUri or
            // insertTransportUri to grow the list.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(transportUri);
        }
    }
    
    /**
     * Sets (as xml) array of all "transport-uri" element
     */
    public void xsetTransportUriArray(org.apache.xmlbeans.XmlString[]transportUriArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The XmlString variant of the bulk replace; each element takes the value of the
            // matching array entry.
            arraySetterHelper(transportUriArray, TRANSPORTURI$2);
        }
    }
    
    /**
     * Sets (as xml) ith "transport-uri" element
     */
    public void xsetTransportUriArray(int i, org.apache.xmlbeans.XmlString transportUri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRANSPORTURI$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the value into the existing element at i, leaving its position unchanged.
            target.set(transportUri);
        }
    }
    
    /**
     * Inserts the value as the ith "transport-uri" element
     */
    public void insertTransportUri(int i, java.lang.String transportUri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Opens a new element at position i and pushes later ones back; inserting at 1 into
            // [a, b] gives [a, new, b].
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(TRANSPORTURI$2, i);
            target.setStringValue(transportUri);
        }
    }
    
    /**
     * Appends the value as the last "transport-uri" element
     */
    public void addTransportUri(java.lang.String transportUri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRANSPORTURI$2);
            // The new element goes after the last existing "transport-uri" child and gets its text
            // at once.
            target.setStringValue(transportUri);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "transport-uri" element
     */
    public org.apache.xmlbeans.XmlString insertNewTransportUri(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The inserted element is empty until the caller sets it through the returned
            // XmlString.
            target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(TRANSPORTURI$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "transport-uri" element
     */
    public org.apache.xmlbeans.XmlString addNewTransportUri()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Appends an empty element and returns it for the caller to fill.
            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TRANSPORTURI$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "transport-uri" element
     */
    public void removeTransportUri(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th element; later elements shift down one index.
            get_store().remove_element(TRANSPORTURI$2, i);
        }
    }
}
