/*
 * Implements the alert condition type over an XMLBeans store: any number of comparison
 * expressions, any number of status expressions and one aggregation interval. Both repeated
 * children use the same index-based accessors. These read all children as a snapshot array, read,
 * overwrite, insert or remove the ith, append at the end, or count. The interval uses the
 * find-or-append pattern of a single-valued field. Every method locks the document monitor and
 * checks that this object is still attached before touching the store, so calls from several
 * threads on one document run one at a time. Indexes count from 0 among children of one name only.
 */
package com.bea.wli.monitoring.alert.condition.monitoringstatistic.impl;

/**
 * An XML MonitoringConditionType(@http://www.bea.com/wli/monitoring/alert/condition/monitoringstatistic): an alert rule condition over monitoring statistics, its comparisons and the aggregation interval they are computed over.
 *
 * This is a complex type.
 */
public class MonitoringConditionTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType
{
    private static final long serialVersionUID = 1L;

    /**
     * All content is kept in the store, so the constructor only records the schema type the
     * runtime passes in.
     */
    public MonitoringConditionTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Each name selects its own child list, so indexes for one name ignore children that have the
     * other names.
     */
    private static final javax.xml.namespace.QName MONCONDEXPR$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert/condition/monitoringstatistic", "monCondExpr");
    private static final javax.xml.namespace.QName STATUSCONDEXPR$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert/condition/monitoringstatistic", "statusCondExpr");
    private static final javax.xml.namespace.QName AGGREGATIONINTERVAL$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert/condition/monitoringstatistic", "aggregationInterval");

    /**
     * Gets array of all "monCondExpr" elements
     */
    public com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType[] getMonCondExprArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects all matching children into a list, then copies them into an array of that
            // size. The array is a snapshot whose length does not follow later adds or removes,
            // but its entries are the live child objects.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(MONCONDEXPR$0, targetList);
            com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType[] result = new com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "monCondExpr" element
     */
    public com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType getMonCondExprArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType target = null;
            // find_element_user returns null past the last match, and this becomes
            // IndexOutOfBoundsException. For example, with two monCondExpr children, indexes 0 and
            // 1 succeed and index 2 throws.
            target = (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType)get_store().find_element_user(MONCONDEXPR$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "monCondExpr" element
     */
    public int sizeOfMonCondExprArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only monCondExpr children, so statusCondExpr entries never change this size
            // or the valid index range of the monCondExpr methods.
            return get_store().count_elements(MONCONDEXPR$0);
        }
    }

    /**
     * Sets array of all "monCondExpr" element
     */
    public void setMonCondExprArray(com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType[] array)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper replaces the whole set of monCondExpr children with the array's
            // contents while the monitor is held. Readers lock the same monitor, so they never see
            // a half-updated list.
            arraySetterHelper(array, MONCONDEXPR$0);
        }
    }

    /**
     * Sets ith "monCondExpr" element
     */
    public void setMonCondExprArray(int i, com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType v)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType target = null;
            // Only an existing position can be overwritten; this method never appends, so grow the
            // list with addNewMonCondExpr or insertNewMonCondExpr first.
            target = (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType)get_store().find_element_user(MONCONDEXPR$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set copies the content of v into the existing child at i. v itself is not placed in
            // the tree, so later changes to v do not show here.
            target.set(v);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "monCondExpr" element
     */
    public com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType insertNewMonCondExpr(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType target = null;
            // Inserts an empty child at position i and moves later children up by one. For
            // example, inserting at 0 into [A, B] gives [new, A, B], and A is then at index 1.
            target = (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType)get_store().insert_element_user(MONCONDEXPR$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "monCondExpr" element
     */
    public com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType addNewMonCondExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType target = null;
            // Appends after the current last monCondExpr and returns the live empty child for the
            // caller to fill through its setters.
            target = (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType)get_store().add_element_user(MONCONDEXPR$0);
            return target;
        }
    }

    /**
     * Removes the ith "monCondExpr" element
     */
    public void removeMonCondExpr(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal moves later children down by one, so removing in a loop with rising indexes
            // skips elements. Remove from the highest index down, or re-read the size after each
            // removal.
            get_store().remove_element(MONCONDEXPR$0, i);
        }
    }

    /**
     * Gets array of all "statusCondExpr" elements
     */
    public com.bea.wli.monitoring.alert.condition.monitoringstatistic.StatusCondExprType[] getStatusCondExprArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(STATUSCONDEXPR$2, targetList);
            com.bea.wli.monitoring.alert.condition.monitoringstatistic.StatusCondExprType[] result = new com.bea.wli.monitoring.alert.condition.monitoringstatistic.StatusCondExprType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "statusCondExpr" element
     */
    public com.bea.wli.monitoring.alert.condition.monitoringstatistic.StatusCondExprType getStatusCondExprArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.monitoring.alert.condition.monitoringstatistic.StatusCondExprType target = null;
            // Status expressions follow the same index rules but are counted on their own: index 0
            // here is the first statusCondExpr, however many monCondExpr children exist.
            target = (com.bea.wli.monitoring.alert.condition.monitoringstatistic.StatusCondExprType)get_store().find_element_user(STATUSCONDEXPR$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "statusCondExpr" element
     */
    public int sizeOfStatusCondExprArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(STATUSCONDEXPR$2);
        }
    }

    /**
     * Sets array of all "statusCondExpr" element
     */
    public void setStatusCondExprArray(com.bea.wli.monitoring.alert.condition.monitoringstatistic.StatusCondExprType[] array)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // An empty array leaves no statusCondExpr children, and the comparison list is
            // untouched either way.
            arraySetterHelper(array, STATUSCONDEXPR$2);
        }
    }

    /**
     * Sets ith "statusCondExpr" element
     */
    public void setStatusCondExprArray(int i, com.bea.wli.monitoring.alert.condition.monitoringstatistic.StatusCondExprType v)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.monitoring.alert.condition.monitoringstatistic.StatusCondExprType target = null;
            target = (com.bea.wli.monitoring.alert.condition.monitoringstatistic.StatusCondExprType)get_store().find_element_user(STATUSCONDEXPR$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(v);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "statusCondExpr" element
     */
    public com.bea.wli.monitoring.alert.condition.monitoringstatistic.StatusCondExprType insertNewStatusCondExpr(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.monitoring.alert.condition.monitoringstatistic.StatusCondExprType target = null;
            target = (com.bea.wli.monitoring.alert.condition.monitoringstatistic.StatusCondExprType)get_store().insert_element_user(STATUSCONDEXPR$2, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "statusCondExpr" element
     */
    public com.bea.wli.monitoring.alert.condition.monitoringstatistic.StatusCondExprType addNewStatusCondExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.monitoring.alert.condition.monitoringstatistic.StatusCondExprType target = null;
            target = (com.bea.wli.monitoring.alert.condition.monitoringstatistic.StatusCondExprType)get_store().add_element_user(STATUSCONDEXPR$2);
            return target;
        }
    }

    /**
     * Removes the ith "statusCondExpr" element
     */
    public void removeStatusCondExpr(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(STATUSCONDEXPR$2, i);
        }
    }

    /**
     * Gets the "aggregationInterval" element
     */
    public long getAggregationInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AGGREGATIONINTERVAL$4, 0);
            // An absent interval reads as 0L, which cannot be told apart from an explicit 0 here;
            // xgetAggregationInterval returns null when the element is absent.
            if (target == null)
            {
                return 0L;
            }
            // Reads the element text as a long, so text 300 gives 300L.
            return target.getLongValue();
        }
    }

    /**
     * Gets (as xml) the "aggregationInterval" element
     */
    public org.apache.xmlbeans.XmlLong xgetAggregationInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(AGGREGATIONINTERVAL$4, 0);
            return target;
        }
    }

    /**
     * Sets the "aggregationInterval" element
     */
    public void setAggregationInterval(long aggregationInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first call appends the interval element and later calls overwrite it, so this
            // method never leaves more than one interval it has set.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AGGREGATIONINTERVAL$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AGGREGATIONINTERVAL$4);
            }
            target.setLongValue(aggregationInterval);
        }
    }

    /**
     * Sets (as xml) the "aggregationInterval" element
     */
    public void xsetAggregationInterval(org.apache.xmlbeans.XmlLong aggregationInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(AGGREGATIONINTERVAL$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(AGGREGATIONINTERVAL$4);
            }
            // Copies the value of the given XmlLong into the interval child instead of attaching
            // the caller's object.
            target.set(aggregationInterval);
        }
    }
}
