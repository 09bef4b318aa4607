/*
 * Gives typed access to an alert rule's XML content through the XMLBeans store. The content covers
 * single child elements for text, severity, frequency, times and a stop flag, a repeated condition
 * list, an alertDestination reference, and the name and enabled attributes. Each method takes the
 * store's monitor and calls check_orphaned first, so it fails on a rule detached from its
 * document. Single-valued children are always addressed at index 0: setters reuse that child or
 * append one, getters return null or false when it is missing, and the isSet and unset methods
 * report or remove its presence. Attributes fall back to schema defaults when not written.
 */
package com.bea.wli.monitoring.alert.impl;

/**
 * An XML AlertRule(@http://www.bea.com/wli/monitoring/alert): a service's alert rule, with its severity, how often it fires, when it is active, its conditions and the destination its alerts go to.
 *
 * This is a complex type.
 */
public class AlertRuleImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.monitoring.alert.AlertRule
{
    private static final long serialVersionUID = 1L;

    public AlertRuleImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * All element keys share the alert namespace, while NAME$20 and ENABLED$22 use the empty
     * namespace because the store matches them as unqualified attributes.
     */
    private static final javax.xml.namespace.QName DESCRIPTION$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert", "description");
    private static final javax.xml.namespace.QName ALERTSUMMARY$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert", "alertSummary");
    private static final javax.xml.namespace.QName ALERTSEVERITY$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert", "alertSeverity");
    private static final javax.xml.namespace.QName ALERTFREQUENCY$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert", "alertFrequency");
    private static final javax.xml.namespace.QName STARTTIME$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert", "startTime");
    private static final javax.xml.namespace.QName ENDTIME$10 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert", "endTime");
    private static final javax.xml.namespace.QName EXPIRATIONDATE$12 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert", "expirationDate");
    private static final javax.xml.namespace.QName STOPPROCESSING$14 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert", "stopProcessing");
    private static final javax.xml.namespace.QName CONDITION$16 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert", "condition");
    private static final javax.xml.namespace.QName ALERTDESTINATION$18 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert", "alertDestination");
    private static final javax.xml.namespace.QName NAME$20 = 
        new javax.xml.namespace.QName("", "name");
    private static final javax.xml.namespace.QName ENABLED$22 = 
        new javax.xml.namespace.QName("", "enabled");

    /**
     * Gets the "description" element
     */
    public java.lang.String getDescription()
    {
        // Holding the monitor across the find and the read keeps the two steps together against
        // other methods of this class running on the same document. Without it, a concurrent
        // unsetDescription could remove the child between the two steps.
        synchronized (monitor())
        {
            // Stops the call before any lookup if this rule has been detached from its document.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 means only the first description is ever read, set or removed by this class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$0, 0);
            if (target == null)
            {
                // Null, not an empty string, marks an absent description.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "description" element
     */
    public org.apache.xmlbeans.XmlString xgetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$0, 0);
            // There is no default to fall back on for this element, so the result is simply the
            // node or null.
            return target;
        }
    }

    /**
     * True if has "description" element
     */
    public boolean isSetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts children instead of reading a value, so an empty element still counts:
            // <description/> makes this true while getDescription returns an empty string.
            return get_store().count_elements(DESCRIPTION$0) != 0;
        }
    }

    /**
     * Sets the "description" element
     */
    public void setDescription(java.lang.String description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first description or appends one, so two calls leave one element holding
            // the second value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DESCRIPTION$0);
            }
            target.setStringValue(description);
        }
    }

    /**
     * Sets (as xml) the "description" element
     */
    public void xsetDescription(org.apache.xmlbeans.XmlString description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DESCRIPTION$0);
            }
            // The set call copies the argument's value into the stored element, and the argument
            // object itself is not attached to the document.
            target.set(description);
        }
    }

    /**
     * Unsets the "description" element
     */
    public void unsetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first description, which is the same one the getters and setters
            // address.
            get_store().remove_element(DESCRIPTION$0, 0);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALERTSUMMARY$2, 0);
            // Follows the same pattern as description: the first alertSummary child is read, and
            // null is returned when it is absent.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ALERTSUMMARY$2, 0);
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
            // Returns true for any alertSummary child, whether its text is empty or not.
            return get_store().count_elements(ALERTSUMMARY$2) != 0;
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
            // Reuses the first alertSummary or appends one, so repeated calls never add a second
            // element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALERTSUMMARY$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ALERTSUMMARY$2);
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ALERTSUMMARY$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ALERTSUMMARY$2);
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
            // After this call, getAlertSummary returns null and isSetAlertSummary returns false,
            // unless further alertSummary children remain.
            get_store().remove_element(ALERTSUMMARY$2, 0);
        }
    }

    /**
     * Gets the "alertSeverity" element
     */
    public com.bea.wli.monitoring.alert.AlertSeverityEnum.Enum getAlertSeverity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first alertSeverity child. Unlike description, severity has no isSet or
            // unset method, so a null result is the only sign that it is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALERTSEVERITY$4, 0);
            if (target == null)
            {
                return null;
            }
            // The getEnumValue call returns the constant matching the element's text, and the cast
            // narrows it to this schema's severity enumeration.
            return (com.bea.wli.monitoring.alert.AlertSeverityEnum.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "alertSeverity" element
     */
    public com.bea.wli.monitoring.alert.AlertSeverityEnum xgetAlertSeverity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.monitoring.alert.AlertSeverityEnum target = null;
            target = (com.bea.wli.monitoring.alert.AlertSeverityEnum)get_store().find_element_user(ALERTSEVERITY$4, 0);
            // Returns the typed node so callers can inspect or copy it as XML; the result is null
            // when the element is absent.
            return target;
        }
    }

    /**
     * Sets the "alertSeverity" element
     */
    public void setAlertSeverity(com.bea.wli.monitoring.alert.AlertSeverityEnum.Enum alertSeverity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALERTSEVERITY$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ALERTSEVERITY$4);
            }
            // The setEnumValue call stores the given constant as the value of the first
            // alertSeverity, which is appended if needed.
            target.setEnumValue(alertSeverity);
        }
    }

    /**
     * Sets (as xml) the "alertSeverity" element
     */
    public void xsetAlertSeverity(com.bea.wli.monitoring.alert.AlertSeverityEnum alertSeverity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.monitoring.alert.AlertSeverityEnum target = null;
            target = (com.bea.wli.monitoring.alert.AlertSeverityEnum)get_store().find_element_user(ALERTSEVERITY$4, 0);
            if (target == null)
            {
                target = (com.bea.wli.monitoring.alert.AlertSeverityEnum)get_store().add_element_user(ALERTSEVERITY$4);
            }
            // The set call copies the argument's value into the stored element rather than
            // attaching the argument.
            target.set(alertSeverity);
        }
    }

    /**
     * Gets the "alertFrequency" element
     */
    public java.math.BigInteger getAlertFrequency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALERTFREQUENCY$6, 0);
            // A missing alertFrequency gives null, never zero, so callers must handle the null
            // before doing arithmetic.
            if (target == null)
            {
                return null;
            }
            // BigInteger keeps every digit, so a frequency too large for a long comes back intact.
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "alertFrequency" element
     */
    public org.apache.xmlbeans.XmlInteger xgetAlertFrequency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(ALERTFREQUENCY$6, 0);
            return target;
        }
    }

    /**
     * Sets the "alertFrequency" element
     */
    public void setAlertFrequency(java.math.BigInteger alertFrequency)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALERTFREQUENCY$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ALERTFREQUENCY$6);
            }
            // Writes the number as the element's text, so BigInteger.valueOf(5) stores 5.
            target.setBigIntegerValue(alertFrequency);
        }
    }

    /**
     * Sets (as xml) the "alertFrequency" element
     */
    public void xsetAlertFrequency(org.apache.xmlbeans.XmlInteger alertFrequency)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(ALERTFREQUENCY$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(ALERTFREQUENCY$6);
            }
            // Copies the given XmlInteger's value into the first alertFrequency, appending that
            // element only when none exists.
            target.set(alertFrequency);
        }
    }

    /**
     * Gets the "startTime" element
     */
    public java.util.Calendar getStartTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STARTTIME$8, 0);
            // The first startTime child is read, and it is null when absent, which isSetStartTime
            // reports as false.
            if (target == null)
            {
                return null;
            }
            // The getCalendarValue call parses the element's xs:dateTime text into a Calendar.
            return target.getCalendarValue();
        }
    }

    /**
     * Gets (as xml) the "startTime" element
     */
    public org.apache.xmlbeans.XmlDateTime xgetStartTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(STARTTIME$8, 0);
            return target;
        }
    }

    /**
     * True if has "startTime" element
     */
    public boolean isSetStartTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests for presence only; unsetStartTime removes the element again and makes this
            // false.
            return get_store().count_elements(STARTTIME$8) != 0;
        }
    }

    /**
     * Sets the "startTime" element
     */
    public void setStartTime(java.util.Calendar startTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STARTTIME$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STARTTIME$8);
            }
            // The setCalendarValue call writes the Calendar as the element's text, reusing the
            // first startTime or appending one.
            target.setCalendarValue(startTime);
        }
    }

    /**
     * Sets (as xml) the "startTime" element
     */
    public void xsetStartTime(org.apache.xmlbeans.XmlDateTime startTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(STARTTIME$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(STARTTIME$8);
            }
            // Copies the given XmlDateTime's value into the stored startTime rather than attaching
            // the argument.
            target.set(startTime);
        }
    }

    /**
     * Unsets the "startTime" element
     */
    public void unsetStartTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first startTime, after which getStartTime returns null if no other
            // startTime remains.
            get_store().remove_element(STARTTIME$8, 0);
        }
    }

    /**
     * Gets the "endTime" element
     */
    public java.util.Calendar getEndTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENDTIME$10, 0);
            // Looks up endTime the same way as startTime, and a missing element gives null.
            if (target == null)
            {
                return null;
            }
            // The element's xs:dateTime text is parsed into a Calendar.
            return target.getCalendarValue();
        }
    }

    /**
     * Gets (as xml) the "endTime" element
     */
    public org.apache.xmlbeans.XmlDateTime xgetEndTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(ENDTIME$10, 0);
            return target;
        }
    }

    /**
     * True if has "endTime" element
     */
    public boolean isSetEndTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns true for any endTime child, and unsetEndTime clears it.
            return get_store().count_elements(ENDTIME$10) != 0;
        }
    }

    /**
     * Sets the "endTime" element
     */
    public void setEndTime(java.util.Calendar endTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENDTIME$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENDTIME$10);
            }
            // Reuses the first endTime or appends one before writing the Calendar value.
            target.setCalendarValue(endTime);
        }
    }

    /**
     * Sets (as xml) the "endTime" element
     */
    public void xsetEndTime(org.apache.xmlbeans.XmlDateTime endTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(ENDTIME$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(ENDTIME$10);
            }
            target.set(endTime);
        }
    }

    /**
     * Unsets the "endTime" element
     */
    public void unsetEndTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first endTime, the one getEndTime reads.
            get_store().remove_element(ENDTIME$10, 0);
        }
    }

    /**
     * Gets the "expirationDate" element
     */
    public java.util.Calendar getExpirationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXPIRATIONDATE$12, 0);
            // The first expirationDate child is read, and it is null when absent.
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }

    /**
     * Gets (as xml) the "expirationDate" element
     */
    public org.apache.xmlbeans.XmlDateTime xgetExpirationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(EXPIRATIONDATE$12, 0);
            return target;
        }
    }

    /**
     * True if has "expirationDate" element
     */
    public boolean isSetExpirationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests for presence only, since counting does not read or parse the date text.
            return get_store().count_elements(EXPIRATIONDATE$12) != 0;
        }
    }

    /**
     * Sets the "expirationDate" element
     */
    public void setExpirationDate(java.util.Calendar expirationDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXPIRATIONDATE$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EXPIRATIONDATE$12);
            }
            // Reuses the first expirationDate or appends one, so the rule never gains a second
            // expirationDate from this call.
            target.setCalendarValue(expirationDate);
        }
    }

    /**
     * Sets (as xml) the "expirationDate" element
     */
    public void xsetExpirationDate(org.apache.xmlbeans.XmlDateTime expirationDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(EXPIRATIONDATE$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(EXPIRATIONDATE$12);
            }
            target.set(expirationDate);
        }
    }

    /**
     * Unsets the "expirationDate" element
     */
    public void unsetExpirationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first expirationDate, the one the getters and setters here address.
            get_store().remove_element(EXPIRATIONDATE$12, 0);
        }
    }

    /**
     * Gets the "stopProcessing" element
     */
    public boolean getStopProcessing()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STOPPROCESSING$14, 0);
            // A missing stopProcessing reads as false, so false here does not show whether the
            // element exists. xgetStopProcessing returns null in that case, and there is no isSet
            // method.
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "stopProcessing" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetStopProcessing()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // The result is null when the element is absent, which is the way to tell a missing
            // flag from an explicit false.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(STOPPROCESSING$14, 0);
            return target;
        }
    }

    /**
     * Sets the "stopProcessing" element
     */
    public void setStopProcessing(boolean stopProcessing)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STOPPROCESSING$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STOPPROCESSING$14);
            }
            // The setBooleanValue call writes true or false into the first stopProcessing,
            // appending it if needed.
            target.setBooleanValue(stopProcessing);
        }
    }

    /**
     * Sets (as xml) the "stopProcessing" element
     */
    public void xsetStopProcessing(org.apache.xmlbeans.XmlBoolean stopProcessing)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(STOPPROCESSING$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(STOPPROCESSING$14);
            }
            // Copies the given XmlBoolean's value into the stored flag rather than attaching the
            // argument.
            target.set(stopProcessing);
        }
    }

    /**
     * Gets array of all "condition" elements
     */
    public com.bea.wli.monitoring.alert.BaseConditionType[] getConditionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every condition child in document order and copies the references into a
            // typed array of the same size. Three conditions give length 3, and none gives an
            // empty array, never null. The array holds the objects the store returned, not copies
            // made here.
            get_store().find_all_element_users(CONDITION$16, targetList);
            com.bea.wli.monitoring.alert.BaseConditionType[] result = new com.bea.wli.monitoring.alert.BaseConditionType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "condition" element
     */
    public com.bea.wli.monitoring.alert.BaseConditionType getConditionArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.monitoring.alert.BaseConditionType target = null;
            target = (com.bea.wli.monitoring.alert.BaseConditionType)get_store().find_element_user(CONDITION$16, i);
            // A null lookup means i lies outside 0 to size minus one; with two conditions, i = 2
            // throws IndexOutOfBoundsException.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "condition" element
     */
    public int sizeOfConditionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the condition children, so valid indexes run from 0 to this value minus one.
            return get_store().count_elements(CONDITION$16);
        }
    }

    /**
     * Sets array of all "condition" element
     */
    public void setConditionArray(com.bea.wli.monitoring.alert.BaseConditionType[] array)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The arraySetterHelper call makes the condition children match the given array as a
            // whole, replacing the list rather than appending.
            arraySetterHelper(array, CONDITION$16);
        }
    }

    /**
     * Sets ith "condition" element
     */
    public void setConditionArray(int i, com.bea.wli.monitoring.alert.BaseConditionType v)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.monitoring.alert.BaseConditionType target = null;
            target = (com.bea.wli.monitoring.alert.BaseConditionType)get_store().find_element_user(CONDITION$16, i);
            // Only an existing condition is replaced, with v's content copied into it by set.
            // Nothing is appended, so growing the list needs addNewCondition or
            // insertNewCondition.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(v);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "condition" element
     */
    public com.bea.wli.monitoring.alert.BaseConditionType insertNewCondition(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.monitoring.alert.BaseConditionType target = null;
            // The new empty condition lands at position i, and the former ith and later ones shift
            // up by one; inserting at 0 into [A, B] gives [new, A, B].
            target = (com.bea.wli.monitoring.alert.BaseConditionType)get_store().insert_element_user(CONDITION$16, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "condition" element
     */
    public com.bea.wli.monitoring.alert.BaseConditionType addNewCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.monitoring.alert.BaseConditionType target = null;
            // Appends after the last condition and returns the new empty element for the caller to
            // fill in.
            target = (com.bea.wli.monitoring.alert.BaseConditionType)get_store().add_element_user(CONDITION$16);
            return target;
        }
    }

    /**
     * Removes the ith "condition" element
     */
    public void removeCondition(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later conditions shift down by one, so indexes held from before the call may now
            // point at a different condition.
            get_store().remove_element(CONDITION$16, i);
        }
    }

    /**
     * Gets the "alertDestination" element
     */
    public com.bea.wli.config.reference.AlertDestinationRef getAlertDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.reference.AlertDestinationRef target = null;
            // The first alertDestination child is returned as the node itself, and the result is
            // null when the element is absent.
            target = (com.bea.wli.config.reference.AlertDestinationRef)get_store().find_element_user(ALERTDESTINATION$18, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "alertDestination" element
     */
    public boolean isSetAlertDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns true when at least one alertDestination child exists, which is the case in
            // which getAlertDestination returns non-null.
            return get_store().count_elements(ALERTDESTINATION$18) != 0;
        }
    }

    /**
     * Sets the "alertDestination" element
     */
    public void setAlertDestination(com.bea.wli.config.reference.AlertDestinationRef alertDestination)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.reference.AlertDestinationRef target = null;
            // Reuses the first alertDestination or appends one, then copies the given reference's
            // content into it with set.
            target = (com.bea.wli.config.reference.AlertDestinationRef)get_store().find_element_user(ALERTDESTINATION$18, 0);
            if (target == null)
            {
                target = (com.bea.wli.config.reference.AlertDestinationRef)get_store().add_element_user(ALERTDESTINATION$18);
            }
            target.set(alertDestination);
        }
    }

    /**
     * Appends and returns a new empty "alertDestination" element
     */
    public com.bea.wli.config.reference.AlertDestinationRef addNewAlertDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.reference.AlertDestinationRef target = null;
            // Appends a new empty alertDestination and returns it for filling in, while the getter
            // and setter here address only the first one.
            target = (com.bea.wli.config.reference.AlertDestinationRef)get_store().add_element_user(ALERTDESTINATION$18);
            return target;
        }
    }

    /**
     * Unsets the "alertDestination" element
     */
    public void unsetAlertDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first alertDestination, the one getAlertDestination reads.
            get_store().remove_element(ALERTDESTINATION$18, 0);
        }
    }

    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing name attribute falls back to the schema default, and null is returned only
            // when neither exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$20);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(NAME$20);
            }
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "name" attribute
     */
    public org.apache.xmlbeans.XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$20);
            // Because of the default fallback, a non-null result does not prove the name is
            // written in the document.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_default_attribute_value(NAME$20);
            }
            return target;
        }
    }

    /**
     * Sets the "name" attribute
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$20);
            // An attribute occurs at most once, so this finds or creates it and then overwrites
            // its value.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$20);
            }
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(org.apache.xmlbeans.XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$20);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$20);
            }
            // Copies the given XmlString's value into the name attribute rather than attaching the
            // argument.
            target.set(name);
        }
    }

    /**
     * Gets the "enabled" attribute
     */
    public boolean getEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Resolution runs from the written attribute, to the schema default, to false, so a
            // rule with no enabled attribute and no default reads as disabled.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENABLED$22);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(ENABLED$22);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "enabled" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ENABLED$22);
            // This may return the default-valued object when the attribute is absent, and null
            // when there is no default either.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(ENABLED$22);
            }
            return target;
        }
    }

    /**
     * Sets the "enabled" attribute
     */
    public void setEnabled(boolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENABLED$22);
            if (target == null)
            {
                // The attribute is created only when missing, and then its boolean value is
                // overwritten.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ENABLED$22);
            }
            target.setBooleanValue(enabled);
        }
    }

    /**
     * Sets (as xml) the "enabled" attribute
     */
    public void xsetEnabled(org.apache.xmlbeans.XmlBoolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ENABLED$22);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ENABLED$22);
            }
            // Copies the given XmlBoolean's value into the enabled attribute rather than attaching
            // the argument.
            target.set(enabled);
        }
    }
}
