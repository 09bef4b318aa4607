/*
 * Manages a repeating sequence of tableElement children, each one a URITableElementType, in
 * document order. The readers lock the document monitor, check that this object is still attached,
 * and then query the store by element name. The insert, add and remove methods change positions in
 * the same sequence, so indices seen earlier shift after any of these calls.
 */
package com.bea.wli.sb.transports.impl;

import com.bea.wli.sb.transports.URITableElementType;
import com.bea.wli.sb.transports.URITableType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

public class URITableTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements URITableType
{
    private static final long serialVersionUID = 1L;
    
    public URITableTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName TABLE_ELEMENT_QNAME = new QName("http://www.bea.com/wli/sb/transports", "tableElement");
    
    public URITableElementType[] getTableElementArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every tableElement child in document order; with none present the result is
            // a zero-length array rather than null.
            get_store().find_all_element_users(TABLE_ELEMENT_QNAME, targetList);
            URITableElementType[] result = new URITableElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    public URITableElementType getTableElementArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            URITableElementType target = null;
            target = (URITableElementType)get_store().find_element_user(TABLE_ELEMENT_QNAME, i);
            if (target == null)
            {
                // An index past the end throws rather than returning null; with two elements, i =
                // 2 throws.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    public int sizeOfTableElementArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TABLE_ELEMENT_QNAME);
        }
    }
    
    public void setTableElementArray(URITableElementType[] tableElementArray)
    {
        // This method takes no lock of its own; arraySetterHelper replaces the whole tableElement
        // sequence with the given array.
        check_orphaned();
        arraySetterHelper(tableElementArray, TABLE_ELEMENT_QNAME);
    }
    
    public void setTableElementArray(int i, URITableElementType tableElement)
    {
        // The array-item kind tells the helper that i is a position in the existing sequence, and
        // the element at that position is replaced.
        generatedSetterHelperImpl(tableElement, TABLE_ELEMENT_QNAME, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    public URITableElementType insertNewTableElement(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            URITableElementType target = null;
            // Inserts a new, empty element at position i and shifts the later ones up; i = 0 puts
            // it before the current first element.
            target = (URITableElementType)get_store().insert_element_user(TABLE_ELEMENT_QNAME, i);
            return target;
        }
    }
    
    public URITableElementType addNewTableElement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            URITableElementType target = null;
            // Appends a new, empty element after the last existing one and returns it so that the
            // caller can fill it in.
            target = (URITableElementType)get_store().add_element_user(TABLE_ELEMENT_QNAME);
            return target;
        }
    }
    
    public void removeTableElement(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th element; every later element's index drops by one.
            get_store().remove_element(TABLE_ELEMENT_QNAME, i);
        }
    }
}
