/*
 * XML Type:  assignmentInstructionsType
 * Namespace: http://www.bea.com/wli/worklist/xml
 * Java type: com.bea.wli.worklist.xml.AssignmentInstructionsType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.worklist.xml.impl;
/**
 * An XML assignmentInstructionsType(@http://www.bea.com/wli/worklist/xml).
 *
 * This is a complex type.
 */
public class AssignmentInstructionsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.worklist.xml.AssignmentInstructionsType
{
    private static final long serialVersionUID = 1L;
    
    public AssignmentInstructionsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Binds this instance to the given schema type; the base class then supplies the store,
        // lock and orphan check that every accessor below relies on.
        super(sType);
    }
    
    /**
     * Each accessor finds its child element by this namespace-qualified name, so the namespace and
     * local name must match the instance document exactly or getters see the element as absent.
     */
    private static final javax.xml.namespace.QName ASSIGNEELIST$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "assigneeList");
    private static final javax.xml.namespace.QName CANDIDATELISTHANDLING$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "candidateListHandling");
    private static final javax.xml.namespace.QName LOADBALANCINGAVAILABILITYCHECKENABLED$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "loadBalancingAvailabilityCheckEnabled");
    
    
    /**
     * Gets the "assigneeList" element
     */
    public com.bea.wli.worklist.xml.AssigneeListType getAssigneeList()
    {
        // Every accessor locks the shared monitor, so a lookup and any follow-up add, read or
        // write on this object happen as one step against other accessors on the same document.
        synchronized (monitor())
        {
            // Runs before any store access so that a call on an object detached from its document
            // fails at once instead of reading stale data.
            check_orphaned();
            com.bea.wli.worklist.xml.AssigneeListType target = null;
            // Index 0 picks the first assigneeList child; null comes back when there is none, and
            // the check below hands that null to the caller.
            target = (com.bea.wli.worklist.xml.AssigneeListType)get_store().find_element_user(ASSIGNEELIST$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "assigneeList" element
     */
    public boolean isSetAssigneeList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests for a nonzero count rather than exactly one, so this is true whenever at least
            // one assigneeList child exists.
            return get_store().count_elements(ASSIGNEELIST$0) != 0;
        }
    }
    
    /**
     * Sets the "assigneeList" element
     */
    public void setAssigneeList(com.bea.wli.worklist.xml.AssigneeListType assigneeList)
    {
        // Delegates to the base-class helper with index 0 and the singleton kind, so the call
        // targets the one assigneeList slot rather than appending another.
        generatedSetterHelperImpl(assigneeList, ASSIGNEELIST$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "assigneeList" element
     */
    public com.bea.wli.worklist.xml.AssigneeListType addNewAssigneeList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.AssigneeListType target = null;
            // add_element_user appends a new element even when one already exists, so calling this
            // twice leaves two assigneeList children while getAssigneeList keeps returning the
            // first.
            target = (com.bea.wli.worklist.xml.AssigneeListType)get_store().add_element_user(ASSIGNEELIST$0);
            return target;
        }
    }
    
    /**
     * Unsets the "assigneeList" element
     */
    public void unsetAssigneeList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0; any later duplicates stay in place.
            get_store().remove_element(ASSIGNEELIST$0, 0);
        }
    }
    
    /**
     * Gets the "candidateListHandling" element
     */
    public com.bea.wli.worklist.xml.CandidateListHandlingType.Enum getCandidateListHandling()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CANDIDATELISTHANDLING$2, 0);
            if (target == null)
            {
                return null;
            }
            // The element's value is read as an enum and cast to the generated enum type; an
            // absent element has already returned null above.
            return (com.bea.wli.worklist.xml.CandidateListHandlingType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "candidateListHandling" element
     */
    public com.bea.wli.worklist.xml.CandidateListHandlingType xgetCandidateListHandling()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.CandidateListHandlingType target = null;
            // Returns the element object from the store, or null when absent, letting callers work
            // with the XML value instead of the enum constant.
            target = (com.bea.wli.worklist.xml.CandidateListHandlingType)get_store().find_element_user(CANDIDATELISTHANDLING$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "candidateListHandling" element
     */
    public boolean isSetCandidateListHandling()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CANDIDATELISTHANDLING$2) != 0;
        }
    }
    
    /**
     * Sets the "candidateListHandling" element
     */
    public void setCandidateListHandling(com.bea.wli.worklist.xml.CandidateListHandlingType.Enum candidateListHandling)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CANDIDATELISTHANDLING$2, 0);
            // Find-then-add means the first call creates the element and later calls overwrite it
            // in place instead of adding duplicates.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CANDIDATELISTHANDLING$2);
            }
            // Writes onto whichever element was found or just created while still holding the
            // lock, so another accessor on this object cannot run between the lookup and the
            // write.
            target.setEnumValue(candidateListHandling);
        }
    }
    
    /**
     * Sets (as xml) the "candidateListHandling" element
     */
    public void xsetCandidateListHandling(com.bea.wli.worklist.xml.CandidateListHandlingType candidateListHandling)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.CandidateListHandlingType target = null;
            target = (com.bea.wli.worklist.xml.CandidateListHandlingType)get_store().find_element_user(CANDIDATELISTHANDLING$2, 0);
            if (target == null)
            {
                target = (com.bea.wli.worklist.xml.CandidateListHandlingType)get_store().add_element_user(CANDIDATELISTHANDLING$2);
            }
            // Same find-or-create step as the enum setter, but the value comes from the given XML
            // object through set rather than from an enum constant.
            target.set(candidateListHandling);
        }
    }
    
    /**
     * Unsets the "candidateListHandling" element
     */
    public void unsetCandidateListHandling()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CANDIDATELISTHANDLING$2, 0);
        }
    }
    
    /**
     * Gets the "loadBalancingAvailabilityCheckEnabled" element
     */
    public boolean getLoadBalancingAvailabilityCheckEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOADBALANCINGAVAILABILITYCHECKENABLED$4, 0);
            if (target == null)
            {
                // A missing element reads as false, the same as an explicit false; for example an
                // empty instance and one holding false both return false here, so use
                // isSetLoadBalancingAvailabilityCheckEnabled to tell them apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "loadBalancingAvailabilityCheckEnabled" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetLoadBalancingAvailabilityCheckEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Unlike the plain getter, this returns null rather than false when the element is
            // absent.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(LOADBALANCINGAVAILABILITYCHECKENABLED$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "loadBalancingAvailabilityCheckEnabled" element
     */
    public boolean isSetLoadBalancingAvailabilityCheckEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LOADBALANCINGAVAILABILITYCHECKENABLED$4) != 0;
        }
    }
    
    /**
     * Sets the "loadBalancingAvailabilityCheckEnabled" element
     */
    public void setLoadBalancingAvailabilityCheckEnabled(boolean loadBalancingAvailabilityCheckEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOADBALANCINGAVAILABILITYCHECKENABLED$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOADBALANCINGAVAILABILITYCHECKENABLED$4);
            }
            // Stores the Java boolean through setBooleanValue; after this call
            // isSetLoadBalancingAvailabilityCheckEnabled is true even when the value written is
            // false.
            target.setBooleanValue(loadBalancingAvailabilityCheckEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "loadBalancingAvailabilityCheckEnabled" element
     */
    public void xsetLoadBalancingAvailabilityCheckEnabled(org.apache.xmlbeans.XmlBoolean loadBalancingAvailabilityCheckEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(LOADBALANCINGAVAILABILITYCHECKENABLED$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(LOADBALANCINGAVAILABILITYCHECKENABLED$4);
            }
            // Writes the given XmlBoolean's value onto the found or newly added element.
            target.set(loadBalancingAvailabilityCheckEnabled);
        }
    }
    
    /**
     * Unsets the "loadBalancingAvailabilityCheckEnabled" element
     */
    public void unsetLoadBalancingAvailabilityCheckEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // When only one such element existed, the plain getter then falls back to false and
            // the xget form returns null.
            get_store().remove_element(LOADBALANCINGAVAILABILITYCHECKENABLED$4, 0);
        }
    }
}
