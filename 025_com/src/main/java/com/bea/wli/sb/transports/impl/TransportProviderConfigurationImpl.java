package com.bea.wli.sb.transports.impl;

import com.bea.wli.sb.transports.DependencyType;
import com.bea.wli.sb.transports.EnvValueType;
import com.bea.wli.sb.transports.SupportedMessagePatternsType;
import com.bea.wli.sb.transports.SupportedSoapSelectorsType;
import com.bea.wli.sb.transports.SupportedXmlSelectorsType;
import com.bea.wli.sb.transports.TransportProviderConfiguration;
import com.bea.wli.sb.transports.TransportURIType;
import com.bea.wli.sb.transports.UDDIType;

/**
 * An XML TransportProviderConfigurationImpl(@http://www.bea.com/wli/sb/transports).
 *
 * This is a complex type.
 */
public class TransportProviderConfigurationImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements TransportProviderConfiguration
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the XMLBeans base so the store knows which element and attribute
     * rules govern this instance.
     */
    public TransportProviderConfigurationImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every QName below shares the same namespace URI; only the local part differs, and lookups
     * match on both, so an element with the right local name in another namespace is never found.
     */
    private static final javax.xml.namespace.QName INBOUNDDIRECTIONSUPPORTED$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "inbound-direction-supported");
    private static final javax.xml.namespace.QName OUTBOUNDDIRECTIONSUPPORTED$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "outbound-direction-supported");
    private static final javax.xml.namespace.QName SELFDESCRIBED$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "self-described");
    private static final javax.xml.namespace.QName UDDI$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "UDDI");
    private static final javax.xml.namespace.QName DECLAREAPPLICATIONERRORS$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "declare-application-errors");
    private static final javax.xml.namespace.QName ENVVALUETYPE$10 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "env-value-type");
    private static final javax.xml.namespace.QName SUPPORTEDTRANSPORTURIS$12 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "supported-transport-uris");
    private static final javax.xml.namespace.QName SUPPORTEDXMLSELECTORS$14 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "supported-xml-selectors");
    private static final javax.xml.namespace.QName SUPPORTEDSOAPSELECTORS$16 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "supported-soap-selectors");
    private static final javax.xml.namespace.QName DEPENDENCY$18 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "dependency");
    private static final javax.xml.namespace.QName SUPPORTSXOPMTOM$20 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "supportsXopMtom");
    private static final javax.xml.namespace.QName SUPPORTSPAGEATTACHMENTS$22 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "supportsPageAttachments");
    /**
     * The local name must match the element name in the XML exactly, spelling included, or this
     * lookup finds nothing and getters report the element as absent.
     */
    private static final javax.xml.namespace.QName SUPPPORTEDMESSAGEPATTERNS$24 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "suppported-message-patterns");
    private static final javax.xml.namespace.QName DELAYACTIVATIONUNTILSERVERRUNNING$26 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "delay-activation-until-server-running");
    
    
    /**
     * Gets the "inbound-direction-supported" element
     */
    public boolean getInboundDirectionSupported()
    {
        // Holds the lock from monitor() for the whole lookup so another thread cannot add or
        // remove this child between the find and the read.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so stale references fail
            // at once instead of reading a store they no longer belong to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 asks for the first child with this name; if the XML carries more than one,
            // only the first is read here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INBOUNDDIRECTIONSUPPORTED$0, 0);
            // A missing element reads as false, the same as an element holding false, so this
            // getter alone cannot tell the two apart; xgetInboundDirectionSupported returning null
            // is the only way this class offers to detect absence.
            if (target == null)
            {
              return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "inbound-direction-supported" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetInboundDirectionSupported()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns the XmlBoolean node itself, or null when the element is missing; writes made
            // through the returned node change the document directly.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(INBOUNDDIRECTIONSUPPORTED$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "inbound-direction-supported" element
     */
    public void setInboundDirectionSupported(boolean inboundDirectionSupported)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add makes repeated calls update the one existing element in place rather
            // than appending a second one each time.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INBOUNDDIRECTIONSUPPORTED$0, 0);
            if (target == null)
            {
                // The store places the new element where the content model puts it among the other
                // children, not simply after the last child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INBOUNDDIRECTIONSUPPORTED$0);
            }
            // The boolean is written into the found or new node, so after this call
            // getInboundDirectionSupported returns the same value.
            target.setBooleanValue(inboundDirectionSupported);
        }
    }
    
    /**
     * Sets (as xml) the "inbound-direction-supported" element
     */
    public void xsetInboundDirectionSupported(org.apache.xmlbeans.XmlBoolean inboundDirectionSupported)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(INBOUNDDIRECTIONSUPPORTED$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(INBOUNDDIRECTIONSUPPORTED$0);
            }
            // Copies the value of the passed XmlBoolean into the node held by this document; the
            // node kept in the store is the local target, not the argument.
            target.set(inboundDirectionSupported);
        }
    }
    
    /**
     * Gets the "outbound-direction-supported" element
     */
    public boolean getOutboundDirectionSupported()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as the inbound flag: absence reads as false, and this element also has
            // no isSet or unset method in this class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OUTBOUNDDIRECTIONSUPPORTED$2, 0);
            if (target == null)
            {
              return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "outbound-direction-supported" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetOutboundDirectionSupported()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Null here is the only sign in this class that the outbound element is missing from
            // the XML.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(OUTBOUNDDIRECTIONSUPPORTED$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "outbound-direction-supported" element
     */
    public void setOutboundDirectionSupported(boolean outboundDirectionSupported)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first existing element before adding, so calling the setter twice leaves
            // one element holding the second value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OUTBOUNDDIRECTIONSUPPORTED$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(OUTBOUNDDIRECTIONSUPPORTED$2);
            }
            target.setBooleanValue(outboundDirectionSupported);
        }
    }
    
    /**
     * Sets (as xml) the "outbound-direction-supported" element
     */
    public void xsetOutboundDirectionSupported(org.apache.xmlbeans.XmlBoolean outboundDirectionSupported)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(OUTBOUNDDIRECTIONSUPPORTED$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(OUTBOUNDDIRECTIONSUPPORTED$2);
            }
            target.set(outboundDirectionSupported);
        }
    }
    
    /**
     * Gets the "self-described" element
     */
    public boolean getSelfDescribed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Unlike the two direction flags, this element has an isSet and an unset method, so
            // callers can tell absent from false: with no element, the getter gives false and
            // isSetSelfDescribed gives false; with an element holding false, the getter gives
            // false and isSetSelfDescribed gives true.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELFDESCRIBED$4, 0);
            if (target == null)
            {
              return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "self-described" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetSelfDescribed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(SELFDESCRIBED$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "self-described" element
     */
    public boolean isSetSelfDescribed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every child with this name rather than checking index 0, so any number above
            // zero reports the element as set.
            return get_store().count_elements(SELFDESCRIBED$4) != 0;
        }
    }
    
    /**
     * Sets the "self-described" element
     */
    public void setSelfDescribed(boolean selfDescribed)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // If unsetSelfDescribed removed the element earlier, this find returns null and a
            // fresh element is added before the value is written.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELFDESCRIBED$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELFDESCRIBED$4);
            }
            target.setBooleanValue(selfDescribed);
        }
    }
    
    /**
     * Sets (as xml) the "self-described" element
     */
    public void xsetSelfDescribed(org.apache.xmlbeans.XmlBoolean selfDescribed)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(SELFDESCRIBED$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(SELFDESCRIBED$4);
            }
            target.set(selfDescribed);
        }
    }
    
    /**
     * Unsets the "self-described" element
     */
    public void unsetSelfDescribed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first matching child at index 0; after this call isSetSelfDescribed
            // returns false when that was the only one.
            get_store().remove_element(SELFDESCRIBED$4, 0);
        }
    }
    
    /**
     * Gets the "UDDI" element
     */
    public UDDIType getUDDI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UDDIType target = null;
            // The returned UDDIType is the live child in the store, so changes made to it alter
            // this document without another set call.
            target = (UDDIType)get_store().find_element_user(UDDI$6, 0);
            if (target == null)
            {
              // Absence is reported as null, so callers must either check isSetUDDI first or test
              // the result before using it.
              return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "UDDI" element
     */
    public boolean isSetUDDI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for the UDDI child, used to avoid a null from getUDDI.
            return get_store().count_elements(UDDI$6) != 0;
        }
    }
    
    /**
     * Sets the "UDDI" element
     */
    public void setUDDI(UDDIType uddi)
    {
        // Delegates to the base helper with the singleton kind and index 0, which works on the
        // first UDDI child, creating it when none exists, and writes the argument's content into
        // it; the lock and orphan check happen inside the helper, which is why this method takes
        // neither itself.
        generatedSetterHelperImpl(uddi, UDDI$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UDDI" element
     */
    public UDDIType addNewUDDI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UDDIType target = null;
            // Always appends a new empty UDDI child without checking for an existing one; if one
            // is already present, a second follows it and getUDDI keeps reading the first at index
            // 0.
            target = (UDDIType)get_store().add_element_user(UDDI$6);
            return target;
        }
    }
    
    /**
     * Unsets the "UDDI" element
     */
    public void unsetUDDI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first UDDI child and everything nested in it; a UDDIType obtained earlier
            // from getUDDI then belongs to no document and fails its orphan check.
            get_store().remove_element(UDDI$6, 0);
        }
    }
    
    /**
     * Gets the "declare-application-errors" element
     */
    public boolean getDeclareApplicationErrors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same false-on-absence reading as the other boolean flags;
            // isSetDeclareApplicationErrors separates a missing element from an explicit false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DECLAREAPPLICATIONERRORS$8, 0);
            if (target == null)
            {
              return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "declare-application-errors" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetDeclareApplicationErrors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(DECLAREAPPLICATIONERRORS$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "declare-application-errors" element
     */
    public boolean isSetDeclareApplicationErrors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DECLAREAPPLICATIONERRORS$8) != 0;
        }
    }
    
    /**
     * Sets the "declare-application-errors" element
     */
    public void setDeclareApplicationErrors(boolean declareApplicationErrors)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps at most one element created through this setter, at index 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DECLAREAPPLICATIONERRORS$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DECLAREAPPLICATIONERRORS$8);
            }
            target.setBooleanValue(declareApplicationErrors);
        }
    }
    
    /**
     * Sets (as xml) the "declare-application-errors" element
     */
    public void xsetDeclareApplicationErrors(org.apache.xmlbeans.XmlBoolean declareApplicationErrors)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(DECLAREAPPLICATIONERRORS$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(DECLAREAPPLICATIONERRORS$8);
            }
            target.set(declareApplicationErrors);
        }
    }
    
    /**
     * Unsets the "declare-application-errors" element
     */
    public void unsetDeclareApplicationErrors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DECLAREAPPLICATIONERRORS$8, 0);
        }
    }
    
    /**
     * Gets array of all "env-value-type" elements
     */
    public EnvValueType[] getEnvValueTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every env-value-type child, in document order, into the list while the lock
            // is held, so the snapshot reflects one consistent state.
            get_store().find_all_element_users(ENVVALUETYPE$10, targetList);
            // Sizing the array from the list means an empty result is a zero-length array, never
            // null, when no env-value-type children exist.
            EnvValueType[] result = new EnvValueType[targetList.size()];
            // The array is a new container, but its entries are the live child objects, so editing
            // an entry edits the document while adding or removing entries in the array does not.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "env-value-type" element
     */
    public EnvValueType getEnvValueTypeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EnvValueType target = null;
            // Indexes are zero-based over the env-value-type children only; other children in
            // between do not count.
            target = (EnvValueType)get_store().find_element_user(ENVVALUETYPE$10, i);
            if (target == null)
            {
              // The store signals a missing index with null, which is turned into an exception
              // here: with two env-value-type children, i = 0 and 1 succeed and i = 2 throws
              // IndexOutOfBoundsException.
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "env-value-type" element
     */
    public int sizeOfEnvValueTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gives the bound for indexed access: valid indexes run from 0 to this count minus
            // one.
            return get_store().count_elements(ENVVALUETYPE$10);
        }
    }
    
    /**
     * Sets array of all "env-value-type" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setEnvValueTypeArray(EnvValueType[] envValueTypeArray)
    {
        // Only the orphan check runs before the helper; arraySetterHelper replaces the whole run
        // of env-value-type children to match the passed array, and because no monitor() block
        // wraps it, other threads can observe the list partway through the change.
        check_orphaned();
        arraySetterHelper(envValueTypeArray, ENVVALUETYPE$10);
    }
    
    /**
     * Sets ith "env-value-type" element
     */
    public void setEnvValueTypeArray(int i, EnvValueType envValueType)
    {
        // The array-item kind makes the helper overwrite the existing child at index i rather than
        // add one; it does not grow the list, so i should be below sizeOfEnvValueTypeArray.
        generatedSetterHelperImpl(envValueType, ENVVALUETYPE$10, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "env-value-type" element
     */
    public EnvValueType insertNewEnvValueType(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EnvValueType target = null;
            // Inserts before the current i-th child, shifting later ones up: with children a and
            // b, insertNewEnvValueType(1) gives a, new, b, and the returned empty element is the
            // one now at index 1.
            target = (EnvValueType)get_store().insert_element_user(ENVVALUETYPE$10, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "env-value-type" element
     */
    public EnvValueType addNewEnvValueType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EnvValueType target = null;
            // Appends after the last env-value-type child, so the new element's index equals the
            // size before this call.
            target = (EnvValueType)get_store().add_element_user(ENVVALUETYPE$10);
            return target;
        }
    }
    
    /**
     * Removes the ith "env-value-type" element
     */
    public void removeEnvValueType(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later children shift down by one: removing index 0 from a, b, c leaves b at 0 and c
            // at 1, so loops that remove while counting upward skip elements.
            get_store().remove_element(ENVVALUETYPE$10, i);
        }
    }
    
    /**
     * Gets the "supported-transport-uris" element
     */
    public TransportURIType getSupportedTransportUris()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransportURIType target = null;
            // Returns the live TransportURIType child or null when absent;
            // isSetSupportedTransportUris gives the same answer without fetching it.
            target = (TransportURIType)get_store().find_element_user(SUPPORTEDTRANSPORTURIS$12, 0);
            if (target == null)
            {
              return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "supported-transport-uris" element
     */
    public boolean isSetSupportedTransportUris()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUPPORTEDTRANSPORTURIS$12) != 0;
        }
    }
    
    /**
     * Sets the "supported-transport-uris" element
     */
    public void setSupportedTransportUris(TransportURIType supportedTransportUris)
    {
        // Singleton helper on index 0: writes into the existing first supported-transport-uris
        // child or creates it, and runs its own locking.
        generatedSetterHelperImpl(supportedTransportUris, SUPPORTEDTRANSPORTURIS$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "supported-transport-uris" element
     */
    public TransportURIType addNewSupportedTransportUris()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransportURIType target = null;
            // Appends unconditionally; call it only when isSetSupportedTransportUris is false, or
            // the document gains a second element that getSupportedTransportUris never reads.
            target = (TransportURIType)get_store().add_element_user(SUPPORTEDTRANSPORTURIS$12);
            return target;
        }
    }
    
    /**
     * Unsets the "supported-transport-uris" element
     */
    public void unsetSupportedTransportUris()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUPPORTEDTRANSPORTURIS$12, 0);
        }
    }
    
    /**
     * Gets the "supported-xml-selectors" element
     */
    public SupportedXmlSelectorsType getSupportedXmlSelectors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SupportedXmlSelectorsType target = null;
            // Null on absence, like the other optional complex children; the returned object is
            // live and edits apply to this document.
            target = (SupportedXmlSelectorsType)get_store().find_element_user(SUPPORTEDXMLSELECTORS$14, 0);
            if (target == null)
            {
              return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "supported-xml-selectors" element
     */
    public boolean isSetSupportedXmlSelectors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUPPORTEDXMLSELECTORS$14) != 0;
        }
    }
    
    /**
     * Sets the "supported-xml-selectors" element
     */
    public void setSupportedXmlSelectors(SupportedXmlSelectorsType supportedXmlSelectors)
    {
        // Works on the first supported-xml-selectors child only, creating it when missing, with
        // locking handled inside the base helper.
        generatedSetterHelperImpl(supportedXmlSelectors, SUPPORTEDXMLSELECTORS$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "supported-xml-selectors" element
     */
    public SupportedXmlSelectorsType addNewSupportedXmlSelectors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SupportedXmlSelectorsType target = null;
            // Adds a fresh empty child each call without looking for an existing one.
            target = (SupportedXmlSelectorsType)get_store().add_element_user(SUPPORTEDXMLSELECTORS$14);
            return target;
        }
    }
    
    /**
     * Unsets the "supported-xml-selectors" element
     */
    public void unsetSupportedXmlSelectors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUPPORTEDXMLSELECTORS$14, 0);
        }
    }
    
    /**
     * Gets the "supported-soap-selectors" element
     */
    public SupportedSoapSelectorsType getSupportedSoapSelectors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SupportedSoapSelectorsType target = null;
            // Returns the live SupportedSoapSelectorsType child, or null when the element is not
            // present.
            target = (SupportedSoapSelectorsType)get_store().find_element_user(SUPPORTEDSOAPSELECTORS$16, 0);
            if (target == null)
            {
              return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "supported-soap-selectors" element
     */
    public boolean isSetSupportedSoapSelectors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUPPORTEDSOAPSELECTORS$16) != 0;
        }
    }
    
    /**
     * Sets the "supported-soap-selectors" element
     */
    public void setSupportedSoapSelectors(SupportedSoapSelectorsType supportedSoapSelectors)
    {
        // Singleton setter for the SOAP selectors, taking the same find-or-create path at index 0
        // as the other complex setters.
        generatedSetterHelperImpl(supportedSoapSelectors, SUPPORTEDSOAPSELECTORS$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "supported-soap-selectors" element
     */
    public SupportedSoapSelectorsType addNewSupportedSoapSelectors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SupportedSoapSelectorsType target = null;
            target = (SupportedSoapSelectorsType)get_store().add_element_user(SUPPORTEDSOAPSELECTORS$16);
            return target;
        }
    }
    
    /**
     * Unsets the "supported-soap-selectors" element
     */
    public void unsetSupportedSoapSelectors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUPPORTEDSOAPSELECTORS$16, 0);
        }
    }
    
    /**
     * Gets array of all "dependency" elements
     */
    public DependencyType[] getDependencyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Same snapshot scheme as the env-value-type list: document order, zero-length array
            // when empty, live entries.
            get_store().find_all_element_users(DEPENDENCY$18, targetList);
            DependencyType[] result = new DependencyType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "dependency" element
     */
    public DependencyType getDependencyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DependencyType target = null;
            // Null from the store means the index is past the last dependency child or negative;
            // with three dependencies, i = 3 throws.
            target = (DependencyType)get_store().find_element_user(DEPENDENCY$18, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "dependency" element
     */
    public int sizeOfDependencyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DEPENDENCY$18);
        }
    }
    
    /**
     * Sets array of all "dependency" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setDependencyArray(DependencyType[] dependencyArray)
    {
        check_orphaned();
        // Replaces the whole list of dependency children to match the array, outside the lock, so
        // it is not one atomic step for readers on other threads.
        arraySetterHelper(dependencyArray, DEPENDENCY$18);
    }
    
    /**
     * Sets ith "dependency" element
     */
    public void setDependencyArray(int i, DependencyType dependency)
    {
        // Overwrites the i-th dependency in place; it does not append when i equals the current
        // size.
        generatedSetterHelperImpl(dependency, DEPENDENCY$18, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "dependency" element
     */
    public DependencyType insertNewDependency(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DependencyType target = null;
            // The new empty dependency takes index i and every later dependency moves up one.
            target = (DependencyType)get_store().insert_element_user(DEPENDENCY$18, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "dependency" element
     */
    public DependencyType addNewDependency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DependencyType target = null;
            // The appended dependency lands after the existing ones, at index
            // sizeOfDependencyArray() minus one once this returns.
            target = (DependencyType)get_store().add_element_user(DEPENDENCY$18);
            return target;
        }
    }
    
    /**
     * Removes the ith "dependency" element
     */
    public void removeDependency(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal shifts the later dependencies down one index, so indexes held from before
            // the call may now point at a different element.
            get_store().remove_element(DEPENDENCY$18, i);
        }
    }
    
    /**
     * Gets the "supportsXopMtom" element
     */
    public boolean getSupportsXopMtom()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing supportsXopMtom element reads as false; isSetSupportsXopMtom shows whether
            // false came from the XML or from absence.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUPPORTSXOPMTOM$20, 0);
            if (target == null)
            {
              return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "supportsXopMtom" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetSupportsXopMtom()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // The raw node, or null when absent, for callers that need the XmlBoolean itself, for
            // example to validate it.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(SUPPORTSXOPMTOM$20, 0);
            return target;
        }
    }
    
    /**
     * True if has "supportsXopMtom" element
     */
    public boolean isSetSupportsXopMtom()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one supportsXopMtom child exists.
            return get_store().count_elements(SUPPORTSXOPMTOM$20) != 0;
        }
    }
    
    /**
     * Sets the "supportsXopMtom" element
     */
    public void setSupportsXopMtom(boolean supportsXopMtom)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks for the first existing element before adding, so there is never more than one
            // created by this setter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUPPORTSXOPMTOM$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUPPORTSXOPMTOM$20);
            }
            target.setBooleanValue(supportsXopMtom);
        }
    }
    
    /**
     * Sets (as xml) the "supportsXopMtom" element
     */
    public void xsetSupportsXopMtom(org.apache.xmlbeans.XmlBoolean supportsXopMtom)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Same find-or-add step as the plain setter, then copies the XmlBoolean's value into
            // the found or new node.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(SUPPORTSXOPMTOM$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(SUPPORTSXOPMTOM$20);
            }
            target.set(supportsXopMtom);
        }
    }
    
    /**
     * Unsets the "supportsXopMtom" element
     */
    public void unsetSupportsXopMtom()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getSupportsXopMtom falls back to false and xgetSupportsXopMtom
            // returns null.
            get_store().remove_element(SUPPORTSXOPMTOM$20, 0);
        }
    }
    
    /**
     * Gets the "supportsPageAttachments" element
     */
    public boolean getSupportsPageAttachments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Absent reads as false, the same as an explicit false value; use
            // isSetSupportsPageAttachments to tell them apart.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUPPORTSPAGEATTACHMENTS$22, 0);
            if (target == null)
            {
              return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "supportsPageAttachments" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetSupportsPageAttachments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(SUPPORTSPAGEATTACHMENTS$22, 0);
            return target;
        }
    }
    
    /**
     * True if has "supportsPageAttachments" element
     */
    public boolean isSetSupportsPageAttachments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUPPORTSPAGEATTACHMENTS$22) != 0;
        }
    }
    
    /**
     * Sets the "supportsPageAttachments" element
     */
    public void setSupportsPageAttachments(boolean supportsPageAttachments)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first existing element so repeated calls update it instead of appending.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUPPORTSPAGEATTACHMENTS$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUPPORTSPAGEATTACHMENTS$22);
            }
            target.setBooleanValue(supportsPageAttachments);
        }
    }
    
    /**
     * Sets (as xml) the "supportsPageAttachments" element
     */
    public void xsetSupportsPageAttachments(org.apache.xmlbeans.XmlBoolean supportsPageAttachments)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // The node kept is the one in this document; the argument is only the source of the
            // value.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(SUPPORTSPAGEATTACHMENTS$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(SUPPORTSPAGEATTACHMENTS$22);
            }
            target.set(supportsPageAttachments);
        }
    }
    
    /**
     * Unsets the "supportsPageAttachments" element
     */
    public void unsetSupportsPageAttachments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first supportsPageAttachments child; the getter then reports false.
            get_store().remove_element(SUPPORTSPAGEATTACHMENTS$22, 0);
        }
    }
    
    /**
     * Gets the "suppported-message-patterns" element
     */
    public SupportedMessagePatternsType getSuppportedMessagePatterns()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SupportedMessagePatternsType target = null;
            // The element name used in the lookup is the one in the SUPPPORTEDMESSAGEPATTERNS$24
            // constant, so documents must use that exact spelling for this to return anything but
            // null.
            target = (SupportedMessagePatternsType)get_store().find_element_user(SUPPPORTEDMESSAGEPATTERNS$24, 0);
            if (target == null)
            {
              return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "suppported-message-patterns" element
     */
    public boolean isSetSuppportedMessagePatterns()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Lets callers check presence before calling the getter, which would otherwise return
            // null.
            return get_store().count_elements(SUPPPORTEDMESSAGEPATTERNS$24) != 0;
        }
    }
    
    /**
     * Sets the "suppported-message-patterns" element
     */
    public void setSuppportedMessagePatterns(SupportedMessagePatternsType suppportedMessagePatterns)
    {
        // Writes into the first message-patterns child, creating it when missing, through the base
        // singleton helper.
        generatedSetterHelperImpl(suppportedMessagePatterns, SUPPPORTEDMESSAGEPATTERNS$24, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "suppported-message-patterns" element
     */
    public SupportedMessagePatternsType addNewSuppportedMessagePatterns()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SupportedMessagePatternsType target = null;
            // Appends a new empty child regardless of whether one exists; the getter keeps
            // returning the first.
            target = (SupportedMessagePatternsType)get_store().add_element_user(SUPPPORTEDMESSAGEPATTERNS$24);
            return target;
        }
    }
    
    /**
     * Unsets the "suppported-message-patterns" element
     */
    public void unsetSuppportedMessagePatterns()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUPPPORTEDMESSAGEPATTERNS$24, 0);
        }
    }
    
    /**
     * Gets the "delay-activation-until-server-running" element
     */
    public boolean getDelayActivationUntilServerRunning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing delay-activation-until-server-running element reads as false, so absence
            // and an explicit false look the same through this getter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELAYACTIVATIONUNTILSERVERRUNNING$26, 0);
            if (target == null)
            {
              return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "delay-activation-until-server-running" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetDelayActivationUntilServerRunning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Null means the element is absent; a non-null node can be read or edited directly.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(DELAYACTIVATIONUNTILSERVERRUNNING$26, 0);
            return target;
        }
    }
    
    /**
     * True if has "delay-activation-until-server-running" element
     */
    public boolean isSetDelayActivationUntilServerRunning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DELAYACTIVATIONUNTILSERVERRUNNING$26) != 0;
        }
    }
    
    /**
     * Sets the "delay-activation-until-server-running" element
     */
    public void setDelayActivationUntilServerRunning(boolean delayActivationUntilServerRunning)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps the value in the single element at index 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELAYACTIVATIONUNTILSERVERRUNNING$26, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DELAYACTIVATIONUNTILSERVERRUNNING$26);
            }
            target.setBooleanValue(delayActivationUntilServerRunning);
        }
    }
    
    /**
     * Sets (as xml) the "delay-activation-until-server-running" element
     */
    public void xsetDelayActivationUntilServerRunning(org.apache.xmlbeans.XmlBoolean delayActivationUntilServerRunning)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Same lookup path as the plain setter; the passed XmlBoolean's value is copied into
            // this document's node.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(DELAYACTIVATIONUNTILSERVERRUNNING$26, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(DELAYACTIVATIONUNTILSERVERRUNNING$26);
            }
            target.set(delayActivationUntilServerRunning);
        }
    }
    
    /**
     * Unsets the "delay-activation-until-server-running" element
     */
    public void unsetDelayActivationUntilServerRunning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, isSetDelayActivationUntilServerRunning returns false and the getter
            // falls back to false.
            get_store().remove_element(DELAYACTIVATIONUNTILSERVERRUNNING$26, 0);
        }
    }
}
