/*
 * Manages an inReplyTo element in the ServiceHeader namespace together with its nested type, which
 * in turn holds an ActionControl child. The outer class reads, replaces or appends the inReplyTo
 * node. The inner InReplyToImpl does the same one level down for ActionControl. Callers reach
 * ActionControl by getting or adding an inReplyTo first and then working on that node. Every
 * method locks on monitor() and checks the node is not orphaned before using the store. Get and
 * set address only the first matching child.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.ActionControlDocument;
import com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * XML-Beans implementation of inReplyTo(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
 * 
 * This is a complex type.
 */
public class InReplyToDocumentImpl extends XmlComplexContentImpl implements InReplyToDocument
{
    public InReplyToDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name locating the inReplyTo child; get, set and addNew all depend on it.
     */
    private static final QName INREPLYTO = new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "inReplyTo");
    
    
    /**
     * Gets the "inReplyTo" element
     */
    public InReplyTo getInReplyTo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            InReplyTo target = null;
            // Returns the live nested node, so callers can edit ActionControl through it; null
            // when no inReplyTo exists yet.
            target = (InReplyTo)get_store().find_element_user(INREPLYTO, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "inReplyTo" element
     */
    public void setInReplyTo(InReplyTo inReplyTo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            InReplyTo target = null;
            target = (InReplyTo)get_store().find_element_user(INREPLYTO, 0);
            if (target == null)
            {
                // Created only when absent, so set keeps a single inReplyTo child and overwrites
                // it on later calls.
                target = (InReplyTo)get_store().add_element_user(INREPLYTO);
            }
            // Copies the whole content of the argument, including any nested ActionControl, into
            // the stored node.
            target.set(inReplyTo);
        }
    }
    
    /**
     * Appends and returns a new empty "inReplyTo" element
     */
    public InReplyTo addNewInReplyTo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            InReplyTo target = null;
            // Always appends, even if an inReplyTo already exists; two calls give two children,
            // while get and set still see only the first.
            target = (InReplyTo)get_store().add_element_user(INREPLYTO);
            return target;
        }
    }
    /**
     * An XML inReplyTo(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class InReplyToImpl extends XmlComplexContentImpl implements InReplyTo
    {
        public InReplyToImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the ActionControl child inside an inReplyTo node; it is looked up in this nested
         * node's own store, not the outer document's.
         */
        private static final QName ACTIONCONTROL = new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "ActionControl");
        
        
        /**
         * Gets the "ActionControl" element
         */
        public ActionControlDocument.ActionControl getActionControl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ActionControlDocument.ActionControl target = null;
                // Null when this inReplyTo has no ActionControl yet; otherwise the live child
                // node.
                target = (ActionControlDocument.ActionControl)get_store().find_element_user(ACTIONCONTROL, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "ActionControl" element
         */
        public void setActionControl(ActionControlDocument.ActionControl actionControl)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ActionControlDocument.ActionControl target = null;
                target = (ActionControlDocument.ActionControl)get_store().find_element_user(ACTIONCONTROL, 0);
                if (target == null)
                {
                    // Appended on first use only, so repeated sets replace the existing
                    // ActionControl instead of adding more.
                    target = (ActionControlDocument.ActionControl)get_store().add_element_user(ACTIONCONTROL);
                }
                // Copies the argument's content into this node's own ActionControl child.
                target.set(actionControl);
            }
        }
        
        /**
         * Appends and returns a new empty "ActionControl" element
         */
        public ActionControlDocument.ActionControl addNewActionControl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ActionControlDocument.ActionControl target = null;
                // Appends unconditionally, so calling it again adds a second ActionControl after
                // the first.
                target = (ActionControlDocument.ActionControl)get_store().add_element_user(ACTIONCONTROL);
                return target;
            }
        }
    }
}
