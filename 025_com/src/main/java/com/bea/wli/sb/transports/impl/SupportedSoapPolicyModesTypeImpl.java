/*
 * XML Type:  SupportedSoapPolicyModesType
 * Namespace: http://www.bea.com/wli/sb/transports
 * Java type: com.bea.wli.sb.transports.SupportedSoapPolicyModesType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.impl;
/**
 * An XML SupportedSoapPolicyModesType(@http://www.bea.com/wli/sb/transports).
 *
 * This is a complex type.
 */
public class SupportedSoapPolicyModesTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.SupportedSoapPolicyModesType
{
    /**
     * Fixed version number, so serialized instances keep matching this class while its shape stays
     * the same.
     */
    private static final long serialVersionUID = 1L;
    
    public SupportedSoapPolicyModesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Index i in every mode method counts only "mode" children; a "transport" child never shifts
     * those indices.
     */
    private static final javax.xml.namespace.QName MODE$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "mode");
    /**
     * Name of the optional single boolean child; accessors only ever read or write its first
     * occurrence.
     */
    private static final javax.xml.namespace.QName TRANSPORT$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "transport");
    
    
    /**
     * Gets array of all "mode" elements
     */
    public com.bea.wli.sb.transports.PolicyModeChoice.Enum[] getModeArray()
    {
        // Every accessor locks the document's shared monitor and checks for detachment first, so a
        // read or write never sees a half-changed tree.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Gathers the live "mode" children in document order; none present gives a zero-length
            // array, never null.
            get_store().find_all_element_users(MODE$0, targetList);
            com.bea.wli.sb.transports.PolicyModeChoice.Enum[] result = new com.bea.wli.sb.transports.PolicyModeChoice.Enum[targetList.size()];
            // Each child is converted to its enumeration constant, so the result is a snapshot,
            // and editing the array leaves the document unchanged.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = (com.bea.wli.sb.transports.PolicyModeChoice.Enum)((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getEnumValue();
            return result;
        }
    }
    
    /**
     * Gets ith "mode" element
     */
    public com.bea.wli.sb.transports.PolicyModeChoice.Enum getModeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MODE$0, i);
            // A missing position is reported as IndexOutOfBoundsException; for example, with three
            // modes, index 3 fails while 0 to 2 succeed.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return (com.bea.wli.sb.transports.PolicyModeChoice.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "mode" elements
     */
    public com.bea.wli.sb.transports.PolicyModeChoice[] xgetModeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // These are the store's own live objects, so setting a value on one edits the document
            // directly.
            get_store().find_all_element_users(MODE$0, targetList);
            com.bea.wli.sb.transports.PolicyModeChoice[] result = new com.bea.wli.sb.transports.PolicyModeChoice[targetList.size()];
            // The array is sized from the list first, so toArray fills it in place and its length
            // equals the element count.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "mode" element
     */
    public com.bea.wli.sb.transports.PolicyModeChoice xgetModeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.PolicyModeChoice target = null;
            target = (com.bea.wli.sb.transports.PolicyModeChoice)get_store().find_element_user(MODE$0, i);
            // Out-of-range indices throw instead of returning null, the same as the enum getter.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "mode" element
     */
    public int sizeOfModeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only "mode" children and is the exclusive upper bound for every indexed mode
            // method.
            return get_store().count_elements(MODE$0);
        }
    }
    
    /**
     * Sets array of all "mode" element
     */
    public void setModeArray(com.bea.wli.sb.transports.PolicyModeChoice.Enum[] modeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole "mode" sequence, so afterwards the element count equals the array
            // length.
            arraySetterHelper(modeArray, MODE$0);
        }
    }
    
    /**
     * Sets ith "mode" element
     */
    public void setModeArray(int i, com.bea.wli.sb.transports.PolicyModeChoice.Enum mode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MODE$0, i);
            // Only overwrites an existing element and never grows the list; addMode or insertMode
            // must be used to extend it.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setEnumValue(mode);
        }
    }
    
    /**
     * Sets (as xml) array of all "mode" element
     */
    public void xsetModeArray(com.bea.wli.sb.transports.PolicyModeChoice[]modeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same full replacement, but copies values from the given XML objects rather than from
            // constants.
            arraySetterHelper(modeArray, MODE$0);
        }
    }
    
    /**
     * Sets (as xml) ith "mode" element
     */
    public void xsetModeArray(int i, com.bea.wli.sb.transports.PolicyModeChoice mode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.PolicyModeChoice target = null;
            target = (com.bea.wli.sb.transports.PolicyModeChoice)get_store().find_element_user(MODE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's value into the existing element; the argument is not attached
            // to this document.
            target.set(mode);
        }
    }
    
    /**
     * Inserts the value as the ith "mode" element
     */
    public void insertMode(int i, com.bea.wli.sb.transports.PolicyModeChoice.Enum mode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The new element takes position i and later modes shift up; for example, with modes a
            // and b, insertMode(1, c) gives a, c, b.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(MODE$0, i);
            target.setEnumValue(mode);
        }
    }
    
    /**
     * Appends the value as the last "mode" element
     */
    public void addMode(com.bea.wli.sb.transports.PolicyModeChoice.Enum mode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Always appends after the last "mode" element, so the new index equals the previous
            // size.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MODE$0);
            target.setEnumValue(mode);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "mode" element
     */
    public com.bea.wli.sb.transports.PolicyModeChoice insertNewMode(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.PolicyModeChoice target = null;
            // The inserted element starts empty until the caller sets a value on the returned
            // object.
            target = (com.bea.wli.sb.transports.PolicyModeChoice)get_store().insert_element_user(MODE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "mode" element
     */
    public com.bea.wli.sb.transports.PolicyModeChoice addNewMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.PolicyModeChoice target = null;
            // The returned object is live, so setting it writes straight into the appended
            // element.
            target = (com.bea.wli.sb.transports.PolicyModeChoice)get_store().add_element_user(MODE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "mode" element
     */
    public void removeMode(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later "mode" elements shift down by one after removal, so indices held from before
            // are no longer valid.
            get_store().remove_element(MODE$0, i);
        }
    }
    
    /**
     * Gets the "transport" element
     */
    public boolean getTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRANSPORT$2, 0);
            // An absent element reads as false, so callers cannot tell absence from an explicit
            // false without isSetTransport.
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "transport" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(TRANSPORT$2, 0);
            // Returns null, not a default, when the element is absent, unlike getTransport.
            return target;
        }
    }
    
    /**
     * True if has "transport" element
     */
    public boolean isSetTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count, so it is true even if the element exists but holds false.
            return get_store().count_elements(TRANSPORT$2) != 0;
        }
    }
    
    /**
     * Sets the "transport" element
     */
    public void setTransport(boolean transport)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRANSPORT$2, 0);
            // Creates the element on first use, so the setter works whether or not it exists and
            // never adds a second one.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRANSPORT$2);
            }
            target.setBooleanValue(transport);
        }
    }
    
    /**
     * Sets (as xml) the "transport" element
     */
    public void xsetTransport(org.apache.xmlbeans.XmlBoolean transport)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(TRANSPORT$2, 0);
            // Same create-if-missing step as the plain setter, so only the first transport element
            // is ever written.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(TRANSPORT$2);
            }
            target.set(transport);
        }
    }
    
    /**
     * Unsets the "transport" element
     */
    public void unsetTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first "transport" child; afterwards isSetTransport is false and
            // getTransport reads false.
            get_store().remove_element(TRANSPORT$2, 0);
        }
    }
}
