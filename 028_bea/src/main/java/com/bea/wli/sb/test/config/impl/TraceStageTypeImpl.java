/*
 * Extends the trace node bean for a stage, adding two optional single-valued children in the
 * config namespace: callouts of type TraceCalloutsType, and context. Node attributes and
 * errorHandler come from TraceNodeTypeImpl. Getters return the live child at index 0 or null,
 * isSet counts occurrences, set copies through the singleton setter helper outside any explicit
 * lock, addNew appends and unset removes the first occurrence. The other methods lock the store
 * monitor and call check_orphaned first.
 */
package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.test.config.TraceCalloutsType;
import com.bea.wli.sb.test.config.TraceContextType;
import com.bea.wli.sb.test.config.TraceStageType;

import javax.xml.namespace.QName;

/**
 * An XML complexType(@com.bea.wli.sb.test.config).
 *
 * This is a complex type.
 */
public class TraceStageTypeImpl extends TraceNodeTypeImpl implements TraceStageType {

    private static final long serialVersionUID = 1L;

    public TraceStageTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Uses the same TraceCalloutsType as the route node's request and response paths.
     */
    private static final QName CALLOUTS$0 =
            new QName("http://www.bea.com/wli/sb/test/config", "callouts");

    /**
     * Same qualified name as the route node's context element, held as a separate constant.
     */
    private static final QName CONTEXT$2 =
            new QName("http://www.bea.com/wli/sb/test/config", "context");


    /**
     * Gets the "callouts" element
     */
    public TraceCalloutsType getCallouts() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceCalloutsType target = null;
            // Null signals no callouts child, and otherwise the live bean is returned for in-place
            // edits.
            target = (com.bea.wli.sb.test.config.TraceCalloutsType) get_store().find_element_user(CALLOUTS$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "callouts" element
     */
    public boolean isSetCallouts() {
        synchronized (monitor()) {
            check_orphaned();
            // True when one or more callouts children exist.
            return get_store().count_elements(CALLOUTS$0) != 0;
        }
    }

    /**
     * Sets the "callouts" element
     */
    public void setCallouts(TraceCalloutsType callouts) {
        // Writes into slot 0, creating it if missing, so a repeated set replaces content rather
        // than adding a sibling.
        generatedSetterHelperImpl(callouts, CALLOUTS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "callouts" element
     */
    public TraceCalloutsType addNewCallouts() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceCalloutsType target = null;
            // Appends even if callouts already exists, and getCallouts keeps reading index 0.
            target = (com.bea.wli.sb.test.config.TraceCalloutsType) get_store().add_element_user(CALLOUTS$0);
            return target;
        }
    }

    /**
     * Unsets the "callouts" element
     */
    public void unsetCallouts() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first callouts child.
            get_store().remove_element(CALLOUTS$0, 0);
        }
    }

    /**
     * Gets the "context" element
     */
    public TraceContextType getContext() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceContextType target = null;
            // Returns the first context child, or null.
            target = (com.bea.wli.sb.test.config.TraceContextType) get_store().find_element_user(CONTEXT$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "context" element
     */
    public boolean isSetContext() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CONTEXT$2) != 0;
        }
    }

    /**
     * Sets the "context" element
     */
    public void setContext(TraceContextType context) {
        // Copies the given context into slot 0 through the helper.
        generatedSetterHelperImpl(context, CONTEXT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "context" element
     */
    public TraceContextType addNewContext() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceContextType target = null;
            // Appends a new empty context for the caller to populate.
            target = (com.bea.wli.sb.test.config.TraceContextType) get_store().add_element_user(CONTEXT$2);
            return target;
        }
    }

    /**
     * Unsets the "context" element
     */
    public void unsetContext() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first context child only.
            get_store().remove_element(CONTEXT$2, 0);
        }
    }
}
