/*
 * Wraps a document whose root is a GlobalBusinessIdentifier text element and exposes it as a
 * String or as its XmlString node. Every accessor holds monitor() and calls check_orphaned before
 * touching the store, then addresses the first matching child. Reads return null when the element
 * is absent. Both writers look the element up first and append it only when missing, so repeated
 * writes keep rewriting that one element.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import com.bea.wli.rosettanet11.serviceHeader.GlobalBusinessIdentifierDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

public class GlobalBusinessIdentifierDocumentImpl
        extends XmlComplexContentImpl
        implements GlobalBusinessIdentifierDocument
{

    public GlobalBusinessIdentifierDocumentImpl(SchemaType sType)
    {
        super(sType);
    }


    /**
     * Gets the "GlobalBusinessIdentifier" element
     */
    public String getGlobalBusinessIdentifier()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(
                    GLOBALBUSINESSIDENTIFIER$0, 0);
            // Null signals a missing element; present text, even empty, is returned as a string.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }


    /**
     * Gets (as xml) the "GlobalBusinessIdentifier" element
     */
    public XmlString xgetGlobalBusinessIdentifier()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Hands back the node itself, not a copy, or null if the element is absent.
            target = (XmlString)get_store().find_element_user(
                    GLOBALBUSINESSIDENTIFIER$0, 0);
            return target;
        }
    }


    /**
     * Sets the "GlobalBusinessIdentifier" element
     */
    public void setGlobalBusinessIdentifier(String globalBusinessIdentifier)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(
                    GLOBALBUSINESSIDENTIFIER$0, 0);
            // With no element yet, one is appended; otherwise its text is replaced, e.g. set("a")
            // then set("b") leaves one element reading b.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(
                        GLOBALBUSINESSIDENTIFIER$0);
            }
            target.setStringValue(globalBusinessIdentifier);
        }
    }


    /**
     * Sets (as xml) the "GlobalBusinessIdentifier" element
     */
    public void xsetGlobalBusinessIdentifier(XmlString globalBusinessIdentifier)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(
                    GLOBALBUSINESSIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(
                        GLOBALBUSINESSIDENTIFIER$0);
            }
            // Copies the typed value in, so the argument can be reused without affecting this
            // document.
            target.set(globalBusinessIdentifier);
        }
    }
    /**
     * Lookup key shared by all four accessors.
     */
    private static final QName GLOBALBUSINESSIDENTIFIER$0 =
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "GlobalBusinessIdentifier");
}
