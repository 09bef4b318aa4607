/*
 * Maps one XML configuration node to typed Java accessors: a single namespace-qualified
 * VariableSet child element plus ten unqualified attributes holding four strings, three booleans
 * and three ints. Every accessor takes the shared monitor() lock, checks that the node is still
 * attached, and then reads or writes through the backing store, keyed by one of the static QName
 * constants. Setters look for an existing attribute or element and create one only when none is
 * found, so repeated sets overwrite a single value. Plain getters convert the stored text to a
 * Java type and return null, false or 0 when nothing is stored. The x-prefixed variants hand back
 * the XML value object itself, and only ApplicationViewClientEnabled falls back to a schema
 * default before giving up.
 */
package com.bea.wlai.management.internal.impl;

/**
 * All state lives in the XmlBeans store reached through get_store(), not in Java fields, so the
 * only fields here are the QName lookup keys. The base class also supplies monitor(),
 * check_orphaned() and get_default_attribute_value(), which every accessor relies on.
 */
public class ApplicationViewConfigurationImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wlai.management.internal.ApplicationViewConfiguration
{
    
    /**
     * The schema type is passed straight to the base class, which ties this instance to that type
     * for its default values and lookups.
     */
    public ApplicationViewConfigurationImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The child element is qualified with the management namespace URI, so only a VariableSet
     * element in that namespace matches. An unprefixed VariableSet child is not found by
     * getVariableSet or counted by isSetVariableSet.
     */
    private static final javax.xml.namespace.QName VARIABLESET$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wlai/management/internal", "VariableSet");
    /**
     * Every attribute key from here down uses an empty namespace URI, so these keys match only
     * unqualified attributes. Changing a URI here silently makes existing documents read as if the
     * attribute were absent.
     */
    private static final javax.xml.namespace.QName APPLICATIONVIEWID$2 = 
        new javax.xml.namespace.QName("", "ApplicationViewID");
    private static final javax.xml.namespace.QName AUTOSUSPENDENABLED$4 = 
        new javax.xml.namespace.QName("", "AutoSuspendEnabled");
    private static final javax.xml.namespace.QName AUTOSUSPENDTIMEOUT$6 = 
        new javax.xml.namespace.QName("", "AutoSuspendTimeout");
    private static final javax.xml.namespace.QName PARKEDASYNCREQUESTRETRYMILLIS$8 = 
        new javax.xml.namespace.QName("", "ParkedAsyncRequestRetryMillis");
    private static final javax.xml.namespace.QName PARKEDEVENTRETRYMILLIS$10 = 
        new javax.xml.namespace.QName("", "ParkedEventRetryMillis");
    private static final javax.xml.namespace.QName EVENTADAPTERINSTANCEID$12 = 
        new javax.xml.namespace.QName("", "EventAdapterInstanceID");
    private static final javax.xml.namespace.QName SERVICEADAPTERINSTANCEID$14 = 
        new javax.xml.namespace.QName("", "ServiceAdapterInstanceID");
    private static final javax.xml.namespace.QName SERVICEFACTORYNAME$16 = 
        new javax.xml.namespace.QName("", "ServiceFactoryName");
    private static final javax.xml.namespace.QName CONTAINERMANAGEDSIGNONENABLED$18 = 
        new javax.xml.namespace.QName("", "ContainerManagedSignOnEnabled");
    private static final javax.xml.namespace.QName APPLICATIONVIEWCLIENTENABLED$20 = 
        new javax.xml.namespace.QName("", "ApplicationViewClientEnabled");
    
    
    /**
     * Gets the "VariableSet" element
     */
    public com.bea.wlai.management.internal.VariableSet getVariableSet()
    {
        // All accessors synchronize on the same monitor. Without it, the find-then-add steps in
        // the setters could interleave across threads and leave two copies of an element.
        synchronized (monitor())
        {
            // Runs before any store access in every accessor, so calls on a node that has been
            // detached from its document fail here instead of touching the store.
            check_orphaned();
            com.bea.wlai.management.internal.VariableSet target = null;
            // Index 0 selects the first VariableSet child. If several exist, for example after
            // repeated addNewVariableSet calls, only the first is visible through this getter.
            target = (com.bea.wlai.management.internal.VariableSet)get_store().find_element_user(VARIABLESET$0, 0);
            // Absence is reported as null, so callers must null-check the result or ask
            // isSetVariableSet first.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "VariableSet" element
     */
    public boolean isSetVariableSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Compares the count with zero rather than one, so this is also true when two or more
            // VariableSet elements are present.
            return get_store().count_elements(VARIABLESET$0) != 0;
        }
    }
    
    /**
     * Sets the "VariableSet" element
     */
    public void setVariableSet(com.bea.wlai.management.internal.VariableSet variableSet)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wlai.management.internal.VariableSet target = null;
            // Reuses the first existing element, if any, so that setting twice does not append a
            // second child.
            target = (com.bea.wlai.management.internal.VariableSet)get_store().find_element_user(VARIABLESET$0, 0);
            if (target == null)
            {
                // An element is created only when none exists. This keeps the count at one when
                // the document starts with zero elements.
                target = (com.bea.wlai.management.internal.VariableSet)get_store().add_element_user(VARIABLESET$0);
            }
            // Writes the argument onto the element found or created above, so the child keeps its
            // position and no extra sibling is added.
            target.set(variableSet);
        }
    }
    
    /**
     * Appends and returns a new empty "VariableSet" element
     */
    public com.bea.wlai.management.internal.VariableSet addNewVariableSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wlai.management.internal.VariableSet target = null;
            // Unlike setVariableSet, this always appends without checking for an existing element.
            // If one is already present, the count becomes 2 and getVariableSet still returns the
            // older one at index 0.
            target = (com.bea.wlai.management.internal.VariableSet)get_store().add_element_user(VARIABLESET$0);
            return target;
        }
    }
    
    /**
     * Unsets the "VariableSet" element
     */
    public void unsetVariableSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the element at index 0 is removed. With two children, the second moves to index
            // 0 and isSetVariableSet stays true.
            get_store().remove_element(VARIABLESET$0, 0);
        }
    }
    
    /**
     * Gets the "ApplicationViewID" attribute
     */
    public java.lang.String getApplicationViewID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The attribute lookup yields null when the attribute is missing, and that null
            // decides the branch below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(APPLICATIONVIEWID$2);
            if (target == null)
            {
                // A missing attribute maps to null. No isSet method exists for ApplicationViewID,
                // so this null, or a null from xgetApplicationViewID, is the only presence test.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ApplicationViewID" attribute
     */
    public org.apache.xmlbeans.XmlString xgetApplicationViewID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns null when the attribute is missing, with no default fallback. When it is
            // present, the returned object is the same one the setters write through, so calling
            // set on it changes the attribute in place.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(APPLICATIONVIEWID$2);
            return target;
        }
    }
    
    /**
     * Sets the "ApplicationViewID" attribute
     */
    public void setApplicationViewID(java.lang.String applicationViewID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The same lookup as the getter decides whether an attribute already exists before any
            // write.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(APPLICATIONVIEWID$2);
            if (target == null)
            {
                // The attribute is added only on first set. Later sets reuse the same value
                // object, so the element never carries the attribute twice.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(APPLICATIONVIEWID$2);
            }
            // The Java string becomes the attribute text as given; no trimming or validation
            // happens in this class.
            target.setStringValue(applicationViewID);
        }
    }
    
    /**
     * Sets (as xml) the "ApplicationViewID" attribute
     */
    public void xsetApplicationViewID(org.apache.xmlbeans.XmlString applicationViewID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Follows the same find-or-add order as setApplicationViewID, so the plain and XML
            // setters are interchangeable.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(APPLICATIONVIEWID$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(APPLICATIONVIEWID$2);
            }
            // Assigns the value held by the XmlString argument to the stored attribute rather than
            // inserting the argument object into the document.
            target.set(applicationViewID);
        }
    }
    
    /**
     * Gets the "AutoSuspendEnabled" attribute
     */
    public boolean getAutoSuspendEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The lookup result distinguishes a missing attribute from a present one before
            // conversion.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(AUTOSUSPENDENABLED$4);
            if (target == null)
            {
                // A missing attribute reads as false, the same as an explicit "false". Because
                // this attribute has no isSet method, use xgetAutoSuspendEnabled, which returns
                // null when it is missing, to tell the two apart.
                return false;
            }
            // The stored text is converted to a Java boolean at each call; nothing is cached
            // between calls.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "AutoSuspendEnabled" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetAutoSuspendEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns null when the attribute is missing. This is the only way shown here to
            // detect that AutoSuspendEnabled was never written.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(AUTOSUSPENDENABLED$4);
            return target;
        }
    }
    
    /**
     * Sets the "AutoSuspendEnabled" attribute
     */
    public void setAutoSuspendEnabled(boolean autoSuspendEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(AUTOSUSPENDENABLED$4);
            if (target == null)
            {
                // Created only on the first set; there is no unset method for this attribute, so
                // once written it cannot be removed through this class.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(AUTOSUSPENDENABLED$4);
            }
            // The boolean is written as the attribute's value, replacing whatever text was there
            // before.
            target.setBooleanValue(autoSuspendEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "AutoSuspendEnabled" attribute
     */
    public void xsetAutoSuspendEnabled(org.apache.xmlbeans.XmlBoolean autoSuspendEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(AUTOSUSPENDENABLED$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(AUTOSUSPENDENABLED$4);
            }
            // Copies the XmlBoolean argument's value onto the stored attribute found or created
            // above.
            target.set(autoSuspendEnabled);
        }
    }
    
    /**
     * Gets the "AutoSuspendTimeout" attribute
     */
    public int getAutoSuspendTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Absence is checked before conversion so that a missing attribute does not reach
            // getIntValue.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(AUTOSUSPENDTIMEOUT$6);
            if (target == null)
            {
                // A missing timeout reads as 0. For example, no attribute gives 0, while
                // AutoSuspendTimeout="30" gives 30 through getIntValue. An explicit "0" also gives
                // 0, so only xgetAutoSuspendTimeout can show absence.
                return 0;
            }
            // The attribute text is parsed to an int at each call, so the result always reflects
            // the current document content.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "AutoSuspendTimeout" attribute
     */
    public org.apache.xmlbeans.XmlInt xgetAutoSuspendTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Returns null for a missing timeout, with no default fallback, unlike the int getter
            // that substitutes 0.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(AUTOSUSPENDTIMEOUT$6);
            return target;
        }
    }
    
    /**
     * Sets the "AutoSuspendTimeout" attribute
     */
    public void setAutoSuspendTimeout(int autoSuspendTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(AUTOSUSPENDTIMEOUT$6);
            if (target == null)
            {
                // Added only when missing, so the timeout attribute appears at most once however
                // often it is set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(AUTOSUSPENDTIMEOUT$6);
            }
            // The int is stored as the attribute's value. For example, setAutoSuspendTimeout(30)
            // followed by getAutoSuspendTimeout() returns 30.
            target.setIntValue(autoSuspendTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "AutoSuspendTimeout" attribute
     */
    public void xsetAutoSuspendTimeout(org.apache.xmlbeans.XmlInt autoSuspendTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(AUTOSUSPENDTIMEOUT$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(AUTOSUSPENDTIMEOUT$6);
            }
            // Takes its value from the XmlInt argument and writes it onto the existing or newly
            // added attribute.
            target.set(autoSuspendTimeout);
        }
    }
    
    /**
     * Gets the "ParkedAsyncRequestRetryMillis" attribute
     */
    public int getParkedAsyncRequestRetryMillis()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same pattern as the timeout getter: look up first, convert only if present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PARKEDASYNCREQUESTRETRYMILLIS$8);
            if (target == null)
            {
                // A missing retry interval reads as 0 milliseconds, the same as an explicit 0.
                // Code that treats 0 as "retry immediately" therefore cannot tell the two apart
                // without xgetParkedAsyncRequestRetryMillis.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "ParkedAsyncRequestRetryMillis" attribute
     */
    public org.apache.xmlbeans.XmlInt xgetParkedAsyncRequestRetryMillis()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Null here means the retry attribute was never written. Callers that need to
            // distinguish an explicit 0 should use this method.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(PARKEDASYNCREQUESTRETRYMILLIS$8);
            return target;
        }
    }
    
    /**
     * Sets the "ParkedAsyncRequestRetryMillis" attribute
     */
    public void setParkedAsyncRequestRetryMillis(int parkedAsyncRequestRetryMillis)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PARKEDASYNCREQUESTRETRYMILLIS$8);
            if (target == null)
            {
                // Created only on first set; there is no unset method for this attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PARKEDASYNCREQUESTRETRYMILLIS$8);
            }
            // Stores the millisecond count as given; negative values are not rejected here.
            target.setIntValue(parkedAsyncRequestRetryMillis);
        }
    }
    
    /**
     * Sets (as xml) the "ParkedAsyncRequestRetryMillis" attribute
     */
    public void xsetParkedAsyncRequestRetryMillis(org.apache.xmlbeans.XmlInt parkedAsyncRequestRetryMillis)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(PARKEDASYNCREQUESTRETRYMILLIS$8);
            if (target == null)
            {
                // Shares the find-or-add order of the plain setter, so both setters affect the
                // same single attribute.
                target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(PARKEDASYNCREQUESTRETRYMILLIS$8);
            }
            target.set(parkedAsyncRequestRetryMillis);
        }
    }
    
    /**
     * Gets the "ParkedEventRetryMillis" attribute
     */
    public int getParkedEventRetryMillis()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the event retry interval independently of the async-request retry interval;
            // the two attributes are never linked.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PARKEDEVENTRETRYMILLIS$10);
            if (target == null)
            {
                // A missing event retry interval reads as 0, mirroring
                // getParkedAsyncRequestRetryMillis.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "ParkedEventRetryMillis" attribute
     */
    public org.apache.xmlbeans.XmlInt xgetParkedEventRetryMillis()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Returns null when the attribute is missing, which is the only presence test for this
            // int attribute.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(PARKEDEVENTRETRYMILLIS$10);
            return target;
        }
    }
    
    /**
     * Sets the "ParkedEventRetryMillis" attribute
     */
    public void setParkedEventRetryMillis(int parkedEventRetryMillis)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PARKEDEVENTRETRYMILLIS$10);
            if (target == null)
            {
                // Added only when missing, keeping a single ParkedEventRetryMillis attribute on
                // the node.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PARKEDEVENTRETRYMILLIS$10);
            }
            target.setIntValue(parkedEventRetryMillis);
        }
    }
    
    /**
     * Sets (as xml) the "ParkedEventRetryMillis" attribute
     */
    public void xsetParkedEventRetryMillis(org.apache.xmlbeans.XmlInt parkedEventRetryMillis)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(PARKEDEVENTRETRYMILLIS$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(PARKEDEVENTRETRYMILLIS$10);
            }
            // Writes the XmlInt argument's value onto the stored attribute.
            target.set(parkedEventRetryMillis);
        }
    }
    
    /**
     * Gets the "EventAdapterInstanceID" attribute
     */
    public java.lang.String getEventAdapterInstanceID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing attribute produces null in the getter below; isSetEventAdapterInstanceID
            // gives the same answer as a boolean.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(EVENTADAPTERINSTANCEID$12);
            if (target == null)
            {
                // Absent maps to null. Unlike ApplicationViewID, this attribute also has isSet and
                // unset methods.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "EventAdapterInstanceID" attribute
     */
    public org.apache.xmlbeans.XmlString xgetEventAdapterInstanceID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns null when the attribute is missing; there is no schema-default fallback for
            // this attribute.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(EVENTADAPTERINSTANCEID$12);
            return target;
        }
    }
    
    /**
     * True if has "EventAdapterInstanceID" attribute
     */
    public boolean isSetEventAdapterInstanceID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested as a non-null attribute lookup, whereas isSetVariableSet counts
            // elements, because an attribute can occur at most once.
            return get_store().find_attribute_user(EVENTADAPTERINSTANCEID$12) != null;
        }
    }
    
    /**
     * Sets the "EventAdapterInstanceID" attribute
     */
    public void setEventAdapterInstanceID(java.lang.String eventAdapterInstanceID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(EVENTADAPTERINSTANCEID$12);
            if (target == null)
            {
                // Created on first set. After unsetEventAdapterInstanceID, the next set creates it
                // again.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(EVENTADAPTERINSTANCEID$12);
            }
            // The Java string is written as the attribute text.
            target.setStringValue(eventAdapterInstanceID);
        }
    }
    
    /**
     * Sets (as xml) the "EventAdapterInstanceID" attribute
     */
    public void xsetEventAdapterInstanceID(org.apache.xmlbeans.XmlString eventAdapterInstanceID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(EVENTADAPTERINSTANCEID$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(EVENTADAPTERINSTANCEID$12);
            }
            // Writes the XmlString argument's value onto the attribute, creating it first if it
            // was missing.
            target.set(eventAdapterInstanceID);
        }
    }
    
    /**
     * Unsets the "EventAdapterInstanceID" attribute
     */
    public void unsetEventAdapterInstanceID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call, getEventAdapterInstanceID returns null and
            // isSetEventAdapterInstanceID returns false until the attribute is set again.
            get_store().remove_attribute(EVENTADAPTERINSTANCEID$12);
        }
    }
    
    /**
     * Gets the "ServiceAdapterInstanceID" attribute
     */
    public java.lang.String getServiceAdapterInstanceID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the service adapter ID independently of the event adapter ID; the two are
            // separate attributes.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SERVICEADAPTERINSTANCEID$14);
            if (target == null)
            {
                // A missing attribute maps to null, the same result that
                // isSetServiceAdapterInstanceID reports as false.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ServiceAdapterInstanceID" attribute
     */
    public org.apache.xmlbeans.XmlString xgetServiceAdapterInstanceID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Null when missing. Otherwise the returned object is the attribute's stored value,
            // which the setters also write through.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SERVICEADAPTERINSTANCEID$14);
            return target;
        }
    }
    
    /**
     * True if has "ServiceAdapterInstanceID" attribute
     */
    public boolean isSetServiceAdapterInstanceID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only when the attribute is physically present; no default is consulted.
            return get_store().find_attribute_user(SERVICEADAPTERINSTANCEID$14) != null;
        }
    }
    
    /**
     * Sets the "ServiceAdapterInstanceID" attribute
     */
    public void setServiceAdapterInstanceID(java.lang.String serviceAdapterInstanceID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SERVICEADAPTERINSTANCEID$14);
            if (target == null)
            {
                // The attribute is added only if it is missing, so the node carries it at most
                // once.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SERVICEADAPTERINSTANCEID$14);
            }
            target.setStringValue(serviceAdapterInstanceID);
        }
    }
    
    /**
     * Sets (as xml) the "ServiceAdapterInstanceID" attribute
     */
    public void xsetServiceAdapterInstanceID(org.apache.xmlbeans.XmlString serviceAdapterInstanceID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SERVICEADAPTERINSTANCEID$14);
            if (target == null)
            {
                // Same find-or-add order as the string setter, so either setter updates the single
                // stored attribute.
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(SERVICEADAPTERINSTANCEID$14);
            }
            target.set(serviceAdapterInstanceID);
        }
    }
    
    /**
     * Unsets the "ServiceAdapterInstanceID" attribute
     */
    public void unsetServiceAdapterInstanceID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute entirely, so the getter returns null afterwards rather than an
            // empty string.
            get_store().remove_attribute(SERVICEADAPTERINSTANCEID$14);
        }
    }
    
    /**
     * Gets the "ServiceFactoryName" attribute
     */
    public java.lang.String getServiceFactoryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The factory name lookup follows the same absent-returns-null pattern as the other
            // string attributes.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SERVICEFACTORYNAME$16);
            if (target == null)
            {
                // Null signals that no ServiceFactoryName attribute exists;
                // isSetServiceFactoryName answers the same question as a boolean.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ServiceFactoryName" attribute
     */
    public org.apache.xmlbeans.XmlString xgetServiceFactoryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns null when the attribute is missing; there is no default for this attribute.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SERVICEFACTORYNAME$16);
            return target;
        }
    }
    
    /**
     * True if has "ServiceFactoryName" attribute
     */
    public boolean isSetServiceFactoryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only when the attribute is present in the store.
            return get_store().find_attribute_user(SERVICEFACTORYNAME$16) != null;
        }
    }
    
    /**
     * Sets the "ServiceFactoryName" attribute
     */
    public void setServiceFactoryName(java.lang.String serviceFactoryName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SERVICEFACTORYNAME$16);
            if (target == null)
            {
                // Created on first set and reused afterwards, so the attribute is never
                // duplicated.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SERVICEFACTORYNAME$16);
            }
            target.setStringValue(serviceFactoryName);
        }
    }
    
    /**
     * Sets (as xml) the "ServiceFactoryName" attribute
     */
    public void xsetServiceFactoryName(org.apache.xmlbeans.XmlString serviceFactoryName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SERVICEFACTORYNAME$16);
            if (target == null)
            {
                // The XML setter shares the find-or-add path of the plain setter.
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(SERVICEFACTORYNAME$16);
            }
            target.set(serviceFactoryName);
        }
    }
    
    /**
     * Unsets the "ServiceFactoryName" attribute
     */
    public void unsetServiceFactoryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, both getServiceFactoryName and xgetServiceFactoryName return null.
            get_store().remove_attribute(SERVICEFACTORYNAME$16);
        }
    }
    
    /**
     * Gets the "ContainerManagedSignOnEnabled" attribute
     */
    public boolean getContainerManagedSignOnEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The lookup result decides between the fixed false fallback and conversion of the
            // stored text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CONTAINERMANAGEDSIGNONENABLED$18);
            if (target == null)
            {
                // A missing attribute reads as false. There is no schema-default lookup here,
                // unlike getApplicationViewClientEnabled, and no isSet method, so use
                // xgetContainerManagedSignOnEnabled to detect absence.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "ContainerManagedSignOnEnabled" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetContainerManagedSignOnEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Null when missing. This is the only presence test for this boolean.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(CONTAINERMANAGEDSIGNONENABLED$18);
            return target;
        }
    }
    
    /**
     * Sets the "ContainerManagedSignOnEnabled" attribute
     */
    public void setContainerManagedSignOnEnabled(boolean containerManagedSignOnEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CONTAINERMANAGEDSIGNONENABLED$18);
            if (target == null)
            {
                // Created only on the first set. No unset method exists, so once written the
                // attribute stays until the node itself is changed by other means.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CONTAINERMANAGEDSIGNONENABLED$18);
            }
            target.setBooleanValue(containerManagedSignOnEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "ContainerManagedSignOnEnabled" attribute
     */
    public void xsetContainerManagedSignOnEnabled(org.apache.xmlbeans.XmlBoolean containerManagedSignOnEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(CONTAINERMANAGEDSIGNONENABLED$18);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(CONTAINERMANAGEDSIGNONENABLED$18);
            }
            // Writes the XmlBoolean argument's value onto the existing or newly created attribute.
            target.set(containerManagedSignOnEnabled);
        }
    }
    
    /**
     * Gets the "ApplicationViewClientEnabled" attribute
     */
    public boolean getApplicationViewClientEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing attribute does not go straight to false; the schema default is tried
            // first.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(APPLICATIONVIEWCLIENTENABLED$20);
            if (target == null)
            {
                // Asks the schema type for the attribute's declared default value, which may also
                // be null if the schema declares no default.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(APPLICATIONVIEWCLIENTENABLED$20);
            }
            // Reached only when the attribute is missing and the schema declares no default. For
            // example, a missing attribute with a schema default of true gives true, while a
            // missing attribute with no default gives false.
            if (target == null)
            {
                return false;
            }
            // The boolean comes from either the stored attribute or the schema default object,
            // converted the same way.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "ApplicationViewClientEnabled" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetApplicationViewClientEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(APPLICATIONVIEWCLIENTENABLED$20);
            // Because of the default fallback below, a non-null result does not prove the
            // attribute is present. Use isSetApplicationViewClientEnabled for that.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(APPLICATIONVIEWCLIENTENABLED$20);
            }
            // Can still be null when the attribute is missing and the schema declares no default.
            return target;
        }
    }
    
    /**
     * True if has "ApplicationViewClientEnabled" attribute
     */
    public boolean isSetApplicationViewClientEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Looks only at the stored attribute and ignores the schema default. It can therefore
            // return false while getApplicationViewClientEnabled returns true from the default.
            return get_store().find_attribute_user(APPLICATIONVIEWCLIENTENABLED$20) != null;
        }
    }
    
    /**
     * Sets the "ApplicationViewClientEnabled" attribute
     */
    public void setApplicationViewClientEnabled(boolean applicationViewClientEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(APPLICATIONVIEWCLIENTENABLED$20);
            if (target == null)
            {
                // Writes an explicit attribute even when the value equals the schema default, so
                // isSetApplicationViewClientEnabled becomes true afterwards.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(APPLICATIONVIEWCLIENTENABLED$20);
            }
            target.setBooleanValue(applicationViewClientEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "ApplicationViewClientEnabled" attribute
     */
    public void xsetApplicationViewClientEnabled(org.apache.xmlbeans.XmlBoolean applicationViewClientEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(APPLICATIONVIEWCLIENTENABLED$20);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(APPLICATIONVIEWCLIENTENABLED$20);
            }
            // Same find-or-add path as the plain setter; the value comes from the XmlBoolean
            // argument.
            target.set(applicationViewClientEnabled);
        }
    }
    
    /**
     * Unsets the "ApplicationViewClientEnabled" attribute
     */
    public void unsetApplicationViewClientEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getApplicationViewClientEnabled reports the schema default again, or
            // false if the schema declares none, rather than the last value set.
            get_store().remove_attribute(APPLICATIONVIEWCLIENTENABLED$20);
        }
    }
}
