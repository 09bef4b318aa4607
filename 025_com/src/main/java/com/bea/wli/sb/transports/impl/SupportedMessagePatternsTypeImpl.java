/*
 * XML Type:  SupportedMessagePatternsType
 * Namespace: http://www.bea.com/wli/sb/transports
 * Java type: com.bea.wli.sb.transports.SupportedMessagePatternsType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.impl;
/**
 * An XML SupportedMessagePatternsType(@http://www.bea.com/wli/sb/transports).
 *
 * This is a complex type.
 */
public class SupportedMessagePatternsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.SupportedMessagePatternsType
{
    /**
     * Fixed version number, so serialized instances keep matching this class while its shape stays
     * the same.
     */
    private static final long serialVersionUID = 1L;
    
    public SupportedMessagePatternsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every indexed method counts only children with this exact name, so index i means the i-th
     * "pattern" element, not the i-th child overall.
     */
    private static final javax.xml.namespace.QName PATTERN$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "pattern");
    
    
    /**
     * Gets array of all "pattern" elements
     */
    public com.bea.wli.sb.transports.MessagePatternChoice.Enum[] getPatternArray()
    {
        // Every accessor locks the document's shared monitor and checks for detachment first, so a
        // read or write never sees a half-changed tree.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects the live "pattern" children in document order; an empty list gives a
            // zero-length array, never null.
            get_store().find_all_element_users(PATTERN$0, targetList);
            com.bea.wli.sb.transports.MessagePatternChoice.Enum[] result = new com.bea.wli.sb.transports.MessagePatternChoice.Enum[targetList.size()];
            // Converts each child to its enumeration constant, so the returned array is a
            // snapshot, and changing it does not change the document.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = (com.bea.wli.sb.transports.MessagePatternChoice.Enum)((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getEnumValue();
            return result;
        }
    }
    
    /**
     * Gets ith "pattern" element
     */
    public com.bea.wli.sb.transports.MessagePatternChoice.Enum getPatternArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PATTERN$0, i);
            // An index past the last "pattern" element finds nothing and is reported as
            // IndexOutOfBoundsException; for example, with two patterns, index 2 fails.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return (com.bea.wli.sb.transports.MessagePatternChoice.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "pattern" elements
     */
    public com.bea.wli.sb.transports.MessagePatternChoice[] xgetPatternArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Unlike the enum snapshot, these are the store's own live objects, so setting a value
            // on one changes the document.
            get_store().find_all_element_users(PATTERN$0, targetList);
            com.bea.wli.sb.transports.MessagePatternChoice[] result = new com.bea.wli.sb.transports.MessagePatternChoice[targetList.size()];
            // Fills the pre-sized array directly, so its length equals the element count at the
            // time of the call.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "pattern" element
     */
    public com.bea.wli.sb.transports.MessagePatternChoice xgetPatternArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.MessagePatternChoice target = null;
            target = (com.bea.wli.sb.transports.MessagePatternChoice)get_store().find_element_user(PATTERN$0, i);
            // Out-of-range indices throw rather than return null, matching the enum getter.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "pattern" element
     */
    public int sizeOfPatternArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only "pattern" children; this is the exclusive upper bound for every indexed
            // method here.
            return get_store().count_elements(PATTERN$0);
        }
    }
    
    /**
     * Sets array of all "pattern" element
     */
    public void setPatternArray(com.bea.wli.sb.transports.MessagePatternChoice.Enum[] patternArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole "pattern" sequence, so afterwards the element count equals the
            // array length, with extra old elements removed and missing ones added.
            arraySetterHelper(patternArray, PATTERN$0);
        }
    }
    
    /**
     * Sets ith "pattern" element
     */
    public void setPatternArray(int i, com.bea.wli.sb.transports.MessagePatternChoice.Enum pattern)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PATTERN$0, i);
            // Only overwrites an existing element and never grows the list; appending needs
            // addPattern or insertPattern.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setEnumValue(pattern);
        }
    }
    
    /**
     * Sets (as xml) array of all "pattern" element
     */
    public void xsetPatternArray(com.bea.wli.sb.transports.MessagePatternChoice[]patternArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same replacement as the enum setter, but copies values from the given XML objects
            // rather than from constants.
            arraySetterHelper(patternArray, PATTERN$0);
        }
    }
    
    /**
     * Sets (as xml) ith "pattern" element
     */
    public void xsetPatternArray(int i, com.bea.wli.sb.transports.MessagePatternChoice pattern)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.MessagePatternChoice target = null;
            target = (com.bea.wli.sb.transports.MessagePatternChoice)get_store().find_element_user(PATTERN$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the value of the argument into the existing element; the argument itself is
            // not attached to this document.
            target.set(pattern);
        }
    }
    
    /**
     * Inserts the value as the ith "pattern" element
     */
    public void insertPattern(int i, com.bea.wli.sb.transports.MessagePatternChoice.Enum pattern)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The new element takes position i and later ones shift up; for example, with two
            // patterns, insertPattern(0, p) makes p index 0 and the old ones indices 1 and 2.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(PATTERN$0, i);
            target.setEnumValue(pattern);
        }
    }
    
    /**
     * Appends the value as the last "pattern" element
     */
    public void addPattern(com.bea.wli.sb.transports.MessagePatternChoice.Enum pattern)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Always appends after the last "pattern" element, so its new index equals the
            // previous size.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PATTERN$0);
            target.setEnumValue(pattern);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "pattern" element
     */
    public com.bea.wli.sb.transports.MessagePatternChoice insertNewPattern(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.MessagePatternChoice target = null;
            // The inserted element starts with no value until the caller sets one on the returned
            // object.
            target = (com.bea.wli.sb.transports.MessagePatternChoice)get_store().insert_element_user(PATTERN$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "pattern" element
     */
    public com.bea.wli.sb.transports.MessagePatternChoice addNewPattern()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.MessagePatternChoice target = null;
            // The returned object is live; values set on it land directly in the appended element.
            target = (com.bea.wli.sb.transports.MessagePatternChoice)get_store().add_element_user(PATTERN$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "pattern" element
     */
    public void removePattern(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing index i shifts every later "pattern" element down by one, so removing in a
            // forward loop skips elements.
            get_store().remove_element(PATTERN$0, i);
        }
    }
}
