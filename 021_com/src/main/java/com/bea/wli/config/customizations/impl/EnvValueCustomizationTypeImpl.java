/*
 * Extends the base customization with a repeated envValueAssignments list of qualified environment
 * values, and keeps the inherited description accessors. The list accessors follow one pattern:
 * lock monitor(), check that the node is still attached, then read or change the store by element
 * name and position. Indexes count only envValueAssignments siblings, never the description
 * element.
 */
package com.bea.wli.config.customizations.impl;

import com.bea.wli.config.customizations.EnvValueCustomizationType;
import com.bea.wli.config.xmltypes.QualifiedEnvValueType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

public class EnvValueCustomizationTypeImpl
        extends CustomizationTypeImpl
        implements EnvValueCustomizationType {
    private static final long serialVersionUID = 1L;

    public EnvValueCustomizationTypeImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName ENVVALUEASSIGNMENTS$0 =
            new QName("http://www.bea.com/wli/config/customizations", "envValueAssignments");

    /**
     * Copies the current matches into a fresh array sized to their count; zero matches give a
     * zero-length array.
     */
    public QualifiedEnvValueType[] getEnvValueAssignmentsArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(ENVVALUEASSIGNMENTS$0, targetList);
            QualifiedEnvValueType[] result = new QualifiedEnvValueType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * With two assignments, i = 1 returns the second, while i = 2 finds nothing and throws
     * IndexOutOfBoundsException.
     */
    public QualifiedEnvValueType getEnvValueAssignmentsArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            QualifiedEnvValueType target = null;
            target = (QualifiedEnvValueType) get_store().find_element_user(
                    ENVVALUEASSIGNMENTS$0, i);
            if (target == null)
                throw new IndexOutOfBoundsException();
            return target;
        }
    }

    /**
     * Counts by element name, so valid indexes for the other indexed calls run from 0 to this size
     * minus 1.
     */
    public int sizeOfEnvValueAssignmentsArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ENVVALUEASSIGNMENTS$0);
        }
    }

    /**
     * Replaces every assignment with the given array's entries, so the list ends with exactly that
     * many elements.
     */
    public void setEnvValueAssignmentsArray(QualifiedEnvValueType[] envValueAssignmentsArray) {
        check_orphaned();
        arraySetterHelper(envValueAssignmentsArray, ENVVALUEASSIGNMENTS$0);
    }

    /**
     * Needs an existing element at i; it overwrites that slot and cannot grow the list.
     */
    public void setEnvValueAssignmentsArray(int i, QualifiedEnvValueType envValueAssignments) {
        generatedSetterHelperImpl(envValueAssignments, ENVVALUEASSIGNMENTS$0, i,
                (short) 2);
    }

    /**
     * Returns the new empty node so the caller fills it in place; assignments previously at i or
     * later move up one index.
     */
    public QualifiedEnvValueType insertNewEnvValueAssignments(int i) {
        synchronized (monitor()) {
            check_orphaned();
            QualifiedEnvValueType target = null;
            target = (QualifiedEnvValueType) get_store().
                    insert_element_user(ENVVALUEASSIGNMENTS$0, i);
            return target;
        }
    }

    /**
     * Appends after the last assignment and returns the empty node for the caller to populate.
     */
    public QualifiedEnvValueType addNewEnvValueAssignments() {
        synchronized (monitor()) {
            check_orphaned();
            QualifiedEnvValueType target = null;
            target = (QualifiedEnvValueType) get_store().add_element_user(ENVVALUEASSIGNMENTS$0);
            return target;
        }
    }

    /**
     * After removal, later assignments move down one index, so previously held indexes past i now
     * point one element further.
     */
    public void removeEnvValueAssignments(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ENVVALUEASSIGNMENTS$0, i);
        }
    }
}
