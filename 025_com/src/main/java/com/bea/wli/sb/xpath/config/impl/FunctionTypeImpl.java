/*
 * XML Type:  functionType
 * Namespace: http://www.bea.com/wli/sb/xpath/config
 * Java type: com.bea.wli.sb.xpath.config.FunctionType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.xpath.config.impl;
/**
 * An XML functionType(@http://www.bea.com/wli/sb/xpath/config).
 *
 * This is a complex type.
 */
public class FunctionTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.xpath.config.FunctionType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type unchanged to the base class; the element values live in the store,
     * not in this object.
     */
    public FunctionTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Keys for the seven child elements of a function entry; all share one namespace, and each
     * single-valued accessor below acts only on the first child with its key.
     */
    private static final javax.xml.namespace.QName NAME$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/xpath/config", "name");
    private static final javax.xml.namespace.QName COMMENT$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/xpath/config", "comment");
    private static final javax.xml.namespace.QName NAMESPACEURI$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/xpath/config", "namespaceURI");
    /**
     * The local name has a hyphen, so the XML name "class-name" differs from the Java accessor
     * name ClassName.
     */
    private static final javax.xml.namespace.QName CLASSNAME$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/xpath/config", "class-name");
    private static final javax.xml.namespace.QName METHOD$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/xpath/config", "method");
    /**
     * Hyphenated like class-name; unlike the other single children, its value is read and written
     * as a boolean rather than a string.
     */
    private static final javax.xml.namespace.QName ISDETERMINISTIC$10 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/xpath/config", "is-deterministic");
    /**
     * The only child here that may repeat; the scope accessors index, insert and remove among
     * these children, just as the category code does for groups.
     */
    private static final javax.xml.namespace.QName SCOPE$12 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/xpath/config", "scope");
    
    
    /**
     * Gets the "name" element
     */
    public java.lang.String getName()
    {
        // The lock and orphan check come first, so the lookup and the string conversion see one
        // consistent store.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first "name" child is read; any further one is never seen by these
            // accessors.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                // No name element gives null, not an empty string, so a null test means the
                // element is absent.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" element
     */
    public org.apache.xmlbeans.XmlNCName xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            // Returns the typed XmlNCName element itself, or null when absent; nothing is
            // converted, so changes made through it land straight in the document.
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_element_user(NAME$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "name" element
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find first, add only when missing: the first call creates the name element and later
            // calls overwrite it, so this method never produces a second name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" element
     */
    public void xsetName(org.apache.xmlbeans.XmlNCName name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            // Same create-on-first-use rule as setName; set then copies the value of the given
            // XmlNCName into the stored element rather than attaching the argument object.
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNCName)get_store().add_element_user(NAME$0);
            }
            target.set(name);
        }
    }
    
    /**
     * Gets the "comment" element
     */
    public java.lang.String getComment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The comment accessors follow the name pattern, keyed by COMMENT$2; an absent comment
            // reads as null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMMENT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "comment" element
     */
    public org.apache.xmlbeans.XmlString xgetComment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed view as XmlString; null when no comment element exists.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COMMENT$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "comment" element
     */
    public void setComment(java.lang.String comment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates the comment element on the first set and reuses it on every later one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMMENT$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COMMENT$2);
            }
            target.setStringValue(comment);
        }
    }
    
    /**
     * Sets (as xml) the "comment" element
     */
    public void xsetComment(org.apache.xmlbeans.XmlString comment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Copies the value of comment into the element that was found or just added.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COMMENT$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(COMMENT$2);
            }
            target.set(comment);
        }
    }
    
    /**
     * Gets the "namespaceURI" element
     */
    public java.lang.String getNamespaceURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first namespaceURI child as a plain string; null when it is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAMESPACEURI$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "namespaceURI" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetNamespaceURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Typed as XmlAnyURI, so the element is handled with the URI type rather than as a
            // plain string; null when absent.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(NAMESPACEURI$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "namespaceURI" element
     */
    public void setNamespaceURI(java.lang.String namespaceURI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps a single namespaceURI child under this setter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAMESPACEURI$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NAMESPACEURI$4);
            }
            target.setStringValue(namespaceURI);
        }
    }
    
    /**
     * Sets (as xml) the "namespaceURI" element
     */
    public void xsetNamespaceURI(org.apache.xmlbeans.XmlAnyURI namespaceURI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Same find-or-add, then copies the XmlAnyURI value into the element.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(NAMESPACEURI$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(NAMESPACEURI$4);
            }
            target.set(namespaceURI);
        }
    }
    
    /**
     * Gets the "class-name" element
     */
    public java.lang.String getClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First class-name child only; null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLASSNAME$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "class-name" element
     */
    public org.apache.xmlbeans.XmlString xgetClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live XmlString for class-name, or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLASSNAME$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "class-name" element
     */
    public void setClassName(java.lang.String className)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates class-name on first use, then overwrites its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLASSNAME$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLASSNAME$6);
            }
            target.setStringValue(className);
        }
    }
    
    /**
     * Sets (as xml) the "class-name" element
     */
    public void xsetClassName(org.apache.xmlbeans.XmlString className)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same create-if-missing step, copying the whole XmlString value.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLASSNAME$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CLASSNAME$6);
            }
            target.set(className);
        }
    }
    
    /**
     * Gets the "method" element
     */
    public java.lang.String getMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First method child only; null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(METHOD$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "method" element
     */
    public org.apache.xmlbeans.XmlString xgetMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live XmlString for method, or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(METHOD$8, 0);
            return target;
        }
    }
    
    /**
     * Sets the "method" element
     */
    public void setMethod(java.lang.String method)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates method on first use, then overwrites its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(METHOD$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(METHOD$8);
            }
            target.setStringValue(method);
        }
    }
    
    /**
     * Sets (as xml) the "method" element
     */
    public void xsetMethod(org.apache.xmlbeans.XmlString method)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same create-if-missing step, copying the XmlString value.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(METHOD$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(METHOD$8);
            }
            target.set(method);
        }
    }
    
    /**
     * Gets the "is-deterministic" element
     */
    public boolean getIsDeterministic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads only the first is-deterministic child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISDETERMINISTIC$10, 0);
            if (target == null)
            {
                // A missing element reads as false, so getIsDeterministic() alone cannot tell
                // absent from false; xgetIsDeterministic() returns null when absent and can.
                return false;
            }
            // The stored text is taken as an XML Schema boolean, so "true" or "1" gives true and
            // "false" or "0" gives false.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "is-deterministic" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetIsDeterministic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Null here is the only sign that is-deterministic was never written.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISDETERMINISTIC$10, 0);
            return target;
        }
    }
    
    /**
     * Sets the "is-deterministic" element
     */
    public void setIsDeterministic(boolean isDeterministic)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Adds the element only when missing, so after any call the flag is stored explicitly,
            // even when false, and xgetIsDeterministic() no longer returns null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISDETERMINISTIC$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ISDETERMINISTIC$10);
            }
            target.setBooleanValue(isDeterministic);
        }
    }
    
    /**
     * Sets (as xml) the "is-deterministic" element
     */
    public void xsetIsDeterministic(org.apache.xmlbeans.XmlBoolean isDeterministic)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Same create-on-first-use rule, then copies the given XmlBoolean value in.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISDETERMINISTIC$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ISDETERMINISTIC$10);
            }
            target.set(isDeterministic);
        }
    }
    
    /**
     * Gets array of all "scope" elements
     */
    public com.bea.wli.sb.xpath.config.FunctionScopeType.Enum[] getScopeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every scope child in document order; other children are ignored.
            get_store().find_all_element_users(SCOPE$12, targetList);
            com.bea.wli.sb.xpath.config.FunctionScopeType.Enum[] result = new com.bea.wli.sb.xpath.config.FunctionScopeType.Enum[targetList.size()];
            // Each element is turned into its enumeration constant, one entry per child, so two
            // scope elements with the same value give two equal entries.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = (com.bea.wli.sb.xpath.config.FunctionScopeType.Enum)((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getEnumValue();
            return result;
        }
    }
    
    /**
     * Gets ith "scope" element
     */
    public com.bea.wli.sb.xpath.config.FunctionScopeType.Enum getScopeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index i counts scope children only; a missing one becomes IndexOutOfBoundsException.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SCOPE$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Returns the enumeration constant of the stored element rather than the element
            // itself.
            return (com.bea.wli.sb.xpath.config.FunctionScopeType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "scope" elements
     */
    public com.bea.wli.sb.xpath.config.FunctionScopeType[] xgetScopeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Unlike getScopeArray, the entries are the live typed elements, so editing one
            // changes the document.
            get_store().find_all_element_users(SCOPE$12, targetList);
            com.bea.wli.sb.xpath.config.FunctionScopeType[] result = new com.bea.wli.sb.xpath.config.FunctionScopeType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "scope" element
     */
    public com.bea.wli.sb.xpath.config.FunctionScopeType xgetScopeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.xpath.config.FunctionScopeType target = null;
            // Same index rule as getScopeArray(int), but returns the typed element.
            target = (com.bea.wli.sb.xpath.config.FunctionScopeType)get_store().find_element_user(SCOPE$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "scope" element
     */
    public int sizeOfScopeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of scope children at the moment the lock is held.
            return get_store().count_elements(SCOPE$12);
        }
    }
    
    /**
     * Sets array of all "scope" element
     */
    public void setScopeArray(com.bea.wli.sb.xpath.config.FunctionScopeType.Enum[] scopeArray)
    {
        synchronized (monitor())
        {
            // Unlike setGroupArray, this whole-list replace runs under the lock taken here, so
            // threads using that lock see the old list or the new one, not a mix.
            check_orphaned();
            arraySetterHelper(scopeArray, SCOPE$12);
        }
    }
    
    /**
     * Sets ith "scope" element
     */
    public void setScopeArray(int i, com.bea.wli.sb.xpath.config.FunctionScopeType.Enum scope)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Changes an existing scope in place; it never adds one, so i must be below
            // sizeOfScopeArray().
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SCOPE$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setEnumValue(scope);
        }
    }
    
    /**
     * Sets (as xml) array of all "scope" element
     */
    public void xsetScopeArray(com.bea.wli.sb.xpath.config.FunctionScopeType[]scopeArray)
    {
        synchronized (monitor())
        {
            // Same locked replace as setScopeArray, but the values come from typed
            // FunctionScopeType objects.
            check_orphaned();
            arraySetterHelper(scopeArray, SCOPE$12);
        }
    }
    
    /**
     * Sets (as xml) ith "scope" element
     */
    public void xsetScopeArray(int i, com.bea.wli.sb.xpath.config.FunctionScopeType scope)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.xpath.config.FunctionScopeType target = null;
            // Overwrites the i-th scope by copying from scope; a missing index throws instead of
            // appending.
            target = (com.bea.wli.sb.xpath.config.FunctionScopeType)get_store().find_element_user(SCOPE$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(scope);
        }
    }
    
    /**
     * Inserts the value as the ith "scope" element
     */
    public void insertScope(int i, com.bea.wli.sb.xpath.config.FunctionScopeType.Enum scope)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Creates the element at i and then stores the value: with scopes [a, b],
            // insertScope(0, c) leaves [c, a, b].
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(SCOPE$12, i);
            target.setEnumValue(scope);
        }
    }
    
    /**
     * Appends the value as the last "scope" element
     */
    public void addScope(com.bea.wli.sb.xpath.config.FunctionScopeType.Enum scope)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends a new scope child and stores the value, so the count grows by one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SCOPE$12);
            target.setEnumValue(scope);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "scope" element
     */
    public com.bea.wli.sb.xpath.config.FunctionScopeType insertNewScope(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.xpath.config.FunctionScopeType target = null;
            // The returned scope element has no value yet; the caller must set one through it.
            target = (com.bea.wli.sb.xpath.config.FunctionScopeType)get_store().insert_element_user(SCOPE$12, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "scope" element
     */
    public com.bea.wli.sb.xpath.config.FunctionScopeType addNewScope()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.xpath.config.FunctionScopeType target = null;
            // Appended after the last scope, so its index equals the previous count.
            target = (com.bea.wli.sb.xpath.config.FunctionScopeType)get_store().add_element_user(SCOPE$12);
            return target;
        }
    }
    
    /**
     * Removes the ith "scope" element
     */
    public void removeScope(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later scopes move down one place: with [a, b, c], removeScope(0) leaves [b, c].
            get_store().remove_element(SCOPE$12, i);
        }
    }
}
