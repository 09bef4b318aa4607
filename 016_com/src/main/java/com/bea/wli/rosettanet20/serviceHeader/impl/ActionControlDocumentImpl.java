/*
 * Reads and writes the ActionControl element of a service header held in an XmlBeans store. The
 * outer class reaches the ActionControl child of the document. The nested ActionControlImpl does
 * the same for the ActionIdentity and messageTrackingID children of that element. Every accessor
 * follows one order: lock the store's monitor, let check_orphaned confirm the object still belongs
 * to a live store, then look up the child by qualified name. Getters return the first matching
 * child or null. Setters reuse that first child or append one, then copy the argument into it. The
 * addNew methods always append.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.ActionControlDocument;
import com.bea.wli.rosettanet20.serviceHeader.ActionIdentityDocument;
import com.bea.wli.rosettanet20.serviceHeader.MessageTrackingIDDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

public class ActionControlDocumentImpl extends XmlComplexContentImpl implements ActionControlDocument
{
    public ActionControlDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every accessor of the outer class matches on this name; the namespace and the local part
     * must both match the XML for a lookup to find anything.
     */
    private static final QName ACTIONCONTROL$0 = 
        new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "ActionControl");
    
    public ActionControl getActionControl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ActionControl target = null;
            // Index 0 picks the first ActionControl child, so this getter never returns any later
            // duplicate.
            target = (ActionControl)get_store().find_element_user(ACTIONCONTROL$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    public void setActionControl(ActionControl actionControl)
    {
        // Holding the monitor across the find and the add keeps two threads from both seeing no
        // child and each appending one.
        synchronized (monitor())
        {
            check_orphaned();
            ActionControl target = null;
            target = (ActionControl)get_store().find_element_user(ACTIONCONTROL$0, 0);
            if (target == null)
            {
                target = (ActionControl)get_store().add_element_user(ACTIONCONTROL$0);
            }
            // Copies the content of actionControl into the element owned by this store rather than
            // keeping the argument, so later changes to the argument do not appear here.
            target.set(actionControl);
        }
    }
    
    public ActionControl addNewActionControl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ActionControl target = null;
            // Appends unconditionally: with one ActionControl already present the document then
            // holds two, and getActionControl still returns the older one at index 0.
            target = (ActionControl)get_store().add_element_user(ACTIONCONTROL$0);
            return target;
        }
    }
    /**
     * An XML ActionControl(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class ActionControlImpl extends XmlComplexContentImpl implements ActionControl
    {
        public ActionControlImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Lookups are case-sensitive, and these two names differ in style: ActionIdentity starts
         * upper case while messageTrackingID starts lower case.
         */
        private static final QName ACTIONIDENTITY$0 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "ActionIdentity");
        private static final QName MESSAGETRACKINGID$2 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "messageTrackingID");
        
        public ActionIdentityDocument.ActionIdentity getActionIdentity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ActionIdentityDocument.ActionIdentity target = null;
                target = (ActionIdentityDocument.ActionIdentity)get_store().find_element_user(ACTIONIDENTITY$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        public void setActionIdentity(ActionIdentityDocument.ActionIdentity actionIdentity)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ActionIdentityDocument.ActionIdentity target = null;
                // Only the first ActionIdentity child is looked at; if there are duplicates, the
                // rest keep their old content.
                target = (ActionIdentityDocument.ActionIdentity)get_store().find_element_user(ACTIONIDENTITY$0, 0);
                if (target == null)
                {
                    target = (ActionIdentityDocument.ActionIdentity)get_store().add_element_user(ACTIONIDENTITY$0);
                }
                target.set(actionIdentity);
            }
        }
        
        public ActionIdentityDocument.ActionIdentity addNewActionIdentity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ActionIdentityDocument.ActionIdentity target = null;
                target = (ActionIdentityDocument.ActionIdentity)get_store().add_element_user(ACTIONIDENTITY$0);
                return target;
            }
        }
        
        public MessageTrackingIDDocument.MessageTrackingID getMessageTrackingID()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MessageTrackingIDDocument.MessageTrackingID target = null;
                target = (MessageTrackingIDDocument.MessageTrackingID)get_store().find_element_user(MESSAGETRACKINGID$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        public void setMessageTrackingID(MessageTrackingIDDocument.MessageTrackingID messageTrackingID)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MessageTrackingIDDocument.MessageTrackingID target = null;
                target = (MessageTrackingIDDocument.MessageTrackingID)get_store().find_element_user(MESSAGETRACKINGID$2, 0);
                if (target == null)
                {
                    // The element is created only when none exists, so repeated calls overwrite
                    // one messageTrackingID instead of adding more.
                    target = (MessageTrackingIDDocument.MessageTrackingID)get_store().add_element_user(MESSAGETRACKINGID$2);
                }
                target.set(messageTrackingID);
            }
        }
        
        public MessageTrackingIDDocument.MessageTrackingID addNewMessageTrackingID()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MessageTrackingIDDocument.MessageTrackingID target = null;
                // Adds a fresh, empty messageTrackingID after any existing ones and returns it for
                // the caller to fill in.
                target = (MessageTrackingIDDocument.MessageTrackingID)get_store().add_element_user(MESSAGETRACKINGID$2);
                return target;
            }
        }
    }
}
