/*
 * Models a find-and-replace customization: a single query child of environment-value query type
 * and a single replacement string, on top of the inherited description. Each child is optional in
 * the store, so getters return null until it has been written. Setters look up the first
 * occurrence and create it when missing, so they keep at most one of each. addNewQuery is the
 * exception, because it appends unconditionally.
 */
package com.bea.wli.config.customizations.impl;

import com.bea.wli.config.customizations.FindAndReplaceCustomizationType;
import com.bea.wli.config.xmltypes.EnvValueQueryType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

public class FindAndReplaceCustomizationTypeImpl
        extends CustomizationTypeImpl
        implements FindAndReplaceCustomizationType {
    private static final long serialVersionUID = 1L;

    public FindAndReplaceCustomizationTypeImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName QUERY$0 =
            new QName("http://www.bea.com/wli/config/customizations", "query");
    private static final QName REPLACEMENT$2 =
            new QName("http://www.bea.com/wli/config/customizations", "replacement");

    /**
     * Returns the first query node, or null before one is set or added.
     */
    public EnvValueQueryType getQuery() {
        synchronized (monitor()) {
            check_orphaned();
            EnvValueQueryType target = null;
            target = (EnvValueQueryType) get_store().find_element_user(QUERY$0, 0);
            if (target == null)
                return null;
            return target;
        }
    }

    /**
     * Singleton mode (1) writes into the first query element and creates it if needed.
     */
    public void setQuery(EnvValueQueryType query) {
        generatedSetterHelperImpl(query, QUERY$0, 0, (short) 1);
    }

    /**
     * Appends without checking for an existing query; getQuery then still returns the first one,
     * so call this only when getQuery is null.
     */
    public EnvValueQueryType addNewQuery() {
        synchronized (monitor()) {
            check_orphaned();
            EnvValueQueryType target = null;
            target = (EnvValueQueryType) get_store().add_element_user(QUERY$0);
            return target;
        }
    }

    /**
     * Returns the element text, or null when no replacement element exists; an empty element
     * yields an empty string, not null.
     */
    public String getReplacement() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(
                    REPLACEMENT$2, 0);
            if (target == null)
                return null;
            return target.getStringValue();
        }
    }

    /**
     * Returns the typed XmlString node, or null when it is absent, for callers that need
     * schema-level access.
     */
    public XmlString xgetReplacement() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(REPLACEMENT$2, 0);
            return target;
        }
    }

    public void setReplacement(String replacement) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(
                    REPLACEMENT$2, 0);
            // The first write creates the element, and later writes change that same one.
            if (target == null)
                target = (SimpleValue) get_store().add_element_user(REPLACEMENT$2);
            target.setStringValue(replacement);
        }
    }

    /**
     * Writes through XmlString.set into the store's node, which is created on first use exactly as
     * in setReplacement.
     */
    public void xsetReplacement(XmlString replacement) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(REPLACEMENT$2, 0);
            if (target == null)
                target = (XmlString) get_store().add_element_user(REPLACEMENT$2);
            target.set(replacement);
        }
    }
}
