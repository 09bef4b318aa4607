/*
 * Maps a VariableSet element holding a repeated list of Variable children to whole-array and
 * per-index Java accessors. Children are addressed by zero-based position in document order, and
 * every call holds the monitor() lock and runs check_orphaned() before using the store.
 */
package com.bea.wlai.management.internal.impl;

import com.bea.wlai.management.internal.Variable;
import com.bea.wlai.management.internal.VariableSet;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * An XML VariableSet(@http://www.bea.com/wlai/management/internal).
 *
 * This is a complex type.
 */
public class VariableSetImpl extends XmlComplexContentImpl implements VariableSet {
    public VariableSetImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Only children with this namespace-qualified name are seen or changed by the accessors below.
     */
    private static final QName VARIABLE =
        new QName("http://www.bea.com/wlai/management/internal", "Variable");

    /**
     * Copies the matching children, in order, into a new array; an empty set gives a zero-length
     * array.
     */
    public Variable[] getVariableArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(VARIABLE, targetList);
            Variable[] result = new Variable[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Position i with no child is reported as IndexOutOfBoundsException; with 3 variables, valid
     * indexes are 0 to 2.
     */
    public Variable getVariableArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            Variable target = null;
            target = (Variable) get_store().find_element_user(VARIABLE, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfVariableArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(VARIABLE);
        }
    }

    /**
     * Replaces every Variable child, leaving exactly as many as the array holds.
     */
    public void setVariableArray(Variable[] variableArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(variableArray, VARIABLE);
        }
    }

    /**
     * Writes into the existing child at position i; it cannot append, so a missing position
     * throws.
     */
    public void setVariableArray(int i, Variable variable) {
        synchronized (monitor()) {
            check_orphaned();
            Variable target = null;
            target = (Variable) get_store().find_element_user(VARIABLE, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(variable);
        }
    }

    /**
     * Places a new empty child at position i, moving the former occupant and later ones up by one.
     */
    public Variable insertNewVariable(int i) {
        synchronized (monitor()) {
            check_orphaned();
            Variable target = null;
            target = (Variable) get_store().insert_element_user(VARIABLE, i);
            return target;
        }
    }

    public Variable addNewVariable() {
        synchronized (monitor()) {
            check_orphaned();
            Variable target = null;
            target = (Variable) get_store().add_element_user(VARIABLE);
            return target;
        }
    }

    /**
     * Children after position i each move down by one.
     */
    public void removeVariable(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(VARIABLE, i);
        }
    }
}
