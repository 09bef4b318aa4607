/*
 * Exposes four repeated child lists of one XML element (import, schemaRef, policyRef and
 * policyIdRef entries), kept in the XmlBeans store inherited from XmlComplexContentImpl and
 * addressed by qualified element name. Each list has the same operations: whole-array read and
 * write, indexed read and write, count, insert at a position, append and remove. Reads and
 * structural changes lock monitor() and call check_orphaned() first, so they fail on a node cut
 * from its document. No data is cached in fields, so every call reflects the current XML.
 */
package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.sb.resources.config.WsdlDependenciesType;
import com.bea.wli.sb.resources.config.WsdlImportType;
import com.bea.wli.sb.resources.config.WsdlPolicyIdRefType;
import com.bea.wli.sb.resources.config.WsdlPolicyRefType;
import com.bea.wli.sb.resources.config.WsdlSchemaRefType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class WsdlDependenciesTypeImpl extends XmlComplexContentImpl implements WsdlDependenciesType {
    private static final long serialVersionUID = 1L;

    public WsdlDependenciesTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Element names that select each child list in the store; all four share one namespace, and
     * lookups match on namespace and local name together.
     */
    private static final QName IMPORT$0 = new QName("http://www.bea.com/wli/sb/resources/config", "import");
    private static final QName SCHEMAREF$2 = new QName("http://www.bea.com/wli/sb/resources/config", "schemaRef");
    private static final QName POLICYREF$4 = new QName("http://www.bea.com/wli/sb/resources/config", "policyRef");
    private static final QName POLICYIDREF$6 = new QName("http://www.bea.com/wli/sb/resources/config", "policyIdRef");

    /**
     * Builds a new array of every import child in store order on each call; with no imports it
     * returns a zero-length array, never null.
     */
    @Override
	public WsdlImportType[] getImportArray() {
        synchronized(monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // The store appends each match to targetList, which is then copied into an array of
            // the same size, e.g. three import elements give a length-3 array.
            this.get_store().find_all_element_users(IMPORT$0, targetList);
            WsdlImportType[] result = new WsdlImportType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Returns the live i-th import, counting from zero; the store yields null when i is past the
     * end, and that null becomes IndexOutOfBoundsException, e.g. i = 2 with two imports throws.
     */
    @Override
	public WsdlImportType getImportArray(int i) {
        synchronized(monitor()) {
            this.check_orphaned();
            WsdlImportType target = null;
            target = (WsdlImportType)this.get_store().find_element_user(IMPORT$0, i);
            if(target == null) {
                throw new IndexOutOfBoundsException();
            } else {
                return target;
            }
        }
    }

    /**
     * Count of import children at call time, the bound for indexes passed to the indexed getter,
     * setter, insert and remove.
     */
    @Override
	public int sizeOfImportArray() {
        synchronized(monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(IMPORT$0);
        }
    }

    /**
     * Replaces the whole import list with the given array through the inherited helper; the orphan
     * check runs first, so a detached node fails before any change.
     */
    @Override
	public void setImportArray(WsdlImportType[] ximportArray) {
        this.check_orphaned();
        this.arraySetterHelper(ximportArray, IMPORT$0);
    }

    /**
     * Overwrites the import at position i with ximport's content; (short) 2 selects the helper's
     * array-item mode, where the single-element setters elsewhere use 1.
     */
    @Override
	public void setImportArray(int i, WsdlImportType ximport) {
        this.generatedSetterHelperImpl(ximport, IMPORT$0, i, (short) 2);
    }

    /**
     * Creates an empty import at position i and returns it for the caller to fill; entries from i
     * onward move up one place, e.g. inserting at 0 into [a, b] gives [new, a, b].
     */
    @Override
	public WsdlImportType insertNewImport(int i) {
        synchronized(monitor()) {
            this.check_orphaned();
            WsdlImportType target = null;
            target = (WsdlImportType)this.get_store().insert_element_user(IMPORT$0, i);
            return target;
        }
    }

    /**
     * Appends an empty import after the existing ones and returns it; no position is needed.
     */
    @Override
	public WsdlImportType addNewImport() {
        synchronized(monitor()) {
            this.check_orphaned();
            WsdlImportType target = null;
            target = (WsdlImportType)this.get_store().add_element_user(IMPORT$0);
            return target;
        }
    }

    /**
     * Deletes the i-th import; later entries shift down one place, so indexes read before the call
     * are stale afterwards.
     */
    @Override
	public void removeImport(int i) {
        synchronized(monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(IMPORT$0, i);
        }
    }

    /**
     * Same read path as the import array, applied to schemaRef children: a new array per call,
     * zero-length when none exist.
     */
    @Override
	public WsdlSchemaRefType[] getSchemaRefArray() {
        synchronized(monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            this.get_store().find_all_element_users(SCHEMAREF$2, targetList);
            WsdlSchemaRefType[] result = new WsdlSchemaRefType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Turns the store's null for a missing position into IndexOutOfBoundsException, as the import
     * getter does.
     */
    @Override
	public WsdlSchemaRefType getSchemaRefArray(int i) {
        synchronized(monitor()) {
            check_orphaned();
            WsdlSchemaRefType target = null;
            target = (WsdlSchemaRefType)this.get_store().find_element_user(SCHEMAREF$2, i);
            if(target == null) {
                throw new IndexOutOfBoundsException();
            } else {
                return target;
            }
        }
    }

    @Override
	public int sizeOfSchemaRefArray() {
        synchronized(monitor()) {
            check_orphaned();
            return get_store().count_elements(SCHEMAREF$2);
        }
    }

    /**
     * Replaces all schemaRef children in one call.
     */
    @Override
	public void setSchemaRefArray(WsdlSchemaRefType[] schemaRefArray) {
        check_orphaned();
        arraySetterHelper(schemaRefArray, SCHEMAREF$2);
    }

    /**
     * Array-item mode 2 again: position i of the schemaRef list is overwritten in place.
     */
    @Override
	public void setSchemaRefArray(int i, WsdlSchemaRefType schemaRef) {
        generatedSetterHelperImpl(schemaRef, SCHEMAREF$2, i, (short) 2);
    }

    /**
     * The new schemaRef is created empty at position i, shifting later ones up; addNewSchemaRef
     * appends instead.
     */
    @Override
	public WsdlSchemaRefType insertNewSchemaRef(int i) {
        synchronized(monitor()) {
            check_orphaned();
            WsdlSchemaRefType target = null;
            target = (WsdlSchemaRefType)get_store().insert_element_user(SCHEMAREF$2, i);
            return target;
        }
    }

    @Override
	public WsdlSchemaRefType addNewSchemaRef() {
        synchronized(monitor()) {
            check_orphaned();
            WsdlSchemaRefType target = null;
            target = (WsdlSchemaRefType)get_store().add_element_user(SCHEMAREF$2);
            return target;
        }
    }

    @Override
	public void removeSchemaRef(int i) {
        synchronized(monitor()) {
            check_orphaned();
            get_store().remove_element(SCHEMAREF$2, i);
        }
    }

    /**
     * policyRef follows the same read path: store matches copied into a typed array, zero-length
     * when absent.
     */
    @Override
	public WsdlPolicyRefType[] getPolicyRefArray() {
        synchronized(monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            this.get_store().find_all_element_users(POLICYREF$4, targetList);
            WsdlPolicyRefType[] result = new WsdlPolicyRefType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
	public WsdlPolicyRefType getPolicyRefArray(int i) {
        synchronized(monitor()) {
            check_orphaned();
            WsdlPolicyRefType target = null;
            target = (WsdlPolicyRefType)this.get_store().find_element_user(POLICYREF$4, i);
            if(target == null) {
                throw new IndexOutOfBoundsException();
            } else {
                return target;
            }
        }
    }

    @Override
	public int sizeOfPolicyRefArray() {
        synchronized(monitor()) {
            check_orphaned();
            return get_store().count_elements(POLICYREF$4);
        }
    }

    @Override
	public void setPolicyRefArray(WsdlPolicyRefType[] policyRefArray) {
        check_orphaned();
        arraySetterHelper(policyRefArray, POLICYREF$4);
    }

    @Override
	public void setPolicyRefArray(int i, WsdlPolicyRefType policyRef) {
        generatedSetterHelperImpl(policyRef, POLICYREF$4, i, (short) 2);
    }

    @Override
	public WsdlPolicyRefType insertNewPolicyRef(int i) {
        synchronized(monitor()) {
            check_orphaned();
            WsdlPolicyRefType target = null;
            target = (WsdlPolicyRefType)get_store().insert_element_user(POLICYREF$4, i);
            return target;
        }
    }

    @Override
	public WsdlPolicyRefType addNewPolicyRef() {
        synchronized(monitor()) {
            check_orphaned();
            WsdlPolicyRefType target = null;
            target = (WsdlPolicyRefType)get_store().add_element_user(POLICYREF$4);
            return target;
        }
    }

    @Override
	public void removePolicyRef(int i) {
        synchronized(monitor()) {
            check_orphaned();
            get_store().remove_element(POLICYREF$4, i);
        }
    }

    /**
     * policyIdRef is handled just as the other three lists; only the element name and element type
     * differ.
     */
    @Override
	public WsdlPolicyIdRefType[] getPolicyIdRefArray() {
        synchronized(monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            this.get_store().find_all_element_users(POLICYIDREF$6, targetList);
            WsdlPolicyIdRefType[] result = new WsdlPolicyIdRefType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
	public WsdlPolicyIdRefType getPolicyIdRefArray(int i) {
        synchronized(monitor()) {
            check_orphaned();
            WsdlPolicyIdRefType target = null;
            target = (WsdlPolicyIdRefType)this.get_store().find_element_user(POLICYIDREF$6, i);
            if(target == null) {
                throw new IndexOutOfBoundsException();
            } else {
                return target;
            }
        }
    }

    @Override
	public int sizeOfPolicyIdRefArray() {
        synchronized(monitor()) {
            check_orphaned();
            return get_store().count_elements(POLICYIDREF$6);
        }
    }

    /**
     * Whole-list replacement for policyIdRef; the orphan check precedes the helper so a detached
     * node fails without changes.
     */
    @Override
	public void setPolicyIdRefArray(WsdlPolicyIdRefType[] policyIdRefArray) {
        check_orphaned();
        arraySetterHelper(policyIdRefArray, POLICYIDREF$6);
    }

    @Override
	public void setPolicyIdRefArray(int i, WsdlPolicyIdRefType policyIdRef) {
        generatedSetterHelperImpl(policyIdRef, POLICYIDREF$6, i, (short) 2);
    }

    @Override
	public WsdlPolicyIdRefType insertNewPolicyIdRef(int i) {
        synchronized(monitor()) {
            check_orphaned();
            WsdlPolicyIdRefType target = null;
            target = (WsdlPolicyIdRefType)get_store().insert_element_user(POLICYIDREF$6, i);
            return target;
        }
    }

    @Override
	public WsdlPolicyIdRefType addNewPolicyIdRef() {
        synchronized(monitor()) {
            check_orphaned();
            WsdlPolicyIdRefType target = null;
            target = (WsdlPolicyIdRefType)get_store().add_element_user(POLICYIDREF$6);
            return target;
        }
    }

    /**
     * Removing shifts later policyIdRef entries down one place, as in the other remove methods.
     */
    @Override
	public void removePolicyIdRef(int i) {
        synchronized(monitor()) {
            check_orphaned();
            get_store().remove_element(POLICYIDREF$6, i);
        }
    }
}
