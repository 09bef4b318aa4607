/*
 * Gives typed read and write access to a branch table XML node, which holds an xpath element, a
 * repeating list of branch elements, a default-branch element and an unqualified variable
 * attribute. Accessors call check_orphaned, which fails once the node has been detached from its
 * document, and then read or edit the underlying XmlBeans store under the document's monitor lock.
 * Getters for single elements read index 0, while the branch list is addressed by position, so
 * inserting or removing a branch shifts the indices of the branches after it. Plain accessors work
 * on the attribute text, and the x-prefixed ones work on the XmlString node itself.
 */
package com.bea.wli.sb.pipeline.config.impl;

import com.bea.wli.sb.pipeline.config.BranchTableType;
import com.bea.wli.sb.pipeline.config.BranchType;
import com.bea.wli.sb.pipeline.config.DefaultBranchType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * All state lives in the XmlBeans store behind this object; the class keeps only static QName keys
 * for looking things up in that store.
 */
public class BranchTableTypeImpl extends XmlComplexContentImpl implements BranchTableType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type that fixes which elements and attributes this node may hold, and
     * hands it to the base class.
     */
    public BranchTableTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names carry the pipeline config namespace; a lookup finds nothing if either the
     * namespace or the local name differs from the XML.
     */
    private static final QName XPATH = new QName("http://www.bea.com/wli/sb/pipeline/config", "xpath");
    private static final QName BRANCH = new QName("http://www.bea.com/wli/sb/pipeline/config", "branch");
    private static final QName DEFAULTBRANCH = new QName("http://www.bea.com/wli/sb/pipeline/config", "default-branch");
    /**
     * The empty namespace marks an unqualified attribute, and it is looked up with the attribute
     * calls rather than the element ones.
     */
    private static final QName VARIABLE = new QName("", "variable");
    
    
    /**
     * Gets the "xpath" element
     */
    public com.bea.wli.sb.stages.config.XpathExprType getXpath()
    {
        // Locking on monitor() serialises this read with every other accessor on the same
        // document, so it never sees an edit that is only partly done.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.XpathExprType target = null;
            // Only the first xpath child is read; when there is none the result is null, so
            // callers either test isSetXpath first or handle null.
            target = (com.bea.wli.sb.stages.config.XpathExprType)get_store().find_element_user(XPATH, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "xpath" element
     */
    public boolean isSetXpath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counting avoids building a typed object just to test presence; any count above zero
            // reports true.
            return get_store().count_elements(XPATH) != 0;
        }
    }
    
    /**
     * Sets the "xpath" element
     */
    public void setXpath(com.bea.wli.sb.stages.config.XpathExprType xpath)
    {
        // The singleton helper writes into the existing xpath element, or adds one first when
        // there is none, so repeated calls do not multiply the element.
        generatedSetterHelperImpl(xpath, XPATH, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "xpath" element
     */
    public com.bea.wli.sb.stages.config.XpathExprType addNewXpath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.XpathExprType target = null;
            // add_element_user creates a fresh element even when an xpath already exists, and
            // getXpath still returns the first one; setXpath is the way to replace the value.
            target = (com.bea.wli.sb.stages.config.XpathExprType)get_store().add_element_user(XPATH);
            return target;
        }
    }
    
    /**
     * Unsets the "xpath" element
     */
    public void unsetXpath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first xpath element, at index 0, is removed.
            get_store().remove_element(XPATH, 0);
        }
    }
    
    /**
     * Gets array of all "branch" elements
     */
    public BranchType[] getBranchArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // The list is filled in document order, so position k in the returned array matches
            // the index taken by getBranchArray(int).
            get_store().find_all_element_users(BRANCH, targetList);
            // Sizing the array to the list lets toArray fill it in place; with no branches the
            // result is an empty array, not null.
            BranchType[] result = new BranchType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "branch" element
     */
    public BranchType getBranchArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BranchType target = null;
            target = (BranchType)get_store().find_element_user(BRANCH, i);
            // A missing position is an error here, unlike the optional getters: with three
            // branches, getBranchArray(3) finds null and throws IndexOutOfBoundsException.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "branch" element
     */
    public int sizeOfBranchArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(BRANCH);
        }
    }
    
    /**
     * Sets array of all "branch" element
     */
    public void setBranchArray(BranchType[] branchArray)
    {
        check_orphaned();
        // arraySetterHelper makes the branch elements match the given array, writing over existing
        // ones by position and adding or removing elements so the count equals the array length.
        arraySetterHelper(branchArray, BRANCH);
    }
    
    /**
     * Sets ith "branch" element
     */
    public void setBranchArray(int i, BranchType branch)
    {
        // The array-item helper writes into the branch already at index i and does not grow the
        // list; insertNewBranch or addNewBranch add new positions.
        generatedSetterHelperImpl(branch, BRANCH, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "branch" element
     */
    public BranchType insertNewBranch(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BranchType target = null;
            // The new element takes position i: with branches a, b, c, insertNewBranch(1) gives a,
            // new, b, c, and b and c move to indices 2 and 3.
            target = (BranchType)get_store().insert_element_user(BRANCH, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "branch" element
     */
    public BranchType addNewBranch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BranchType target = null;
            // The new branch goes after the existing ones, so its index equals the
            // sizeOfBranchArray value read just before the call.
            target = (BranchType)get_store().add_element_user(BRANCH);
            return target;
        }
    }
    
    /**
     * Removes the ith "branch" element
     */
    public void removeBranch(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later branches shift down by one: removing index 0 from a, b, c leaves b at 0 and c
            // at 1.
            get_store().remove_element(BRANCH, i);
        }
    }
    
    /**
     * Gets the "default-branch" element
     */
    public DefaultBranchType getDefaultBranch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DefaultBranchType target = null;
            // Reads the first default-branch only and returns null when it is absent.
            target = (DefaultBranchType)get_store().find_element_user(DEFAULTBRANCH, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "default-branch" element
     */
    public void setDefaultBranch(DefaultBranchType defaultBranch)
    {
        generatedSetterHelperImpl(defaultBranch, DEFAULTBRANCH, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "default-branch" element
     */
    public DefaultBranchType addNewDefaultBranch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DefaultBranchType target = null;
            // Like addNewXpath, this adds a new element even if a default-branch already exists,
            // while getDefaultBranch keeps returning the first.
            target = (DefaultBranchType)get_store().add_element_user(DEFAULTBRANCH);
            return target;
        }
    }
    
    /**
     * Gets the "variable" attribute
     */
    public String getVariable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The attribute is read as a SimpleValue so its text comes back directly; an absent
            // attribute gives null, not an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VARIABLE);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "variable" attribute
     */
    public org.apache.xmlbeans.XmlString xgetVariable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the attribute's own XmlBeans node, or null when it is absent; nothing is
            // created here.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VARIABLE);
            return target;
        }
    }
    
    /**
     * True if has "variable" attribute
     */
    public boolean isSetVariable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // An XML element can carry a given attribute at most once, so a non-null lookup is
            // enough to report presence.
            return get_store().find_attribute_user(VARIABLE) != null;
        }
    }
    
    /**
     * Sets the "variable" attribute
     */
    public void setVariable(String variable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VARIABLE);
            // The attribute is created on first set, so setVariable works whether or not it
            // already exists.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VARIABLE);
            }
            target.setStringValue(variable);
        }
    }
    
    /**
     * Sets (as xml) the "variable" attribute
     */
    public void xsetVariable(org.apache.xmlbeans.XmlString variable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VARIABLE);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(VARIABLE);
            }
            // set writes the given XmlString's value into the attribute node found or created
            // above.
            target.set(variable);
        }
    }
    
    /**
     * Unsets the "variable" attribute
     */
    public void unsetVariable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getVariable and xgetVariable return null and isSetVariable returns
            // false.
            get_store().remove_attribute(VARIABLE);
        }
    }
}
