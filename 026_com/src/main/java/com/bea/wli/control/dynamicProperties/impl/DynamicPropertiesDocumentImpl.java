/*
 * An XML document type.
 * Localname: DynamicProperties
 * Namespace: http://www.bea.com/wli/control/dynamicProperties
 * Java type: com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.control.dynamicProperties.impl;
/**
 * A document containing one DynamicProperties(@http://www.bea.com/wli/control/dynamicProperties) element.
 *
 * This is a complex type.
 */
public class DynamicPropertiesDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument
{
    private static final long serialVersionUID = 1L;
    
    public DynamicPropertiesDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the single root element held by this document.
     */
    private static final javax.xml.namespace.QName DYNAMICPROPERTIES$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "DynamicProperties");
    
    
    /**
     * Gets the "DynamicProperties" element
     */
    public com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties getDynamicProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties target = null;
            // Looks up the root element and yields null for a document that has none yet.
            target = (com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties)get_store().find_element_user(DYNAMICPROPERTIES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "DynamicProperties" element
     */
    public void setDynamicProperties(com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties dynamicProperties)
    {
        // Singleton setter: puts the value into the existing root element, or creates the root
        // when it is missing.
        generatedSetterHelperImpl(dynamicProperties, DYNAMICPROPERTIES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DynamicProperties" element
     */
    public com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties addNewDynamicProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties target = null;
            // Appends a DynamicProperties element without checking whether a root already exists.
            target = (com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties)get_store().add_element_user(DYNAMICPROPERTIES$0);
            return target;
        }
    }
    /**
     * An XML DynamicProperties(@http://www.bea.com/wli/control/dynamicProperties).
     *
     * This is a complex type.
     */
    public static class DynamicPropertiesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties
    {
        private static final long serialVersionUID = 1L;
        
        public DynamicPropertiesImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the repeated control child. Every list, array and index accessor below works on
         * children with this name only.
         */
        private static final javax.xml.namespace.QName CONTROL$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "control");
        
        
        /**
         * Gets a List of "control" elements
         */
        public java.util.List<com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties.Control> getControlList()
        {
            // This local class gives a live List view. Every call reads or changes the store
            // through the outer accessors, so the list reflects later edits and is not a snapshot.
            final class ControlList extends java.util.AbstractList<com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties.Control>
            {
                /**
                 * Delegates to getControlArray(i), which throws IndexOutOfBoundsException when
                 * there is no i-th control, as the List contract expects.
                 */
                @Override
                public com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties.Control get(int i)
                    { return DynamicPropertiesImpl.this.getControlArray(i); }
                
                /**
                 * Reads the old element first, so an index with no element fails before anything
                 * changes. The item setter then overwrites position i.
                 */
                @Override
                public com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties.Control set(int i, com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties.Control o)
                {
                    com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties.Control old = DynamicPropertiesImpl.this.getControlArray(i);
                    DynamicPropertiesImpl.this.setControlArray(i, o);
                    return old;
                }
                
                /**
                 * Inserts an empty control at i and sets it from o. AbstractList.add(e) calls
                 * add(size(), e), so appending also comes through here with i equal to the current
                 * count.
                 */
                @Override
                public void add(int i, com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties.Control o)
                    { DynamicPropertiesImpl.this.insertNewControl(i).set(o); }
                
                /**
                 * Captures the element before removing it. Once removed, the returned object no
                 * longer belongs to the document, so its own accessors fail their orphan check.
                 */
                @Override
                public com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties.Control remove(int i)
                {
                    com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties.Control old = DynamicPropertiesImpl.this.getControlArray(i);
                    DynamicPropertiesImpl.this.removeControl(i);
                    return old;
                }
                
                /**
                 * Reads the live count on every call, so iteration sees controls that were added
                 * or removed in the meantime.
                 */
                @Override
                public int size()
                    { return DynamicPropertiesImpl.this.sizeOfControlArray(); }
                
            }
            
            // Only the orphan check runs under the lock. Each later list call takes the lock on
            // its own, so a sequence such as get followed by set is not atomic.
            synchronized (monitor())
            {
                check_orphaned();
                return new ControlList();
            }
        }
        
        /**
         * Gets array of all "control" elements
         * @deprecated
         */
        @Deprecated
        public com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties.Control[] getControlArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Collects every control child, in document order, into a temporary list and then
                // copies it into an array of exactly that size.
                java.util.List<com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties.Control> targetList = new java.util.ArrayList<com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties.Control>();
                get_store().find_all_element_users(CONTROL$0, targetList);
                com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties.Control[] result = new com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties.Control[targetList.size()];
                targetList.toArray(result);
                // The array is a snapshot. Unlike the list from getControlList, it does not change
                // when the document changes later.
                return result;
            }
        }
        
        /**
         * Gets ith "control" element
         */
        public com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties.Control getControlArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties.Control target = null;
                target = (com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties.Control)get_store().find_element_user(CONTROL$0, i);
                if (target == null)
                {
                    // With two controls, getControlArray(2) finds nothing and throws here rather
                    // than returning null.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "control" element
         */
        public int sizeOfControlArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts the control children currently in the store. This is the bound for the
                // index accessors: valid indexes run from 0 to this count minus one.
                return get_store().count_elements(CONTROL$0);
            }
        }
        
        /**
         * Sets array of all "control" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setControlArray(com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties.Control[] controlArray)
        {
            // No monitor is held here, so another thread can change the document between this
            // check and the replacement.
            check_orphaned();
            // Replaces the whole set of control children with the array's entries. An empty array
            // leaves no control elements.
            arraySetterHelper(controlArray, CONTROL$0);
        }
        
        /**
         * Sets ith "control" element
         */
        public void setControlArray(int i, com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties.Control control)
        {
            // The array-item setter overwrites the existing i-th control. Unlike the singleton
            // kind used for the root, it does not create a missing element.
            generatedSetterHelperImpl(control, CONTROL$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "control" element
         */
        public com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties.Control insertNewControl(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties.Control target = null;
                // Inserts before the current i-th control and shifts the later ones. With controls
                // A, B, C, insertNewControl(1) gives A, new, B, C.
                target = (com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties.Control)get_store().insert_element_user(CONTROL$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "control" element
         */
        public com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties.Control addNewControl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties.Control target = null;
                // Appends after the last control, which matches insertNewControl with i equal to
                // sizeOfControlArray.
                target = (com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties.Control)get_store().add_element_user(CONTROL$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "control" element
         */
        public void removeControl(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later controls shift down by one, so removing index 0 twice removes the first
                // two controls.
                get_store().remove_element(CONTROL$0, i);
            }
        }
        /**
         * An XML control(@http://www.bea.com/wli/control/dynamicProperties).
         *
         * This is a complex type.
         */
        public static class ControlImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument.DynamicProperties.Control
        {
            private static final long serialVersionUID = 1L;
            
            public ControlImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The key children are namespace-qualified elements of ControlPropertiesType. The
             * three names that follow use the empty namespace, so they are unqualified attributes
             * of control.
             */
            private static final javax.xml.namespace.QName KEY$0 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "key");
            private static final javax.xml.namespace.QName CONTEXTPATH$2 = 
                new javax.xml.namespace.QName("", "contextPath");
            private static final javax.xml.namespace.QName CLASSNAME$4 = 
                new javax.xml.namespace.QName("", "className");
            private static final javax.xml.namespace.QName CONTROLTYPE$6 = 
                new javax.xml.namespace.QName("", "controlType");
            
            
            /**
             * Gets a List of "key" elements
             */
            public java.util.List<com.bea.wli.control.dynamicProperties.ControlPropertiesType> getKeyList()
            {
                // Same live-view pattern as ControlList, applied to the key children of this
                // control.
                final class KeyList extends java.util.AbstractList<com.bea.wli.control.dynamicProperties.ControlPropertiesType>
                {
                    /**
                     * Throws IndexOutOfBoundsException through getKeyArray(i) when there is no
                     * i-th key.
                     */
                    @Override
                    public com.bea.wli.control.dynamicProperties.ControlPropertiesType get(int i)
                        { return ControlImpl.this.getKeyArray(i); }
                    
                    /**
                     * Fetches the old key first, so an invalid index fails before any change is
                     * made.
                     */
                    @Override
                    public com.bea.wli.control.dynamicProperties.ControlPropertiesType set(int i, com.bea.wli.control.dynamicProperties.ControlPropertiesType o)
                    {
                      com.bea.wli.control.dynamicProperties.ControlPropertiesType old = ControlImpl.this.getKeyArray(i);
                      ControlImpl.this.setKeyArray(i, o);
                      return old;
                    }
                    
                    /**
                     * Inserts an empty key at i, then sets it from o. List.add without an index
                     * appends through this method.
                     */
                    @Override
                    public void add(int i, com.bea.wli.control.dynamicProperties.ControlPropertiesType o)
                        { ControlImpl.this.insertNewKey(i).set(o); }
                    
                    /**
                     * The removed key object that is returned is detached from the document.
                     */
                    @Override
                    public com.bea.wli.control.dynamicProperties.ControlPropertiesType remove(int i)
                    {
                      com.bea.wli.control.dynamicProperties.ControlPropertiesType old = ControlImpl.this.getKeyArray(i);
                      ControlImpl.this.removeKey(i);
                      return old;
                    }
                    
                    /**
                     * The size is the live count of key children, read on each call.
                     */
                    @Override
                    public int size()
                        { return ControlImpl.this.sizeOfKeyArray(); }
                    
                }
                
                // Each list call locks on its own, so combined calls are not atomic.
                synchronized (monitor())
                {
                    check_orphaned();
                    return new KeyList();
                }
            }
            
            /**
             * Gets array of all "key" elements
             * @deprecated
             */
            @Deprecated
            public com.bea.wli.control.dynamicProperties.ControlPropertiesType[] getKeyArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List<com.bea.wli.control.dynamicProperties.ControlPropertiesType> targetList = new java.util.ArrayList<com.bea.wli.control.dynamicProperties.ControlPropertiesType>();
                    // Gathers all key children in document order for a snapshot array that later
                    // edits do not affect.
                    get_store().find_all_element_users(KEY$0, targetList);
                    com.bea.wli.control.dynamicProperties.ControlPropertiesType[] result = new com.bea.wli.control.dynamicProperties.ControlPropertiesType[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "key" element
             */
            public com.bea.wli.control.dynamicProperties.ControlPropertiesType getKeyArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.wli.control.dynamicProperties.ControlPropertiesType target = null;
                    target = (com.bea.wli.control.dynamicProperties.ControlPropertiesType)get_store().find_element_user(KEY$0, i);
                    if (target == null)
                    {
                      // Raised for any index that has no key. With three keys, index 3 lands here.
                      throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "key" element
             */
            public int sizeOfKeyArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts the key children currently in the store. This count bounds every
                    // index accessor for key.
                    return get_store().count_elements(KEY$0);
                }
            }
            
            /**
             * Sets array of all "key" element  WARNING: This method is not atomicaly synchronized.
             */
            public void setKeyArray(com.bea.wli.control.dynamicProperties.ControlPropertiesType[] keyArray)
            {
                // Runs without the monitor, as the warning above says, so a concurrent change can
                // interleave with the replacement.
                check_orphaned();
                // Replaces every key child with the entries of keyArray, in order.
                arraySetterHelper(keyArray, KEY$0);
            }
            
            /**
             * Sets ith "key" element
             */
            public void setKeyArray(int i, com.bea.wli.control.dynamicProperties.ControlPropertiesType key)
            {
                // Overwrites the existing i-th key and does not create a missing one.
                generatedSetterHelperImpl(key, KEY$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "key" element
             */
            public com.bea.wli.control.dynamicProperties.ControlPropertiesType insertNewKey(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.wli.control.dynamicProperties.ControlPropertiesType target = null;
                    // Shifts the keys from position i onward up by one to make room.
                    target = (com.bea.wli.control.dynamicProperties.ControlPropertiesType)get_store().insert_element_user(KEY$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "key" element
             */
            public com.bea.wli.control.dynamicProperties.ControlPropertiesType addNewKey()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.wli.control.dynamicProperties.ControlPropertiesType target = null;
                    // Appends after the last key; earlier keys keep their indexes.
                    target = (com.bea.wli.control.dynamicProperties.ControlPropertiesType)get_store().add_element_user(KEY$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "key" element
             */
            public void removeKey(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Later keys move down by one index.
                    get_store().remove_element(KEY$0, i);
                }
            }
            
            /**
             * Gets the "contextPath" attribute
             */
            public java.lang.String getContextPath()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // The store yields null when contextPath is not present on this control.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CONTEXTPATH$2);
                    if (target == null)
                    {
                      // A missing attribute gives null, so callers can tell it apart from an empty
                      // path.
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "contextPath" attribute
             */
            public org.apache.xmlbeans.XmlString xgetContextPath()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CONTEXTPATH$2);
                    // Returns the typed holder, or null when the attribute is absent.
                    return target;
                }
            }
            
            /**
             * True if has "contextPath" attribute
             */
            public boolean isSetContextPath()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Presence is tested by lookup, because an attribute occurs at most once.
                    return get_store().find_attribute_user(CONTEXTPATH$2) != null;
                }
            }
            
            /**
             * Sets the "contextPath" attribute
             */
            public void setContextPath(java.lang.String contextPath)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CONTEXTPATH$2);
                    if (target == null)
                    {
                      // Creates the attribute on first use, so the setter works whether or not
                      // contextPath existed.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CONTEXTPATH$2);
                    }
                    target.setStringValue(contextPath);
                }
            }
            
            /**
             * Sets (as xml) the "contextPath" attribute
             */
            public void xsetContextPath(org.apache.xmlbeans.XmlString contextPath)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CONTEXTPATH$2);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(CONTEXTPATH$2);
                    }
                    // Sets the attribute's holder from the given XmlString.
                    target.set(contextPath);
                }
            }
            
            /**
             * Unsets the "contextPath" attribute
             */
            public void unsetContextPath()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // After this, getContextPath returns null.
                    get_store().remove_attribute(CONTEXTPATH$2);
                }
            }
            
            /**
             * Gets the "className" attribute
             */
            public java.lang.String getClassName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Same attribute lookup for className; it yields null when the attribute is
                    // absent.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CLASSNAME$4);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "className" attribute
             */
            public org.apache.xmlbeans.XmlString xgetClassName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Typed holder for className, or null when it is missing.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CLASSNAME$4);
                    return target;
                }
            }
            
            /**
             * True if has "className" attribute
             */
            public boolean isSetClassName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True only while className is present on this control.
                    return get_store().find_attribute_user(CLASSNAME$4) != null;
                }
            }
            
            /**
             * Sets the "className" attribute
             */
            public void setClassName(java.lang.String className)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CLASSNAME$4);
                    if (target == null)
                    {
                      // Creates className on demand before setting it.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CLASSNAME$4);
                    }
                    target.setStringValue(className);
                }
            }
            
            /**
             * Sets (as xml) the "className" attribute
             */
            public void xsetClassName(org.apache.xmlbeans.XmlString className)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CLASSNAME$4);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(CLASSNAME$4);
                    }
                    // Sets className from the given XmlString holder.
                    target.set(className);
                }
            }
            
            /**
             * Unsets the "className" attribute
             */
            public void unsetClassName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes className; the getter then returns null.
                    get_store().remove_attribute(CLASSNAME$4);
                }
            }
            
            /**
             * Gets the "controlType" attribute
             */
            public com.bea.wli.control.dynamicProperties.ControlType.Enum getControlType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Finds the controlType attribute, whose holder is the control-type
                    // enumeration type.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CONTROLTYPE$6);
                    if (target == null)
                    {
                      return null;
                    }
                    // getEnumValue maps the attribute text to one of ControlType's enumeration
                    // constants. The cast to ControlType.Enum relies on that.
                    return (com.bea.wli.control.dynamicProperties.ControlType.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "controlType" attribute
             */
            public com.bea.wli.control.dynamicProperties.ControlType xgetControlType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.wli.control.dynamicProperties.ControlType target = null;
                    // Returns the typed ControlType holder, or null when the attribute is absent.
                    target = (com.bea.wli.control.dynamicProperties.ControlType)get_store().find_attribute_user(CONTROLTYPE$6);
                    return target;
                }
            }
            
            /**
             * True if has "controlType" attribute
             */
            public boolean isSetControlType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Presence check for controlType, done by lookup.
                    return get_store().find_attribute_user(CONTROLTYPE$6) != null;
                }
            }
            
            /**
             * Sets the "controlType" attribute
             */
            public void setControlType(com.bea.wli.control.dynamicProperties.ControlType.Enum controlType)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CONTROLTYPE$6);
                    if (target == null)
                    {
                      // Creates the controlType attribute on first use.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CONTROLTYPE$6);
                    }
                    // Stores the given enumeration constant as the attribute's value.
                    target.setEnumValue(controlType);
                }
            }
            
            /**
             * Sets (as xml) the "controlType" attribute
             */
            public void xsetControlType(com.bea.wli.control.dynamicProperties.ControlType controlType)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.wli.control.dynamicProperties.ControlType target = null;
                    target = (com.bea.wli.control.dynamicProperties.ControlType)get_store().find_attribute_user(CONTROLTYPE$6);
                    if (target == null)
                    {
                      target = (com.bea.wli.control.dynamicProperties.ControlType)get_store().add_attribute_user(CONTROLTYPE$6);
                    }
                    // Sets the attribute from another ControlType holder rather than from an
                    // enumeration constant.
                    target.set(controlType);
                }
            }
            
            /**
             * Unsets the "controlType" attribute
             */
            public void unsetControlType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes controlType, after which getControlType returns null.
                    get_store().remove_attribute(CONTROLTYPE$6);
                }
            }
        }
    }
}
