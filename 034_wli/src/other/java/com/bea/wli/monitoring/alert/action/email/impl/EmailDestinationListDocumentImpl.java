/*
 * Gives typed access to the single EmailDestinationList element at the root of an XMLBeans
 * document. Every accessor holds the store's monitor while it works and first checks that this
 * object has not been detached. Lookups go through the shared store by one qualified name, and
 * only the first match, at index 0, is ever read or overwritten. The setter and the add method
 * differ in whether they reuse that first element.
 */
package com.bea.wli.monitoring.alert.action.email.impl;

import com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument;
import com.bea.wli.monitoring.alert.action.email.EmailDestinationListType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EmailDestinationListDocumentImpl extends XmlComplexContentImpl implements EmailDestinationListDocument
{
    
    public EmailDestinationListDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This is the sole key into the store for this class; a different namespace or local name
     * would find no existing children.
     */
    private static final QName EMAILDESTINATIONLIST$0 = new QName("http://www.bea.com/wli/monitoring/alert/action/email", "EmailDestinationList");
    
    public EmailDestinationListType getEmailDestinationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmailDestinationListType target = null;
            target = (EmailDestinationListType) get_store().find_element_user(EMAILDESTINATIONLIST$0, 0);
            if ( target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * If the element is absent it is appended first, so a call on an empty document creates
     * exactly one; the value's content is then copied in.
     */
    public void setEmailDestinationList(EmailDestinationListType emailDestinationList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmailDestinationListType target = null;
            target = (EmailDestinationListType) get_store().find_element_user(EMAILDESTINATIONLIST$0, 0);
            if (target == null)
            {
                target = (EmailDestinationListType) get_store().add_element_user(EMAILDESTINATIONLIST$0);
            }
            target.set(emailDestinationList);
        }
    }
    
    /**
     * Always appends a fresh empty list element, even when one is present; callers normally fill
     * the returned object in place.
     */
    public EmailDestinationListType addNewEmailDestinationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmailDestinationListType target = null;
            target = (EmailDestinationListType) get_store().add_element_user(EMAILDESTINATIONLIST$0);
            return target;
        }
    }
    
}
