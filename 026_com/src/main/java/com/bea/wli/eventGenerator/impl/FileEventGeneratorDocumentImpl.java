/*
 * An XML document type.
 * Localname: FileEventGenerator
 * Namespace: http://www.bea.com/wli/eventGenerator
 * Java type: com.bea.wli.eventGenerator.FileEventGeneratorDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.eventGenerator.impl;
/**
 * A document containing one FileEventGenerator(@http://www.bea.com/wli/eventGenerator) element.
 *
 * This is a complex type.
 */
public class FileEventGeneratorDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.eventGenerator.FileEventGeneratorDocument
{
    /**
     * Fixed serialization id so serialized instances stay compatible across member changes.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type given here ties this document object to the FileEventGenerator document
     * type; the runtime normally supplies it.
     */
    public FileEventGeneratorDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the one root child of this document; all three root accessors use it, so it must
     * match the schema exactly.
     */
    private static final javax.xml.namespace.QName FILEEVENTGENERATOR$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "FileEventGenerator");
    
    
    /**
     * Gets the "FileEventGenerator" element
     */
    public com.bea.wli.eventGenerator.FileEventGeneratorDocument.FileEventGenerator getFileEventGenerator()
    {
        // Locks the store's shared monitor so the lookup is not interleaved with writes from other
        // threads.
        synchronized (monitor())
        {
            // Throws if this document object no longer belongs to a live store instead of reading
            // detached data.
            check_orphaned();
            com.bea.wli.eventGenerator.FileEventGeneratorDocument.FileEventGenerator target = null;
            // Only index 0 is read since the document is meant to hold a single root element.
            target = (com.bea.wli.eventGenerator.FileEventGeneratorDocument.FileEventGenerator)get_store().find_element_user(FILEEVENTGENERATOR$0, 0);
            if (target == null)
            {
                // Null signals that the document has no FileEventGenerator element yet.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "FileEventGenerator" element
     */
    public void setFileEventGenerator(com.bea.wli.eventGenerator.FileEventGeneratorDocument.FileEventGenerator fileEventGenerator)
    {
        // The singleton setter helper overwrites the existing root element or creates one when
        // none exists.
        generatedSetterHelperImpl(fileEventGenerator, FILEEVENTGENERATOR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "FileEventGenerator" element
     */
    public com.bea.wli.eventGenerator.FileEventGeneratorDocument.FileEventGenerator addNewFileEventGenerator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.eventGenerator.FileEventGeneratorDocument.FileEventGenerator target = null;
            // Appends a new empty root element without checking for an existing one, so a second
            // call leaves two roots and getFileEventGenerator still returns the first.
            target = (com.bea.wli.eventGenerator.FileEventGeneratorDocument.FileEventGenerator)get_store().add_element_user(FILEEVENTGENERATOR$0);
            return target;
        }
    }
    /**
     * An XML FileEventGenerator(@http://www.bea.com/wli/eventGenerator).
     *
     * This is a complex type.
     */
    public static class FileEventGeneratorImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.eventGenerator.FileEventGeneratorDocument.FileEventGenerator
    {
        /**
         * Nested class keeps its own fixed serialization id.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Created by the runtime for each FileEventGenerator element; the schema type decides its
         * allowed children.
         */
        public FileEventGeneratorImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Qualified names of the Directory and FileName children; each accessor group below relies
         * on one of them.
         */
        private static final javax.xml.namespace.QName DIRECTORY$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "Directory");
        private static final javax.xml.namespace.QName FILENAME$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "FileName");
        
        
        /**
         * Gets the "Directory" element
         */
        public java.lang.String getDirectory()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads only the first Directory element, as a simple value so its text can be
                // taken.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DIRECTORY$0, 0);
                if (target == null)
                {
                    // Absent Directory gives null, while a present but empty one gives an empty
                    // string.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Directory" element
         */
        public org.apache.xmlbeans.XmlString xgetDirectory()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DIRECTORY$0, 0);
                // Returns the typed XML object bound to the store, or null, and never creates the
                // element.
                return target;
            }
        }
        
        /**
         * True if has "Directory" element
         */
        public boolean isSetDirectory()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is decided by counting Directory children, not by their content.
                return get_store().count_elements(DIRECTORY$0) != 0;
            }
        }
        
        /**
         * Sets the "Directory" element
         */
        public void setDirectory(java.lang.String directory)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks for an existing Directory first so repeated sets update one element rather
                // than adding more.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DIRECTORY$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DIRECTORY$0);
                }
                // For example setDirectory called twice leaves a single Directory element holding
                // the second value.
                target.setStringValue(directory);
            }
        }
        
        /**
         * Sets (as xml) the "Directory" element
         */
        public void xsetDirectory(org.apache.xmlbeans.XmlString directory)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DIRECTORY$0, 0);
                if (target == null)
                {
                    // Appends the Directory element only when it is missing, before copying the
                    // XML value in.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DIRECTORY$0);
                }
                target.set(directory);
            }
        }
        
        /**
         * Unsets the "Directory" element
         */
        public void unsetDirectory()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Directory element, after which getDirectory returns null.
                get_store().remove_element(DIRECTORY$0, 0);
            }
        }
        
        /**
         * Gets the "FileName" element
         */
        public java.lang.String getFileName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FILENAME$2, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns FileName as plain text; no path joining with Directory happens here.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "FileName" element
         */
        public org.apache.xmlbeans.XmlString xgetFileName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FILENAME$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "FileName" element
         */
        public boolean isSetFileName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once a FileName element exists, even if its text is empty.
                return get_store().count_elements(FILENAME$2) != 0;
            }
        }
        
        /**
         * Sets the "FileName" element
         */
        public void setFileName(java.lang.String fileName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FILENAME$2, 0);
                if (target == null)
                {
                    // First write appends FileName; later writes reuse it.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FILENAME$2);
                }
                target.setStringValue(fileName);
            }
        }
        
        /**
         * Sets (as xml) the "FileName" element
         */
        public void xsetFileName(org.apache.xmlbeans.XmlString fileName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FILENAME$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FILENAME$2);
                }
                // Copies the given XML value into this document's FileName element.
                target.set(fileName);
            }
        }
        
        /**
         * Unsets the "FileName" element
         */
        public void unsetFileName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the first FileName element under the shared lock.
                get_store().remove_element(FILENAME$2, 0);
            }
        }
    }
}
