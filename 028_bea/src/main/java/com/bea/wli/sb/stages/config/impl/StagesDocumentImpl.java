/*
 * An XML document type.
 * Localname: stages
 * Namespace: http://www.bea.com/wli/sb/stages/config
 * Java type: com.bea.wli.sb.stages.config.StagesDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.stages.config.impl;
/**
 * A document containing one stages(@http://www.bea.com/wli/sb/stages/config) element.
 *
 * This is a complex type.
 */
public class StagesDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.stages.config.StagesDocument
{
    /**
     * Fixed serialization version, so instances stay stream-compatible as long as the fields do
     * not change.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is passed to the superclass, which uses it to validate and type the content
     * held in the backing store.
     */
    public StagesDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used as the key for every store lookup, insert and removal of the root child
     * in this class.
     */
    private static final javax.xml.namespace.QName STAGES$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/config", "stages");
    
    
    /**
     * Gets the "stages" element
     */
    public com.bea.wli.sb.stages.config.StagesDocument.Stages getStages()
    {
        // Locks on the shared store monitor, so the lookup cannot interleave with another thread
        // changing the tree.
        synchronized (monitor())
        {
            // Stops the call when this object is no longer attached to its store, before any read.
            check_orphaned();
            com.bea.wli.sb.stages.config.StagesDocument.Stages target = null;
            // Index 0 asks for the first matching child; the store gives null when there is none,
            // and that null is passed on to the caller.
            target = (com.bea.wli.sb.stages.config.StagesDocument.Stages)get_store().find_element_user(STAGES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "stages" element
     */
    public void setStages(com.bea.wli.sb.stages.config.StagesDocument.Stages stages)
    {
        // The singleton helper does its own locking, so no synchronized block is needed here; it
        // replaces the existing child or creates one.
        generatedSetterHelperImpl(stages, STAGES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "stages" element
     */
    public com.bea.wli.sb.stages.config.StagesDocument.Stages addNewStages()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.StagesDocument.Stages target = null;
            // Always appends a fresh empty child, even if one is already present, and returns the
            // live store-backed object for filling in.
            target = (com.bea.wli.sb.stages.config.StagesDocument.Stages)get_store().add_element_user(STAGES$0);
            return target;
        }
    }
    /**
     * An XML stages(@http://www.bea.com/wli/sb/stages/config).
     *
     * This is a complex type.
     */
    public static class StagesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.stages.config.StagesDocument.Stages
    {
        private static final long serialVersionUID = 1L;
        
        public StagesImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name shared by every indexed lookup, count, insert and removal of the repeated child
         * below.
         */
        private static final javax.xml.namespace.QName STAGE$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/config", "stage");
        
        
        /**
         * Gets array of all "stage" elements
         */
        public com.bea.wli.sb.stages.config.StageRegistrationType[] getStageArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Fills the list with every matching child in document order.
                get_store().find_all_element_users(STAGE$0, targetList);
                // The array is sized from the list, so with no children the result is an empty
                // array, never null.
                com.bea.wli.sb.stages.config.StageRegistrationType[] result = new com.bea.wli.sb.stages.config.StageRegistrationType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "stage" element
         */
        public com.bea.wli.sb.stages.config.StageRegistrationType getStageArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.stages.config.StageRegistrationType target = null;
                // The store returns null for an index with no element, e.g. i = 2 when only two
                // exist.
                target = (com.bea.wli.sb.stages.config.StageRegistrationType)get_store().find_element_user(STAGE$0, i);
                if (target == null)
                {
                    // That null is turned into an exception here, so callers never receive null
                    // from this getter.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "stage" element
         */
        public int sizeOfStageArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts matching children directly in the store without building an array, so it
                // is cheaper than taking the length of the full array.
                return get_store().count_elements(STAGE$0);
            }
        }
        
        /**
         * Sets array of all "stage" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setStageArray(com.bea.wli.sb.stages.config.StageRegistrationType[] stageArray)
        {
            // This check runs outside any lock, and the helper then replaces all matching children
            // with the given array.
            check_orphaned();
            arraySetterHelper(stageArray, STAGE$0);
        }
        
        /**
         * Sets ith "stage" element
         */
        public void setStageArray(int i, com.bea.wli.sb.stages.config.StageRegistrationType stage)
        {
            // The array-item kind writes over the child already at position i rather than
            // appending a new one.
            generatedSetterHelperImpl(stage, STAGE$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "stage" element
         */
        public com.bea.wli.sb.stages.config.StageRegistrationType insertNewStage(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.stages.config.StageRegistrationType target = null;
                // The new child goes in at position i, and the former ith and later children shift
                // up one index; i = 0 makes it the first.
                target = (com.bea.wli.sb.stages.config.StageRegistrationType)get_store().insert_element_user(STAGE$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "stage" element
         */
        public com.bea.wli.sb.stages.config.StageRegistrationType addNewStage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.stages.config.StageRegistrationType target = null;
                target = (com.bea.wli.sb.stages.config.StageRegistrationType)get_store().add_element_user(STAGE$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "stage" element
         */
        public void removeStage(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later children shift down one index, so cached indexes held by callers go stale
                // after this call.
                get_store().remove_element(STAGE$0, i);
            }
        }
    }
}
