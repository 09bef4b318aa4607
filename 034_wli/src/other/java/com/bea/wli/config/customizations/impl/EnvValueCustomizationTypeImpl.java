/*
 * Adds to the base customization element a repeating list of envValueAssignments children of type
 * QualifiedEnvValueType, kept in an XMLBeans store. Everything else is inherited from
 * CustomizationTypeImpl. Each accessor locks the monitor and confirms the object is still
 * attached. It then reads, writes, inserts or removes children by qualified name, counting
 * positions in document order.
 */
package com.bea.wli.config.customizations.impl;

import com.bea.wli.config.customizations.EnvValueCustomizationType;
import com.bea.wli.config.xmltypes.QualifiedEnvValueType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

public class EnvValueCustomizationTypeImpl extends CustomizationTypeImpl implements EnvValueCustomizationType
{
    public EnvValueCustomizationTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Only children with this exact name take part in the list; other children of the element are
     * never seen by these methods.
     */
    private static final QName ENVVALUEASSIGNMENTS$0 = new QName("http://www.bea.com/wli/config/customizations", "envValueAssignments");

    public QualifiedEnvValueType[] getEnvValueAssignmentsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Gathers all assignment children in document order into an array of exact size; an
            // element with no assignments yields a zero-length array.
            get_store().find_all_element_users(ENVVALUEASSIGNMENTS$0, targetList);
            QualifiedEnvValueType[] result = new QualifiedEnvValueType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public QualifiedEnvValueType getEnvValueAssignmentsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            QualifiedEnvValueType target = null;
            // Indexes are zero-based over assignment children only; with two assignments, index 2
            // gets null back from the store, which is turned into IndexOutOfBoundsException.
            target = (QualifiedEnvValueType) get_store().find_element_user(ENVVALUEASSIGNMENTS$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfEnvValueAssignmentsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is the number of assignment children, so valid positions for the indexed
            // methods run from 0 to this value minus 1.
            return get_store().count_elements(ENVVALUEASSIGNMENTS$0);
        }
    }

    public void setEnvValueAssignmentsArray(QualifiedEnvValueType[] envValueAssignmentsArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the list mirror the given array, adding or dropping assignment elements until
            // the counts agree.
            arraySetterHelper(envValueAssignmentsArray, ENVVALUEASSIGNMENTS$0);
        }
    }

    public void setEnvValueAssignmentsArray(int i, QualifiedEnvValueType envValueAssignments)
    {
        synchronized (monitor())
        {
            check_orphaned();
            QualifiedEnvValueType target = null;
            // Copies the argument's content into the assignment already at i; unlike insert or
            // addNew, this cannot add a new position.
            target = (QualifiedEnvValueType) get_store().find_element_user(ENVVALUEASSIGNMENTS$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(envValueAssignments);
        }
    }

    public QualifiedEnvValueType insertNewEnvValueAssignments(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            QualifiedEnvValueType target = null;
            // The new empty assignment takes position i and pushes the old one and those after it
            // down by one; on [a, b], i of 1 gives [a, new, b].
            target = (QualifiedEnvValueType) get_store().insert_element_user(ENVVALUEASSIGNMENTS$0, i);
            return target;
        }
    }

    public QualifiedEnvValueType addNewEnvValueAssignments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            QualifiedEnvValueType target = null;
            // The new empty assignment is appended after all existing ones and returned for the
            // caller to fill.
            target = (QualifiedEnvValueType) get_store().add_element_user(ENVVALUEASSIGNMENTS$0);
            return target;
        }
    }

    public void removeEnvValueAssignments(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The assignments after i move up one position, so a size read before this call is one
            // too large afterwards.
            get_store().remove_element(ENVVALUEASSIGNMENTS$0, i);
        }
    }
}
