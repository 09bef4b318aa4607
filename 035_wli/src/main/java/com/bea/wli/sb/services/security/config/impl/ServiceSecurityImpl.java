/*
 * Binds a service's security configuration element to typed accessors over an XMLBeans store. Four
 * optional children (a username-token account reference, an inboundWss element, custom-token
 * authentication settings and the access-control policy binding) follow one pattern: read or test
 * at index 0, replace through the singleton setter helper, append a new empty element, or remove.
 * The nested InboundWssImpl holds a single boolean processWssHeader attribute that reads as false
 * when missing. Each accessor that calls get_store() first takes monitor() and then calls
 * check_orphaned(), so operations on one document are serialized and a detached node is rejected.
 */
package com.bea.wli.sb.services.security.config.impl;

import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.services.security.config.AccessControlPolicyBindingType;
import com.bea.wli.sb.services.security.config.CustomAuthenticationTokenConfigurationType;
import com.bea.wli.sb.services.security.config.ServiceSecurity;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ServiceSecurity(@http://www.bea.com/wli/sb/services/security/config).
 *
 * This is a complex type.
 */
public class ServiceSecurityImpl extends XmlComplexContentImpl implements ServiceSecurity
{
    private static final long serialVersionUID = 1L;

    public ServiceSecurityImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified names for the four optional children, all in the configuration namespace, so
     * children with these local names in other namespaces are ignored.
     */
    private static final QName WSSUSERNAMETOKENACCOUNT$0 = new QName("http://www.bea.com/wli/sb/services/security/config", "wss-username-token-account");
    private static final QName INBOUNDWSS$2 = new QName("http://www.bea.com/wli/sb/services/security/config", "inboundWss");
    private static final QName CUSTOMTOKENAUTHENTICATION$4 = new QName("http://www.bea.com/wli/sb/services/security/config", "custom-token-authentication");
    private static final QName ACCESSCONTROLPOLICIES$6 = new QName("http://www.bea.com/wli/sb/services/security/config", "access-control-policies");

    /**
     * Gets the "wss-username-token-account" element
     */
    public ServiceAccountRef getWssUsernameTokenAccount()
    {
        // Takes the store's shared lock, so this read cannot interleave with writes to the same
        // document.
        synchronized (monitor())
        {
            check_orphaned();
            ServiceAccountRef target = null;
            // Index 0 because the element occurs at most once; null means no account reference is
            // configured.
            target = (ServiceAccountRef)get_store().find_element_user(WSSUSERNAMETOKENACCOUNT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "wss-username-token-account" element
     */
    public boolean isSetWssUsernameTokenAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any positive count reports true.
            return get_store().count_elements(WSSUSERNAMETOKENACCOUNT$0) != 0;
        }
    }

    /**
     * Sets the "wss-username-token-account" element
     */
    public void setWssUsernameTokenAccount(ServiceAccountRef wssUsernameTokenAccount)
    {
        // Singleton mode: creates the element at index 0 when missing, otherwise the existing
        // reference takes the argument's content.
        generatedSetterHelperImpl(wssUsernameTokenAccount, WSSUSERNAMETOKENACCOUNT$0, 0, (short)1);
    }

    /**
     * Appends and returns a new empty "wss-username-token-account" element
     */
    public ServiceAccountRef addNewWssUsernameTokenAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceAccountRef target = null;
            // Appends without checking isSetWssUsernameTokenAccount; calling it when the element
            // exists leaves two account references.
            target = (ServiceAccountRef)get_store().add_element_user(WSSUSERNAMETOKENACCOUNT$0);
            return target;
        }
    }

    /**
     * Unsets the "wss-username-token-account" element
     */
    public void unsetWssUsernameTokenAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first matching child; the other three children are not affected.
            get_store().remove_element(WSSUSERNAMETOKENACCOUNT$0, 0);
        }
    }

    /**
     * Gets the "inboundWss" element
     */
    public ServiceSecurity.InboundWss getInboundWss()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceSecurity.InboundWss target = null;
            // Returns the inboundWss holder whose processWssHeader flag is read through it, or
            // null when absent.
            target = (ServiceSecurity.InboundWss)get_store().find_element_user(INBOUNDWSS$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "inboundWss" element
     */
    public boolean isSetInboundWss()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(INBOUNDWSS$2) != 0;
        }
    }

    /**
     * Sets the "inboundWss" element
     */
    public void setInboundWss(ServiceSecurity.InboundWss inboundWss)
    {
        // Replaces the inboundWss element, attribute included, with the argument's content.
        generatedSetterHelperImpl(inboundWss, INBOUNDWSS$2, 0, (short)1);
    }

    /**
     * Appends and returns a new empty "inboundWss" element
     */
    public ServiceSecurity.InboundWss addNewInboundWss()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceSecurity.InboundWss target = null;
            // A new inboundWss has no processWssHeader attribute, so getProcessWssHeader reads
            // false until it is set.
            target = (ServiceSecurity.InboundWss)get_store().add_element_user(INBOUNDWSS$2);
            return target;
        }
    }

    /**
     * Unsets the "inboundWss" element
     */
    public void unsetInboundWss()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(INBOUNDWSS$2, 0);
        }
    }

    /**
     * Gets the "custom-token-authentication" element
     */
    public CustomAuthenticationTokenConfigurationType getCustomTokenAuthentication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomAuthenticationTokenConfigurationType target = null;
            // Null when no custom-token-authentication element is present.
            target = (CustomAuthenticationTokenConfigurationType)get_store().find_element_user(CUSTOMTOKENAUTHENTICATION$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "custom-token-authentication" element
     */
    public boolean isSetCustomTokenAuthentication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CUSTOMTOKENAUTHENTICATION$4) != 0;
        }
    }

    /**
     * Sets the "custom-token-authentication" element
     */
    public void setCustomTokenAuthentication(CustomAuthenticationTokenConfigurationType customTokenAuthentication)
    {
        // Singleton mode, with the same create-or-overwrite behavior as the other setters.
        generatedSetterHelperImpl(customTokenAuthentication, CUSTOMTOKENAUTHENTICATION$4, 0, (short)1);
    }

    /**
     * Appends and returns a new empty "custom-token-authentication" element
     */
    public CustomAuthenticationTokenConfigurationType addNewCustomTokenAuthentication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomAuthenticationTokenConfigurationType target = null;
            // Has the same append precondition: test with isSetCustomTokenAuthentication first to
            // avoid a duplicate.
            target = (CustomAuthenticationTokenConfigurationType)get_store().add_element_user(CUSTOMTOKENAUTHENTICATION$4);
            return target;
        }
    }

    /**
     * Unsets the "custom-token-authentication" element
     */
    public void unsetCustomTokenAuthentication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CUSTOMTOKENAUTHENTICATION$4, 0);
        }
    }

    /**
     * Gets the "access-control-policies" element
     */
    public AccessControlPolicyBindingType getAccessControlPolicies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AccessControlPolicyBindingType target = null;
            // The returned binding exposes the default, transport-level and message-level
            // policies; null when absent.
            target = (AccessControlPolicyBindingType)get_store().find_element_user(ACCESSCONTROLPOLICIES$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "access-control-policies" element
     */
    public boolean isSetAccessControlPolicies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ACCESSCONTROLPOLICIES$6) != 0;
        }
    }

    /**
     * Sets the "access-control-policies" element
     */
    public void setAccessControlPolicies(AccessControlPolicyBindingType accessControlPolicies)
    {
        // Overwrites the entire policy binding, including any nested operation policies.
        generatedSetterHelperImpl(accessControlPolicies, ACCESSCONTROLPOLICIES$6, 0, (short)1);
    }

    /**
     * Appends and returns a new empty "access-control-policies" element
     */
    public AccessControlPolicyBindingType addNewAccessControlPolicies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AccessControlPolicyBindingType target = null;
            // The new binding starts empty; its policies are added through the returned object.
            target = (AccessControlPolicyBindingType)get_store().add_element_user(ACCESSCONTROLPOLICIES$6);
            return target;
        }
    }

    /**
     * Unsets the "access-control-policies" element
     */
    public void unsetAccessControlPolicies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing this element drops every policy nested under it.
            get_store().remove_element(ACCESSCONTROLPOLICIES$6, 0);
        }
    }
    /**
     * An XML inboundWss(@http://www.bea.com/wli/sb/services/security/config).
     *
     * This is a complex type.
     */
    public static class InboundWssImpl extends XmlComplexContentImpl implements ServiceSecurity.InboundWss
    {
        private static final long serialVersionUID = 1L;

        public InboundWssImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * An unqualified attribute name in the empty namespace, unlike the namespace-qualified
         * child elements of the outer type.
         */
        private static final QName PROCESSWSSHEADER$0 = new QName("", "processWssHeader");

        /**
         * Gets the "processWssHeader" attribute
         */
        public boolean getProcessWssHeader()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PROCESSWSSHEADER$0);
                // A missing attribute reads as false, the same as an explicit false;
                // xgetProcessWssHeader returns null when absent and so tells the two apart.
                if (target == null)
                {
                    return false;
                }
                // getBooleanValue parses the attribute's lexical form, so both "true" and "1" give
                // true.
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "processWssHeader" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetProcessWssHeader()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Returns the live typed attribute node, or null when the attribute is missing.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(PROCESSWSSHEADER$0);
                return target;
            }
        }

        /**
         * Sets the "processWssHeader" attribute
         */
        public void setProcessWssHeader(boolean processWssHeader)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PROCESSWSSHEADER$0);
                // Creates the attribute on first use, so after this call the flag is always
                // present, even when it is set to false.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PROCESSWSSHEADER$0);
                }
                target.setBooleanValue(processWssHeader);
            }
        }

        /**
         * Sets (as xml) the "processWssHeader" attribute
         */
        public void xsetProcessWssHeader(org.apache.xmlbeans.XmlBoolean processWssHeader)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(PROCESSWSSHEADER$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(PROCESSWSSHEADER$0);
                }
                // Takes its value from the given XmlBoolean into the existing or newly created
                // attribute.
                target.set(processWssHeader);
            }
        }
    }
}
