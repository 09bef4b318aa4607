/*
 * Binds a "logic-plugin" element and its contents to XmlBeans beans. The outer document class
 * reads and writes the first logic-plugin child, and addNewLogicPlugin appends another one. The
 * nested LogicPluginImpl covers a java-class element, a repeated parameter element and four
 * attributes (name, description, notes, type); TypeImpl holds the value of the type attribute.
 * Every accessor locks monitor() and calls check_orphaned() before it touches get_store(), so all
 * reads and writes of the shared store run under that one lock. Setters reuse an existing node and
 * create one only when none exists, and getters return null for an absent single value.
 */
package com.bea.x2003.x03.wli.b2B.protocol.impl;

import com.bea.x2003.x03.wli.b2B.protocol.LogicPluginDocument;
import com.bea.x2003.x03.wli.b2B.protocol.ParameterDocument;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * <p>A bean implementation of 'logicPluginDocument'</p>
 */
public class LogicPluginDocumentImpl extends XmlComplexContentImpl implements LogicPluginDocument {

    public LogicPluginDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * This is the only name the outer class looks up; the nested class's names are separate
     * constants.
     */
    private static final QName LOGICPLUGIN$0 = new QName("http://www.bea.com/2003/03/wli/b2b/protocol", "logic-plugin");

    /**
     * Gets the "logic-plugin" element
     */
    public LogicPlugin getLogicPlugin() {
        synchronized (monitor()) {
            check_orphaned();
            LogicPlugin target = null;
            // Index 0 means that getLogicPlugin sees only the first logic-plugin child, even if
            // addNewLogicPlugin has appended more.
            target = (LogicPlugin) get_store().find_element_user(LOGICPLUGIN$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "logic-plugin" element
     */
    public void setLogicPlugin(LogicPlugin logicPlugin) {
        synchronized (monitor()) {
            check_orphaned();
            LogicPlugin target = null;
            // An existing first element is overwritten in place through set. An element is added
            // only when none exists, so repeated setLogicPlugin calls keep one child.
            target = (LogicPlugin) get_store().find_element_user(LOGICPLUGIN$0, 0);
            if (target == null) {
                target = (LogicPlugin) get_store().add_element_user(LOGICPLUGIN$0);
            }
            target.set(logicPlugin);
        }
    }

    /**
     * Appends and returns a new empty "logic-plugin" element
     */
    public LogicPlugin addNewLogicPlugin() {
        synchronized (monitor()) {
            check_orphaned();
            LogicPlugin target = null;
            // Appends without checking for an existing element. After setLogicPlugin, calling this
            // gives two logic-plugin children, and getLogicPlugin still returns the first.
            target = (LogicPlugin) get_store().add_element_user(LOGICPLUGIN$0);
            return target;
        }
    }
    /**
     * An XML logic-plugin(@http://www.bea.com/2003/03/wli/b2b/protocol).
     * <p/>
     * This is a complex type.
     */
    public static class LogicPluginImpl extends XmlComplexContentImpl implements LogicPlugin {

        public LogicPluginImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * java-class and parameter are elements in the protocol namespace. name, description,
         * notes and type use an empty namespace URI because they are read as unqualified
         * attributes through the attribute calls below.
         */
        private static final QName JAVACLASS$0 = new QName("http://www.bea.com/2003/03/wli/b2b/protocol", "java-class");
        private static final QName PARAMETER$2 = new QName("http://www.bea.com/2003/03/wli/b2b/protocol", "parameter");
        private static final QName NAME$4 = new QName("", "name");
        private static final QName DESCRIPTION$6 = new QName("", "description");
        private static final QName NOTES$8 = new QName("", "notes");
        private static final QName TYPE$10 = new QName("", "type");

        /**
         * Gets the "java-class" element
         */
        public String getJavaClass() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first java-class child, or returns null when there is none.
                target = (SimpleValue) get_store().find_element_user(JAVACLASS$0, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "java-class" element
         */
        public XmlString xgetJavaClass() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(JAVACLASS$0, 0);
                return target;
            }
        }

        /**
         * True if has "java-class" element
         */
        public boolean isSetJavaClass() {
            synchronized (monitor()) {
                check_orphaned();
                // Checks presence by counting elements rather than finding the first one, so the
                // result is true whenever at least one java-class child exists.
                return get_store().count_elements(JAVACLASS$0) != 0;
            }
        }

        /**
         * Sets the "java-class" element
         */
        public void setJavaClass(String javaClass) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // As in the outer classes, the element is found first and added only when absent,
                // so repeated calls keep a single java-class child.
                target = (SimpleValue) get_store().find_element_user(JAVACLASS$0, 0);
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(JAVACLASS$0);
                }
                target.setStringValue(javaClass);
            }
        }

        /**
         * Sets (as xml) the "java-class" element
         */
        public void xsetJavaClass(XmlString javaClass) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(JAVACLASS$0, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(JAVACLASS$0);
                }
                target.set(javaClass);
            }
        }

        /**
         * Unsets the "java-class" element
         */
        public void unsetJavaClass() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the element at index 0. After this, getJavaClass returns null,
                // provided that was the only java-class child.
                get_store().remove_element(JAVACLASS$0, 0);
            }
        }

        /**
         * Gets array of all "parameter" elements
         */
        public ParameterDocument.Parameter[] getParameterArray() {
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                // Gathers every parameter child into the list. Zero children give a zero-length
                // array, never null.
                get_store().find_all_element_users(PARAMETER$2, targetList);
                // The array is sized to the list, so toArray fills it exactly rather than
                // allocating a new one.
                ParameterDocument.Parameter[] result = new ParameterDocument.Parameter[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "parameter" element
         */
        public ParameterDocument.Parameter getParameterArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                ParameterDocument.Parameter target = null;
                // An index at or past the count finds nothing. With two parameters,
                // getParameterArray(2) gets null here and throws below.
                target = (ParameterDocument.Parameter) get_store().find_element_user(PARAMETER$2, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "parameter" element
         */
        public int sizeOfParameterArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Valid indexes for the indexed get, set and remove calls run from 0 to this count
                // minus one.
                return get_store().count_elements(PARAMETER$2);
            }
        }

        /**
         * Sets array of all "parameter" element
         */
        public void setParameterArray(ParameterDocument.Parameter[] parameterArray) {
            synchronized (monitor()) {
                check_orphaned();
                // Delegates to the inherited arraySetterHelper, which makes the parameter children
                // of this element follow the passed array.
                arraySetterHelper(parameterArray, PARAMETER$2);
            }
        }

        /**
         * Sets ith "parameter" element
         */
        public void setParameterArray(int i, ParameterDocument.Parameter parameter) {
            synchronized (monitor()) {
                check_orphaned();
                ParameterDocument.Parameter target = null;
                // Only an existing parameter can be overwritten. An index equal to the size throws
                // instead of appending, so use addNewParameter or insertNewParameter to grow the
                // list.
                target = (ParameterDocument.Parameter) get_store().find_element_user(PARAMETER$2, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(parameter);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "parameter" element
         */
        public ParameterDocument.Parameter insertNewParameter(int i) {
            synchronized (monitor()) {
                check_orphaned();
                ParameterDocument.Parameter target = null;
                // Creates an empty parameter at position i through insert_element_user and returns
                // it for the caller to fill in.
                target = (ParameterDocument.Parameter) get_store().insert_element_user(PARAMETER$2, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "parameter" element
         */
        public ParameterDocument.Parameter addNewParameter() {
            synchronized (monitor()) {
                check_orphaned();
                ParameterDocument.Parameter target = null;
                // Appends a new empty parameter after the current last one. The returned bean is
                // the live child, so filling it fills the document.
                target = (ParameterDocument.Parameter) get_store().add_element_user(PARAMETER$2);
                return target;
            }
        }

        /**
         * Removes the ith "parameter" element
         */
        public void removeParameter(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the parameter at index i, and the indexes of the parameters after it
                // change accordingly.
                get_store().remove_element(PARAMETER$2, i);
            }
        }

        /**
         * Gets the "name" attribute
         */
        public String getName() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Attributes are found by name alone, with no index, because the store treats each
                // attribute as single-valued.
                target = (SimpleValue) get_store().find_attribute_user(NAME$4);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "name" attribute
         */
        public XmlString xgetName() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the stored attribute value, or null when name is absent.
                target = (XmlString) get_store().find_attribute_user(NAME$4);
                return target;
            }
        }

        /**
         * Sets the "name" attribute
         */
        public void setName(String name) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(NAME$4);
                if (target == null) {
                    // The attribute is created only on first set. Later calls rewrite the same
                    // attribute.
                    target = (SimpleValue) get_store().add_attribute_user(NAME$4);
                }
                target.setStringValue(name);
            }
        }

        /**
         * Sets (as xml) the "name" attribute
         */
        public void xsetName(XmlString name) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(NAME$4);
                // Same create-if-absent rule as setName, but it writes an XmlString.
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(NAME$4);
                }
                target.set(name);
            }
        }

        /**
         * Gets the "description" attribute
         */
        public String getDescription() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(DESCRIPTION$6);
                // A missing description yields null, and isSetDescription then reports false.
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "description" attribute
         */
        public XmlString xgetDescription() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(DESCRIPTION$6);
                return target;
            }
        }

        /**
         * True if has "description" attribute
         */
        public boolean isSetDescription() {
            synchronized (monitor()) {
                check_orphaned();
                // Tests only whether the attribute exists. A description set to an empty string
                // still counts as set.
                return get_store().find_attribute_user(DESCRIPTION$6) != null;
            }
        }

        /**
         * Sets the "description" attribute
         */
        public void setDescription(String description) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Creates the description attribute when absent, otherwise overwrites its text.
                target = (SimpleValue) get_store().find_attribute_user(DESCRIPTION$6);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(DESCRIPTION$6);
                }
                target.setStringValue(description);
            }
        }

        /**
         * Sets (as xml) the "description" attribute
         */
        public void xsetDescription(XmlString description) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(DESCRIPTION$6);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(DESCRIPTION$6);
                }
                target.set(description);
            }
        }

        /**
         * Unsets the "description" attribute
         */
        public void unsetDescription() {
            synchronized (monitor()) {
                check_orphaned();
                // After this, getDescription returns null and isSetDescription returns false until
                // description is set again.
                get_store().remove_attribute(DESCRIPTION$6);
            }
        }

        /**
         * Gets the "notes" attribute
         */
        public String getNotes() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Follows the same null-when-absent rule as the other attribute getters.
                target = (SimpleValue) get_store().find_attribute_user(NOTES$8);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "notes" attribute
         */
        public XmlString xgetNotes() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(NOTES$8);
                return target;
            }
        }

        /**
         * True if has "notes" attribute
         */
        public boolean isSetNotes() {
            synchronized (monitor()) {
                check_orphaned();
                // Tests presence only; the attribute's value is not examined.
                return get_store().find_attribute_user(NOTES$8) != null;
            }
        }

        /**
         * Sets the "notes" attribute
         */
        public void setNotes(String notes) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Adds the notes attribute on first use, then rewrites it on later calls.
                target = (SimpleValue) get_store().find_attribute_user(NOTES$8);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(NOTES$8);
                }
                target.setStringValue(notes);
            }
        }

        /**
         * Sets (as xml) the "notes" attribute
         */
        public void xsetNotes(XmlString notes) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(NOTES$8);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(NOTES$8);
                }
                target.set(notes);
            }
        }

        /**
         * Unsets the "notes" attribute
         */
        public void unsetNotes() {
            synchronized (monitor()) {
                check_orphaned();
                // Drops notes entirely, so a following getNotes returns null.
                get_store().remove_attribute(NOTES$8);
            }
        }

        /**
         * Gets the "type" attribute
         */
        public Type.Enum getType() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TYPE$10);
                if (target == null) {
                    return null;
                }
                // Reads the attribute as an enumeration constant and casts it to Type.Enum. An
                // absent type attribute returns null before getEnumValue is reached.
                return (Type.Enum) target.getEnumValue();
            }
        }

        /**
         * Gets (as xml) the "type" attribute
         */
        public Type xgetType() {
            synchronized (monitor()) {
                check_orphaned();
                Type target = null;
                // The stored attribute is cast to Type, so xsetType and this getter work with the
                // schema type rather than a plain string.
                target = (Type) get_store().find_attribute_user(TYPE$10);
                return target;
            }
        }

        /**
         * True if has "type" attribute
         */
        public boolean isSetType() {
            synchronized (monitor()) {
                check_orphaned();
                // Checks presence the same way as isSetDescription and isSetNotes.
                return get_store().find_attribute_user(TYPE$10) != null;
            }
        }

        /**
         * Sets the "type" attribute
         */
        public void setType(Type.Enum type) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TYPE$10);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(TYPE$10);
                }
                // Stores the enum constant through setEnumValue on an attribute that is found or
                // newly created.
                target.setEnumValue(type);
            }
        }

        /**
         * Sets (as xml) the "type" attribute
         */
        public void xsetType(Type type) {
            synchronized (monitor()) {
                check_orphaned();
                Type target = null;
                target = (Type) get_store().find_attribute_user(TYPE$10);
                if (target == null) {
                    target = (Type) get_store().add_attribute_user(TYPE$10);
                }
                // Reuses or creates the type attribute, then writes the given Type value into it.
                target.set(type);
            }
        }

        /**
         * Unsets the "type" attribute
         */
        public void unsetType() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes type, so getType returns null and isSetType returns false afterwards.
                get_store().remove_attribute(TYPE$10);
            }
        }
        /**
         * An XML type(@).
         * <p/>
         * This is an atomic type that is a restriction of com.bea.x2003.x03.wli.b2B.protocol.LogicPluginDocument$LogicPlugin$Type.
         */
        public static class TypeImpl extends JavaStringEnumerationHolderEx implements Type {

            /**
             * Holds the type attribute's value on top of the enumeration string holder, which
             * getType reads back through getEnumValue. The public constructor passes false to the
             * superclass, while the protected one lets a caller choose the flag.
             */
            public TypeImpl(SchemaType sType) {
                super(sType, false);
            }

            protected TypeImpl(SchemaType sType, boolean b) {
                super(sType, b);
            }
        }

    }
}
