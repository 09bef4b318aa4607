/*
 * Exposes the repeated email-destination-entry children of a destination list as an indexed
 * sequence. Callers can read them all as an array, or read, replace, insert, append or remove one
 * by position, and count them. Each method holds the store's monitor and checks that the object is
 * still attached before touching the store. Every position refers to the order of matching
 * children in the document.
 */
package com.bea.wli.monitoring.alert.action.email.impl;

import com.bea.wli.monitoring.alert.action.email.EmailDestinationListType;
import com.bea.wli.monitoring.alert.action.email.EmailDestinationType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EmailDestinationListTypeImpl extends XmlComplexContentImpl implements EmailDestinationListType
{
    
    public EmailDestinationListTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName EMAILDESTINATIONENTRY$0 = new QName("http://www.bea.com/wli/monitoring/alert/action/email", "email-destination-entry");
    
    public EmailDestinationType[] getEmailDestinationEntryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every matching child in document order into a fresh list, then copies it
            // into an array sized to the count; with no entries the result is an empty array, not
            // null.
            List targetList = new ArrayList();
            get_store().find_all_element_users(EMAILDESTINATIONENTRY$0, targetList);
            EmailDestinationType[] result = new EmailDestinationType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    public EmailDestinationType getEmailDestinationEntryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmailDestinationType target = null;
            target = (EmailDestinationType) get_store().find_element_user(EMAILDESTINATIONENTRY$0, i);
            // A null from the store means there is no child at that position; with two entries,
            // index 2 ends up here and raises IndexOutOfBoundsException.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    public int sizeOfEmailDestinationEntryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EMAILDESTINATIONENTRY$0);
        }
    }
    
    public void setEmailDestinationEntryArray(EmailDestinationType[] emailDestinationEntryArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole run of entries with the array's contents, and the helper adds or
            // drops children so the count matches its length.
            arraySetterHelper(emailDestinationEntryArray, EMAILDESTINATIONENTRY$0);
        }
    }
    
    public void setEmailDestinationEntryArray(int i, EmailDestinationType emailDestinationEntry)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmailDestinationType target = null;
            target = (EmailDestinationType) get_store().find_element_user(EMAILDESTINATIONENTRY$0, i);
            // This setter only overwrites an existing position; growing the sequence needs the
            // insert or add method.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(emailDestinationEntry);
        }
    }
    
    public EmailDestinationType insertNewEmailDestinationEntry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmailDestinationType target = null;
            // Creates an empty entry at position i, so the entry that was there and all later ones
            // move up by one.
            target = (EmailDestinationType) get_store().insert_element_user(EMAILDESTINATIONENTRY$0, i);
            return target;
        }
    }
    
    public EmailDestinationType addNewEmailDestinationEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmailDestinationType target = null;
            target = (EmailDestinationType) get_store().add_element_user(EMAILDESTINATIONENTRY$0);
            return target;
        }
    }
    
    public void removeEmailDestinationEntry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later entries move down by one, so any index a caller saved past i now points to a
            // different entry.
            get_store().remove_element(EMAILDESTINATIONENTRY$0, i);
        }
    }
    
}
