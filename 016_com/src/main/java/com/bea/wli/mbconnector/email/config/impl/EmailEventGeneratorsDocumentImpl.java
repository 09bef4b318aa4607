/*
 * Binds an XML document to Java objects: the document holds one EmailEventGenerators root element,
 * and that element holds an ordered, repeatable list of EmailEventGenConfiguration children. Each
 * accessor on both classes follows the same order: it locks the instance's monitor(), calls
 * check_orphaned() to reject an object that is no longer attached to its store, and then reads or
 * edits the backing store by qualified name and position. A missing root makes the getter return
 * null. A bad index into the child list raises IndexOutOfBoundsException.
 */
package com.bea.wli.mbconnector.email.config.impl;

import com.bea.wli.mbconnector.email.config.EmailEventGenConfiguration;
import com.bea.wli.mbconnector.email.config.EmailEventGeneratorsDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class EmailEventGeneratorsDocumentImpl extends XmlComplexContentImpl implements EmailEventGeneratorsDocument
{
    
    /**
     * The schema type is passed to the XMLBeans base class, which gives this instance its type.
     */
    public EmailEventGeneratorsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The store looks up the root by this namespace and local name, and all three document
     * accessors use it, so changing it changes which element they reach.
     */
    private static final QName EMAILEVENTGENERATORS$0 = 
        new QName("http://www.bea.com/wli/mbconnector/email/config", "EmailEventGenerators");
    
    
    /**
     * Gets the "EmailEventGenerators" element
     */
    public EmailEventGeneratorsDocument.EmailEventGenerators getEmailEventGenerators()
    {
        // Holding the shared monitor keeps this lookup from interleaving with other accessors that
        // edit the same store.
        synchronized (monitor())
        {
            check_orphaned();
            EmailEventGeneratorsDocument.EmailEventGenerators target = null;
            // Index 0 selects the first matching child; on a new, empty document nothing matches
            // and the method returns null.
            target = (EmailEventGeneratorsDocument.EmailEventGenerators)get_store().find_element_user(EMAILEVENTGENERATORS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EmailEventGenerators" element
     */
    public void setEmailEventGenerators(EmailEventGeneratorsDocument.EmailEventGenerators emailEventGenerators)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmailEventGeneratorsDocument.EmailEventGenerators target = null;
            // Reusing an existing root means repeated set calls leave one element in place rather
            // than appending more.
            target = (EmailEventGeneratorsDocument.EmailEventGenerators)get_store().find_element_user(EMAILEVENTGENERATORS$0, 0);
            if (target == null)
            {
                target = (EmailEventGeneratorsDocument.EmailEventGenerators)get_store().add_element_user(EMAILEVENTGENERATORS$0);
            }
            // The stored element's content is replaced by that of the argument, so the caller's
            // object is not attached to the store itself.
            target.set(emailEventGenerators);
        }
    }
    
    /**
     * Appends and returns a new empty "EmailEventGenerators" element
     */
    public EmailEventGeneratorsDocument.EmailEventGenerators addNewEmailEventGenerators()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmailEventGeneratorsDocument.EmailEventGenerators target = null;
            // Unlike set, this appends without first looking for an existing root.
            target = (EmailEventGeneratorsDocument.EmailEventGenerators)get_store().add_element_user(EMAILEVENTGENERATORS$0);
            return target;
        }
    }
    /**
     * An XML EmailEventGenerators(@http://www.bea.com/wli/mbconnector/email/config).
     *
     * This is a complex type.
     */
    public static class EmailEventGeneratorsImpl extends XmlComplexContentImpl implements EmailEventGeneratorsDocument.EmailEventGenerators
    {
        
        public EmailEventGeneratorsImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Every child-list accessor below finds its elements by this qualified name.
         */
        private static final QName EMAILEVENTGENCONFIGURATION$0 = 
            new QName("http://www.bea.com/wli/mbconnector/email/config", "EmailEventGenConfiguration");
        
        
        /**
         * Gets array of all "EmailEventGenConfiguration" elements
         */
        public EmailEventGenConfiguration[] getEmailEventGenConfigurationArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                List targetList = new ArrayList();
                // The store fills the list with the matching children in document order; when
                // there are none, the result is an empty array, not null.
                get_store().find_all_element_users(EMAILEVENTGENCONFIGURATION$0, targetList);
                EmailEventGenConfiguration[] result = new EmailEventGenConfiguration[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "EmailEventGenConfiguration" element
         */
        public EmailEventGenConfiguration getEmailEventGenConfigurationArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                EmailEventGenConfiguration target = null;
                // The store yields null for a position past the end, for example i = 2 when two
                // children exist, and the next lines turn that into IndexOutOfBoundsException.
                target = (EmailEventGenConfiguration)get_store().find_element_user(EMAILEVENTGENCONFIGURATION$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "EmailEventGenConfiguration" element
         */
        public int sizeOfEmailEventGenConfigurationArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The count comes from the store, so it reflects inserts and removals made through
                // any accessor.
                return get_store().count_elements(EMAILEVENTGENCONFIGURATION$0);
            }
        }
        
        /**
         * Sets array of all "EmailEventGenConfiguration" element
         */
        public void setEmailEventGenConfigurationArray(EmailEventGenConfiguration[] emailEventGenConfigurationArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The helper makes the stored sequence match the given array as a whole, rather
                // than editing single positions.
                arraySetterHelper(emailEventGenConfigurationArray, EMAILEVENTGENCONFIGURATION$0);
            }
        }
        
        /**
         * Sets ith "EmailEventGenConfiguration" element
         */
        public void setEmailEventGenConfigurationArray(int i, EmailEventGenConfiguration emailEventGenConfiguration)
        {
            synchronized (monitor())
            {
                check_orphaned();
                EmailEventGenConfiguration target = null;
                // Only an existing position can be overwritten; to grow the list, use insertNew or
                // addNew instead.
                target = (EmailEventGenConfiguration)get_store().find_element_user(EMAILEVENTGENCONFIGURATION$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(emailEventGenConfiguration);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "EmailEventGenConfiguration" element
         */
        public EmailEventGenConfiguration insertNewEmailEventGenConfiguration(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                EmailEventGenConfiguration target = null;
                // Inserting at i moves the child that was at i, and all later children, up by one
                // position. For example, inserting at 0 into three children leaves four, with the
                // old first child now at index 1.
                target = (EmailEventGenConfiguration)get_store().insert_element_user(EMAILEVENTGENCONFIGURATION$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "EmailEventGenConfiguration" element
         */
        public EmailEventGenConfiguration addNewEmailEventGenConfiguration()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EmailEventGenConfiguration target = null;
                target = (EmailEventGenConfiguration)get_store().add_element_user(EMAILEVENTGENCONFIGURATION$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "EmailEventGenConfiguration" element
         */
        public void removeEmailEventGenConfiguration(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The children after i each move down by one position, so any index held from
                // before the removal may now point to a different element.
                get_store().remove_element(EMAILEVENTGENCONFIGURATION$0, i);
            }
        }
    }
}
