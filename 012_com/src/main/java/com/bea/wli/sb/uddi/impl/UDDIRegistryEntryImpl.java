/*
 * Maps one UDDI registry entry in an XML document to typed Java accessors built on the XMLBeans
 * store. Every accessor follows the same path: take the lock from monitor(), call
 * check_orphaned(), then find, add, count or remove the first child node whose QName matches one
 * of the constants below. Plain getters and setters convert through SimpleValue to String or
 * boolean. The x-prefixed ones return or take the live XmlString or XmlBoolean node. The store and
 * its lock belong to the enclosing document, so each lookup-then-modify sequence runs under that
 * one lock, and id is held as an attribute rather than a child element.
 */
package com.bea.wli.sb.uddi.impl;

import com.bea.wli.sb.uddi.UDDIRegistryEntry;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML UDDIRegistryEntry(@http://www.bea.com/wli/sb/uddi).
 *
 * This is a complex type.
 */
public class UDDIRegistryEntryImpl extends XmlComplexContentImpl implements UDDIRegistryEntry
{
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to XmlComplexContentImpl, which keeps it as this object's type; no
     * store content is created here, so every element starts absent until a setter adds it.
     */
    public UDDIRegistryEntryImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child element names all sit in the entry namespace, and store lookups match namespace and
     * local part exactly, so a string that disagrees with the document makes the getter report the
     * element as absent.
     */
    private static final QName DESCRIPTION_QNAME = new QName("http://www.bea.com/wli/sb/uddi", "description");
    private static final QName URL_QNAME = new QName("http://www.bea.com/wli/sb/uddi", "url");
    private static final QName PUBLISHURL_QNAME = new QName("http://www.bea.com/wli/sb/uddi", "publishUrl");
    private static final QName SUBSCRIPTIONURL_QNAME = new QName("http://www.bea.com/wli/sb/uddi", "subscriptionUrl");
    /**
     * The XML local name keeps its hyphen as security-url even though the constant and the
     * accessor names drop it.
     */
    private static final QName SECURITYURL_QNAME = new QName("http://www.bea.com/wli/sb/uddi", "security-url");
    private static final QName USERNAME_QNAME = new QName("http://www.bea.com/wli/sb/uddi", "username");
    private static final QName PASSWORD_QNAME = new QName("http://www.bea.com/wli/sb/uddi", "password");
    /**
     * loadtModels, default and autoImport are the boolean-valued elements; their getters fall back
     * to false when the element is absent.
     */
    private static final QName LOADTMODELS_QNAME = new QName("http://www.bea.com/wli/sb/uddi", "loadtModels");
    private static final QName DEFAULT_QNAME = new QName("http://www.bea.com/wli/sb/uddi", "default");
    private static final QName DEFAULTBUSINESSENTITYKEY_QNAME = new QName("http://www.bea.com/wli/sb/uddi", "defaultBusinessEntityKey");
    private static final QName DEFAULTBUSINESSENTITYNAME_QNAME = new QName("http://www.bea.com/wli/sb/uddi", "defaultBusinessEntityName");
    private static final QName AUTOIMPORT_QNAME = new QName("http://www.bea.com/wli/sb/uddi", "autoImport");
    /**
     * Empty namespace because id is looked up through find_attribute_user as an unqualified
     * attribute on this element, not as a namespaced child.
     */
    private static final QName ID_QNAME = new QName("", "id");
    
    /**
     * Gets the "description" element
     */
    @Override
    public String getDescription()
    {
        // Locks the monitor shared with the whole document so another thread cannot add or remove
        // the element between the find and the read.
        synchronized (monitor())
        {
            // Fails fast if this object has been detached from its document, so a stale store is
            // never read or written.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first description child; any later children with the same name
            // are never seen by this getter.
            target = (SimpleValue)get_store().find_element_user(DESCRIPTION_QNAME, 0);
            // Absent and empty differ here: no element gives null, while an empty description
            // element gives an empty string.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "description" element
     */
    @Override
    public XmlString xgetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the live node rather than a detached value, so calling set on the result
            // later rewrites the document; the result is null when no description element exists.
            target = (XmlString)get_store().find_element_user(DESCRIPTION_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "description" element
     */
    @Override
    public boolean isSetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more description children; the value is not inspected, so an empty
            // element still counts as set.
            return get_store().count_elements(DESCRIPTION_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "description" element
     */
    @Override
    public void setDescription(String description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reusing the first existing element makes repeated calls overwrite one value instead
            // of piling up duplicate description elements.
            target = (SimpleValue)get_store().find_element_user(DESCRIPTION_QNAME, 0);
            if (target == null)
            {
                // Only reached when no description element exists yet; the store creates it and
                // returns it for the assignment below.
                target = (SimpleValue)get_store().add_element_user(DESCRIPTION_QNAME);
            }
            // With two description children present, only the first one receives the new text and
            // the second keeps its old value.
            target.setStringValue(description);
        }
    }
    
    /**
     * Sets (as xml) the "description" element
     */
    @Override
    public void xsetDescription(XmlString description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Same find-or-add sequence as setDescription, but typed as XmlString so the
            // argument's XML value is applied with set instead of through a Java string.
            target = (XmlString)get_store().find_element_user(DESCRIPTION_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(DESCRIPTION_QNAME);
            }
            target.set(description);
        }
    }
    
    /**
     * Unsets the "description" element
     */
    @Override
    public void unsetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first description element; if more than one existed, the next one
            // becomes index 0 and the getters start returning it.
            get_store().remove_element(DESCRIPTION_QNAME, 0);
        }
    }
    
    /**
     * Gets the "url" element
     */
    @Override
    public String getUrl()
    {
        synchronized (monitor())
        {
            // Same detach check as the other accessors, made before the url lookup so a removed
            // entry never hands back a value from its old store.
            check_orphaned();
            SimpleValue target = null;
            // First url child only; a null return from the store means the element is absent.
            target = (SimpleValue)get_store().find_element_user(URL_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "url" element
     */
    @Override
    public XmlString xgetUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Live url node or null; edits made through it go straight into the document under the
            // shared store.
            target = (XmlString)get_store().find_element_user(URL_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "url" element
     */
    @Override
    public boolean isSetUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counting is cheaper than materializing a value, and this lets callers tell an absent
            // url from an empty one before calling getUrl.
            return get_store().count_elements(URL_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "url" element
     */
    @Override
    public void setUrl(String url)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find first, add only on a miss, so the entry keeps at most the one url element this
            // setter manages.
            target = (SimpleValue)get_store().find_element_user(URL_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(URL_QNAME);
            }
            target.setStringValue(url);
        }
    }
    
    /**
     * Sets (as xml) the "url" element
     */
    @Override
    public void xsetUrl(XmlString url)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Typed variant of setUrl; the XmlString argument's value is set onto the found or
            // newly added node.
            target = (XmlString)get_store().find_element_user(URL_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(URL_QNAME);
            }
            target.set(url);
        }
    }
    
    /**
     * Unsets the "url" element
     */
    @Override
    public void unsetUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first url element; afterwards getUrl returns null unless another url
            // element follows.
            get_store().remove_element(URL_QNAME, 0);
        }
    }
    
    /**
     * Gets the "publishUrl" element
     */
    @Override
    public String getPublishUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks up the publishUrl child at index 0 and returns null when it is missing rather
            // than an empty string.
            target = (SimpleValue)get_store().find_element_user(PUBLISHURL_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "publishUrl" element
     */
    @Override
    public XmlString xgetPublishUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the publishUrl node itself so callers can read or change it as XML; null if
            // absent.
            target = (XmlString)get_store().find_element_user(PUBLISHURL_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "publishUrl" element
     */
    @Override
    public boolean isSetPublishUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for publishUrl based on the element count, independent of its text.
            return get_store().count_elements(PUBLISHURL_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "publishUrl" element
     */
    @Override
    public void setPublishUrl(String publishUrl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Overwrites the first publishUrl element if there is one, otherwise adds a single new
            // element to hold the value.
            target = (SimpleValue)get_store().find_element_user(PUBLISHURL_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PUBLISHURL_QNAME);
            }
            target.setStringValue(publishUrl);
        }
    }
    
    /**
     * Sets (as xml) the "publishUrl" element
     */
    @Override
    public void xsetPublishUrl(XmlString publishUrl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Same find-or-add as setPublishUrl, taking the value from an XmlString.
            target = (XmlString)get_store().find_element_user(PUBLISHURL_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PUBLISHURL_QNAME);
            }
            target.set(publishUrl);
        }
    }
    
    /**
     * Unsets the "publishUrl" element
     */
    @Override
    public void unsetPublishUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first publishUrl element at index 0.
            get_store().remove_element(PUBLISHURL_QNAME, 0);
        }
    }
    
    /**
     * Gets the "subscriptionUrl" element
     */
    @Override
    public String getSubscriptionUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 lookup of subscriptionUrl; a missing element maps to null.
            target = (SimpleValue)get_store().find_element_user(SUBSCRIPTIONURL_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "subscriptionUrl" element
     */
    @Override
    public XmlString xgetSubscriptionUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Live subscriptionUrl node, or null when the element has not been set.
            target = (XmlString)get_store().find_element_user(SUBSCRIPTIONURL_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "subscriptionUrl" element
     */
    @Override
    public boolean isSetSubscriptionUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one subscriptionUrl element exists, even an empty one.
            return get_store().count_elements(SUBSCRIPTIONURL_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "subscriptionUrl" element
     */
    @Override
    public void setSubscriptionUrl(String subscriptionUrl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-add keeps repeated calls on one subscriptionUrl element; example: calling
            // with a then b leaves one element holding b.
            target = (SimpleValue)get_store().find_element_user(SUBSCRIPTIONURL_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(SUBSCRIPTIONURL_QNAME);
            }
            target.setStringValue(subscriptionUrl);
        }
    }
    
    /**
     * Sets (as xml) the "subscriptionUrl" element
     */
    @Override
    public void xsetSubscriptionUrl(XmlString subscriptionUrl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // XmlString form of setSubscriptionUrl, with the same reuse of the first existing
            // element.
            target = (XmlString)get_store().find_element_user(SUBSCRIPTIONURL_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(SUBSCRIPTIONURL_QNAME);
            }
            target.set(subscriptionUrl);
        }
    }
    
    /**
     * Unsets the "subscriptionUrl" element
     */
    @Override
    public void unsetSubscriptionUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first subscriptionUrl element, after which isSetSubscriptionUrl is false
            // unless a duplicate remains.
            get_store().remove_element(SUBSCRIPTIONURL_QNAME, 0);
        }
    }
    
    /**
     * Gets the "security-url" element
     */
    @Override
    public String getSecurityUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Uses the hyphenated security-url name; null means the element is not present, which
            // is also how presence of security-url is tested, since this class offers only get,
            // xget, set and xset for it.
            target = (SimpleValue)get_store().find_element_user(SECURITYURL_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "security-url" element
     */
    @Override
    public XmlString xgetSecurityUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the security-url node as XmlString, or null when none exists.
            target = (XmlString)get_store().find_element_user(SECURITYURL_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "security-url" element
     */
    @Override
    public void setSecurityUrl(String securityUrl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first security-url element or adds one; there is no matching unset here,
            // so clearing it means setting a value, not removing the element.
            target = (SimpleValue)get_store().find_element_user(SECURITYURL_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(SECURITYURL_QNAME);
            }
            target.setStringValue(securityUrl);
        }
    }
    
    /**
     * Sets (as xml) the "security-url" element
     */
    @Override
    public void xsetSecurityUrl(XmlString securityUrl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // XmlString variant of setSecurityUrl with the same find-or-add sequence.
            target = (XmlString)get_store().find_element_user(SECURITYURL_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(SECURITYURL_QNAME);
            }
            target.set(securityUrl);
        }
    }
    
    /**
     * Gets the "username" element
     */
    @Override
    public String getUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first username element; null when absent.
            target = (SimpleValue)get_store().find_element_user(USERNAME_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "username" element
     */
    @Override
    public XmlString xgetUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Live username node, null if the element is missing.
            target = (XmlString)get_store().find_element_user(USERNAME_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "username" element
     */
    @Override
    public boolean isSetUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Element-count test; an empty username element still makes this true.
            return get_store().count_elements(USERNAME_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "username" element
     */
    @Override
    public void setUsername(String username)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Overwrites the existing username or creates the element on first use.
            target = (SimpleValue)get_store().find_element_user(USERNAME_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(USERNAME_QNAME);
            }
            target.setStringValue(username);
        }
    }
    
    /**
     * Sets (as xml) the "username" element
     */
    @Override
    public void xsetUsername(XmlString username)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Same as setUsername but takes the new value from an XmlString node.
            target = (XmlString)get_store().find_element_user(USERNAME_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(USERNAME_QNAME);
            }
            target.set(username);
        }
    }
    
    /**
     * Unsets the "username" element
     */
    @Override
    public void unsetUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first username element at index 0.
            get_store().remove_element(USERNAME_QNAME, 0);
        }
    }
    
    /**
     * Gets the "password" element
     */
    @Override
    public String getPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Returns the password text exactly as stored in the element; null when the element is
            // absent.
            target = (SimpleValue)get_store().find_element_user(PASSWORD_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "password" element
     */
    @Override
    public XmlString xgetPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Hands out the live password node, so writes through it change the document directly.
            target = (XmlString)get_store().find_element_user(PASSWORD_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "password" element
     */
    @Override
    public boolean isSetPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when a password element exists, regardless of its content.
            return get_store().count_elements(PASSWORD_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "password" element
     */
    @Override
    public void setPassword(String password)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-add keeps a single password element; repeated calls replace its text.
            target = (SimpleValue)get_store().find_element_user(PASSWORD_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PASSWORD_QNAME);
            }
            target.setStringValue(password);
        }
    }
    
    /**
     * Sets (as xml) the "password" element
     */
    @Override
    public void xsetPassword(XmlString password)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // XmlString form of setPassword using the same first-element reuse.
            target = (XmlString)get_store().find_element_user(PASSWORD_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PASSWORD_QNAME);
            }
            target.set(password);
        }
    }
    
    /**
     * Unsets the "password" element
     */
    @Override
    public void unsetPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first password element; getPassword returns null afterwards if no other
            // remains.
            get_store().remove_element(PASSWORD_QNAME, 0);
        }
    }
    
    /**
     * Gets the "loadtModels" element
     */
    @Override
    public boolean getLoadtModels()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Boolean element: the value is parsed from the element text by getBooleanValue.
            target = (SimpleValue)get_store().find_element_user(LOADTMODELS_QNAME, 0);
            if (target == null)
            {
                // Absent maps to false, so an omitted loadtModels element reads the same as an
                // explicit false; use isSetLoadtModels to tell the two apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "loadtModels" element
     */
    @Override
    public XmlBoolean xgetLoadtModels()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the node as XmlBoolean, or null when absent, unlike getLoadtModels, which
            // substitutes false.
            target = (XmlBoolean)get_store().find_element_user(LOADTMODELS_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "loadtModels" element
     */
    @Override
    public boolean isSetLoadtModels()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The only way to distinguish a missing loadtModels element from one holding false.
            return get_store().count_elements(LOADTMODELS_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "loadtModels" element
     */
    @Override
    public void setLoadtModels(boolean loadtModels)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses or adds the loadtModels element, then writes the Java boolean through
            // setBooleanValue.
            target = (SimpleValue)get_store().find_element_user(LOADTMODELS_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(LOADTMODELS_QNAME);
            }
            // Setting false still creates the element, so isSetLoadtModels becomes true even
            // though getLoadtModels keeps returning false.
            target.setBooleanValue(loadtModels);
        }
    }
    
    /**
     * Sets (as xml) the "loadtModels" element
     */
    @Override
    public void xsetLoadtModels(XmlBoolean loadtModels)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // XmlBoolean form of setLoadtModels with the same find-or-add sequence.
            target = (XmlBoolean)get_store().find_element_user(LOADTMODELS_QNAME, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(LOADTMODELS_QNAME);
            }
            target.set(loadtModels);
        }
    }
    
    /**
     * Unsets the "loadtModels" element
     */
    @Override
    public void unsetLoadtModels()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getLoadtModels falls back to false and isSetLoadtModels reports false.
            get_store().remove_element(LOADTMODELS_QNAME, 0);
        }
    }
    
    /**
     * Gets the "default" element
     */
    @Override
    public boolean getDefault()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same boolean pattern as loadtModels, applied to the element named default.
            target = (SimpleValue)get_store().find_element_user(DEFAULT_QNAME, 0);
            if (target == null)
            {
                // A missing default element reads as false; isSetDefault tells absent apart from
                // an explicit false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "default" element
     */
    @Override
    public XmlBoolean xgetDefault()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // XmlBoolean node for default, or null when the element is absent.
            target = (XmlBoolean)get_store().find_element_user(DEFAULT_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "default" element
     */
    @Override
    public boolean isSetDefault()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Element-count presence test for default.
            return get_store().count_elements(DEFAULT_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "default" element
     */
    @Override
    public void setDefault(boolean xdefault)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The parameter is named xdefault because default is a Java keyword; the element name
            // is default.
            target = (SimpleValue)get_store().find_element_user(DEFAULT_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DEFAULT_QNAME);
            }
            // Writing false creates the element if needed, so isSetDefault is true afterwards.
            target.setBooleanValue(xdefault);
        }
    }
    
    /**
     * Sets (as xml) the "default" element
     */
    @Override
    public void xsetDefault(XmlBoolean xdefault)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // XmlBoolean variant of setDefault with the same find-or-add.
            target = (XmlBoolean)get_store().find_element_user(DEFAULT_QNAME, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(DEFAULT_QNAME);
            }
            target.set(xdefault);
        }
    }
    
    /**
     * Unsets the "default" element
     */
    @Override
    public void unsetDefault()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first default element, so getDefault returns false again.
            get_store().remove_element(DEFAULT_QNAME, 0);
        }
    }
    
    /**
     * Gets the "defaultBusinessEntityKey" element
     */
    @Override
    public String getDefaultBusinessEntityKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first defaultBusinessEntityKey element; null when absent.
            target = (SimpleValue)get_store().find_element_user(DEFAULTBUSINESSENTITYKEY_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "defaultBusinessEntityKey" element
     */
    @Override
    public XmlString xgetDefaultBusinessEntityKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Live node for defaultBusinessEntityKey, or null.
            target = (XmlString)get_store().find_element_user(DEFAULTBUSINESSENTITYKEY_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "defaultBusinessEntityKey" element
     */
    @Override
    public boolean isSetDefaultBusinessEntityKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when a defaultBusinessEntityKey element exists, empty or not.
            return get_store().count_elements(DEFAULTBUSINESSENTITYKEY_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "defaultBusinessEntityKey" element
     */
    @Override
    public void setDefaultBusinessEntityKey(String defaultBusinessEntityKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-add keeps one defaultBusinessEntityKey element; later calls replace its
            // text.
            target = (SimpleValue)get_store().find_element_user(DEFAULTBUSINESSENTITYKEY_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DEFAULTBUSINESSENTITYKEY_QNAME);
            }
            target.setStringValue(defaultBusinessEntityKey);
        }
    }
    
    /**
     * Sets (as xml) the "defaultBusinessEntityKey" element
     */
    @Override
    public void xsetDefaultBusinessEntityKey(XmlString defaultBusinessEntityKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // XmlString form of setDefaultBusinessEntityKey.
            target = (XmlString)get_store().find_element_user(DEFAULTBUSINESSENTITYKEY_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(DEFAULTBUSINESSENTITYKEY_QNAME);
            }
            target.set(defaultBusinessEntityKey);
        }
    }
    
    /**
     * Unsets the "defaultBusinessEntityKey" element
     */
    @Override
    public void unsetDefaultBusinessEntityKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first defaultBusinessEntityKey element at index 0.
            get_store().remove_element(DEFAULTBUSINESSENTITYKEY_QNAME, 0);
        }
    }
    
    /**
     * Gets the "defaultBusinessEntityName" element
     */
    @Override
    public String getDefaultBusinessEntityName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first defaultBusinessEntityName element; null when it has not been set.
            target = (SimpleValue)get_store().find_element_user(DEFAULTBUSINESSENTITYNAME_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "defaultBusinessEntityName" element
     */
    @Override
    public XmlString xgetDefaultBusinessEntityName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Live node for defaultBusinessEntityName, or null when absent.
            target = (XmlString)get_store().find_element_user(DEFAULTBUSINESSENTITYNAME_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "defaultBusinessEntityName" element
     */
    @Override
    public boolean isSetDefaultBusinessEntityName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by element count, ignoring the text.
            return get_store().count_elements(DEFAULTBUSINESSENTITYNAME_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "defaultBusinessEntityName" element
     */
    @Override
    public void setDefaultBusinessEntityName(String defaultBusinessEntityName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Overwrites the existing defaultBusinessEntityName or adds it on first use.
            target = (SimpleValue)get_store().find_element_user(DEFAULTBUSINESSENTITYNAME_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DEFAULTBUSINESSENTITYNAME_QNAME);
            }
            target.setStringValue(defaultBusinessEntityName);
        }
    }
    
    /**
     * Sets (as xml) the "defaultBusinessEntityName" element
     */
    @Override
    public void xsetDefaultBusinessEntityName(XmlString defaultBusinessEntityName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // XmlString variant of setDefaultBusinessEntityName with the same reuse rule.
            target = (XmlString)get_store().find_element_user(DEFAULTBUSINESSENTITYNAME_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(DEFAULTBUSINESSENTITYNAME_QNAME);
            }
            target.set(defaultBusinessEntityName);
        }
    }
    
    /**
     * Unsets the "defaultBusinessEntityName" element
     */
    @Override
    public void unsetDefaultBusinessEntityName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first defaultBusinessEntityName element.
            get_store().remove_element(DEFAULTBUSINESSENTITYNAME_QNAME, 0);
        }
    }
    
    /**
     * Gets the "autoImport" element
     */
    @Override
    public boolean getAutoImport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Boolean lookup of autoImport at index 0, parsed by getBooleanValue.
            target = (SimpleValue)get_store().find_element_user(AUTOIMPORT_QNAME, 0);
            if (target == null)
            {
                // An absent autoImport reads as false, exactly like an explicit false;
                // isSetAutoImport separates the two cases.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "autoImport" element
     */
    @Override
    public XmlBoolean xgetAutoImport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the XmlBoolean node or null, never a substituted false.
            target = (XmlBoolean)get_store().find_element_user(AUTOIMPORT_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "autoImport" element
     */
    @Override
    public boolean isSetAutoImport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when an autoImport element exists, whatever boolean it holds.
            return get_store().count_elements(AUTOIMPORT_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "autoImport" element
     */
    @Override
    public void setAutoImport(boolean autoImport)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses or adds the autoImport element before storing the boolean, so isSetAutoImport
            // is true afterwards even for false.
            target = (SimpleValue)get_store().find_element_user(AUTOIMPORT_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(AUTOIMPORT_QNAME);
            }
            target.setBooleanValue(autoImport);
        }
    }
    
    /**
     * Sets (as xml) the "autoImport" element
     */
    @Override
    public void xsetAutoImport(XmlBoolean autoImport)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // XmlBoolean form of setAutoImport with the same find-or-add.
            target = (XmlBoolean)get_store().find_element_user(AUTOIMPORT_QNAME, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(AUTOIMPORT_QNAME);
            }
            target.set(autoImport);
        }
    }
    
    /**
     * Unsets the "autoImport" element
     */
    @Override
    public void unsetAutoImport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getAutoImport returns false and isSetAutoImport returns false.
            get_store().remove_element(AUTOIMPORT_QNAME, 0);
        }
    }
    
    /**
     * Gets the "id" attribute
     */
    @Override
    public String getId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Attributes are looked up by name alone, with no index, because an element carries at
            // most one attribute of a given name.
            target = (SimpleValue)get_store().find_attribute_user(ID_QNAME);
            if (target == null)
            {
                // A missing id attribute maps to null; this null check is also how presence is
                // tested, since the class offers only get, xget, set and xset for id.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "id" attribute
     */
    @Override
    public XmlString xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Live id attribute node as XmlString, or null when the attribute is absent.
            target = (XmlString)get_store().find_attribute_user(ID_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "id" attribute
     */
    @Override
    public void setId(String id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the id attribute if present; otherwise add_attribute_user creates it on this
            // element.
            target = (SimpleValue)get_store().find_attribute_user(ID_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(ID_QNAME);
            }
            // Writes the new text into the single id attribute, replacing any previous value.
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "id" attribute
     */
    @Override
    public void xsetId(XmlString id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // XmlString variant of setId with the same find-or-add on the attribute.
            target = (XmlString)get_store().find_attribute_user(ID_QNAME);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(ID_QNAME);
            }
            target.set(id);
        }
    }
}
