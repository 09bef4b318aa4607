/*
 * Maps an alert rule binding onto the XMLBeans store as an ordered list of ruleId child elements
 * plus a single resourceName attribute. The ruleId methods treat those children as a list
 * addressed by position. An index taken from sizeOfRuleIdArray therefore stays valid only until
 * another call adds or removes an entry. Every method takes the store's monitor and checks that
 * the object is still attached to a document before reading or writing.
 */
package com.bea.wli.monitoring.alert.impl;

/**
 * An XML AlertRuleBinding(@http://www.bea.com/wli/monitoring/alert): the service (by global name) that an older configuration bound alert rules to, and the ids of those rules.
 *
 * This is a complex type.
 */
public class AlertRuleBindingImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.monitoring.alert.AlertRuleBinding
{
    private static final long serialVersionUID = 1L;

    public AlertRuleBindingImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    private static final javax.xml.namespace.QName RULEID$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert", "ruleId");

    public java.lang.String[] getRuleIdArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every ruleId child in document order and copies each one's text into a new
            // array. Children r1 and r2 give {"r1", "r2"}, and no children give an empty array,
            // never null. Changing the returned array does not change the document.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(RULEID$0, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }

    public java.lang.String getRuleIdArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RULEID$0, i);
            // The store returns null when i is past the last ruleId, and this becomes
            // IndexOutOfBoundsException; with two entries, i = 2 throws.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }

    public int sizeOfRuleIdArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RULEID$0);
        }
    }

    public void setRuleIdArray(java.lang.String[] array)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The arraySetterHelper call makes the ruleId children match the given array as a
            // whole, replacing the list rather than appending to it.
            arraySetterHelper(array, RULEID$0);
        }
    }

    public void setRuleIdArray(int i, java.lang.String v)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RULEID$0, i);
            // Only an existing entry is overwritten and nothing is ever appended, so growing the
            // list takes addRuleId.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(v);
        }
    }

    public void addRuleId(java.lang.String v)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Always appends after the last ruleId, even when an equal id is already present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RULEID$0);
            target.setStringValue(v);
        }
    }

    public void removeRuleId(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Entries after position i move down by one, so indexes held from before this call may
            // now name a different id.
            get_store().remove_element(RULEID$0, i);
        }
    }

    /**
     * The empty namespace means resourceName is matched as an unqualified attribute, unlike the
     * namespaced ruleId elements.
     */
    private static final javax.xml.namespace.QName RESOURCENAME$2 = 
        new javax.xml.namespace.QName("", "resourceName");

    /**
     * Gets the "resourceName" attribute
     */
    public java.lang.String getResourceName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RESOURCENAME$2);
            // A missing attribute falls back to the schema's default value, and null is returned
            // only when there is neither.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(RESOURCENAME$2);
            }
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "resourceName" attribute
     */
    public org.apache.xmlbeans.XmlString xgetResourceName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(RESOURCENAME$2);
            // Because of this fallback, a non-null result does not prove the attribute is actually
            // written in the document.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_default_attribute_value(RESOURCENAME$2);
            }
            return target;
        }
    }

    /**
     * Sets the "resourceName" attribute
     */
    public void setResourceName(java.lang.String resourceName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RESOURCENAME$2);
            // An attribute occurs at most once, so this finds or creates it and then overwrites
            // its value.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(RESOURCENAME$2);
            }
            target.setStringValue(resourceName);
        }
    }

    /**
     * Sets (as xml) the "resourceName" attribute
     */
    public void xsetResourceName(org.apache.xmlbeans.XmlString resourceName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(RESOURCENAME$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(RESOURCENAME$2);
            }
            target.set(resourceName);
        }
    }
}
