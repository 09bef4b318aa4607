/*
 * Models a pair of XPath selectors, each held as a nested XPathSelectorType child: one to locate a
 * username and one to locate a password. For each selector, get reads the first child or returns
 * null, set writes index 0 through the singleton helper, and addNew appends a fresh empty child.
 * There are no isSet or unset accessors here, so presence is tested by comparing the getter's
 * result with null. All store access is locked on monitor() after the orphan check.
 */
package com.bea.wli.sb.services.security.config.impl;

import com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType;
import com.bea.wli.sb.services.security.config.XPathSelectorType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CustomUsernamePasswordTokenTypeImpl extends XmlComplexContentImpl implements CustomUsernamePasswordTokenType
{
    private static final long serialVersionUID = 1L;
    
    public CustomUsernamePasswordTokenTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Element names the store matches the two selector children by, both in the security config
     * namespace.
     */
    private static final QName USERNAMESELECTOR$0 = 
        new QName("http://www.bea.com/wli/sb/services/security/config", "username-selector");
    private static final QName PASSWORDSELECTOR$2 = 
        new QName("http://www.bea.com/wli/sb/services/security/config", "password-selector");
    
    
    /**
     * Gets the "username-selector" element
     */
    public XPathSelectorType getUsernameSelector()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.security.config.XPathSelectorType target = null;
            // Index 0 picks the first username-selector child.
            target = (com.bea.wli.sb.services.security.config.XPathSelectorType)get_store().find_element_user(USERNAMESELECTOR$0, 0);
            if (target == null)
            {
                // An absent selector is null, the only way to detect it in this type.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "username-selector" element
     */
    public void setUsernameSelector(XPathSelectorType usernameSelector)
    {
        // Replaces the content of the username selector at index 0, adding the child when missing.
        generatedSetterHelperImpl(usernameSelector, USERNAMESELECTOR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "username-selector" element
     */
    public XPathSelectorType addNewUsernameSelector()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.security.config.XPathSelectorType target = null;
            // Appends a new empty selector; the caller fills in its xpath or variable.
            target = (com.bea.wli.sb.services.security.config.XPathSelectorType)get_store().add_element_user(USERNAMESELECTOR$0);
            return target;
        }
    }
    
    /**
     * Gets the "password-selector" element
     */
    public XPathSelectorType getPasswordSelector()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.security.config.XPathSelectorType target = null;
            // Index 0 picks the first password-selector child; null when absent.
            target = (com.bea.wli.sb.services.security.config.XPathSelectorType)get_store().find_element_user(PASSWORDSELECTOR$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "password-selector" element
     */
    public void setPasswordSelector(XPathSelectorType passwordSelector)
    {
        // Singleton write to index 0, adding the child if none is there.
        generatedSetterHelperImpl(passwordSelector, PASSWORDSELECTOR$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "password-selector" element
     */
    public XPathSelectorType addNewPasswordSelector()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.security.config.XPathSelectorType target = null;
            // Appends, so a second call leaves two password-selector children, and the getter
            // still reads the first.
            target = (com.bea.wli.sb.services.security.config.XPathSelectorType)get_store().add_element_user(PASSWORDSELECTOR$2);
            return target;
        }
    }
}
