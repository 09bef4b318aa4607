/*
 * Typed XML bean for the inbound Tuxedo transport settings, where each accessor reads or writes
 * one child element in the underlying XmlBeans store, keyed by a QName in the tuxedo namespace.
 * Apart from the map setter, which delegates to a superclass helper, each accessor takes the
 * document-wide monitor() lock and calls check_orphaned() before touching get_store(). As a
 * result, all beans of one document serialize their access, and a detached bean fails instead of
 * reaching the store. Plain getters unwrap the first matching child to a String, boolean or nested
 * bean, while x-prefixed ones return the typed XML object. Setters reuse the first child or append
 * one, and unset removes only the first. The class holds no state of its own beyond the constant
 * element names.
 */
package com.bea.wli.sb.transports.tuxedo.impl;

import com.bea.wli.sb.transports.tuxedo.TuxedoInboundProperties;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * XML container bean for an inbound Tuxedo transport configuration.
 */
public class TuxedoInboundPropertiesImpl extends XmlComplexContentImpl
        implements TuxedoInboundProperties
{
    private static final long serialVersionUID = 1L;

    /**
     * Receives the schema type this bean is bound to and passes it to XmlComplexContentImpl
     * unchanged; nothing else is initialized here because every value lives in the XML store
     * rather than in fields.
     */
    public TuxedoInboundPropertiesImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * All element names share one namespace, and the store matches namespace and local name
     * together, so a child named local-access-point in any other namespace is neither returned by
     * the getters nor counted by isSetLocalAccessPoint.
     */
    private static final QName LOCALACCESSPOINT = new QName("http://www.bea.com/wli/sb/transports/tuxedo", "local-access-point");
    private static final QName LOCALACCESSPOINTMAP = new QName("http://www.bea.com/wli/sb/transports/tuxedo", "local-access-point-map");
    private static final QName REMOTEACCESSPOINT = new QName("http://www.bea.com/wli/sb/transports/tuxedo", "remote-access-point");
    private static final QName REMOTENETWORKADDRESS = new QName("http://www.bea.com/wli/sb/transports/tuxedo", "remote-network-address");
    private static final QName CREATEUSER = new QName("http://www.bea.com/wli/sb/transports/tuxedo", "create-user");
    private static final QName REPLYBUFFERTYPE = new QName("http://www.bea.com/wli/sb/transports/tuxedo", "reply-buffer-type");
    private static final QName REPLYBUFFERSUBTYPE = new QName("http://www.bea.com/wli/sb/transports/tuxedo", "reply-buffer-subtype");
    private static final QName RESPONSEREQUIRED = new QName("http://www.bea.com/wli/sb/transports/tuxedo", "response-required");

    /**
     * Gets the "local-access-point" element
     */
    public String getLocalAccessPoint()
    {
        // monitor() is the lock shared by the whole XML document, so holding it keeps another
        // thread from changing or removing this child between the lookup and the read below.
        synchronized (monitor())
        {
            // Throws if this bean has been disconnected from its document, so the store call below
            // never runs against a detached object.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first local-access-point child; any further duplicates are
            // ignored by this getter and by both setters.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCALACCESSPOINT, 0);
            if (target == null)
            {
                // An absent element yields null, whereas an empty element such as
                // <local-access-point/> yields an empty string, so callers can tell "not
                // configured" from "configured blank".
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "local-access-point" element
     */
    public org.apache.xmlbeans.XmlString xgetLocalAccessPoint()
    {
        org.apache.xmlbeans.XmlString result;
        synchronized (monitor())
        {
            check_orphaned();
            result = null;
            // Returns the element's own typed XmlString, or null when the element is absent;
            // unlike getLocalAccessPoint it does not unwrap the text, so the caller keeps the
            // XML-level value.
            result = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LOCALACCESSPOINT, 0);
            return (org.apache.xmlbeans.XmlString)result;
        }
    }

    /**
     * True if has "local-access-point" element
     */
    public boolean isSetLocalAccessPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every matching child, so the result is true for one element or several and
            // false only when none exist.
            return get_store().count_elements(LOCALACCESSPOINT) != 0;
        }
    }

    /**
     * Sets the "local-access-point" element
     */
    public void setLocalAccessPoint(String localAccessPoint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks for the first existing element so that repeated calls overwrite one value
            // rather than pile up copies; a new element is appended only when none exists yet.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCALACCESSPOINT, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOCALACCESSPOINT);
            }
            target.setStringValue(localAccessPoint);
        }
    }

    /**
     * Sets (as xml) the "local-access-point" element
     */
    public void xsetLocalAccessPoint(org.apache.xmlbeans.XmlString localAccessPoint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LOCALACCESSPOINT, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(LOCALACCESSPOINT);
            }
            // Writes the given XmlString's value into the element that was found or just appended.
            target.set(localAccessPoint);
        }
    }

    /**
     * Unsets the "local-access-point" element
     */
    public void unsetLocalAccessPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first matching child; if duplicates exist, isSetLocalAccessPoint
            // still reports true afterwards.
            get_store().remove_element(LOCALACCESSPOINT, 0);
        }
    }

    /**
     * Gets the "local-access-point-map" element
     */
    public com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap getLocalAccessPointMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap target = null;
            // The nested map is returned as the child's own typed bean, and null signals that no
            // local-access-point-map element exists.
            target = (com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap)get_store().find_element_user(LOCALACCESSPOINTMAP, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "local-access-point-map" element
     */
    public boolean isSetLocalAccessPointMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LOCALACCESSPOINTMAP) != 0;
        }
    }

    /**
     * Sets the "local-access-point-map" element
     */
    public void setLocalAccessPointMap(com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap localAccessPointMap)
    {
        // Delegates to the superclass helper; the singleton kind addresses index 0, so the first
        // local-access-point-map child takes the argument's content or, when missing, is created
        // first, the same find-or-append behaviour as the string setters.
        generatedSetterHelperImpl(localAccessPointMap, LOCALACCESSPOINTMAP, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "local-access-point-map" element
     */
    public com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap addNewLocalAccessPointMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap target = null;
            // Appends unconditionally: if a map element already exists this creates a second one
            // while getLocalAccessPointMap keeps returning the first, so check
            // isSetLocalAccessPointMap first when only one is wanted.
            target = (com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap)get_store().add_element_user(LOCALACCESSPOINTMAP);
            return target;
        }
    }

    /**
     * Unsets the "local-access-point-map" element
     */
    public void unsetLocalAccessPointMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first map element; a second one added through
            // addNewLocalAccessPointMap then becomes the one the getter returns.
            get_store().remove_element(LOCALACCESSPOINTMAP, 0);
        }
    }

    /**
     * Gets the "remote-access-point" element
     */
    public String getRemoteAccessPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as for the local access point, by way of example
            // <remote-access-point>RAP1</remote-access-point> gives "RAP1", and a missing element
            // gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REMOTEACCESSPOINT, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "remote-access-point" element
     */
    public org.apache.xmlbeans.XmlString xgetRemoteAccessPoint()
    {
        org.apache.xmlbeans.XmlString result;
        synchronized (monitor())
        {
            check_orphaned();
            result = null;
            // Null when absent, otherwise the typed XmlString of the first remote-access-point
            // child.
            result = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REMOTEACCESSPOINT, 0);
            return (org.apache.xmlbeans.XmlString)result;
        }
    }

    /**
     * True if has "remote-access-point" element
     */
    public boolean isSetRemoteAccessPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REMOTEACCESSPOINT) != 0;
        }
    }

    /**
     * Sets the "remote-access-point" element
     */
    public void setRemoteAccessPoint(String remoteAccessPoint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-append keeps a single element in play: setting "B" after "A" leaves one
            // element holding "B", not two elements.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REMOTEACCESSPOINT, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REMOTEACCESSPOINT);
            }
            target.setStringValue(remoteAccessPoint);
        }
    }

    /**
     * Sets (as xml) the "remote-access-point" element
     */
    public void xsetRemoteAccessPoint(org.apache.xmlbeans.XmlString remoteAccessPoint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REMOTEACCESSPOINT, 0);
            if (target == null)
            {
                // Appended only when no remote-access-point child exists, so xset and set both act
                // on the same first element.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REMOTEACCESSPOINT);
            }
            target.set(remoteAccessPoint);
        }
    }

    /**
     * Unsets the "remote-access-point" element
     */
    public void unsetRemoteAccessPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first remote-access-point child, after which getRemoteAccessPoint
            // returns null if it was the only one.
            get_store().remove_element(REMOTEACCESSPOINT, 0);
        }
    }

    /**
     * Gets the "remote-network-address" element
     */
    public String getRemoteNetworkAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns the text of the first remote-network-address child exactly as stored, with
            // no parsing or checking of its form as an address.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REMOTENETWORKADDRESS, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "remote-network-address" element
     */
    public org.apache.xmlbeans.XmlString xgetRemoteNetworkAddress()
    {
        org.apache.xmlbeans.XmlString result;
        synchronized (monitor())
        {
            check_orphaned();
            result = null;
            // Null when the element is absent; otherwise the typed string of the first match.
            result = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REMOTENETWORKADDRESS, 0);
            return (org.apache.xmlbeans.XmlString)result;
        }
    }

    /**
     * True if has "remote-network-address" element
     */
    public boolean isSetRemoteNetworkAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REMOTENETWORKADDRESS) != 0;
        }
    }

    /**
     * Sets the "remote-network-address" element
     */
    public void setRemoteNetworkAddress(String remoteNetworkAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first existing child so repeated sets replace the address rather than add
            // a second one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REMOTENETWORKADDRESS, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REMOTENETWORKADDRESS);
            }
            target.setStringValue(remoteNetworkAddress);
        }
    }

    /**
     * Sets (as xml) the "remote-network-address" element
     */
    public void xsetRemoteNetworkAddress(org.apache.xmlbeans.XmlString remoteNetworkAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REMOTENETWORKADDRESS, 0);
            if (target == null)
            {
                // Appended only when absent, so xsetRemoteNetworkAddress never creates a duplicate
                // element.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REMOTENETWORKADDRESS);
            }
            target.set(remoteNetworkAddress);
        }
    }

    /**
     * Unsets the "remote-network-address" element
     */
    public void unsetRemoteNetworkAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first remote-network-address child.
            get_store().remove_element(REMOTENETWORKADDRESS, 0);
        }
    }

    /**
     * Gets the "create-user" element
     */
    public boolean getCreateUser()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREATEUSER, 0);
            if (target == null)
            {
                // A missing create-user element reads as false, the same as an explicit false; use
                // isSetCreateUser to tell the two cases apart.
                return false;
            }
            // Parses the xs:boolean lexical form, so both "true" and "1" read as true, and "false"
            // and "0" as false.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "create-user" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetCreateUser()
    {
        org.apache.xmlbeans.XmlBoolean result;
        synchronized (monitor())
        {
            check_orphaned();
            result = null;
            // Unlike getCreateUser this has no false default: it returns null when the element is
            // absent.
            result = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CREATEUSER, 0);
            return (org.apache.xmlbeans.XmlBoolean)result;
        }
    }

    /**
     * True if has "create-user" element
     */
    public boolean isSetCreateUser()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CREATEUSER) != 0;
        }
    }

    /**
     * Sets the "create-user" element
     */
    public void setCreateUser(boolean createUser)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREATEUSER, 0);
            if (target == null)
            {
                // Appends the element only when absent, so setCreateUser(false) on a bean without
                // it still writes an explicit false, and isSetCreateUser returns true afterwards.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CREATEUSER);
            }
            target.setBooleanValue(createUser);
        }
    }

    /**
     * Sets (as xml) the "create-user" element
     */
    public void xsetCreateUser(org.apache.xmlbeans.XmlBoolean createUser)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CREATEUSER, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(CREATEUSER);
            }
            // Writes the given XmlBoolean's value into the first create-user element, found or
            // just appended.
            target.set(createUser);
        }
    }

    /**
     * Unsets the "create-user" element
     */
    public void unsetCreateUser()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After the element is removed, getCreateUser falls back to its false default.
            get_store().remove_element(CREATEUSER, 0);
        }
    }

    /**
     * Gets the "reply-buffer-type" element
     */
    public String getReplyBufferType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REPLYBUFFERTYPE, 0);
            if (target == null)
            {
                // Null means no reply-buffer-type element; an empty element gives an empty string
                // instead.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "reply-buffer-type" element
     */
    public org.apache.xmlbeans.XmlString xgetReplyBufferType()
    {
        org.apache.xmlbeans.XmlString result;
        synchronized (monitor())
        {
            check_orphaned();
            result = null;
            // Null when absent, otherwise the typed string of the first reply-buffer-type child.
            result = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REPLYBUFFERTYPE, 0);
            return (org.apache.xmlbeans.XmlString)result;
        }
    }

    /**
     * Sets the "reply-buffer-type" element
     */
    public void setReplyBufferType(String replyBufferType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same find-or-append rule: the first reply-buffer-type child is overwritten, or one
            // is appended if none exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REPLYBUFFERTYPE, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REPLYBUFFERTYPE);
            }
            target.setStringValue(replyBufferType);
        }
    }

    /**
     * Sets (as xml) the "reply-buffer-type" element
     */
    public void xsetReplyBufferType(org.apache.xmlbeans.XmlString replyBufferType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REPLYBUFFERTYPE, 0);
            if (target == null)
            {
                // Appended only when absent, so this and setReplyBufferType always target the same
                // first element.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REPLYBUFFERTYPE);
            }
            target.set(replyBufferType);
        }
    }

    /**
     * Gets the "reply-buffer-subtype" element
     */
    public String getReplyBufferSubtype()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REPLYBUFFERSUBTYPE, 0);
            if (target == null)
            {
                // Null when the reply-buffer-subtype element is absent, independent of whether a
                // reply-buffer-type is set.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "reply-buffer-subtype" element
     */
    public org.apache.xmlbeans.XmlString xgetReplyBufferSubtype()
    {
        org.apache.xmlbeans.XmlString result;
        synchronized (monitor())
        {
            check_orphaned();
            result = null;
            result = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REPLYBUFFERSUBTYPE, 0);
            return (org.apache.xmlbeans.XmlString)result;
        }
    }

    /**
     * True if has "reply-buffer-subtype" element
     */
    public boolean isSetReplyBufferSubtype()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more reply-buffer-subtype children, false only when there are none.
            return get_store().count_elements(REPLYBUFFERSUBTYPE) != 0;
        }
    }

    /**
     * Sets the "reply-buffer-subtype" element
     */
    public void setReplyBufferSubtype(String replyBufferSubtype)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrites the first reply-buffer-subtype child or appends one, so repeated calls
            // keep a single value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REPLYBUFFERSUBTYPE, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REPLYBUFFERSUBTYPE);
            }
            target.setStringValue(replyBufferSubtype);
        }
    }

    /**
     * Sets (as xml) the "reply-buffer-subtype" element
     */
    public void xsetReplyBufferSubtype(org.apache.xmlbeans.XmlString replyBufferSubtype)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REPLYBUFFERSUBTYPE, 0);
            if (target == null)
            {
                // Appended only when absent, matching the plain setter's find-or-append rule.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REPLYBUFFERSUBTYPE);
            }
            target.set(replyBufferSubtype);
        }
    }

    /**
     * Unsets the "reply-buffer-subtype" element
     */
    public void unsetReplyBufferSubtype()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first reply-buffer-subtype child.
            get_store().remove_element(REPLYBUFFERSUBTYPE, 0);
        }
    }

    /**
     * Gets the "response-required" element
     */
    public boolean getResponseRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESPONSEREQUIRED, 0);
            if (target == null)
            {
                // Like create-user, a missing response-required element reads as false,
                // indistinguishable here from an explicit false; isSetResponseRequired tells the
                // two apart.
                return false;
            }
            // "1" and "true" both read as true under the xs:boolean lexical rules.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "response-required" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetResponseRequired()
    {
        org.apache.xmlbeans.XmlBoolean result;
        synchronized (monitor())
        {
            check_orphaned();
            result = null;
            // Returns null rather than false when the element is absent.
            result = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(RESPONSEREQUIRED, 0);
            return (org.apache.xmlbeans.XmlBoolean)result;
        }
    }

    /**
     * True if has "response-required" element
     */
    public boolean isSetResponseRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RESPONSEREQUIRED) != 0;
        }
    }

    /**
     * Sets the "response-required" element
     */
    public void setResponseRequired(boolean responseRequired)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESPONSEREQUIRED, 0);
            // Appends only when missing, so setting false still creates an explicit element and
            // makes isSetResponseRequired true.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RESPONSEREQUIRED);
            }
            target.setBooleanValue(responseRequired);
        }
    }

    /**
     * Sets (as xml) the "response-required" element
     */
    public void xsetResponseRequired(org.apache.xmlbeans.XmlBoolean responseRequired)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(RESPONSEREQUIRED, 0);
            if (target == null)
            {
                // Appended only when absent, so the value always lands in the first
                // response-required element.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(RESPONSEREQUIRED);
            }
            target.set(responseRequired);
        }
    }

    /**
     * Unsets the "response-required" element
     */
    public void unsetResponseRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the element returns getResponseRequired to its false default.
            get_store().remove_element(RESPONSEREQUIRED, 0);
        }
    }
}
