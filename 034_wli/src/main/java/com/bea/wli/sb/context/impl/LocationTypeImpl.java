/*
 * Binds the location complex type to XMLBeans, with typed access to five optional child elements:
 * node, pipeline and stage as strings, error-handler as a boolean and path as a PipelinePathType
 * enumeration. Every accessor locks the store's monitor, checks that this object is still
 * attached, then works on the first child whose QName matches. Getters read that child or return a
 * default when it is missing. Setters look for the first child and add one only when none is
 * found, so repeated sets overwrite rather than append. The isSet and unset methods count and
 * remove matching children.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.LocationType;
import com.bea.wli.sb.context.PipelinePathType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML location type (http://www.bea.com/wli/sb/context).
 *
 * This is a complex type.
 */
public class LocationTypeImpl extends XmlComplexContentImpl
    implements LocationType {
    /**
     * Receives the schema type from XMLBeans and passes it to the complex-content base, whose
     * store holds the child elements these accessors read and write.
     */
    public LocationTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Each QName pairs the context namespace with a local element name, and the store matches
     * children on both parts, so a node element in any other namespace is not seen by these
     * accessors.
     */
    private static final QName NODE_QNAME = new QName(
            "http://www.bea.com/wli/sb/context", "node");
    private static final QName PIPELINE_QNAME = new QName(
            "http://www.bea.com/wli/sb/context", "pipeline");
    private static final QName STAGE_QNAME = new QName("http://www.bea.com/wli/sb/context",
            "stage");
    /**
     * The local part keeps the hyphen as error-handler, which is the name that must appear in the
     * XML even though the Java methods drop it.
     */
    private static final QName ERRORHANDLER_QNAME = new QName(
            "http://www.bea.com/wli/sb/context", "error-handler");
    private static final QName PATH_QNAME = new QName(
            "http://www.bea.com/wli/sb/context", "path");

    /**
     * Gets the "node" element
     */
    public java.lang.String getNode() {
        // Taking the monitor first makes the orphan check and the store access one step with
        // respect to other threads using the same XML tree.
        synchronized (monitor()) {
            // Rejects the call if this object has been disconnected from its store, before any
            // read or write reaches the store.
            check_orphaned();

            SimpleValue target = null;
            // Index 0 selects the first node child; if the XML holds several, only the first is
            // read.
            target = (SimpleValue) get_store().find_element_user(NODE_QNAME, 0);

            // A missing element gives null, which callers can tell apart from an empty string;
            // isSetNode answers the same question without reading the text.
            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "node" element
     */
    public org.apache.xmlbeans.XmlString xgetNode() {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            // Returns the element as a typed XmlString rather than as text, or null when the
            // element is absent.
            target = (XmlString) get_store().find_element_user(NODE_QNAME, 0);

            return target;
        }
    }

    /**
     * Checks if the "node" element exists
     */
    public boolean isSetNode() {
        synchronized (monitor()) {
            check_orphaned();

            // Counts matching children, so an element that is present but has empty content still
            // reports true.
            return get_store().count_elements(NODE_QNAME) != 0;
        }
    }

    /**
     * Sets the "node" element
     */
    public void setNode(java.lang.String node) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            // Looking up before adding keeps one node child: setNode("a") then setNode("b") finds
            // the element on the second call and leaves a single node whose text is b.
            target = (SimpleValue) get_store().find_element_user(NODE_QNAME, 0);

            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(NODE_QNAME);
            }

            target.setStringValue(node);
        }
    }

    /**
     * Sets (as xml) the "node" element
     */
    public void xsetNode(org.apache.xmlbeans.XmlString node) {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            // Same find-then-add order as setNode, so this never creates a second node child.
            target = (XmlString) get_store().find_element_user(NODE_QNAME, 0);

            if (target == null) {
                target = (XmlString) get_store().add_element_user(NODE_QNAME);
            }

            // set writes the value of the given XmlString into the found or newly added element.
            target.set(node);
        }
    }

    /**
     * Unsets the "node" element
     */
    public void unsetNode() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first node child; any further node children stay in place.
            get_store().remove_element(NODE_QNAME, 0);
        }
    }

    /**
     * Gets the "pipeline" element
     */
    public java.lang.String getPipeline() {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            // Same first-match lookup as getNode, on the pipeline QName; a missing element gives
            // null.
            target = (SimpleValue) get_store().find_element_user(PIPELINE_QNAME, 0);

            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "pipeline" element
     */
    public org.apache.xmlbeans.XmlString xgetPipeline() {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            target = (XmlString) get_store().find_element_user(PIPELINE_QNAME, 0);

            return target;
        }
    }

    /**
     * Checks if the "pipeline" element exists
     */
    public boolean isSetPipeline() {
        synchronized (monitor()) {
            check_orphaned();

            // True whenever at least one pipeline child exists, whatever its content.
            return get_store().count_elements(PIPELINE_QNAME) != 0;
        }
    }

    /**
     * Sets the "pipeline" element
     */
    public void setPipeline(java.lang.String pipeline) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            // Reuses the first pipeline child when there is one, so this setter never adds a
            // second.
            target = (SimpleValue) get_store().find_element_user(PIPELINE_QNAME, 0);

            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(PIPELINE_QNAME);
            }

            target.setStringValue(pipeline);
        }
    }

    /**
     * Sets (as xml) the "pipeline" element
     */
    public void xsetPipeline(org.apache.xmlbeans.XmlString pipeline) {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            target = (XmlString) get_store().find_element_user(PIPELINE_QNAME, 0);

            if (target == null) {
                target = (XmlString) get_store().add_element_user(PIPELINE_QNAME);
            }

            target.set(pipeline);
        }
    }

    /**
     * Unsets the "pipeline" element
     */
    public void unsetPipeline() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first pipeline child only.
            get_store().remove_element(PIPELINE_QNAME, 0);
        }
    }

    /**
     * Gets the "stage" element
     */
    public java.lang.String getStage() {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            // Reads the first stage child as text, or returns null when there is none.
            target = (SimpleValue) get_store().find_element_user(STAGE_QNAME, 0);

            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "stage" element
     */
    public org.apache.xmlbeans.XmlString xgetStage() {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            target = (XmlString) get_store().find_element_user(STAGE_QNAME, 0);

            return target;
        }
    }

    /**
     * Checks if the "stage" element exists
     */
    public boolean isSetStage() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements(STAGE_QNAME) != 0;
        }
    }

    /**
     * Sets the "stage" element
     */
    public void setStage(java.lang.String stage) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            // Finds the first stage child and adds one only if the lookup returns null, then
            // overwrites its text.
            target = (SimpleValue) get_store().find_element_user(STAGE_QNAME, 0);

            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(STAGE_QNAME);
            }

            target.setStringValue(stage);
        }
    }

    /**
     * Sets (as xml) the "stage" element
     */
    public void xsetStage(org.apache.xmlbeans.XmlString stage) {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            target = (XmlString) get_store().find_element_user(STAGE_QNAME, 0);

            if (target == null) {
                target = (XmlString) get_store().add_element_user(STAGE_QNAME);
            }

            target.set(stage);
        }
    }

    /**
     * Unsets the "stage" element
     */
    public void unsetStage() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first stage child only.
            get_store().remove_element(STAGE_QNAME, 0);
        }
    }

    /**
     * Gets the "error-handler" element
     */
    public boolean getErrorHandler() {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ERRORHANDLER_QNAME, 0);

            // A missing error-handler reads as false, the same as an explicit false, so only
            // isSetErrorHandler shows whether the element exists.
            if (target == null) {
                return false;
            }

            // getBooleanValue reads the element text as an xs:boolean, so text 1 or true both give
            // true.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "error-handler" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetErrorHandler() {
        synchronized (monitor()) {
            check_orphaned();

            XmlBoolean target = null;
            // Returns the typed XmlBoolean element, which unlike getErrorHandler is null when the
            // element is missing.
            target = (XmlBoolean) get_store().find_element_user(ERRORHANDLER_QNAME, 0);

            return target;
        }
    }

    /**
     * Checks if the "error-handler" element exists
     */
    public boolean isSetErrorHandler() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements(ERRORHANDLER_QNAME) != 0;
        }
    }

    /**
     * Sets the "error-handler" element
     */
    public void setErrorHandler(boolean errorHandler) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ERRORHANDLER_QNAME, 0);

            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(ERRORHANDLER_QNAME);
            }

            // Writes the boolean as element text, creating the element if needed: after
            // setErrorHandler(false), isSetErrorHandler returns true while getErrorHandler still
            // returns false.
            target.setBooleanValue(errorHandler);
        }
    }

    /**
     * Sets (as xml) the "error-handler" element
     */
    public void xsetErrorHandler(org.apache.xmlbeans.XmlBoolean errorHandler) {
        synchronized (monitor()) {
            check_orphaned();

            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(ERRORHANDLER_QNAME, 0);

            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(ERRORHANDLER_QNAME);
            }

            // set writes the given XmlBoolean's value into the found or newly added error-handler
            // element.
            target.set(errorHandler);
        }
    }

    /**
     * Unsets the "error-handler" element
     */
    public void unsetErrorHandler() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first error-handler child, after which getErrorHandler falls back to
            // false.
            get_store().remove_element(ERRORHANDLER_QNAME, 0);
        }
    }

    /**
     * Gets the "path" element
     */
    public com.bea.wli.sb.context.PipelinePathType.Enum getPath() {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PATH_QNAME, 0);

            // A missing path element gives null rather than a default constant.
            if (target == null) {
                return null;
            }

            // The stored enum value is cast to PipelinePathType.Enum, the Java constant matching
            // the element's text.
            return (com.bea.wli.sb.context.PipelinePathType.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "path" element
     */
    public com.bea.wli.sb.context.PipelinePathType xgetPath() {
        synchronized (monitor()) {
            check_orphaned();

            PipelinePathType target = null;
            // Returns the element as the PipelinePathType holder type, or null when absent.
            target = (PipelinePathType) get_store().find_element_user(PATH_QNAME, 0);

            return target;
        }
    }

    /**
     * Checks if the "path" element exists
     */
    public boolean isSetPath() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements(PATH_QNAME) != 0;
        }
    }

    /**
     * Sets the "path" element
     */
    public void setPath(com.bea.wli.sb.context.PipelinePathType.Enum path) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PATH_QNAME, 0);

            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(PATH_QNAME);
            }

            // setEnumValue writes the constant's string form as the element text.
            target.setEnumValue(path);
        }
    }

    /**
     * Sets (as xml) the "path" element
     */
    public void xsetPath(com.bea.wli.sb.context.PipelinePathType path) {
        synchronized (monitor()) {
            check_orphaned();

            PipelinePathType target = null;
            target = (PipelinePathType) get_store().find_element_user(PATH_QNAME, 0);

            if (target == null) {
                target = (PipelinePathType) get_store().add_element_user(PATH_QNAME);
            }

            // set writes the given holder's value into the existing or newly added path element.
            target.set(path);
        }
    }

    /**
     * Unsets the "path" element
     */
    public void unsetPath() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first path child only.
            get_store().remove_element(PATH_QNAME, 0);
        }
    }
}
