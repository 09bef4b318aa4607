/*
 * XML Type:  AlertContextType
 * Namespace: http://www.bea.com/wli/reporting
 * Java type: com.bea.wli.reporting.AlertContextType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.reporting.impl;
/**
 * An XML AlertContextType(@http://www.bea.com/wli/reporting).
 *
 * This is a complex type.
 */
public class AlertContextTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.reporting.AlertContextType
{
    /**
     * Fixed serialisation version for this class; changing it would make instances serialised
     * under the current value fail to deserialise.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type this instance represents. The superclass keeps it and supplies the
     * store (get_store), the lock (monitor) and the detachment check (check_orphaned) that every
     * accessor below depends on.
     */
    public AlertContextTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names in the reporting namespace that the store uses to find, count, add and
     * remove child elements. If a document spells a name differently or uses another namespace,
     * the getters return null for it and the setters add a second, separate element.
     */
    private static final javax.xml.namespace.QName ALERTID$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/reporting", "alertId");
    /**
     * Among these names, only alertId, serviceName, servicePathName, ruleId, severity and
     * timestamp lack isSet and unset accessors below. Once added, those six elements can be
     * overwritten through this class but never removed.
     */
    private static final javax.xml.namespace.QName SERVICENAME$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/reporting", "serviceName");
    private static final javax.xml.namespace.QName SERVICEPATHNAME$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/reporting", "servicePathName");
    private static final javax.xml.namespace.QName RULEID$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/reporting", "ruleId");
    private static final javax.xml.namespace.QName RULENAME$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/reporting", "ruleName");
    private static final javax.xml.namespace.QName RULEPATHELEMENT$10 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/reporting", "rulePathElement");
    private static final javax.xml.namespace.QName ALERTSUMMARY$12 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/reporting", "alertSummary");
    private static final javax.xml.namespace.QName ALERTTYPE$14 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/reporting", "alertType");
    private static final javax.xml.namespace.QName SEVERITY$16 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/reporting", "severity");
    /**
     * timestamp is read and written as a dateTime value, which its accessors convert to and from a
     * Calendar.
     */
    private static final javax.xml.namespace.QName TIMESTAMP$18 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/reporting", "timestamp");
    private static final javax.xml.namespace.QName BODYCONTENTENCODING$20 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/reporting", "bodyContentEncoding");
    /**
     * alertDescription holds base64 text, which its accessors convert to and from byte arrays.
     */
    private static final javax.xml.namespace.QName ALERTDESCRIPTION$22 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/reporting", "alertDescription");
    private static final javax.xml.namespace.QName ANNOTATION$24 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/reporting", "annotation");
    private static final javax.xml.namespace.QName SERVERNAME$26 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/reporting", "serverName");
    private static final javax.xml.namespace.QName DOMAINNAME$28 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/reporting", "domainName");
    private static final javax.xml.namespace.QName VERSION$30 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/reporting", "version");
    
    
    /**
     * Gets the "alertId" element
     */
    public java.lang.String getAlertId()
    {
        // The object's monitor is held for the whole lookup and read, so a setter running on the
        // same document in another thread cannot change or add the element halfway through.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, for example after the
            // element it wraps was removed, instead of reading stale content.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first alertId child. If a document holds duplicates, the later
            // ones are never read or changed by any accessor in this class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALERTID$0, 0);
            // A missing element gives null rather than an empty string, so callers can tell absent
            // from empty.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "alertId" element
     */
    public org.apache.xmlbeans.XmlString xgetAlertId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live node, not a copy, so changing it changes this document; null is the
            // only sign that the element is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ALERTID$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "alertId" element
     */
    public void setAlertId(java.lang.String alertId)
    {
        // Holding the lock makes find-or-create atomic, so two threads setting alertId at once
        // cannot both find it missing and add two elements.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALERTID$0, 0);
            // Find-or-create: on an empty object, setAlertId("a1") adds one alertId element
            // holding a1. A later setAlertId("a2") finds that element and replaces its text, so
            // there is still one element.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ALERTID$0);
            }
            target.setStringValue(alertId);
        }
    }
    
    /**
     * Sets (as xml) the "alertId" element
     */
    public void xsetAlertId(org.apache.xmlbeans.XmlString alertId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ALERTID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ALERTID$0);
            }
            // set copies the value of the given XmlString into this document's node rather than
            // inserting the argument, so later changes to the argument do not reach this object.
            target.set(alertId);
        }
    }
    
    /**
     * Gets the "serviceName" element
     */
    public java.lang.String getServiceName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Like alertId, serviceName has no isSet accessor, so a null result from this lookup
            // is how callers detect that it was never added.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICENAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "serviceName" element
     */
    public org.apache.xmlbeans.XmlString xgetServiceName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVICENAME$2, 0);
            // Live node or null; writing through the returned object edits this document directly.
            return target;
        }
    }
    
    /**
     * Sets the "serviceName" element
     */
    public void setServiceName(java.lang.String serviceName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICENAME$2, 0);
            // The element is created only when missing, so repeated calls overwrite the first
            // serviceName in place instead of appending more.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVICENAME$2);
            }
            target.setStringValue(serviceName);
        }
    }
    
    /**
     * Sets (as xml) the "serviceName" element
     */
    public void xsetServiceName(org.apache.xmlbeans.XmlString serviceName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVICENAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SERVICENAME$2);
            }
            // Copies the argument's value into the existing or newly added node; the argument
            // stays a separate object.
            target.set(serviceName);
        }
    }
    
    /**
     * Gets the "servicePathName" element
     */
    public java.lang.String getServicePathName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the text of the first servicePathName is read: a present but empty element
            // gives "", while a missing one gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICEPATHNAME$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "servicePathName" element
     */
    public org.apache.xmlbeans.XmlString xgetServicePathName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVICEPATHNAME$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "servicePathName" element
     */
    public void setServicePathName(java.lang.String servicePathName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICEPATHNAME$4, 0);
            // The element is added on the first set only. After that it can be replaced, but with
            // no unset accessor it cannot be removed through this class.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVICEPATHNAME$4);
            }
            target.setStringValue(servicePathName);
        }
    }
    
    /**
     * Sets (as xml) the "servicePathName" element
     */
    public void xsetServicePathName(org.apache.xmlbeans.XmlString servicePathName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVICEPATHNAME$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SERVICEPATHNAME$4);
            }
            // Value copy, as in the other x-setters; the stored element keeps no link to the
            // argument.
            target.set(servicePathName);
        }
    }
    
    /**
     * Gets the "ruleId" element
     */
    public java.lang.String getRuleId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // ruleId follows the same first-occurrence, null-if-absent rule as alertId.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RULEID$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ruleId" element
     */
    public org.apache.xmlbeans.XmlString xgetRuleId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RULEID$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "ruleId" element
     */
    public void setRuleId(java.lang.String ruleId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RULEID$6, 0);
            // If ruleId is missing it is added here, so calling this setter is enough to make the
            // element exist.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RULEID$6);
            }
            target.setStringValue(ruleId);
        }
    }
    
    /**
     * Sets (as xml) the "ruleId" element
     */
    public void xsetRuleId(org.apache.xmlbeans.XmlString ruleId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RULEID$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(RULEID$6);
            }
            target.set(ruleId);
        }
    }
    
    /**
     * Gets the "ruleName" element
     */
    public java.lang.String getRuleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RULENAME$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ruleName" element
     */
    public org.apache.xmlbeans.XmlString xgetRuleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RULENAME$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "ruleName" element
     */
    public boolean isSetRuleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every ruleName child, so the result is true for one or more and false only
            // for zero. For example, after setRuleName("r") it is true, and after unsetRuleName
            // removes that single element it is false.
            return get_store().count_elements(RULENAME$8) != 0;
        }
    }
    
    /**
     * Sets the "ruleName" element
     */
    public void setRuleName(java.lang.String ruleName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first ruleName if present; otherwise it adds one, so isSetRuleName is
            // true once this returns.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RULENAME$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RULENAME$8);
            }
            target.setStringValue(ruleName);
        }
    }
    
    /**
     * Sets (as xml) the "ruleName" element
     */
    public void xsetRuleName(org.apache.xmlbeans.XmlString ruleName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Looks up the same first element that setRuleName targets, so the two setters never
            // create separate copies.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RULENAME$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(RULENAME$8);
            }
            target.set(ruleName);
        }
    }
    
    /**
     * Unsets the "ruleName" element
     */
    public void unsetRuleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first ruleName element, the same one the getters and setters use;
            // callers should check isSetRuleName first.
            get_store().remove_element(RULENAME$8, 0);
        }
    }
    
    /**
     * Gets the "rulePathElement" element
     */
    public java.lang.String getRulePathElement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RULEPATHELEMENT$10, 0);
            // Missing rulePathElement gives null here and false from isSetRulePathElement; the two
            // always agree on absence.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "rulePathElement" element
     */
    public org.apache.xmlbeans.XmlString xgetRulePathElement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RULEPATHELEMENT$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "rulePathElement" element
     */
    public boolean isSetRulePathElement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence without reading the value, using the same count-based rule as
            // isSetRuleName.
            return get_store().count_elements(RULEPATHELEMENT$10) != 0;
        }
    }
    
    /**
     * Sets the "rulePathElement" element
     */
    public void setRulePathElement(java.lang.String rulePathElement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RULEPATHELEMENT$10, 0);
            // Find-or-create keeps at most one rulePathElement added by this class, however many
            // times it is called.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RULEPATHELEMENT$10);
            }
            target.setStringValue(rulePathElement);
        }
    }
    
    /**
     * Sets (as xml) the "rulePathElement" element
     */
    public void xsetRulePathElement(org.apache.xmlbeans.XmlString rulePathElement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RULEPATHELEMENT$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(RULEPATHELEMENT$10);
            }
            target.set(rulePathElement);
        }
    }
    
    /**
     * Unsets the "rulePathElement" element
     */
    public void unsetRulePathElement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first rulePathElement; if there was only one, getRulePathElement returns
            // null afterwards.
            get_store().remove_element(RULEPATHELEMENT$10, 0);
        }
    }
    
    /**
     * Gets the "alertSummary" element
     */
    public java.lang.String getAlertSummary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALERTSUMMARY$12, 0);
            // An absent alertSummary yields null; use isSetAlertSummary when only presence
            // matters.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "alertSummary" element
     */
    public org.apache.xmlbeans.XmlString xgetAlertSummary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ALERTSUMMARY$12, 0);
            // Returns the node itself, which stays valid only while it remains attached to this
            // document.
            return target;
        }
    }
    
    /**
     * True if has "alertSummary" element
     */
    public boolean isSetAlertSummary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Zero alertSummary children gives false; any positive count gives true.
            return get_store().count_elements(ALERTSUMMARY$12) != 0;
        }
    }
    
    /**
     * Sets the "alertSummary" element
     */
    public void setAlertSummary(java.lang.String alertSummary)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALERTSUMMARY$12, 0);
            // Looks up the existing alertSummary first so that setting twice never creates a
            // duplicate.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ALERTSUMMARY$12);
            }
            target.setStringValue(alertSummary);
        }
    }
    
    /**
     * Sets (as xml) the "alertSummary" element
     */
    public void xsetAlertSummary(org.apache.xmlbeans.XmlString alertSummary)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ALERTSUMMARY$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ALERTSUMMARY$12);
            }
            target.set(alertSummary);
        }
    }
    
    /**
     * Unsets the "alertSummary" element
     */
    public void unsetAlertSummary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first alertSummary so that isSetAlertSummary reports false again for a
            // single-element document.
            get_store().remove_element(ALERTSUMMARY$12, 0);
        }
    }
    
    /**
     * Gets the "alertType" element
     */
    public java.lang.String getAlertType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALERTTYPE$14, 0);
            // alertType is read as plain text; no enumeration check is applied by this getter.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "alertType" element
     */
    public org.apache.xmlbeans.XmlString xgetAlertType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ALERTTYPE$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "alertType" element
     */
    public boolean isSetAlertType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for alertType, based on the count of matching children.
            return get_store().count_elements(ALERTTYPE$14) != 0;
        }
    }
    
    /**
     * Sets the "alertType" element
     */
    public void setAlertType(java.lang.String alertType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALERTTYPE$14, 0);
            // The element is added only when absent, so overwriting alertType keeps the element
            // count at one.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ALERTTYPE$14);
            }
            target.setStringValue(alertType);
        }
    }
    
    /**
     * Sets (as xml) the "alertType" element
     */
    public void xsetAlertType(org.apache.xmlbeans.XmlString alertType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ALERTTYPE$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ALERTTYPE$14);
            }
            target.set(alertType);
        }
    }
    
    /**
     * Unsets the "alertType" element
     */
    public void unsetAlertType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first alertType element; a later setAlertType adds a fresh one.
            get_store().remove_element(ALERTTYPE$14, 0);
        }
    }
    
    /**
     * Gets the "severity" element
     */
    public java.lang.String getSeverity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEVERITY$16, 0);
            // severity has no isSet accessor; null here is the only way to see that it was never
            // written.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "severity" element
     */
    public org.apache.xmlbeans.XmlString xgetSeverity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SEVERITY$16, 0);
            return target;
        }
    }
    
    /**
     * Sets the "severity" element
     */
    public void setSeverity(java.lang.String severity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates severity on first use; without an unset accessor, the element then stays in
            // the document.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEVERITY$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SEVERITY$16);
            }
            target.setStringValue(severity);
        }
    }
    
    /**
     * Sets (as xml) the "severity" element
     */
    public void xsetSeverity(org.apache.xmlbeans.XmlString severity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SEVERITY$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SEVERITY$16);
            }
            // Copies the argument's string value into the existing or new severity node.
            target.set(severity);
        }
    }
    
    /**
     * Gets the "timestamp" element
     */
    public java.util.Calendar getTimestamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same first-element lookup as the string getters, but the value is then converted to
            // a Calendar.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TIMESTAMP$18, 0);
            if (target == null)
            {
                return null;
            }
            // getCalendarValue parses the element's dateTime text into a Calendar, so text that is
            // not a valid dateTime cannot be read through this getter.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "timestamp" element
     */
    public org.apache.xmlbeans.XmlDateTime xgetTimestamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            // Returns the node typed as XmlDateTime, or null when timestamp is absent; its text is
            // read and written without going through Calendar.
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(TIMESTAMP$18, 0);
            return target;
        }
    }
    
    /**
     * Sets the "timestamp" element
     */
    public void setTimestamp(java.util.Calendar timestamp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TIMESTAMP$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TIMESTAMP$18);
            }
            // setCalendarValue writes the Calendar as dateTime text into the existing or newly
            // added timestamp element.
            target.setCalendarValue(timestamp);
        }
    }
    
    /**
     * Sets (as xml) the "timestamp" element
     */
    public void xsetTimestamp(org.apache.xmlbeans.XmlDateTime timestamp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(TIMESTAMP$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(TIMESTAMP$18);
            }
            // Copies the given XmlDateTime's value rather than attaching the argument, as in the
            // other x-setters.
            target.set(timestamp);
        }
    }
    
    /**
     * Gets the "bodyContentEncoding" element
     */
    public java.lang.String getBodyContentEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BODYCONTENTENCODING$20, 0);
            // An absent bodyContentEncoding gives null; its value is returned as text, with no
            // further interpretation here.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "bodyContentEncoding" element
     */
    public org.apache.xmlbeans.XmlString xgetBodyContentEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(BODYCONTENTENCODING$20, 0);
            return target;
        }
    }
    
    /**
     * True if has "bodyContentEncoding" element
     */
    public boolean isSetBodyContentEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check by count; zero means absent.
            return get_store().count_elements(BODYCONTENTENCODING$20) != 0;
        }
    }
    
    /**
     * Sets the "bodyContentEncoding" element
     */
    public void setBodyContentEncoding(java.lang.String bodyContentEncoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BODYCONTENTENCODING$20, 0);
            if (target == null)
            {
                // Adds bodyContentEncoding only if missing, so repeated calls replace its text in
                // place.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BODYCONTENTENCODING$20);
            }
            target.setStringValue(bodyContentEncoding);
        }
    }
    
    /**
     * Sets (as xml) the "bodyContentEncoding" element
     */
    public void xsetBodyContentEncoding(org.apache.xmlbeans.XmlString bodyContentEncoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(BODYCONTENTENCODING$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(BODYCONTENTENCODING$20);
            }
            target.set(bodyContentEncoding);
        }
    }
    
    /**
     * Unsets the "bodyContentEncoding" element
     */
    public void unsetBodyContentEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first bodyContentEncoding element so that it is absent again.
            get_store().remove_element(BODYCONTENTENCODING$20, 0);
        }
    }
    
    /**
     * Gets the "alertDescription" element
     */
    public byte[] getAlertDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALERTDESCRIPTION$22, 0);
            if (target == null)
            {
                return null;
            }
            // getByteArrayValue decodes the element's base64 text into bytes; for example, text
            // AQID yields the array {1, 2, 3}.
            return target.getByteArrayValue();
        }
    }
    
    /**
     * Gets (as xml) the "alertDescription" element
     */
    public org.apache.xmlbeans.XmlBase64Binary xgetAlertDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBase64Binary target = null;
            target = (org.apache.xmlbeans.XmlBase64Binary)get_store().find_element_user(ALERTDESCRIPTION$22, 0);
            // Returns the base64 node itself, whose text is the encoded form rather than the
            // decoded bytes.
            return target;
        }
    }
    
    /**
     * True if has "alertDescription" element
     */
    public boolean isSetAlertDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one alertDescription child exists, even when its content is
            // empty.
            return get_store().count_elements(ALERTDESCRIPTION$22) != 0;
        }
    }
    
    /**
     * Sets the "alertDescription" element
     */
    public void setAlertDescription(byte[] alertDescription)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALERTDESCRIPTION$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ALERTDESCRIPTION$22);
            }
            // setByteArrayValue stores the bytes as base64 text, so {1, 2, 3} becomes AQID in the
            // document.
            target.setByteArrayValue(alertDescription);
        }
    }
    
    /**
     * Sets (as xml) the "alertDescription" element
     */
    public void xsetAlertDescription(org.apache.xmlbeans.XmlBase64Binary alertDescription)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBase64Binary target = null;
            target = (org.apache.xmlbeans.XmlBase64Binary)get_store().find_element_user(ALERTDESCRIPTION$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBase64Binary)get_store().add_element_user(ALERTDESCRIPTION$22);
            }
            // Copies the given base64 value into this document's node; the argument object is not
            // inserted.
            target.set(alertDescription);
        }
    }
    
    /**
     * Unsets the "alertDescription" element
     */
    public void unsetAlertDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first alertDescription, after which getAlertDescription returns null if
            // there were no others.
            get_store().remove_element(ALERTDESCRIPTION$22, 0);
        }
    }
    
    /**
     * Gets the "annotation" element
     */
    public java.lang.String getAnnotation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANNOTATION$24, 0);
            // Missing annotation gives null; a present but empty one gives an empty string.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "annotation" element
     */
    public org.apache.xmlbeans.XmlString xgetAnnotation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ANNOTATION$24, 0);
            return target;
        }
    }
    
    /**
     * True if has "annotation" element
     */
    public boolean isSetAnnotation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts annotation children; one or more counts as set.
            return get_store().count_elements(ANNOTATION$24) != 0;
        }
    }
    
    /**
     * Sets the "annotation" element
     */
    public void setAnnotation(java.lang.String annotation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANNOTATION$24, 0);
            if (target == null)
            {
                // Reuses the first annotation if present and adds one otherwise, so this setter
                // never duplicates it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ANNOTATION$24);
            }
            target.setStringValue(annotation);
        }
    }
    
    /**
     * Sets (as xml) the "annotation" element
     */
    public void xsetAnnotation(org.apache.xmlbeans.XmlString annotation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ANNOTATION$24, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ANNOTATION$24);
            }
            target.set(annotation);
        }
    }
    
    /**
     * Unsets the "annotation" element
     */
    public void unsetAnnotation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first annotation element.
            get_store().remove_element(ANNOTATION$24, 0);
        }
    }
    
    /**
     * Gets the "serverName" element
     */
    public java.lang.String getServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVERNAME$26, 0);
            // serverName is read from the first matching child only; null means absent.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "serverName" element
     */
    public org.apache.xmlbeans.XmlString xgetServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVERNAME$26, 0);
            return target;
        }
    }
    
    /**
     * True if has "serverName" element
     */
    public boolean isSetServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count, matching the null result of getServerName.
            return get_store().count_elements(SERVERNAME$26) != 0;
        }
    }
    
    /**
     * Sets the "serverName" element
     */
    public void setServerName(java.lang.String serverName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVERNAME$26, 0);
            if (target == null)
            {
                // Adds serverName on demand; later calls overwrite the same element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVERNAME$26);
            }
            target.setStringValue(serverName);
        }
    }
    
    /**
     * Sets (as xml) the "serverName" element
     */
    public void xsetServerName(org.apache.xmlbeans.XmlString serverName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVERNAME$26, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SERVERNAME$26);
            }
            target.set(serverName);
        }
    }
    
    /**
     * Unsets the "serverName" element
     */
    public void unsetServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first serverName so that isSetServerName reports false afterwards for a
            // single-element document.
            get_store().remove_element(SERVERNAME$26, 0);
        }
    }
    
    /**
     * Gets the "domainName" element
     */
    public java.lang.String getDomainName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOMAINNAME$28, 0);
            // domainName follows the same null-if-absent rule as the other optional strings.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "domainName" element
     */
    public org.apache.xmlbeans.XmlString xgetDomainName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DOMAINNAME$28, 0);
            return target;
        }
    }
    
    /**
     * True if has "domainName" element
     */
    public boolean isSetDomainName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns true for one or more domainName children and false for none.
            return get_store().count_elements(DOMAINNAME$28) != 0;
        }
    }
    
    /**
     * Sets the "domainName" element
     */
    public void setDomainName(java.lang.String domainName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOMAINNAME$28, 0);
            if (target == null)
            {
                // Find-or-create, so domainName never gains duplicates through this setter.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DOMAINNAME$28);
            }
            target.setStringValue(domainName);
        }
    }
    
    /**
     * Sets (as xml) the "domainName" element
     */
    public void xsetDomainName(org.apache.xmlbeans.XmlString domainName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DOMAINNAME$28, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DOMAINNAME$28);
            }
            target.set(domainName);
        }
    }
    
    /**
     * Unsets the "domainName" element
     */
    public void unsetDomainName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first domainName element.
            get_store().remove_element(DOMAINNAME$28, 0);
        }
    }
    
    /**
     * Gets the "version" element
     */
    public java.lang.String getVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VERSION$30, 0);
            // version is returned as plain text; an absent element gives null.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "version" element
     */
    public org.apache.xmlbeans.XmlString xgetVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VERSION$30, 0);
            return target;
        }
    }
    
    /**
     * True if has "version" element
     */
    public boolean isSetVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence check for version, false only when none exists.
            return get_store().count_elements(VERSION$30) != 0;
        }
    }
    
    /**
     * Sets the "version" element
     */
    public void setVersion(java.lang.String version)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VERSION$30, 0);
            if (target == null)
            {
                // Creates version if it is missing and then writes the text, so a single call is
                // enough on an empty object.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VERSION$30);
            }
            target.setStringValue(version);
        }
    }
    
    /**
     * Sets (as xml) the "version" element
     */
    public void xsetVersion(org.apache.xmlbeans.XmlString version)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VERSION$30, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(VERSION$30);
            }
            // Copies the given XmlString's value into the version node, which is added first if it
            // is absent.
            target.set(version);
        }
    }
    
    /**
     * Unsets the "version" element
     */
    public void unsetVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first version element; like the other unset methods, it leaves any later
            // duplicates in place.
            get_store().remove_element(VERSION$30, 0);
        }
    }
}
