/*
 * XML Type:  MQErrorCodesType
 * Namespace: http://www.bea.com/wli/sb/transports/mq/config
 * Java type: com.bea.wli.sb.transports.mq.config.MQErrorCodesType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.mq.config.impl;
/**
 * An XML MQErrorCodesType(@http://www.bea.com/wli/sb/transports/mq/config).
 *
 * This is a complex type.
 */
public class MQErrorCodesTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.mq.config.MQErrorCodesType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type chosen by the type loader. The superclass keeps it as this object's
     * type, and the MQErrorCode children are read and written through get_store().
     */
    public MQErrorCodesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every list operation below finds the error codes by this qualified name. Elements with
     * another local name or namespace are neither counted nor returned.
     */
    private static final javax.xml.namespace.QName MQERRORCODE$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq/config", "MQErrorCode");
    
    
    /**
     * Gets array of all "MQErrorCode" elements
     */
    public int[] getMQErrorCodeArray()
    {
        // Holds the document lock for the whole copy, so the size read and the per-element
        // conversions see one consistent list even if another thread edits the codes.
        synchronized (monitor())
        {
            // check_orphaned rejects use of this object once it has been disconnected from its
            // document.
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(MQERRORCODE$0, targetList);
            // The array is sized from the list just filled, and values are converted in document
            // order. With codes 5, 7, 9 stored the result is {5, 7, 9}; with none stored it is a
            // zero-length array.
            int[] result = new int[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getIntValue();
            return result;
        }
    }
    
    /**
     * Gets ith "MQErrorCode" element
     */
    public int getMQErrorCodeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MQERRORCODE$0, i);
            // find_element_user gives null when i is at or past the count, for example i = 2 with
            // two codes. That case becomes IndexOutOfBoundsException rather than a default value.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "MQErrorCode" elements
     */
    public org.apache.xmlbeans.XmlInt[] xgetMQErrorCodeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(MQERRORCODE$0, targetList);
            org.apache.xmlbeans.XmlInt[] result = new org.apache.xmlbeans.XmlInt[targetList.size()];
            // The array holds the element objects themselves, so calling set on one of them
            // changes the stored code. The int[] from getMQErrorCodeArray() is only a snapshot of
            // values.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "MQErrorCode" element
     */
    public org.apache.xmlbeans.XmlInt xgetMQErrorCodeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MQERRORCODE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "MQErrorCode" element
     */
    public int sizeOfMQErrorCodeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matching elements directly, so it equals getMQErrorCodeArray().length without
            // building the array.
            return get_store().count_elements(MQERRORCODE$0);
        }
    }
    
    /**
     * Sets array of all "MQErrorCode" element
     */
    public void setMQErrorCodeArray(int[] mqErrorCodeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the stored list match the array, one element per entry in array order. Passing
            // {1} where three codes exist leaves a single code 1.
            arraySetterHelper(mqErrorCodeArray, MQERRORCODE$0);
        }
    }
    
    /**
     * Sets ith "MQErrorCode" element
     */
    public void setMQErrorCodeArray(int i, int mqErrorCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MQERRORCODE$0, i);
            // Only an existing position can be overwritten. An index equal to the current size
            // throws instead of appending, so use addMQErrorCode for that.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setIntValue(mqErrorCode);
        }
    }
    
    /**
     * Sets (as xml) array of all "MQErrorCode" element
     */
    public void xsetMQErrorCodeArray(org.apache.xmlbeans.XmlInt[]mqErrorCodeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same whole-list replacement as the int[] setter, but taking XmlInt values.
            arraySetterHelper(mqErrorCodeArray, MQERRORCODE$0);
        }
    }
    
    /**
     * Sets (as xml) ith "MQErrorCode" element
     */
    public void xsetMQErrorCodeArray(int i, org.apache.xmlbeans.XmlInt mqErrorCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MQERRORCODE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(mqErrorCode);
        }
    }
    
    /**
     * Inserts the value as the ith "MQErrorCode" element
     */
    public void insertMQErrorCode(int i, int mqErrorCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Existing codes at index i and after move up by one. Inserting 7 at index 1 into {5,
            // 9} gives {5, 7, 9}.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(MQERRORCODE$0, i);
            target.setIntValue(mqErrorCode);
        }
    }
    
    /**
     * Appends the value as the last "MQErrorCode" element
     */
    public void addMQErrorCode(int mqErrorCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Always lands after the last code, so addMQErrorCode(3) on {5} gives {5, 3}.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MQERRORCODE$0);
            target.setIntValue(mqErrorCode);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "MQErrorCode" element
     */
    public org.apache.xmlbeans.XmlInt insertNewMQErrorCode(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Returns the inserted element with no value yet. The caller sets it through the
            // returned XmlInt.
            target = (org.apache.xmlbeans.XmlInt)get_store().insert_element_user(MQERRORCODE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "MQErrorCode" element
     */
    public org.apache.xmlbeans.XmlInt addNewMQErrorCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Like insertNewMQErrorCode, but the new empty element goes at the end.
            target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(MQERRORCODE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "MQErrorCode" element
     */
    public void removeMQErrorCode(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later codes shift down by one, so removing index 0 from {5, 7, 9} leaves {7, 9}.
            get_store().remove_element(MQERRORCODE$0, i);
        }
    }
}
