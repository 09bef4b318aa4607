/*
 * Maps one processTypeProperty XML complex type onto typed Java getters and setters, with no value
 * fields of its own; all content lives in the XMLBeans store reached through get_store(). Every
 * accessor takes the document-wide monitor, calls check_orphaned, then looks up the child element
 * (or the serviceURI attribute) by one of the static QName constants. Readers return null, 0.0, 0L
 * or false when the node is absent. Writers reuse the first existing node or create one before
 * writing. The isSet methods count matching children, the unset methods remove the first one, and
 * the x-prefixed variants exchange schema-typed XmlObject values instead of plain Java values.
 */
package com.bea.wli.management.processtype.impl;

import com.bea.wli.management.processtype.ProcessExecutionPolicy;
import com.bea.wli.management.processtype.ProcessTypeProperty;

/**
 * An XML processTypeProperty(@http://www.bea.com/wli/management/processtype).
 *
 * This is a complex type.
 */
public class ProcessTypePropertyImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
    implements ProcessTypeProperty
{
    
    /**
     * Binds the instance to the schema type it is created for; element and attribute values are
     * never cached in fields, so each call below reads or writes the store directly.
     */
    public ProcessTypePropertyImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each element name shares the processtype namespace; an accessor finds only children whose
     * name matches its constant exactly, so a wrong namespace or local name here makes the getter
     * see nothing and return its absence default.
     */
    private static final javax.xml.namespace.QName SLA$0 =
        new javax.xml.namespace.QName("http://www.bea.com/wli/management/processtype", "SLA");
    private static final javax.xml.namespace.QName SLAWARNING$2 =
        new javax.xml.namespace.QName("http://www.bea.com/wli/management/processtype", "SLAWarning");
    private static final javax.xml.namespace.QName DISPLAYNAME$4 =
        new javax.xml.namespace.QName("http://www.bea.com/wli/management/processtype", "displayName");
    private static final javax.xml.namespace.QName TRACKINGLEVEL$6 =
        new javax.xml.namespace.QName("http://www.bea.com/wli/management/processtype", "trackingLevel");
    private static final javax.xml.namespace.QName ARCHIVINGPOLICY$8 =
        new javax.xml.namespace.QName("http://www.bea.com/wli/management/processtype", "archivingPolicy");
    private static final javax.xml.namespace.QName EXECUTIONPOLICY$10 =
        new javax.xml.namespace.QName("http://www.bea.com/wli/management/processtype", "executionPolicy");
    private static final javax.xml.namespace.QName APPLICATIONNAME$12 =
        new javax.xml.namespace.QName("http://www.bea.com/wli/management/processtype", "applicationName");
    private static final javax.xml.namespace.QName EJBMODULENAME$14 =
        new javax.xml.namespace.QName("http://www.bea.com/wli/management/processtype", "ejbModuleName");
    private static final javax.xml.namespace.QName RUNNABLE$16 =
        new javax.xml.namespace.QName("http://www.bea.com/wli/management/processtype", "runnable");
    private static final javax.xml.namespace.QName ACTIVATIONTIME$18 =
        new javax.xml.namespace.QName("http://www.bea.com/wli/management/processtype", "activationTime");
    private static final javax.xml.namespace.QName DEACTIVATIONTIME$20 =
        new javax.xml.namespace.QName("http://www.bea.com/wli/management/processtype", "deactivationTime");
    private static final javax.xml.namespace.QName VARIABLETRACKINGLEVEL$22 =
        new javax.xml.namespace.QName("http://www.bea.com/wli/management/processtype", "variableTrackingLevel");
    /**
     * This name has an empty namespace and is used only with find_attribute_user and
     * add_attribute_user, so it denotes an unqualified attribute on this element rather than a
     * child element.
     */
    private static final javax.xml.namespace.QName SERVICEURI$24 =
        new javax.xml.namespace.QName("", "serviceURI");
    
    
    /**
     * Gets the "SLA" element
     */
    public org.apache.xmlbeans.GDuration getSLA()
    {
        // Locking monitor() rather than this object serializes the call with any other access to
        // the same underlying document, which is why every accessor below opens with the same
        // block.
        synchronized (monitor())
        {
            // Runs before any store access, so a call on an object that is no longer attached to a
            // document fails at once instead of reading stale content.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects only the first SLA child; the store yields null when no such child
            // exists, which the next branch turns into the method's result.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SLA$0, 0);
            if (target == null)
            {
                // A null result therefore means the element is missing, not that it holds an empty
                // duration.
                return null;
            }
            // The element's text is parsed as an xs:duration and returned as a GDuration value.
            return target.getGDurationValue();
        }
    }
    
    /**
     * Gets (as xml) the "SLA" element
     */
    public org.apache.xmlbeans.XmlDuration xgetSLA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDuration target = null;
            // Unlike getSLA, no conversion takes place: the caller receives the schema-typed node
            // itself, or null when the element is missing.
            target = (org.apache.xmlbeans.XmlDuration)get_store().find_element_user(SLA$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "SLA" element
     */
    public boolean isSetSLA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every SLA child, so the answer is true for one or more and false only when
            // none exist.
            return get_store().count_elements(SLA$0) != 0;
        }
    }
    
    /**
     * Sets the "SLA" element
     */
    public void setSLA(org.apache.xmlbeans.GDuration sla)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps a single SLA child: calling setSLA twice leaves
            // count_elements(SLA$0) at 1, and the second call overwrites the first value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SLA$0, 0);
            if (target == null)
            {
                // Creation happens only on the first write, so a new element is added only when
                // isSetSLA would have returned false.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SLA$0);
            }
            // The duration is written into whichever node the lookup or the add produced.
            target.setGDurationValue(sla);
        }
    }
    
    /**
     * Sets (as xml) the "SLA" element
     */
    public void xsetSLA(org.apache.xmlbeans.XmlDuration sla)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDuration target = null;
            // The same find-or-create order as setSLA, but the target is typed as XmlDuration so
            // the next step can take the caller's XML value directly.
            target = (org.apache.xmlbeans.XmlDuration)get_store().find_element_user(SLA$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDuration)get_store().add_element_user(SLA$0);
            }
            // Assigns the given XmlDuration's value to the stored element rather than attaching
            // the caller's object as a child.
            target.set(sla);
        }
    }
    
    /**
     * Unsets the "SLA" element
     */
    public void unsetSLA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the child at index 0 is removed; if a document held two SLA elements, one would
            // remain and isSetSLA would still report true.
            get_store().remove_element(SLA$0, 0);
        }
    }
    
    /**
     * Gets the "SLAWarning" element
     */
    public double getSLAWarning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first SLAWarning child, with the same null-when-missing contract as the
            // SLA lookup.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SLAWARNING$2, 0);
            if (target == null)
            {
                // Absence is reported as 0.0, which looks the same as a stored 0.0: with no
                // element, getSLAWarning() is 0.0 and isSetSLAWarning() is false; after
                // setSLAWarning(0.0) the getter still gives 0.0 but isSetSLAWarning() is true.
                return 0.0;
            }
            // The element text is converted to a Java double only when the element exists.
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gets (as xml) the "SLAWarning" element
     */
    public org.apache.xmlbeans.XmlDouble xgetSLAWarning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            // Returns the XmlDouble node or null, which is the way to tell a missing value apart
            // from 0.0 without calling isSetSLAWarning.
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(SLAWARNING$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "SLAWarning" element
     */
    public boolean isSetSLAWarning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Checks presence by count, independent of the value the element holds.
            return get_store().count_elements(SLAWARNING$2) != 0;
        }
    }
    
    /**
     * Sets the "SLAWarning" element
     */
    public void setSLAWarning(double slaWarning)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuse of the first existing SLAWarning element prevents duplicate children on
            // repeated sets.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SLAWARNING$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SLAWARNING$2);
            }
            // Stores the primitive, so there is no null case; to make the element absent, call
            // unsetSLAWarning instead.
            target.setDoubleValue(slaWarning);
        }
    }
    
    /**
     * Sets (as xml) the "SLAWarning" element
     */
    public void xsetSLAWarning(org.apache.xmlbeans.XmlDouble slaWarning)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(SLAWARNING$2, 0);
            if (target == null)
            {
                // An XmlDouble node is created only when none exists, and then receives the
                // caller's value.
                target = (org.apache.xmlbeans.XmlDouble)get_store().add_element_user(SLAWARNING$2);
            }
            target.set(slaWarning);
        }
    }
    
    /**
     * Unsets the "SLAWarning" element
     */
    public void unsetSLAWarning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first SLAWarning child; afterwards getSLAWarning falls back to 0.0 if no
            // other such child remains.
            get_store().remove_element(SLAWARNING$2, 0);
        }
    }
    
    /**
     * Gets the "displayName" element
     */
    public java.lang.String getDisplayName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first displayName child by name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISPLAYNAME$4, 0);
            if (target == null)
            {
                // Null stands for a missing element; this class has no isSet or unset accessor for
                // displayName, so a present element can be changed here but not removed.
                return null;
            }
            // Returns the element's text content as a Java String.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "displayName" element
     */
    public org.apache.xmlbeans.XmlString xgetDisplayName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Gives direct access to the XmlString node, or null when the element has not been
            // written yet.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISPLAYNAME$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "displayName" element
     */
    public void setDisplayName(java.lang.String displayName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the existing displayName first so that the write below replaces text rather
            // than appending a second element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISPLAYNAME$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DISPLAYNAME$4);
            }
            // Writes the text into the found or newly created element.
            target.setStringValue(displayName);
        }
    }
    
    /**
     * Sets (as xml) the "displayName" element
     */
    public void xsetDisplayName(org.apache.xmlbeans.XmlString displayName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISPLAYNAME$4, 0);
            if (target == null)
            {
                // A new node is added only when no displayName child exists, then filled from the
                // caller's XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DISPLAYNAME$4);
            }
            target.set(displayName);
        }
    }
    
    /**
     * Gets the "trackingLevel" element
     */
    public java.lang.String getTrackingLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first trackingLevel child, returning its text or null when it is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRACKINGLEVEL$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "trackingLevel" element
     */
    public org.apache.xmlbeans.XmlString xgetTrackingLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the stored trackingLevel node itself, with no string conversion.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRACKINGLEVEL$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "trackingLevel" element
     */
    public void setTrackingLevel(java.lang.String trackingLevel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, as in the other setters; like displayName, trackingLevel has no
            // isSet or unset accessor here, so once written it stays present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRACKINGLEVEL$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRACKINGLEVEL$6);
            }
            // The new level is written as plain text, and this method performs no check against
            // allowed values.
            target.setStringValue(trackingLevel);
        }
    }
    
    /**
     * Sets (as xml) the "trackingLevel" element
     */
    public void xsetTrackingLevel(org.apache.xmlbeans.XmlString trackingLevel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRACKINGLEVEL$6, 0);
            // When trackingLevel is missing, a node is added before the caller's XmlString value
            // is assigned to it.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TRACKINGLEVEL$6);
            }
            target.set(trackingLevel);
        }
    }
    
    /**
     * Gets the "archivingPolicy" element
     */
    public java.lang.String getArchivingPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same read pattern: the first archivingPolicy child, or null when none exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ARCHIVINGPOLICY$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "archivingPolicy" element
     */
    public org.apache.xmlbeans.XmlString xgetArchivingPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Exposes the archivingPolicy node as XmlString, null when absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ARCHIVINGPOLICY$8, 0);
            return target;
        }
    }
    
    /**
     * Sets the "archivingPolicy" element
     */
    public void setArchivingPolicy(java.lang.String archivingPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks for an existing archivingPolicy child before writing; no unset method exists
            // for this element in this class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ARCHIVINGPOLICY$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ARCHIVINGPOLICY$8);
            }
            // Stores the text as given; nothing in this method interprets or checks it.
            target.setStringValue(archivingPolicy);
        }
    }
    
    /**
     * Sets (as xml) the "archivingPolicy" element
     */
    public void xsetArchivingPolicy(org.apache.xmlbeans.XmlString archivingPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ARCHIVINGPOLICY$8, 0);
            if (target == null)
            {
                // The archivingPolicy node is created on demand and then assigned the caller's
                // value.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ARCHIVINGPOLICY$8);
            }
            target.set(archivingPolicy);
        }
    }
    
    /**
     * Gets the "executionPolicy" element
     */
    public ProcessExecutionPolicy getExecutionPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProcessExecutionPolicy target = null;
            // executionPolicy is a complex child, so the store result is cast straight to
            // ProcessExecutionPolicy with no SimpleValue conversion; the caller receives the
            // stored child itself.
            target = (ProcessExecutionPolicy)get_store().find_element_user(EXECUTIONPOLICY$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "executionPolicy" element
     */
    public boolean isSetExecutionPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one executionPolicy child exists.
            return get_store().count_elements(EXECUTIONPOLICY$10) != 0;
        }
    }
    
    /**
     * Sets the "executionPolicy" element
     */
    public void setExecutionPolicy(ProcessExecutionPolicy executionPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProcessExecutionPolicy target = null;
            // The existing child is reused when present, so replacing the policy keeps one
            // executionPolicy element rather than adding another.
            target = (ProcessExecutionPolicy)get_store().find_element_user(EXECUTIONPOLICY$10, 0);
            if (target == null)
            {
                // An empty child is created only when none exists; its content comes from the set
                // call that follows.
                target = (ProcessExecutionPolicy)get_store().add_element_user(EXECUTIONPOLICY$10);
            }
            // Transfers the argument's content into the stored child instead of inserting the
            // argument object into the document.
            target.set(executionPolicy);
        }
    }
    
    /**
     * Appends and returns a new empty "executionPolicy" element
     */
    public ProcessExecutionPolicy addNewExecutionPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProcessExecutionPolicy target = null;
            // Adds a child without checking for an existing one: on an element that already has a
            // policy, a second one is added, and getExecutionPolicy keeps returning the first.
            target = (ProcessExecutionPolicy)get_store().add_element_user(EXECUTIONPOLICY$10);
            return target;
        }
    }
    
    /**
     * Unsets the "executionPolicy" element
     */
    public void unsetExecutionPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first executionPolicy child; a child added by addNewExecutionPolicy in
            // addition to an existing one would survive a single call.
            get_store().remove_element(EXECUTIONPOLICY$10, 0);
        }
    }
    
    /**
     * Gets the "applicationName" element
     */
    public java.lang.String getApplicationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first applicationName child, null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(APPLICATIONNAME$12, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "applicationName" element
     */
    public org.apache.xmlbeans.XmlString xgetApplicationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the applicationName node or null, with no conversion to String.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(APPLICATIONNAME$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "applicationName" element
     */
    public boolean isSetApplicationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports presence by counting applicationName children.
            return get_store().count_elements(APPLICATIONNAME$12) != 0;
        }
    }
    
    /**
     * Sets the "applicationName" element
     */
    public void setApplicationName(java.lang.String applicationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuse of the first applicationName child keeps repeated sets from creating
            // duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(APPLICATIONNAME$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(APPLICATIONNAME$12);
            }
            // Writes the name text into the located or created element.
            target.setStringValue(applicationName);
        }
    }
    
    /**
     * Sets (as xml) the "applicationName" element
     */
    public void xsetApplicationName(org.apache.xmlbeans.XmlString applicationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(APPLICATIONNAME$12, 0);
            if (target == null)
            {
                // Adds an applicationName node only when none is present, then assigns the
                // caller's XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(APPLICATIONNAME$12);
            }
            target.set(applicationName);
        }
    }
    
    /**
     * Unsets the "applicationName" element
     */
    public void unsetApplicationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first applicationName child, after which getApplicationName returns null
            // if no other remains.
            get_store().remove_element(APPLICATIONNAME$12, 0);
        }
    }
    
    /**
     * Gets the "ejbModuleName" element
     */
    public java.lang.String getEjbModuleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first ejbModuleName child, null when missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EJBMODULENAME$14, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ejbModuleName" element
     */
    public org.apache.xmlbeans.XmlString xgetEjbModuleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the raw XmlString node for ejbModuleName, or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EJBMODULENAME$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "ejbModuleName" element
     */
    public boolean isSetEjbModuleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Checks the count of ejbModuleName children, so true for any positive count.
            return get_store().count_elements(EJBMODULENAME$14) != 0;
        }
    }
    
    /**
     * Sets the "ejbModuleName" element
     */
    public void setEjbModuleName(java.lang.String ejbModuleName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Existing ejbModuleName is reused so that the element count stays at one across
            // repeated sets.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EJBMODULENAME$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EJBMODULENAME$14);
            }
            // Stores the module name as element text.
            target.setStringValue(ejbModuleName);
        }
    }
    
    /**
     * Sets (as xml) the "ejbModuleName" element
     */
    public void xsetEjbModuleName(org.apache.xmlbeans.XmlString ejbModuleName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EJBMODULENAME$14, 0);
            if (target == null)
            {
                // The node is created when missing and then assigned the caller's XmlString value.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(EJBMODULENAME$14);
            }
            target.set(ejbModuleName);
        }
    }
    
    /**
     * Unsets the "ejbModuleName" element
     */
    public void unsetEjbModuleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first ejbModuleName child.
            get_store().remove_element(EJBMODULENAME$14, 0);
        }
    }
    
    /**
     * Gets the "runnable" element
     */
    public boolean getRunnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first runnable child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RUNNABLE$16, 0);
            if (target == null)
            {
                // Missing maps to false: getRunnable() is false both when runnable is absent and
                // after setRunnable(false), and only isSetRunnable tells them apart (false versus
                // true).
                return false;
            }
            // Converts the element's xs:boolean text to a Java boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "runnable" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetRunnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns the XmlBoolean node, where null distinguishes a missing element from a
            // stored false.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(RUNNABLE$16, 0);
            return target;
        }
    }
    
    /**
     * True if has "runnable" element
     */
    public boolean isSetRunnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test used to separate an explicit false from a missing element.
            return get_store().count_elements(RUNNABLE$16) != 0;
        }
    }
    
    /**
     * Sets the "runnable" element
     */
    public void setRunnable(boolean runnable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps a single runnable child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RUNNABLE$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RUNNABLE$16);
            }
            // Writes the primitive flag; there is no null case, so removal goes through
            // unsetRunnable.
            target.setBooleanValue(runnable);
        }
    }
    
    /**
     * Sets (as xml) the "runnable" element
     */
    public void xsetRunnable(org.apache.xmlbeans.XmlBoolean runnable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(RUNNABLE$16, 0);
            if (target == null)
            {
                // Creates the runnable node on first use, then assigns the caller's XmlBoolean to
                // it.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(RUNNABLE$16);
            }
            target.set(runnable);
        }
    }
    
    /**
     * Unsets the "runnable" element
     */
    public void unsetRunnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getRunnable falls back to false unless another runnable child
            // remains.
            get_store().remove_element(RUNNABLE$16, 0);
        }
    }
    
    /**
     * Gets the "activationTime" element
     */
    public long getActivationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first activationTime child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACTIVATIONTIME$18, 0);
            if (target == null)
            {
                // Absence yields 0L, the same as a stored zero; isSetActivationTime is the way to
                // tell these cases apart.
                return 0L;
            }
            // Parses the element text as a Java long.
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "activationTime" element
     */
    public org.apache.xmlbeans.XmlLong xgetActivationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            // Returns the XmlLong node, or null when the element does not exist.
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(ACTIVATIONTIME$18, 0);
            return target;
        }
    }
    
    /**
     * True if has "activationTime" element
     */
    public boolean isSetActivationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts activationTime children to report presence.
            return get_store().count_elements(ACTIVATIONTIME$18) != 0;
        }
    }
    
    /**
     * Sets the "activationTime" element
     */
    public void setActivationTime(long activationTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The existing activationTime child is reused, so setting a new time replaces the old
            // one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACTIVATIONTIME$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACTIVATIONTIME$18);
            }
            // Writes the long into the element found or created above.
            target.setLongValue(activationTime);
        }
    }
    
    /**
     * Sets (as xml) the "activationTime" element
     */
    public void xsetActivationTime(org.apache.xmlbeans.XmlLong activationTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(ACTIVATIONTIME$18, 0);
            if (target == null)
            {
                // Creates the activationTime node when missing, then assigns the caller's XmlLong
                // value.
                target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(ACTIVATIONTIME$18);
            }
            target.set(activationTime);
        }
    }
    
    /**
     * Unsets the "activationTime" element
     */
    public void unsetActivationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first activationTime child; the getter then returns 0L if none is left.
            get_store().remove_element(ACTIVATIONTIME$18, 0);
        }
    }
    
    /**
     * Gets the "deactivationTime" element
     */
    public long getDeactivationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first deactivationTime child, with the same lookup contract as
            // activationTime.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEACTIVATIONTIME$20, 0);
            if (target == null)
            {
                // Missing maps to 0L, indistinguishable from a stored zero without
                // isSetDeactivationTime.
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "deactivationTime" element
     */
    public org.apache.xmlbeans.XmlLong xgetDeactivationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            // Returns the XmlLong node for deactivationTime, or null.
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(DEACTIVATIONTIME$20, 0);
            return target;
        }
    }
    
    /**
     * True if has "deactivationTime" element
     */
    public boolean isSetDeactivationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any positive count of deactivationTime children.
            return get_store().count_elements(DEACTIVATIONTIME$20) != 0;
        }
    }
    
    /**
     * Sets the "deactivationTime" element
     */
    public void setDeactivationTime(long deactivationTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create so repeated sets update one deactivationTime element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEACTIVATIONTIME$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DEACTIVATIONTIME$20);
            }
            // Stores the long value as element text.
            target.setLongValue(deactivationTime);
        }
    }
    
    /**
     * Sets (as xml) the "deactivationTime" element
     */
    public void xsetDeactivationTime(org.apache.xmlbeans.XmlLong deactivationTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(DEACTIVATIONTIME$20, 0);
            if (target == null)
            {
                // Adds a deactivationTime node on first use before assigning the caller's value.
                target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(DEACTIVATIONTIME$20);
            }
            target.set(deactivationTime);
        }
    }
    
    /**
     * Unsets the "deactivationTime" element
     */
    public void unsetDeactivationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first deactivationTime child.
            get_store().remove_element(DEACTIVATIONTIME$20, 0);
        }
    }
    
    /**
     * Gets the "variableTrackingLevel" element
     */
    public java.lang.String getVariableTrackingLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first variableTrackingLevel child, null when missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VARIABLETRACKINGLEVEL$22, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "variableTrackingLevel" element
     */
    public org.apache.xmlbeans.XmlString xgetVariableTrackingLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the raw node for variableTrackingLevel, or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VARIABLETRACKINGLEVEL$22, 0);
            return target;
        }
    }
    
    /**
     * True if has "variableTrackingLevel" element
     */
    public boolean isSetVariableTrackingLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check by child count, unlike trackingLevel, which has no such method in
            // this class.
            return get_store().count_elements(VARIABLETRACKINGLEVEL$22) != 0;
        }
    }
    
    /**
     * Sets the "variableTrackingLevel" element
     */
    public void setVariableTrackingLevel(java.lang.String variableTrackingLevel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first existing variableTrackingLevel child is reused, so repeated sets do not
            // add duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VARIABLETRACKINGLEVEL$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VARIABLETRACKINGLEVEL$22);
            }
            // Writes the level as text, with no check of its value here.
            target.setStringValue(variableTrackingLevel);
        }
    }
    
    /**
     * Sets (as xml) the "variableTrackingLevel" element
     */
    public void xsetVariableTrackingLevel(org.apache.xmlbeans.XmlString variableTrackingLevel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VARIABLETRACKINGLEVEL$22, 0);
            if (target == null)
            {
                // Creates the node when missing, then assigns the caller's XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(VARIABLETRACKINGLEVEL$22);
            }
            target.set(variableTrackingLevel);
        }
    }
    
    /**
     * Unsets the "variableTrackingLevel" element
     */
    public void unsetVariableTrackingLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first variableTrackingLevel child, after which the getter returns null
            // if none remains.
            get_store().remove_element(VARIABLETRACKINGLEVEL$22, 0);
        }
    }
    
    /**
     * Gets the "serviceURI" attribute
     */
    public java.lang.String getServiceURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Attribute lookup takes no index because an XML element can carry a given attribute
            // at most once; the result is null when serviceURI is not present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SERVICEURI$24);
            if (target == null)
            {
                // Null signals a missing attribute; this class offers no isSet or unset method for
                // serviceURI.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "serviceURI" attribute
     */
    public org.apache.xmlbeans.XmlString xgetServiceURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the attribute's XmlString node, or null when it is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SERVICEURI$24);
            return target;
        }
    }
    
    /**
     * Sets the "serviceURI" attribute
     */
    public void setServiceURI(java.lang.String serviceURI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the existing attribute, so a second set changes its value instead of
            // attempting to add it again.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SERVICEURI$24);
            if (target == null)
            {
                // The attribute is added only when the lookup above found none.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SERVICEURI$24);
            }
            // Writes the URI text into the attribute value.
            target.setStringValue(serviceURI);
        }
    }
    
    /**
     * Sets (as xml) the "serviceURI" attribute
     */
    public void xsetServiceURI(org.apache.xmlbeans.XmlString serviceURI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SERVICEURI$24);
            if (target == null)
            {
                // Adds the serviceURI attribute on demand before assigning the caller's XmlString
                // to it.
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(SERVICEURI$24);
            }
            target.set(serviceURI);
        }
    }
}
