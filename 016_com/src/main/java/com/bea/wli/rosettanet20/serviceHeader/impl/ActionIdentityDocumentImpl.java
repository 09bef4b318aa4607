/*
 * Reads and writes the ActionIdentity element of a service header in an XmlBeans store. The outer
 * class reaches the ActionIdentity child of the document. The nested ActionIdentityImpl manages
 * three children: a string GlobalBusinessActionCode, and messageStandard and standardVersion,
 * which have presence tests and removal. All accessors lock the store's monitor and call
 * check_orphaned before touching the store, then find the first child with the matching qualified
 * name. Setters reuse that child or append one and then copy the value in. The addNew methods
 * append without checking for an existing child.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.ActionIdentityDocument;
import com.bea.wli.rosettanet20.serviceHeader.MessageStandardDocument;
import com.bea.wli.rosettanet20.serviceHeader.StandardVersionDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

public class ActionIdentityDocumentImpl extends XmlComplexContentImpl implements ActionIdentityDocument
{
    public ActionIdentityDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName ACTIONIDENTITY$0 = 
        new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "ActionIdentity");
    
    public ActionIdentity getActionIdentity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ActionIdentity target = null;
            // Returns the first ActionIdentity child, or null when the document has none.
            target = (ActionIdentity)get_store().find_element_user(ACTIONIDENTITY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    public void setActionIdentity(ActionIdentity actionIdentity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ActionIdentity target = null;
            target = (ActionIdentity)get_store().find_element_user(ACTIONIDENTITY$0, 0);
            if (target == null)
            {
                // Creates the child only when it is absent, so repeated set calls keep a single
                // ActionIdentity.
                target = (ActionIdentity)get_store().add_element_user(ACTIONIDENTITY$0);
            }
            target.set(actionIdentity);
        }
    }
    
    public ActionIdentity addNewActionIdentity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ActionIdentity target = null;
            // Appends even when one ActionIdentity already exists; getActionIdentity keeps
            // returning the first.
            target = (ActionIdentity)get_store().add_element_user(ACTIONIDENTITY$0);
            return target;
        }
    }
    /**
     * An XML ActionIdentity(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class ActionIdentityImpl extends XmlComplexContentImpl implements ActionIdentity
    {
        public ActionIdentityImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Lookups are case-sensitive: GlobalBusinessActionCode begins upper case while
         * messageStandard and standardVersion begin lower case.
         */
        private static final QName GLOBALBUSINESSACTIONCODE$0 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "GlobalBusinessActionCode");
        private static final QName MESSAGESTANDARD$2 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "messageStandard");
        private static final QName STANDARDVERSION$4 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "standardVersion");
        
        public String getGlobalBusinessActionCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(GLOBALBUSINESSACTIONCODE$0, 0);
                if (target == null)
                {
                    return null;
                }
                // Gives back only the text through SimpleValue; the null above means the child is
                // absent, not that its text is empty.
                return target.getStringValue();
            }
        }
        
        public XmlString xgetGlobalBusinessActionCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the typed XmlString node that stays live in the document, so edits to it
                // change the document; it is null when no child exists.
                target = (XmlString)get_store().find_element_user(GLOBALBUSINESSACTIONCODE$0, 0);
                return target;
            }
        }
        
        public void setGlobalBusinessActionCode(String globalBusinessActionCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(GLOBALBUSINESSACTIONCODE$0, 0);
                if (target == null)
                {
                    // Creating the child here first means setStringValue always has an element to
                    // write into, and repeated calls rewrite the same element.
                    target = (SimpleValue)get_store().add_element_user(GLOBALBUSINESSACTIONCODE$0);
                }
                target.setStringValue(globalBusinessActionCode);
            }
        }
        
        public void xsetGlobalBusinessActionCode(XmlString globalBusinessActionCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(GLOBALBUSINESSACTIONCODE$0, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(GLOBALBUSINESSACTIONCODE$0);
                }
                // Copies the whole XmlString value into the existing or new child, where the
                // String setter only replaces text.
                target.set(globalBusinessActionCode);
            }
        }
        
        public MessageStandardDocument.MessageStandard getMessageStandard()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MessageStandardDocument.MessageStandard target = null;
                target = (MessageStandardDocument.MessageStandard)get_store().find_element_user(MESSAGESTANDARD$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        public boolean isSetMessageStandard()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every messageStandard child, so the result is true for one or more and
                // false only at zero.
                return get_store().count_elements(MESSAGESTANDARD$2) != 0;
            }
        }
        
        public void setMessageStandard(MessageStandardDocument.MessageStandard messageStandard)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MessageStandardDocument.MessageStandard target = null;
                target = (MessageStandardDocument.MessageStandard)get_store().find_element_user(MESSAGESTANDARD$2, 0);
                if (target == null)
                {
                    target = (MessageStandardDocument.MessageStandard)get_store().add_element_user(MESSAGESTANDARD$2);
                }
                target.set(messageStandard);
            }
        }
        
        public MessageStandardDocument.MessageStandard addNewMessageStandard()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MessageStandardDocument.MessageStandard target = null;
                target = (MessageStandardDocument.MessageStandard)get_store().add_element_user(MESSAGESTANDARD$2);
                return target;
            }
        }
        
        public void unsetMessageStandard()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first messageStandard child; after addNewMessageStandard has
                // been called twice, one child remains and isSetMessageStandard still reports
                // true.
                get_store().remove_element(MESSAGESTANDARD$2, 0);
            }
        }
        
        public StandardVersionDocument.StandardVersion getStandardVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                StandardVersionDocument.StandardVersion target = null;
                target = (StandardVersionDocument.StandardVersion)get_store().find_element_user(STANDARDVERSION$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        public boolean isSetStandardVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Like isSetMessageStandard, this tests the count of standardVersion children, not
                // the first one.
                return get_store().count_elements(STANDARDVERSION$4) != 0;
            }
        }
        
        public void setStandardVersion(StandardVersionDocument.StandardVersion standardVersion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                StandardVersionDocument.StandardVersion target = null;
                target = (StandardVersionDocument.StandardVersion)get_store().find_element_user(STANDARDVERSION$4, 0);
                if (target == null)
                {
                    target = (StandardVersionDocument.StandardVersion)get_store().add_element_user(STANDARDVERSION$4);
                }
                // Copies standardVersion into the child held here, so the caller's object stays
                // separate from the document.
                target.set(standardVersion);
            }
        }
        
        public StandardVersionDocument.StandardVersion addNewStandardVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                StandardVersionDocument.StandardVersion target = null;
                target = (StandardVersionDocument.StandardVersion)get_store().add_element_user(STANDARDVERSION$4);
                return target;
            }
        }
        
        public void unsetStandardVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first standardVersion child only; any later duplicates stay in
                // place.
                get_store().remove_element(STANDARDVERSION$4, 0);
            }
        }
    }
}
