/*
 * Gives typed access to the single EmailDestination element at the root of an XMLBeans document.
 * The getter, setter and add method each lock on the store's monitor and check that this object is
 * still attached. They then find or create the child in the shared store by its qualified name.
 * Reads only ever see the first matching child, at index 0.
 */
package com.bea.wli.monitoring.alert.action.email.impl;

import com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument;
import com.bea.wli.monitoring.alert.action.email.EmailDestinationType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EmailDestinationDocumentImpl extends XmlComplexContentImpl implements EmailDestinationDocument
{
    
    public EmailDestinationDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The store finds children only by this exact namespace and local name, so it must match the
     * schema's element name.
     */
    private static final QName EMAILDESTINATION$0 = new QName("http://www.bea.com/wli/monitoring/alert/action/email", "EmailDestination");
    
    public EmailDestinationType getEmailDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmailDestinationType target = null;
            target = (EmailDestinationType) get_store().find_element_user(EMAILDESTINATION$0, 0);
            if ( target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Reuses the first existing element or appends a new one, then copies the given value's
     * content into it rather than storing the passed object.
     */
    public void setEmailDestination(EmailDestinationType emailDestination)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmailDestinationType target = null;
            target = (EmailDestinationType) get_store().find_element_user(EMAILDESTINATION$0, 0);
            if (target == null)
            {
                target = (EmailDestinationType) get_store().add_element_user(EMAILDESTINATION$0);
            }
            target.set(emailDestination);
        }
    }
    
    /**
     * Appends without checking, so calling it after the element exists leaves two, and the getter
     * still returns the first.
     */
    public EmailDestinationType addNewEmailDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmailDestinationType target = null;
            target = (EmailDestinationType) get_store().add_element_user(EMAILDESTINATION$0);
            return target;
        }
    }
    
}
