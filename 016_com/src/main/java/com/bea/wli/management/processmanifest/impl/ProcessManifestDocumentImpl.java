/*
 * Implements the typed XML binding for a process manifest document. The root element holds
 * repeated project elements. Each project holds a process definitions element with repeated
 * process entries, an optional dynamic controls element with repeated control entries, and string,
 * long and boolean attributes spread across these types. Every accessor follows one path: it locks
 * the object's monitor, calls check_orphaned, then reads or writes children through the XMLBeans
 * store by qualified name and position. Child objects handed out are live views of the same tree,
 * so edits made through them show up in the parent and take the same lock. Single-valued setters
 * reuse an existing node, create one only when it is missing, and then copy the given value into
 * it.
 */
package com.bea.wli.management.processmanifest.impl;

import com.bea.wli.management.processmanifest.ProcessManifestDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlString;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Binds the document root, whose content is the ProcessManifest element. The casts in each
 * accessor rely on the store building child objects of the types that the schema type system maps
 * to each element name. If that mapping changed, the casts would fail at run time.
 */
public class ProcessManifestDocumentImpl extends XmlComplexContentImpl implements ProcessManifestDocument
{
    

    /**
     * Passes the governing schema type to the base class, which uses it when the store creates,
     * types and validates this node's children.
     */
    public ProcessManifestDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified name of the root's child element, placed in the manifest namespace. The attribute
     * names declared in the nested types use an empty namespace instead and are matched
     * unqualified.
     */
    private static final QName PROCESSMANIFEST$0 = 
        new QName("http://www.bea.com/wli/management/processmanifest", "ProcessManifest");
    
    
    /**
     * Gets the "ProcessManifest" element
     */
    public ProcessManifestDocument.ProcessManifest getProcessManifest(
        )
    {
        // Locking the shared monitor keeps this lookup consistent with writers on other threads
        // that touch the same tree. Every accessor in this file takes the same lock before going
        // to the store.
        synchronized (monitor())
        {
            // Throws if this object has been disconnected from its tree, for example after its
            // element was removed. A stale handle then fails here instead of reading detached
            // data.
            check_orphaned();
            ProcessManifestDocument.ProcessManifest target = null;
            // Index 0 asks for the first ProcessManifest child. The store returns null rather than
            // throwing when there is none.
            target = (ProcessManifestDocument.ProcessManifest)get_store().find_element_user(PROCESSMANIFEST$0, 0);
            // A document without a ProcessManifest yields null, so callers must check the result
            // before navigating further.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ProcessManifest" element
     */
    public void setProcessManifest(
        ProcessManifestDocument.ProcessManifest processManifest)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProcessManifestDocument.ProcessManifest target = null;
            // Reuses the existing first element when there is one, so repeated calls overwrite it
            // instead of adding siblings. Only an empty document gets a new element appended.
            target = (ProcessManifestDocument.ProcessManifest)get_store().find_element_user(PROCESSMANIFEST$0, 0);
            if (target == null)
            {
                target = (ProcessManifestDocument.ProcessManifest)get_store().
                    add_element_user(PROCESSMANIFEST$0);
            }
            // set copies the argument's content into the node owned by this tree. The argument
            // itself is not attached, so later edits to it do not appear here.
            target.set(processManifest);
        }
    }
    
    /**
     * Appends and returns a new empty "ProcessManifest" element
     */
    public ProcessManifestDocument.ProcessManifest addNewProcessManifest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProcessManifestDocument.ProcessManifest target = null;
            // Appends unconditionally. If a ProcessManifest already exists, a second one is added
            // after it, and getProcessManifest still returns the first one at index 0.
            target = (ProcessManifestDocument.ProcessManifest)get_store().add_element_user(PROCESSMANIFEST$0);
            return target;
        }
    }
    /**
     * An XML ProcessManifest(@http://www.bea.com/wli/management/processmanifest).
     *
     * This is a complex type.
     */
    public static class ProcessManifestImpl extends XmlComplexContentImpl implements ProcessManifestDocument.ProcessManifest
    {
        
        
        /**
         * Holds the repeated project children. The array-style methods below address them by
         * zero-based position among children named project only.
         */
        public ProcessManifestImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the repeated project child, qualified with the manifest namespace like every
         * element name in this file.
         */
        private static final QName PROJECT$0 = 
            new QName("http://www.bea.com/wli/management/processmanifest", "project");
        
        
        /**
         * Gets array of all "project" elements
         */
        public ProcessManifestDocument.ProcessManifest.Project[] getProjectArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                List targetList = new ArrayList();
                // Collects every project child into the list in document order. Each entry is the
                // live child object, not a copy, so edits through it change the tree.
                get_store().find_all_element_users(PROJECT$0, targetList);
                // Sizing the typed array to the list lets toArray fill it in place. The array is a
                // snapshot: adding or removing projects later does not change its length. With no
                // projects the result is an empty array, not null.
                ProcessManifestDocument.ProcessManifest.Project[] result = new ProcessManifestDocument.ProcessManifest.Project[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "project" element
         */
        public ProcessManifestDocument.ProcessManifest.Project getProjectArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProcessManifestDocument.ProcessManifest.Project target = null;
                // find_element_user returns null when no project sits at that index, and the check
                // below turns that into IndexOutOfBoundsException. With two projects, index 1
                // returns the second project and index 2 throws.
                target = (ProcessManifestDocument.ProcessManifest.Project)get_store().find_element_user(PROJECT$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "project" element
         */
        public int sizeOfProjectArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only children named project. The valid indices for the indexed methods
                // therefore run from 0 to this value minus 1.
                return get_store().count_elements(PROJECT$0);
            }
        }
        
        /**
         * Sets array of all "project" element
         */
        public void setProjectArray(ProcessManifestDocument.ProcessManifest.Project[] projectArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper reshapes the project children to match the array. Afterwards
                // their number equals the array length, and each position holds the content of the
                // matching entry in order.
                arraySetterHelper(projectArray, PROJECT$0);
            }
        }
        
        /**
         * Sets ith "project" element
         */
        public void setProjectArray(int i, ProcessManifestDocument.ProcessManifest.Project project)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProcessManifestDocument.ProcessManifest.Project target = null;
                // Unlike the single-element setters, this lookup never creates a child. An index
                // without an existing project throws, so insertNewProject or addNewProject must be
                // used to grow the list.
                target = (ProcessManifestDocument.ProcessManifest.Project)get_store().find_element_user(PROJECT$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the argument's content over the existing project at position i. The child
                // keeps its place among its siblings.
                target.set(project);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "project" element
         */
        public ProcessManifestDocument.ProcessManifest.Project insertNewProject(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProcessManifestDocument.ProcessManifest.Project target = null;
                // Inserts at position i and shifts later children up by one. With projects at 0, 1
                // and 2, inserting at 1 puts the new empty project at 1 and moves the old ones at
                // 1 and 2 to positions 2 and 3.
                target = (ProcessManifestDocument.ProcessManifest.Project)get_store().insert_element_user(PROJECT$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "project" element
         */
        public ProcessManifestDocument.ProcessManifest.Project addNewProject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProcessManifestDocument.ProcessManifest.Project target = null;
                // Appends after the last project. After the call, the new element's index is
                // sizeOfProjectArray minus 1, and it starts with no attributes or children.
                target = (ProcessManifestDocument.ProcessManifest.Project)get_store().add_element_user(PROJECT$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "project" element
         */
        public void removeProject(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later project children move down one position, so indices taken before this call
                // are off by one for every project after i. A handle to the removed project
                // becomes disconnected, and its accessors then fail in check_orphaned.
                get_store().remove_element(PROJECT$0, i);
            }
        }
        /**
         * An XML project(@http://www.bea.com/wli/management/processmanifest).
         *
         * This is a complex type.
         */
        public static class ProjectImpl extends XmlComplexContentImpl implements ProcessManifestDocument.ProcessManifest.Project
        {
            
            
            /**
             * Holds a project's two child containers and its name attribute. The containers are
             * single-valued elements looked up at index 0.
             */
            public ProjectImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Element names for the two child containers of a project. Both sit in the manifest
             * namespace, which is what ties them to this project's schema.
             */
            private static final QName PROCESSDEFINITIONS$0 = 
                new QName("http://www.bea.com/wli/management/processmanifest", "ProcessDefinitions");
            private static final QName DYNAMICCONTROLS$2 = 
                new QName("http://www.bea.com/wli/management/processmanifest", "DynamicControls");
            /**
             * The project name is an attribute with an empty namespace URI, so it is matched
             * unqualified on the project element.
             */
            private static final QName NAME$4 = 
                new QName("", "name");
            
            
            /**
             * Gets the "ProcessDefinitions" element
             */
            public ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions getProcessDefinitions()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions target = null;
                    // Returns the first ProcessDefinitions child, or null when the project has
                    // none. No isSet method exists for this element, so a null check is how
                    // callers test for its presence.
                    target = (ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions)get_store().find_element_user(PROCESSDEFINITIONS$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "ProcessDefinitions" element
             */
            public void setProcessDefinitions(ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions processDefinitions)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions target = null;
                    // Find-or-create keeps a single ProcessDefinitions child. An existing one is
                    // overwritten by copying the argument into it; otherwise one is appended
                    // first.
                    target = (ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions)get_store().find_element_user(PROCESSDEFINITIONS$0, 0);
                    if (target == null)
                    {
                        target = (ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions)get_store().add_element_user(PROCESSDEFINITIONS$0);
                    }
                    target.set(processDefinitions);
                }
            }
            
            /**
             * Appends and returns a new empty "ProcessDefinitions" element
             */
            public ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions addNewProcessDefinitions()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions target = null;
                    // Always appends, even when a ProcessDefinitions child already exists.
                    // getProcessDefinitions stays pointed at the earlier one at index 0.
                    target = (ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions)get_store().add_element_user(PROCESSDEFINITIONS$0);
                    return target;
                }
            }
            
            /**
             * Gets the "DynamicControls" element
             */
            public ProcessManifestDocument.ProcessManifest.Project.DynamicControls getDynamicControls()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ProcessManifestDocument.ProcessManifest.Project.DynamicControls target = null;
                    // Reads the first DynamicControls child. The element is optional here, so null
                    // is an ordinary result.
                    target = (ProcessManifestDocument.ProcessManifest.Project.DynamicControls)get_store().find_element_user(DYNAMICCONTROLS$2, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "DynamicControls" element
             */
            public boolean isSetDynamicControls()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Presence is decided by counting DynamicControls children, so any count above
                    // zero reads as set. This agrees with getDynamicControls returning non-null.
                    return get_store().count_elements(DYNAMICCONTROLS$2) != 0;
                }
            }
            
            /**
             * Sets the "DynamicControls" element
             */
            public void setDynamicControls(ProcessManifestDocument.ProcessManifest.Project.DynamicControls dynamicControls)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ProcessManifestDocument.ProcessManifest.Project.DynamicControls target = null;
                    target = (ProcessManifestDocument.ProcessManifest.Project.DynamicControls)get_store().find_element_user(DYNAMICCONTROLS$2, 0);
                    if (target == null)
                    {
                        // Creates the DynamicControls child only if it is missing, so a project
                        // never gains a second one through this setter.
                        target = (ProcessManifestDocument.ProcessManifest.Project.DynamicControls)get_store().add_element_user(DYNAMICCONTROLS$2);
                    }
                    target.set(dynamicControls);
                }
            }
            
            /**
             * Appends and returns a new empty "DynamicControls" element
             */
            public ProcessManifestDocument.ProcessManifest.Project.DynamicControls addNewDynamicControls()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ProcessManifestDocument.ProcessManifest.Project.DynamicControls target = null;
                    // Appends a fresh DynamicControls even when one is present. Only the first
                    // remains reachable through getDynamicControls and setDynamicControls.
                    target = (ProcessManifestDocument.ProcessManifest.Project.DynamicControls)get_store().add_element_user(DYNAMICCONTROLS$2);
                    return target;
                }
            }
            
            /**
             * Unsets the "DynamicControls" element
             */
            public void unsetDynamicControls()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes only the first DynamicControls child, the one the getter and setter
                    // address. If there was just one, isSetDynamicControls returns false
                    // afterwards.
                    get_store().remove_element(DYNAMICCONTROLS$2, 0);
                }
            }
            
            /**
             * Gets the "name" attribute
             */
            public java.lang.String getName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Attributes are looked up by name alone, with no index, because XML allows an
                    // element at most one attribute of a given name.
                    target = (SimpleValue)get_store().find_attribute_user(NAME$4);
                    if (target == null)
                    {
                        // A null result means the name attribute is missing on this project.
                        return null;
                    }
                    // getStringValue returns the attribute's text as a Java string. The xget form
                    // below returns the typed node instead, for callers that need schema type
                    // access.
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "name" attribute
             */
            public XmlString xgetName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Returns the live XmlString attribute node, or null when the attribute is
                    // absent. Unlike getName, it performs no conversion.
                    target = (XmlString)get_store().find_attribute_user(NAME$4);
                    return target;
                }
            }
            
            /**
             * Sets the "name" attribute
             */
            public void setName(java.lang.String name)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(NAME$4);
                    if (target == null)
                    {
                        // The attribute is created only when missing, so setting the name twice
                        // replaces the value instead of duplicating the attribute.
                        target = (SimpleValue)get_store().add_attribute_user(NAME$4);
                    }
                    target.setStringValue(name);
                }
            }
            
            /**
             * Sets (as xml) the "name" attribute
             */
            public void xsetName(XmlString name)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_attribute_user(NAME$4);
                    if (target == null)
                    {
                        target = (XmlString)get_store().add_attribute_user(NAME$4);
                    }
                    // Copies the given XmlString's value into this element's own attribute node.
                    // The argument stays outside the tree.
                    target.set(name);
                }
            }
            /**
             * An XML ProcessDefinitions(@http://www.bea.com/wli/management/processmanifest).
             *
             * This is a complex type.
             */
            public static class ProcessDefinitionsImpl extends XmlComplexContentImpl implements ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions
            {
                
                
                /**
                 * Wraps the list of Process entries for one project. Its array methods follow the
                 * same index and snapshot rules as the project list.
                 */
                public ProcessDefinitionsImpl(SchemaType sType)
                {
                    super(sType);
                }
                
                /**
                 * Process entries are elements in the manifest namespace, while their own fields
                 * are unqualified attributes.
                 */
                private static final QName PROCESS$0 = 
                    new QName("http://www.bea.com/wli/management/processmanifest", "Process");
                
                
                /**
                 * Gets array of all "Process" elements
                 */
                public ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process[] getProcessArray()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        List targetList = new ArrayList();
                        // Fills the list with every Process child in document order. The array
                        // built next is a fresh snapshot, but its entries are live nodes.
                        get_store().find_all_element_users(PROCESS$0, targetList);
                        ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process[] result = new ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process[targetList.size()];
                        targetList.toArray(result);
                        return result;
                    }
                }
                
                /**
                 * Gets ith "Process" element
                 */
                public ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process getProcessArray(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process target = null;
                        // A position past the last Process yields null from the store, which
                        // surfaces as IndexOutOfBoundsException. With three processes, index 3
                        // throws.
                        target = (ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process)get_store().find_element_user(PROCESS$0, i);
                        if (target == null)
                        {
                            throw new IndexOutOfBoundsException();
                        }
                        return target;
                    }
                }
                
                /**
                 * Returns number of "Process" element
                 */
                public int sizeOfProcessArray()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Returns the Process count, which is the exclusive upper bound for
                        // getProcessArray, setProcessArray and removeProcess indices.
                        return get_store().count_elements(PROCESS$0);
                    }
                }
                
                /**
                 * Sets array of all "Process" element
                 */
                public void setProcessArray(ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process[] processArray)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // After this call, the number of Process children equals the array length,
                        // with each child holding the content of the matching array entry.
                        arraySetterHelper(processArray, PROCESS$0);
                    }
                }
                
                /**
                 * Sets ith "Process" element
                 */
                public void setProcessArray(int i, ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process process)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process target = null;
                        // Only replaces an existing Process. A missing index throws instead of
                        // appending.
                        target = (ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process)get_store().find_element_user(PROCESS$0, i);
                        if (target == null)
                        {
                            throw new IndexOutOfBoundsException();
                        }
                        target.set(process);
                    }
                }
                
                /**
                 * Inserts and returns a new empty value (as xml) as the ith "Process" element
                 */
                public ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process insertNewProcess(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process target = null;
                        // The new empty Process takes index i, and those previously at i or beyond
                        // move up one. For example, inserting at 0 into a list of two makes the
                        // old entries 1 and 2.
                        target = (ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process)get_store().insert_element_user(PROCESS$0, i);
                        return target;
                    }
                }
                
                /**
                 * Appends and returns a new empty value (as xml) as the last "Process" element
                 */
                public ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process addNewProcess()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process target = null;
                        // The new Process becomes the last entry and carries none of the four
                        // attributes until they are set.
                        target = (ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process)get_store().add_element_user(PROCESS$0);
                        return target;
                    }
                }
                
                /**
                 * Removes the ith "Process" element
                 */
                public void removeProcess(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Entries after i shift down by one. Any handle to the removed Process is
                        // disconnected and fails its next access.
                        get_store().remove_element(PROCESS$0, i);
                    }
                }
                /**
                 * An XML Process(@http://www.bea.com/wli/management/processmanifest).
                 *
                 * This is a complex type.
                 */
                public static class ProcessImpl extends XmlComplexContentImpl implements ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process
                {
                    
                    
                    /**
                     * A Process carries four unqualified attributes and no child elements. Each
                     * attribute has a plain getter and setter, plus xget and xset forms that work
                     * on the typed XML node.
                     */
                    public ProcessImpl(SchemaType sType)
                    {
                        super(sType);
                    }
                    
                    private static final QName URI$0 = 
                        new QName("", "URI");
                    /**
                     * SVUID is read and written as a long, and stateless as a boolean. URI and
                     * ejbModuleName are plain strings.
                     */
                    private static final QName SVUID$2 = 
                        new QName("", "SVUID");
                    private static final QName STATELESS$4 = 
                        new QName("", "stateless");
                    private static final QName EJBMODULENAME$6 = 
                        new QName("", "ejbModuleName");
                    
                    
                    /**
                     * Gets the "URI" attribute
                     */
                    public java.lang.String getURI()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            // Looks up the URI attribute. When it is missing, null is returned
                            // instead of calling getStringValue.
                            target = (SimpleValue)get_store().find_attribute_user(URI$0);
                            if (target == null)
                            {
                                return null;
                            }
                            return target.getStringValue();
                        }
                    }
                    
                    /**
                     * Gets (as xml) the "URI" attribute
                     */
                    public XmlString xgetURI()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            XmlString target = null;
                            target = (XmlString)get_store().find_attribute_user(URI$0);
                            // Returns the URI node as XmlString without conversion, or null when
                            // it is absent.
                            return target;
                        }
                    }
                    
                    /**
                     * Sets the "URI" attribute
                     */
                    public void setURI(java.lang.String uri)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            target = (SimpleValue)get_store().find_attribute_user(URI$0);
                            if (target == null)
                            {
                                // Adds the URI attribute on first use. Later calls overwrite its
                                // text in place.
                                target = (SimpleValue)get_store().add_attribute_user(URI$0);
                            }
                            target.setStringValue(uri);
                        }
                    }
                    
                    /**
                     * Sets (as xml) the "URI" attribute
                     */
                    public void xsetURI(XmlString uri)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            XmlString target = null;
                            target = (XmlString)get_store().find_attribute_user(URI$0);
                            if (target == null)
                            {
                                // The xset form follows the same find-or-create order, then copies
                                // the typed value rather than a Java string.
                                target = (XmlString)get_store().add_attribute_user(URI$0);
                            }
                            target.set(uri);
                        }
                    }
                    
                    /**
                     * Gets the "SVUID" attribute
                     */
                    public long getSVUID()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            // When SVUID is absent, this getter falls back to a default instead of
                            // failing.
                            target = (SimpleValue)get_store().find_attribute_user(SVUID$2);
                            if (target == null)
                            {
                                // A missing SVUID reads as 0L, the same as an explicit zero. Only
                                // xgetSVUID, which returns null when the attribute is absent,
                                // tells the two apart.
                                return 0L;
                            }
                            return target.getLongValue();
                        }
                    }
                    
                    /**
                     * Gets (as xml) the "SVUID" attribute
                     */
                    public XmlLong xgetSVUID()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            XmlLong target = null;
                            // Returns the typed SVUID node or null. No isSet method exists for
                            // this attribute, so this null check is how callers test for its
                            // presence.
                            target = (XmlLong)get_store().find_attribute_user(SVUID$2);
                            return target;
                        }
                    }
                    
                    /**
                     * Sets the "SVUID" attribute
                     */
                    public void setSVUID(long svuid)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            target = (SimpleValue)get_store().find_attribute_user(SVUID$2);
                            if (target == null)
                            {
                                target = (SimpleValue)get_store().add_attribute_user(SVUID$2);
                            }
                            // setLongValue stores the number as the attribute's text. Any long in
                            // the full range, for example -1 or Long.MAX_VALUE, can be written.
                            target.setLongValue(svuid);
                        }
                    }
                    
                    /**
                     * Sets (as xml) the "SVUID" attribute
                     */
                    public void xsetSVUID(XmlLong svuid)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            XmlLong target = null;
                            target = (XmlLong)get_store().find_attribute_user(SVUID$2);
                            if (target == null)
                            {
                                target = (XmlLong)get_store().add_attribute_user(SVUID$2);
                            }
                            // Copies the value of the given XmlLong into this Process's SVUID
                            // attribute, creating the attribute first if needed.
                            target.set(svuid);
                        }
                    }
                    
                    /**
                     * Gets the "stateless" attribute
                     */
                    public boolean getStateless()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            target = (SimpleValue)get_store().find_attribute_user(STATELESS$4);
                            if (target == null)
                            {
                                // An absent stateless attribute reads as false, identical to an
                                // explicit false. A null from xgetStateless is the only way to see
                                // the difference.
                                return false;
                            }
                            // getBooleanValue reads the value as an XML Schema boolean. Both the
                            // literal true and the literal 1 give true, and false and 0 give
                            // false.
                            return target.getBooleanValue();
                        }
                    }
                    
                    /**
                     * Gets (as xml) the "stateless" attribute
                     */
                    public XmlBoolean xgetStateless()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            XmlBoolean target = null;
                            target = (XmlBoolean)get_store().find_attribute_user(STATELESS$4);
                            return target;
                        }
                    }
                    
                    /**
                     * Sets the "stateless" attribute
                     */
                    public void setStateless(boolean stateless)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            target = (SimpleValue)get_store().find_attribute_user(STATELESS$4);
                            if (target == null)
                            {
                                target = (SimpleValue)get_store().add_attribute_user(STATELESS$4);
                            }
                            // Creates the attribute on first use, so any call leaves stateless
                            // present, even setStateless(false). After that call, xgetStateless no
                            // longer returns null.
                            target.setBooleanValue(stateless);
                        }
                    }
                    
                    /**
                     * Sets (as xml) the "stateless" attribute
                     */
                    public void xsetStateless(XmlBoolean stateless)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            XmlBoolean target = null;
                            target = (XmlBoolean)get_store().find_attribute_user(STATELESS$4);
                            if (target == null)
                            {
                                target = (XmlBoolean)get_store().add_attribute_user(STATELESS$4);
                            }
                            // Copies the typed boolean in, keeping the same find-or-create order
                            // as setStateless.
                            target.set(stateless);
                        }
                    }
                    
                    /**
                     * Gets the "ejbModuleName" attribute
                     */
                    public java.lang.String getEjbModuleName()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            target = (SimpleValue)get_store().find_attribute_user(EJBMODULENAME$6);
                            if (target == null)
                            {
                                // A missing ejbModuleName reads as null. Unlike SVUID and
                                // stateless, this attribute has isSet and unset methods.
                                return null;
                            }
                            return target.getStringValue();
                        }
                    }
                    
                    /**
                     * Gets (as xml) the "ejbModuleName" attribute
                     */
                    public XmlString xgetEjbModuleName()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            XmlString target = null;
                            // Returns the ejbModuleName node as XmlString, or null when the
                            // attribute is not present.
                            target = (XmlString)get_store().find_attribute_user(EJBMODULENAME$6);
                            return target;
                        }
                    }
                    
                    /**
                     * True if has "ejbModuleName" attribute
                     */
                    public boolean isSetEjbModuleName()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            // Presence is decided by whether the attribute node exists, whatever
                            // its text. This matches getEjbModuleName returning non-null.
                            return get_store().find_attribute_user(EJBMODULENAME$6) != null;
                        }
                    }
                    
                    /**
                     * Sets the "ejbModuleName" attribute
                     */
                    public void setEjbModuleName(java.lang.String ejbModuleName)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            target = (SimpleValue)get_store().find_attribute_user(EJBMODULENAME$6);
                            if (target == null)
                            {
                                // Adding the attribute only when it is absent keeps exactly one
                                // ejbModuleName on the element.
                                target = (SimpleValue)get_store().add_attribute_user(EJBMODULENAME$6);
                            }
                            target.setStringValue(ejbModuleName);
                        }
                    }
                    
                    /**
                     * Sets (as xml) the "ejbModuleName" attribute
                     */
                    public void xsetEjbModuleName(XmlString ejbModuleName)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            XmlString target = null;
                            target = (XmlString)get_store().find_attribute_user(EJBMODULENAME$6);
                            if (target == null)
                            {
                                // Creates the attribute if needed, then copies the XmlString's
                                // value into it.
                                target = (XmlString)get_store().add_attribute_user(EJBMODULENAME$6);
                            }
                            target.set(ejbModuleName);
                        }
                    }
                    
                    /**
                     * Unsets the "ejbModuleName" attribute
                     */
                    public void unsetEjbModuleName()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            // Removes the ejbModuleName attribute from this Process. Afterwards,
                            // getEjbModuleName returns null and isSetEjbModuleName returns false.
                            get_store().remove_attribute(EJBMODULENAME$6);
                        }
                    }
                }
            }
            /**
             * An XML DynamicControls(@http://www.bea.com/wli/management/processmanifest).
             *
             * This is a complex type.
             */
            public static class DynamicControlsImpl extends XmlComplexContentImpl implements ProcessManifestDocument.ProcessManifest.Project.DynamicControls
            {
                
                
                /**
                 * Wraps the repeated Control entries of one project. Index handling matches the
                 * project and Process lists.
                 */
                public DynamicControlsImpl(SchemaType sType)
                {
                    super(sType);
                }
                
                /**
                 * Control entries are elements in the manifest namespace, and each holds its data
                 * only in unqualified attributes.
                 */
                private static final QName CONTROL$0 = 
                    new QName("http://www.bea.com/wli/management/processmanifest", "Control");
                
                
                /**
                 * Gets array of all "Control" elements
                 */
                public ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control[] getControlArray()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        List targetList = new ArrayList();
                        // Gathers all Control children into the list in document order. The array
                        // built from it has that exact size and is empty when there are none.
                        get_store().find_all_element_users(CONTROL$0, targetList);
                        ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control[] result = new ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control[targetList.size()];
                        targetList.toArray(result);
                        return result;
                    }
                }
                
                /**
                 * Gets ith "Control" element
                 */
                public ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control getControlArray(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control target = null;
                        target = (ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control)get_store().find_element_user(CONTROL$0, i);
                        // No Control at position i produces IndexOutOfBoundsException rather than
                        // null. With one control, only index 0 succeeds.
                        if (target == null)
                        {
                            throw new IndexOutOfBoundsException();
                        }
                        return target;
                    }
                }
                
                /**
                 * Returns number of "Control" element
                 */
                public int sizeOfControlArray()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Gives the Control count, so valid indices run from 0 to this count minus
                        // 1.
                        return get_store().count_elements(CONTROL$0);
                    }
                }
                
                /**
                 * Sets array of all "Control" element
                 */
                public void setControlArray(ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control[] controlArray)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Replaces the whole Control list, so afterwards its length equals the
                        // array length, entry by entry in order.
                        arraySetterHelper(controlArray, CONTROL$0);
                    }
                }
                
                /**
                 * Sets ith "Control" element
                 */
                public void setControlArray(int i, ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control control)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control target = null;
                        // An index without an existing Control throws here. This setter does not
                        // extend the list.
                        target = (ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control)get_store().find_element_user(CONTROL$0, i);
                        if (target == null)
                        {
                            throw new IndexOutOfBoundsException();
                        }
                        target.set(control);
                    }
                }
                
                /**
                 * Inserts and returns a new empty value (as xml) as the ith "Control" element
                 */
                public ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control insertNewControl(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control target = null;
                        // Places an empty Control at index i and pushes the existing Control at i
                        // and all after it up by one.
                        target = (ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control)get_store().insert_element_user(CONTROL$0, i);
                        return target;
                    }
                }
                
                /**
                 * Appends and returns a new empty value (as xml) as the last "Control" element
                 */
                public ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control addNewControl()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control target = null;
                        // Adds an empty Control after the last one. Its index then equals the
                        // previous sizeOfControlArray.
                        target = (ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control)get_store().add_element_user(CONTROL$0);
                        return target;
                    }
                }
                
                /**
                 * Removes the ith "Control" element
                 */
                public void removeControl(int i)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Later Control entries shift down one place, and the removed node's
                        // handle becomes disconnected.
                        get_store().remove_element(CONTROL$0, i);
                    }
                }
                /**
                 * An XML Control(@http://www.bea.com/wli/management/processmanifest).
                 *
                 * This is a complex type.
                 */
                public static class ControlImpl extends XmlComplexContentImpl implements ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control
                {
                    
                    
                    /**
                     * A Control carries three string attributes and no children. None of them has
                     * isSet or unset methods, so absence shows only as null from the getters.
                     */
                    public ControlImpl(SchemaType sType)
                    {
                        super(sType);
                    }
                    
                    /**
                     * Attribute names use underscores in the XML, while the accessors use camel
                     * case: getContextPath reads context_path and getClassName reads class_name.
                     */
                    private static final QName CONTEXTPATH$0 = 
                        new QName("", "context_path");
                    private static final QName CLASSNAME$2 = 
                        new QName("", "class_name");
                    private static final QName TYPE$4 = 
                        new QName("", "type");
                    
                    
                    /**
                     * Gets the "context_path" attribute
                     */
                    public java.lang.String getContextPath()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            // Looks up context_path by name. The null branch below covers a
                            // Control that lacks it.
                            target = (SimpleValue)get_store().find_attribute_user(CONTEXTPATH$0);
                            if (target == null)
                            {
                                return null;
                            }
                            return target.getStringValue();
                        }
                    }
                    
                    /**
                     * Gets (as xml) the "context_path" attribute
                     */
                    public XmlString xgetContextPath()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            XmlString target = null;
                            // Returns the typed context_path node, or null, without converting it
                            // to a string.
                            target = (XmlString)get_store().find_attribute_user(CONTEXTPATH$0);
                            return target;
                        }
                    }
                    
                    /**
                     * Sets the "context_path" attribute
                     */
                    public void setContextPath(java.lang.String contextPath)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            target = (SimpleValue)get_store().find_attribute_user(CONTEXTPATH$0);
                            if (target == null)
                            {
                                // Creates context_path the first time it is set, so later calls
                                // only overwrite its text.
                                target = (SimpleValue)get_store().add_attribute_user(CONTEXTPATH$0);
                            }
                            target.setStringValue(contextPath);
                        }
                    }
                    
                    /**
                     * Sets (as xml) the "context_path" attribute
                     */
                    public void xsetContextPath(XmlString contextPath)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            XmlString target = null;
                            target = (XmlString)get_store().find_attribute_user(CONTEXTPATH$0);
                            if (target == null)
                            {
                                // The typed setter follows the same find-or-create order, then
                                // copies the XmlString's value into the attribute.
                                target = (XmlString)get_store().add_attribute_user(CONTEXTPATH$0);
                            }
                            target.set(contextPath);
                        }
                    }
                    
                    /**
                     * Gets the "class_name" attribute
                     */
                    public java.lang.String getClassName()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            // Reads class_name. When it is missing, null is returned without
                            // touching getStringValue.
                            target = (SimpleValue)get_store().find_attribute_user(CLASSNAME$2);
                            if (target == null)
                            {
                                return null;
                            }
                            return target.getStringValue();
                        }
                    }
                    
                    /**
                     * Gets (as xml) the "class_name" attribute
                     */
                    public XmlString xgetClassName()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            XmlString target = null;
                            // Returns the class_name node itself, or null when it is absent.
                            target = (XmlString)get_store().find_attribute_user(CLASSNAME$2);
                            return target;
                        }
                    }
                    
                    /**
                     * Sets the "class_name" attribute
                     */
                    public void setClassName(java.lang.String className)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            target = (SimpleValue)get_store().find_attribute_user(CLASSNAME$2);
                            if (target == null)
                            {
                                // Adds class_name only when absent, keeping a single such
                                // attribute on the Control.
                                target = (SimpleValue)get_store().add_attribute_user(CLASSNAME$2);
                            }
                            target.setStringValue(className);
                        }
                    }
                    
                    /**
                     * Sets (as xml) the "class_name" attribute
                     */
                    public void xsetClassName(XmlString className)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            XmlString target = null;
                            target = (XmlString)get_store().find_attribute_user(CLASSNAME$2);
                            if (target == null)
                            {
                                // Ensures class_name exists, then copies the given typed value
                                // into it.
                                target = (XmlString)get_store().add_attribute_user(CLASSNAME$2);
                            }
                            target.set(className);
                        }
                    }
                    
                    /**
                     * Gets the "type" attribute
                     */
                    public java.lang.String getType()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            // Reads the type attribute of this Control. A missing attribute gives
                            // null.
                            target = (SimpleValue)get_store().find_attribute_user(TYPE$4);
                            if (target == null)
                            {
                                return null;
                            }
                            return target.getStringValue();
                        }
                    }
                    
                    /**
                     * Gets (as xml) the "type" attribute
                     */
                    public XmlString xgetType()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            XmlString target = null;
                            // Returns the type attribute as a live XmlString node, or null when
                            // absent.
                            target = (XmlString)get_store().find_attribute_user(TYPE$4);
                            return target;
                        }
                    }
                    
                    /**
                     * Sets the "type" attribute
                     */
                    public void setType(java.lang.String type)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            target = (SimpleValue)get_store().find_attribute_user(TYPE$4);
                            if (target == null)
                            {
                                // Creates type on first use. Later calls replace its text in
                                // place.
                                target = (SimpleValue)get_store().add_attribute_user(TYPE$4);
                            }
                            target.setStringValue(type);
                        }
                    }
                    
                    /**
                     * Sets (as xml) the "type" attribute
                     */
                    public void xsetType(XmlString type)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            XmlString target = null;
                            target = (XmlString)get_store().find_attribute_user(TYPE$4);
                            if (target == null)
                            {
                                target = (XmlString)get_store().add_attribute_user(TYPE$4);
                            }
                            // Copies the XmlString's value into the type attribute after making
                            // sure the attribute exists.
                            target.set(type);
                        }
                    }
                }
            }
        }
    }
}
