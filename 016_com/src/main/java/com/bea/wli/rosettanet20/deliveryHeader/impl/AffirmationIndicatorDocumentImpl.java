/*
 * Wraps the single AffirmationIndicator element of a DeliveryHeader-namespace XML document and
 * reads and writes it through the XMLBeans store behind this object. Each accessor locks the
 * store's monitor, checks that the object is still attached to its document, then looks up the
 * first child element with the AFFIRMATIONINDICATOR name. The plain get and set pair moves the
 * value as an enumeration constant, while the x-prefixed pair works with the typed XML object
 * itself. Setters create the element on first use, so no particular call order is needed.
 */
package com.bea.wli.rosettanet20.deliveryHeader.impl;

import com.bea.wli.rosettanet20.deliveryHeader.AffirmationIndicatorDocument;
import com.bea.wli.rosettanet20.deliveryHeader.AffirmationIndicatorType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import javax.xml.namespace.QName;

/**
 * An XML AffirmationIndicator(@http://www.bea.com/wli/rosettanet20/DeliveryHeader).
 *
 * This is a complex type.
 */
public class AffirmationIndicatorDocumentImpl extends XmlComplexContentImpl implements AffirmationIndicatorDocument
{
    public AffirmationIndicatorDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified name used for every lookup and insert; a child whose namespace or local name
     * differs in any way is neither found nor replaced here.
     */
    private static final QName AFFIRMATIONINDICATOR = new QName("http://www.bea.com/wli/rosettanet20/DeliveryHeader", "AffirmationIndicator");

    /**
     * Gets the "AffirmationIndicator" element
     */
    public AffirmationIndicatorType.Enum getAffirmationIndicator()
    {
        synchronized ( monitor() )
        {
            // Fails with an error if this wrapper has been disconnected from its document, before
            // the store is touched.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 picks the first matching child, so if a document carries two such elements
            // only the first is read.
            target = (SimpleValue)get_store().find_element_user(AFFIRMATIONINDICATOR, 0);
            if (target == null)
            {
                // An absent element yields null, which lets callers tell a missing indicator from
                // a present one.
                return null;
            }
            return (AffirmationIndicatorType.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "AffirmationIndicator" element
     */
    public AffirmationIndicatorType xgetAffirmationIndicator()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            AffirmationIndicatorType target = null;
            target = (AffirmationIndicatorType)get_store().find_element_user(AFFIRMATIONINDICATOR, 0);
            return target;
        }
    }

    /**
     * Sets the "AffirmationIndicator" element
     */
    public void setAffirmationIndicator(AffirmationIndicatorType.Enum affirmationIndicator)
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(AFFIRMATIONINDICATOR, 0);
            if (target == null)
            {
                // The element is added only when none exists, so repeated set calls overwrite the
                // same element instead of appending more.
                target = (SimpleValue)get_store().add_element_user(AFFIRMATIONINDICATOR);
            }
            target.setEnumValue(affirmationIndicator);
        }
    }

    /**
     * Sets (as xml) the "AffirmationIndicator" element
     */
    public void xsetAffirmationIndicator(AffirmationIndicatorType affirmationIndicator)
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            AffirmationIndicatorType target = null;
            target = (AffirmationIndicatorType)get_store().find_element_user(AFFIRMATIONINDICATOR, 0);
            if (target == null)
            {
                target = (AffirmationIndicatorType)get_store().add_element_user(AFFIRMATIONINDICATOR);
            }
            // Copies the given object's value into the element held by this document.
            target.set(affirmationIndicator);
        }
    }
}
