/*
 * An XML document type.
 * Localname: JmsEventGenerator
 * Namespace: http://www.bea.com/wli/eventGenerator
 * Java type: com.bea.wli.eventGenerator.JmsEventGeneratorDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.eventGenerator.impl;
/**
 * A document containing one JmsEventGenerator(@http://www.bea.com/wli/eventGenerator) element.
 *
 * This is a complex type.
 */
public class JmsEventGeneratorDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.eventGenerator.JmsEventGeneratorDocument
{
    /**
     * Fixed serialization version, so serialized instances do not rely on a version that the
     * runtime would otherwise compute from the class shape.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The XMLBeans type system builds instances and passes in the schema type. That type decides
     * which child elements the store accepts for this document.
     */
    public JmsEventGeneratorDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used for every store lookup of the root child. Both the namespace and the
     * local name must match, so an element with the same local name in another namespace is not
     * found.
     */
    private static final javax.xml.namespace.QName JMSEVENTGENERATOR$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "JmsEventGenerator");
    
    
    /**
     * Gets the "JmsEventGenerator" element
     */
    public com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator getJmsEventGenerator()
    {
        // Each accessor locks the document's shared monitor, so reading or changing the store
        // cannot interleave with another thread working on the same tree.
        synchronized (monitor())
        {
            // Runs before any store access. If this object has been detached from its document,
            // the call fails here instead of touching a store it no longer belongs to.
            check_orphaned();
            com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator target = null;
            // Index 0 asks for the first matching child. The cast depends on the schema binding
            // that element to the JmsEventGenerator type.
            target = (com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator)get_store().find_element_user(JMSEVENTGENERATOR$0, 0);
            // A missing element comes back as null rather than an exception, so callers must test
            // the result before reading fields through it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "JmsEventGenerator" element
     */
    public void setJmsEventGenerator(com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator jmsEventGenerator)
    {
        // The singleton setter kind makes the helper target the first matching child, creating it
        // when it is missing, instead of appending another root child next to an existing one.
        generatedSetterHelperImpl(jmsEventGenerator, JMSEVENTGENERATOR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "JmsEventGenerator" element
     */
    public com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator addNewJmsEventGenerator()
    {
        // The lock covers both the orphan check and the append, so no other thread changes the
        // tree between them.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator target = null;
            // This creates a fresh child and does not look for an existing one as the getter does.
            // Calling it while a JmsEventGenerator is already present therefore leaves two of
            // them, so call getJmsEventGenerator first when one may exist.
            target = (com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator)get_store().add_element_user(JMSEVENTGENERATOR$0);
            return target;
        }
    }
    /**
     * An XML JmsEventGenerator(@http://www.bea.com/wli/eventGenerator).
     *
     * This is a complex type.
     */
    public static class JmsEventGeneratorImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator
    {
        /**
         * Separate serialization version for the nested element type, kept fixed for the same
         * reason as the outer one.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Created by the type system for each JmsEventGenerator element, with that element's
         * schema type passed through.
         */
        public JmsEventGeneratorImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the repeating property children. Every list, array, insert and remove method
         * below addresses them through this one name, and an index picks among them in document
         * order.
         */
        private static final javax.xml.namespace.QName PROPERTY$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "property");
        /**
         * This and the following names each address a single-valued child. Their accessors read
         * and write only the first match, at index 0, and leave any later duplicates alone.
         */
        private static final javax.xml.namespace.QName JMSCORRELATIONID$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "JMSCorrelationID");
        private static final javax.xml.namespace.QName JMSDELIVERYMODE$4 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "JMSDeliveryMode");
        private static final javax.xml.namespace.QName JMSDESTINATION$6 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "JMSDestination");
        private static final javax.xml.namespace.QName JMSEXPIRATION$8 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "JMSExpiration");
        private static final javax.xml.namespace.QName JMSMESSAGEID$10 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "JMSMessageID");
        private static final javax.xml.namespace.QName JMSPRIORITY$12 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "JMSPriority");
        private static final javax.xml.namespace.QName JMSREDELIVERED$14 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "JMSRedelivered");
        private static final javax.xml.namespace.QName JMSREPLYTO$16 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "JMSReplyTo");
        private static final javax.xml.namespace.QName JMSTIMESTAMP$18 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "JMSTimestamp");
        private static final javax.xml.namespace.QName JMSTYPE$20 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "JMSType");
        /**
         * SourceType and SourceJndiName are the only children here that also have isSet and unset
         * methods, so only these two can be tested for presence and removed through this class.
         */
        private static final javax.xml.namespace.QName SOURCETYPE$22 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "SourceType");
        private static final javax.xml.namespace.QName SOURCEJNDINAME$24 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "SourceJndiName");
        
        
        /**
         * Gets a List of "property" elements
         */
        public java.util.List<com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator.Property> getPropertyList()
        {
            // Local class that gives a live view of the property children. It stores no elements
            // itself: each method forwards to the indexed accessors, so the list shows the
            // document as it is at the moment of each call.
            final class PropertyList extends java.util.AbstractList<com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator.Property>
            {
                /**
                 * Forwards to the indexed getter. An index with no matching child throws
                 * IndexOutOfBoundsException there, as List.get requires.
                 */
                @Override
                public com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator.Property get(int i)
                    { return JmsEventGeneratorImpl.this.getPropertyArray(i); }
                
                @Override
                public com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator.Property set(int i, com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator.Property o)
                {
                    // The old element is read before the write because the List contract returns
                    // the element that was at i. An invalid index throws at this step, before
                    // anything is written.
                    com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator.Property old = JmsEventGeneratorImpl.this.getPropertyArray(i);
                    // Writes into the child already at i, so the list size does not change.
                    JmsEventGeneratorImpl.this.setPropertyArray(i, o);
                    return old;
                }
                
                /**
                 * Inserts an empty child at position i, which moves later properties up one place,
                 * then fills it from o. The list therefore holds the newly created element
                 * carrying o's content, not o itself.
                 */
                @Override
                public void add(int i, com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator.Property o)
                    { JmsEventGeneratorImpl.this.insertNewProperty(i).set(o); }
                
                @Override
                public com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator.Property remove(int i)
                {
                    // Read before removal because afterwards index i names the element that used
                    // to follow it. An out-of-range index throws here and leaves the document
                    // unchanged.
                    com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator.Property old = JmsEventGeneratorImpl.this.getPropertyArray(i);
                    // Removing shifts every later property down by one; with three properties,
                    // removing index 0 makes the former index 1 the new index 0.
                    JmsEventGeneratorImpl.this.removeProperty(i);
                    return old;
                }
                
                /**
                 * Size is asked from the store on every call, and AbstractList's iterator uses it
                 * to stop. With three properties, an iterator visits indices 0, 1 and 2.
                 */
                @Override
                public int size()
                    { return JmsEventGeneratorImpl.this.sizeOfPropertyArray(); }
                
            }
            
            // The monitor is held only while the view is created. Each later list call takes the
            // monitor separately, so a series of list calls can interleave with other threads.
            synchronized (monitor())
            {
                check_orphaned();
                // Each call returns a new view object. Views from separate calls all read the same
                // children, so a change made through one shows up in the others.
                return new PropertyList();
            }
        }
        
        /**
         * Gets array of all "property" elements
         * @deprecated
         */
        @Deprecated
        public com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator.Property[] getPropertyArray()
        {
            // The lock is held while every property child is collected, so the snapshot cannot mix
            // states from before and after a concurrent change.
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator.Property> targetList = new java.util.ArrayList<com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator.Property>();
                // Fills the list with all children matching the property name, in document order.
                get_store().find_all_element_users(PROPERTY$0, targetList);
                // The array is sized exactly to the number found, so toArray fills it instead of
                // allocating another. With no properties the result is an empty array, never null.
                com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator.Property[] result = new com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator.Property[targetList.size()];
                targetList.toArray(result);
                // The returned array is a snapshot of which children existed. Adding or removing
                // properties later does not change its length or contents.
                return result;
            }
        }
        
        /**
         * Gets ith "property" element
         */
        public com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator.Property getPropertyArray(int i)
        {
            // Single lookup under the lock, so the result matches the document at that instant.
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator.Property target = null;
                // Returns null when fewer than i+1 property children exist. With two properties, i
                // equal to 2 yields null.
                target = (com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator.Property)get_store().find_element_user(PROPERTY$0, i);
                if (target == null)
                {
                    // Unlike the single-valued getters, which return null, the indexed getter
                    // turns a missing element into an exception. That matches List.get and lets
                    // the list view rely on it.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "property" element
         */
        public int sizeOfPropertyArray()
        {
            // Count taken under the lock. The list view's size() depends on this value.
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only children with the property name, so other child elements never
                // affect the size.
                return get_store().count_elements(PROPERTY$0);
            }
        }
        
        /**
         * Sets array of all "property" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setPropertyArray(com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator.Property[] propertyArray)
        {
            // Only the orphan check runs here; arraySetterHelper replaces the whole run of
            // property children with the elements of the given array.
            check_orphaned();
            arraySetterHelper(propertyArray, PROPERTY$0);
        }
        
        /**
         * Sets ith "property" element
         */
        public void setPropertyArray(int i, com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator.Property property)
        {
            // The array-item kind makes the helper write into the child already at index i rather
            // than creating a new one, which is why the list view's set keeps the size unchanged.
            generatedSetterHelperImpl(property, PROPERTY$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "property" element
         */
        public com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator.Property insertNewProperty(int i)
        {
            // Lock held across the orphan check and the insertion, so the index is read against
            // one consistent state.
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator.Property target = null;
                // Inserts before the current i-th property. With three properties and i equal to
                // 1, the new empty element takes index 1 and the old indices 1 and 2 become 2 and
                // 3. The caller fills the returned element, as the list view's add does.
                target = (com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator.Property)get_store().insert_element_user(PROPERTY$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "property" element
         */
        public com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator.Property addNewProperty()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator.Property target = null;
                // The new child is appended after all existing properties, so it ends up at index
                // sizeOfPropertyArray() minus one.
                target = (com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator.Property)get_store().add_element_user(PROPERTY$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "property" element
         */
        public void removeProperty(int i)
        {
            // The removal runs under the lock, so no reader sees a half-shifted sequence.
            synchronized (monitor())
            {
                check_orphaned();
                // Later properties move down by one index, so any index a caller kept for them is
                // off by one after this call.
                get_store().remove_element(PROPERTY$0, i);
            }
        }
        
        /**
         * Gets the "JMSCorrelationID" element
         */
        public java.lang.String getJMSCorrelationID()
        {
            // Reads under the lock and returns the text of the first JMSCorrelationID child.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The SimpleValue cast gives plain text access whatever the element's bound type.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSCORRELATIONID$2, 0);
                // An absent element is reported as null.
                if (target == null)
                {
                    return null;
                }
                // Only the text is returned; the typed element itself is available from
                // xgetJMSCorrelationID.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "JMSCorrelationID" element
         */
        public org.apache.xmlbeans.XmlString xgetJMSCorrelationID()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live typed element, or null when absent. Changes made through the
                // returned object alter the document directly, without passing through the setter.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSCORRELATIONID$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "JMSCorrelationID" element
         */
        public void setJMSCorrelationID(java.lang.String jmsCorrelationID)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create: an existing first element is reused, so repeated calls update
                // one element instead of adding copies.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSCORRELATIONID$2, 0);
                if (target == null)
                {
                    // Created only when no JMSCorrelationID child exists yet.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSCORRELATIONID$2);
                }
                // The string is stored as given. This class runs no format check on it.
                target.setStringValue(jmsCorrelationID);
            }
        }
        
        /**
         * Sets (as xml) the "JMSCorrelationID" element
         */
        public void xsetJMSCorrelationID(org.apache.xmlbeans.XmlString jmsCorrelationID)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-create step as the string setter, but works on the typed XmlString
                // form.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSCORRELATIONID$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSCORRELATIONID$2);
                }
                // Writes the given XmlString's value into the element held by this document.
                target.set(jmsCorrelationID);
            }
        }
        
        /**
         * Gets the "JMSDeliveryMode" element
         */
        public java.lang.String getJMSDeliveryMode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // JMSDeliveryMode is held as text. This class does no mapping to numeric
                // delivery-mode constants, so callers convert it themselves.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSDELIVERYMODE$4, 0);
                if (target == null)
                {
                    // Absent element reported as null, as for every single-valued getter here.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "JMSDeliveryMode" element
         */
        public org.apache.xmlbeans.XmlString xgetJMSDeliveryMode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Live typed handle, or null. Writing through it changes the document.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSDELIVERYMODE$4, 0);
                return target;
            }
        }
        
        /**
         * Sets the "JMSDeliveryMode" element
         */
        public void setJMSDeliveryMode(java.lang.String jmsDeliveryMode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the first JMSDeliveryMode child when one exists, otherwise creates it, so
                // there is at most one element written through this method.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSDELIVERYMODE$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSDELIVERYMODE$4);
                }
                // Stored as plain text without validation against any set of allowed modes.
                target.setStringValue(jmsDeliveryMode);
            }
        }
        
        /**
         * Sets (as xml) the "JMSDeliveryMode" element
         */
        public void xsetJMSDeliveryMode(org.apache.xmlbeans.XmlString jmsDeliveryMode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The typed setter uses the same find-or-create rule as the string setter.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSDELIVERYMODE$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSDELIVERYMODE$4);
                }
                target.set(jmsDeliveryMode);
            }
        }
        
        /**
         * Gets the "JMSDestination" element
         */
        public java.lang.String getJMSDestination()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // JMSDestination comes back as text. This class does not look the name up or
                // resolve it to a destination object.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSDESTINATION$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "JMSDestination" element
         */
        public org.apache.xmlbeans.XmlString xgetJMSDestination()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live typed element, or null when no JMSDestination child exists.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSDESTINATION$6, 0);
                return target;
            }
        }
        
        /**
         * Sets the "JMSDestination" element
         */
        public void setJMSDestination(java.lang.String jmsDestination)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create on the first JMSDestination child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSDESTINATION$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSDESTINATION$6);
                }
                // Text stored unchanged.
                target.setStringValue(jmsDestination);
            }
        }
        
        /**
         * Sets (as xml) the "JMSDestination" element
         */
        public void xsetJMSDestination(org.apache.xmlbeans.XmlString jmsDestination)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The typed setter reuses the first matching element, or adds one when there is
                // none.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSDESTINATION$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSDESTINATION$6);
                }
                target.set(jmsDestination);
            }
        }
        
        /**
         * Gets the "JMSExpiration" element
         */
        public java.lang.String getJMSExpiration()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // JMSExpiration is stored as a string, not a number, so any time arithmetic is
                // left to the caller after parsing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSEXPIRATION$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "JMSExpiration" element
         */
        public org.apache.xmlbeans.XmlString xgetJMSExpiration()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed element handle, or null when absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSEXPIRATION$8, 0);
                return target;
            }
        }
        
        /**
         * Sets the "JMSExpiration" element
         */
        public void setJMSExpiration(java.lang.String jmsExpiration)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create: only index 0 is examined, so a second JMSExpiration child, if
                // present, is never changed here.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSEXPIRATION$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSEXPIRATION$8);
                }
                // No numeric check is made. Text that does not parse as a number is stored all the
                // same.
                target.setStringValue(jmsExpiration);
            }
        }
        
        /**
         * Sets (as xml) the "JMSExpiration" element
         */
        public void xsetJMSExpiration(org.apache.xmlbeans.XmlString jmsExpiration)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same lookup-then-create order as the string setter.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSEXPIRATION$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSEXPIRATION$8);
                }
                target.set(jmsExpiration);
            }
        }
        
        /**
         * Gets the "JMSMessageID" element
         */
        public java.lang.String getJMSMessageID()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // JMSMessageID is read as text from the first matching child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSMESSAGEID$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "JMSMessageID" element
         */
        public org.apache.xmlbeans.XmlString xgetJMSMessageID()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live element, so changing it alters the document's message ID
                // without going through the setter.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSMESSAGEID$10, 0);
                return target;
            }
        }
        
        /**
         * Sets the "JMSMessageID" element
         */
        public void setJMSMessageID(java.lang.String jmsMessageID)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create on the first JMSMessageID child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSMESSAGEID$10, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSMESSAGEID$10);
                }
                target.setStringValue(jmsMessageID);
            }
        }
        
        /**
         * Sets (as xml) the "JMSMessageID" element
         */
        public void xsetJMSMessageID(org.apache.xmlbeans.XmlString jmsMessageID)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The typed setter follows the same find-or-create order.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSMESSAGEID$10, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSMESSAGEID$10);
                }
                target.set(jmsMessageID);
            }
        }
        
        /**
         * Gets the "JMSPriority" element
         */
        public java.lang.String getJMSPriority()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // JMSPriority comes back as a string. A stored "4" is returned as the text "4",
                // and callers parse it if they need a number.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSPRIORITY$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "JMSPriority" element
         */
        public org.apache.xmlbeans.XmlString xgetJMSPriority()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed handle, or null when absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSPRIORITY$12, 0);
                return target;
            }
        }
        
        /**
         * Sets the "JMSPriority" element
         */
        public void setJMSPriority(java.lang.String jmsPriority)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create on the first JMSPriority child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSPRIORITY$12, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSPRIORITY$12);
                }
                // No range check is made on the priority text.
                target.setStringValue(jmsPriority);
            }
        }
        
        /**
         * Sets (as xml) the "JMSPriority" element
         */
        public void xsetJMSPriority(org.apache.xmlbeans.XmlString jmsPriority)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed write through the same find-or-create step.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSPRIORITY$12, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSPRIORITY$12);
                }
                target.set(jmsPriority);
            }
        }
        
        /**
         * Gets the "JMSRedelivered" element
         */
        public java.lang.String getJMSRedelivered()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // JMSRedelivered is returned as text, not a boolean. Callers interpret the string
                // themselves.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSREDELIVERED$14, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "JMSRedelivered" element
         */
        public org.apache.xmlbeans.XmlString xgetJMSRedelivered()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Live typed element, or null when absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSREDELIVERED$14, 0);
                return target;
            }
        }
        
        /**
         * Sets the "JMSRedelivered" element
         */
        public void setJMSRedelivered(java.lang.String jmsRedelivered)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create on the first JMSRedelivered child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSREDELIVERED$14, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSREDELIVERED$14);
                }
                target.setStringValue(jmsRedelivered);
            }
        }
        
        /**
         * Sets (as xml) the "JMSRedelivered" element
         */
        public void xsetJMSRedelivered(org.apache.xmlbeans.XmlString jmsRedelivered)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The typed setter reuses or creates the first matching child.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSREDELIVERED$14, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSREDELIVERED$14);
                }
                target.set(jmsRedelivered);
            }
        }
        
        /**
         * Gets the "JMSReplyTo" element
         */
        public java.lang.String getJMSReplyTo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // JMSReplyTo is read as plain text, with no lookup of the named destination.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSREPLYTO$16, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "JMSReplyTo" element
         */
        public org.apache.xmlbeans.XmlString xgetJMSReplyTo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live element or null.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSREPLYTO$16, 0);
                return target;
            }
        }
        
        /**
         * Sets the "JMSReplyTo" element
         */
        public void setJMSReplyTo(java.lang.String jmsReplyTo)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create on the first JMSReplyTo child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSREPLYTO$16, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSREPLYTO$16);
                }
                target.setStringValue(jmsReplyTo);
            }
        }
        
        /**
         * Sets (as xml) the "JMSReplyTo" element
         */
        public void xsetJMSReplyTo(org.apache.xmlbeans.XmlString jmsReplyTo)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed write using the same lookup-then-create order.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSREPLYTO$16, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSREPLYTO$16);
                }
                target.set(jmsReplyTo);
            }
        }
        
        /**
         * Gets the "JMSTimestamp" element
         */
        public java.lang.String getJMSTimestamp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // JMSTimestamp is a string here. No conversion to a time value happens in this
                // class.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSTIMESTAMP$18, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "JMSTimestamp" element
         */
        public org.apache.xmlbeans.XmlString xgetJMSTimestamp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed handle, or null when absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSTIMESTAMP$18, 0);
                return target;
            }
        }
        
        /**
         * Sets the "JMSTimestamp" element
         */
        public void setJMSTimestamp(java.lang.String jmsTimestamp)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create on the first JMSTimestamp child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSTIMESTAMP$18, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSTIMESTAMP$18);
                }
                // Stored without any date or number validation.
                target.setStringValue(jmsTimestamp);
            }
        }
        
        /**
         * Sets (as xml) the "JMSTimestamp" element
         */
        public void xsetJMSTimestamp(org.apache.xmlbeans.XmlString jmsTimestamp)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The typed setter follows the same find-or-create rule.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSTIMESTAMP$18, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSTIMESTAMP$18);
                }
                target.set(jmsTimestamp);
            }
        }
        
        /**
         * Gets the "JMSType" element
         */
        public java.lang.String getJMSType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // JMSType text from the first matching child, or null when absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSTYPE$20, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "JMSType" element
         */
        public org.apache.xmlbeans.XmlString xgetJMSType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Live typed element, or null.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSTYPE$20, 0);
                return target;
            }
        }
        
        /**
         * Sets the "JMSType" element
         */
        public void setJMSType(java.lang.String jmsType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create on the first JMSType child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSTYPE$20, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSTYPE$20);
                }
                target.setStringValue(jmsType);
            }
        }
        
        /**
         * Sets (as xml) the "JMSType" element
         */
        public void xsetJMSType(org.apache.xmlbeans.XmlString jmsType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed write, reusing the first JMSType child when present.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSTYPE$20, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSTYPE$20);
                }
                target.set(jmsType);
            }
        }
        
        /**
         * Gets the "SourceType" element
         */
        public java.lang.String getSourceType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // SourceType text from the first matching child. Null here matches isSetSourceType
                // returning false.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOURCETYPE$22, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SourceType" element
         */
        public org.apache.xmlbeans.XmlString xgetSourceType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed handle, or null when absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SOURCETYPE$22, 0);
                return target;
            }
        }
        
        /**
         * True if has "SourceType" element
         */
        public boolean isSetSourceType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever at least one SourceType child exists, including when there are
                // several. It reports presence only, not whether the text has any particular
                // content.
                return get_store().count_elements(SOURCETYPE$22) != 0;
            }
        }
        
        /**
         * Sets the "SourceType" element
         */
        public void setSourceType(java.lang.String sourceType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create, so after this call isSetSourceType returns true.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOURCETYPE$22, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SOURCETYPE$22);
                }
                target.setStringValue(sourceType);
            }
        }
        
        /**
         * Sets (as xml) the "SourceType" element
         */
        public void xsetSourceType(org.apache.xmlbeans.XmlString sourceType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The typed setter also creates the element when it is missing, which makes it
                // present afterwards.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SOURCETYPE$22, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SOURCETYPE$22);
                }
                target.set(sourceType);
            }
        }
        
        /**
         * Unsets the "SourceType" element
         */
        public void unsetSourceType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first SourceType child, at index 0. With two present, one
                // remains and isSetSourceType stays true.
                get_store().remove_element(SOURCETYPE$22, 0);
            }
        }
        
        /**
         * Gets the "SourceJndiName" element
         */
        public java.lang.String getSourceJndiName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // SourceJndiName text from the first matching child. Null here matches
                // isSetSourceJndiName returning false.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOURCEJNDINAME$24, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SourceJndiName" element
         */
        public org.apache.xmlbeans.XmlString xgetSourceJndiName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Live typed element, or null.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SOURCEJNDINAME$24, 0);
                return target;
            }
        }
        
        /**
         * True if has "SourceJndiName" element
         */
        public boolean isSetSourceJndiName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by count, true for one or more SourceJndiName children.
                return get_store().count_elements(SOURCEJNDINAME$24) != 0;
            }
        }
        
        /**
         * Sets the "SourceJndiName" element
         */
        public void setSourceJndiName(java.lang.String sourceJndiName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create on the first SourceJndiName child, so the element is present
                // afterwards.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOURCEJNDINAME$24, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SOURCEJNDINAME$24);
                }
                target.setStringValue(sourceJndiName);
            }
        }
        
        /**
         * Sets (as xml) the "SourceJndiName" element
         */
        public void xsetSourceJndiName(org.apache.xmlbeans.XmlString sourceJndiName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The typed setter follows the same rule and creates the element when it is
                // missing.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SOURCEJNDINAME$24, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SOURCEJNDINAME$24);
                }
                target.set(sourceJndiName);
            }
        }
        
        /**
         * Unsets the "SourceJndiName" element
         */
        public void unsetSourceJndiName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first SourceJndiName child.
                get_store().remove_element(SOURCEJNDINAME$24, 0);
            }
        }
        /**
         * An XML property(@http://www.bea.com/wli/eventGenerator).
         *
         * This is a complex type.
         */
        public static class PropertyImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.eventGenerator.JmsEventGeneratorDocument.JmsEventGenerator.Property
        {
            /**
             * Fixed serialization version for the property element type.
             */
            private static final long serialVersionUID = 1L;
            
            /**
             * Created by the type system for each property child that the enclosing list, array
             * and insert methods return.
             */
            public PropertyImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Name and Value are independent single-valued children. A property can hold one
             * without the other, and each getter reports its own absence as null.
             */
            private static final javax.xml.namespace.QName NAME$0 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "Name");
            private static final javax.xml.namespace.QName VALUE$2 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "Value");
            
            
            /**
             * Gets the "Name" element
             */
            public java.lang.String getName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reads the first Name child of this property only. Other property elements
                    // are never searched.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
                    if (target == null)
                    {
                      // A property with no Name child yields null.
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "Name" element
             */
            public org.apache.xmlbeans.XmlString xgetName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Live typed Name element, or null when absent.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$0, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "Name" element
             */
            public void setName(java.lang.String name)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Find-or-create keeps at most one Name written per property through this
                    // method.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NAME$0);
                    }
                    target.setStringValue(name);
                }
            }
            
            /**
             * Sets (as xml) the "Name" element
             */
            public void xsetName(org.apache.xmlbeans.XmlString name)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // The typed setter reuses or creates the first Name child.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$0, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAME$0);
                    }
                    target.set(name);
                }
            }
            
            /**
             * Gets the "Value" element
             */
            public java.lang.String getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reads the first Value child of this property.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALUE$2, 0);
                    if (target == null)
                    {
                      // A property with no Value child yields null, even when its Name is set.
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "Value" element
             */
            public org.apache.xmlbeans.XmlString xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Live typed Value element, or null.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VALUE$2, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "Value" element
             */
            public void setValue(java.lang.String value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Find-or-create on the first Value child.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALUE$2, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VALUE$2);
                    }
                    // Stored as plain text, with no check against the property's Name.
                    target.setStringValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "Value" element
             */
            public void xsetValue(org.apache.xmlbeans.XmlString value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // The typed setter reuses the first Value child or creates it.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VALUE$2, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(VALUE$2);
                    }
                    // Writes the given XmlString's value into this property's Value element.
                    target.set(value);
                }
            }
        }
    }
}
