/*
 * XML Type:  tDefinitions
 * Namespace: http://schemas.xmlsoap.org/wsdl/
 * Java type: org.xmlsoap.schemas.wsdl.TDefinitions
 *
 * Automatically generated - do not modify.
 */
package org.xmlsoap.schemas.wsdl.impl;
/**
 * An XML tDefinitions(@http://schemas.xmlsoap.org/wsdl/).
 *
 * This is a complex type.
 */
public class TDefinitionsImpl extends org.xmlsoap.schemas.wsdl.impl.TExtensibleDocumentedImpl implements org.xmlsoap.schemas.wsdl.TDefinitions
{
    /**
     * Typed view of the root definitions of a WSDL document: six repeating child lists (import,
     * types, message, portType, binding, service) and two unqualified attributes, targetNamespace
     * and name. Nothing is cached on the object; each call reads or changes the backing store from
     * get_store(), so results track the live tree. Every list follows one pattern: a snapshot
     * array getter, a positional getter that throws on a bad index, a count, whole-list and
     * per-position setters, and insert, append and remove operations. Indexes are positions among
     * children of one name only, so message index 0 is the first message even if imports come
     * before it. Most calls hold monitor() and run check_orphaned() before touching the store.
     */
    private static final long serialVersionUID = 1L;
    
    public TDefinitionsImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All six child names share the WSDL namespace, so a child with the same local name in another
     * namespace is not returned by these lists.
     */
    private static final javax.xml.namespace.QName IMPORT$0 = 
        new javax.xml.namespace.QName("http://schemas.xmlsoap.org/wsdl/", "import");
    private static final javax.xml.namespace.QName TYPES$2 = 
        new javax.xml.namespace.QName("http://schemas.xmlsoap.org/wsdl/", "types");
    private static final javax.xml.namespace.QName MESSAGE$4 = 
        new javax.xml.namespace.QName("http://schemas.xmlsoap.org/wsdl/", "message");
    private static final javax.xml.namespace.QName PORTTYPE$6 = 
        new javax.xml.namespace.QName("http://schemas.xmlsoap.org/wsdl/", "portType");
    private static final javax.xml.namespace.QName BINDING$8 = 
        new javax.xml.namespace.QName("http://schemas.xmlsoap.org/wsdl/", "binding");
    private static final javax.xml.namespace.QName SERVICE$10 = 
        new javax.xml.namespace.QName("http://schemas.xmlsoap.org/wsdl/", "service");
    /**
     * The two attributes use an empty namespace, so they match only unqualified targetNamespace
     * and name attributes.
     */
    private static final javax.xml.namespace.QName TARGETNAMESPACE$12 = 
        new javax.xml.namespace.QName("", "targetNamespace");
    private static final javax.xml.namespace.QName NAME$14 = 
        new javax.xml.namespace.QName("", "name");
    
    
    /**
     * Gets array of all "import" elements
     */
    public org.xmlsoap.schemas.wsdl.TImport[] getImportArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every import child into the list; the array built from it is a new
            // snapshot, and it is empty rather than null when there are no imports.
            get_store().find_all_element_users(IMPORT$0, targetList);
            // Sizing the array to the list lets toArray fill it in place instead of allocating
            // another one.
            org.xmlsoap.schemas.wsdl.TImport[] result = new org.xmlsoap.schemas.wsdl.TImport[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "import" element
     */
    public org.xmlsoap.schemas.wsdl.TImport getImportArray(int i)
    {
        // The lock is held across the lookup, so no other accessor of this object can remove
        // position i between the find and the return.
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TImport target = null;
            target = (org.xmlsoap.schemas.wsdl.TImport)get_store().find_element_user(IMPORT$0, i);
            if (target == null)
            {
                // A null result from the store means i is not a current import position; with
                // three imports, i=3 lands here.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "import" element
     */
    public int sizeOfImportArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts import children only, so use it to bound loops over getImportArray(i).
            return get_store().count_elements(IMPORT$0);
        }
    }
    
    /**
     * Sets array of all "import" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setImportArray(org.xmlsoap.schemas.wsdl.TImport[] ximportArray)
    {
        check_orphaned();
        // Replaces the whole set of import children with the array's contents through the
        // base-class helper.
        arraySetterHelper(ximportArray, IMPORT$0);
    }
    
    /**
     * Sets ith "import" element
     */
    public void setImportArray(int i, org.xmlsoap.schemas.wsdl.TImport ximport)
    {
        // Overwrites the import at position i; to grow the list, use insertNewImport or
        // addNewImport.
        generatedSetterHelperImpl(ximport, IMPORT$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "import" element
     */
    public org.xmlsoap.schemas.wsdl.TImport insertNewImport(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TImport target = null;
            // The new empty import goes in at position i, and the one previously there moves to
            // i+1.
            target = (org.xmlsoap.schemas.wsdl.TImport)get_store().insert_element_user(IMPORT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "import" element
     */
    public org.xmlsoap.schemas.wsdl.TImport addNewImport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TImport target = null;
            // Appends as the last import and returns it empty for the caller to fill in.
            target = (org.xmlsoap.schemas.wsdl.TImport)get_store().add_element_user(IMPORT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "import" element
     */
    public void removeImport(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Positions after i shift down by one, so a later index refers to a different import
            // after this call.
            get_store().remove_element(IMPORT$0, i);
        }
    }
    
    /**
     * Gets array of all "types" elements
     */
    public org.xmlsoap.schemas.wsdl.TTypes[] getTypesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Same snapshot pattern as for imports, applied to types children.
            get_store().find_all_element_users(TYPES$2, targetList);
            org.xmlsoap.schemas.wsdl.TTypes[] result = new org.xmlsoap.schemas.wsdl.TTypes[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "types" element
     */
    public org.xmlsoap.schemas.wsdl.TTypes getTypesArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TTypes target = null;
            target = (org.xmlsoap.schemas.wsdl.TTypes)get_store().find_element_user(TYPES$2, i);
            if (target == null)
            {
                // An out-of-range i is reported as IndexOutOfBoundsException rather than as a null
                // return, unlike the null-returning attribute getters.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "types" element
     */
    public int sizeOfTypesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TYPES$2);
        }
    }
    
    /**
     * Sets array of all "types" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setTypesArray(org.xmlsoap.schemas.wsdl.TTypes[] typesArray)
    {
        // check_orphaned runs first, so a detached object fails before the helper touches
        // anything.
        check_orphaned();
        arraySetterHelper(typesArray, TYPES$2);
    }
    
    /**
     * Sets ith "types" element
     */
    public void setTypesArray(int i, org.xmlsoap.schemas.wsdl.TTypes types)
    {
        // Per-position setter for types; the kind constant tells the helper to treat i as a list
        // position rather than a single slot.
        generatedSetterHelperImpl(types, TYPES$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "types" element
     */
    public org.xmlsoap.schemas.wsdl.TTypes insertNewTypes(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TTypes target = null;
            // For example, with types T0 and T1, insertNewTypes(0) yields new,T0,T1 and returns
            // the new one.
            target = (org.xmlsoap.schemas.wsdl.TTypes)get_store().insert_element_user(TYPES$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "types" element
     */
    public org.xmlsoap.schemas.wsdl.TTypes addNewTypes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TTypes target = null;
            target = (org.xmlsoap.schemas.wsdl.TTypes)get_store().add_element_user(TYPES$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "types" element
     */
    public void removeTypes(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes one types child; callers removing several should go from the highest index
            // to the lowest so that earlier removals do not shift the rest.
            get_store().remove_element(TYPES$2, i);
        }
    }
    
    /**
     * Gets array of all "message" elements
     */
    public org.xmlsoap.schemas.wsdl.TMessage[] getMessageArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // The snapshot of message children is taken while holding the monitor, so the array
            // reflects one consistent moment.
            get_store().find_all_element_users(MESSAGE$4, targetList);
            org.xmlsoap.schemas.wsdl.TMessage[] result = new org.xmlsoap.schemas.wsdl.TMessage[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "message" element
     */
    public org.xmlsoap.schemas.wsdl.TMessage getMessageArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TMessage target = null;
            target = (org.xmlsoap.schemas.wsdl.TMessage)get_store().find_element_user(MESSAGE$4, i);
            if (target == null)
            {
                // With no messages at all, even i=0 throws here.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "message" element
     */
    public int sizeOfMessageArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count is taken under the monitor but can be stale once the lock is released if
            // other threads edit the tree.
            return get_store().count_elements(MESSAGE$4);
        }
    }
    
    /**
     * Sets array of all "message" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setMessageArray(org.xmlsoap.schemas.wsdl.TMessage[] messageArray)
    {
        check_orphaned();
        arraySetterHelper(messageArray, MESSAGE$4);
    }
    
    /**
     * Sets ith "message" element
     */
    public void setMessageArray(int i, org.xmlsoap.schemas.wsdl.TMessage message)
    {
        // Replaces the message at position i; appending is done with addNewMessage.
        generatedSetterHelperImpl(message, MESSAGE$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "message" element
     */
    public org.xmlsoap.schemas.wsdl.TMessage insertNewMessage(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TMessage target = null;
            // For example, with messages M0,M1,M2, insertNewMessage(1) gives M0,new,M1,M2, so M1
            // is now at index 2.
            target = (org.xmlsoap.schemas.wsdl.TMessage)get_store().insert_element_user(MESSAGE$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "message" element
     */
    public org.xmlsoap.schemas.wsdl.TMessage addNewMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TMessage target = null;
            // Each call adds one more message child, and nothing here checks for an existing
            // message with the same name attribute.
            target = (org.xmlsoap.schemas.wsdl.TMessage)get_store().add_element_user(MESSAGE$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "message" element
     */
    public void removeMessage(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Indexes of later messages drop by one, so cached positions must be refreshed after a
            // removal.
            get_store().remove_element(MESSAGE$4, i);
        }
    }
    
    /**
     * Gets array of all "portType" elements
     */
    public org.xmlsoap.schemas.wsdl.TPortType[] getPortTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects portType children only; binding and service children are not included.
            get_store().find_all_element_users(PORTTYPE$6, targetList);
            org.xmlsoap.schemas.wsdl.TPortType[] result = new org.xmlsoap.schemas.wsdl.TPortType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "portType" element
     */
    public org.xmlsoap.schemas.wsdl.TPortType getPortTypeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TPortType target = null;
            // Throws instead of returning null, so callers must stay below sizeOfPortTypeArray().
            target = (org.xmlsoap.schemas.wsdl.TPortType)get_store().find_element_user(PORTTYPE$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "portType" element
     */
    public int sizeOfPortTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This count bounds both the loops over getPortTypeArray(i) and the valid positions
            // for setPortTypeArray(i, ...).
            return get_store().count_elements(PORTTYPE$6);
        }
    }
    
    /**
     * Sets array of all "portType" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setPortTypeArray(org.xmlsoap.schemas.wsdl.TPortType[] portTypeArray)
    {
        check_orphaned();
        arraySetterHelper(portTypeArray, PORTTYPE$6);
    }
    
    /**
     * Sets ith "portType" element
     */
    public void setPortTypeArray(int i, org.xmlsoap.schemas.wsdl.TPortType portType)
    {
        // Position i counts portType children only.
        generatedSetterHelperImpl(portType, PORTTYPE$6, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "portType" element
     */
    public org.xmlsoap.schemas.wsdl.TPortType insertNewPortType(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TPortType target = null;
            // The returned object comes from the store, so filling it in edits this document.
            target = (org.xmlsoap.schemas.wsdl.TPortType)get_store().insert_element_user(PORTTYPE$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "portType" element
     */
    public org.xmlsoap.schemas.wsdl.TPortType addNewPortType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TPortType target = null;
            // Appends after the last portType regardless of any names already in use.
            target = (org.xmlsoap.schemas.wsdl.TPortType)get_store().add_element_user(PORTTYPE$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "portType" element
     */
    public void removePortType(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PORTTYPE$6, i);
        }
    }
    
    /**
     * Gets array of all "binding" elements
     */
    public org.xmlsoap.schemas.wsdl.TBinding[] getBindingArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // The binding array is new on each call, so comparing two calls' arrays by identity is
            // false even if nothing changed.
            get_store().find_all_element_users(BINDING$8, targetList);
            org.xmlsoap.schemas.wsdl.TBinding[] result = new org.xmlsoap.schemas.wsdl.TBinding[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "binding" element
     */
    public org.xmlsoap.schemas.wsdl.TBinding getBindingArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TBinding target = null;
            // Looks up by position among binding children only; a null result turns into the
            // exception below.
            target = (org.xmlsoap.schemas.wsdl.TBinding)get_store().find_element_user(BINDING$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "binding" element
     */
    public int sizeOfBindingArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(BINDING$8);
        }
    }
    
    /**
     * Sets array of all "binding" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setBindingArray(org.xmlsoap.schemas.wsdl.TBinding[] bindingArray)
    {
        check_orphaned();
        arraySetterHelper(bindingArray, BINDING$8);
    }
    
    /**
     * Sets ith "binding" element
     */
    public void setBindingArray(int i, org.xmlsoap.schemas.wsdl.TBinding binding)
    {
        generatedSetterHelperImpl(binding, BINDING$8, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "binding" element
     */
    public org.xmlsoap.schemas.wsdl.TBinding insertNewBinding(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TBinding target = null;
            // Inserts before the binding currently at i, shifting it and the later bindings up by
            // one.
            target = (org.xmlsoap.schemas.wsdl.TBinding)get_store().insert_element_user(BINDING$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "binding" element
     */
    public org.xmlsoap.schemas.wsdl.TBinding addNewBinding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TBinding target = null;
            // The appended binding starts empty, and the caller fills in its attributes and
            // children.
            target = (org.xmlsoap.schemas.wsdl.TBinding)get_store().add_element_user(BINDING$8);
            return target;
        }
    }
    
    /**
     * Removes the ith "binding" element
     */
    public void removeBinding(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the binding at i; nothing here touches portType or service children.
            get_store().remove_element(BINDING$8, i);
        }
    }
    
    /**
     * Gets array of all "service" elements
     */
    public org.xmlsoap.schemas.wsdl.TService[] getServiceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // As with the other lists, an empty array, not null, comes back when there are no
            // services.
            get_store().find_all_element_users(SERVICE$10, targetList);
            org.xmlsoap.schemas.wsdl.TService[] result = new org.xmlsoap.schemas.wsdl.TService[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "service" element
     */
    public org.xmlsoap.schemas.wsdl.TService getServiceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TService target = null;
            target = (org.xmlsoap.schemas.wsdl.TService)get_store().find_element_user(SERVICE$10, i);
            if (target == null)
            {
                // With services S0,S1, getServiceArray(1) returns S1 and getServiceArray(2) throws
                // here.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "service" element
     */
    public int sizeOfServiceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SERVICE$10);
        }
    }
    
    /**
     * Sets array of all "service" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setServiceArray(org.xmlsoap.schemas.wsdl.TService[] serviceArray)
    {
        check_orphaned();
        arraySetterHelper(serviceArray, SERVICE$10);
    }
    
    /**
     * Sets ith "service" element
     */
    public void setServiceArray(int i, org.xmlsoap.schemas.wsdl.TService service)
    {
        // Puts the given service in at position i through the array-item helper.
        generatedSetterHelperImpl(service, SERVICE$10, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "service" element
     */
    public org.xmlsoap.schemas.wsdl.TService insertNewService(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TService target = null;
            target = (org.xmlsoap.schemas.wsdl.TService)get_store().insert_element_user(SERVICE$10, i);
            // Position i counts services only, so it ignores bindings and any other children that
            // may sit before it.
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "service" element
     */
    public org.xmlsoap.schemas.wsdl.TService addNewService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TService target = null;
            // The new service is empty and last among services.
            target = (org.xmlsoap.schemas.wsdl.TService)get_store().add_element_user(SERVICE$10);
            return target;
        }
    }
    
    /**
     * Removes the ith "service" element
     */
    public void removeService(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Services after i shift down, so re-read sizeOfServiceArray afterwards instead of
            // reusing an old count.
            get_store().remove_element(SERVICE$10, i);
        }
    }
    
    /**
     * Gets the "targetNamespace" attribute
     */
    public java.lang.String getTargetNamespace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns the text form of targetNamespace, or null when the attribute is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TARGETNAMESPACE$12);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "targetNamespace" attribute
     */
    public org.apache.xmlbeans.XmlAnyURI xgetTargetNamespace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(TARGETNAMESPACE$12);
            // Returns the typed XmlAnyURI node, or null when it is absent; this read creates no
            // node.
            return target;
        }
    }
    
    /**
     * True if has "targetNamespace" attribute
     */
    public boolean isSetTargetNamespace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A targetNamespace that is present but empty still counts as set, because only the
            // node's existence is tested.
            return get_store().find_attribute_user(TARGETNAMESPACE$12) != null;
        }
    }
    
    /**
     * Sets the "targetNamespace" attribute
     */
    public void setTargetNamespace(java.lang.String targetNamespace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks for the existing attribute first, so repeated sets overwrite one node instead
            // of adding duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TARGETNAMESPACE$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TARGETNAMESPACE$12);
            }
            // Text is written through the generic SimpleValue view, while xsetTargetNamespace
            // writes the typed XmlAnyURI node.
            target.setStringValue(targetNamespace);
        }
    }
    
    /**
     * Sets (as xml) the "targetNamespace" attribute
     */
    public void xsetTargetNamespace(org.apache.xmlbeans.XmlAnyURI targetNamespace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(TARGETNAMESPACE$12);
            if (target == null)
            {
                // Creates the attribute on demand so that the typed assignment always has a node
                // to write into.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(TARGETNAMESPACE$12);
            }
            target.set(targetNamespace);
        }
    }
    
    /**
     * Unsets the "targetNamespace" attribute
     */
    public void unsetTargetNamespace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getTargetNamespace returns null and isSetTargetNamespace returns
            // false, until a setter creates the attribute again.
            get_store().remove_attribute(TARGETNAMESPACE$12);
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
            // The name attribute is handled like targetNamespace, but it is typed as XmlNCName
            // rather than XmlAnyURI.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$14);
            if (target == null)
            {
                return null;
            }
            // Null means there is no name attribute, while an empty string means one is present
            // with empty text.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public org.apache.xmlbeans.XmlNCName xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(NAME$14);
            // Gives null when the attribute is absent; reading creates no attribute node.
            return target;
        }
    }
    
    /**
     * True if has "name" attribute
     */
    public boolean isSetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only existence is tested, not whether the value is a valid NCName.
            return get_store().find_attribute_user(NAME$14) != null;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$14);
            if (target == null)
            {
                // The attribute is created only when missing, which keeps at most one name
                // attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$14);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(org.apache.xmlbeans.XmlNCName name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(NAME$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNCName)get_store().add_attribute_user(NAME$14);
            }
            // Typed assignment into the single name node that was found or just created.
            target.set(name);
        }
    }
    
    /**
     * Unsets the "name" attribute
     */
    public void unsetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the name attribute; a later setName or xsetName recreates it.
            get_store().remove_attribute(NAME$14);
        }
    }
}
