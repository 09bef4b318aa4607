/*
 * XML Type:  KeyInfoType
 * Namespace: http://www.w3.org/2000/09/xmldsig#
 * Java type: org.w3.x2000.x09.xmldsig.KeyInfoType
 *
 * Automatically generated - do not modify.
 */
package org.w3.x2000.x09.xmldsig.impl;
/**
 * An XML KeyInfoType(@http://www.w3.org/2000/09/xmldsig#).
 *
 * This is a complex type.
 */
public class KeyInfoTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.x2000.x09.xmldsig.KeyInfoType
{
    /**
     * A fixed serialization version, so serialized forms of this class keep the same identifier.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type this instance represents. The superclass keeps it and provides the
     * backing store, the monitor and the setter helpers that every accessor below relies on.
     */
    public KeyInfoTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The type has to reach the superclass, which uses it to interpret the XML content that
        // get_store exposes.
        super(sType);
    }
    
    /**
     * Qualified name used to find KeyName children in the backing store. Every KeyName accessor is
     * keyed by it, so changing the namespace or local name changes which XML elements those
     * accessors read and write.
     */
    private static final javax.xml.namespace.QName KEYNAME$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2000/09/xmldsig#", "KeyName");
    /**
     * Key for the RetrievalMethod child elements, in the same namespace as KeyName.
     */
    private static final javax.xml.namespace.QName RETRIEVALMETHOD$2 = 
        new javax.xml.namespace.QName("http://www.w3.org/2000/09/xmldsig#", "RetrievalMethod");
    /**
     * Key for the SPKIData child elements. Each SPKIData child is an SPKIDataType holding its
     * SPKISexp values.
     */
    private static final javax.xml.namespace.QName SPKIDATA$4 = 
        new javax.xml.namespace.QName("http://www.w3.org/2000/09/xmldsig#", "SPKIData");
    /**
     * The Id attribute has an empty namespace, so it matches an unprefixed Id attribute, not one
     * placed in the signature namespace.
     */
    private static final javax.xml.namespace.QName ID$6 = 
        new javax.xml.namespace.QName("", "Id");
    
    
    /**
     * Gets a List of "KeyName" elements
     */
    public java.util.List<java.lang.String> getKeyNameList()
    {
        // A live view over the KeyName children. Every operation calls back into the indexed
        // accessors, so nothing is cached and the list always reflects the current XML. Each call
        // takes the monitor on its own, so a series of list calls is not atomic as a whole.
        final class KeyNameList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return KeyInfoTypeImpl.this.getKeyNameArray(i); }
            
            /**
             * Reads the old value before overwriting it so the List contract can be met. For
             * example, with KeyNames "a","b", set(1,"c") returns "b" and leaves "a","c".
             */
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                java.lang.String old = KeyInfoTypeImpl.this.getKeyNameArray(i);
                KeyInfoTypeImpl.this.setKeyNameArray(i, o);
                return old;
            }
            
            /**
             * Delegates to insertKeyName, so the new element is created and given its string value
             * under a single monitor hold.
             */
            @Override
            public void add(int i, java.lang.String o)
                { KeyInfoTypeImpl.this.insertKeyName(i, o); }
            
            /**
             * The value is captured before removal because the element is gone afterward. If i is
             * out of range, the getter throws IndexOutOfBoundsException before anything is
             * removed.
             */
            @Override
            public java.lang.String remove(int i)
            {
                java.lang.String old = KeyInfoTypeImpl.this.getKeyNameArray(i);
                KeyInfoTypeImpl.this.removeKeyName(i);
                return old;
            }
            
            /**
             * The size is not stored; every call counts the KeyName elements again, so it reflects
             * changes made through any path.
             */
            @Override
            public int size()
                { return KeyInfoTypeImpl.this.sizeOfKeyNameArray(); }
            
        }
        
        // The object must still be attached to its document before the view is handed out;
        // check_orphaned rejects use of a detached object.
        synchronized (monitor())
        {
            check_orphaned();
            return new KeyNameList();
        }
    }
    
    /**
     * Gets array of all "KeyName" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getKeyNameArray()
    {
        // Returns a snapshot. The string values of all KeyName children are copied into a new
        // array, so later edits to the XML do not show up in it. When there are no KeyName
        // elements the result is an empty array, not null.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<org.apache.xmlbeans.XmlString> targetList = new java.util.ArrayList<org.apache.xmlbeans.XmlString>();
            get_store().find_all_element_users(KEYNAME$0, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "KeyName" element
     */
    public java.lang.String getKeyNameArray(int i)
    {
        // find_element_user returns null when there is no i-th KeyName, and that null becomes
        // IndexOutOfBoundsException. For example, with two KeyNames, i = 2 throws.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEYNAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "KeyName" elements
     */
    public java.util.List<org.apache.xmlbeans.XmlString> xgetKeyNameList()
    {
        // The XML-typed view. get returns XmlString objects bound to the live elements, so writing
        // through one of them changes the document.
        final class KeyNameList extends java.util.AbstractList<org.apache.xmlbeans.XmlString>
        {
            @Override
            public org.apache.xmlbeans.XmlString get(int i)
                { return KeyInfoTypeImpl.this.xgetKeyNameArray(i); }
            
            /**
             * Reads the old XmlString, then copies o's value into the existing element at i
             * through xsetKeyNameArray.
             */
            @Override
            public org.apache.xmlbeans.XmlString set(int i, org.apache.xmlbeans.XmlString o)
            {
                // The returned old object is the same live element that is about to be
                // overwritten. After the set it shows the new value, not the previous one.
                org.apache.xmlbeans.XmlString old = KeyInfoTypeImpl.this.xgetKeyNameArray(i);
                KeyInfoTypeImpl.this.xsetKeyNameArray(i, o);
                return old;
            }
            
            /**
             * Inserts a fresh element at i and then copies o into it. The list therefore holds a
             * copy of o, and later changes to o do not reach the document.
             */
            @Override
            public void add(int i, org.apache.xmlbeans.XmlString o)
                { KeyInfoTypeImpl.this.insertNewKeyName(i).set(o); }
            
            /**
             * Returns the XmlString of the element that is then removed from the document.
             */
            @Override
            public org.apache.xmlbeans.XmlString remove(int i)
            {
                org.apache.xmlbeans.XmlString old = KeyInfoTypeImpl.this.xgetKeyNameArray(i);
                KeyInfoTypeImpl.this.removeKeyName(i);
                return old;
            }
            
            @Override
            public int size()
                { return KeyInfoTypeImpl.this.sizeOfKeyNameArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new KeyNameList();
        }
    }
    
    /**
     * Gets array of all "KeyName" elements
     * @deprecated
     */
    @Deprecated
    public org.apache.xmlbeans.XmlString[] xgetKeyNameArray()
    {
        // Unlike getKeyNameArray, the entries are the live XmlString elements. Only the array
        // itself is a snapshot of which elements existed at the time of the call.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<org.apache.xmlbeans.XmlString> targetList = new java.util.ArrayList<org.apache.xmlbeans.XmlString>();
            get_store().find_all_element_users(KEYNAME$0, targetList);
            org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "KeyName" element
     */
    public org.apache.xmlbeans.XmlString xgetKeyNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(KEYNAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "KeyName" element
     */
    public int sizeOfKeyNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only KeyName children; RetrievalMethod and SPKIData children are not
            // included.
            return get_store().count_elements(KEYNAME$0);
        }
    }
    
    /**
     * Sets array of all "KeyName" element
     */
    public void setKeyNameArray(java.lang.String[] keyNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The shared array helper makes the KeyName children match keyNameArray in order.
            arraySetterHelper(keyNameArray, KEYNAME$0);
        }
    }
    
    /**
     * Sets ith "KeyName" element
     */
    public void setKeyNameArray(int i, java.lang.String keyName)
    {
        // Overwrites an existing element only and never creates one, so i must be below
        // sizeOfKeyNameArray.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEYNAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(keyName);
        }
    }
    
    /**
     * Sets (as xml) array of all "KeyName" element
     */
    public void xsetKeyNameArray(org.apache.xmlbeans.XmlString[]keyNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // XML-typed counterpart of setKeyNameArray. It goes through the same helper, which is
            // keyed by KEYNAME$0.
            arraySetterHelper(keyNameArray, KEYNAME$0);
        }
    }
    
    /**
     * Sets (as xml) ith "KeyName" element
     */
    public void xsetKeyNameArray(int i, org.apache.xmlbeans.XmlString keyName)
    {
        // Fails with IndexOutOfBoundsException when there is no i-th KeyName, exactly as the
        // string setter does.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(KEYNAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set copies keyName's value into the stored element; keyName itself is not attached
            // to the document.
            target.set(keyName);
        }
    }
    
    /**
     * Inserts the value as the ith "KeyName" element
     */
    public void insertKeyName(int i, java.lang.String keyName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // No null check follows because insert_element_user creates the element rather than
            // looking one up.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(KEYNAME$0, i);
            target.setStringValue(keyName);
        }
    }
    
    /**
     * Appends the value as the last "KeyName" element
     */
    public void addKeyName(java.lang.String keyName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the current last KeyName and then sets its text, under one monitor
            // hold.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(KEYNAME$0);
            target.setStringValue(keyName);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "KeyName" element
     */
    public org.apache.xmlbeans.XmlString insertNewKeyName(int i)
    {
        // Returns the new, empty element for the caller to fill in. The XML-typed list view's add
        // uses it before copying a value in.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(KEYNAME$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "KeyName" element
     */
    public org.apache.xmlbeans.XmlString addNewKeyName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Like insertNewKeyName, but the new element always goes after the existing KeyName
            // children.
            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(KEYNAME$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "KeyName" element
     */
    public void removeKeyName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th KeyName. Later KeyNames move down by one, so any index a caller is
            // holding now points at the next element.
            get_store().remove_element(KEYNAME$0, i);
        }
    }
    
    /**
     * Gets a List of "RetrievalMethod" elements
     */
    public java.util.List<org.w3.x2000.x09.xmldsig.RetrievalMethodType> getRetrievalMethodList()
    {
        // The same live-view pattern, applied to RetrievalMethod children. add inserts an empty
        // element at i and copies o into it.
        final class RetrievalMethodList extends java.util.AbstractList<org.w3.x2000.x09.xmldsig.RetrievalMethodType>
        {
            @Override
            public org.w3.x2000.x09.xmldsig.RetrievalMethodType get(int i)
                { return KeyInfoTypeImpl.this.getRetrievalMethodArray(i); }
            
            @Override
            public org.w3.x2000.x09.xmldsig.RetrievalMethodType set(int i, org.w3.x2000.x09.xmldsig.RetrievalMethodType o)
            {
                org.w3.x2000.x09.xmldsig.RetrievalMethodType old = KeyInfoTypeImpl.this.getRetrievalMethodArray(i);
                KeyInfoTypeImpl.this.setRetrievalMethodArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, org.w3.x2000.x09.xmldsig.RetrievalMethodType o)
                { KeyInfoTypeImpl.this.insertNewRetrievalMethod(i).set(o); }
            
            @Override
            public org.w3.x2000.x09.xmldsig.RetrievalMethodType remove(int i)
            {
                org.w3.x2000.x09.xmldsig.RetrievalMethodType old = KeyInfoTypeImpl.this.getRetrievalMethodArray(i);
                KeyInfoTypeImpl.this.removeRetrievalMethod(i);
                return old;
            }
            
            @Override
            public int size()
                { return KeyInfoTypeImpl.this.sizeOfRetrievalMethodArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new RetrievalMethodList();
        }
    }
    
    /**
     * Gets array of all "RetrievalMethod" elements
     * @deprecated
     */
    @Deprecated
    public org.w3.x2000.x09.xmldsig.RetrievalMethodType[] getRetrievalMethodArray()
    {
        // The array holds the live RetrievalMethodType objects, collected in a single pass while
        // the monitor is held.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<org.w3.x2000.x09.xmldsig.RetrievalMethodType> targetList = new java.util.ArrayList<org.w3.x2000.x09.xmldsig.RetrievalMethodType>();
            get_store().find_all_element_users(RETRIEVALMETHOD$2, targetList);
            org.w3.x2000.x09.xmldsig.RetrievalMethodType[] result = new org.w3.x2000.x09.xmldsig.RetrievalMethodType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "RetrievalMethod" element
     */
    public org.w3.x2000.x09.xmldsig.RetrievalMethodType getRetrievalMethodArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2000.x09.xmldsig.RetrievalMethodType target = null;
            // Returns the live child object itself, so changes made to it edit the document
            // directly.
            target = (org.w3.x2000.x09.xmldsig.RetrievalMethodType)get_store().find_element_user(RETRIEVALMETHOD$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "RetrievalMethod" element
     */
    public int sizeOfRetrievalMethodArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RETRIEVALMETHOD$2);
        }
    }
    
    /**
     * Sets array of all "RetrievalMethod" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRetrievalMethodArray(org.w3.x2000.x09.xmldsig.RetrievalMethodType[] retrievalMethodArray)
    {
        // The object must still be attached before the helper makes the RetrievalMethod children
        // match retrievalMethodArray.
        check_orphaned();
        arraySetterHelper(retrievalMethodArray, RETRIEVALMETHOD$2);
    }
    
    /**
     * Sets ith "RetrievalMethod" element
     */
    public void setRetrievalMethodArray(int i, org.w3.x2000.x09.xmldsig.RetrievalMethodType retrievalMethod)
    {
        // Delegates to the shared setter helper with the array-item kind, which finds the existing
        // i-th RetrievalMethod and replaces its content with retrievalMethod. Unlike the KeyName
        // setter, the lookup, bounds check and locking all happen inside that helper.
        generatedSetterHelperImpl(retrievalMethod, RETRIEVALMETHOD$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RetrievalMethod" element
     */
    public org.w3.x2000.x09.xmldsig.RetrievalMethodType insertNewRetrievalMethod(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2000.x09.xmldsig.RetrievalMethodType target = null;
            // The new element is placed at position i among the RetrievalMethod children and is
            // returned empty.
            target = (org.w3.x2000.x09.xmldsig.RetrievalMethodType)get_store().insert_element_user(RETRIEVALMETHOD$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RetrievalMethod" element
     */
    public org.w3.x2000.x09.xmldsig.RetrievalMethodType addNewRetrievalMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2000.x09.xmldsig.RetrievalMethodType target = null;
            // Appends an empty RetrievalMethod after the existing ones; the caller fills in its
            // content.
            target = (org.w3.x2000.x09.xmldsig.RetrievalMethodType)get_store().add_element_user(RETRIEVALMETHOD$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "RetrievalMethod" element
     */
    public void removeRetrievalMethod(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later RetrievalMethod children move down by one index.
            get_store().remove_element(RETRIEVALMETHOD$2, i);
        }
    }
    
    /**
     * Gets a List of "SPKIData" elements
     */
    public java.util.List<org.w3.x2000.x09.xmldsig.SPKIDataType> getSPKIDataList()
    {
        // The same live-view pattern, for SPKIData children. Each element is an SPKIDataType whose
        // SPKISexp values are managed through that interface.
        final class SPKIDataList extends java.util.AbstractList<org.w3.x2000.x09.xmldsig.SPKIDataType>
        {
            @Override
            public org.w3.x2000.x09.xmldsig.SPKIDataType get(int i)
                { return KeyInfoTypeImpl.this.getSPKIDataArray(i); }
            
            @Override
            public org.w3.x2000.x09.xmldsig.SPKIDataType set(int i, org.w3.x2000.x09.xmldsig.SPKIDataType o)
            {
                org.w3.x2000.x09.xmldsig.SPKIDataType old = KeyInfoTypeImpl.this.getSPKIDataArray(i);
                KeyInfoTypeImpl.this.setSPKIDataArray(i, o);
                return old;
            }
            
            /**
             * Copies o into a newly inserted element, so o itself stays separate from this
             * document.
             */
            @Override
            public void add(int i, org.w3.x2000.x09.xmldsig.SPKIDataType o)
                { KeyInfoTypeImpl.this.insertNewSPKIData(i).set(o); }
            
            @Override
            public org.w3.x2000.x09.xmldsig.SPKIDataType remove(int i)
            {
                org.w3.x2000.x09.xmldsig.SPKIDataType old = KeyInfoTypeImpl.this.getSPKIDataArray(i);
                KeyInfoTypeImpl.this.removeSPKIData(i);
                return old;
            }
            
            @Override
            public int size()
                { return KeyInfoTypeImpl.this.sizeOfSPKIDataArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new SPKIDataList();
        }
    }
    
    /**
     * Gets array of all "SPKIData" elements
     * @deprecated
     */
    @Deprecated
    public org.w3.x2000.x09.xmldsig.SPKIDataType[] getSPKIDataArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects the live SPKIDataType children in one pass under the monitor; when there
            // are none the result is an empty array.
            java.util.List<org.w3.x2000.x09.xmldsig.SPKIDataType> targetList = new java.util.ArrayList<org.w3.x2000.x09.xmldsig.SPKIDataType>();
            get_store().find_all_element_users(SPKIDATA$4, targetList);
            org.w3.x2000.x09.xmldsig.SPKIDataType[] result = new org.w3.x2000.x09.xmldsig.SPKIDataType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "SPKIData" element
     */
    public org.w3.x2000.x09.xmldsig.SPKIDataType getSPKIDataArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2000.x09.xmldsig.SPKIDataType target = null;
            // A missing i-th SPKIData element becomes IndexOutOfBoundsException, never a null
            // return.
            target = (org.w3.x2000.x09.xmldsig.SPKIDataType)get_store().find_element_user(SPKIDATA$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SPKIData" element
     */
    public int sizeOfSPKIDataArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only SPKIData children.
            return get_store().count_elements(SPKIDATA$4);
        }
    }
    
    /**
     * Sets array of all "SPKIData" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSPKIDataArray(org.w3.x2000.x09.xmldsig.SPKIDataType[] spkiDataArray)
    {
        check_orphaned();
        // The helper makes the SPKIData children match spkiDataArray in order.
        arraySetterHelper(spkiDataArray, SPKIDATA$4);
    }
    
    /**
     * Sets ith "SPKIData" element
     */
    public void setSPKIDataArray(int i, org.w3.x2000.x09.xmldsig.SPKIDataType spkiData)
    {
        // Replaces the content of the existing i-th SPKIData through the shared array-item helper.
        generatedSetterHelperImpl(spkiData, SPKIDATA$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SPKIData" element
     */
    public org.w3.x2000.x09.xmldsig.SPKIDataType insertNewSPKIData(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2000.x09.xmldsig.SPKIDataType target = null;
            // Returns the inserted empty SPKIData so the caller can add SPKISexp values to it.
            target = (org.w3.x2000.x09.xmldsig.SPKIDataType)get_store().insert_element_user(SPKIDATA$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SPKIData" element
     */
    public org.w3.x2000.x09.xmldsig.SPKIDataType addNewSPKIData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2000.x09.xmldsig.SPKIDataType target = null;
            // Appends an empty SPKIData after the existing ones.
            target = (org.w3.x2000.x09.xmldsig.SPKIDataType)get_store().add_element_user(SPKIDATA$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "SPKIData" element
     */
    public void removeSPKIData(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later SPKIData children move down by one index.
            get_store().remove_element(SPKIDATA$4, i);
        }
    }
    
    /**
     * Gets the "Id" attribute
     */
    public java.lang.String getId()
    {
        // Returns null rather than an empty string when the Id attribute is absent, so callers can
        // tell a missing Id from an empty one.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$6);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Id" attribute
     */
    public org.apache.xmlbeans.XmlID xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            // Has no null check, so it returns null when the attribute is absent.
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(ID$6);
            return target;
        }
    }
    
    /**
     * True if has "Id" attribute
     */
    public boolean isSetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests only whether the attribute is present; its value plays no part.
            return get_store().find_attribute_user(ID$6) != null;
        }
    }
    
    /**
     * Sets the "Id" attribute
     */
    public void setId(java.lang.String id)
    {
        // Creates the attribute the first time it is set, then writes the value. Calling it twice
        // updates the same attribute rather than adding a second one.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ID$6);
            }
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "Id" attribute
     */
    public void xsetId(org.apache.xmlbeans.XmlID id)
    {
        // Uses the same find-or-create step as setId, then copies id's value into the attribute.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(ID$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlID)get_store().add_attribute_user(ID$6);
            }
            target.set(id);
        }
    }
    
    /**
     * Unsets the "Id" attribute
     */
    public void unsetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getId returns null and isSetId returns false.
            get_store().remove_attribute(ID$6);
        }
    }
}
