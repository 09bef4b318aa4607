/*
 * An XML document type.
 * Localname: FileControlProperties
 * Namespace: http://www.bea.com/wli/control/dynamicProperties
 * Java type: com.bea.wli.control.dynamicProperties.FileControlPropertiesDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.control.dynamicProperties.impl;
/**
 * A document containing one FileControlProperties(@http://www.bea.com/wli/control/dynamicProperties) element.
 *
 * This is a complex type.
 */
public class FileControlPropertiesDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.dynamicProperties.FileControlPropertiesDocument
{
    /**
     * Pinned at 1 so the serialized form of the document wrapper stays stable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Only forwards the schema type to the base class; the FileControlProperties root stays absent
     * until addNewFileControlProperties or setFileControlProperties creates it.
     */
    public FileControlPropertiesDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The one root element name this document wraps; the getter, the setter and addNew all address
     * it by this exact namespace and local name.
     */
    private static final javax.xml.namespace.QName FILECONTROLPROPERTIES$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "FileControlProperties");
    
    
    /**
     * Gets the "FileControlProperties" element
     */
    public com.bea.wli.control.dynamicProperties.FileControlPropertiesDocument.FileControlProperties getFileControlProperties()
    {
        // Locks the shared monitor so this lookup cannot interleave with an append made by
        // addNewFileControlProperties.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.control.dynamicProperties.FileControlPropertiesDocument.FileControlProperties target = null;
            // Index 0 picks the first root element; if addNew has been called twice, the second
            // element is never returned here.
            target = (com.bea.wli.control.dynamicProperties.FileControlPropertiesDocument.FileControlProperties)get_store().find_element_user(FILECONTROLPROPERTIES$0, 0);
            // A document with no root yet returns null, so callers must create one with
            // addNewFileControlProperties or setFileControlProperties before reading any field
            // through it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "FileControlProperties" element
     */
    public void setFileControlProperties(com.bea.wli.control.dynamicProperties.FileControlPropertiesDocument.FileControlProperties fileControlProperties)
    {
        // Delegates to the XMLBeans setter helper in singleton mode, which works on the element at
        // index 0 and creates it when none exists, so unlike addNewFileControlProperties this call
        // does not raise the element count.
        generatedSetterHelperImpl(fileControlProperties, FILECONTROLPROPERTIES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "FileControlProperties" element
     */
    public com.bea.wli.control.dynamicProperties.FileControlPropertiesDocument.FileControlProperties addNewFileControlProperties()
    {
        // The append and the cast happen together under the monitor, so no other accessor can run
        // between them.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.control.dynamicProperties.FileControlPropertiesDocument.FileControlProperties target = null;
            // Always appends: on a document that already has a root, this leaves two
            // FileControlProperties elements, and getFileControlProperties keeps returning the
            // first one, not this new empty one.
            target = (com.bea.wli.control.dynamicProperties.FileControlPropertiesDocument.FileControlProperties)get_store().add_element_user(FILECONTROLPROPERTIES$0);
            return target;
        }
    }
    /**
     * An XML FileControlProperties(@http://www.bea.com/wli/control/dynamicProperties).
     *
     * This is a complex type.
     */
    public static class FileControlPropertiesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.dynamicProperties.FileControlPropertiesDocument.FileControlProperties
    {
        /**
         * Stable serialized version for the nested properties type.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Starts with no child elements; each of the ten fields below is optional and appears only
         * after its setter has run.
         */
        public FileControlPropertiesImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of the ten child elements, all in the dynamicProperties namespace; DirectoryName
         * and FileMask use the same local names as the elements of FileControlFileInfo.
         */
        private static final javax.xml.namespace.QName DIRECTORYNAME$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "DirectoryName");
        private static final javax.xml.namespace.QName FILEMASK$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "FileMask");
        private static final javax.xml.namespace.QName SUFFIXNAME$4 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "SuffixName");
        private static final javax.xml.namespace.QName SUFFIXTYPE$6 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "SuffixType");
        private static final javax.xml.namespace.QName CREATEMODE$8 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "CreateMode");
        /**
         * The Ftp names and FtpLocalDirectory are plain string elements here; nothing in this
         * class ties them together or checks that they are all set.
         */
        private static final javax.xml.namespace.QName FTPHOSTNAME$10 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "FtpHostName");
        private static final javax.xml.namespace.QName FTPUSERNAME$12 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "FtpUserName");
        /**
         * FtpPassword and FtpPasswordAlias are separate elements, so setting or unsetting one
         * never changes the other.
         */
        private static final javax.xml.namespace.QName FTPPASSWORD$14 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "FtpPassword");
        private static final javax.xml.namespace.QName FTPPASSWORDALIAS$16 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "FtpPasswordAlias");
        private static final javax.xml.namespace.QName FTPLOCALDIRECTORY$18 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "FtpLocalDirectory");
        
        
        /**
         * Gets the "DirectoryName" element
         */
        public java.lang.String getDirectoryName()
        {
            // Reads take the same monitor as every setter and unsetter of this element, so each
            // access sees a finished store state.
            synchronized (monitor())
            {
                // A value whose store is gone fails here, before any lookup is made.
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads only the first DirectoryName; extra occurrences from parsed input are
                // ignored.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DIRECTORYNAME$0, 0);
                if (target == null)
                {
                    // A missing element gives null, which differs from an empty directory string.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "DirectoryName" element
         */
        public org.apache.xmlbeans.XmlString xgetDirectoryName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The store-backed XmlString is returned as is, or null when DirectoryName is
                // absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DIRECTORYNAME$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "DirectoryName" element
         */
        public boolean isSetDirectoryName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one DirectoryName exists, whatever its text.
                return get_store().count_elements(DIRECTORYNAME$0) != 0;
            }
        }
        
        /**
         * Sets the "DirectoryName" element
         */
        public void setDirectoryName(java.lang.String directoryName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DIRECTORYNAME$0, 0);
                // Lookup comes before add so an existing element is rewritten; a document holding
                // DirectoryName "in" that is set to "out" still has one DirectoryName, now "out".
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DIRECTORYNAME$0);
                }
                target.setStringValue(directoryName);
            }
        }
        
        /**
         * Sets (as xml) the "DirectoryName" element
         */
        public void xsetDirectoryName(org.apache.xmlbeans.XmlString directoryName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DIRECTORYNAME$0, 0);
                // Created only when missing; set then gives the element the value of the XmlString
                // argument.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DIRECTORYNAME$0);
                }
                target.set(directoryName);
            }
        }
        
        /**
         * Unsets the "DirectoryName" element
         */
        public void unsetDirectoryName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first DirectoryName; check isSetDirectoryName first when the element
                // may be absent.
                get_store().remove_element(DIRECTORYNAME$0, 0);
            }
        }
        
        /**
         * Gets the "FileMask" element
         */
        public java.lang.String getFileMask()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Only index 0 is consulted, so with two FileMask children the first mask wins.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FILEMASK$2, 0);
                if (target == null)
                {
                    // Null here means the mask was never set or has been unset, not that it is
                    // empty.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "FileMask" element
         */
        public org.apache.xmlbeans.XmlString xgetFileMask()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the store-backed element, so a caller holding it works on the document's
                // own FileMask; null when absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FILEMASK$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "FileMask" element
         */
        public boolean isSetFileMask()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A count test, true for one or more FileMask elements.
                return get_store().count_elements(FILEMASK$2) != 0;
            }
        }
        
        /**
         * Sets the "FileMask" element
         */
        public void setFileMask(java.lang.String fileMask)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FILEMASK$2, 0);
                // Adding happens only on a miss; after unsetFileMask, the next call creates a
                // fresh element rather than reusing the removed one.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FILEMASK$2);
                }
                target.setStringValue(fileMask);
            }
        }
        
        /**
         * Sets (as xml) the "FileMask" element
         */
        public void xsetFileMask(org.apache.xmlbeans.XmlString fileMask)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FILEMASK$2, 0);
                // Same find-or-add rule as setFileMask, with the value taken from a typed
                // XmlString.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FILEMASK$2);
                }
                target.set(fileMask);
            }
        }
        
        /**
         * Unsets the "FileMask" element
         */
        public void unsetFileMask()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes just the first FileMask; getFileMask returns null afterwards when no
                // other occurrence is left.
                get_store().remove_element(FILEMASK$2, 0);
            }
        }
        
        /**
         * Gets the "SuffixName" element
         */
        public java.lang.String getSuffixName()
        {
            // The monitor keeps this read from overlapping a setSuffixName or unsetSuffixName on
            // the same value.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First SuffixName only; later duplicates never reach callers of this getter.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUFFIXNAME$4, 0);
                if (target == null)
                {
                    // Null when SuffixName is absent, so a caller can fall back on its own
                    // default.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SuffixName" element
         */
        public org.apache.xmlbeans.XmlString xgetSuffixName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Null when no SuffixName exists; otherwise the element held in the store.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUFFIXNAME$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "SuffixName" element
         */
        public boolean isSetSuffixName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for any count above zero, including a SuffixName with empty text.
                return get_store().count_elements(SUFFIXNAME$4) != 0;
            }
        }
        
        /**
         * Sets the "SuffixName" element
         */
        public void setSuffixName(java.lang.String suffixName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUFFIXNAME$4, 0);
                // Find first, then add only if absent, so this setter keeps at most the one
                // SuffixName it created.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUFFIXNAME$4);
                }
                target.setStringValue(suffixName);
            }
        }
        
        /**
         * Sets (as xml) the "SuffixName" element
         */
        public void xsetSuffixName(org.apache.xmlbeans.XmlString suffixName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUFFIXNAME$4, 0);
                if (target == null)
                {
                    // The element is created only if absent before set copies in the typed value.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SUFFIXNAME$4);
                }
                target.set(suffixName);
            }
        }
        
        /**
         * Unsets the "SuffixName" element
         */
        public void unsetSuffixName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After this, isSetSuffixName is false unless a second SuffixName was present.
                get_store().remove_element(SUFFIXNAME$4, 0);
            }
        }
        
        /**
         * Gets the "SuffixType" element
         */
        public java.lang.String getSuffixType()
        {
            // SuffixType is stored as free text; no set of allowed values is checked in this
            // class.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first SuffixType under the lock taken above.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUFFIXTYPE$6, 0);
                if (target == null)
                {
                    // Absent element gives null, never an empty string.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SuffixType" element
         */
        public org.apache.xmlbeans.XmlString xgetSuffixType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Null when SuffixType is absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUFFIXTYPE$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "SuffixType" element
         */
        public boolean isSetSuffixType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tells presence apart from value: an element with empty text still counts.
                return get_store().count_elements(SUFFIXTYPE$6) != 0;
            }
        }
        
        /**
         * Sets the "SuffixType" element
         */
        public void setSuffixType(java.lang.String suffixType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUFFIXTYPE$6, 0);
                // A miss leads to one add, so calling setSuffixType twice leaves one element
                // holding the second value.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUFFIXTYPE$6);
                }
                target.setStringValue(suffixType);
            }
        }
        
        /**
         * Sets (as xml) the "SuffixType" element
         */
        public void xsetSuffixType(org.apache.xmlbeans.XmlString suffixType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUFFIXTYPE$6, 0);
                if (target == null)
                {
                    // Created only when missing, then given the XmlString's value.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SUFFIXTYPE$6);
                }
                target.set(suffixType);
            }
        }
        
        /**
         * Unsets the "SuffixType" element
         */
        public void unsetSuffixType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first SuffixType only.
                get_store().remove_element(SUFFIXTYPE$6, 0);
            }
        }
        
        /**
         * Gets the "CreateMode" element
         */
        public java.lang.String getCreateMode()
        {
            // CreateMode is kept as a plain string; no allowed values are checked here.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First occurrence only, read under the monitor.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREATEMODE$8, 0);
                if (target == null)
                {
                    // Null marks CreateMode as not present.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "CreateMode" element
         */
        public org.apache.xmlbeans.XmlString xgetCreateMode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Null when CreateMode is missing; otherwise the store-backed element.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CREATEMODE$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "CreateMode" element
         */
        public boolean isSetCreateMode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more CreateMode elements.
                return get_store().count_elements(CREATEMODE$8) != 0;
            }
        }
        
        /**
         * Sets the "CreateMode" element
         */
        public void setCreateMode(java.lang.String createMode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREATEMODE$8, 0);
                // Rewrites an existing CreateMode instead of appending another; adds one only when
                // none exists.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CREATEMODE$8);
                }
                target.setStringValue(createMode);
            }
        }
        
        /**
         * Sets (as xml) the "CreateMode" element
         */
        public void xsetCreateMode(org.apache.xmlbeans.XmlString createMode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CREATEMODE$8, 0);
                if (target == null)
                {
                    // Creates the element on a miss before set copies in the typed value.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CREATEMODE$8);
                }
                target.set(createMode);
            }
        }
        
        /**
         * Unsets the "CreateMode" element
         */
        public void unsetCreateMode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first CreateMode; afterwards getCreateMode returns null if it was
                // the only one.
                get_store().remove_element(CREATEMODE$8, 0);
            }
        }
        
        /**
         * Gets the "FtpHostName" element
         */
        public java.lang.String getFtpHostName()
        {
            // FtpHostName uses the same locked find-first read as the fields above.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Index 0 selects the first FtpHostName child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FTPHOSTNAME$10, 0);
                if (target == null)
                {
                    // Null when no host name element exists.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "FtpHostName" element
         */
        public org.apache.xmlbeans.XmlString xgetFtpHostName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Null when FtpHostName is absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FTPHOSTNAME$10, 0);
                return target;
            }
        }
        
        /**
         * True if has "FtpHostName" element
         */
        public boolean isSetFtpHostName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once FtpHostName has been set, even to an empty string.
                return get_store().count_elements(FTPHOSTNAME$10) != 0;
            }
        }
        
        /**
         * Sets the "FtpHostName" element
         */
        public void setFtpHostName(java.lang.String ftpHostName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FTPHOSTNAME$10, 0);
                // Add only on a miss, so a host name changed several times stays a single element.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FTPHOSTNAME$10);
                }
                target.setStringValue(ftpHostName);
            }
        }
        
        /**
         * Sets (as xml) the "FtpHostName" element
         */
        public void xsetFtpHostName(org.apache.xmlbeans.XmlString ftpHostName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FTPHOSTNAME$10, 0);
                if (target == null)
                {
                    // Created if missing, then given the value of the XmlString argument.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FTPHOSTNAME$10);
                }
                target.set(ftpHostName);
            }
        }
        
        /**
         * Unsets the "FtpHostName" element
         */
        public void unsetFtpHostName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first FtpHostName; the other Ftp elements are left untouched.
                get_store().remove_element(FTPHOSTNAME$10, 0);
            }
        }
        
        /**
         * Gets the "FtpUserName" element
         */
        public java.lang.String getFtpUserName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first FtpUserName only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FTPUSERNAME$12, 0);
                if (target == null)
                {
                    // Null when the user name element is absent.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "FtpUserName" element
         */
        public org.apache.xmlbeans.XmlString xgetFtpUserName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Null when FtpUserName is absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FTPUSERNAME$12, 0);
                return target;
            }
        }
        
        /**
         * True if has "FtpUserName" element
         */
        public boolean isSetFtpUserName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence check by count; empty text still counts as set.
                return get_store().count_elements(FTPUSERNAME$12) != 0;
            }
        }
        
        /**
         * Sets the "FtpUserName" element
         */
        public void setFtpUserName(java.lang.String ftpUserName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FTPUSERNAME$12, 0);
                // Rewrites the first FtpUserName or adds one if there is none.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FTPUSERNAME$12);
                }
                target.setStringValue(ftpUserName);
            }
        }
        
        /**
         * Sets (as xml) the "FtpUserName" element
         */
        public void xsetFtpUserName(org.apache.xmlbeans.XmlString ftpUserName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FTPUSERNAME$12, 0);
                if (target == null)
                {
                    // Adds FtpUserName on a miss before copying in the typed value.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FTPUSERNAME$12);
                }
                target.set(ftpUserName);
            }
        }
        
        /**
         * Unsets the "FtpUserName" element
         */
        public void unsetFtpUserName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first FtpUserName element.
                get_store().remove_element(FTPUSERNAME$12, 0);
            }
        }
        
        /**
         * Gets the "FtpPassword" element
         */
        public java.lang.String getFtpPassword()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first FtpPassword under the monitor, like every other field.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FTPPASSWORD$14, 0);
                if (target == null)
                {
                    // Null when FtpPassword is absent; FtpPasswordAlias is not consulted as a
                    // fallback.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "FtpPassword" element
         */
        public org.apache.xmlbeans.XmlString xgetFtpPassword()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Null when FtpPassword is absent, otherwise the element held in the store.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FTPPASSWORD$14, 0);
                return target;
            }
        }
        
        /**
         * True if has "FtpPassword" element
         */
        public boolean isSetFtpPassword()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more FtpPassword elements; FtpPasswordAlias is not counted.
                return get_store().count_elements(FTPPASSWORD$14) != 0;
            }
        }
        
        /**
         * Sets the "FtpPassword" element
         */
        public void setFtpPassword(java.lang.String ftpPassword)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FTPPASSWORD$14, 0);
                // Find-or-add keeps a single FtpPassword element across repeated calls.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FTPPASSWORD$14);
                }
                target.setStringValue(ftpPassword);
            }
        }
        
        /**
         * Sets (as xml) the "FtpPassword" element
         */
        public void xsetFtpPassword(org.apache.xmlbeans.XmlString ftpPassword)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FTPPASSWORD$14, 0);
                if (target == null)
                {
                    // Creates FtpPassword on a miss, then gives it the XmlString's value.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FTPPASSWORD$14);
                }
                target.set(ftpPassword);
            }
        }
        
        /**
         * Unsets the "FtpPassword" element
         */
        public void unsetFtpPassword()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first FtpPassword and leaves FtpPasswordAlias as it is.
                get_store().remove_element(FTPPASSWORD$14, 0);
            }
        }
        
        /**
         * Gets the "FtpPasswordAlias" element
         */
        public java.lang.String getFtpPasswordAlias()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first FtpPasswordAlias only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FTPPASSWORDALIAS$16, 0);
                if (target == null)
                {
                    // Null when the alias element is absent.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "FtpPasswordAlias" element
         */
        public org.apache.xmlbeans.XmlString xgetFtpPasswordAlias()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Null when FtpPasswordAlias is missing.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FTPPASSWORDALIAS$16, 0);
                return target;
            }
        }
        
        /**
         * True if has "FtpPasswordAlias" element
         */
        public boolean isSetFtpPasswordAlias()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts FtpPasswordAlias elements only, independent of FtpPassword.
                return get_store().count_elements(FTPPASSWORDALIAS$16) != 0;
            }
        }
        
        /**
         * Sets the "FtpPasswordAlias" element
         */
        public void setFtpPasswordAlias(java.lang.String ftpPasswordAlias)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FTPPASSWORDALIAS$16, 0);
                // Adds the alias element only if none exists, otherwise rewrites the first one.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FTPPASSWORDALIAS$16);
                }
                target.setStringValue(ftpPasswordAlias);
            }
        }
        
        /**
         * Sets (as xml) the "FtpPasswordAlias" element
         */
        public void xsetFtpPasswordAlias(org.apache.xmlbeans.XmlString ftpPasswordAlias)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FTPPASSWORDALIAS$16, 0);
                if (target == null)
                {
                    // Created if missing, then set from the typed argument.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FTPPASSWORDALIAS$16);
                }
                target.set(ftpPasswordAlias);
            }
        }
        
        /**
         * Unsets the "FtpPasswordAlias" element
         */
        public void unsetFtpPasswordAlias()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first FtpPasswordAlias; FtpPassword is left in place.
                get_store().remove_element(FTPPASSWORDALIAS$16, 0);
            }
        }
        
        /**
         * Gets the "FtpLocalDirectory" element
         */
        public java.lang.String getFtpLocalDirectory()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first FtpLocalDirectory; it is a separate element from DirectoryName
                // and is never read in its place.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FTPLOCALDIRECTORY$18, 0);
                if (target == null)
                {
                    // Null when FtpLocalDirectory is absent, even when DirectoryName is set.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "FtpLocalDirectory" element
         */
        public org.apache.xmlbeans.XmlString xgetFtpLocalDirectory()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Null when FtpLocalDirectory is absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FTPLOCALDIRECTORY$18, 0);
                return target;
            }
        }
        
        /**
         * True if has "FtpLocalDirectory" element
         */
        public boolean isSetFtpLocalDirectory()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more FtpLocalDirectory elements.
                return get_store().count_elements(FTPLOCALDIRECTORY$18) != 0;
            }
        }
        
        /**
         * Sets the "FtpLocalDirectory" element
         */
        public void setFtpLocalDirectory(java.lang.String ftpLocalDirectory)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FTPLOCALDIRECTORY$18, 0);
                // Lookup before add keeps a single FtpLocalDirectory; setting "a" and then "b"
                // leaves one element holding "b".
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FTPLOCALDIRECTORY$18);
                }
                target.setStringValue(ftpLocalDirectory);
            }
        }
        
        /**
         * Sets (as xml) the "FtpLocalDirectory" element
         */
        public void xsetFtpLocalDirectory(org.apache.xmlbeans.XmlString ftpLocalDirectory)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FTPLOCALDIRECTORY$18, 0);
                if (target == null)
                {
                    // Created only on a miss, then given the value of the XmlString argument.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FTPLOCALDIRECTORY$18);
                }
                target.set(ftpLocalDirectory);
            }
        }
        
        /**
         * Unsets the "FtpLocalDirectory" element
         */
        public void unsetFtpLocalDirectory()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first FtpLocalDirectory; getFtpLocalDirectory then returns null
                // unless another occurrence remains.
                get_store().remove_element(FTPLOCALDIRECTORY$18, 0);
            }
        }
    }
}
