/*
 * XML Type:  UpgradeType
 * Namespace: http://www.w3.org/2003/05/soap-envelope
 * Java type: org.w3.x2003.x05.soapEnvelope.UpgradeType
 *
 * Automatically generated - do not modify.
 */
package org.w3.x2003.x05.soapEnvelope.impl;
/**
 * An XML UpgradeType(@http://www.w3.org/2003/05/soap-envelope).
 *
 * This is a complex type.
 */
public class UpgradeTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.x2003.x05.soapEnvelope.UpgradeType
{
    private static final long serialVersionUID = 1L;
    
    public UpgradeTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for every SupportedEnvelope lookup, count, insert and removal below.
     */
    private static final javax.xml.namespace.QName SUPPORTEDENVELOPE$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2003/05/soap-envelope", "SupportedEnvelope");
    
    
    /**
     * Gets array of all "SupportedEnvelope" elements
     */
    public org.w3.x2003.x05.soapEnvelope.SupportedEnvType[] getSupportedEnvelopeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The store fills a list the caller supplies, and the typed array is sized from it
            // under the lock; for example, three SupportedEnvelope children give an array of
            // length 3, and none gives an empty array, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(SUPPORTEDENVELOPE$0, targetList);
            org.w3.x2003.x05.soapEnvelope.SupportedEnvType[] result = new org.w3.x2003.x05.soapEnvelope.SupportedEnvType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "SupportedEnvelope" element
     */
    public org.w3.x2003.x05.soapEnvelope.SupportedEnvType getSupportedEnvelopeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.SupportedEnvType target = null;
            target = (org.w3.x2003.x05.soapEnvelope.SupportedEnvType)get_store().find_element_user(SUPPORTEDENVELOPE$0, i);
            // The store returns null when i is past the last child, and that null becomes an
            // IndexOutOfBoundsException; for example, with two children, i = 2 throws.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SupportedEnvelope" element
     */
    public int sizeOfSupportedEnvelopeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count is taken under the same lock, but it can be stale once the lock is
            // released if another thread edits the tree.
            return get_store().count_elements(SUPPORTEDENVELOPE$0);
        }
    }
    
    /**
     * Sets array of all "SupportedEnvelope" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSupportedEnvelopeArray(org.w3.x2003.x05.soapEnvelope.SupportedEnvType[] supportedEnvelopeArray)
    {
        check_orphaned();
        // The helper replaces the whole set of SupportedEnvelope children with the array's items,
        // in array order.
        arraySetterHelper(supportedEnvelopeArray, SUPPORTEDENVELOPE$0);
    }
    
    /**
     * Sets ith "SupportedEnvelope" element
     */
    public void setSupportedEnvelopeArray(int i, org.w3.x2003.x05.soapEnvelope.SupportedEnvType supportedEnvelope)
    {
        // The array-item setter kind makes the helper overwrite the content of the existing ith
        // child instead of adding a new one.
        generatedSetterHelperImpl(supportedEnvelope, SUPPORTEDENVELOPE$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SupportedEnvelope" element
     */
    public org.w3.x2003.x05.soapEnvelope.SupportedEnvType insertNewSupportedEnvelope(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.SupportedEnvType target = null;
            // The new child goes before the current ith one, and later children shift up by one;
            // for example, inserting at 0 into [a, b] gives [new, a, b].
            target = (org.w3.x2003.x05.soapEnvelope.SupportedEnvType)get_store().insert_element_user(SUPPORTEDENVELOPE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SupportedEnvelope" element
     */
    public org.w3.x2003.x05.soapEnvelope.SupportedEnvType addNewSupportedEnvelope()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.SupportedEnvType target = null;
            // Unlike insertNewSupportedEnvelope, this always places the new child after the
            // current last one.
            target = (org.w3.x2003.x05.soapEnvelope.SupportedEnvType)get_store().add_element_user(SUPPORTEDENVELOPE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "SupportedEnvelope" element
     */
    public void removeSupportedEnvelope(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later children shift down by one, so removing several by index means going from the
            // highest index to the lowest.
            get_store().remove_element(SUPPORTEDENVELOPE$0, i);
        }
    }
}
