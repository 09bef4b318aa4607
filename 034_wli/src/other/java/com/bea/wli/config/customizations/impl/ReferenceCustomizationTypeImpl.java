/*
 * Extends the base customization element with two independent repeating lists kept in an XMLBeans
 * store: refsToBeConsidered children of type RefType and externalReferenceMap children of type
 * ReferenceMapType. The two lists use the same set of accessors, each bound to its own qualified
 * name. Indexes in one list ignore children of the other. Each accessor locks the monitor and
 * checks that the object is still attached before it calls the store. The store then locates
 * elements by name and position in document order.
 */
package com.bea.wli.config.customizations.impl;

import com.bea.wli.config.customizations.ReferenceCustomizationType;
import com.bea.wli.config.xmltypes.RefType;
import com.bea.wli.config.xmltypes.ReferenceMapType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

public class ReferenceCustomizationTypeImpl extends CustomizationTypeImpl implements ReferenceCustomizationType
{
    public ReferenceCustomizationTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Each name picks out one list; a child counts toward a list only if its namespace and local
     * name match exactly.
     */
    private static final QName REFSTOBECONSIDERED$0 = new QName("http://www.bea.com/wli/config/customizations", "refsToBeConsidered");
    private static final QName EXTERNALREFERENCEMAP$2 = new QName("http://www.bea.com/wli/config/customizations", "externalReferenceMap");

    public RefType[] getRefsToBeConsideredArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Copies every refsToBeConsidered child, in document order, into an array of exact
            // size; none present gives a zero-length array.
            get_store().find_all_element_users(REFSTOBECONSIDERED$0, targetList);
            RefType[] result = new RefType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public RefType getRefsToBeConsideredArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RefType target = null;
            // Position i counts refsToBeConsidered children only; with two of them, index 2
            // returns null from the store and is reported as IndexOutOfBoundsException.
            target = (RefType) get_store().find_element_user(REFSTOBECONSIDERED$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfRefsToBeConsideredArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts refsToBeConsidered children only; externalReferenceMap children do not change
            // this number.
            return get_store().count_elements(REFSTOBECONSIDERED$0);
        }
    }

    public void setRefsToBeConsideredArray(RefType[] refsToBeConsideredArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole refsToBeConsidered list to match the array, leaving the
            // externalReferenceMap children untouched.
            arraySetterHelper(refsToBeConsideredArray, REFSTOBECONSIDERED$0);
        }
    }

    public void setRefsToBeConsideredArray(int i, RefType refsToBeConsidered)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RefType target = null;
            // Overwrites the content of an existing entry and never appends, so i must be below
            // the current size.
            target = (RefType) get_store().find_element_user(REFSTOBECONSIDERED$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(refsToBeConsidered);
        }
    }

    public RefType insertNewRefsToBeConsidered(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RefType target = null;
            // Places a new empty entry at i and moves later entries down one; on [a, b], i of 0
            // gives [new, a, b].
            target = (RefType) get_store().insert_element_user(REFSTOBECONSIDERED$0, i);
            return target;
        }
    }

    public RefType addNewRefsToBeConsidered()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RefType target = null;
            // The new empty entry goes after the current last one and is returned for the caller
            // to fill.
            target = (RefType) get_store().add_element_user(REFSTOBECONSIDERED$0);
            return target;
        }
    }

    public void removeRefsToBeConsidered(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the refsToBeConsidered entry at i; later entries move up one position.
            get_store().remove_element(REFSTOBECONSIDERED$0, i);
        }
    }

    public ReferenceMapType[] getExternalReferenceMapArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Works like the refsToBeConsidered array getter, but under the externalReferenceMap
            // name; an element with no maps yields an empty array.
            get_store().find_all_element_users(EXTERNALREFERENCEMAP$2, targetList);
            ReferenceMapType[] result = new ReferenceMapType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public ReferenceMapType getExternalReferenceMapArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReferenceMapType target = null;
            // A missing position comes back from the store as null and is reported as
            // IndexOutOfBoundsException; with one map, index 1 fails.
            target = (ReferenceMapType) get_store().find_element_user(EXTERNALREFERENCEMAP$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfExternalReferenceMapArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The result bounds the indexes accepted by the map getter, setter and remover: 0 to
            // this count minus 1.
            return get_store().count_elements(EXTERNALREFERENCEMAP$2);
        }
    }

    public void setExternalReferenceMapArray(ReferenceMapType[] externalReferenceMapArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Rewrites only the externalReferenceMap list so that it matches the array, adding or
            // dropping maps as needed.
            arraySetterHelper(externalReferenceMapArray, EXTERNALREFERENCEMAP$2);
        }
    }

    public void setExternalReferenceMapArray(int i, ReferenceMapType externalReferenceMap)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReferenceMapType target = null;
            // Copies the argument into the map already at i; this cannot extend the list.
            target = (ReferenceMapType) get_store().find_element_user(EXTERNALREFERENCEMAP$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(externalReferenceMap);
        }
    }

    public ReferenceMapType insertNewExternalReferenceMap(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReferenceMapType target = null;
            // The new empty map is placed at i, ahead of the map that held that position before.
            target = (ReferenceMapType) get_store().insert_element_user(EXTERNALREFERENCEMAP$2, i);
            return target;
        }
    }

    public ReferenceMapType addNewExternalReferenceMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReferenceMapType target = null;
            // Appends an empty map after all existing maps and returns it for filling.
            target = (ReferenceMapType) get_store().add_element_user(EXTERNALREFERENCEMAP$2);
            return target;
        }
    }

    public void removeExternalReferenceMap(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later maps shift up one place, so any index held by the caller past i now refers to
            // the next map.
            get_store().remove_element(EXTERNALREFERENCEMAP$2, i);
        }
    }
}
