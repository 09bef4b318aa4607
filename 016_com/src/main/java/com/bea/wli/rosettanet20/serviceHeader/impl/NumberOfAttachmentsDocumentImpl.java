/*
 * Binds the numberOfAttachments element of the ServiceHeader namespace to typed accessors over an
 * XMLBeans store. The outer class wraps a document with one numberOfAttachments child, and the
 * nested NumberOfAttachmentsImpl reaches that element's CountableAmount child as a BigInteger or
 * as its schema type. Each accessor locks the shared monitor, rejects an orphaned object, and then
 * finds or appends the child by qualified name; getters yield null when it is absent and setters
 * reuse the first match before appending.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.CountableAmountType;
import com.bea.wli.rosettanet20.serviceHeader.NumberOfAttachmentsDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import java.math.BigInteger;

import javax.xml.namespace.QName;

/**
 * An XML numberOfAttachments(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
 *
 * This is a complex type.
 */
public class NumberOfAttachmentsDocumentImpl extends XmlComplexContentImpl implements NumberOfAttachmentsDocument
{
    public NumberOfAttachmentsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace plus exact local name form the key the store matches against.
     */
    private static final QName NUMBEROFATTACHMENTS$0 = 
        new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "numberOfAttachments");
    
    
    /**
     * Gets the "numberOfAttachments" element
     */
    public NumberOfAttachmentsDocument.NumberOfAttachments getNumberOfAttachments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NumberOfAttachmentsDocument.NumberOfAttachments target = null;
            // Returns the first numberOfAttachments child or null when the document holds none.
            target = (NumberOfAttachmentsDocument.NumberOfAttachments)get_store().find_element_user(NUMBEROFATTACHMENTS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "numberOfAttachments" element
     */
    public void setNumberOfAttachments(NumberOfAttachmentsDocument.NumberOfAttachments numberOfAttachments)
    {
        synchronized (monitor())
        {
            check_orphaned();
            NumberOfAttachmentsDocument.NumberOfAttachments target = null;
            // Reuses an existing child before appending, so repeated sets keep a single element
            // whose content is replaced each time.
            target = (NumberOfAttachmentsDocument.NumberOfAttachments)get_store().find_element_user(NUMBEROFATTACHMENTS$0, 0);
            if (target == null)
            {
                target = (NumberOfAttachmentsDocument.NumberOfAttachments)get_store().add_element_user(NUMBEROFATTACHMENTS$0);
            }
            target.set(numberOfAttachments);
        }
    }
    
    /**
     * Appends and returns a new empty "numberOfAttachments" element
     */
    public NumberOfAttachmentsDocument.NumberOfAttachments addNewNumberOfAttachments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NumberOfAttachmentsDocument.NumberOfAttachments target = null;
            // Appends regardless of existing children; the returned empty element is already in
            // the tree.
            target = (NumberOfAttachmentsDocument.NumberOfAttachments)get_store().add_element_user(NUMBEROFATTACHMENTS$0);
            return target;
        }
    }
    /**
     * An XML numberOfAttachments(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class NumberOfAttachmentsImpl extends XmlComplexContentImpl implements NumberOfAttachmentsDocument.NumberOfAttachments
    {
        public NumberOfAttachmentsImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The capitalised local name must match the schema as written, or every CountableAmount
         * lookup returns nothing.
         */
        private static final QName COUNTABLEAMOUNT$0 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "CountableAmount");
        
        
        /**
         * Gets the "CountableAmount" element
         */
        public BigInteger getCountableAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Read as a SimpleValue so the text can be converted to a number instead of handed
                // back as an XML object.
                target = (SimpleValue)get_store().find_element_user(COUNTABLEAMOUNT$0, 0);
                if (target == null)
                {
                    return null;
                }
                // The element's text is converted to a BigInteger: text 3 becomes the value 3,
                // with no size limit as with a long.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "CountableAmount" element
         */
        public CountableAmountType xgetCountableAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CountableAmountType target = null;
                // The typed XML object is returned unconverted, or null when the element is
                // absent.
                target = (CountableAmountType)get_store().find_element_user(COUNTABLEAMOUNT$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "CountableAmount" element
         */
        public void setCountableAmount(BigInteger countableAmount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find first and append only if absent, so the number replaces any earlier value
                // instead of adding a second element.
                target = (SimpleValue)get_store().find_element_user(COUNTABLEAMOUNT$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(COUNTABLEAMOUNT$0);
                }
                // The BigInteger is written back as the element's text, the reverse of the
                // conversion in getCountableAmount.
                target.setBigIntegerValue(countableAmount);
            }
        }
        
        /**
         * Sets (as xml) the "CountableAmount" element
         */
        public void xsetCountableAmount(CountableAmountType countableAmount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CountableAmountType target = null;
                // Same find-or-append path; the next step copies the typed value's content onto
                // the stored child.
                target = (CountableAmountType)get_store().find_element_user(COUNTABLEAMOUNT$0, 0);
                if (target == null)
                {
                    target = (CountableAmountType)get_store().add_element_user(COUNTABLEAMOUNT$0);
                }
                target.set(countableAmount);
            }
        }
    }
}
