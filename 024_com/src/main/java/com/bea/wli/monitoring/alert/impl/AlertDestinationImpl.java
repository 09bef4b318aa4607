/*
 * XML Type:  AlertDestination
 * Namespace: http://www.bea.com/wli/monitoring/alert
 * Java type: com.bea.wli.monitoring.alert.AlertDestination
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.monitoring.alert.impl;
/**
 * An XML AlertDestination(@http://www.bea.com/wli/monitoring/alert).
 *
 * This is a complex type.
 */
public class AlertDestinationImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.monitoring.alert.AlertDestination
{
    /**
     * Pins the serialization id to 1 so that it isn't computed from the class's shape.
     */
    private static final long serialVersionUID = 1L;
    
    public AlertDestinationImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The schema type goes to the base class, which uses it to type this node's content and to
        // type the children it creates.
        super(sType);
    }
    
    /**
     * Qualified names of the child elements, all in the alert namespace; every accessor finds its
     * children by these names, so a name that differs from the schema makes getters see nothing
     * and setters add elements the schema doesn't expect.
     */
    private static final javax.xml.namespace.QName DESCRIPTION$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert", "description");
    private static final javax.xml.namespace.QName ALERTTOCONSOLE$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert", "alertToConsole");
    private static final javax.xml.namespace.QName ALERTTOSNMP$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert", "alertToSNMP");
    private static final javax.xml.namespace.QName ALERTTOREPORTINGDATASET$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert", "alertToReportingDataSet");
    private static final javax.xml.namespace.QName DESTINATIONS$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert", "destinations");
    
    
    /**
     * Gets the "description" element
     */
    public java.lang.String getDescription()
    {
        // Each accessor holds the store's monitor for its whole body, so reads and edits of one
        // document from different threads are serialized; check_orphaned then stops the call if
        // this object has been cut off from its document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first description element (index 0) is read; when there is none the getter
            // returns null, so an absent element can be told apart from an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$0, 0);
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
    public org.apache.xmlbeans.XmlString xgetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$0, 0);
            // Returns the live XmlString node itself, or null when the element is absent; changing
            // it changes this document.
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
            // Presence is a count test: one or more description elements means set.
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
            // Find-or-create: the first description is reused if present and a new one is added
            // only when none exists, so repeated calls overwrite the value instead of adding
            // duplicates.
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
            // Same find-or-create as setDescription, but the value is taken from another XmlString
            // through set rather than from a plain string.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DESCRIPTION$0);
            }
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
            // Removes the first description element, so that isSetDescription then reports false.
            get_store().remove_element(DESCRIPTION$0, 0);
        }
    }
    
    /**
     * Gets the "alertToConsole" element
     */
    public boolean getAlertToConsole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An absent alertToConsole reads as false, the same as an explicit false;
            // xgetAlertToConsole returns null in the absent case, and that is the way to tell the
            // two apart.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALERTTOCONSOLE$2, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "alertToConsole" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetAlertToConsole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Live XmlBoolean view of the element, or null when it is missing.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ALERTTOCONSOLE$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "alertToConsole" element
     */
    public void setAlertToConsole(boolean alertToConsole)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the existing alertToConsole element if there is one, otherwise adds it, so
            // there is never more than one from this path.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALERTTOCONSOLE$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ALERTTOCONSOLE$2);
            }
            target.setBooleanValue(alertToConsole);
        }
    }
    
    /**
     * Sets (as xml) the "alertToConsole" element
     */
    public void xsetAlertToConsole(org.apache.xmlbeans.XmlBoolean alertToConsole)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Find-or-create as in the plain setter, with the value copied from the given
            // XmlBoolean.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ALERTTOCONSOLE$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ALERTTOCONSOLE$2);
            }
            target.set(alertToConsole);
        }
    }
    
    /**
     * Gets the "alertToSNMP" element
     */
    public boolean getAlertToSNMP()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same rule as alertToConsole: a missing alertToSNMP reads as false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALERTTOSNMP$4, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "alertToSNMP" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetAlertToSNMP()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns null when alertToSNMP is absent, unlike the plain getter.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ALERTTOSNMP$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "alertToSNMP" element
     */
    public void setAlertToSNMP(boolean alertToSNMP)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses or adds the single alertToSNMP element before storing the flag.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALERTTOSNMP$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ALERTTOSNMP$4);
            }
            target.setBooleanValue(alertToSNMP);
        }
    }
    
    /**
     * Sets (as xml) the "alertToSNMP" element
     */
    public void xsetAlertToSNMP(org.apache.xmlbeans.XmlBoolean alertToSNMP)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Find-or-create, then copies the given XmlBoolean's value.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ALERTTOSNMP$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ALERTTOSNMP$4);
            }
            target.set(alertToSNMP);
        }
    }
    
    /**
     * Gets the "alertToReportingDataSet" element
     */
    public boolean getAlertToReportingDataSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing alertToReportingDataSet reads as false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALERTTOREPORTINGDATASET$6, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "alertToReportingDataSet" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetAlertToReportingDataSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Null here means the element is absent, which the boolean getter can't show.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ALERTTOREPORTINGDATASET$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "alertToReportingDataSet" element
     */
    public void setAlertToReportingDataSet(boolean alertToReportingDataSet)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses or adds the single alertToReportingDataSet element before storing the flag.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALERTTOREPORTINGDATASET$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ALERTTOREPORTINGDATASET$6);
            }
            target.setBooleanValue(alertToReportingDataSet);
        }
    }
    
    /**
     * Sets (as xml) the "alertToReportingDataSet" element
     */
    public void xsetAlertToReportingDataSet(org.apache.xmlbeans.XmlBoolean alertToReportingDataSet)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Find-or-create, then copies the given XmlBoolean's value.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ALERTTOREPORTINGDATASET$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ALERTTOREPORTINGDATASET$6);
            }
            target.set(alertToReportingDataSet);
        }
    }
    
    /**
     * Gets array of all "destinations" elements
     */
    public com.bea.wli.monitoring.alert.BaseActionType[] getDestinationsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every destinations child in document order, then copies them into an array
            // of exactly that size; with none the result is an empty array, never null. The array
            // is a snapshot, so later adds or removes don't change it, but its elements are live
            // nodes of this document.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(DESTINATIONS$8, targetList);
            com.bea.wli.monitoring.alert.BaseActionType[] result = new com.bea.wli.monitoring.alert.BaseActionType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "destinations" element
     */
    public com.bea.wli.monitoring.alert.BaseActionType getDestinationsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.monitoring.alert.BaseActionType target = null;
            // The store returns null for an index past the end, and the getter turns that into
            // IndexOutOfBoundsException; with 2 destinations, i = 2 throws.
            target = (com.bea.wli.monitoring.alert.BaseActionType)get_store().find_element_user(DESTINATIONS$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "destinations" element
     */
    public int sizeOfDestinationsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of destinations elements currently present; valid indexes for the indexed
            // methods run from 0 to this value minus one.
            return get_store().count_elements(DESTINATIONS$8);
        }
    }
    
    /**
     * Sets array of all "destinations" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setDestinationsArray(com.bea.wli.monitoring.alert.BaseActionType[] destinationsArray)
    {
        check_orphaned();
        // Makes the destinations list match the given array in length and order, adding or
        // removing elements as needed.
        arraySetterHelper(destinationsArray, DESTINATIONS$8);
    }
    
    /**
     * Sets ith "destinations" element
     */
    public void setDestinationsArray(int i, com.bea.wli.monitoring.alert.BaseActionType destinations)
    {
        // Replaces the content of the existing i-th destinations element with the given value
        // rather than adding a new element, so i has to fall within the current list.
        generatedSetterHelperImpl(destinations, DESTINATIONS$8, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "destinations" element
     */
    public com.bea.wli.monitoring.alert.BaseActionType insertNewDestinations(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.monitoring.alert.BaseActionType target = null;
            // The new empty element goes in at index i and the old elements from i onward move up
            // by one; with 3 destinations, i = 1 leaves the old items 1 and 2 at 2 and 3.
            target = (com.bea.wli.monitoring.alert.BaseActionType)get_store().insert_element_user(DESTINATIONS$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "destinations" element
     */
    public com.bea.wli.monitoring.alert.BaseActionType addNewDestinations()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.monitoring.alert.BaseActionType target = null;
            // Appends an empty BaseActionType at the end and returns it, so the caller fills it in
            // afterwards with setType and addNewConfig.
            target = (com.bea.wli.monitoring.alert.BaseActionType)get_store().add_element_user(DESTINATIONS$8);
            return target;
        }
    }
    
    /**
     * Removes the ith "destinations" element
     */
    public void removeDestinations(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down by one after the removal, so a loop that removes by rising
            // index skips items; removing from the highest index down avoids that.
            get_store().remove_element(DESTINATIONS$8, i);
        }
    }
}
