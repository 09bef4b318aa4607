/*
 * Maps an XML document that holds one trading-partner-management element onto typed Java
 * accessors, reading and writing through the XMLBeans store behind each object. The outer class
 * finds or creates the document's single root child. The nested TradingPartnerManagementImpl
 * handles two repeating child sequences, trading-partner and service, by index, and five optional
 * attributes, each offered as a plain Java value and as an XML object. Every accessor takes the
 * lock returned by monitor() and calls check_orphaned() before touching get_store(), so each store
 * operation runs under that lock. The list views in the sibling files call back into the indexed
 * methods here, so they read and write the same store.
 */
package com.bea.x2003.x03.wli.tpm.impl;

/**
 * A document containing one trading-partner-management(@http://www.bea.com/2003/03/wli/tpm) element.
 *
 * This is a complex type.
 */
public class TradingPartnerManagementDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument
{
    
    /**
     * The schema type is handed to the XMLBeans base class, which uses it to type this object's
     * content; the accessors below add no state of their own beyond the store.
     */
    public TradingPartnerManagementDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace-qualified name of the root child; every store lookup in the outer class is keyed
     * by it, so a different namespace or local name would stop existing documents from matching.
     */
    private static final javax.xml.namespace.QName TRADINGPARTNERMANAGEMENT$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/tpm", "trading-partner-management");
    
    
    /**
     * Gets the "trading-partner-management" element
     */
    public com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement getTradingPartnerManagement()
    {
        // Each accessor runs its store calls inside this block, so a find followed by an add
        // cannot interleave with another thread holding the same monitor.
        synchronized (monitor())
        {
            // check_orphaned() runs before any store access so that an object no longer attached
            // to a document is rejected before reading or writing through it.
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement target = null;
            // Index 0 asks for the first child with this name; the store returns null when there
            // is none.
            target = (com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement)get_store().find_element_user(TRADINGPARTNERMANAGEMENT$0, 0);
            // A document with no root child yet, such as a freshly created one, yields null here,
            // so callers must test the result before using it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "trading-partner-management" element
     */
    public void setTradingPartnerManagement(com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement tradingPartnerManagement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement target = null;
            // Find-or-create: an existing root child is reused and keeps its place, and only when
            // the lookup returns null is a new one appended.
            target = (com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement)get_store().find_element_user(TRADINGPARTNERMANAGEMENT$0, 0);
            if (target == null)
            {
                target = (com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement)get_store().add_element_user(TRADINGPARTNERMANAGEMENT$0);
            }
            // set() replaces the stored element's content with that of the argument, so the
            // returned object is not the one passed in but the store's own element.
            target.set(tradingPartnerManagement);
        }
    }
    
    /**
     * Appends and returns a new empty "trading-partner-management" element
     */
    public com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement addNewTradingPartnerManagement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement target = null;
            // No lookup is made first, so each call appends another trading-partner-management
            // child; getTradingPartnerManagement and setTradingPartnerManagement still work only
            // on the first one, at index 0.
            target = (com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement)get_store().add_element_user(TRADINGPARTNERMANAGEMENT$0);
            return target;
        }
    }
    /**
     * An XML trading-partner-management(@http://www.bea.com/2003/03/wli/tpm).
     *
     * This is a complex type.
     */
    public static class TradingPartnerManagementImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement
    {
        
        /**
         * Same base-class hand-off as the outer constructor; the schema type fixes which children
         * and attributes the store accepts for this element.
         */
        public TradingPartnerManagementImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The two namespace-qualified element names key the repeating children; each store call
         * below passes one of them, so count, find and remove see only children with that name.
         */
        private static final javax.xml.namespace.QName TRADINGPARTNER$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/tpm", "trading-partner");
        private static final javax.xml.namespace.QName SERVICE$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/tpm", "service");
        /**
         * The attribute names are built with an empty namespace URI, unlike the element names
         * above, and each is the only key the attribute accessors use to find their value.
         */
        private static final javax.xml.namespace.QName MESSAGETRACKINGDEFAULT$4 = 
            new javax.xml.namespace.QName("", "message-tracking-default");
        private static final javax.xml.namespace.QName MESSAGETRACE$6 = 
            new javax.xml.namespace.QName("", "message-trace");
        private static final javax.xml.namespace.QName MESSAGETRACEDIRECTORY$8 = 
            new javax.xml.namespace.QName("", "message-trace-directory");
        private static final javax.xml.namespace.QName SECUREAUDITLOGGING$10 = 
            new javax.xml.namespace.QName("", "secure-audit-logging");
        private static final javax.xml.namespace.QName TESTMODE$12 = 
            new javax.xml.namespace.QName("", "test-mode");
        
        
        /**
         * Gets a List of "trading-partner" elements
         */
        public java.util.List<com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner> getTradingPartnerList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The returned list keeps a reference to this object, not a copy, so each later
                // get, set, add or remove on it goes back through the indexed methods below,
                // taking the lock again each time.
                return new TradingPartnerManagementTradingPartnerList(this);
            }
        }
        
        /**
         * Gets array of all "trading-partner" elements
         */
        public com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner[] getTradingPartnerArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The store fills this list with every trading-partner child in document order;
                // the untyped list is then copied into an array of exactly that size.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(TRADINGPARTNER$0, targetList);
                // Sizing the array from the list means an element with no trading-partner children
                // returns an empty array, never null, and later changes to the document are not
                // reflected in the array returned.
                com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner[] result = new com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "trading-partner" element
         */
        public com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner getTradingPartnerArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner target = null;
                // The store returns null when there is no trading-partner child at index i, and
                // that null is turned into IndexOutOfBoundsException rather than returned; with 2
                // children, i = 2 throws.
                target = (com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner)get_store().find_element_user(TRADINGPARTNER$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "trading-partner" element
         */
        public int sizeOfTradingPartnerArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only children with the trading-partner name are counted, so adding or removing
                // service children never changes this number.
                return get_store().count_elements(TRADINGPARTNER$0);
            }
        }
        
        /**
         * Sets array of all "trading-partner" element
         */
        public void setTradingPartnerArray(com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner[] tradingPartnerArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper makes the whole trading-partner sequence match the given array
                // in count and content in one step, under the lock already held.
                arraySetterHelper(tradingPartnerArray, TRADINGPARTNER$0);
            }
        }
        
        /**
         * Sets ith "trading-partner" element
         */
        public void setTradingPartnerArray(int i, com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner tradingPartner)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner target = null;
                // This setter only overwrites an existing child and never grows the sequence; to
                // add one use addNewTradingPartner or insertNewTradingPartner.
                target = (com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner)get_store().find_element_user(TRADINGPARTNER$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // The stored element at index i keeps its position and takes the argument's
                // content.
                target.set(tradingPartner);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "trading-partner" element
         */
        public com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner insertNewTradingPartner(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner target = null;
                // The new empty child goes in at position i and the children from i on move up by
                // one; with three partners, inserting at 1 turns old indexes 1 and 2 into 2 and 3.
                target = (com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner)get_store().insert_element_user(TRADINGPARTNER$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "trading-partner" element
         */
        public com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner addNewTradingPartner()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner target = null;
                // Appending puts the new empty child after the last trading-partner, at index
                // sizeOfTradingPartnerArray() minus one once the call returns; the caller fills it
                // through the returned object.
                target = (com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner)get_store().add_element_user(TRADINGPARTNER$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "trading-partner" element
         */
        public void removeTradingPartner(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal the children after i move down by one, so a loop removing by
                // ascending index skips every other element unless it goes from the end.
                get_store().remove_element(TRADINGPARTNER$0, i);
            }
        }
        
        /**
         * Gets a List of "service" elements
         */
        public java.util.List<com.bea.x2003.x03.wli.tpm.ServiceDocument.Service> getServiceList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The service list view works like the trading-partner one: it keeps this object
                // and forwards each call to the indexed service methods below.
                return new TradingPartnerManagementServiceList(this);
            }
        }
        
        /**
         * Gets array of all "service" elements
         */
        public com.bea.x2003.x03.wli.tpm.ServiceDocument.Service[] getServiceArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Collects every service child in document order into a fresh array; with no
                // service children the result is an empty array.
                get_store().find_all_element_users(SERVICE$2, targetList);
                com.bea.x2003.x03.wli.tpm.ServiceDocument.Service[] result = new com.bea.x2003.x03.wli.tpm.ServiceDocument.Service[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "service" element
         */
        public com.bea.x2003.x03.wli.tpm.ServiceDocument.Service getServiceArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.ServiceDocument.Service target = null;
                // An index with no matching service child gives null from the store, which becomes
                // IndexOutOfBoundsException.
                target = (com.bea.x2003.x03.wli.tpm.ServiceDocument.Service)get_store().find_element_user(SERVICE$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "service" element
         */
        public int sizeOfServiceArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only children named by SERVICE$2, independent of the trading-partner
                // sequence.
                return get_store().count_elements(SERVICE$2);
            }
        }
        
        /**
         * Sets array of all "service" element
         */
        public void setServiceArray(com.bea.x2003.x03.wli.tpm.ServiceDocument.Service[] serviceArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces the whole service sequence so it matches the array in count and
                // content.
                arraySetterHelper(serviceArray, SERVICE$2);
            }
        }
        
        /**
         * Sets ith "service" element
         */
        public void setServiceArray(int i, com.bea.x2003.x03.wli.tpm.ServiceDocument.Service service)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.ServiceDocument.Service target = null;
                // Like the trading-partner setter, this only overwrites an existing service at
                // index i and throws rather than appending.
                target = (com.bea.x2003.x03.wli.tpm.ServiceDocument.Service)get_store().find_element_user(SERVICE$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(service);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "service" element
         */
        public com.bea.x2003.x03.wli.tpm.ServiceDocument.Service insertNewService(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.ServiceDocument.Service target = null;
                // Inserts an empty service at i, shifting later services up by one; the caller
                // fills the returned object.
                target = (com.bea.x2003.x03.wli.tpm.ServiceDocument.Service)get_store().insert_element_user(SERVICE$2, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "service" element
         */
        public com.bea.x2003.x03.wli.tpm.ServiceDocument.Service addNewService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.ServiceDocument.Service target = null;
                // Appends an empty service after the last one and returns it for the caller to
                // fill.
                target = (com.bea.x2003.x03.wli.tpm.ServiceDocument.Service)get_store().add_element_user(SERVICE$2);
                return target;
            }
        }
        
        /**
         * Removes the ith "service" element
         */
        public void removeService(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the service at i; later services shift down by one.
                get_store().remove_element(SERVICE$2, i);
            }
        }
        
        /**
         * Gets the "message-tracking-default" attribute
         */
        public com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement.MessageTrackingDefault.Enum getMessageTrackingDefault()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The attribute is looked up by name; the store gives null when the element does
                // not carry it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MESSAGETRACKINGDEFAULT$4);
                if (target == null)
                {
                    // An absent attribute reads as null, so a null result means the attribute is
                    // not set.
                    return null;
                }
                // getEnumValue() gives the attribute's value as an enum constant, which is cast to
                // the generated Enum type for this attribute.
                return (com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement.MessageTrackingDefault.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "message-tracking-default" attribute
         */
        public com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement.MessageTrackingDefault xgetMessageTrackingDefault()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement.MessageTrackingDefault target = null;
                // The typed XML view of the attribute, or null when absent; unlike the plain
                // getter it exposes the store's own attribute object.
                target = (com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement.MessageTrackingDefault)get_store().find_attribute_user(MESSAGETRACKINGDEFAULT$4);
                return target;
            }
        }
        
        /**
         * True if has "message-tracking-default" attribute
         */
        public boolean isSetMessageTrackingDefault()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test only: it tells an absent attribute from a present one without
                // reading its value.
                return get_store().find_attribute_user(MESSAGETRACKINGDEFAULT$4) != null;
            }
        }
        
        /**
         * Sets the "message-tracking-default" attribute
         */
        public void setMessageTrackingDefault(com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement.MessageTrackingDefault.Enum messageTrackingDefault)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create, as for the root element: the attribute is added only when the
                // lookup finds none, then its value is set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MESSAGETRACKINGDEFAULT$4);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MESSAGETRACKINGDEFAULT$4);
                }
                target.setEnumValue(messageTrackingDefault);
            }
        }
        
        /**
         * Sets (as xml) the "message-tracking-default" attribute
         */
        public void xsetMessageTrackingDefault(com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement.MessageTrackingDefault messageTrackingDefault)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement.MessageTrackingDefault target = null;
                // Same find-or-create as the plain setter, but the value comes from an XML object
                // through set() instead of from an Enum constant.
                target = (com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement.MessageTrackingDefault)get_store().find_attribute_user(MESSAGETRACKINGDEFAULT$4);
                if (target == null)
                {
                    target = (com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement.MessageTrackingDefault)get_store().add_attribute_user(MESSAGETRACKINGDEFAULT$4);
                }
                target.set(messageTrackingDefault);
            }
        }
        
        /**
         * Unsets the "message-tracking-default" attribute
         */
        public void unsetMessageTrackingDefault()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getMessageTrackingDefault returns null and
                // isSetMessageTrackingDefault returns false.
                get_store().remove_attribute(MESSAGETRACKINGDEFAULT$4);
            }
        }
        
        /**
         * Gets the "message-trace" attribute
         */
        public boolean getMessageTrace()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The boolean attribute is read through the same find-by-name lookup as the
                // others.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MESSAGETRACE$6);
                if (target == null)
                {
                    // An absent attribute reads as false, exactly like an explicit false, so
                    // isSetMessageTrace is the only way to tell the two apart.
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "message-trace" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetMessageTrace()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Returns the XmlBoolean held in the store, or null when absent, instead of
                // collapsing absence to false.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(MESSAGETRACE$6);
                return target;
            }
        }
        
        /**
         * True if has "message-trace" attribute
         */
        public boolean isSetMessageTrace()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(MESSAGETRACE$6) != null;
            }
        }
        
        /**
         * Sets the "message-trace" attribute
         */
        public void setMessageTrace(boolean messageTrace)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The attribute is created on first write, so calling this with false still leaves
                // a present attribute that isSetMessageTrace reports as set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MESSAGETRACE$6);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MESSAGETRACE$6);
                }
                target.setBooleanValue(messageTrace);
            }
        }
        
        /**
         * Sets (as xml) the "message-trace" attribute
         */
        public void xsetMessageTrace(org.apache.xmlbeans.XmlBoolean messageTrace)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Same find-or-create, taking its value from the given XmlBoolean through set().
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(MESSAGETRACE$6);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(MESSAGETRACE$6);
                }
                target.set(messageTrace);
            }
        }
        
        /**
         * Unsets the "message-trace" attribute
         */
        public void unsetMessageTrace()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removing the attribute brings getMessageTrace back to its absent reading of
                // false.
                get_store().remove_attribute(MESSAGETRACE$6);
            }
        }
        
        /**
         * Gets the "message-trace-directory" attribute
         */
        public java.lang.String getMessageTraceDirectory()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The string attribute uses the same lookup; the store gives null when it is
                // absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MESSAGETRACEDIRECTORY$8);
                if (target == null)
                {
                    // Absence gives null here, unlike the boolean getters, which return false.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "message-trace-directory" attribute
         */
        public org.apache.xmlbeans.XmlString xgetMessageTraceDirectory()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed XmlString view of the attribute, or null when the element does not carry
                // it.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(MESSAGETRACEDIRECTORY$8);
                return target;
            }
        }
        
        /**
         * True if has "message-trace-directory" attribute
         */
        public boolean isSetMessageTraceDirectory()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(MESSAGETRACEDIRECTORY$8) != null;
            }
        }
        
        /**
         * Sets the "message-trace-directory" attribute
         */
        public void setMessageTraceDirectory(java.lang.String messageTraceDirectory)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Adds the attribute only when it is missing, then writes the string value into
                // it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MESSAGETRACEDIRECTORY$8);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MESSAGETRACEDIRECTORY$8);
                }
                target.setStringValue(messageTraceDirectory);
            }
        }
        
        /**
         * Sets (as xml) the "message-trace-directory" attribute
         */
        public void xsetMessageTraceDirectory(org.apache.xmlbeans.XmlString messageTraceDirectory)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Find-or-create taking its value from the given XmlString through set().
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(MESSAGETRACEDIRECTORY$8);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(MESSAGETRACEDIRECTORY$8);
                }
                target.set(messageTraceDirectory);
            }
        }
        
        /**
         * Unsets the "message-trace-directory" attribute
         */
        public void unsetMessageTraceDirectory()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal the plain getter returns null again.
                get_store().remove_attribute(MESSAGETRACEDIRECTORY$8);
            }
        }
        
        /**
         * Gets the "secure-audit-logging" attribute
         */
        public boolean getSecureAuditLogging()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The secure-audit-logging attribute is read through the same find-by-name lookup.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SECUREAUDITLOGGING$10);
                if (target == null)
                {
                    // Absent reads as false, the same as an explicit false; use
                    // isSetSecureAuditLogging to tell them apart.
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "secure-audit-logging" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetSecureAuditLogging()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Returns the stored XmlBoolean, or null when the attribute is absent.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(SECUREAUDITLOGGING$10);
                return target;
            }
        }
        
        /**
         * True if has "secure-audit-logging" attribute
         */
        public boolean isSetSecureAuditLogging()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(SECUREAUDITLOGGING$10) != null;
            }
        }
        
        /**
         * Sets the "secure-audit-logging" attribute
         */
        public void setSecureAuditLogging(boolean secureAuditLogging)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Creating the attribute on first write means even a false value leaves it
                // present.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SECUREAUDITLOGGING$10);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SECUREAUDITLOGGING$10);
                }
                target.setBooleanValue(secureAuditLogging);
            }
        }
        
        /**
         * Sets (as xml) the "secure-audit-logging" attribute
         */
        public void xsetSecureAuditLogging(org.apache.xmlbeans.XmlBoolean secureAuditLogging)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Same find-or-create, with the value taken from an XmlBoolean.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(SECUREAUDITLOGGING$10);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(SECUREAUDITLOGGING$10);
                }
                target.set(secureAuditLogging);
            }
        }
        
        /**
         * Unsets the "secure-audit-logging" attribute
         */
        public void unsetSecureAuditLogging()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removal returns the plain getter to false and isSet to false.
                get_store().remove_attribute(SECUREAUDITLOGGING$10);
            }
        }
        
        /**
         * Gets the "test-mode" attribute
         */
        public boolean getTestMode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The test-mode attribute follows the same pattern as the other two boolean
                // attributes.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TESTMODE$12);
                if (target == null)
                {
                    // Absent reads as false; only isSetTestMode tells absence from an explicit
                    // false.
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "test-mode" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetTestMode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Returns the stored XmlBoolean, or null when absent.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(TESTMODE$12);
                return target;
            }
        }
        
        /**
         * True if has "test-mode" attribute
         */
        public boolean isSetTestMode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(TESTMODE$12) != null;
            }
        }
        
        /**
         * Sets the "test-mode" attribute
         */
        public void setTestMode(boolean testMode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The attribute is added on first write, after which isSetTestMode reports true
                // whatever value was written.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TESTMODE$12);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TESTMODE$12);
                }
                target.setBooleanValue(testMode);
            }
        }
        
        /**
         * Sets (as xml) the "test-mode" attribute
         */
        public void xsetTestMode(org.apache.xmlbeans.XmlBoolean testMode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Find-or-create with the value taken from an XmlBoolean through set().
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(TESTMODE$12);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(TESTMODE$12);
                }
                target.set(testMode);
            }
        }
        
        /**
         * Unsets the "test-mode" attribute
         */
        public void unsetTestMode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removal makes getTestMode read false again and isSetTestMode return false.
                get_store().remove_attribute(TESTMODE$12);
            }
        }
        /**
         * An XML message-tracking-default(@).
         *
         * This is an atomic type that is a restriction of com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument$TradingPartnerManagement$MessageTrackingDefault.
         */
        public static class MessageTrackingDefaultImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument.TradingPartnerManagement.MessageTrackingDefault
        {
            
            /**
             * The public constructor always passes false as the base-class flag, while the
             * protected one passes the caller's flag through.
             */
            public MessageTrackingDefaultImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType, false);
            }
            
            protected MessageTrackingDefaultImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
    }
}
