package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.test.config.TracePairNodeType;
import com.bea.wli.sb.test.config.TraceStageType;

import javax.xml.namespace.QName;

/**
 * An XML complexType(@com.bea.wli.sb.test.config).
 *
 * This is a complex type.
 */
public class TracePairNodeTypeImpl extends TraceNodeTypeImpl implements TracePairNodeType {

    private static final long serialVersionUID = 1L;

    public TracePairNodeTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Adds repeated "stage" children on top of errorHandler, name and failed, which are inherited
     * from TraceNodeTypeImpl. Each class keeps its own private QName constants, so the numbering
     * never clashes.
     */
    private static final QName STAGE$0 =
            new QName("http://www.bea.com/wli/sb/test/config", "stage");


    /**
     * Gets array of all "stage" elements
     */
    public TraceStageType[] getStageArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects in document order. With no "stage" children, the result is an empty array,
            // never null. For example, three children give length 3, with the first child at index
            // 0.
            get_store().find_all_element_users(STAGE$0, targetList);
            com.bea.wli.sb.test.config.TraceStageType[] result = new com.bea.wli.sb.test.config.TraceStageType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "stage" element
     */
    public TraceStageType getStageArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceStageType target = null;
            target = (com.bea.wli.sb.test.config.TraceStageType) get_store().find_element_user(STAGE$0, i);
            // A missing ith element is reported as IndexOutOfBoundsException rather than as null.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "stage" element
     */
    public int sizeOfStageArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(STAGE$0);
        }
    }

    /**
     * Sets array of all "stage" element
     */
    public void setStageArray(TraceStageType[] stageArray) {
        check_orphaned();
        // Replaces the whole set of "stage" children with the array's contents.
        arraySetterHelper(stageArray, STAGE$0);
    }

    /**
     * Sets ith "stage" element
     */
    public void setStageArray(int i, TraceStageType stage) {
        // The array-item kind targets the existing element at index i.
        generatedSetterHelperImpl(stage, STAGE$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "stage" element
     */
    public TraceStageType insertNewStage(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceStageType target = null;
            // Inserts before the current ith stage, and later stages shift up by one. For example,
            // inserting at 1 into [a, b] gives [a, new, b].
            target = (com.bea.wli.sb.test.config.TraceStageType) get_store().insert_element_user(STAGE$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "stage" element
     */
    public TraceStageType addNewStage() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceStageType target = null;
            target = (com.bea.wli.sb.test.config.TraceStageType) get_store().add_element_user(STAGE$0);
            return target;
        }
    }

    /**
     * Removes the ith "stage" element
     */
    public void removeStage(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later stages shift down by one, so index i then holds the former i+1.
            get_store().remove_element(STAGE$0, i);
        }
    }
}
