/*
 * Gives typed access to the lhs and rhs child elements of a status condition expression by reading
 * and writing them through the XMLBeans store this object is attached to. Every accessor takes the
 * store's monitor, checks that the object still belongs to a document, and then looks up the first
 * child with the matching qualified name. The plain getters turn that child into a String and
 * return null when it is missing, while the x-getters return the typed node itself. Both setters
 * reuse the existing child or append one, so a value is never written twice.
 */
package com.bea.wli.monitoring.alert.condition.monitoringstatistic.impl;

/**
 * An XML StatusCondExprType(@http://www.bea.com/wli/monitoring/alert/condition/monitoringstatistic): a check of an endpoint status statistic (lhs, a statistic path).
 *
 * This is a complex type.
 */
public class StatusCondExprTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.monitoring.alert.condition.monitoringstatistic.StatusCondExprType
{
    private static final long serialVersionUID = 1L;

    /**
     * Hands the schema type to the superclass, which keeps it as this value's type; the
     * constructor itself adds no lhs or rhs element.
     */
    public StatusCondExprTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * These are the lookup keys for the store, so an lhs or rhs child in any other namespace is
     * not matched by these accessors.
     */
    private static final javax.xml.namespace.QName LHS$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert/condition/monitoringstatistic", "lhs");
    private static final javax.xml.namespace.QName RHS$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert/condition/monitoringstatistic", "rhs");

    /**
     * Gets the "lhs" element
     */
    public java.lang.String getLhs()
    {
        // The find and the read both run under the store's monitor, so a setter on the same
        // document called from another thread cannot change the child between the lookup and the
        // read.
        synchronized (monitor())
        {
            // Stops the call before any store lookup if this object has been detached from its
            // document.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first lhs child, and any further lhs children are never read
            // here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LHS$0, 0);
            if (target == null)
            {
                // An absent lhs yields null rather than an empty string, so callers can tell a
                // missing value from an empty one.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LHS$0, 0);
            // There is no fallback, so the result is null whenever the document has no lhs child.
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
            // Reuses the first lhs or appends one, so calling setLhs("a") and then setLhs("b")
            // leaves a single lhs holding b.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LHS$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LHS$0);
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LHS$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(LHS$0);
            }
            // The set call copies the given value into the stored element instead of attaching the
            // argument object.
            target.set(lhs);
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
            // Uses the same lookup as getLhs, keyed by RHS$2, so a missing rhs also gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RHS$2, 0);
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RHS$2, 0);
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
            // As in setLhs, the first rhs is overwritten, and a new one is appended only when none
            // exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RHS$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RHS$2);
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RHS$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(RHS$2);
            }
            target.set(rhs);
        }
    }
}
