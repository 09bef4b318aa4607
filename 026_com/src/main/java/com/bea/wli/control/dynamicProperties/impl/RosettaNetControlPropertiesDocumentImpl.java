/*
 * An XML document type.
 * Localname: RosettaNetControlProperties
 * Namespace: http://www.bea.com/wli/control/dynamicProperties
 * Java type: com.bea.wli.control.dynamicProperties.RosettaNetControlPropertiesDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.control.dynamicProperties.impl;
/**
 * A document containing one RosettaNetControlProperties(@http://www.bea.com/wli/control/dynamicProperties) element.
 *
 * This is a complex type.
 */
public class RosettaNetControlPropertiesDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.dynamicProperties.RosettaNetControlPropertiesDocument
{
    /**
     * Fixed serialization version for this document class; changing it makes instances serialized
     * earlier fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes straight to the XMLBeans base class, which binds this object to it; all
     * element reads and writes then go through get_store() rather than through fields of this
     * class.
     */
    public RosettaNetControlPropertiesDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the single root child; the getter, the setter and addNew all pass this
     * same constant to the store, so editing it changes what all three read and write.
     */
    private static final javax.xml.namespace.QName ROSETTANETCONTROLPROPERTIES$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "RosettaNetControlProperties");
    
    
    /**
     * Gets the "RosettaNetControlProperties" element
     */
    public com.bea.wli.control.dynamicProperties.RosettaNetControlPropertiesDocument.RosettaNetControlProperties getRosettaNetControlProperties()
    {
        // Locking on the store's shared monitor keeps this lookup consistent with edits made at
        // the same time through other objects in the same XML tree.
        synchronized (monitor())
        {
            // The XMLBeans disconnected-object check throws if this object has been removed from
            // its document, so a stale reference fails at once instead of reading a store it no
            // longer belongs to.
            check_orphaned();
            com.bea.wli.control.dynamicProperties.RosettaNetControlPropertiesDocument.RosettaNetControlProperties target = null;
            // Index 0 asks the store for the first child with this name; the cast holds because
            // the schema binds that element to the nested RosettaNetControlProperties type.
            target = (com.bea.wli.control.dynamicProperties.RosettaNetControlPropertiesDocument.RosettaNetControlProperties)get_store().find_element_user(ROSETTANETCONTROLPROPERTIES$0, 0);
            // A document without the root child yields null rather than an exception, so callers
            // must test the result before using it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "RosettaNetControlProperties" element
     */
    public void setRosettaNetControlProperties(com.bea.wli.control.dynamicProperties.RosettaNetControlPropertiesDocument.RosettaNetControlProperties rosettaNetControlProperties)
    {
        // The singleton helper reuses the child at index 0 if there is one and creates it
        // otherwise, then gives that child the argument's content, so repeated calls leave exactly
        // one root child.
        generatedSetterHelperImpl(rosettaNetControlProperties, ROSETTANETCONTROLPROPERTIES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RosettaNetControlProperties" element
     */
    public com.bea.wli.control.dynamicProperties.RosettaNetControlPropertiesDocument.RosettaNetControlProperties addNewRosettaNetControlProperties()
    {
        // Unlike the setter, this path never looks for an existing child first; it goes straight
        // to add_element_user.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.control.dynamicProperties.RosettaNetControlPropertiesDocument.RosettaNetControlProperties target = null;
            // The returned object is the live element in the store, so properties set on it show
            // up in this document with no further set call; calling this when a child already
            // exists leaves two, and getRosettaNetControlProperties still reads only the one at
            // index 0.
            target = (com.bea.wli.control.dynamicProperties.RosettaNetControlPropertiesDocument.RosettaNetControlProperties)get_store().add_element_user(ROSETTANETCONTROLPROPERTIES$0);
            return target;
        }
    }
    /**
     * An XML RosettaNetControlProperties(@http://www.bea.com/wli/control/dynamicProperties).
     *
     * This is a complex type.
     */
    public static class RosettaNetControlPropertiesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.dynamicProperties.RosettaNetControlPropertiesDocument.RosettaNetControlProperties
    {
        /**
         * Serialization version of the nested implementation, kept apart from the outer class's
         * own value.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Bound to the nested complex type; each of the sixteen string properties below lives as
         * its own child element of this node and is found by one of the QName constants that
         * follow.
         */
        public RosettaNetControlPropertiesImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * All sixteen names share one namespace; a local part that differs from the schema's
         * element name, hyphens included, would make every accessor for that property treat the
         * element as absent.
         */
        private static final javax.xml.namespace.QName FROM$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "from");
        private static final javax.xml.namespace.QName TO$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "to");
        private static final javax.xml.namespace.QName PIP$4 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "pip");
        private static final javax.xml.namespace.QName PIPVERSION$6 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "pip-version");
        private static final javax.xml.namespace.QName FROMROLE$8 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "from-role");
        private static final javax.xml.namespace.QName TOROLE$10 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "to-role");
        private static final javax.xml.namespace.QName GLOBALUSAGECODE$12 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "global-usage-code");
        private static final javax.xml.namespace.QName BUSINESSACTIVITYIDENTIFIER$14 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "business-activity-identifier");
        private static final javax.xml.namespace.QName FROMSERVICE$16 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "from-service");
        private static final javax.xml.namespace.QName TOSERVICE$18 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "to-service");
        private static final javax.xml.namespace.QName FROMSUPPLYCHAIN$20 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "from-supply-chain");
        private static final javax.xml.namespace.QName TOSUPPLYCHAIN$22 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "to-supply-chain");
        private static final javax.xml.namespace.QName FROMPARTNERCLASSIFICATIONCODE$24 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "from-partner-classification-code");
        private static final javax.xml.namespace.QName TOPARTNERCLASSIFICATIONCODE$26 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "to-partner-classification-code");
        private static final javax.xml.namespace.QName SERVICECONTENTCONTROLACTIONCODE$28 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "service-content-control-action-code");
        private static final javax.xml.namespace.QName DEBUGMODE$30 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "debug-mode");
        
        
        /**
         * Gets the "from" element
         */
        public java.lang.String getFrom()
        {
            // Reading under the monitor means the lookup and the string read see one consistent
            // state of the tree.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Only the first "from" child, at index 0, is consulted; any later duplicates that
                // came from parsed input are ignored here.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FROM$0, 0);
                // An absent element gives null, which is how callers tell "not set" apart from an
                // element that exists with empty text.
                if (target == null)
                {
                    return null;
                }
                // Returns the element's text as a plain Java string, with no further parsing.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "from" element
         */
        public org.apache.xmlbeans.XmlString xgetFrom()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Gives back the typed node held by the store, or null when absent; changes made
                // through that node write straight into this document.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FROM$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "from" element
         */
        public boolean isSetFrom()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every "from" child, so this is true for one or for several; it is the
                // presence test to use before unsetFrom.
                return get_store().count_elements(FROM$0) != 0;
            }
        }
        
        /**
         * Sets the "from" element
         */
        public void setFrom(java.lang.String from)
        {
            // Holding the monitor across find-then-add keeps the step atomic, so two threads
            // setting at once cannot both see null and each append a "from" element.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FROM$0, 0);
                // A new element is appended only when none exists: setFrom("A") then setFrom("B")
                // leaves count_elements(FROM$0) at 1 with text "B".
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FROM$0);
                }
                // The string replaces the element's whole text content.
                target.setStringValue(from);
            }
        }
        
        /**
         * Sets (as xml) the "from" element
         */
        public void xsetFrom(org.apache.xmlbeans.XmlString from)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The typed setter takes the same find-or-add path as setFrom, so it never creates
                // a second "from" element either.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FROM$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FROM$0);
                }
                // The argument's value is written into the element already held by the store; the
                // argument object itself is not put into the tree.
                target.set(from);
            }
        }
        
        /**
         * Unsets the "from" element
         */
        public void unsetFrom()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first "from" child; if the input held two, the second moves to
                // index 0 and getFrom then returns its text.
                get_store().remove_element(FROM$0, 0);
            }
        }
        
        /**
         * Gets the "to" element
         */
        public java.lang.String getTo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The lookup pattern matches getFrom, with TO$2 as the key; null again means the
                // element is missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TO$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "to" element
         */
        public org.apache.xmlbeans.XmlString xgetTo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the store's own XmlString for "to", or null, without creating anything.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TO$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "to" element
         */
        public boolean isSetTo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one "to" child exists, whatever its text, including an empty
                // one.
                return get_store().count_elements(TO$2) != 0;
            }
        }
        
        /**
         * Sets the "to" element
         */
        public void setTo(java.lang.String to)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The lookup must come before the add: without it every setTo call would append a
                // new "to", and getTo would keep returning the oldest value at index 0.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TO$2, 0);
                if (target == null)
                {
                    // Reached only on the first write; later writes reuse this element.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TO$2);
                }
                target.setStringValue(to);
            }
        }
        
        /**
         * Sets (as xml) the "to" element
         */
        public void xsetTo(org.apache.xmlbeans.XmlString to)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TO$2, 0);
                if (target == null)
                {
                    // Same create-on-first-write rule as setTo, so the typed and plain setters can
                    // be mixed freely on one element.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TO$2);
                }
                target.set(to);
            }
        }
        
        /**
         * Unsets the "to" element
         */
        public void unsetTo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Takes out the element at index 0; isSetTo afterwards stays true only if a
                // duplicate had been present.
                get_store().remove_element(TO$2, 0);
            }
        }
        
        /**
         * Gets the "pip" element
         */
        public java.lang.String getPip()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The pip value is read from the first matching child only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PIP$4, 0);
                if (target == null)
                {
                    // Missing "pip" is reported as null, never as an empty string.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "pip" element
         */
        public org.apache.xmlbeans.XmlString xgetPip()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The typed accessor lets callers read or change the node directly; it does not
                // add an element when none exists.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PIP$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "pip" element
         */
        public boolean isSetPip()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // count_elements is used rather than a null test, but gives the same answer for
                // presence.
                return get_store().count_elements(PIP$4) != 0;
            }
        }
        
        /**
         * Sets the "pip" element
         */
        public void setPip(java.lang.String pip)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PIP$4, 0);
                if (target == null)
                {
                    // First call on an object without "pip" creates the element here; setPip("x")
                    // twice still yields one element.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PIP$4);
                }
                target.setStringValue(pip);
            }
        }
        
        /**
         * Sets (as xml) the "pip" element
         */
        public void xsetPip(org.apache.xmlbeans.XmlString pip)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PIP$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PIP$4);
                }
                // The value is copied into the element that was found or just created.
                target.set(pip);
            }
        }
        
        /**
         * Unsets the "pip" element
         */
        public void unsetPip()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only the first "pip" child goes; calling this on an element with none leaves the
                // tree unchanged apart from whatever the store does with a missing index.
                get_store().remove_element(PIP$4, 0);
            }
        }
        
        /**
         * Gets the "pip-version" element
         */
        public java.lang.String getPipVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The version is stored and returned as text, so a value such as "01.00" comes
                // back exactly as written, with no numeric parsing or normalisation.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PIPVERSION$6, 0);
                if (target == null)
                {
                    // No element yields null; an empty element yields empty text instead.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "pip-version" element
         */
        public org.apache.xmlbeans.XmlString xgetPipVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the typed node for "pip-version" straight from the store, or null when
                // it is missing.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PIPVERSION$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "pip-version" element
         */
        public boolean isSetPipVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for "pip-version"; true for any count above zero.
                return get_store().count_elements(PIPVERSION$6) != 0;
            }
        }
        
        /**
         * Sets the "pip-version" element
         */
        public void setPipVersion(java.lang.String pipVersion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looking up before adding keeps a single "pip-version" element across repeated
                // updates.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PIPVERSION$6, 0);
                if (target == null)
                {
                    // Created only when the lookup above found nothing.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PIPVERSION$6);
                }
                // The given string becomes the full text of the element.
                target.setStringValue(pipVersion);
            }
        }
        
        /**
         * Sets (as xml) the "pip-version" element
         */
        public void xsetPipVersion(org.apache.xmlbeans.XmlString pipVersion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PIPVERSION$6, 0);
                if (target == null)
                {
                    // The typed path also appends only when the element is missing, then writes
                    // the argument's value into it.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PIPVERSION$6);
                }
                target.set(pipVersion);
            }
        }
        
        /**
         * Unsets the "pip-version" element
         */
        public void unsetPipVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first "pip-version" child at index 0.
                get_store().remove_element(PIPVERSION$6, 0);
            }
        }
        
        /**
         * Gets the "from-role" element
         */
        public java.lang.String getFromRole()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The from-role text comes only from the first matching child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FROMROLE$8, 0);
                if (target == null)
                {
                    // Null here means the child is absent, not that it is empty.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "from-role" element
         */
        public org.apache.xmlbeans.XmlString xgetFromRole()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The typed getter returns the live node, or null; it never creates the element.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FROMROLE$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "from-role" element
         */
        public boolean isSetFromRole()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when one or more "from-role" children are present.
                return get_store().count_elements(FROMROLE$8) != 0;
            }
        }
        
        /**
         * Sets the "from-role" element
         */
        public void setFromRole(java.lang.String fromRole)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The find step lets this setter overwrite rather than append, so count stays at 1
                // after any number of calls.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FROMROLE$8, 0);
                if (target == null)
                {
                    // Runs only the first time a from-role is written on this node.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FROMROLE$8);
                }
                target.setStringValue(fromRole);
            }
        }
        
        /**
         * Sets (as xml) the "from-role" element
         */
        public void xsetFromRole(org.apache.xmlbeans.XmlString fromRole)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FROMROLE$8, 0);
                if (target == null)
                {
                    // The typed setter shares the find-or-add rule, so setFromRole then
                    // xsetFromRole edit the same element.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FROMROLE$8);
                }
                target.set(fromRole);
            }
        }
        
        /**
         * Unsets the "from-role" element
         */
        public void unsetFromRole()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first "from-role" child only.
                get_store().remove_element(FROMROLE$8, 0);
            }
        }
        
        /**
         * Gets the "to-role" element
         */
        public java.lang.String getToRole()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The to-role getter reads index 0 like all the other getters.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOROLE$10, 0);
                if (target == null)
                {
                    // Absent element gives null.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "to-role" element
         */
        public org.apache.xmlbeans.XmlString xgetToRole()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Hands back the stored XmlString for "to-role", or null.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOROLE$10, 0);
                return target;
            }
        }
        
        /**
         * True if has "to-role" element
         */
        public boolean isSetToRole()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence check that counts all "to-role" children.
                return get_store().count_elements(TOROLE$10) != 0;
            }
        }
        
        /**
         * Sets the "to-role" element
         */
        public void setToRole(java.lang.String toRole)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find before add, so one "to-role" element serves every later update.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOROLE$10, 0);
                if (target == null)
                {
                    // The element is created here only when none existed before the call.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOROLE$10);
                }
                target.setStringValue(toRole);
            }
        }
        
        /**
         * Sets (as xml) the "to-role" element
         */
        public void xsetToRole(org.apache.xmlbeans.XmlString toRole)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOROLE$10, 0);
                if (target == null)
                {
                    // The typed write creates the element on first use and overwrites it
                    // afterwards.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TOROLE$10);
                }
                target.set(toRole);
            }
        }
        
        /**
         * Unsets the "to-role" element
         */
        public void unsetToRole()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first "to-role" only.
                get_store().remove_element(TOROLE$10, 0);
            }
        }
        
        /**
         * Gets the "global-usage-code" element
         */
        public java.lang.String getGlobalUsageCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The global-usage-code value is taken from the first matching child and returned
                // as raw text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBALUSAGECODE$12, 0);
                if (target == null)
                {
                    // Null signals a missing element; callers must separate that case from an
                    // empty code.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "global-usage-code" element
         */
        public org.apache.xmlbeans.XmlString xgetGlobalUsageCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The typed node lets callers inspect or change the code in place; null when
                // absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GLOBALUSAGECODE$12, 0);
                return target;
            }
        }
        
        /**
         * True if has "global-usage-code" element
         */
        public boolean isSetGlobalUsageCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every "global-usage-code" child to decide presence.
                return get_store().count_elements(GLOBALUSAGECODE$12) != 0;
            }
        }
        
        /**
         * Sets the "global-usage-code" element
         */
        public void setGlobalUsageCode(java.lang.String globalUsageCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reusing the found element means setGlobalUsageCode("a") then
                // setGlobalUsageCode("b") leaves one element holding "b".
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBALUSAGECODE$12, 0);
                if (target == null)
                {
                    // A new element is created only when the lookup found none.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GLOBALUSAGECODE$12);
                }
                target.setStringValue(globalUsageCode);
            }
        }
        
        /**
         * Sets (as xml) the "global-usage-code" element
         */
        public void xsetGlobalUsageCode(org.apache.xmlbeans.XmlString globalUsageCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GLOBALUSAGECODE$12, 0);
                if (target == null)
                {
                    // The typed path also adds the element only on first write.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(GLOBALUSAGECODE$12);
                }
                // The argument's value goes into the stored element, not the argument object
                // itself.
                target.set(globalUsageCode);
            }
        }
        
        /**
         * Unsets the "global-usage-code" element
         */
        public void unsetGlobalUsageCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first matching child; any duplicate then moves to index 0.
                get_store().remove_element(GLOBALUSAGECODE$12, 0);
            }
        }
        
        /**
         * Gets the "business-activity-identifier" element
         */
        public java.lang.String getBusinessActivityIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The identifier is read as text from the first "business-activity-identifier"
                // child only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUSINESSACTIVITYIDENTIFIER$14, 0);
                if (target == null)
                {
                    // Missing element gives null.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "business-activity-identifier" element
         */
        public org.apache.xmlbeans.XmlString xgetBusinessActivityIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live typed node, or null without creating one.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(BUSINESSACTIVITYIDENTIFIER$14, 0);
                return target;
            }
        }
        
        /**
         * True if has "business-activity-identifier" element
         */
        public boolean isSetBusinessActivityIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for any number of matching children above zero.
                return get_store().count_elements(BUSINESSACTIVITYIDENTIFIER$14) != 0;
            }
        }
        
        /**
         * Sets the "business-activity-identifier" element
         */
        public void setBusinessActivityIdentifier(java.lang.String businessActivityIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The lookup keeps this setter from stacking up duplicate identifier elements.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUSINESSACTIVITYIDENTIFIER$14, 0);
                if (target == null)
                {
                    // Created only on the first write to this node.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BUSINESSACTIVITYIDENTIFIER$14);
                }
                target.setStringValue(businessActivityIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "business-activity-identifier" element
         */
        public void xsetBusinessActivityIdentifier(org.apache.xmlbeans.XmlString businessActivityIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(BUSINESSACTIVITYIDENTIFIER$14, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(BUSINESSACTIVITYIDENTIFIER$14);
                }
                // Writes into the element found or created just above.
                target.set(businessActivityIdentifier);
            }
        }
        
        /**
         * Unsets the "business-activity-identifier" element
         */
        public void unsetBusinessActivityIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Unsetting removes the first identifier element at index 0.
                get_store().remove_element(BUSINESSACTIVITYIDENTIFIER$14, 0);
            }
        }
        
        /**
         * Gets the "from-service" element
         */
        public java.lang.String getFromService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first "from-service" child only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FROMSERVICE$16, 0);
                if (target == null)
                {
                    // Null when the element is absent, which isSetFromService would report as
                    // false.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "from-service" element
         */
        public org.apache.xmlbeans.XmlString xgetFromService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed access to the stored node, or null when there is none.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FROMSERVICE$16, 0);
                return target;
            }
        }
        
        /**
         * True if has "from-service" element
         */
        public boolean isSetFromService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts "from-service" children to test presence.
                return get_store().count_elements(FROMSERVICE$16) != 0;
            }
        }
        
        /**
         * Sets the "from-service" element
         */
        public void setFromService(java.lang.String fromService)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-add keeps exactly one "from-service" element across repeated calls.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FROMSERVICE$16, 0);
                if (target == null)
                {
                    // Only reached when no element exists yet.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FROMSERVICE$16);
                }
                target.setStringValue(fromService);
            }
        }
        
        /**
         * Sets (as xml) the "from-service" element
         */
        public void xsetFromService(org.apache.xmlbeans.XmlString fromService)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FROMSERVICE$16, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FROMSERVICE$16);
                }
                // The typed value is written into the stored element.
                target.set(fromService);
            }
        }
        
        /**
         * Unsets the "from-service" element
         */
        public void unsetFromService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first "from-service" child.
                get_store().remove_element(FROMSERVICE$16, 0);
            }
        }
        
        /**
         * Gets the "to-service" element
         */
        public java.lang.String getToService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first "to-service" child; duplicates beyond index 0 are not seen.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOSERVICE$18, 0);
                if (target == null)
                {
                    // Absent element gives null.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "to-service" element
         */
        public org.apache.xmlbeans.XmlString xgetToService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the stored node or null, creating nothing.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOSERVICE$18, 0);
                return target;
            }
        }
        
        /**
         * True if has "to-service" element
         */
        public boolean isSetToService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence means one or more "to-service" children.
                return get_store().count_elements(TOSERVICE$18) != 0;
            }
        }
        
        /**
         * Sets the "to-service" element
         */
        public void setToService(java.lang.String toService)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The lookup lets this setter overwrite in place rather than append.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOSERVICE$18, 0);
                if (target == null)
                {
                    // Created only when the lookup above returned null.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOSERVICE$18);
                }
                target.setStringValue(toService);
            }
        }
        
        /**
         * Sets (as xml) the "to-service" element
         */
        public void xsetToService(org.apache.xmlbeans.XmlString toService)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOSERVICE$18, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TOSERVICE$18);
                }
                // Copies the typed value into the existing or new element.
                target.set(toService);
            }
        }
        
        /**
         * Unsets the "to-service" element
         */
        public void unsetToService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first "to-service" child only.
                get_store().remove_element(TOSERVICE$18, 0);
            }
        }
        
        /**
         * Gets the "from-supply-chain" element
         */
        public java.lang.String getFromSupplyChain()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first "from-supply-chain" child only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FROMSUPPLYCHAIN$20, 0);
                if (target == null)
                {
                    // Null when the element is missing.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "from-supply-chain" element
         */
        public org.apache.xmlbeans.XmlString xgetFromSupplyChain()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live node for direct reads and writes, or null.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FROMSUPPLYCHAIN$20, 0);
                return target;
            }
        }
        
        /**
         * True if has "from-supply-chain" element
         */
        public boolean isSetFromSupplyChain()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one "from-supply-chain" child exists.
                return get_store().count_elements(FROMSUPPLYCHAIN$20) != 0;
            }
        }
        
        /**
         * Sets the "from-supply-chain" element
         */
        public void setFromSupplyChain(java.lang.String fromSupplyChain)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looking up first avoids a second element on repeated writes.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FROMSUPPLYCHAIN$20, 0);
                if (target == null)
                {
                    // Created only on the first write.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FROMSUPPLYCHAIN$20);
                }
                target.setStringValue(fromSupplyChain);
            }
        }
        
        /**
         * Sets (as xml) the "from-supply-chain" element
         */
        public void xsetFromSupplyChain(org.apache.xmlbeans.XmlString fromSupplyChain)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FROMSUPPLYCHAIN$20, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FROMSUPPLYCHAIN$20);
                }
                // Writes the typed value into the element held by the store.
                target.set(fromSupplyChain);
            }
        }
        
        /**
         * Unsets the "from-supply-chain" element
         */
        public void unsetFromSupplyChain()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first matching element at index 0.
                get_store().remove_element(FROMSUPPLYCHAIN$20, 0);
            }
        }
        
        /**
         * Gets the "to-supply-chain" element
         */
        public java.lang.String getToSupplyChain()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first "to-supply-chain" child only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOSUPPLYCHAIN$22, 0);
                if (target == null)
                {
                    // Null when absent.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "to-supply-chain" element
         */
        public org.apache.xmlbeans.XmlString xgetToSupplyChain()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Gives the stored node, or null without adding one.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOSUPPLYCHAIN$22, 0);
                return target;
            }
        }
        
        /**
         * True if has "to-supply-chain" element
         */
        public boolean isSetToSupplyChain()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts "to-supply-chain" children; any count above zero is true.
                return get_store().count_elements(TOSUPPLYCHAIN$22) != 0;
            }
        }
        
        /**
         * Sets the "to-supply-chain" element
         */
        public void setToSupplyChain(java.lang.String toSupplyChain)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-add so later calls overwrite the same element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOSUPPLYCHAIN$22, 0);
                if (target == null)
                {
                    // Reached only when the element does not exist yet.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOSUPPLYCHAIN$22);
                }
                target.setStringValue(toSupplyChain);
            }
        }
        
        /**
         * Sets (as xml) the "to-supply-chain" element
         */
        public void xsetToSupplyChain(org.apache.xmlbeans.XmlString toSupplyChain)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOSUPPLYCHAIN$22, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TOSUPPLYCHAIN$22);
                }
                // The typed value is written into the found or created element.
                target.set(toSupplyChain);
            }
        }
        
        /**
         * Unsets the "to-supply-chain" element
         */
        public void unsetToSupplyChain()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first "to-supply-chain" child.
                get_store().remove_element(TOSUPPLYCHAIN$22, 0);
            }
        }
        
        /**
         * Gets the "from-partner-classification-code" element
         */
        public java.lang.String getFromPartnerClassificationCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The classification code is read as raw text from index 0; no check against a
                // list of codes is made here.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FROMPARTNERCLASSIFICATIONCODE$24, 0);
                if (target == null)
                {
                    // Null means the element is absent.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "from-partner-classification-code" element
         */
        public org.apache.xmlbeans.XmlString xgetFromPartnerClassificationCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the typed node, or null when missing.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FROMPARTNERCLASSIFICATIONCODE$24, 0);
                return target;
            }
        }
        
        /**
         * True if has "from-partner-classification-code" element
         */
        public boolean isSetFromPartnerClassificationCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test counting every matching child.
                return get_store().count_elements(FROMPARTNERCLASSIFICATIONCODE$24) != 0;
            }
        }
        
        /**
         * Sets the "from-partner-classification-code" element
         */
        public void setFromPartnerClassificationCode(java.lang.String fromPartnerClassificationCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup first so the code is overwritten rather than duplicated.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FROMPARTNERCLASSIFICATIONCODE$24, 0);
                if (target == null)
                {
                    // Created only on the first write.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FROMPARTNERCLASSIFICATIONCODE$24);
                }
                target.setStringValue(fromPartnerClassificationCode);
            }
        }
        
        /**
         * Sets (as xml) the "from-partner-classification-code" element
         */
        public void xsetFromPartnerClassificationCode(org.apache.xmlbeans.XmlString fromPartnerClassificationCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FROMPARTNERCLASSIFICATIONCODE$24, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FROMPARTNERCLASSIFICATIONCODE$24);
                }
                // Writes the argument's value into the stored element.
                target.set(fromPartnerClassificationCode);
            }
        }
        
        /**
         * Unsets the "from-partner-classification-code" element
         */
        public void unsetFromPartnerClassificationCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first "from-partner-classification-code" child.
                get_store().remove_element(FROMPARTNERCLASSIFICATIONCODE$24, 0);
            }
        }
        
        /**
         * Gets the "to-partner-classification-code" element
         */
        public java.lang.String getToPartnerClassificationCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first "to-partner-classification-code" child as text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOPARTNERCLASSIFICATIONCODE$26, 0);
                if (target == null)
                {
                    // Null when the element is absent.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "to-partner-classification-code" element
         */
        public org.apache.xmlbeans.XmlString xgetToPartnerClassificationCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live node or null; it does not create the element.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOPARTNERCLASSIFICATIONCODE$26, 0);
                return target;
            }
        }
        
        /**
         * True if has "to-partner-classification-code" element
         */
        public boolean isSetToPartnerClassificationCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more matching children.
                return get_store().count_elements(TOPARTNERCLASSIFICATIONCODE$26) != 0;
            }
        }
        
        /**
         * Sets the "to-partner-classification-code" element
         */
        public void setToPartnerClassificationCode(java.lang.String toPartnerClassificationCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The find step keeps a single element for this code.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOPARTNERCLASSIFICATIONCODE$26, 0);
                if (target == null)
                {
                    // Only executed when no element was found.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOPARTNERCLASSIFICATIONCODE$26);
                }
                target.setStringValue(toPartnerClassificationCode);
            }
        }
        
        /**
         * Sets (as xml) the "to-partner-classification-code" element
         */
        public void xsetToPartnerClassificationCode(org.apache.xmlbeans.XmlString toPartnerClassificationCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOPARTNERCLASSIFICATIONCODE$26, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TOPARTNERCLASSIFICATIONCODE$26);
                }
                // Copies the typed value into the element found or made above.
                target.set(toPartnerClassificationCode);
            }
        }
        
        /**
         * Unsets the "to-partner-classification-code" element
         */
        public void unsetToPartnerClassificationCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first matching child only.
                get_store().remove_element(TOPARTNERCLASSIFICATIONCODE$26, 0);
            }
        }
        
        /**
         * Gets the "service-content-control-action-code" element
         */
        public java.lang.String getServiceContentControlActionCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first "service-content-control-action-code" child as text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICECONTENTCONTROLACTIONCODE$28, 0);
                if (target == null)
                {
                    // Null when the element is missing.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "service-content-control-action-code" element
         */
        public org.apache.xmlbeans.XmlString xgetServiceContentControlActionCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed access to the stored node, or null.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVICECONTENTCONTROLACTIONCODE$28, 0);
                return target;
            }
        }
        
        /**
         * True if has "service-content-control-action-code" element
         */
        public boolean isSetServiceContentControlActionCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test counting all matching children.
                return get_store().count_elements(SERVICECONTENTCONTROLACTIONCODE$28) != 0;
            }
        }
        
        /**
         * Sets the "service-content-control-action-code" element
         */
        public void setServiceContentControlActionCode(java.lang.String serviceContentControlActionCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-add keeps one element for this code.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICECONTENTCONTROLACTIONCODE$28, 0);
                if (target == null)
                {
                    // Created only on the first write.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVICECONTENTCONTROLACTIONCODE$28);
                }
                target.setStringValue(serviceContentControlActionCode);
            }
        }
        
        /**
         * Sets (as xml) the "service-content-control-action-code" element
         */
        public void xsetServiceContentControlActionCode(org.apache.xmlbeans.XmlString serviceContentControlActionCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVICECONTENTCONTROLACTIONCODE$28, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SERVICECONTENTCONTROLACTIONCODE$28);
                }
                // Writes the typed value into the stored element.
                target.set(serviceContentControlActionCode);
            }
        }
        
        /**
         * Unsets the "service-content-control-action-code" element
         */
        public void unsetServiceContentControlActionCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first matching child at index 0.
                get_store().remove_element(SERVICECONTENTCONTROLACTIONCODE$28, 0);
            }
        }
        
        /**
         * Gets the "debug-mode" element
         */
        public java.lang.String getDebugMode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The flag is held as text: "true", "false" or anything else comes back unchanged,
                // with no conversion to a boolean here.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEBUGMODE$30, 0);
                if (target == null)
                {
                    // Absent element gives null, so callers must choose their own default when
                    // debug mode is not set.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "debug-mode" element
         */
        public org.apache.xmlbeans.XmlString xgetDebugMode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the stored XmlString, or null when the element is missing.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DEBUGMODE$30, 0);
                return target;
            }
        }
        
        /**
         * True if has "debug-mode" element
         */
        public boolean isSetDebugMode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for any number of "debug-mode" children above zero.
                return get_store().count_elements(DEBUGMODE$30) != 0;
            }
        }
        
        /**
         * Sets the "debug-mode" element
         */
        public void setDebugMode(java.lang.String debugMode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looking up first means toggling the mode repeatedly edits one element rather
                // than adding more.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEBUGMODE$30, 0);
                if (target == null)
                {
                    // Created only when no "debug-mode" element exists yet.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DEBUGMODE$30);
                }
                target.setStringValue(debugMode);
            }
        }
        
        /**
         * Sets (as xml) the "debug-mode" element
         */
        public void xsetDebugMode(org.apache.xmlbeans.XmlString debugMode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DEBUGMODE$30, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DEBUGMODE$30);
                }
                // The typed value is written into the element found or created above.
                target.set(debugMode);
            }
        }
        
        /**
         * Unsets the "debug-mode" element
         */
        public void unsetDebugMode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first "debug-mode" child; after that, getDebugMode returns null
                // unless a duplicate was present.
                get_store().remove_element(DEBUGMODE$30, 0);
            }
        }
    }
}
