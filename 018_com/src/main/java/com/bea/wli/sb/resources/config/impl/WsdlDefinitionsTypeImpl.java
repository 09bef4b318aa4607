/*
 * XML Type:  wsdlDefinitionsType
 * Namespace: http://www.bea.com/wli/sb/resources/config
 * Java type: com.bea.wli.sb.resources.config.WsdlDefinitionsType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.resources.config.impl;
/**
 * An XML wsdlDefinitionsType(@http://www.bea.com/wli/sb/resources/config).
 *
 * This is a complex type.
 */
public class WsdlDefinitionsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.resources.config.WsdlDefinitionsType
{
    /**
     * A fixed version ID, so serialized instances keep the same ID.
     */
    private static final long serialVersionUID = 1L;
    
    public WsdlDefinitionsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Passes the schema type for wsdlDefinitionsType to XmlComplexContentImpl, which holds the
        // content store that every accessor below reads through get_store().
        super(sType);
    }
    
    /**
     * portType, binding, port, element and type are child elements in the resources config
     * namespace; each name constant picks which child elements an accessor works on.
     */
    private static final javax.xml.namespace.QName PORTTYPE$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/config", "portType");
    private static final javax.xml.namespace.QName BINDING$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/config", "binding");
    private static final javax.xml.namespace.QName PORT$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/config", "port");
    /**
     * element and type hold QName values; portType, binding and port hold NCName values.
     */
    private static final javax.xml.namespace.QName ELEMENT$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/config", "element");
    private static final javax.xml.namespace.QName TYPE$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/config", "type");
    /**
     * The empty namespace makes targetNamespace an unqualified attribute, unlike the five child
     * elements.
     */
    private static final javax.xml.namespace.QName TARGETNAMESPACE$10 = 
        new javax.xml.namespace.QName("", "targetNamespace");
    
    
    /**
     * Gets array of all "portType" elements
     */
    public java.lang.String[] getPortTypeArray()
    {
        // Every accessor holds monitor() while it uses the store, so the list and the values read
        // from it are not mixed with another thread's change to the same document.
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been cut off from its document, so a stale
            // reference fails instead of reading detached data.
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects only the portType children, in document order; children with other names
            // are skipped.
            get_store().find_all_element_users(PORTTYPE$0, targetList);
            // Sized to the match count, so with no portType children the result is an empty array,
            // never null.
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "portType" element
     */
    public java.lang.String getPortTypeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // i counts portType elements only, from zero, ignoring other children between them.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PORTTYPE$0, i);
            // Null means i is not below the number of portType elements; with two present, i = 2
            // throws here.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "portType" elements
     */
    public org.apache.xmlbeans.XmlNCName[] xgetPortTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PORTTYPE$0, targetList);
            org.apache.xmlbeans.XmlNCName[] result = new org.apache.xmlbeans.XmlNCName[targetList.size()];
            // Unlike getPortTypeArray, the entries are the element objects themselves, so setting
            // a value on one changes the document.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "portType" element
     */
    public org.apache.xmlbeans.XmlNCName xgetPortTypeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_element_user(PORTTYPE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The returned object stays tied to the ith portType element.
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
            // Counts without building any objects; getPortTypeArray(i) succeeds for every i from 0
            // up to one less than this count.
            return get_store().count_elements(PORTTYPE$0);
        }
    }
    
    /**
     * Sets array of all "portType" element
     */
    public void setPortTypeArray(java.lang.String[] portTypeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the portType elements match the array: with three present
            // and an array of two, the first two take the new values and the third is removed; an
            // empty array removes all of them.
            arraySetterHelper(portTypeArray, PORTTYPE$0);
        }
    }
    
    /**
     * Sets ith "portType" element
     */
    public void setPortTypeArray(int i, java.lang.String portType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only an existing element can be rewritten; to grow the list use addPortType or
            // insertPortType.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PORTTYPE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(portType);
        }
    }
    
    /**
     * Sets (as xml) array of all "portType" element
     */
    public void xsetPortTypeArray(org.apache.xmlbeans.XmlNCName[]portTypeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(portTypeArray, PORTTYPE$0);
        }
    }
    
    /**
     * Sets (as xml) ith "portType" element
     */
    public void xsetPortTypeArray(int i, org.apache.xmlbeans.XmlNCName portType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_element_user(PORTTYPE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Sets the value of the existing ith element, which keeps its place in the document.
            target.set(portType);
        }
    }
    
    /**
     * Inserts the value as the ith "portType" element
     */
    public void insertPortType(int i, java.lang.String portType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(PORTTYPE$0, i);
            // The inserted element is empty until this call gives it its text.
            target.setStringValue(portType);
        }
    }
    
    /**
     * Appends the value as the last "portType" element
     */
    public void addPortType(java.lang.String portType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The new element is placed after the existing portType elements, so its index equals
            // the count before the call.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PORTTYPE$0);
            target.setStringValue(portType);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "portType" element
     */
    public org.apache.xmlbeans.XmlNCName insertNewPortType(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            // Returns the new element empty; until the caller sets it, the document holds an empty
            // portType.
            target = (org.apache.xmlbeans.XmlNCName)get_store().insert_element_user(PORTTYPE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "portType" element
     */
    public org.apache.xmlbeans.XmlNCName addNewPortType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            target = (org.apache.xmlbeans.XmlNCName)get_store().add_element_user(PORTTYPE$0);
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
            // Later portType elements move down one place, so indices read before this call may no
            // longer match.
            get_store().remove_element(PORTTYPE$0, i);
        }
    }
    
    /**
     * Gets array of all "binding" elements
     */
    public java.lang.String[] getBindingArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Same scheme as the portType reader, applied to the binding name: document order,
            // text values, empty array when there are none.
            get_store().find_all_element_users(BINDING$2, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "binding" element
     */
    public java.lang.String getBindingArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Indexing counts binding elements only, so a portType between two bindings does not
            // shift the index.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BINDING$2, i);
            // An index at or past the number of binding elements throws instead of returning null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "binding" elements
     */
    public org.apache.xmlbeans.XmlNCName[] xgetBindingArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(BINDING$2, targetList);
            org.apache.xmlbeans.XmlNCName[] result = new org.apache.xmlbeans.XmlNCName[targetList.size()];
            // Copies the live binding element objects into the typed array; editing one edits the
            // document.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "binding" element
     */
    public org.apache.xmlbeans.XmlNCName xgetBindingArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_element_user(BINDING$2, i);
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
            // The count of binding children, without reading their values.
            return get_store().count_elements(BINDING$2);
        }
    }
    
    /**
     * Sets array of all "binding" element
     */
    public void setBindingArray(java.lang.String[] bindingArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Rewrites, adds or removes binding elements so that their number and values equal the
            // array's.
            arraySetterHelper(bindingArray, BINDING$2);
        }
    }
    
    /**
     * Sets ith "binding" element
     */
    public void setBindingArray(int i, java.lang.String binding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Changes only an element that already exists; the number of binding elements stays
            // the same.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BINDING$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(binding);
        }
    }
    
    /**
     * Sets (as xml) array of all "binding" element
     */
    public void xsetBindingArray(org.apache.xmlbeans.XmlNCName[]bindingArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(bindingArray, BINDING$2);
        }
    }
    
    /**
     * Sets (as xml) ith "binding" element
     */
    public void xsetBindingArray(int i, org.apache.xmlbeans.XmlNCName binding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_element_user(BINDING$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(binding);
        }
    }
    
    /**
     * Inserts the value as the ith "binding" element
     */
    public void insertBinding(int i, java.lang.String binding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(BINDING$2, i);
            target.setStringValue(binding);
        }
    }
    
    /**
     * Appends the value as the last "binding" element
     */
    public void addBinding(java.lang.String binding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The binding appended after the existing ones receives its text here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BINDING$2);
            target.setStringValue(binding);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "binding" element
     */
    public org.apache.xmlbeans.XmlNCName insertNewBinding(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            // Empty until the caller sets a value through the returned object.
            target = (org.apache.xmlbeans.XmlNCName)get_store().insert_element_user(BINDING$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "binding" element
     */
    public org.apache.xmlbeans.XmlNCName addNewBinding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            target = (org.apache.xmlbeans.XmlNCName)get_store().add_element_user(BINDING$2);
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
            // The bindings after i shift down by one, so previously read indices become stale.
            get_store().remove_element(BINDING$2, i);
        }
    }
    
    /**
     * Gets array of all "port" elements
     */
    public java.lang.String[] getPortArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Gathers the port children in document order; elements of other names are not
            // included.
            get_store().find_all_element_users(PORT$4, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "port" element
     */
    public java.lang.String getPortArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Indexing counts only port elements, starting at zero.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PORT$4, i);
            // Null means no port element at this index, which is reported as
            // IndexOutOfBoundsException.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "port" elements
     */
    public org.apache.xmlbeans.XmlNCName[] xgetPortArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PORT$4, targetList);
            org.apache.xmlbeans.XmlNCName[] result = new org.apache.xmlbeans.XmlNCName[targetList.size()];
            // The array entries are the elements themselves, not copies of their text.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "port" element
     */
    public org.apache.xmlbeans.XmlNCName xgetPortArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_element_user(PORT$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "port" element
     */
    public int sizeOfPortArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports how many port children there are; valid indices run from zero up to one less
            // than this.
            return get_store().count_elements(PORT$4);
        }
    }
    
    /**
     * Sets array of all "port" element
     */
    public void setPortArray(java.lang.String[] portArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards the port elements equal the array, in length and values, in order.
            arraySetterHelper(portArray, PORT$4);
        }
    }
    
    /**
     * Sets ith "port" element
     */
    public void setPortArray(int i, java.lang.String port)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only an existing ith port can be set; a missing one throws before any change is
            // made.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PORT$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(port);
        }
    }
    
    /**
     * Sets (as xml) array of all "port" element
     */
    public void xsetPortArray(org.apache.xmlbeans.XmlNCName[]portArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(portArray, PORT$4);
        }
    }
    
    /**
     * Sets (as xml) ith "port" element
     */
    public void xsetPortArray(int i, org.apache.xmlbeans.XmlNCName port)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_element_user(PORT$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(port);
        }
    }
    
    /**
     * Inserts the value as the ith "port" element
     */
    public void insertPort(int i, java.lang.String port)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(PORT$4, i);
            target.setStringValue(port);
        }
    }
    
    /**
     * Appends the value as the last "port" element
     */
    public void addPort(java.lang.String port)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The appended port gets its text right after it is created.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PORT$4);
            target.setStringValue(port);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "port" element
     */
    public org.apache.xmlbeans.XmlNCName insertNewPort(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            // Returns the new empty port element for the caller to fill.
            target = (org.apache.xmlbeans.XmlNCName)get_store().insert_element_user(PORT$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "port" element
     */
    public org.apache.xmlbeans.XmlNCName addNewPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            target = (org.apache.xmlbeans.XmlNCName)get_store().add_element_user(PORT$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "port" element
     */
    public void removePort(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith port; the ports after it move down one place.
            get_store().remove_element(PORT$4, i);
        }
    }
    
    /**
     * Gets array of all "element" elements
     */
    public javax.xml.namespace.QName[] getElementArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects the element children in document order.
            get_store().find_all_element_users(ELEMENT$6, targetList);
            javax.xml.namespace.QName[] result = new javax.xml.namespace.QName[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getQNameValue();
            return result;
        }
    }
    
    /**
     * Gets ith "element" element
     */
    public javax.xml.namespace.QName getElementArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Indexing counts only the children named element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ELEMENT$6, i);
            // Null means i is at or past the number of element children, and the getter throws
            // instead of returning null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getQNameValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "element" elements
     */
    public org.apache.xmlbeans.XmlQName[] xgetElementArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ELEMENT$6, targetList);
            org.apache.xmlbeans.XmlQName[] result = new org.apache.xmlbeans.XmlQName[targetList.size()];
            // Gives the live XmlQName objects rather than resolved QName values.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "element" element
     */
    public org.apache.xmlbeans.XmlQName xgetElementArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlQName target = null;
            target = (org.apache.xmlbeans.XmlQName)get_store().find_element_user(ELEMENT$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "element" element
     */
    public int sizeOfElementArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count of element children, without resolving any QNames.
            return get_store().count_elements(ELEMENT$6);
        }
    }
    
    /**
     * Sets array of all "element" element
     */
    public void setElementArray(javax.xml.namespace.QName[] elementArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the element children match the QName array one for one, adding or removing
            // children as needed.
            arraySetterHelper(elementArray, ELEMENT$6);
        }
    }
    
    /**
     * Sets ith "element" element
     */
    public void setElementArray(int i, javax.xml.namespace.QName element)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ELEMENT$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Stored as a QName value, so the element's text is written as a prefixed name tied to
            // the QName's namespace.
            target.setQNameValue(element);
        }
    }
    
    /**
     * Sets (as xml) array of all "element" element
     */
    public void xsetElementArray(org.apache.xmlbeans.XmlQName[]elementArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(elementArray, ELEMENT$6);
        }
    }
    
    /**
     * Sets (as xml) ith "element" element
     */
    public void xsetElementArray(int i, org.apache.xmlbeans.XmlQName element)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlQName target = null;
            target = (org.apache.xmlbeans.XmlQName)get_store().find_element_user(ELEMENT$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(element);
        }
    }
    
    /**
     * Inserts the value as the ith "element" element
     */
    public void insertElement(int i, javax.xml.namespace.QName element)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ELEMENT$6, i);
            // The element inserted at position i gets its QName value here; before this it is
            // empty.
            target.setQNameValue(element);
        }
    }
    
    /**
     * Appends the value as the last "element" element
     */
    public void addElement(javax.xml.namespace.QName element)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ELEMENT$6);
            // The appended child receives the QName value right after it is created.
            target.setQNameValue(element);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "element" element
     */
    public org.apache.xmlbeans.XmlQName insertNewElement(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlQName target = null;
            target = (org.apache.xmlbeans.XmlQName)get_store().insert_element_user(ELEMENT$6, i);
            // Left empty for the caller to fill through the returned XmlQName.
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "element" element
     */
    public org.apache.xmlbeans.XmlQName addNewElement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlQName target = null;
            target = (org.apache.xmlbeans.XmlQName)get_store().add_element_user(ELEMENT$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "element" element
     */
    public void removeElement(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Children after i shift down one place, as in the other remove methods.
            get_store().remove_element(ELEMENT$6, i);
        }
    }
    
    /**
     * Gets array of all "type" elements
     */
    public javax.xml.namespace.QName[] getTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // The type children, gathered in document order.
            get_store().find_all_element_users(TYPE$8, targetList);
            javax.xml.namespace.QName[] result = new javax.xml.namespace.QName[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getQNameValue();
            return result;
        }
    }
    
    /**
     * Gets ith "type" element
     */
    public javax.xml.namespace.QName getTypeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The index counts only type children.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPE$8, i);
            // No type child at this index is reported as IndexOutOfBoundsException, never as null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getQNameValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "type" elements
     */
    public org.apache.xmlbeans.XmlQName[] xgetTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(TYPE$8, targetList);
            org.apache.xmlbeans.XmlQName[] result = new org.apache.xmlbeans.XmlQName[targetList.size()];
            // Fills the typed array with the live type elements.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "type" element
     */
    public org.apache.xmlbeans.XmlQName xgetTypeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlQName target = null;
            target = (org.apache.xmlbeans.XmlQName)get_store().find_element_user(TYPE$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "type" element
     */
    public int sizeOfTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The number of type children currently in the document.
            return get_store().count_elements(TYPE$8);
        }
    }
    
    /**
     * Sets array of all "type" element
     */
    public void setTypeArray(javax.xml.namespace.QName[] typeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The type children afterwards equal the array in number and in order.
            arraySetterHelper(typeArray, TYPE$8);
        }
    }
    
    /**
     * Sets ith "type" element
     */
    public void setTypeArray(int i, javax.xml.namespace.QName type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPE$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the QName of an existing type child; the number of children does not
            // change.
            target.setQNameValue(type);
        }
    }
    
    /**
     * Sets (as xml) array of all "type" element
     */
    public void xsetTypeArray(org.apache.xmlbeans.XmlQName[]typeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(typeArray, TYPE$8);
        }
    }
    
    /**
     * Sets (as xml) ith "type" element
     */
    public void xsetTypeArray(int i, org.apache.xmlbeans.XmlQName type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlQName target = null;
            target = (org.apache.xmlbeans.XmlQName)get_store().find_element_user(TYPE$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(type);
        }
    }
    
    /**
     * Inserts the value as the ith "type" element
     */
    public void insertType(int i, javax.xml.namespace.QName type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(TYPE$8, i);
            // The inserted type child gets its QName value after being placed at position i.
            target.setQNameValue(type);
        }
    }
    
    /**
     * Appends the value as the last "type" element
     */
    public void addType(javax.xml.namespace.QName type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TYPE$8);
            // The appended type child gets its QName value after it is created.
            target.setQNameValue(type);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "type" element
     */
    public org.apache.xmlbeans.XmlQName insertNewType(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlQName target = null;
            target = (org.apache.xmlbeans.XmlQName)get_store().insert_element_user(TYPE$8, i);
            // Returned empty; the caller sets the QName on it.
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "type" element
     */
    public org.apache.xmlbeans.XmlQName addNewType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlQName target = null;
            target = (org.apache.xmlbeans.XmlQName)get_store().add_element_user(TYPE$8);
            return target;
        }
    }
    
    /**
     * Removes the ith "type" element
     */
    public void removeType(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith type child; the later ones move down by one.
            get_store().remove_element(TYPE$8, i);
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
            // Looked up by the unqualified attribute name; the result is null when the attribute
            // is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TARGETNAMESPACE$10);
            if (target == null)
            {
                // An absent attribute gives null here, while the indexed element getters above
                // throw on a missing entry.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "targetNamespace" attribute
     */
    public org.apache.xmlbeans.XmlString xgetTargetNamespace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TARGETNAMESPACE$10);
            // Can return null when the attribute is absent; callers must check for it.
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
            // True only while the attribute is present in the store.
            return get_store().find_attribute_user(TARGETNAMESPACE$10) != null;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TARGETNAMESPACE$10);
            // Creates the attribute on the first set; later calls reuse it and overwrite its
            // value.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TARGETNAMESPACE$10);
            }
            target.setStringValue(targetNamespace);
        }
    }
    
    /**
     * Sets (as xml) the "targetNamespace" attribute
     */
    public void xsetTargetNamespace(org.apache.xmlbeans.XmlString targetNamespace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TARGETNAMESPACE$10);
            if (target == null)
            {
                // Creates the attribute if it is missing before setting the XmlString value on it.
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(TARGETNAMESPACE$10);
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
            // Removes the attribute; afterwards isSetTargetNamespace is false and
            // getTargetNamespace returns null.
            get_store().remove_attribute(TARGETNAMESPACE$10);
        }
    }
}
