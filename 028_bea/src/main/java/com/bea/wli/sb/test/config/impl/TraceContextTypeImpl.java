/*
 * Records a change set of variables as three repeating lists inside one XML element: "deletedVar"
 * children that hold plain text, and "newVar" and "changedVar" children of a variable record type.
 * The deletedVar list has a string view, which converts through SimpleValue, and an xml view,
 * which passes XmlString objects. The other two lists work only with the typed records. All three
 * lists share this element's XMLBeans store and are picked out by qualified name. Indexes count
 * only the children with that name, in document order. Most methods hold the monitor() lock and
 * call check_orphaned() before reading or writing.
 */
package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.test.config.TraceContextType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML traceContextType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class TraceContextTypeImpl extends XmlComplexContentImpl implements TraceContextType
{
    private static final long serialVersionUID = 1L;
    
    public TraceContextTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All three child names are qualified by the config namespace; only these names separate one
     * list from another in the shared store.
     */
    private static final QName DELETEDVAR$0 = 
        new QName("http://www.bea.com/wli/sb/test/config", "deletedVar");
    private static final QName NEWVAR$2 = 
        new QName("http://www.bea.com/wli/sb/test/config", "newVar");
    private static final QName CHANGEDVAR$4 = 
        new QName("http://www.bea.com/wli/sb/test/config", "changedVar");
    
    
    /**
     * Gets array of all "deletedVar" elements
     */
    public String[] getDeletedVarArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Gathers every deletedVar child in document order before converting any of them.
            get_store().find_all_element_users(DELETEDVAR$0, targetList);
            String[] result = new String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "deletedVar" element
     */
    public String getDeletedVarArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A null lookup means i is at or past the deletedVar count. The method throws instead
            // of returning null.
            target = (SimpleValue)get_store().find_element_user(DELETEDVAR$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "deletedVar" elements
     */
    public XmlString[] xgetDeletedVarArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(DELETEDVAR$0, targetList);
            XmlString[] result = new XmlString[targetList.size()];
            // Returns the element objects found in the store rather than their text.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "deletedVar" element
     */
    public XmlString xgetDeletedVarArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Same bounds rule as the string view: a null lookup throws IndexOutOfBoundsException.
            target = (XmlString)get_store().find_element_user(DELETEDVAR$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "deletedVar" element
     */
    public int sizeOfDeletedVarArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only deletedVar children; newVar and changedVar entries are not included.
            return get_store().count_elements(DELETEDVAR$0);
        }
    }
    
    /**
     * Sets array of all "deletedVar" element
     */
    public void setDeletedVarArray(String[] deletedVarArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the deletedVar children match the string array, one element per entry. The xml
            // variant below uses the same helper with XmlString values.
            arraySetterHelper(deletedVarArray, DELETEDVAR$0);
        }
    }
    
    /**
     * Sets ith "deletedVar" element
     */
    public void setDeletedVarArray(int i, String deletedVar)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Unlike a single-element setter, a missing i-th element here is an error, not a cue
            // to add one. To grow the list, use insertDeletedVar or addDeletedVar.
            target = (SimpleValue)get_store().find_element_user(DELETEDVAR$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(deletedVar);
        }
    }
    
    /**
     * Sets (as xml) array of all "deletedVar" element
     */
    public void xsetDeletedVarArray(XmlString[] deletedVarArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(deletedVarArray, DELETEDVAR$0);
        }
    }
    
    /**
     * Sets (as xml) ith "deletedVar" element
     */
    public void xsetDeletedVarArray(int i, XmlString deletedVar)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // The same rule holds for the xml view: only an existing i-th deletedVar child can be
            // overwritten.
            target = (XmlString)get_store().find_element_user(DELETEDVAR$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(deletedVar);
        }
    }
    
    /**
     * Inserts the value as the ith "deletedVar" element
     */
    public void insertDeletedVar(int i, String deletedVar)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Places the new element before the current i-th one, then writes its text. With ["a",
            // "b"], insertDeletedVar(1, "x") gives ["a", "x", "b"].
            SimpleValue target = 
                (SimpleValue)get_store().insert_element_user(DELETEDVAR$0, i);
            target.setStringValue(deletedVar);
        }
    }
    
    /**
     * Appends the value as the last "deletedVar" element
     */
    public void addDeletedVar(String deletedVar)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Appends after the last deletedVar child, then writes the text into it.
            target = (SimpleValue)get_store().add_element_user(DELETEDVAR$0);
            target.setStringValue(deletedVar);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "deletedVar" element
     */
    public XmlString insertNewDeletedVar(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Inserts before the current i-th child and returns it as an empty XmlString for the
            // caller to fill.
            target = (XmlString)get_store().insert_element_user(DELETEDVAR$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "deletedVar" element
     */
    public XmlString addNewDeletedVar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Appends an empty deletedVar child and returns it, so the caller can set its value
            // through the xml view.
            target = (XmlString)get_store().add_element_user(DELETEDVAR$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "deletedVar" element
     */
    public void removeDeletedVar(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later deletedVar children shift down by one. With ["a", "b", "c"],
            // removeDeletedVar(0) leaves ["b", "c"].
            get_store().remove_element(DELETEDVAR$0, i);
        }
    }
    
    /**
     * Gets array of all "newVar" elements
     */
    public com.bea.wli.sb.test.config.TraceVariableType[] getNewVarArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every newVar record in document order. With none present the result is a
            // zero-length array.
            get_store().find_all_element_users(NEWVAR$2, targetList);
            com.bea.wli.sb.test.config.TraceVariableType[] result = new com.bea.wli.sb.test.config.TraceVariableType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "newVar" element
     */
    public com.bea.wli.sb.test.config.TraceVariableType getNewVarArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceVariableType target = null;
            // A null lookup means i is at or past the newVar count, and the method throws.
            target = (com.bea.wli.sb.test.config.TraceVariableType)get_store().find_element_user(NEWVAR$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "newVar" element
     */
    public int sizeOfNewVarArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(NEWVAR$2);
        }
    }
    
    /**
     * Sets array of all "newVar" element
     */
    public void setNewVarArray(com.bea.wli.sb.test.config.TraceVariableType[] newVarArray)
    {
        check_orphaned();
        // arraySetterHelper rewrites the newVar children to match the array. The changedVar and
        // deletedVar lists are not touched.
        arraySetterHelper(newVarArray, NEWVAR$2);
    }
    
    /**
     * Sets ith "newVar" element
     */
    public void setNewVarArray(int i, com.bea.wli.sb.test.config.TraceVariableType newVar)
    {
        // Overwrites the existing i-th newVar record and never appends, so i must be below
        // sizeOfNewVarArray().
        generatedSetterHelperImpl(newVar, NEWVAR$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "newVar" element
     */
    public com.bea.wli.sb.test.config.TraceVariableType insertNewNewVar(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceVariableType target = null;
            // Inserts before the current i-th newVar record, shifting it and later records up by
            // one.
            target = (com.bea.wli.sb.test.config.TraceVariableType)get_store().insert_element_user(NEWVAR$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "newVar" element
     */
    public com.bea.wli.sb.test.config.TraceVariableType addNewNewVar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceVariableType target = null;
            // Appends an empty record after the last newVar child.
            target = (com.bea.wli.sb.test.config.TraceVariableType)get_store().add_element_user(NEWVAR$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "newVar" element
     */
    public void removeNewVar(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later newVar records shift down by one after the removal.
            get_store().remove_element(NEWVAR$2, i);
        }
    }
    
    /**
     * Gets array of all "changedVar" elements
     */
    public com.bea.wli.sb.test.config.TraceVariableType[] getChangedVarArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every changedVar record in document order. With none present the result is
            // a zero-length array.
            get_store().find_all_element_users(CHANGEDVAR$4, targetList);
            com.bea.wli.sb.test.config.TraceVariableType[] result = new com.bea.wli.sb.test.config.TraceVariableType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "changedVar" element
     */
    public com.bea.wli.sb.test.config.TraceVariableType getChangedVarArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceVariableType target = null;
            // A null lookup means i is at or past the changedVar count, and the method throws.
            target = (com.bea.wli.sb.test.config.TraceVariableType)get_store().find_element_user(CHANGEDVAR$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "changedVar" element
     */
    public int sizeOfChangedVarArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CHANGEDVAR$4);
        }
    }
    
    /**
     * Sets array of all "changedVar" element
     */
    public void setChangedVarArray(com.bea.wli.sb.test.config.TraceVariableType[] changedVarArray)
    {
        check_orphaned();
        // Rewrites only the changedVar children to match the array.
        arraySetterHelper(changedVarArray, CHANGEDVAR$4);
    }
    
    /**
     * Sets ith "changedVar" element
     */
    public void setChangedVarArray(int i, com.bea.wli.sb.test.config.TraceVariableType changedVar)
    {
        // Overwrites the existing i-th changedVar record. An index at or past the count is an
        // error and does not append.
        generatedSetterHelperImpl(changedVar, CHANGEDVAR$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "changedVar" element
     */
    public com.bea.wli.sb.test.config.TraceVariableType insertNewChangedVar(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceVariableType target = null;
            // Inserts before the current i-th changedVar record: with [A, B],
            // insertNewChangedVar(2) appends after B.
            target = (com.bea.wli.sb.test.config.TraceVariableType)get_store().insert_element_user(CHANGEDVAR$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "changedVar" element
     */
    public com.bea.wli.sb.test.config.TraceVariableType addNewChangedVar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceVariableType target = null;
            // Appends an empty record after the last changedVar child.
            target = (com.bea.wli.sb.test.config.TraceVariableType)get_store().add_element_user(CHANGEDVAR$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "changedVar" element
     */
    public void removeChangedVar(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later changedVar records shift down by one after the removal.
            get_store().remove_element(CHANGEDVAR$4, i);
        }
    }
}
