/*
 * Maps a "service" XML document onto Java objects backed by an XmlBeans store. The outer class
 * exposes the single root "service" element, and the nested ServiceImpl exposes that element's
 * repeated service-profile children, its optional rosettanet-service-defaults child and five
 * attributes. Every accessor takes the object's monitor, calls check_orphaned, and then reads or
 * writes through get_store(), so the XML tree is the only state the methods share. Setters first
 * look up the target and add it only when the lookup finds nothing, so a setter creates a missing
 * item and overwrites an existing one. The two innermost classes hold the values of the enumerated
 * service-type and business-protocol attributes.
 */
package com.bea.x2003.x03.wli.tpm.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a complex type.
 */
public class ServiceDocumentImpl extends XmlComplexContentImpl implements com.bea.x2003.x03.wli.tpm.ServiceDocument
{
    
    /**
     * Hands the schema type describing this document to the superclass, which binds this object to
     * that type.
     */
    public ServiceDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element; every store lookup in the outer class matches children
     * by this exact name and namespace.
     */
    private static final javax.xml.namespace.QName SERVICE$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/tpm", "service");
    
    
    /**
     * Gets the "service" element
     */
    public com.bea.x2003.x03.wli.tpm.ServiceDocument.Service getService()
    {
        // All accessors lock the same monitor, so a read or a find-then-add sequence cannot
        // interleave with another accessor working on the same tree.
        synchronized (monitor())
        {
            // Fails before the store is touched when this object no longer belongs to a document.
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.ServiceDocument.Service target = null;
            // Index 0 asks for the first service child; the store returns null when there is none.
            target = (com.bea.x2003.x03.wli.tpm.ServiceDocument.Service)get_store().find_element_user(SERVICE$0, 0);
            if (target == null)
            {
                // A document without a service element yields null here, not an exception.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "service" element
     */
    public void setService(com.bea.x2003.x03.wli.tpm.ServiceDocument.Service service)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.ServiceDocument.Service target = null;
            // Looks for an existing service element first, so repeated calls reuse one element
            // instead of adding more.
            target = (com.bea.x2003.x03.wli.tpm.ServiceDocument.Service)get_store().find_element_user(SERVICE$0, 0);
            if (target == null)
            {
                // Only reached on the first set; the new element is appended empty and filled on
                // the next line.
                target = (com.bea.x2003.x03.wli.tpm.ServiceDocument.Service)get_store().add_element_user(SERVICE$0);
            }
            // set copies the argument's content into the element found or created above; the
            // document keeps its own element object, not the argument.
            target.set(service);
        }
    }
    
    /**
     * Appends and returns a new empty "service" element
     */
    public com.bea.x2003.x03.wli.tpm.ServiceDocument.Service addNewService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.ServiceDocument.Service target = null;
            // Appends without checking for an existing child, unlike setService; calling this
            // after setService leaves two service elements.
            target = (com.bea.x2003.x03.wli.tpm.ServiceDocument.Service)get_store().add_element_user(SERVICE$0);
            return target;
        }
    }
    /**
     * An XML service(@http://www.bea.com/2003/03/wli/tpm).
     * This is a complex type.
     */
    public static class ServiceImpl extends XmlComplexContentImpl implements com.bea.x2003.x03.wli.tpm.ServiceDocument.Service
    {
        
        /**
         * Binds this service element object to its schema type through the superclass, as in the
         * outer constructor.
         */
        public ServiceImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of the two child elements; the store matches children by these QNames, so the
         * namespace must match the document's exactly.
         */
        private static final javax.xml.namespace.QName SERVICEPROFILE$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/tpm", "service-profile");
        private static final javax.xml.namespace.QName ROSETTANETSERVICEDEFAULTS$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/tpm", "rosettanet-service-defaults");
        /**
         * Names of the five attributes, passed to find_attribute_user, add_attribute_user and
         * remove_attribute below.
         */
        private static final javax.xml.namespace.QName NAME$4 = 
            new javax.xml.namespace.QName("", "name");
        private static final javax.xml.namespace.QName DESCRIPTION$6 = 
            new javax.xml.namespace.QName("", "description");
        private static final javax.xml.namespace.QName NOTES$8 = 
            new javax.xml.namespace.QName("", "notes");
        private static final javax.xml.namespace.QName SERVICETYPE$10 = 
            new javax.xml.namespace.QName("", "service-type");
        private static final javax.xml.namespace.QName BUSINESSPROTOCOL$12 = 
            new javax.xml.namespace.QName("", "business-protocol");
        
        
        /**
         * Gets a live list view of all "service-profile" elements
         */
        public java.util.List<com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile> getServiceProfileList()
        {
            // The monitor is held only while the view is built; each later list operation locks
            // again through the method it delegates to.
            synchronized (monitor())
            {
                check_orphaned();
                // The anonymous list stores nothing itself: every operation goes to the indexed
                // accessors, so it always shows the current children, but a loop over it is not
                // one atomic operation.
                return new java.util.AbstractList<com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile>()
                {
                    public com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile get(int i)
                        { return ServiceImpl.this.getServiceProfileArray(i); }
                    
                    public com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile set(int i, com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile o)
                    {
                        // Fetches the element at i first so the list contract of returning the
                        // previous entry can be met before o is written into that position.
                        com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile old = ServiceImpl.this.getServiceProfileArray(i);
                        ServiceImpl.this.setServiceProfileArray(i, o);
                        return old;
                    }
                    
                    // Inserts an empty element at i and copies o into it; for example add(0, p) on
                    // a two-element list puts p first and moves the others to indexes 1 and 2.
                    public void add(int i, com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile o)
                        { ServiceImpl.this.insertNewServiceProfile(i).set(o); }
                    
                    public com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile remove(int i)
                    {
                        // Read before removal so the caller gets the element that stood at i.
                        com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile old = ServiceImpl.this.getServiceProfileArray(i);
                        ServiceImpl.this.removeServiceProfile(i);
                        return old;
                    }
                    
                    // Size is re-counted from the store on every call, so iteration sees changes
                    // made through the other methods.
                    public int size()
                        { return ServiceImpl.this.sizeOfServiceProfileArray(); }
                    
                };
            }
        }
        
        /**
         * Gets array of all "service-profile" elements
         */
        public com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile[] getServiceProfileArray()
        {
            // Unlike the list view, this returns a snapshot: later adds or removals do not change
            // the returned array.
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Collects every service-profile child, in document order, into the temporary
                // list.
                get_store().find_all_element_users(SERVICEPROFILE$0, targetList);
                // The array is sized from the collected count, so toArray fills it exactly with no
                // trailing nulls; zero children give an empty array.
                com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile[] result = new com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "service-profile" element
         */
        public com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile getServiceProfileArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile target = null;
                // Index i counts only service-profile children; with three of them, valid indexes
                // are 0 to 2.
                target = (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile)get_store().find_element_user(SERVICEPROFILE$0, i);
                if (target == null)
                {
                    // A missing element at i means the index is past the end, e.g. i = 3 when
                    // there are three children.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "service-profile" element
         */
        public int sizeOfServiceProfileArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only children with the service-profile name; other children do not affect
                // the result.
                return get_store().count_elements(SERVICEPROFILE$0);
            }
        }
        
        /**
         * Sets array of all "service-profile" element
         */
        public void setServiceProfileArray(com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile[] serviceProfileArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper replaces the current service-profile children with the array's
                // contents in a single call.
                arraySetterHelper(serviceProfileArray, SERVICEPROFILE$0);
            }
        }
        
        /**
         * Sets ith "service-profile" element
         */
        public void setServiceProfileArray(int i, com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile serviceProfile)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile target = null;
                // The indexed setter never creates an element, unlike setService, so i must
                // already be below sizeOfServiceProfileArray().
                target = (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile)get_store().find_element_user(SERVICEPROFILE$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the given profile's content into the existing element at i.
                target.set(serviceProfile);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "service-profile" element
         */
        public com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile insertNewServiceProfile(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile target = null;
                // The new empty element takes position i among the service-profile children, and
                // those already at i and after move up one.
                target = (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile)get_store().insert_element_user(SERVICEPROFILE$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "service-profile" element
         */
        public com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile addNewServiceProfile()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile target = null;
                // Appends after the existing service-profile children; the caller fills the
                // returned empty element.
                target = (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile)get_store().add_element_user(SERVICEPROFILE$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "service-profile" element
         */
        public void removeServiceProfile(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later service-profile children shift down one index after the removal.
                get_store().remove_element(SERVICEPROFILE$0, i);
            }
        }
        
        /**
         * Gets the "rosettanet-service-defaults" element
         */
        public com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults getRosettanetServiceDefaults()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults target = null;
                // This child is optional, so absence is reported as null, not as an exception.
                target = (com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults)get_store().find_element_user(ROSETTANETSERVICEDEFAULTS$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "rosettanet-service-defaults" element
         */
        public boolean isSetRosettanetServiceDefaults()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one rosettanet-service-defaults child is present; the getter
                // then returns the first of them.
                return get_store().count_elements(ROSETTANETSERVICEDEFAULTS$2) != 0;
            }
        }
        
        /**
         * Sets the "rosettanet-service-defaults" element
         */
        public void setRosettanetServiceDefaults(com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults rosettanetServiceDefaults)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults target = null;
                // Find-then-add keeps a single child across repeated calls.
                target = (com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults)get_store().find_element_user(ROSETTANETSERVICEDEFAULTS$2, 0);
                if (target == null)
                {
                    target = (com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults)get_store().add_element_user(ROSETTANETSERVICEDEFAULTS$2);
                }
                // Copies the argument's content into the element found or created above.
                target.set(rosettanetServiceDefaults);
            }
        }
        
        /**
         * Appends and returns a new empty "rosettanet-service-defaults" element
         */
        public com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults addNewRosettanetServiceDefaults()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults target = null;
                // Appends even when one already exists; use setRosettanetServiceDefaults to
                // replace the content instead.
                target = (com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults)get_store().add_element_user(ROSETTANETSERVICEDEFAULTS$2);
                return target;
            }
        }
        
        /**
         * Unsets the "rosettanet-service-defaults" element
         */
        public void unsetRosettanetServiceDefaults()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first rosettanet-service-defaults child, the same one the getter
                // returns.
                get_store().remove_element(ROSETTANETSERVICEDEFAULTS$2, 0);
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
                // Attribute lookup returns null when the attribute is absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$4);
                if (target == null)
                {
                    return null;
                }
                // Returns the attribute's text as held in the store.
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
                // Returns the live typed attribute object or null when absent; changes made
                // through it go straight to the store.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$4);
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
                // Among the methods on this page, name has no isSet or unset method, so once added
                // by a setter it can only be overwritten.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$4);
                if (target == null)
                {
                    // Creates the attribute on first use; later calls overwrite its value.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$4);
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
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$4);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$4);
                }
                // Copies the XmlString value into the attribute found or created above.
                target.set(name);
            }
        }
        
        /**
         * Gets the "description" attribute
         */
        public java.lang.String getDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same lookup as getName, keyed by the description attribute's name.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DESCRIPTION$6);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "description" attribute
         */
        public org.apache.xmlbeans.XmlString xgetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed view of the description attribute, or null when it is not set.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DESCRIPTION$6);
                return target;
            }
        }
        
        /**
         * True if has "description" attribute
         */
        public boolean isSetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tests presence only; an attribute present with empty text still counts as set.
                return get_store().find_attribute_user(DESCRIPTION$6) != null;
            }
        }
        
        /**
         * Sets the "description" attribute
         */
        public void setDescription(java.lang.String description)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-then-add, so setting twice keeps one description attribute with the later
                // value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DESCRIPTION$6);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DESCRIPTION$6);
                }
                target.setStringValue(description);
            }
        }
        
        /**
         * Sets (as xml) the "description" attribute
         */
        public void xsetDescription(org.apache.xmlbeans.XmlString description)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Looks up the attribute first so that only a missing one is added.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DESCRIPTION$6);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(DESCRIPTION$6);
                }
                target.set(description);
            }
        }
        
        /**
         * Unsets the "description" attribute
         */
        public void unsetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the description attribute from the store; getDescription then returns
                // null and isSetDescription false.
                get_store().remove_attribute(DESCRIPTION$6);
            }
        }
        
        /**
         * Gets the "notes" attribute
         */
        public java.lang.String getNotes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup for the optional notes attribute; absence gives null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NOTES$8);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "notes" attribute
         */
        public org.apache.xmlbeans.XmlString xgetNotes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Live typed view of the notes attribute, or null.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NOTES$8);
                return target;
            }
        }
        
        /**
         * True if has "notes" attribute
         */
        public boolean isSetNotes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever the attribute exists, whatever its text.
                return get_store().find_attribute_user(NOTES$8) != null;
            }
        }
        
        /**
         * Sets the "notes" attribute
         */
        public void setNotes(java.lang.String notes)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-then-add, as for the other attributes.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NOTES$8);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NOTES$8);
                }
                target.setStringValue(notes);
            }
        }
        
        /**
         * Sets (as xml) the "notes" attribute
         */
        public void xsetNotes(org.apache.xmlbeans.XmlString notes)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Looks up the existing notes attribute so only a missing one is created.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NOTES$8);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NOTES$8);
                }
                target.set(notes);
            }
        }
        
        /**
         * Unsets the "notes" attribute
         */
        public void unsetNotes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the notes attribute; the getters then report null.
                get_store().remove_attribute(NOTES$8);
            }
        }
        
        /**
         * Gets the "service-type" attribute
         */
        public com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.ServiceType.Enum getServiceType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup for the service-type attribute; absence gives null, not a default enum
                // value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SERVICETYPE$10);
                if (target == null)
                {
                    return null;
                }
                // The store converts the attribute text into an enum value of the ServiceType
                // type, and the cast exposes it as that type's Enum.
                return (com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.ServiceType.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "service-type" attribute
         */
        public com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.ServiceType xgetServiceType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.ServiceType target = null;
                // The typed object is the ServiceType holder, able to check its value against that
                // type's enumeration.
                target = (com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.ServiceType)get_store().find_attribute_user(SERVICETYPE$10);
                return target;
            }
        }
        
        /**
         * True if has "service-type" attribute
         */
        public boolean isSetServiceType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test only; it does not check which enumeration value is held.
                return get_store().find_attribute_user(SERVICETYPE$10) != null;
            }
        }
        
        /**
         * Sets the "service-type" attribute
         */
        public void setServiceType(com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.ServiceType.Enum serviceType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-then-add before writing the enum value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SERVICETYPE$10);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SERVICETYPE$10);
                }
                // setEnumValue stores the enum value as the attribute's text.
                target.setEnumValue(serviceType);
            }
        }
        
        /**
         * Sets (as xml) the "service-type" attribute
         */
        public void xsetServiceType(com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.ServiceType serviceType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.ServiceType target = null;
                // Looks up the attribute as a ServiceType holder so the argument's value is copied
                // in as that type.
                target = (com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.ServiceType)get_store().find_attribute_user(SERVICETYPE$10);
                if (target == null)
                {
                    target = (com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.ServiceType)get_store().add_attribute_user(SERVICETYPE$10);
                }
                target.set(serviceType);
            }
        }
        
        /**
         * Unsets the "service-type" attribute
         */
        public void unsetServiceType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the service-type attribute; getServiceType then returns null.
                get_store().remove_attribute(SERVICETYPE$10);
            }
        }
        
        /**
         * Gets the "business-protocol" attribute
         */
        public com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.BusinessProtocol.Enum getBusinessProtocol()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup for the business-protocol attribute; absence gives null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BUSINESSPROTOCOL$12);
                if (target == null)
                {
                    return null;
                }
                // Converts the stored text into the BusinessProtocol type's Enum, as
                // getServiceType does for its type.
                return (com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.BusinessProtocol.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "business-protocol" attribute
         */
        public com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.BusinessProtocol xgetBusinessProtocol()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.BusinessProtocol target = null;
                // Live BusinessProtocol holder for the attribute, or null when absent.
                target = (com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.BusinessProtocol)get_store().find_attribute_user(BUSINESSPROTOCOL$12);
                return target;
            }
        }
        
        /**
         * True if has "business-protocol" attribute
         */
        public boolean isSetBusinessProtocol()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever the business-protocol attribute exists.
                return get_store().find_attribute_user(BUSINESSPROTOCOL$12) != null;
            }
        }
        
        /**
         * Sets the "business-protocol" attribute
         */
        public void setBusinessProtocol(com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.BusinessProtocol.Enum businessProtocol)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-then-add, so one business-protocol attribute is kept and overwritten.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BUSINESSPROTOCOL$12);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(BUSINESSPROTOCOL$12);
                }
                target.setEnumValue(businessProtocol);
            }
        }
        
        /**
         * Sets (as xml) the "business-protocol" attribute
         */
        public void xsetBusinessProtocol(com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.BusinessProtocol businessProtocol)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.BusinessProtocol target = null;
                // Finds the attribute as a BusinessProtocol holder so the argument is copied in as
                // that type.
                target = (com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.BusinessProtocol)get_store().find_attribute_user(BUSINESSPROTOCOL$12);
                if (target == null)
                {
                    target = (com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.BusinessProtocol)get_store().add_attribute_user(BUSINESSPROTOCOL$12);
                }
                target.set(businessProtocol);
            }
        }
        
        /**
         * Unsets the "business-protocol" attribute
         */
        public void unsetBusinessProtocol()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the business-protocol attribute; isSetBusinessProtocol then returns
                // false.
                get_store().remove_attribute(BUSINESSPROTOCOL$12);
            }
        }
        /**
         * An XML service-type(@).
         *
         * This is an atomic type that is a restriction of com.bea.x2003.x03.wli.tpm.ServiceDocument$Service$ServiceType.
         */
        public static class ServiceTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.ServiceType
        {
            
            /**
             * Holds a service-type attribute value as a string enumeration; the public constructor
             * always passes false as the holder flag.
             */
            public ServiceTypeImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType, false);
            }
            
            /**
             * Lets a subclass choose the flag passed to the enumeration holder instead of the
             * fixed false.
             */
            protected ServiceTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
        /**
         * An XML business-protocol(@).
         *
         * This is an atomic type that is a restriction of com.bea.x2003.x03.wli.tpm.ServiceDocument$Service$BusinessProtocol.
         */
        public static class BusinessProtocolImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.BusinessProtocol
        {
            
            /**
             * Holds a business-protocol attribute value as a string enumeration, passing false as
             * the holder flag like ServiceTypeImpl.
             */
            public BusinessProtocolImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType, false);
            }
            
            /**
             * Protected variant that forwards a caller-chosen flag to the enumeration holder.
             */
            protected BusinessProtocolImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
    }
}
