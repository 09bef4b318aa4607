/*
 * Maps an XML complex type with up to three child elements in the test config namespace to typed
 * Java accessors: a provider reference, a username/password block and a policy-references block.
 * Each accessor locks monitor() and calls check_orphaned() before it touches the store from
 * get_store(), so a call on an object detached from its document fails before it reaches the
 * store. Get, set and unset work on the first matching child (index 0). The addNew methods append
 * instead, so calling one when the element already exists leaves the getter returning the older
 * element.
 */
package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.reference.ServiceProviderRef;
import com.bea.wli.sb.test.config.SecurityType;
import com.bea.wli.sb.test.config.UsernamePasswordType;
import com.bea.wli.sb.test.config.WsmPolicyRefs;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of the {@link SecurityType} XML type (http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class SecurityTypeImpl extends XmlComplexContentImpl implements SecurityType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type from the XMLBeans type system; the instance keeps no fields of its
     * own, since the QName constants below are static.
     */
    public SecurityTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The element names are qualified with the config namespace, so a child with the same local
     * name in any other namespace, or in none, is not matched by these lookups.
     */
    private static final QName PROVIDER_QNAME = new QName("http://www.bea.com/wli/sb/test/config", "provider");
    private static final QName USERPWD_QNAME = new QName("http://www.bea.com/wli/sb/test/config", "userpwd");
    private static final QName OWSMPOLICYREFS_QNAME = new QName("http://www.bea.com/wli/sb/test/config", "owsmpolicyrefs");
    
    /**
     * Gets the "provider" element
     */
    public ServiceProviderRef getProvider()
    {
        synchronized (monitor())
        {
            // Runs before get_store() so that a detached object fails here rather than inside a
            // store call.
            check_orphaned();
            ServiceProviderRef target = null;
            // find_element_user yields null when no 'provider' child exists, and that null is
            // returned unchanged; the getter never creates the element.
            target = (ServiceProviderRef)(Object)get_store().find_element_user(PROVIDER_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "provider" element
     */
    public boolean isSetProvider()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts rather than fetches: a document holding two 'provider' children still answers
            // true, and only a count of zero gives false.
            return get_store().count_elements(PROVIDER_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "provider" element
     */
    public void setProvider(ServiceProviderRef provider)
    {
        // Delegates to the base-class helper with index 0, so the first 'provider' child is the
        // one written; locking and the orphan check are left to the helper.
        generatedSetterHelperImpl(provider, PROVIDER_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "provider" element
     */
    public ServiceProviderRef addNewProvider()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceProviderRef target = null;
            // Appends without checking for an existing child, so with 'provider' already present a
            // second one is added and getProvider keeps returning the first.
            target = (ServiceProviderRef)(Object)get_store().add_element_user(PROVIDER_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "provider" element
     */
    public void unsetProvider()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only index 0; if duplicates were appended, later ones remain and
            // isSetProvider stays true.
            get_store().remove_element(PROVIDER_QNAME, 0);
        }
    }
    
    /**
     * Gets the "userpwd" element
     */
    public UsernamePasswordType getUserpwd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UsernamePasswordType target = null;
            // Null when 'userpwd' is absent; no element is created on read.
            target = (UsernamePasswordType)get_store().find_element_user(USERPWD_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "userpwd" element
     */
    public boolean isSetUserpwd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(USERPWD_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "userpwd" element
     */
    public void setUserpwd(UsernamePasswordType userpwd)
    {
        // Same index-0 helper path as setProvider, applied to the 'userpwd' child.
        generatedSetterHelperImpl(userpwd, USERPWD_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "userpwd" element
     */
    public UsernamePasswordType addNewUserpwd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UsernamePasswordType target = null;
            // Appends unconditionally, just as addNewProvider does, so call it only when
            // isSetUserpwd is false if a single 'userpwd' is wanted.
            target = (UsernamePasswordType)get_store().add_element_user(USERPWD_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "userpwd" element
     */
    public void unsetUserpwd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first 'userpwd' child only; 'provider' and 'owsmpolicyrefs' are
            // untouched.
            get_store().remove_element(USERPWD_QNAME, 0);
        }
    }
    
    /**
     * Gets the "owsmpolicyrefs" element
     */
    public WsmPolicyRefs getOwsmpolicyrefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WsmPolicyRefs target = null;
            // Null when 'owsmpolicyrefs' is absent.
            target = (WsmPolicyRefs)get_store().find_element_user(OWSMPOLICYREFS_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "owsmpolicyrefs" element
     */
    public boolean isSetOwsmpolicyrefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(OWSMPOLICYREFS_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "owsmpolicyrefs" element
     */
    public void setOwsmpolicyrefs(WsmPolicyRefs owsmpolicyrefs)
    {
        generatedSetterHelperImpl(owsmpolicyrefs, OWSMPOLICYREFS_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "owsmpolicyrefs" element
     */
    public WsmPolicyRefs addNewOwsmpolicyrefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WsmPolicyRefs target = null;
            // A second call adds a second 'owsmpolicyrefs' after the first; getOwsmpolicyrefs
            // still reads index 0.
            target = (WsmPolicyRefs)get_store().add_element_user(OWSMPOLICYREFS_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "owsmpolicyrefs" element
     */
    public void unsetOwsmpolicyrefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first 'owsmpolicyrefs' is removed.
            get_store().remove_element(OWSMPOLICYREFS_QNAME, 0);
        }
    }
}
