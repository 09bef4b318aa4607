/*
 * Extends the base customization element with one query child of type EnvValueQueryType and one
 * string replacement child, both held in an XMLBeans store. Each accessor locks the monitor and
 * checks that the object is still attached before it touches the store. Getters return null when a
 * child is absent, and setters create the child on first use. Only the first child of each name,
 * at index 0, is ever read or written. The replacement can be handled as a plain Java String or as
 * a typed XmlString.
 */
package com.bea.wli.config.customizations.impl;

import com.bea.wli.config.customizations.FindAndReplaceCustomizationType;
import com.bea.wli.config.xmltypes.EnvValueQueryType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

public class FindAndReplaceCustomizationTypeImpl extends CustomizationTypeImpl implements FindAndReplaceCustomizationType
{
    public FindAndReplaceCustomizationTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * A lookup whose name differs in namespace or local part finds nothing.
     */
    private static final QName QUERY$0 = new QName("http://www.bea.com/wli/config/customizations", "query");
    private static final QName REPLACEMENT$2 = new QName("http://www.bea.com/wli/config/customizations", "replacement");

    public EnvValueQueryType getQuery()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EnvValueQueryType target = null;
            // Returns the stored first query child itself, or null if none has been added yet.
            target = (EnvValueQueryType) get_store().find_element_user(QUERY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Creates the query child only when it is missing, then copies the argument into it, so calls
     * after the first overwrite it rather than add another.
     */
    public void setQuery(EnvValueQueryType query)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EnvValueQueryType target = null;
            target = (EnvValueQueryType) get_store().find_element_user(QUERY$0, 0);
            if (target == null)
            {
                target = (EnvValueQueryType) get_store().add_element_user(QUERY$0);
            }
            target.set(query);
        }
    }

    public EnvValueQueryType addNewQuery()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EnvValueQueryType target = null;
            // Appends a new empty query child whether or not one exists; if one was already
            // present, getQuery and setQuery still act on the first.
            target = (EnvValueQueryType) get_store().add_element_user(QUERY$0);
            return target;
        }
    }

    public java.lang.String getReplacement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the text through the SimpleValue view; an absent element gives null, while a
            // present but empty element gives an empty string.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(REPLACEMENT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the replacement as a typed XmlString, or null when it is absent, so callers can work
     * with it as a schema value instead of raw text.
     */
    public org.apache.xmlbeans.XmlString xgetReplacement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(REPLACEMENT$2, 0);
            return target;
        }
    }

    /**
     * Creates the replacement element when it is missing, then stores the string as its text; an
     * existing element is reused, never duplicated.
     */
    public void setReplacement(java.lang.String replacement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(REPLACEMENT$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(REPLACEMENT$2);
            }
            target.setStringValue(replacement);
        }
    }

    /**
     * Works like setReplacement, but copies a typed XmlString value into the element instead of
     * raw text.
     */
    public void xsetReplacement(org.apache.xmlbeans.XmlString replacement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(REPLACEMENT$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(REPLACEMENT$2);
            }
            target.set(replacement);
        }
    }
}
