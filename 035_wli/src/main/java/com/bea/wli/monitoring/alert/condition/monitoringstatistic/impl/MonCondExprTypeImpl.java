/*
 * Implements the comparison expression type as a view over an XMLBeans store. Each accessor locks
 * the document's monitor and checks that this object is still attached. It then finds, creates or
 * removes the single child element named by one of four qualified names. The function element is
 * optional, so only it has a presence test and a removal; lhs, operator and rhs can only be read
 * and overwritten. Plain getters return the text, or null when the element is absent, while the
 * x-forms return or fill the live XmlString child, so edits through them change the document
 * directly.
 */
package com.bea.wli.monitoring.alert.condition.monitoringstatistic.impl;

/**
 * An XML MonCondExprType(@http://www.bea.com/wli/monitoring/alert/condition/monitoringstatistic): a comparison of a monitoring statistic (lhs, a statistic path) with a value.
 *
 * This is a complex type.
 */
public class MonCondExprTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType
{
    private static final long serialVersionUID = 1L;

    /**
     * The runtime passes in the schema type being instantiated. All content lives in the store
     * reached through get_store(), so the object keeps no instance fields.
     */
    public MonCondExprTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * These four names, all in one namespace, are the only keys used to find children. If a name
     * did not match the document's element names, getters would see nothing and setters would add
     * elements under this name instead.
     */
    private static final javax.xml.namespace.QName FUNCTION$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert/condition/monitoringstatistic", "function");
    private static final javax.xml.namespace.QName LHS$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert/condition/monitoringstatistic", "lhs");
    private static final javax.xml.namespace.QName OPERATOR$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert/condition/monitoringstatistic", "operator");
    private static final javax.xml.namespace.QName RHS$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert/condition/monitoringstatistic", "rhs");

    /**
     * Gets the "function" element
     */
    public java.lang.String getFunction()
    {
        // Locking on monitor() serialises access with every other object of the same document, so
        // a read and a concurrent write of the same element cannot interleave.
        synchronized (monitor())
        {
            // check_orphaned fails when this object has been detached from its document, so a
            // stale view cannot read or write a tree it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first function child; null means the element is absent, which
            // this method reports as null rather than as an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FUNCTION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "function" element
     */
    public org.apache.xmlbeans.XmlString xgetFunction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live child itself, or null when it is absent; unlike the setters, this
            // never creates the element.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FUNCTION$0, 0);
            return target;
        }
    }

    /**
     * True if has "function" element
     */
    public boolean isSetFunction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This counts children instead of reading their text, so an element present with empty
            // text still counts as set. For example, an empty function tag gives true here while
            // getFunction returns an empty string.
            return get_store().count_elements(FUNCTION$0) != 0;
        }
    }

    /**
     * Sets the "function" element
     */
    public void setFunction(java.lang.String function)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finding before adding keeps a single function child: the first call appends one, and
            // later calls overwrite its text in place instead of appending duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FUNCTION$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FUNCTION$0);
            }
            target.setStringValue(function);
        }
    }

    /**
     * Sets (as xml) the "function" element
     */
    public void xsetFunction(org.apache.xmlbeans.XmlString function)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FUNCTION$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FUNCTION$0);
            }
            // set copies the value of the given XmlString into this document's child; the caller's
            // object is not inserted into the tree.
            target.set(function);
        }
    }

    /**
     * Unsets the "function" element
     */
    public void unsetFunction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first function child; when only one existed, isSetFunction then returns
            // false and getFunction returns null.
            get_store().remove_element(FUNCTION$0, 0);
        }
    }

    /**
     * Gets the "lhs" element
     */
    public java.lang.String getLhs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // lhs has no unset method, so once a setter has added it, this class can only
            // overwrite the element, never remove it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LHS$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "lhs" element
     */
    public org.apache.xmlbeans.XmlString xgetLhs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LHS$2, 0);
            return target;
        }
    }

    /**
     * Sets the "lhs" element
     */
    public void setLhs(java.lang.String lhs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same find-or-append pattern as the function setter: setting lhs to "a" and then to
            // "b" leaves one lhs element holding "b".
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LHS$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LHS$2);
            }
            target.setStringValue(lhs);
        }
    }

    /**
     * Sets (as xml) the "lhs" element
     */
    public void xsetLhs(org.apache.xmlbeans.XmlString lhs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LHS$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(LHS$2);
            }
            target.set(lhs);
        }
    }

    /**
     * Gets the "operator" element
     */
    public java.lang.String getOperator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // operator is stored and returned as free text; nothing here limits it to particular
            // operator values.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OPERATOR$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "operator" element
     */
    public org.apache.xmlbeans.XmlString xgetOperator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(OPERATOR$4, 0);
            return target;
        }
    }

    /**
     * Sets the "operator" element
     */
    public void setOperator(java.lang.String operator)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OPERATOR$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(OPERATOR$4);
            }
            target.setStringValue(operator);
        }
    }

    /**
     * Sets (as xml) the "operator" element
     */
    public void xsetOperator(org.apache.xmlbeans.XmlString operator)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(OPERATOR$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(OPERATOR$4);
            }
            target.set(operator);
        }
    }

    /**
     * Gets the "rhs" element
     */
    public java.lang.String getRhs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // rhs is also kept as text, so a comparison value round-trips as its string form:
            // setRhs("10") followed by getRhs() gives "10".
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RHS$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "rhs" element
     */
    public org.apache.xmlbeans.XmlString xgetRhs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RHS$6, 0);
            return target;
        }
    }

    /**
     * Sets the "rhs" element
     */
    public void setRhs(java.lang.String rhs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RHS$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RHS$6);
            }
            target.setStringValue(rhs);
        }
    }

    /**
     * Sets (as xml) the "rhs" element
     */
    public void xsetRhs(org.apache.xmlbeans.XmlString rhs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RHS$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(RHS$6);
            }
            // Replaces the rhs content with the value of the given XmlString, leaving the passed
            // object where it was.
            target.set(rhs);
        }
    }
}
