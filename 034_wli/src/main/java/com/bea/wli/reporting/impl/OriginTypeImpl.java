/*
 * Gives typed access to an origin value held in an XMLBeans store. It has four elements: state, an
 * enumeration of type StateType, and the strings node, pipeline and stage. Every accessor locks
 * monitor(), rejects an orphaned object through check_orphaned(), and works on the first child
 * matching one of the QName constants. Getters return null when their element is absent. Setters
 * append the element only when none exists and otherwise overwrite it, so repeated setting keeps a
 * single element.
 */
package com.bea.wli.reporting.impl;

import com.bea.wli.reporting.OriginType;
import com.bea.wli.reporting.StateType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML OriginType.
 *
 * This is a complex type.
 */
public class OriginTypeImpl extends XmlComplexContentImpl implements OriginType {
    /**
     * Takes the schema type for this content. The superclass holds it and supplies the store, lock
     * and orphan check used below.
     */
    public OriginTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * All four element names share the reporting namespace, and lookups match both namespace and
     * local name.
     */
    private static final QName STATE = new QName("http://www.bea.com/wli/reporting", "state");
    private static final QName NODE = new QName("http://www.bea.com/wli/reporting", "node");
    private static final QName PIPELINE = new QName("http://www.bea.com/wli/reporting", "pipeline");
    private static final QName STAGE = new QName("http://www.bea.com/wli/reporting", "stage");

    /**
     * Gets the "state" element
     */
    public StateType.Enum getState() {
        // Returns null when no state element exists, instead of a default enumeration value.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(STATE, 0);
            if (target == null) {
                return null;
            }
            // getEnumValue yields the library's string-enumeration object, which is cast to the
            // schema's StateType.Enum.
            return (StateType.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "state" element
     */
    public StateType xgetState() {
        synchronized (monitor()) {
            check_orphaned();
            StateType target = null;
            // Returns the live StateType node, so setting a value on it changes this origin
            // directly. Returns null when absent.
            target = (StateType) get_store().find_element_user(STATE, 0);
            return target;
        }
    }

    /**
     * Sets the "state" element
     */
    public void setState(StateType.Enum state) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(STATE, 0);
            if (target == null) {
                // On a fresh origin the state element is appended first. setEnumValue then stores
                // the enumeration's string form.
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(STATE);
            }
            target.setEnumValue(state);
        }
    }

    /**
     * Sets (as xml) the "state" element
     */
    public void xsetState(StateType state) {
        synchronized (monitor()) {
            check_orphaned();
            StateType target = null;
            target = (StateType) get_store().find_element_user(STATE, 0);
            if (target == null) {
                // Copies an already typed StateType value into the first state element, creating
                // that element when needed.
                target = (StateType) get_store().add_element_user(STATE);
            }
            target.set(state);
        }
    }

    /**
     * Gets the "node" element
     */
    public String getNode() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads only the first node element, and returns null rather than an empty string when
            // none exists.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(NODE, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "node" element
     */
    public XmlString xgetNode() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the live XmlString node for node, or null when absent.
            target = (XmlString) get_store().find_element_user(NODE, 0);
            return target;
        }
    }

    /**
     * True if has "node" element
     */
    public boolean isSetNode() {
        synchronized (monitor()) {
            check_orphaned();
            // True when at least one node element exists, whatever its text.
            return get_store().count_elements(NODE) != 0;
        }
    }

    /**
     * Sets the "node" element
     */
    public void setNode(String node) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(NODE, 0);
            if (target == null) {
                // Appends node only when absent. For example, setNode("n1") then setNode("n2")
                // leaves a single node element reading "n2".
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(NODE);
            }
            target.setStringValue(node);
        }
    }

    /**
     * Sets (as xml) the "node" element
     */
    public void xsetNode(XmlString node) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NODE, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(NODE);
            }
            // Uses XmlObject.set to put the typed argument's value into the first node element.
            target.set(node);
        }
    }

    /**
     * Unsets the "node" element
     */
    public void unsetNode() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first node element, after which isSetNode is false if it was the only
            // one.
            get_store().remove_element(NODE, 0);
        }
    }

    /**
     * Gets the "pipeline" element
     */
    public String getPipeline() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Follows the same first-occurrence, null-when-absent rule as node.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PIPELINE, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "pipeline" element
     */
    public XmlString xgetPipeline() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(PIPELINE, 0);
            return target;
        }
    }

    /**
     * True if has "pipeline" element
     */
    public boolean isSetPipeline() {
        synchronized (monitor()) {
            check_orphaned();
            // True as soon as any pipeline element exists.
            return get_store().count_elements(PIPELINE) != 0;
        }
    }

    /**
     * Sets the "pipeline" element
     */
    public void setPipeline(String pipeline) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PIPELINE, 0);
            if (target == null) {
                // Creates pipeline on first use, so later calls only replace its text.
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(PIPELINE);
            }
            target.setStringValue(pipeline);
        }
    }

    /**
     * Sets (as xml) the "pipeline" element
     */
    public void xsetPipeline(XmlString pipeline) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(PIPELINE, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(PIPELINE);
            }
            // Writes the typed argument's value into the first pipeline element, appending one if
            // needed.
            target.set(pipeline);
        }
    }

    /**
     * Unsets the "pipeline" element
     */
    public void unsetPipeline() {
        synchronized (monitor()) {
            check_orphaned();
            // Drops only the first pipeline element.
            get_store().remove_element(PIPELINE, 0);
        }
    }

    /**
     * Gets the "stage" element
     */
    public String getStage() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first stage element's text, or returns null when there is none.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(STAGE, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "stage" element
     */
    public XmlString xgetStage() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(STAGE, 0);
            return target;
        }
    }

    /**
     * True if has "stage" element
     */
    public boolean isSetStage() {
        synchronized (monitor()) {
            check_orphaned();
            // True as soon as one stage element is present.
            return get_store().count_elements(STAGE) != 0;
        }
    }

    /**
     * Sets the "stage" element
     */
    public void setStage(String stage) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(STAGE, 0);
            if (target == null) {
                // Appends stage only when absent, so repeated calls keep a single element whose
                // text is the last value given.
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(STAGE);
            }
            target.setStringValue(stage);
        }
    }

    /**
     * Sets (as xml) the "stage" element
     */
    public void xsetStage(XmlString stage) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(STAGE, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(STAGE);
            }
            // Writes the typed argument's value into the first stage element.
            target.set(stage);
        }
    }

    /**
     * Unsets the "stage" element
     */
    public void unsetStage() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first stage element, after which getStage returns null if it was the
            // only one.
            get_store().remove_element(STAGE, 0);
        }
    }
}
