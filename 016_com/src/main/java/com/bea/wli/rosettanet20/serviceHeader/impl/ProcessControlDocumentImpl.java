/*
 * Wraps a ProcessControl element and its nine child elements, reading and writing them through the
 * XmlBeans store that the base class owns. The outer class holds the one ProcessControl element.
 * The nested ProcessControlImpl reaches each child through a QName constant. Its getters return
 * null when a child is missing, its setters reuse the first existing child or create one, and its
 * addNew methods append without looking. Four of the children also have isSet and unset methods,
 * which count and remove children by name. Every accessor locks the store's monitor and checks
 * that the object is still attached before touching the store.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.ActivityControlDocument;
import com.bea.wli.rosettanet20.serviceHeader.KnownInitiatingPartnerDocument;
import com.bea.wli.rosettanet20.serviceHeader.PartnerDefinedPIPPayloadBindingIdDocument;
import com.bea.wli.rosettanet20.serviceHeader.PipCodeDocument;
import com.bea.wli.rosettanet20.serviceHeader.PipInstanceIdDocument;
import com.bea.wli.rosettanet20.serviceHeader.PipVersionDocument;
import com.bea.wli.rosettanet20.serviceHeader.ProcessControlDocument;
import com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceSpecificationDocument;
import com.bea.wli.rosettanet20.serviceHeader.UnknownInitiatingPartnerDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * A document containing one ProcessControl(@http://www.bea.com/wli/rosettanet20/ServiceHeader) element.
 *
 * This is a complex type.
 */
public class ProcessControlDocumentImpl extends XmlComplexContentImpl implements ProcessControlDocument
{
    
    /**
     * The schema type given here is what the base class uses to type this element's content.
     */
    public ProcessControlDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the document's single top-level element; the lookups and inserts below match on it.
     */
    private static final QName PROCESSCONTROL$0 = 
        new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "ProcessControl");
    
    
    /**
     * Gets the "ProcessControl" element
     */
    public ProcessControlDocument.ProcessControl getProcessControl()
    {
        // All accessors synchronize on the same store monitor, so a read here cannot see a
        // half-finished set or add from another thread.
        synchronized (monitor())
        {
            check_orphaned();
            ProcessControlDocument.ProcessControl target = null;
            // Returns the first ProcessControl child, or null when the document has none yet.
            target = (ProcessControlDocument.ProcessControl)get_store().find_element_user(PROCESSCONTROL$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ProcessControl" element
     */
    public void setProcessControl(ProcessControlDocument.ProcessControl processControl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProcessControlDocument.ProcessControl target = null;
            // Finding first and adding only when absent keeps the document at one ProcessControl
            // across repeated setProcessControl calls.
            target = (ProcessControlDocument.ProcessControl)get_store().find_element_user(PROCESSCONTROL$0, 0);
            if (target == null)
            {
                target = (ProcessControlDocument.ProcessControl)get_store().add_element_user(PROCESSCONTROL$0);
            }
            // Copies the argument's content into the stored element, replacing whatever it held;
            // the argument itself stays separate from this document.
            target.set(processControl);
        }
    }
    
    /**
     * Appends and returns a new empty "ProcessControl" element
     */
    public ProcessControlDocument.ProcessControl addNewProcessControl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProcessControlDocument.ProcessControl target = null;
            // Appends unconditionally. After setProcessControl or an earlier addNew, the document
            // holds two ProcessControl elements, and getProcessControl still returns the first.
            target = (ProcessControlDocument.ProcessControl)get_store().add_element_user(PROCESSCONTROL$0);
            return target;
        }
    }
    /**
     * An XML ProcessControl(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class ProcessControlImpl extends XmlComplexContentImpl implements ProcessControlDocument.ProcessControl
    {
        
        public ProcessControlImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name constants for the nine children. Each accessor passes one of them to the store, so
         * a wrong name here makes that child unreachable: finds return null.
         */
        private static final QName ACTIVITYCONTROL$0 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "ActivityControl");
        private static final QName GLOBALUSAGECODE$2 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "GlobalUsageCode");
        private static final QName PARTNERDEFINEDPIPPAYLOADBINDINGID$4 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "partnerDefinedPIPPayloadBindingId");
        private static final QName PIPCODE$6 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "pipCode");
        private static final QName PIPINSTANCEID$8 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "pipInstanceId");
        private static final QName PIPVERSION$10 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "pipVersion");
        private static final QName QUALITYOFSERVICESPECIFICATION$12 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "QualityOfServiceSpecification");
        private static final QName KNOWNINITIATINGPARTNER$14 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "KnownInitiatingPartner");
        private static final QName UNKNOWNINITIATINGPARTNER$16 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "UnknownInitiatingPartner");
        
        
        /**
         * Gets the "ActivityControl" element
         */
        public ActivityControlDocument.ActivityControl getActivityControl()
        {
            // Every accessor in this class starts the same way, by locking the monitor and then
            // calling check_orphaned, which throws when this ProcessControl has been removed from
            // its document.
            synchronized (monitor())
            {
                check_orphaned();
                ActivityControlDocument.ActivityControl target = null;
                // ActivityControl has no isSet method, so a null from this getter is how a caller
                // learns that the child is missing.
                target = (ActivityControlDocument.ActivityControl)get_store().find_element_user(ACTIVITYCONTROL$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "ActivityControl" element
         */
        public void setActivityControl(ActivityControlDocument.ActivityControl activityControl)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ActivityControlDocument.ActivityControl target = null;
                // If an ActivityControl exists, it is overwritten in place; otherwise one is
                // appended. The child count goes from 0 to 1 here but never past 1.
                target = (ActivityControlDocument.ActivityControl)get_store().find_element_user(ACTIVITYCONTROL$0, 0);
                if (target == null)
                {
                    target = (ActivityControlDocument.ActivityControl)get_store().add_element_user(ACTIVITYCONTROL$0);
                }
                target.set(activityControl);
            }
        }
        
        /**
         * Appends and returns a new empty "ActivityControl" element
         */
        public ActivityControlDocument.ActivityControl addNewActivityControl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ActivityControlDocument.ActivityControl target = null;
                // With one ActivityControl already present, this raises the count to 2, and only
                // the first is reached by the get and set methods.
                target = (ActivityControlDocument.ActivityControl)get_store().add_element_user(ACTIVITYCONTROL$0);
                return target;
            }
        }

        /**
         * Gets the "GlobalUsageCode" element
         */
        public java.lang.String getGlobalUsageCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // GlobalUsageCode is a text child, so the store node is read as a SimpleValue
                // rather than as a complex type.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBALUSAGECODE$2, 0);
                if (target == null)
                {
                    return null;
                }
                // Yields the element's text content; an empty element gives an empty string, while
                // a missing element gives null from the branch above.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "GlobalUsageCode" element
         */
        public org.apache.xmlbeans.XmlString xgetGlobalUsageCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Unlike getGlobalUsageCode, this returns the typed XmlString node, or null when
                // absent, and edits made through it change the document directly.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GLOBALUSAGECODE$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "GlobalUsageCode" element
         */
        public void setGlobalUsageCode(java.lang.String globalUsageCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Setting text on the first GlobalUsageCode, or on a freshly appended one, keeps a
                // single element. For example, two calls with different strings leave one element
                // holding the second string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBALUSAGECODE$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GLOBALUSAGECODE$2);
                }
                target.setStringValue(globalUsageCode);
            }
        }
        
        /**
         * Sets (as xml) the "GlobalUsageCode" element
         */
        public void xsetGlobalUsageCode(org.apache.xmlbeans.XmlString globalUsageCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GLOBALUSAGECODE$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(GLOBALUSAGECODE$2);
                }
                // The typed value is copied into the target. GlobalUsageCode has no addNew method,
                // so xset and set are the only ways this class creates it.
                target.set(globalUsageCode);
            }
        }
        
        /**
         * Gets the "partnerDefinedPIPPayloadBindingId" element
         */
        public PartnerDefinedPIPPayloadBindingIdDocument.PartnerDefinedPIPPayloadBindingId getPartnerDefinedPIPPayloadBindingId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PartnerDefinedPIPPayloadBindingIdDocument.PartnerDefinedPIPPayloadBindingId target = null;
                // Returns the first partnerDefinedPIPPayloadBindingId, or null when unset;
                // isSetPartnerDefinedPIPPayloadBindingId answers the same question without
                // fetching the node.
                target = (PartnerDefinedPIPPayloadBindingIdDocument.PartnerDefinedPIPPayloadBindingId)get_store().find_element_user(PARTNERDEFINEDPIPPAYLOADBINDINGID$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "partnerDefinedPIPPayloadBindingId" element
         */
        public boolean isSetPartnerDefinedPIPPayloadBindingId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts matching children rather than fetching one: a count of 0 gives false, and
                // a count of 1 or more gives true.
                return get_store().count_elements(PARTNERDEFINEDPIPPAYLOADBINDINGID$4) != 0;
            }
        }
        
        /**
         * Sets the "partnerDefinedPIPPayloadBindingId" element
         */
        public void setPartnerDefinedPIPPayloadBindingId(PartnerDefinedPIPPayloadBindingIdDocument.PartnerDefinedPIPPayloadBindingId partnerDefinedPIPPayloadBindingId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PartnerDefinedPIPPayloadBindingIdDocument.PartnerDefinedPIPPayloadBindingId target = null;
                target = (PartnerDefinedPIPPayloadBindingIdDocument.PartnerDefinedPIPPayloadBindingId)get_store().find_element_user(PARTNERDEFINEDPIPPAYLOADBINDINGID$4, 0);
                // Reuses the first existing element, so a set after addNew edits that element
                // instead of adding a second.
                if (target == null)
                {
                    target = (PartnerDefinedPIPPayloadBindingIdDocument.PartnerDefinedPIPPayloadBindingId)get_store().add_element_user(PARTNERDEFINEDPIPPAYLOADBINDINGID$4);
                }
                // The argument's content is copied, and the caller's object is not attached to
                // this document by the call.
                target.set(partnerDefinedPIPPayloadBindingId);
            }
        }
        
        /**
         * Appends and returns a new empty "partnerDefinedPIPPayloadBindingId" element
         */
        public PartnerDefinedPIPPayloadBindingIdDocument.PartnerDefinedPIPPayloadBindingId addNewPartnerDefinedPIPPayloadBindingId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PartnerDefinedPIPPayloadBindingIdDocument.PartnerDefinedPIPPayloadBindingId target = null;
                // Adds a fresh, empty child even when one exists, raising the count that
                // isSetPartnerDefinedPIPPayloadBindingId checks.
                target = (PartnerDefinedPIPPayloadBindingIdDocument.PartnerDefinedPIPPayloadBindingId)get_store().add_element_user(PARTNERDEFINEDPIPPAYLOADBINDINGID$4);
                return target;
            }
        }
        
        /**
         * Unsets the "partnerDefinedPIPPayloadBindingId" element
         */
        public void unsetPartnerDefinedPIPPayloadBindingId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first matching child. If addNew had produced two, one remains
                // and isSet still returns true.
                get_store().remove_element(PARTNERDEFINEDPIPPAYLOADBINDINGID$4, 0);
            }
        }
        
        /**
         * Gets the "pipCode" element
         */
        public PipCodeDocument.PipCode getPipCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PipCodeDocument.PipCode target = null;
                // Returns the first pipCode child as its typed interface; with no isSet method for
                // pipCode, null is the only absence signal.
                target = (PipCodeDocument.PipCode)get_store().find_element_user(PIPCODE$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "pipCode" element
         */
        public void setPipCode(PipCodeDocument.PipCode pipCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PipCodeDocument.PipCode target = null;
                // Follows the same find-or-add rule as the other setters: any number of setPipCode
                // calls result in at most one pipCode, though addNewPipCode can still add more.
                target = (PipCodeDocument.PipCode)get_store().find_element_user(PIPCODE$6, 0);
                if (target == null)
                {
                    target = (PipCodeDocument.PipCode)get_store().add_element_user(PIPCODE$6);
                }
                target.set(pipCode);
            }
        }
        
        /**
         * Appends and returns a new empty "pipCode" element
         */
        public PipCodeDocument.PipCode addNewPipCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PipCodeDocument.PipCode target = null;
                // Appends a new empty pipCode for the caller to fill in through the returned
                // object.
                target = (PipCodeDocument.PipCode)get_store().add_element_user(PIPCODE$6);
                return target;
            }
        }
        
        /**
         * Gets the "pipInstanceId" element
         */
        public PipInstanceIdDocument.PipInstanceId getPipInstanceId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PipInstanceIdDocument.PipInstanceId target = null;
                // Returns the first pipInstanceId, or null when the child is missing.
                target = (PipInstanceIdDocument.PipInstanceId)get_store().find_element_user(PIPINSTANCEID$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "pipInstanceId" element
         */
        public void setPipInstanceId(PipInstanceIdDocument.PipInstanceId pipInstanceId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PipInstanceIdDocument.PipInstanceId target = null;
                // Overwrites the existing pipInstanceId when there is one, and appends one only
                // when the lookup found none.
                target = (PipInstanceIdDocument.PipInstanceId)get_store().find_element_user(PIPINSTANCEID$8, 0);
                if (target == null)
                {
                    target = (PipInstanceIdDocument.PipInstanceId)get_store().add_element_user(PIPINSTANCEID$8);
                }
                target.set(pipInstanceId);
            }
        }
        
        /**
         * Appends and returns a new empty "pipInstanceId" element
         */
        public PipInstanceIdDocument.PipInstanceId addNewPipInstanceId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PipInstanceIdDocument.PipInstanceId target = null;
                // Each call adds another pipInstanceId. For example, three calls on an empty
                // ProcessControl leave three, of which the getter sees only the first.
                target = (PipInstanceIdDocument.PipInstanceId)get_store().add_element_user(PIPINSTANCEID$8);
                return target;
            }
        }
        
        /**
         * Gets the "pipVersion" element
         */
        public PipVersionDocument.PipVersion getPipVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PipVersionDocument.PipVersion target = null;
                // Returns the same PipVersion type that PipVersionDocumentImpl wraps, found here
                // as a child of ProcessControl rather than as a top-level element.
                target = (PipVersionDocument.PipVersion)get_store().find_element_user(PIPVERSION$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "pipVersion" element
         */
        public void setPipVersion(PipVersionDocument.PipVersion pipVersion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PipVersionDocument.PipVersion target = null;
                // Looks up the first pipVersion before deciding to append, so an existing one is
                // reused.
                target = (PipVersionDocument.PipVersion)get_store().find_element_user(PIPVERSION$10, 0);
                if (target == null)
                {
                    target = (PipVersionDocument.PipVersion)get_store().add_element_user(PIPVERSION$10);
                }
                // Copies the whole pipVersion content, including its VersionIdentifier child, into
                // the stored element.
                target.set(pipVersion);
            }
        }
        
        /**
         * Appends and returns a new empty "pipVersion" element
         */
        public PipVersionDocument.PipVersion addNewPipVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PipVersionDocument.PipVersion target = null;
                // Appends without checking, so this can produce a second pipVersion alongside one
                // made by setPipVersion.
                target = (PipVersionDocument.PipVersion)get_store().add_element_user(PIPVERSION$10);
                return target;
            }
        }
        
        /**
         * Gets the "QualityOfServiceSpecification" element
         */
        public QualityOfServiceSpecificationDocument.QualityOfServiceSpecification getQualityOfServiceSpecification()
        {
            synchronized (monitor())
            {
                check_orphaned();
                QualityOfServiceSpecificationDocument.QualityOfServiceSpecification target = null;
                // Null here means there is no QualityOfServiceSpecification child;
                // isSetQualityOfServiceSpecification gives the same answer as a boolean.
                target = (QualityOfServiceSpecificationDocument.QualityOfServiceSpecification)get_store().find_element_user(QUALITYOFSERVICESPECIFICATION$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "QualityOfServiceSpecification" element
         */
        public boolean isSetQualityOfServiceSpecification()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A nonzero count makes this true, not a nonempty element, so an empty element
                // appended by addNew counts as set.
                return get_store().count_elements(QUALITYOFSERVICESPECIFICATION$12) != 0;
            }
        }
        
        /**
         * Sets the "QualityOfServiceSpecification" element
         */
        public void setQualityOfServiceSpecification(QualityOfServiceSpecificationDocument.QualityOfServiceSpecification qualityOfServiceSpecification)
        {
            synchronized (monitor())
            {
                check_orphaned();
                QualityOfServiceSpecificationDocument.QualityOfServiceSpecification target = null;
                target = (QualityOfServiceSpecificationDocument.QualityOfServiceSpecification)get_store().find_element_user(QUALITYOFSERVICESPECIFICATION$12, 0);
                // Reuses the first QualityOfServiceSpecification if present, and otherwise appends
                // one before copying the argument in.
                if (target == null)
                {
                    target = (QualityOfServiceSpecificationDocument.QualityOfServiceSpecification)get_store().add_element_user(QUALITYOFSERVICESPECIFICATION$12);
                }
                target.set(qualityOfServiceSpecification);
            }
        }
        
        /**
         * Appends and returns a new empty "QualityOfServiceSpecification" element
         */
        public QualityOfServiceSpecificationDocument.QualityOfServiceSpecification addNewQualityOfServiceSpecification()
        {
            synchronized (monitor())
            {
                check_orphaned();
                QualityOfServiceSpecificationDocument.QualityOfServiceSpecification target = null;
                // Appends an empty QualityOfServiceSpecification; from then on
                // isSetQualityOfServiceSpecification returns true.
                target = (QualityOfServiceSpecificationDocument.QualityOfServiceSpecification)get_store().add_element_user(QUALITYOFSERVICESPECIFICATION$12);
                return target;
            }
        }
        
        /**
         * Unsets the "QualityOfServiceSpecification" element
         */
        public void unsetQualityOfServiceSpecification()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the first QualityOfServiceSpecification child. With exactly one present,
                // isSet turns false afterwards.
                get_store().remove_element(QUALITYOFSERVICESPECIFICATION$12, 0);
            }
        }
        
        /**
         * Gets the "KnownInitiatingPartner" element
         */
        public KnownInitiatingPartnerDocument.KnownInitiatingPartner getKnownInitiatingPartner()
        {
            synchronized (monitor())
            {
                check_orphaned();
                KnownInitiatingPartnerDocument.KnownInitiatingPartner target = null;
                // Returns the first KnownInitiatingPartner or null. Nothing in this class checks
                // it against UnknownInitiatingPartner, so both may be present at once.
                target = (KnownInitiatingPartnerDocument.KnownInitiatingPartner)get_store().find_element_user(KNOWNINITIATINGPARTNER$14, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "KnownInitiatingPartner" element
         */
        public boolean isSetKnownInitiatingPartner()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one KnownInitiatingPartner exists, even one just appended and
                // still empty.
                return get_store().count_elements(KNOWNINITIATINGPARTNER$14) != 0;
            }
        }
        
        /**
         * Sets the "KnownInitiatingPartner" element
         */
        public void setKnownInitiatingPartner(KnownInitiatingPartnerDocument.KnownInitiatingPartner knownInitiatingPartner)
        {
            synchronized (monitor())
            {
                check_orphaned();
                KnownInitiatingPartnerDocument.KnownInitiatingPartner target = null;
                target = (KnownInitiatingPartnerDocument.KnownInitiatingPartner)get_store().find_element_user(KNOWNINITIATINGPARTNER$14, 0);
                // Finds the first KnownInitiatingPartner and appends one only when none exists,
                // keeping repeated sets to a single element.
                if (target == null)
                {
                    target = (KnownInitiatingPartnerDocument.KnownInitiatingPartner)get_store().add_element_user(KNOWNINITIATINGPARTNER$14);
                }
                target.set(knownInitiatingPartner);
            }
        }
        
        /**
         * Appends and returns a new empty "KnownInitiatingPartner" element
         */
        public KnownInitiatingPartnerDocument.KnownInitiatingPartner addNewKnownInitiatingPartner()
        {
            synchronized (monitor())
            {
                check_orphaned();
                KnownInitiatingPartnerDocument.KnownInitiatingPartner target = null;
                // Adds another KnownInitiatingPartner each time it is called, whatever is already
                // present.
                target = (KnownInitiatingPartnerDocument.KnownInitiatingPartner)get_store().add_element_user(KNOWNINITIATINGPARTNER$14);
                return target;
            }
        }
        
        /**
         * Unsets the "KnownInitiatingPartner" element
         */
        public void unsetKnownInitiatingPartner()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first KnownInitiatingPartner by index 0; a second one, if present,
                // becomes the first.
                get_store().remove_element(KNOWNINITIATINGPARTNER$14, 0);
            }
        }
        
        /**
         * Gets the "UnknownInitiatingPartner" element
         */
        public UnknownInitiatingPartnerDocument.UnknownInitiatingPartner getUnknownInitiatingPartner()
        {
            synchronized (monitor())
            {
                check_orphaned();
                UnknownInitiatingPartnerDocument.UnknownInitiatingPartner target = null;
                // Returns null when no UnknownInitiatingPartner exists, matching a false result
                // from isSetUnknownInitiatingPartner.
                target = (UnknownInitiatingPartnerDocument.UnknownInitiatingPartner)get_store().find_element_user(UNKNOWNINITIATINGPARTNER$16, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "UnknownInitiatingPartner" element
         */
        public boolean isSetUnknownInitiatingPartner()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts UnknownInitiatingPartner children: 0 gives false, and any other count
                // gives true.
                return get_store().count_elements(UNKNOWNINITIATINGPARTNER$16) != 0;
            }
        }
        
        /**
         * Sets the "UnknownInitiatingPartner" element
         */
        public void setUnknownInitiatingPartner(UnknownInitiatingPartnerDocument.UnknownInitiatingPartner unknownInitiatingPartner)
        {
            synchronized (monitor())
            {
                check_orphaned();
                UnknownInitiatingPartnerDocument.UnknownInitiatingPartner target = null;
                target = (UnknownInitiatingPartnerDocument.UnknownInitiatingPartner)get_store().find_element_user(UNKNOWNINITIATINGPARTNER$16, 0);
                // Appends an UnknownInitiatingPartner only when the lookup found none, so an
                // existing one is overwritten rather than duplicated.
                if (target == null)
                {
                    target = (UnknownInitiatingPartnerDocument.UnknownInitiatingPartner)get_store().add_element_user(UNKNOWNINITIATINGPARTNER$16);
                }
                // Copies the argument's content into the stored element instead of inserting the
                // argument itself.
                target.set(unknownInitiatingPartner);
            }
        }
        
        /**
         * Appends and returns a new empty "UnknownInitiatingPartner" element
         */
        public UnknownInitiatingPartnerDocument.UnknownInitiatingPartner addNewUnknownInitiatingPartner()
        {
            synchronized (monitor())
            {
                check_orphaned();
                UnknownInitiatingPartnerDocument.UnknownInitiatingPartner target = null;
                // Appends an empty UnknownInitiatingPartner, even if KnownInitiatingPartner or
                // another UnknownInitiatingPartner is already present.
                target = (UnknownInitiatingPartnerDocument.UnknownInitiatingPartner)get_store().add_element_user(UNKNOWNINITIATINGPARTNER$16);
                return target;
            }
        }
        
        /**
         * Unsets the "UnknownInitiatingPartner" element
         */
        public void unsetUnknownInitiatingPartner()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first UnknownInitiatingPartner by index 0, leaving
                // KnownInitiatingPartner and all other children untouched.
                get_store().remove_element(UNKNOWNINITIATINGPARTNER$16, 0);
            }
        }
    }
}
