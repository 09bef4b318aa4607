/*
 * Exposes the single CountableAmount element of a document either as a java.math.BigInteger or as
 * the schema type CountableAmountType. Every access goes through the XMLBeans store under the lock
 * from monitor(), after check_orphaned(). Getters read the first matching child and yield null
 * when it is absent. Setters overwrite that child, or add it first when it is missing.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

/**
 * A document containing one CountableAmount element.
 *
 * This is a complex type.
 */
public class CountableAmountDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.CountableAmountDocument
{
    
    public CountableAmountDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName COUNTABLEAMOUNT$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "CountableAmount");
    
    
    /**
     * Gets the "CountableAmount" element
     */
    public java.math.BigInteger getCountableAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTABLEAMOUNT$0, 0);
            if (target == null)
            {
                return null;
            }
            // getBigIntegerValue turns the element's text into an arbitrary-size integer, so large
            // counts are not narrowed to a long.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "CountableAmount" element
     */
    public com.bea.wli.rosettanet20.serviceHeader.CountableAmountType xgetCountableAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.CountableAmountType target = null;
            target = (com.bea.wli.rosettanet20.serviceHeader.CountableAmountType)get_store().find_element_user(COUNTABLEAMOUNT$0, 0);
            // Gives typed access to the element, with no numeric conversion, and returns null when
            // the element is missing.
            return target;
        }
    }
    
    /**
     * Sets the "CountableAmount" element
     */
    public void setCountableAmount(java.math.BigInteger countableAmount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTABLEAMOUNT$0, 0);
            if (target == null)
            {
                // The element is added only when none exists, so setting 5 and then 7 leaves a
                // single CountableAmount holding 7.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COUNTABLEAMOUNT$0);
            }
            target.setBigIntegerValue(countableAmount);
        }
    }
    
    /**
     * Sets (as xml) the "CountableAmount" element
     */
    public void xsetCountableAmount(com.bea.wli.rosettanet20.serviceHeader.CountableAmountType countableAmount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.CountableAmountType target = null;
            target = (com.bea.wli.rosettanet20.serviceHeader.CountableAmountType)get_store().find_element_user(COUNTABLEAMOUNT$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.rosettanet20.serviceHeader.CountableAmountType)get_store().add_element_user(COUNTABLEAMOUNT$0);
            }
            // Writes the typed value's content into the first child through set, without the
            // BigInteger conversion that setCountableAmount uses.
            target.set(countableAmount);
        }
    }
}
