/*
 * XML Type:  faultreason
 * Namespace: http://www.w3.org/2003/05/soap-envelope
 * Java type: org.w3.x2003.x05.soapEnvelope.Faultreason
 *
 * Automatically generated - do not modify.
 */
package org.w3.x2003.x05.soapEnvelope.impl;
/**
 * An XML faultreason(@http://www.w3.org/2003/05/soap-envelope).
 *
 * This is a complex type.
 */
public class FaultreasonImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.x2003.x05.soapEnvelope.Faultreason
{
    private static final long serialVersionUID = 1L;
    
    public FaultreasonImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name shared by all Text children; unlike the other types here, this element holds a list of
     * them addressed by index.
     */
    private static final javax.xml.namespace.QName TEXT$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2003/05/soap-envelope", "Text");
    
    
    /**
     * Gets array of all "Text" elements
     */
    public org.w3.x2003.x05.soapEnvelope.Reasontext[] getTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // find_all_element_users fills the list with every Text child in document order.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(TEXT$0, targetList);
            // The array is sized to the list, so with no Text children an empty array is returned,
            // never null; it is a snapshot, so later adds or removes do not change it.
            org.w3.x2003.x05.soapEnvelope.Reasontext[] result = new org.w3.x2003.x05.soapEnvelope.Reasontext[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Text" element
     */
    public org.w3.x2003.x05.soapEnvelope.Reasontext getTextArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.Reasontext target = null;
            // Index i counts Text children from 0 in document order; for example, with 3 children
            // the indices 0 to 2 are valid.
            target = (org.w3.x2003.x05.soapEnvelope.Reasontext)get_store().find_element_user(TEXT$0, i);
            if (target == null)
            {
                // A missing i-th child is reported as an exception rather than as null, unlike the
                // singleton getters elsewhere.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Text" element
     */
    public int sizeOfTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count bounds every index-taking method here; for example, 3 means indices 0 to
            // 2.
            return get_store().count_elements(TEXT$0);
        }
    }
    
    /**
     * Sets array of all "Text" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setTextArray(org.w3.x2003.x05.soapEnvelope.Reasontext[] textArray)
    {
        check_orphaned();
        // arraySetterHelper makes the Text children match the given array in number and order; for
        // example, 3 existing children and a 2-element array leave 2.
        arraySetterHelper(textArray, TEXT$0);
    }
    
    /**
     * Sets ith "Text" element
     */
    public void setTextArray(int i, org.w3.x2003.x05.soapEnvelope.Reasontext text)
    {
        // The array-item kind writes only into an existing i-th Text child and throws
        // IndexOutOfBoundsException when there is none, instead of appending.
        generatedSetterHelperImpl(text, TEXT$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Text" element
     */
    public org.w3.x2003.x05.soapEnvelope.Reasontext insertNewText(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.Reasontext target = null;
            // The new empty Text takes position i, and the children from i onward move up by one;
            // for example, insertNewText(0) with 2 children makes the old first child index 1.
            target = (org.w3.x2003.x05.soapEnvelope.Reasontext)get_store().insert_element_user(TEXT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Text" element
     */
    public org.w3.x2003.x05.soapEnvelope.Reasontext addNewText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.Reasontext target = null;
            // Appends after the last Text child; with 2 present, the new one has index 2.
            target = (org.w3.x2003.x05.soapEnvelope.Reasontext)get_store().add_element_user(TEXT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Text" element
     */
    public void removeText(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later Text children move down by one; for example, removing index 1 of 3 makes the
            // old index 2 become 1.
            get_store().remove_element(TEXT$0, i);
        }
    }
}
