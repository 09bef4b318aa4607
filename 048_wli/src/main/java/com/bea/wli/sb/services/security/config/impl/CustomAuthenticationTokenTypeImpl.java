/*
 * Backs an element with two children: token-type, a plain string, and token-selector, a nested
 * XPathSelectorType. The string child has two access paths. getTokenType and setTokenType convert
 * through SimpleValue, while xgetTokenType and xsetTokenType work with the XmlString object
 * itself. The token-type setters look up the first existing child and add one only when none is
 * found, so repeated calls overwrite the value. addNewTokenSelector, by contrast, always appends.
 * All store work runs under monitor() after check_orphaned().
 */
package com.bea.wli.sb.services.security.config.impl;

import com.bea.wli.sb.services.security.config.CustomAuthenticationTokenType;
import com.bea.wli.sb.services.security.config.XPathSelectorType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CustomAuthenticationTokenTypeImpl extends XmlComplexContentImpl implements CustomAuthenticationTokenType
{
    private static final long serialVersionUID = 1L;
    
    public CustomAuthenticationTokenTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Both children are matched in the security config namespace.
     */
    private static final QName TOKENTYPE$0 = 
        new QName("http://www.bea.com/wli/sb/services/security/config", "token-type");
    private static final QName TOKENSELECTOR$2 = 
        new QName("http://www.bea.com/wli/sb/services/security/config", "token-selector");
    
    
    /**
     * Gets the "token-type" element
     */
    public String getTokenType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reading through SimpleValue gives the text without depending on the concrete schema
            // class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOKENTYPE$0, 0);
            if (target == null)
            {
                // A missing token-type yields null, not an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "token-type" element
     */
    public org.apache.xmlbeans.XmlString xgetTokenType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the typed XmlString itself, or null when absent, so a caller can inspect or
            // change the XML value in place.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOKENTYPE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "token-type" element
     */
    public void setTokenType(String tokenType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add keeps a single token-type: for example, setTokenType("a") then
            // setTokenType("b") leaves one child holding b.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOKENTYPE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOKENTYPE$0);
            }
            target.setStringValue(tokenType);
        }
    }
    
    /**
     * Sets (as xml) the "token-type" element
     */
    public void xsetTokenType(org.apache.xmlbeans.XmlString tokenType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOKENTYPE$0, 0);
            if (target == null)
            {
                // Created only on the first xset, so later calls reuse the child at index 0.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TOKENTYPE$0);
            }
            // Copies the XML value of the argument into this document's child.
            target.set(tokenType);
        }
    }
    
    /**
     * Gets the "token-selector" element
     */
    public XPathSelectorType getTokenSelector()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.security.config.XPathSelectorType target = null;
            // First token-selector child, or null when there is none.
            target = (com.bea.wli.sb.services.security.config.XPathSelectorType)get_store().find_element_user(TOKENSELECTOR$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "token-selector" element
     */
    public void setTokenSelector(XPathSelectorType tokenSelector)
    {
        // Writes into the token-selector at index 0, adding it if missing.
        generatedSetterHelperImpl(tokenSelector, TOKENSELECTOR$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "token-selector" element
     */
    public XPathSelectorType addNewTokenSelector()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.security.config.XPathSelectorType target = null;
            // Always appends a new empty selector, even if one already exists.
            target = (com.bea.wli.sb.services.security.config.XPathSelectorType)get_store().add_element_user(TOKENSELECTOR$2);
            return target;
        }
    }
}
