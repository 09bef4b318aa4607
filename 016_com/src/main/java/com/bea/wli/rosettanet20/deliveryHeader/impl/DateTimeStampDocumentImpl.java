/*
 * Wraps the single DateTimeStamp element and exposes it both as a plain String and as the typed
 * DateTimeStampType object. Every accessor locks the store's monitor, checks that the wrapper is
 * still attached to its document, and then finds the first child with the DATETIMESTAMP name.
 * Getters return null when that child is missing, and setters create it on first use and then
 * overwrite its content. The string and typed views read and write the same element, so a value
 * set through one is seen through the other.
 */
package com.bea.wli.rosettanet20.deliveryHeader.impl;

import com.bea.wli.rosettanet20.deliveryHeader.DateTimeStampDocument;
import com.bea.wli.rosettanet20.deliveryHeader.DateTimeStampType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import javax.xml.namespace.QName;

/**
 * An XML DateTimeStamp(@http://www.bea.com/wli/rosettanet20/DeliveryHeader).
 *
 * This is a complex type.
 */
public class DateTimeStampDocumentImpl extends XmlComplexContentImpl implements DateTimeStampDocument
{
    public DateTimeStampDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Both namespace and local name must match exactly for the element to be found or replaced.
     */
    private static final QName DATETIMESTAMP = new QName("http://www.bea.com/wli/rosettanet20/DeliveryHeader", "DateTimeStamp");

    /**
     * Gets the "DateTimeStamp" element
     */
    public String getDateTimeStamp()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            // Only index 0 is read; any later DateTimeStamp siblings are ignored.
            target = (SimpleValue)get_store().find_element_user(DATETIMESTAMP, 0);
            if (target == null)
            {
                // A missing element gives null rather than an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "DateTimeStamp" element
     */
    public DateTimeStampType xgetDateTimeStamp()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            DateTimeStampType target = null;
            target = (DateTimeStampType)get_store().find_element_user(DATETIMESTAMP, 0);
            return target;
        }
    }

    /**
     * Sets the "DateTimeStamp" element
     */
    public void setDateTimeStamp(String dateTimeStamp)
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DATETIMESTAMP, 0);
            if (target == null)
            {
                // Created only when absent, so a second set call changes the existing element
                // instead of adding another.
                target = (SimpleValue)get_store().add_element_user(DATETIMESTAMP);
            }
            target.setStringValue(dateTimeStamp);
        }
    }

    /**
     * Sets (as xml) the "DateTimeStamp" element
     */
    public void xsetDateTimeStamp(DateTimeStampType dateTimeStamp)
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            DateTimeStampType target = null;
            target = (DateTimeStampType)get_store().find_element_user(DATETIMESTAMP, 0);
            if (target == null)
            {
                target = (DateTimeStampType)get_store().add_element_user(DATETIMESTAMP);
            }
            // Copies the argument's value into the element held by this document.
            target.set(dateTimeStamp);
        }
    }
}
