/*
 * Maps an XML element with three optional single children (username-password, custom-token and
 * user-defined-context) onto typed Java accessors backed by the XmlBeans store. Each child has
 * get, isSet, set, addNew and unset methods. Every store read or write runs inside the monitor()
 * lock, after check_orphaned() confirms this object still belongs to its document. The getters,
 * the setters and unset all address index 0, the first child of that name, while addNew appends.
 * So a get returns what addNew created only if no earlier child of that name exists.
 */
package com.bea.wli.sb.services.security.config.impl;

import com.bea.wli.sb.services.security.config.CustomAuthenticationTokenConfigurationType;
import com.bea.wli.sb.services.security.config.CustomAuthenticationTokenType;
import com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType;
import com.bea.wli.sb.services.security.config.UserDefinedContextType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CustomAuthenticationTokenConfigurationTypeImpl extends XmlComplexContentImpl implements CustomAuthenticationTokenConfigurationType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to XmlComplexContentImpl, which uses it to type the content this
     * instance reads and writes.
     */
    public CustomAuthenticationTokenConfigurationTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified names the store matches children by; all three share one namespace, so an element
     * with the same local name in another namespace is not found.
     */
    private static final QName USERNAMEPASSWORD$0 = 
        new QName("http://www.bea.com/wli/sb/services/security/config", "username-password");
    private static final QName CUSTOMTOKEN$2 = 
        new QName("http://www.bea.com/wli/sb/services/security/config", "custom-token");
    private static final QName USERDEFINEDCONTEXT$4 = 
        new QName("http://www.bea.com/wli/sb/services/security/config", "user-defined-context");
    
    
    /**
     * Gets the "username-password" element
     */
    public CustomUsernamePasswordTokenType getUsernamePassword()
    {
        // Serializes access on the shared monitor so concurrent readers and writers of the same
        // XML tree do not interleave.
        synchronized (monitor())
        {
            // Fails fast if this object has been detached from its document, before any store call
            // is made.
            check_orphaned();
            com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType target = null;
            // Index 0 picks the first username-password child; find_element_user yields null when
            // there is none.
            target = (com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType)get_store().find_element_user(USERNAMEPASSWORD$0, 0);
            // An absent child is reported as null rather than an exception, so test
            // isSetUsernamePassword or check the result before using it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "username-password" element
     */
    public boolean isSetUsernamePassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence comes from the count: 0 gives false, and 1 or more gives true.
            return get_store().count_elements(USERNAMEPASSWORD$0) != 0;
        }
    }
    
    /**
     * Sets the "username-password" element
     */
    public void setUsernamePassword(CustomUsernamePasswordTokenType usernamePassword)
    {
        // The singleton helper writes the value into the child at index 0, adding that child when
        // none exists yet.
        generatedSetterHelperImpl(usernamePassword, USERNAMEPASSWORD$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "username-password" element
     */
    public com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType addNewUsernamePassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType target = null;
            // Appends a fresh empty child after any existing ones; if one already existed,
            // getUsernamePassword keeps returning the earlier one at index 0.
            target = (com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType)get_store().add_element_user(USERNAMEPASSWORD$0);
            return target;
        }
    }
    
    /**
     * Unsets the "username-password" element
     */
    public void unsetUsernamePassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first username-password child; any later duplicates stay.
            get_store().remove_element(USERNAMEPASSWORD$0, 0);
        }
    }
    
    /**
     * Gets the "custom-token" element
     */
    public CustomAuthenticationTokenType getCustomToken()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.security.config.CustomAuthenticationTokenType target = null;
            // Same first-child lookup as getUsernamePassword, keyed on custom-token; null when
            // absent.
            target = (com.bea.wli.sb.services.security.config.CustomAuthenticationTokenType)get_store().find_element_user(CUSTOMTOKEN$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "custom-token" element
     */
    public boolean isSetCustomToken()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count of 1 or more custom-token children.
            return get_store().count_elements(CUSTOMTOKEN$2) != 0;
        }
    }
    
    /**
     * Sets the "custom-token" element
     */
    public void setCustomToken(CustomAuthenticationTokenType customToken)
    {
        generatedSetterHelperImpl(customToken, CUSTOMTOKEN$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "custom-token" element
     */
    public CustomAuthenticationTokenType addNewCustomToken()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.security.config.CustomAuthenticationTokenType target = null;
            // Appends rather than replaces, so calling this twice leaves two custom-token
            // children.
            target = (com.bea.wli.sb.services.security.config.CustomAuthenticationTokenType)get_store().add_element_user(CUSTOMTOKEN$2);
            return target;
        }
    }
    
    /**
     * Unsets the "custom-token" element
     */
    public void unsetCustomToken()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CUSTOMTOKEN$2, 0);
        }
    }
    
    /**
     * Gets the "user-defined-context" element
     */
    public UserDefinedContextType getUserDefinedContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.security.config.UserDefinedContextType target = null;
            // Reads the first user-defined-context child, or null when there is none.
            target = (com.bea.wli.sb.services.security.config.UserDefinedContextType)get_store().find_element_user(USERDEFINEDCONTEXT$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "user-defined-context" element
     */
    public boolean isSetUserDefinedContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(USERDEFINEDCONTEXT$4) != 0;
        }
    }
    
    /**
     * Sets the "user-defined-context" element
     */
    public void setUserDefinedContext(UserDefinedContextType userDefinedContext)
    {
        generatedSetterHelperImpl(userDefinedContext, USERDEFINEDCONTEXT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "user-defined-context" element
     */
    public UserDefinedContextType addNewUserDefinedContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.security.config.UserDefinedContextType target = null;
            // Appends a new empty context; fill its property list through the returned object.
            target = (com.bea.wli.sb.services.security.config.UserDefinedContextType)get_store().add_element_user(USERDEFINEDCONTEXT$4);
            return target;
        }
    }
    
    /**
     * Unsets the "user-defined-context" element
     */
    public void unsetUserDefinedContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(USERDEFINEDCONTEXT$4, 0);
        }
    }
}
