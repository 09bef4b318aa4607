/*
 * Binds an XML document whose single root element, FileControlFileList, holds a repeated fileList
 * child of type FileControlFileInfo. The outer class reads, replaces or appends that root element
 * through the backing store. The nested class gives array, indexed and live-list access to the
 * fileList children. Every accessor locks monitor() and calls check_orphaned() before touching
 * get_store(), so all reads and writes on one document go through the same lock.
 */
package com.bea.wli.control.dynamicProperties.impl;

import com.bea.wli.control.dynamicProperties.FileControlFileInfo;
import com.bea.wli.control.dynamicProperties.FileControlFileListDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public  class FileControlFileListDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.control.dynamicProperties.FileControlFileListDocument {
    public FileControlFileListDocumentImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Qualified name, namespace plus local name, used to find the root element in the store.
     */
    private static final QName FILECONTROLFILELIST$0 = 
            new QName("http://www.bea.com/wli/control/dynamicProperties", "FileControlFileList");
    
    
    /**
     * Gets the "FileControlFileList" element
     */
    public FileControlFileListDocument.FileControlFileList getFileControlFileList() {
        synchronized (monitor()) {
            check_orphaned();
            FileControlFileListDocument.FileControlFileList target = null;
            // Index 0 asks for the first matching element; the store yields null when the document
            // has no root yet, and that null is passed on to the caller.
            target = (FileControlFileListDocument.FileControlFileList)get_store().find_element_user(FILECONTROLFILELIST$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "FileControlFileList" element
     */
    public void setFileControlFileList(FileControlFileListDocument.FileControlFileList fileControlFileList) {
        synchronized (monitor()) {
            check_orphaned();
            FileControlFileListDocument.FileControlFileList target = null;
            // Reuses the existing root element when there is one.
            target = (FileControlFileListDocument.FileControlFileList)get_store().find_element_user(FILECONTROLFILELIST$0, 0);
            if (target == null) {
                // When the document is still empty, the root is created first, so setting never
                // fails for want of an element.
                target = (FileControlFileListDocument.FileControlFileList)get_store().add_element_user(FILECONTROLFILELIST$0);
            }
            // Writes the argument's content into the stored element rather than placing the
            // argument object itself in the tree.
            target.set(fileControlFileList);
        }
    }
    
    /**
     * Appends and returns a new empty "FileControlFileList" element
     */
    public FileControlFileListDocument.FileControlFileList addNewFileControlFileList() {
        synchronized (monitor()) {
            check_orphaned();
            FileControlFileListDocument.FileControlFileList target = null;
            // Appends a new root element even when one already exists, unlike
            // setFileControlFileList, which reuses index 0.
            target = (FileControlFileListDocument.FileControlFileList)get_store().add_element_user(FILECONTROLFILELIST$0);
            return target;
        }
    }
    /**
     * An XML FileControlFileList(@http://www.bea.com/wli/control/dynamicProperties).
     *
     * This is a complex type.
     */
    public static class FileControlFileListImpl extends XmlComplexContentImpl implements com.bea.wli.control.dynamicProperties.FileControlFileListDocument.FileControlFileList {
        public FileControlFileListImpl(SchemaType sType) {
            super(sType);
        }
        
        /**
         * Name of the repeated child element that all the indexed methods below look up.
         */
        private static final QName FILELIST$0 = 
                new QName("http://www.bea.com/wli/control/dynamicProperties", "fileList");
        
        
        /**
         * Gets a live List view of all "fileList" elements
         */
        public List<FileControlFileInfo> getFileListList() {
            synchronized (monitor()) {
                check_orphaned();
                // The returned list stores nothing of its own: each operation calls the indexed
                // methods of this object, so it reads the store afresh on every call.
                return new AbstractList<FileControlFileInfo>() {
                    public FileControlFileInfo get(int i) {
                        return getFileListArray(i);
                    }
                    public FileControlFileInfo set(int i, FileControlFileInfo o) {
                        FileControlFileInfo old = getFileListArray(i);
                        setFileListArray(i, o);
                        return old;
                    }
                    public void add(int i, FileControlFileInfo  o) {
                    	// Adding first inserts an empty element at position i and then fills it
                    	// with the given value.
                    	insertNewFileList(i).set(o);
                    }
                    public FileControlFileInfo remove(int i) {
                        FileControlFileInfo  old = getFileListArray(i);
                        removeFileList(i);
                        return old;
                    }
                    public int size() {
                        // Size is counted in the store on each call, so changes made through the
                        // other methods show up in the list.
                        return sizeOfFileListArray();
                    }
                };
            }
        }

        
        /**
         * Gets array of all "fileList" elements
         */
        public FileControlFileInfo[] getFileListArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Collects all matching children in document order; with none, the result is an
                // empty array rather than null.
                List targetList = new ArrayList();
                get_store().find_all_element_users(FILELIST$0, targetList);
                FileControlFileInfo[] result = new FileControlFileInfo[targetList.size()];
                targetList.toArray(result);
                return result;
            }
            
        }
        
        /**
         * Gets ith "fileList" element
         */
        public FileControlFileInfo getFileListArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                FileControlFileInfo target = null;
                // The store yields null for an index past the end. For example, with two children,
                // i = 2 ends up in the exception below.
                target = (FileControlFileInfo)get_store().find_element_user(FILELIST$0, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "fileList" element
         */
        public int sizeOfFileListArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(FILELIST$0);
            }
        }
        
        /**
         * Sets array of all "fileList" element
         */
        public void setFileListArray(FileControlFileInfo[] fileListArray) {
            synchronized (monitor()) {
                check_orphaned();
                // Replaces the whole sequence of fileList children with the contents of the given
                // array.
                arraySetterHelper(fileListArray, FILELIST$0);
            }
        }
        
        /**
         * Sets ith "fileList" element
         */
        public void setFileListArray(int i, FileControlFileInfo fileList) {
            synchronized (monitor()) {
                check_orphaned();
                FileControlFileInfo target = null;
                // Only overwrites an element that already exists and never grows the sequence; use
                // insertNewFileList or addNewFileList to add one.
                target = (FileControlFileInfo)get_store().find_element_user(FILELIST$0, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(fileList);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "fileList" element
         */
        public FileControlFileInfo insertNewFileList(int i) {
            synchronized (monitor()) {
                check_orphaned();
                FileControlFileInfo target = null;
                // Later children shift up one place: inserting at 1 into [a, b] gives [a, new, b],
                // and the new empty element is returned for filling.
                target = (FileControlFileInfo)get_store().insert_element_user(FILELIST$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "fileList" element
         */
        public FileControlFileInfo addNewFileList() {
            synchronized (monitor()) {
                check_orphaned();
                FileControlFileInfo target = null;
                // Always appends after the last existing fileList child.
                target = (FileControlFileInfo)get_store().add_element_user(FILELIST$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "fileList" element
         */
        public void removeFileList(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later children shift down one place, so indexes held by callers past i now point
                // one element further on.
                get_store().remove_element(FILELIST$0, i);
            }
        }
    }
}
