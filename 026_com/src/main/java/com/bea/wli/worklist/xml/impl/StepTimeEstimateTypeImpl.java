/*
 * Binds an XML complex type that holds two string child elements, stepName and interval, to Java
 * getters and setters. Each element has a plain String pair that goes through SimpleValue and an
 * XmlString pair that exposes the typed XML value. Every accessor locks the shared document
 * monitor, checks that the object is still attached, and then works on the first matching child in
 * the backing store. Setters create the child when it is missing, so a set before any get is
 * valid.
 */
package com.bea.wli.worklist.xml.impl;

import com.bea.wli.worklist.xml.StepTimeEstimateType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML stepTimeEstimateType.
 *
 * This is a complex type.
 */
public class StepTimeEstimateTypeImpl extends XmlComplexContentImpl implements StepTimeEstimateType
{
    /**
     * The schema type is passed to the superclass, which ties this instance to its type; no child
     * elements are created here.
     */
    public StepTimeEstimateTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Child lookups match on both the namespace URI and the local name, so an element with the
     * same name in another namespace is not found.
     */
    private static final javax.xml.namespace.QName STEP_NAME = new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "stepName");
    private static final javax.xml.namespace.QName INTERVAL = new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml",
    "interval");

    /**
     * Gets the "stepName" element
     */
    public String getStepName()
    {
        // Locking the monitor serializes this read with other reads and writes on the same
        // document store.
        synchronized (monitor())
        {
            // check_orphaned fails fast when this object has been detached from its document,
            // before the store is touched.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first stepName child; if there is none, the method returns null
            // rather than an empty string.
            target = (SimpleValue)get_store().find_element_user(STEP_NAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "stepName" element
     */
    public XmlString xgetStepName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the stored XmlString or null; unlike the setter, it never creates the
            // element.
            target = (XmlString)get_store().find_element_user(STEP_NAME, 0);
            return target;
        }
    }

    /**
     * Sets the "stepName" element
     */
    public void setStepName(String stepName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The setter finds or creates the child, so repeated sets overwrite one element
            // instead of appending duplicates.
            target = (SimpleValue)get_store().find_element_user(STEP_NAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(STEP_NAME);
            }
            target.setStringValue(stepName);
        }
    }

    /**
     * Sets (as xml) the "stepName" element
     */
    public void xsetStepName(XmlString stepName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(STEP_NAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(STEP_NAME);
            }
            // set copies the argument's content into the stored element; the caller's object is
            // not inserted itself.
            target.set(stepName);
        }
    }

    /**
     * Gets the "interval" element
     */
    public String getInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // As with stepName, a missing interval element yields null.
            target = (SimpleValue)get_store().find_element_user(INTERVAL, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "interval" element
     */
    public XmlString xgetInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // This returns null when interval is absent; callers must check before using the
            // result.
            target = (XmlString)get_store().find_element_user(INTERVAL, 0);
            return target;
        }
    }

    /**
     * Sets the "interval" element
     */
    public void setInterval(String interval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // This is the same find-or-create sequence as setStepName, keeping at most one
            // interval child written through this path.
            target = (SimpleValue)get_store().find_element_user(INTERVAL, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(INTERVAL);
            }
            target.setStringValue(interval);
        }
    }

    /**
     * Sets (as xml) the "interval" element
     */
    public void xsetInterval(XmlString interval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(INTERVAL, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(INTERVAL);
            }
            // The argument's value is copied into the existing or newly added interval element.
            target.set(interval);
        }
    }
}
