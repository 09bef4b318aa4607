/*
 * Treats the repeated target-map child elements of an XML document as an array property. Most
 * methods lock the store monitor and use check_orphaned to confirm the object is still attached to
 * its document. They then read, count, insert, append, replace or remove children with that one
 * element name. The store's children are the only state.
 */
package com.bea.wli.sb.transports.tuxedo.impl;

import com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap;
import com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class LocalAccessPointMapImpl extends XmlComplexContentImpl implements LocalAccessPointMap {
    private static final long serialVersionUID = 1L;

    public LocalAccessPointMapImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Every accessor here finds or edits children by this namespace and local name, so changing it
     * changes which elements the class sees.
     */
    private static final QName TARGETMAP =
            new QName("http://www.bea.com/wli/sb/transports/tuxedo", "target-map");

    public TuxedoTargetMap[] getTargetMapArray() {
        TuxedoTargetMap[] xgetfieldarray;
        synchronized (monitor()) {
            check_orphaned();
            List list = new ArrayList();
            // Gathers all matching children in document order, so a map with no target-map
            // children yields an empty array, not null.
            get_store().find_all_element_users(TARGETMAP,list);
            xgetfieldarray = new TuxedoTargetMap[list.size()];
            list.toArray(xgetfieldarray);
        }
        return xgetfieldarray;
    }

    public TuxedoTargetMap getTargetMapArray(int i) {
        TuxedoTargetMap xgetfieldretunField;
        synchronized (monitor()) {
            check_orphaned();
            TuxedoTargetMap target = null;
            target = (TuxedoTargetMap) get_store().find_element_user(TARGETMAP, i);
            // The store gives null for an index past the last child, which is turned into an
            // exception; with two children, index 2 throws.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            xgetfieldretunField = target;
        }
        return xgetfieldretunField;
    }

    public int sizeOfTargetMapArray() {
        int returnInt;
        synchronized (monitor()) {
            check_orphaned();
            returnInt = get_store().count_elements(TARGETMAP);
        }
        return returnInt;
    }


    public void setTargetMapArray(TuxedoTargetMap[] targetMap) {
        check_orphaned();
        arraySetterHelper(targetMap, TARGETMAP);
    }

    public void setTargetMapArray(int i, TuxedoTargetMap target) {
        // Kind 2 selects the array-item mode of the XMLBeans setter helper, so the value replaces
        // the existing child at position i.
        generatedSetterHelperImpl(target, TARGETMAP, i, (short) 2);
    }

    public TuxedoTargetMap insertNewTargetMap(int i) {
        TuxedoTargetMap xinsfield;
        synchronized (monitor()) {
            check_orphaned();
            TuxedoTargetMap target = null;
            // The new empty element goes before the child now at index i, and later children shift
            // up by one.
            target = (TuxedoTargetMap) get_store().insert_element_user(TARGETMAP, i);
            xinsfield = target;
        }
        return xinsfield;
    }

    public TuxedoTargetMap addNewTargetMap() {
        TuxedoTargetMap xaddfield;
        synchronized (monitor()) {
            check_orphaned();
            TuxedoTargetMap target = null;
            target = (TuxedoTargetMap) get_store().add_element_user(TARGETMAP);
            xaddfield = target;
        }
        return xaddfield;
    }

    public void removeTargetMap(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(TARGETMAP, i);
        }
    }
}
