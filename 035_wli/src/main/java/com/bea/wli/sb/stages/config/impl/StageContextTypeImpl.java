package com.bea.wli.sb.stages.config.impl;

import com.bea.wli.sb.stages.config.NsDeclType;
import com.bea.wli.sb.stages.config.StageContextType;
import com.bea.wli.sb.typesystem.config.VariableDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML stageContextType(@http://www.bea.com/wli/sb/stages/config).
 *
 * This is a complex type.
 */
public class StageContextTypeImpl extends XmlComplexContentImpl
    implements StageContextType
{
    private static final long serialVersionUID = 1L;

    public StageContextTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Each group of accessors finds its child elements in the store by this QName only, so
     * changing a name here changes which elements that whole group sees.
     */
    private static final QName USERNSDECL$0 = new QName("http://www.bea.com/wli/sb/stages/config", "userNsDecl");
    private static final QName VARNSDECL$2 = new QName("http://www.bea.com/wli/sb/stages/config", "varNsDecl");
    /**
     * Unlike the two namespace declaration lists, variable elements are matched in the typesystem
     * namespace; a variable in the stages namespace is not found.
     */
    private static final QName VARIABLE$4 = new QName("http://www.bea.com/wli/sb/typesystem/config", "variable");

    /**
     * Gets array of all "userNsDecl" elements
     */
    public NsDeclType[] getUserNsDeclArray()
    {
        // The store's monitor is held so the elements are gathered in one consistent pass;
        // check_orphaned rejects use after this object has left its document.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(USERNSDECL$0, targetList);
            // A fresh array in document order; with no userNsDecl elements it is empty, never
            // null, and later store edits do not resize it.
            NsDeclType[] result = new NsDeclType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "userNsDecl" element
     */
    public NsDeclType getUserNsDeclArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            NsDeclType target = null;
            target = (NsDeclType)get_store().find_element_user(USERNSDECL$0, i);
            // The store gives null when there is no ith element, which is turned into
            // IndexOutOfBoundsException rather than returned.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "userNsDecl" element
     */
    public int sizeOfUserNsDeclArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(USERNSDECL$0);
        }
    }

    /**
     * Sets array of all "userNsDecl" element
     */
    public void setUserNsDeclArray(NsDeclType[] userNsDeclArray)
    {
        // Replaces the whole sequence of userNsDecl elements, so any element not in the given
        // array is dropped.
        check_orphaned();
        arraySetterHelper(userNsDeclArray, USERNSDECL$0);
    }

    /**
     * Sets ith "userNsDecl" element
     */
    public void setUserNsDeclArray(int i, NsDeclType userNsDecl)
    {
        // Replaces the existing ith element and never appends, so i must be below
        // sizeOfUserNsDeclArray().
        generatedSetterHelperImpl(userNsDecl, USERNSDECL$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "userNsDecl" element
     */
    public NsDeclType insertNewUserNsDecl(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            NsDeclType target = null;
            // The new element goes before the current ith one; with three elements, i = 1 moves
            // the old second element to index 2.
            target = (NsDeclType)get_store().insert_element_user(USERNSDECL$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "userNsDecl" element
     */
    public NsDeclType addNewUserNsDecl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NsDeclType target = null;
            // The returned object is live, so filling it in edits the document directly.
            target = (NsDeclType)get_store().add_element_user(USERNSDECL$0);
            return target;
        }
    }

    /**
     * Removes the ith "userNsDecl" element
     */
    public void removeUserNsDecl(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down one index, so removing by ascending index in a loop skips
            // every other element.
            get_store().remove_element(USERNSDECL$0, i);
        }
    }

    /**
     * Gets array of all "varNsDecl" elements
     */
    public NsDeclType[] getVarNsDeclArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(VARNSDECL$2, targetList);
            NsDeclType[] result = new NsDeclType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "varNsDecl" element
     */
    public NsDeclType getVarNsDeclArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            NsDeclType target = null;
            // Same rules as the userNsDecl accessors: no ith element means
            // IndexOutOfBoundsException.
            target = (NsDeclType)get_store().find_element_user(VARNSDECL$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "varNsDecl" element
     */
    public int sizeOfVarNsDeclArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VARNSDECL$2);
        }
    }

    /**
     * Sets array of all "varNsDecl" element
     */
    public void setVarNsDeclArray(NsDeclType[] varNsDeclArray)
    {
        check_orphaned();
        arraySetterHelper(varNsDeclArray, VARNSDECL$2);
    }

    /**
     * Sets ith "varNsDecl" element
     */
    public void setVarNsDeclArray(int i, NsDeclType varNsDecl)
    {
        // Replaces an existing element only; i must be below sizeOfVarNsDeclArray().
        generatedSetterHelperImpl(varNsDecl, VARNSDECL$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "varNsDecl" element
     */
    public NsDeclType insertNewVarNsDecl(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            NsDeclType target = null;
            target = (NsDeclType)get_store().insert_element_user(VARNSDECL$2, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "varNsDecl" element
     */
    public NsDeclType addNewVarNsDecl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NsDeclType target = null;
            target = (NsDeclType)get_store().add_element_user(VARNSDECL$2);
            return target;
        }
    }

    /**
     * Removes the ith "varNsDecl" element
     */
    public void removeVarNsDecl(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later varNsDecl elements shift down one index after this call.
            get_store().remove_element(VARNSDECL$2, i);
        }
    }

    /**
     * Gets array of all "variable" elements
     */
    public VariableDocument.Variable[] getVariableArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(VARIABLE$4, targetList);
            VariableDocument.Variable[] result = new VariableDocument.Variable[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "variable" element
     */
    public VariableDocument.Variable getVariableArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VariableDocument.Variable target = null;
            // A missing ith variable raises IndexOutOfBoundsException instead of returning null.
            target = (VariableDocument.Variable)get_store().find_element_user(VARIABLE$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "variable" element
     */
    public int sizeOfVariableArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VARIABLE$4);
        }
    }

    /**
     * Sets array of all "variable" element
     */
    public void setVariableArray(VariableDocument.Variable[] variableArray)
    {
        check_orphaned();
        arraySetterHelper(variableArray, VARIABLE$4);
    }

    /**
     * Sets ith "variable" element
     */
    public void setVariableArray(int i, VariableDocument.Variable variable)
    {
        // Replaces an existing element only; i must be below sizeOfVariableArray().
        generatedSetterHelperImpl(variable, VARIABLE$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "variable" element
     */
    public VariableDocument.Variable insertNewVariable(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VariableDocument.Variable target = null;
            // Inserted before the current ith variable, which moves up one index.
            target = (VariableDocument.Variable)get_store().insert_element_user(VARIABLE$4, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "variable" element
     */
    public VariableDocument.Variable addNewVariable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VariableDocument.Variable target = null;
            target = (VariableDocument.Variable)get_store().add_element_user(VARIABLE$4);
            return target;
        }
    }

    /**
     * Removes the ith "variable" element
     */
    public void removeVariable(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later variable elements shift down one index after this call.
            get_store().remove_element(VARIABLE$4, i);
        }
    }
}
