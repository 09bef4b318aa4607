/*
 * Binds the messageStandard element of the ServiceHeader namespace to typed accessors over an
 * XMLBeans store. The outer class wraps a document with one messageStandard child, and the nested
 * MessageStandardImpl reaches that element's FreeFormText child. Each accessor locks the shared
 * monitor, rejects an orphaned object, and then finds or appends the child by qualified name:
 * getters return the first match or null, setters overwrite the first match or append one, and
 * addNew appends unconditionally.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument;
import com.bea.wli.rosettanet20.serviceHeader.MessageStandardDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * An XML messageStandard(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
 *
 * This is a complex type.
 */
public class MessageStandardDocumentImpl extends XmlComplexContentImpl implements MessageStandardDocument
{
    /**
     * The schema type goes straight to the XMLBeans base class; no fields are set here.
     */
    public MessageStandardDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace and local name together key every lookup in this outer class, so both must match
     * the schema exactly.
     */
    private static final QName MESSAGESTANDARD$0 = 
        new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "messageStandard");
    
    
    /**
     * Gets the "messageStandard" element
     */
    public MessageStandardDocument.MessageStandard getMessageStandard()
    {
        // Locking on monitor() keeps the find and any follow-up step together as one unit against
        // other accessors sharing that monitor.
        synchronized (monitor())
        {
            check_orphaned();
            MessageStandardDocument.MessageStandard target = null;
            // Only the first messageStandard child is considered; when there is none the method
            // returns null.
            target = (MessageStandardDocument.MessageStandard)get_store().find_element_user(MESSAGESTANDARD$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "messageStandard" element
     */
    public void setMessageStandard(MessageStandardDocument.MessageStandard messageStandard)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageStandardDocument.MessageStandard target = null;
            target = (MessageStandardDocument.MessageStandard)get_store().find_element_user(MESSAGESTANDARD$0, 0);
            // With no existing child, one is appended and then filled, so after this call exactly
            // the first child holds the argument's content.
            if (target == null)
            {
                target = (MessageStandardDocument.MessageStandard)get_store().add_element_user(MESSAGESTANDARD$0);
            }
            target.set(messageStandard);
        }
    }
    
    /**
     * Appends and returns a new empty "messageStandard" element
     */
    public MessageStandardDocument.MessageStandard addNewMessageStandard()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageStandardDocument.MessageStandard target = null;
            // Appends even if a messageStandard child already exists, leaving duplicates that the
            // getter and setter never reach past index 0.
            target = (MessageStandardDocument.MessageStandard)get_store().add_element_user(MESSAGESTANDARD$0);
            return target;
        }
    }
    /**
     * An XML messageStandard(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class MessageStandardImpl extends XmlComplexContentImpl implements MessageStandardDocument.MessageStandard
    {
        public MessageStandardImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The capitalised local name must stay as written for lookups to match.
         */
        private static final QName FREEFORMTEXT$0 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "FreeFormText");
        
        
        /**
         * Gets the "FreeFormText" element
         */
        public FreeFormTextDocument.FreeFormText getFreeFormText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                FreeFormTextDocument.FreeFormText target = null;
                // First FreeFormText child or null; duplicates beyond the first are not visible
                // through this getter.
                target = (FreeFormTextDocument.FreeFormText)get_store().find_element_user(FREEFORMTEXT$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "FreeFormText" element
         */
        public void setFreeFormText(FreeFormTextDocument.FreeFormText freeFormText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                FreeFormTextDocument.FreeFormText target = null;
                // Find-or-append: the first call creates the FreeFormText child, later calls
                // overwrite it in place.
                target = (FreeFormTextDocument.FreeFormText)get_store().find_element_user(FREEFORMTEXT$0, 0);
                if (target == null)
                {
                    target = (FreeFormTextDocument.FreeFormText)get_store().add_element_user(FREEFORMTEXT$0);
                }
                target.set(freeFormText);
            }
        }
        
        /**
         * Appends and returns a new empty "FreeFormText" element
         */
        public FreeFormTextDocument.FreeFormText addNewFreeFormText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                FreeFormTextDocument.FreeFormText target = null;
                // Returns the freshly appended, empty child so the caller can populate it directly
                // in the tree.
                target = (FreeFormTextDocument.FreeFormText)get_store().add_element_user(FREEFORMTEXT$0);
                return target;
            }
        }
    }
}
