/*
 * Implements the parameters-document interfaces on top of the XMLBeans element store. Each
 * accessor locks the shared monitor(), calls check_orphaned() to reject use of an object detached
 * from its store, and then finds, counts, adds, inserts or removes child elements by qualified
 * name in the HttpParameter namespace. The document holds Parameters, Parameters holds repeated
 * Parameter elements, and a Parameter holds Name and Value, so each class touches only its own
 * direct children. Getters return null for an absent single child, indexed getters and setters
 * throw IndexOutOfBoundsException, and value setters copy into an existing child or a newly added
 * one.
 */
package com.bea.wli.control.httpParameter.impl;

import com.bea.wli.control.httpParameter.ParametersDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ParametersDocumentImpl extends XmlComplexContentImpl implements ParametersDocument {
    public ParametersDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name of the single child; lookups use index 0 because only the first match is read
     * or written.
     */
    private static final QName PARAMETERS$0 =
        new QName("http://www.bea.com/wli/control/HttpParameter", "Parameters");

    public Parameters getParameters() {
        synchronized (monitor()) {
            check_orphaned();
            Parameters target = null;
            target = (Parameters)get_store().find_element_user(PARAMETERS$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public void setParameters(Parameters parameters) {
        synchronized (monitor()) {
            check_orphaned();
            Parameters target = null;
            target = (Parameters)get_store().find_element_user(PARAMETERS$0, 0);
            // Adding the child when it is absent lets a set on an empty document succeed instead
            // of failing.
            if (target == null) {
                target = (Parameters)get_store().add_element_user(PARAMETERS$0);
            }
            // set copies content, so later edits to the argument do not reach this document.
            target.set(parameters);
        }
    }

    public Parameters addNewParameters() {
        synchronized (monitor()) {
            check_orphaned();
            Parameters target = null;
            target = (Parameters)get_store().add_element_user(PARAMETERS$0);
            return target;
        }
    }
    /**
     * An XML Parameters(@http://www.bea.com/wli/control/HttpParameter).
     *
     * This is a complex type.
     */
    public static class ParametersImpl extends XmlComplexContentImpl implements Parameters {
        public ParametersImpl(SchemaType sType) {
            super(sType);
        }

        private static final QName PARAMETER$0 =
            new QName("http://www.bea.com/wli/control/HttpParameter", "Parameter");

        public List<Parameter> getParameterList() {
            synchronized (monitor()) {
                check_orphaned();
                // The view is built under the lock, but each of its later calls takes the lock
                // again on its own, so a sequence of list calls is not atomic as a whole.
                return new ParameterList(this);
            }
        }

        public Parameter[] getParameterArray() {
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                // Collects every Parameter child, in document order, into targetList.
                get_store().find_all_element_users(PARAMETER$0, targetList);
                // Sized exactly to the count, so toArray fills this array; the array is a snapshot
                // of the run, though each entry is the live element object.
                Parameter[] result = new Parameter[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        public Parameter getParameterArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                Parameter target = null;
                target = (Parameter)get_store().find_element_user(PARAMETER$0, i);
                // A null result means no Parameter exists at index i.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        public int sizeOfParameterArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(PARAMETER$0);
            }
        }

        public void setParameterArray(Parameter[] parameterArray) {
            synchronized (monitor()) {
                check_orphaned();
                // arraySetterHelper replaces the existing run of Parameter elements with the
                // contents of the array.
                arraySetterHelper(parameterArray, PARAMETER$0);
            }
        }

        public void setParameterArray(int i, Parameter parameter) {
            synchronized (monitor()) {
                check_orphaned();
                Parameter target = null;
                target = (Parameter)get_store().find_element_user(PARAMETER$0, i);
                // Unlike insertNewParameter, this never adds an element; index i must already
                // exist.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(parameter);
            }
        }

        public Parameter insertNewParameter(int i) {
            synchronized (monitor()) {
                check_orphaned();
                Parameter target = null;
                // The store places the new element at position i among the Parameter children and
                // shifts the later ones.
                target = (Parameter)get_store().insert_element_user(PARAMETER$0, i);
                return target;
            }
        }

        public Parameter addNewParameter() {
            synchronized (monitor()) {
                check_orphaned();
                Parameter target = null;
                // Appends after the last existing Parameter, so the new entry's index equals the
                // old sizeOfParameterArray().
                target = (Parameter)get_store().add_element_user(PARAMETER$0);
                return target;
            }
        }

        public void removeParameter(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later Parameter elements move down one index after this call.
                get_store().remove_element(PARAMETER$0, i);
            }
        }
        /**
         * An XML Parameter(@http://www.bea.com/wli/control/HttpParameter).
         *
         * This is a complex type.
         */
        public static class ParameterImpl extends XmlComplexContentImpl implements Parameter {
            public ParameterImpl(SchemaType sType) {
                super(sType);
            }

            private static final QName NAME$0 =
                new QName("http://www.bea.com/wli/control/HttpParameter", "Name");

            private static final QName VALUE$2 =
                new QName("http://www.bea.com/wli/control/HttpParameter", "Value");

            public String getName() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    // Only the first Name child is read; null means no Name is present, which
                    // differs from an empty string.
                    target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            public XmlString xgetName() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    // Unlike getName, this returns the XmlString object itself, or null when no
                    // Name exists, so a caller can inspect or change it in place.
                    target = (XmlString)get_store().find_element_user(NAME$0, 0);
                    return target;
                }
            }

            public boolean isSetName() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Presence test: true when at least one Name child exists, whatever its text.
                    return get_store().count_elements(NAME$0) != 0;
                }
            }

            public void setName(String name) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
                    // Creating Name on first write lets setName work on a fresh Parameter without
                    // a prior add call.
                    if (target == null) {
                        target = (SimpleValue)get_store().add_element_user(NAME$0);
                    }
                    target.setStringValue(name);
                }
            }

            public void xsetName(XmlString name) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(NAME$0, 0);
                    if (target == null) {
                        target = (XmlString)get_store().add_element_user(NAME$0);
                    }
                    // Copies the XmlString's value into this document's own Name element; the
                    // argument stays detached.
                    target.set(name);
                }
            }

            public void unsetName() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Removes the first Name child, after which getName returns null if no other
                    // Name remains.
                    get_store().remove_element(NAME$0, 0);
                }
            }

            public String getValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    // Same lookup as getName, but for the Value child; an absent Value yields
                    // null.
                    target = (SimpleValue)get_store().find_element_user(VALUE$2, 0);
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            public XmlString xgetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    // Returns the live Value element, or null when there is none.
                    target = (XmlString)get_store().find_element_user(VALUE$2, 0);
                    return target;
                }
            }

            public boolean isSetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    // True when at least one Value child exists.
                    return get_store().count_elements(VALUE$2) != 0;
                }
            }

            public void setValue(String value) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(VALUE$2, 0);
                    // As with setName, the Value child is added on first write.
                    if (target == null) {
                        target = (SimpleValue)get_store().add_element_user(VALUE$2);
                    }
                    target.setStringValue(value);
                }
            }

            public void xsetValue(XmlString value) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(VALUE$2, 0);
                    if (target == null) {
                        target = (XmlString)get_store().add_element_user(VALUE$2);
                    }
                    // Copies the given XmlString's content into this Parameter's own Value
                    // element.
                    target.set(value);
                }
            }

            public void unsetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Removes the first Value child; Name is left untouched.
                    get_store().remove_element(VALUE$2, 0);
                }
            }
        }
    }
}
