/*
 * Models the ifThenElse element of the transform config namespace as XMLBeans objects backed by a
 * shared XML store. The outer document type holds the ifThenElse root; IfThenElseImpl holds an
 * ordered list of case children and an optional default action sequence; CaseImpl holds one
 * condition and one actions child. Every accessor locks on monitor(), calls check_orphaned(), and
 * then reads or edits children through get_store() by qualified name and index. A tree can be
 * built top down: addNewIfThenElse, then addNewCase with addNewCondition and addNewActions on each
 * case, then addNewDefault if wanted.
 */
package com.bea.wli.sb.stages.transform.config.impl;

import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.config.ConditionExprType;
import com.bea.wli.sb.stages.config.impl.BaseActionTypeImpl;
import com.bea.wli.sb.stages.transform.config.IfThenElseDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 *
 */
public class IfThenElseDocumentImpl extends XmlComplexContentImpl implements IfThenElseDocument
{
    private static final long serialVersionUID = 1L;
    
    public IfThenElseDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name that the getter, setter and adder below all pass to the store; they must use
     * the same local name and namespace or they would address different elements.
     */
    private static final QName IFTHENELSE$0 = 
        new QName("http://www.bea.com/wli/sb/stages/transform/config", "ifThenElse");
    
    
    /**
     * Gets the "ifThenElse" element
     */
    public IfThenElseDocument.IfThenElse getIfThenElse()
    {
        // Locking on the object's monitor keeps this lookup from interleaving with another thread
        // that edits the same underlying store.
        synchronized (monitor())
        {
            // Fails fast if this object has been detached from its document, instead of reading
            // through a store it no longer belongs to.
            check_orphaned();
            IfThenElseDocument.IfThenElse target = null;
            // Index 0 selects the first ifThenElse child; the store yields null when there is
            // none, so a caller gets null rather than an exception.
            target = (IfThenElseDocument.IfThenElse)get_store().find_element_user(IFTHENELSE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ifThenElse" element
     */
    public void setIfThenElse(IfThenElseDocument.IfThenElse ifThenElse)
    {
        // The singleton helper looks up the child at index 0, appends one if it is absent, and
        // copies the argument's content into it, so the passed object itself is not attached to
        // this document.
        generatedSetterHelperImpl(ifThenElse, IFTHENELSE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ifThenElse" element
     */
    public IfThenElseDocument.IfThenElse addNewIfThenElse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            IfThenElseDocument.IfThenElse target = null;
            // Appends without checking for an existing child, so calling this twice leaves two
            // ifThenElse elements, of which getIfThenElse only ever returns the first.
            target = (IfThenElseDocument.IfThenElse)get_store().add_element_user(IFTHENELSE$0);
            return target;
        }
    }
    /**
     * An XML ifThenElse(@http://www.bea.com/wli/sb/stages/transform/config).
     *
     * This is a complex type.
     */
    public static class IfThenElseImpl extends BaseActionTypeImpl implements IfThenElseDocument.IfThenElse
    {
        private static final long serialVersionUID = 1L;
        
        public IfThenElseImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * CASE$0 names the repeating case children; DEFAULT$2 names the single optional default
         * child.
         */
        private static final QName CASE$0 = 
            new QName("http://www.bea.com/wli/sb/stages/transform/config", "case");
        private static final QName DEFAULT$2 = 
            new QName("http://www.bea.com/wli/sb/stages/transform/config", "default");
        
        
        /**
         * Gets array of all "case" elements
         */
        public IfThenElseDocument.IfThenElse.Case[] getCaseArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The store fills this list with every case child in document order; the typed
                // array is then sized to match, so no cases gives an empty array, never null.
                List targetList = new ArrayList();
                get_store().find_all_element_users(CASE$0, targetList);
                IfThenElseDocument.IfThenElse.Case[] result = new IfThenElseDocument.IfThenElse.Case[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "case" element
         */
        public IfThenElseDocument.IfThenElse.Case getCaseArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                IfThenElseDocument.IfThenElse.Case target = null;
                // When i is past the last case, for example i = 3 while sizeOfCaseArray() is 3,
                // the store returns null and this getter turns it into IndexOutOfBoundsException,
                // unlike the single-element getters, which return null.
                target = (IfThenElseDocument.IfThenElse.Case)get_store().find_element_user(CASE$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "case" element
         */
        public int sizeOfCaseArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts the case children currently in the store; valid indexes for the indexed
                // accessors run from 0 to this value minus 1.
                return get_store().count_elements(CASE$0);
            }
        }
        
        /**
         * Sets array of all "case" element
         */
        public void setCaseArray(IfThenElseDocument.IfThenElse.Case[] caseArray)
        {
            check_orphaned();
            // Replaces the whole set of case children with the array's contents in array order, so
            // an empty array leaves no cases.
            arraySetterHelper(caseArray, CASE$0);
        }
        
        /**
         * Sets ith "case" element
         */
        public void setCaseArray(int i, IfThenElseDocument.IfThenElse.Case xcase)
        {
            // The array-item helper overwrites the existing i-th case with a copy of the argument;
            // it does not append, so i must already be a valid index.
            generatedSetterHelperImpl(xcase, CASE$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "case" element
         */
        public IfThenElseDocument.IfThenElse.Case insertNewCase(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                IfThenElseDocument.IfThenElse.Case target = null;
                // Creates an empty case at position i and shifts the former i-th and later cases
                // one place on; inserting at 0 into cases a, b gives new, a, b.
                target = (IfThenElseDocument.IfThenElse.Case)get_store().insert_element_user(CASE$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "case" element
         */
        public IfThenElseDocument.IfThenElse.Case addNewCase()
        {
            synchronized (monitor())
            {
                check_orphaned();
                IfThenElseDocument.IfThenElse.Case target = null;
                // Adds the empty case after the current last one, so its index equals the previous
                // sizeOfCaseArray().
                target = (IfThenElseDocument.IfThenElse.Case)get_store().add_element_user(CASE$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "case" element
         */
        public void removeCase(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the i-th case; later cases move down by one, so indexes held from before
                // the call may now point to a different case.
                get_store().remove_element(CASE$0, i);
            }
        }
        
        /**
         * Gets the "default" element
         */
        public ActionSeqType getDefault()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ActionSeqType target = null;
                // A missing default comes back as null; isSetDefault() answers the same question
                // without fetching the element.
                target = (ActionSeqType)get_store().find_element_user(DEFAULT$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "default" element
         */
        public boolean isSetDefault()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by count: any number of default children other than zero counts as
                // set.
                return get_store().count_elements(DEFAULT$2) != 0;
            }
        }
        
        /**
         * Sets the "default" element
         */
        public void setDefault(ActionSeqType actionSeq)
        {
            // Same singleton path as the other setters: reuse the first default child or append
            // one, then copy the argument into it.
            generatedSetterHelperImpl(actionSeq, DEFAULT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "default" element
         */
        public ActionSeqType addNewDefault()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ActionSeqType target = null;
                // Appends a new empty default child each time it is called, even when one already
                // exists.
                target = (ActionSeqType)get_store().add_element_user(DEFAULT$2);
                return target;
            }
        }
        
        /**
         * Unsets the "default" element
         */
        public void unsetDefault()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first default child, at index 0.
                get_store().remove_element(DEFAULT$2, 0);
            }
        }
        /**
         * An XML case(@http://www.bea.com/wli/sb/stages/transform/config).
         *
         * This is a complex type.
         */
        public static class CaseImpl extends XmlComplexContentImpl implements IfThenElseDocument.IfThenElse.Case
        {
            private static final long serialVersionUID = 1L;
            
            public CaseImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * CONDITION$0 and ACTIONS$2 name the two single children of a case.
             */
            private static final QName CONDITION$0 = 
                new QName("http://www.bea.com/wli/sb/stages/transform/config", "condition");
            private static final QName ACTIONS$2 = 
                new QName("http://www.bea.com/wli/sb/stages/transform/config", "actions");
            
            
            /**
             * Gets the "condition" element
             */
            public ConditionExprType getCondition()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ConditionExprType target = null;
                    // Returns the first condition child, or null when the case has none yet.
                    target = (ConditionExprType)get_store().find_element_user(CONDITION$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "condition" element
             */
            public boolean isSetCondition()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True when at least one condition child exists.
                    return get_store().count_elements(CONDITION$0) != 0;
                }
            }
            
            /**
             * Sets the "condition" element
             */
            public void setCondition(ConditionExprType condition)
            {
                // Reuses or creates the condition child at index 0 and copies the argument's
                // content into it.
                generatedSetterHelperImpl(condition, CONDITION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
            }
            
            /**
             * Appends and returns a new empty "condition" element
             */
            public ConditionExprType addNewCondition()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ConditionExprType target = null;
                    // Appends a fresh empty condition each time; getCondition still reads only the
                    // first one.
                    target = (ConditionExprType)get_store().add_element_user(CONDITION$0);
                    return target;
                }
            }
            
            /**
             * Unsets the "condition" element
             */
            public void unsetCondition()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Deletes the condition child at index 0.
                    get_store().remove_element(CONDITION$0, 0);
                }
            }
            
            /**
             * Gets the "actions" element
             */
            public ActionSeqType getActions()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ActionSeqType target = null;
                    // Returns the first actions child, or null when the case has none.
                    target = (ActionSeqType)get_store().find_element_user(ACTIONS$2, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "actions" element
             */
            public boolean isSetActions()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True when at least one actions child exists.
                    return get_store().count_elements(ACTIONS$2) != 0;
                }
            }
            
            /**
             * Sets the "actions" element
             */
            public void setActions(ActionSeqType actions)
            {
                // Reuses or creates the actions child at index 0 and copies the argument's content
                // into it.
                generatedSetterHelperImpl(actions, ACTIONS$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
            }
            
            /**
             * Appends and returns a new empty "actions" element
             */
            public ActionSeqType addNewActions()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ActionSeqType target = null;
                    // Appends a fresh empty actions sequence each time, regardless of any existing
                    // one.
                    target = (ActionSeqType)get_store().add_element_user(ACTIONS$2);
                    return target;
                }
            }
            
            /**
             * Unsets the "actions" element
             */
            public void unsetActions()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Deletes the actions child at index 0.
                    get_store().remove_element(ACTIONS$2, 0);
                }
            }
        }
    }
}
