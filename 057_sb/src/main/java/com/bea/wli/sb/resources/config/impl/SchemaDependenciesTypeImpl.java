package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.sb.resources.config.ImportType;
import com.bea.wli.sb.resources.config.IncludeType;
import com.bea.wli.sb.resources.config.SchemaDependenciesType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML SchemaDependenciesType(@http://www.bea.com/wli/sb/resources/config).
 *
 * This is a complex type.
 */
public class SchemaDependenciesTypeImpl extends XmlComplexContentImpl implements SchemaDependenciesType {
    private static final long serialVersionUID = 1L;
    
    public SchemaDependenciesTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    private static final QName INCLUDE$0 = 
        new QName("http://www.bea.com/wli/sb/resources/config", "include");
    private static final QName IMPORT$2 = 
        new QName("http://www.bea.com/wli/sb/resources/config", "import");
    
    
    /**
     * Gets array of all "include" elements
     */
    public IncludeType[] getIncludeArray() {
        // This returns the include children present at call time, or an empty array, never null,
        // when there are none.
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(INCLUDE$0, targetList);
            IncludeType[] result = new IncludeType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "include" element
     */
    public IncludeType getIncludeArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            IncludeType target = null;
            // Index i counts only include children. An out-of-range index becomes
            // IndexOutOfBoundsException rather than null.
            target = (IncludeType)get_store().find_element_user(INCLUDE$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "include" element
     */
    public int sizeOfIncludeArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Valid indexes for getIncludeArray(int) and removeInclude run from 0 to this count
            // minus one.
            return get_store().count_elements(INCLUDE$0);
        }
    }
    
    /**
     * Sets array of all "include" element
     */
    public void setIncludeArray(IncludeType[] includeArray) {
        check_orphaned();
        // This replaces the whole list of include children with the given array.
        arraySetterHelper(includeArray, INCLUDE$0);
    }
    
    /**
     * Sets ith "include" element
     */
    public void setIncludeArray(int i, IncludeType include) {
        // Replacing the ith include is left to the base helper, using the same index space as
        // getIncludeArray(int).
        generatedSetterHelperImpl(include, INCLUDE$0, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "include" element
     */
    public IncludeType insertNewInclude(int i) {
        synchronized (monitor()) {
            check_orphaned();
            IncludeType target = null;
            // The new include is empty and already in the document at position i, and the later
            // includes shift by one. The caller fills it, for example with a schemaLocation.
            target = (IncludeType)get_store().insert_element_user(INCLUDE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "include" element
     */
    public IncludeType addNewInclude() {
        synchronized (monitor()) {
            check_orphaned();
            IncludeType target = null;
            target = (IncludeType)get_store().add_element_user(INCLUDE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "include" element
     */
    public void removeInclude(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Only the ith include is removed, and the later ones move one place earlier.
            get_store().remove_element(INCLUDE$0, i);
        }
    }
    
    /**
     * Gets array of all "import" elements
     */
    public ImportType[] getImportArray() {
        // This is like getIncludeArray, but for the separate import list. Its indexes don't depend
        // on the include list.
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(IMPORT$2, targetList);
            ImportType[] result = new ImportType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "import" element
     */
    public ImportType getImportArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ImportType target = null;
            // An index outside 0 to sizeOfImportArray minus one becomes IndexOutOfBoundsException.
            target = (ImportType)get_store().find_element_user(IMPORT$2, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "import" element
     */
    public int sizeOfImportArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(IMPORT$2);
        }
    }
    
    /**
     * Sets array of all "import" element
     */
    public void setImportArray(ImportType[] importArray) {
        check_orphaned();
        // This replaces the whole list of import children with the given array.
        arraySetterHelper(importArray, IMPORT$2);
    }
    
    /**
     * Sets ith "import" element
     */
    public void setImportArray(int i, ImportType importElement) {
        // Replacing the ith import is left to the base helper, using the same index space as
        // getImportArray(int).
        generatedSetterHelperImpl(importElement, IMPORT$2, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "import" element
     */
    public ImportType insertNewImport(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ImportType target = null;
            target = (ImportType)get_store().insert_element_user(IMPORT$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "import" element
     */
    public ImportType addNewImport() {
        synchronized (monitor()) {
            check_orphaned();
            ImportType target = null;
            // The appended import is empty and comes after every existing import.
            target = (ImportType)get_store().add_element_user(IMPORT$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "import" element
     */
    public void removeImport(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(IMPORT$2, i);
        }
    }
}
