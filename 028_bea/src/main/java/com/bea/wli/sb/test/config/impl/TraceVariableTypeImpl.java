/*
 * Typed XMLBeans accessors for a variable element holding an unqualified name attribute and two
 * repeating text-valued children, xml and primitive. Each repeating child has two styles of
 * access: plain methods convert to and from Java strings through SimpleValue, while x-prefixed
 * methods return or take the typed XmlDataType and PrimitiveDataType objects. Every accessor locks
 * monitor() and calls check_orphaned() before using get_store(), so operations on one document are
 * serialized and fail on a detached object. The xml and primitive lists are indexed separately by
 * QName, so positions in one never count children of the other.
 */
package com.bea.wli.sb.test.config.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML TraceVariableType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class TraceVariableTypeImpl extends XmlComplexContentImpl implements com.bea.wli.sb.test.config.TraceVariableType
{

    private static final long serialVersionUID = 1L;           
    
    /**
     * XMLBeans supplies the schema type, and the base class binds this object to it.
     */
    public TraceVariableTypeImpl(SchemaType sType)
    {
        super(sType);
    }
   
    /**
     * Child elements are qualified with the test-config namespace, but the name attribute uses an
     * empty namespace, so it is matched only as an unqualified attribute.
     */
    private static final javax.xml.namespace.QName XML$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "xml");
    private static final javax.xml.namespace.QName PRIMITIVE$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "primitive");
    private static final javax.xml.namespace.QName NAME$4 = 
        new javax.xml.namespace.QName("", "name");
    
    
    /**
     * Gets array of all "xml" elements
     */
    public java.lang.String[] getXmlArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Gathers xml children, then reads each one's text through SimpleValue.getStringValue
            // into a new String array, so changing a slot of the result leaves the document
            // unchanged.
            get_store().find_all_element_users(XML$0, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "xml" element
     */
    public java.lang.String getXmlArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index counts only xml children; with two of them, index 2 yields null and so an
            // IndexOutOfBoundsException.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XML$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "xml" elements
     */
    public com.bea.wli.sb.test.config.XmlDataType[] xgetXmlArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Returns the typed element objects themselves rather than their text, in a freshly
            // sized array.
            get_store().find_all_element_users(XML$0, targetList);
            com.bea.wli.sb.test.config.XmlDataType[] result = new com.bea.wli.sb.test.config.XmlDataType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "xml" element
     */
    public com.bea.wli.sb.test.config.XmlDataType xgetXmlArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            // Typed counterpart of getXmlArray(int), with the same out-of-range exception.
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(XML$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "xml" element
     */
    public int sizeOfXmlArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of xml children, the bound for every indexed xml method.
            return get_store().count_elements(XML$0);
        }
    }
    
    /**
     * Sets array of all "xml" element
     */
    public void setXmlArray(java.lang.String[] xmlArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Hands the whole string array to the base helper keyed on XML$0, so only the xml list
            // is targeted.
            arraySetterHelper(xmlArray, XML$0);
        }
    }
    
    /**
     * Sets ith "xml" element
     */
    public void setXmlArray(int i, java.lang.String xml)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // This setter never creates an element: a missing index throws before any write, so
            // addXml or insertXml must be used to grow the list.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XML$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(xml);
        }
    }
    
    /**
     * Sets (as xml) array of all "xml" element
     */
    public void xsetXmlArray(com.bea.wli.sb.test.config.XmlDataType[]xmlArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Typed array setter, likewise keyed on XML$0 only.
            arraySetterHelper(xmlArray, XML$0);
        }
    }
    
    /**
     * Sets (as xml) ith "xml" element
     */
    public void xsetXmlArray(int i, com.bea.wli.sb.test.config.XmlDataType xml)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            // Requires an existing element at i, like setXmlArray(int, String).
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(XML$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the existing element's value with that of the argument rather than
            // swapping in the argument object.
            target.set(xml);
        }
    }
    
    /**
     * Inserts the value as the ith "xml" element
     */
    public void insertXml(int i, java.lang.String xml)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(XML$0, i);
            target.setStringValue(xml);
        }
    }
    
    /**
     * Appends the value as the last "xml" element
     */
    public void addXml(java.lang.String xml)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends an empty element first, then sets its text, so the new value always lands
            // after the last xml child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(XML$0);
            target.setStringValue(xml);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "xml" element
     */
    public com.bea.wli.sb.test.config.XmlDataType insertNewXml(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            // Returns the new empty typed element for the caller to fill; later xml children shift
            // up by one.
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().insert_element_user(XML$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "xml" element
     */
    public com.bea.wli.sb.test.config.XmlDataType addNewXml()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            // Appends an empty typed element after the last xml child.
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().add_element_user(XML$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "xml" element
     */
    public void removeXml(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith xml child; later ones shift down by one.
            get_store().remove_element(XML$0, i);
        }
    }
    
    /**
     * Gets array of all "primitive" elements
     */
    public java.lang.String[] getPrimitiveArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Reads each primitive child's text into a new String array; none gives a zero-length
            // array.
            get_store().find_all_element_users(PRIMITIVE$2, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "primitive" element
     */
    public java.lang.String getPrimitiveArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index counts only primitive children; past the end, the null lookup becomes an
            // IndexOutOfBoundsException.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIMITIVE$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "primitive" elements
     */
    public com.bea.wli.sb.test.config.PrimitiveDataType[] xgetPrimitiveArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Typed PrimitiveDataType objects, in document order, in a freshly sized array.
            get_store().find_all_element_users(PRIMITIVE$2, targetList);
            com.bea.wli.sb.test.config.PrimitiveDataType[] result = new com.bea.wli.sb.test.config.PrimitiveDataType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "primitive" element
     */
    public com.bea.wli.sb.test.config.PrimitiveDataType xgetPrimitiveArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.PrimitiveDataType target = null;
            // Same bounds rule as the string getter, but returns the element object.
            target = (com.bea.wli.sb.test.config.PrimitiveDataType)get_store().find_element_user(PRIMITIVE$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "primitive" element
     */
    public int sizeOfPrimitiveArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of primitive children, independent of the xml count.
            return get_store().count_elements(PRIMITIVE$2);
        }
    }
    
    /**
     * Sets array of all "primitive" element
     */
    public void setPrimitiveArray(java.lang.String[] primitiveArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Array setter keyed on PRIMITIVE$2, leaving the xml list out of scope.
            arraySetterHelper(primitiveArray, PRIMITIVE$2);
        }
    }
    
    /**
     * Sets ith "primitive" element
     */
    public void setPrimitiveArray(int i, java.lang.String primitive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Update-only: a missing index throws instead of creating the element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIMITIVE$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(primitive);
        }
    }
    
    /**
     * Sets (as xml) array of all "primitive" element
     */
    public void xsetPrimitiveArray(com.bea.wli.sb.test.config.PrimitiveDataType[]primitiveArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Typed array setter for the primitive list only.
            arraySetterHelper(primitiveArray, PRIMITIVE$2);
        }
    }
    
    /**
     * Sets (as xml) ith "primitive" element
     */
    public void xsetPrimitiveArray(int i, com.bea.wli.sb.test.config.PrimitiveDataType primitive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.PrimitiveDataType target = null;
            // Needs an existing primitive at i before overwriting its value.
            target = (com.bea.wli.sb.test.config.PrimitiveDataType)get_store().find_element_user(PRIMITIVE$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(primitive);
        }
    }
    
    /**
     * Inserts the value as the ith "primitive" element
     */
    public void insertPrimitive(int i, java.lang.String primitive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(PRIMITIVE$2, i);
            // Inserts empty at i, then writes the text; later primitives shift up by one.
            target.setStringValue(primitive);
        }
    }
    
    /**
     * Appends the value as the last "primitive" element
     */
    public void addPrimitive(java.lang.String primitive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends an empty primitive, then sets its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRIMITIVE$2);
            target.setStringValue(primitive);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "primitive" element
     */
    public com.bea.wli.sb.test.config.PrimitiveDataType insertNewPrimitive(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.PrimitiveDataType target = null;
            // Returns an empty typed primitive placed at i for the caller to fill.
            target = (com.bea.wli.sb.test.config.PrimitiveDataType)get_store().insert_element_user(PRIMITIVE$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "primitive" element
     */
    public com.bea.wli.sb.test.config.PrimitiveDataType addNewPrimitive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.PrimitiveDataType target = null;
            // Appends an empty typed primitive after the last one.
            target = (com.bea.wli.sb.test.config.PrimitiveDataType)get_store().add_element_user(PRIMITIVE$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "primitive" element
     */
    public void removePrimitive(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith primitive; later indices drop by one.
            get_store().remove_element(PRIMITIVE$2, i);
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
            // find_attribute_user yields null when the attribute is absent, and that null is
            // returned as is instead of an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$4);
            if (target == null)
            {
                return null;
            }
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
            // With no null check, this also returns null when the attribute is absent.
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
            // Create-or-update: the attribute is added only when the lookup finds none, so
            // repeated calls rewrite one attribute rather than adding another.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$4);
            if (target == null)
            {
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
            // Same create-or-update as setName, but the value comes from a typed XmlString through
            // set.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$4);
            }
            target.set(name);
        }
    }
}
