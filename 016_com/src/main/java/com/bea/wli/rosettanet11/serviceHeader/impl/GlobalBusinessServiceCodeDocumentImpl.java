/*
 * Wraps a document whose root is a GlobalBusinessServiceCode element with text content, readable
 * and writable as a plain String or as the typed XmlString node. Each call locks monitor(),
 * rejects a detached wrapper with check_orphaned, and works only on the first child matching the
 * QName constant. The getters return null when that child is absent. The setters create it on
 * first use and overwrite it afterwards, so the element is never added twice by these methods.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import com.bea.wli.rosettanet11.serviceHeader.GlobalBusinessServiceCodeDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

public class GlobalBusinessServiceCodeDocumentImpl
        extends XmlComplexContentImpl
        implements GlobalBusinessServiceCodeDocument
{

    public GlobalBusinessServiceCodeDocumentImpl(SchemaType sType)
    {
        super(sType);
    }


    /**
     * Gets the "GlobalBusinessServiceCode" element
     */
    public String getGlobalBusinessServiceCode()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(
                    GLOBALBUSINESSSERVICECODE$0, 0);
            // A missing element maps to null rather than an empty string.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }


    /**
     * Gets (as xml) the "GlobalBusinessServiceCode" element
     */
    public XmlString xgetGlobalBusinessServiceCode()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the stored node directly, or null when absent; edits through it change this
            // document.
            target = (XmlString)get_store().find_element_user(
                    GLOBALBUSINESSSERVICECODE$0, 0);
            return target;
        }
    }


    /**
     * Sets the "GlobalBusinessServiceCode" element
     */
    public void setGlobalBusinessServiceCode(String globalBusinessServiceCode)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(
                    GLOBALBUSINESSSERVICECODE$0, 0);
            // Appending only when the lookup fails keeps later calls rewriting the same element.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(
                        GLOBALBUSINESSSERVICECODE$0);
            }
            target.setStringValue(globalBusinessServiceCode);
        }
    }


    /**
     * Sets (as xml) the "GlobalBusinessServiceCode" element
     */
    public void xsetGlobalBusinessServiceCode(XmlString globalBusinessServiceCode)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(
                    GLOBALBUSINESSSERVICECODE$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(
                        GLOBALBUSINESSSERVICECODE$0);
            }
            // set copies the given XmlString's value into the stored node instead of attaching the
            // argument.
            target.set(globalBusinessServiceCode);
        }
    }
    /**
     * Namespace and local name must both match for any lookup to succeed.
     */
    private static final QName GLOBALBUSINESSSERVICECODE$0 =
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "GlobalBusinessServiceCode");
}
