/*
 * Wraps a document whose root is a GlobalBusinessActionCode element holding plain text, offered
 * both as a Java String and as the typed XmlString node. Each accessor locks monitor(), throws
 * through check_orphaned if the wrapper is detached, and looks up the first child by QName. The
 * string pair reads and writes text through SimpleValue, while the x-pair returns the XmlString
 * node or copies into it. Both setters create the element when it is missing, so there is no
 * separate add step.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import com.bea.wli.rosettanet11.serviceHeader.GlobalBusinessActionCodeDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

public class GlobalBusinessActionCodeDocumentImpl
        extends XmlComplexContentImpl
        implements GlobalBusinessActionCodeDocument
{

    public GlobalBusinessActionCodeDocumentImpl(SchemaType sType)
    {
        super(sType);
    }


    /**
     * Gets the "GlobalBusinessActionCode" element
     */
    public String getGlobalBusinessActionCode()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(
                    GLOBALBUSINESSACTIONCODE$0, 0);
            // An absent element gives null, while an empty one gives an empty string.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }


    /**
     * Gets (as xml) the "GlobalBusinessActionCode" element
     */
    public XmlString xgetGlobalBusinessActionCode()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the live node or null; writing to it changes this document.
            target = (XmlString)get_store().find_element_user(
                    GLOBALBUSINESSACTIONCODE$0, 0);
            return target;
        }
    }


    /**
     * Sets the "GlobalBusinessActionCode" element
     */
    public void setGlobalBusinessActionCode(String globalBusinessActionCode)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(
                    GLOBALBUSINESSACTIONCODE$0, 0);
            // Creating on demand means the first set builds the element and later sets rewrite its
            // text.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(
                        GLOBALBUSINESSACTIONCODE$0);
            }
            target.setStringValue(globalBusinessActionCode);
        }
    }


    /**
     * Sets (as xml) the "GlobalBusinessActionCode" element
     */
    public void xsetGlobalBusinessActionCode(XmlString globalBusinessActionCode)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(
                    GLOBALBUSINESSACTIONCODE$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(
                        GLOBALBUSINESSACTIONCODE$0);
            }
            // set copies the given XmlString's value into the stored node.
            target.set(globalBusinessActionCode);
        }
    }
    /**
     * Must match the element's namespace and name, or every lookup returns null.
     */
    private static final QName GLOBALBUSINESSACTIONCODE$0 =
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "GlobalBusinessActionCode");
}
