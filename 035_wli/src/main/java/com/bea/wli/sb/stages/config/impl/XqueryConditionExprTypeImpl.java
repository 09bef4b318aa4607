/*
 * Binds a condition-expression complex type with three optional children, unaryExpr, compExpr and
 * boolExpr, each read and written through the XmlBeans store. The getters, isSet, addNew and unset
 * methods lock the store monitor and call check_orphaned before touching the store, while the
 * setters call generatedSetterHelperImpl instead. The three children are handled independently:
 * setting or adding one neither checks nor clears the others. Each getter, setter and unset works
 * only on the element at index 0 of its own name.
 */
package com.bea.wli.sb.stages.config.impl;

import com.bea.wli.sb.stages.config.CondBoolExprType;
import com.bea.wli.sb.stages.config.CondCompExprType;
import com.bea.wli.sb.stages.config.CondUnaryExprType;
import com.bea.wli.sb.stages.config.XqueryConditionExprType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML xqueryConditionExprType(@http://www.bea.com/wli/sb/stages/config).
 *
 * This is a complex type.
 */
public class XqueryConditionExprTypeImpl extends XmlComplexContentImpl
    implements XqueryConditionExprType
{
    private static final long serialVersionUID = 1L;

    public XqueryConditionExprTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Element names in the stages config namespace that select each of the three children in store
     * lookups.
     */
    private static final QName UNARYEXPR$0 = new QName("http://www.bea.com/wli/sb/stages/config", "unaryExpr");
    private static final QName COMPEXPR$2 = new QName("http://www.bea.com/wli/sb/stages/config", "compExpr");
    private static final QName BOOLEXPR$4 = new QName("http://www.bea.com/wli/sb/stages/config", "boolExpr");

    /**
     * Gets the "unaryExpr" element
     */
    public CondUnaryExprType getUnaryExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CondUnaryExprType target = null;
            target = (CondUnaryExprType)get_store().find_element_user(UNARYEXPR$0, 0);
            // A missing unaryExpr yields null, which callers must handle; isSetUnaryExpr answers
            // the same question without fetching.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "unaryExpr" element
     */
    public boolean isSetUnaryExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count above zero, so it stays true while a second appended unaryExpr
            // remains.
            return get_store().count_elements(UNARYEXPR$0) != 0;
        }
    }

    /**
     * Sets the "unaryExpr" element
     */
    public void setUnaryExpr(CondUnaryExprType unaryExpr)
    {
        // Singleton mode makes the helper write the passed object's value into the unaryExpr at
        // index 0, adding that element first when none exists.
        generatedSetterHelperImpl(unaryExpr, UNARYEXPR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "unaryExpr" element
     */
    public CondUnaryExprType addNewUnaryExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CondUnaryExprType target = null;
            // Appends a new empty element even if one already exists; getUnaryExpr keeps returning
            // the earlier one at index 0, while setUnaryExpr overwrites it in place.
            target = (CondUnaryExprType)get_store().add_element_user(UNARYEXPR$0);
            return target;
        }
    }

    /**
     * Unsets the "unaryExpr" element
     */
    public void unsetUnaryExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first unaryExpr; any further one moves up to index 0 and becomes
            // what the getter returns.
            get_store().remove_element(UNARYEXPR$0, 0);
        }
    }

    /**
     * Gets the "compExpr" element
     */
    public CondCompExprType getCompExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CondCompExprType target = null;
            target = (CondCompExprType)get_store().find_element_user(COMPEXPR$2, 0);
            // Same lookup as for unaryExpr but under COMPEXPR$2; null means no compExpr child is
            // present.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "compExpr" element
     */
    public boolean isSetCompExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COMPEXPR$2) != 0;
        }
    }

    /**
     * Sets the "compExpr" element
     */
    public void setCompExpr(CondCompExprType compExpr)
    {
        // Writes compExpr at index 0 in singleton mode; the unaryExpr and boolExpr children are
        // left as they are.
        generatedSetterHelperImpl(compExpr, COMPEXPR$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "compExpr" element
     */
    public CondCompExprType addNewCompExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CondCompExprType target = null;
            // Appends unconditionally, so calling this twice leaves two compExpr elements and the
            // getter sees only the first.
            target = (CondCompExprType)get_store().add_element_user(COMPEXPR$2);
            return target;
        }
    }

    /**
     * Unsets the "compExpr" element
     */
    public void unsetCompExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(COMPEXPR$2, 0);
        }
    }

    /**
     * Gets the "boolExpr" element
     */
    public CondBoolExprType getBoolExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CondBoolExprType target = null;
            target = (CondBoolExprType)get_store().find_element_user(BOOLEXPR$4, 0);
            // Null means no boolExpr child exists; the other two children are not consulted.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "boolExpr" element
     */
    public boolean isSetBoolExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(BOOLEXPR$4) != 0;
        }
    }

    /**
     * Sets the "boolExpr" element
     */
    public void setBoolExpr(CondBoolExprType boolExpr)
    {
        // Writes boolExpr at index 0 in singleton mode, creating the element when absent.
        generatedSetterHelperImpl(boolExpr, BOOLEXPR$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "boolExpr" element
     */
    public CondBoolExprType addNewBoolExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CondBoolExprType target = null;
            // Returns the new empty boolExpr for the caller to fill in; it is appended after any
            // existing boolExpr.
            target = (CondBoolExprType)get_store().add_element_user(BOOLEXPR$4);
            return target;
        }
    }

    /**
     * Unsets the "boolExpr" element
     */
    public void unsetBoolExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the boolExpr at index 0; isSetBoolExpr turns false only if no other
            // boolExpr remains.
            get_store().remove_element(BOOLEXPR$4, 0);
        }
    }
}
