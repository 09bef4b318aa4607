/*
 * Binds the MessageControl element of the ServiceHeader namespace to typed Java accessors over an
 * XMLBeans store. The outer class wraps a document whose single child is MessageControl, and the
 * nested MessageControlImpl reaches that element's six children: fromRole, fromService, inReplyTo,
 * Manifest, toRole and toService. Each accessor takes the shared monitor, rejects an orphaned
 * object, and then finds, appends, counts or removes children in the store by qualified name.
 * Getters return the first match or null, setters overwrite the first match and append only when
 * none exists, and addNew methods append unconditionally.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument;
import com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument;
import com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument;
import com.bea.wli.rosettanet20.serviceHeader.ManifestDocument;
import com.bea.wli.rosettanet20.serviceHeader.MessageControlDocument;
import com.bea.wli.rosettanet20.serviceHeader.ToRoleDocument;
import com.bea.wli.rosettanet20.serviceHeader.ToServiceDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * An XML MessageControl(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
 *
 * This is a complex type.
 */
public class MessageControlDocumentImpl extends XmlComplexContentImpl implements MessageControlDocument
{
    /**
     * The schema type is handed to the XMLBeans base class, which binds this instance to it, so
     * the constructor keeps no state of its own.
     */
    public MessageControlDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups match both namespace URI and local name exactly, so a change of either part makes
     * the store find nothing and the getter return null.
     */
    private static final QName MESSAGECONTROL$0 = 
        new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "MessageControl");
    
    
    /**
     * Gets the "MessageControl" element
     */
    public MessageControlDocument.MessageControl getMessageControl()
    {
        // The lock comes from monitor() rather than from this object, so every accessor that uses
        // it is serialised against the others for the whole find-then-act sequence.
        synchronized (monitor())
        {
            // check_orphaned stops access to an object that has been detached from its document
            // before the store is touched.
            check_orphaned();
            MessageControlDocument.MessageControl target = null;
            // Index 0 asks the store for the first MessageControl child only; any later duplicates
            // are ignored by this getter.
            target = (MessageControlDocument.MessageControl)get_store().find_element_user(MESSAGECONTROL$0, 0);
            // An absent element yields null rather than an exception, so callers must test the
            // result before using it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "MessageControl" element
     */
    public void setMessageControl(MessageControlDocument.MessageControl messageControl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageControlDocument.MessageControl target = null;
            // The lookup comes first so that a repeated set reuses the existing child instead of
            // piling up new ones.
            target = (MessageControlDocument.MessageControl)get_store().find_element_user(MESSAGECONTROL$0, 0);
            if (target == null)
            {
                // The empty child is appended only when none exists yet; it is then filled on the
                // next line.
                target = (MessageControlDocument.MessageControl)get_store().add_element_user(MESSAGECONTROL$0);
            }
            // XmlObject.set copies the argument's content into the stored child, so later changes
            // to the argument do not show up in this document.
            target.set(messageControl);
        }
    }
    
    /**
     * Appends and returns a new empty "MessageControl" element
     */
    public MessageControlDocument.MessageControl addNewMessageControl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageControlDocument.MessageControl target = null;
            // No existing child is checked here: calling this on a document that already has a
            // MessageControl leaves two of them, and getMessageControl still returns only the
            // first.
            target = (MessageControlDocument.MessageControl)get_store().add_element_user(MESSAGECONTROL$0);
            return target;
        }
    }
    /**
     * An XML MessageControl(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class MessageControlImpl extends XmlComplexContentImpl implements MessageControlDocument.MessageControl
    {
        /**
         * Like the outer class, this nested type holds no fields of its own; all element data
         * lives in the store reached through get_store().
         */
        public MessageControlImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The six element names share one namespace, and the local names keep the schema's exact
         * case; each constant is the key for one family of get, set and addNew methods below.
         */
        private static final QName FROMROLE$0 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "fromRole");
        private static final QName FROMSERVICE$2 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "fromService");
        private static final QName INREPLYTO$4 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "inReplyTo");
        /**
         * Unlike its siblings this local name starts with a capital letter; lowering it would stop
         * every Manifest lookup from matching.
         */
        private static final QName MANIFEST$6 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "Manifest");
        private static final QName TOROLE$8 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "toRole");
        private static final QName TOSERVICE$10 = 
            new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "toService");
        
        
        /**
         * Gets the "fromRole" element
         */
        public FromRoleDocument.FromRole getFromRole()
        {
            synchronized (monitor())
            {
                check_orphaned();
                FromRoleDocument.FromRole target = null;
                // Returns the first fromRole child as found in the store, or null when the element
                // has none.
                target = (FromRoleDocument.FromRole)get_store().find_element_user(FROMROLE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "fromRole" element
         */
        public void setFromRole(FromRoleDocument.FromRole fromRole)
        {
            synchronized (monitor())
            {
                check_orphaned();
                FromRoleDocument.FromRole target = null;
                // Find-or-append keeps the element count at one across repeated calls: the first
                // call appends, later calls overwrite that same child.
                target = (FromRoleDocument.FromRole)get_store().find_element_user(FROMROLE$0, 0);
                if (target == null)
                {
                    target = (FromRoleDocument.FromRole)get_store().add_element_user(FROMROLE$0);
                }
                // The argument's content is copied onto the stored child, replacing whatever
                // fromRole held before.
                target.set(fromRole);
            }
        }
        
        /**
         * Appends and returns a new empty "fromRole" element
         */
        public FromRoleDocument.FromRole addNewFromRole()
        {
            synchronized (monitor())
            {
                check_orphaned();
                FromRoleDocument.FromRole target = null;
                // Appends without looking first, so two calls produce two fromRole children;
                // setFromRole afterwards rewrites only the first of them.
                target = (FromRoleDocument.FromRole)get_store().add_element_user(FROMROLE$0);
                return target;
            }
        }
        
        /**
         * Gets the "fromService" element
         */
        public FromServiceDocument.FromService getFromService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                FromServiceDocument.FromService target = null;
                // Same first-match rule as fromRole: a missing fromService element comes back as
                // null.
                target = (FromServiceDocument.FromService)get_store().find_element_user(FROMSERVICE$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "fromService" element
         */
        public void setFromService(FromServiceDocument.FromService fromService)
        {
            synchronized (monitor())
            {
                check_orphaned();
                FromServiceDocument.FromService target = null;
                // If no fromService exists the next step appends one; otherwise the first existing
                // child is reused and overwritten.
                target = (FromServiceDocument.FromService)get_store().find_element_user(FROMSERVICE$2, 0);
                if (target == null)
                {
                    target = (FromServiceDocument.FromService)get_store().add_element_user(FROMSERVICE$2);
                }
                target.set(fromService);
            }
        }
        
        /**
         * Appends and returns a new empty "fromService" element
         */
        public FromServiceDocument.FromService addNewFromService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                FromServiceDocument.FromService target = null;
                // The new child is returned empty for the caller to fill in place, since it is
                // already part of the tree.
                target = (FromServiceDocument.FromService)get_store().add_element_user(FROMSERVICE$2);
                return target;
            }
        }
        
        /**
         * Gets the "inReplyTo" element
         */
        public InReplyToDocument.InReplyTo getInReplyTo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                InReplyToDocument.InReplyTo target = null;
                // Returns the first inReplyTo child or null; isSetInReplyTo gives the same
                // presence answer without fetching the object.
                target = (InReplyToDocument.InReplyTo)get_store().find_element_user(INREPLYTO$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "inReplyTo" element
         */
        public boolean isSetInReplyTo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every inReplyTo child, so the result is true for one or more; with two
                // present after two addNew calls it stays true even after one unset.
                return get_store().count_elements(INREPLYTO$4) != 0;
            }
        }
        
        /**
         * Sets the "inReplyTo" element
         */
        public void setInReplyTo(InReplyToDocument.InReplyTo inReplyTo)
        {
            synchronized (monitor())
            {
                check_orphaned();
                InReplyToDocument.InReplyTo target = null;
                target = (InReplyToDocument.InReplyTo)get_store().find_element_user(INREPLYTO$4, 0);
                if (target == null)
                {
                    // Appended only when the lookup found nothing, so a set after an unset
                    // recreates the element.
                    target = (InReplyToDocument.InReplyTo)get_store().add_element_user(INREPLYTO$4);
                }
                target.set(inReplyTo);
            }
        }
        
        /**
         * Appends and returns a new empty "inReplyTo" element
         */
        public InReplyToDocument.InReplyTo addNewInReplyTo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                InReplyToDocument.InReplyTo target = null;
                // Unconditional append; mixing this with setInReplyTo can leave more than one
                // inReplyTo child.
                target = (InReplyToDocument.InReplyTo)get_store().add_element_user(INREPLYTO$4);
                return target;
            }
        }
        
        /**
         * Unsets the "inReplyTo" element
         */
        public void unsetInReplyTo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0: with two inReplyTo children, one call leaves
                // one behind and isSetInReplyTo still returns true.
                get_store().remove_element(INREPLYTO$4, 0);
            }
        }
        
        /**
         * Gets the "Manifest" element
         */
        public ManifestDocument.Manifest getManifest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ManifestDocument.Manifest target = null;
                // The lookup uses the capitalised Manifest name; a null result means no child with
                // that exact name exists.
                target = (ManifestDocument.Manifest)get_store().find_element_user(MANIFEST$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Manifest" element
         */
        public void setManifest(ManifestDocument.Manifest manifest)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ManifestDocument.Manifest target = null;
                // Find first, append only if absent, then copy the argument's content in, the same
                // order as the other setters.
                target = (ManifestDocument.Manifest)get_store().find_element_user(MANIFEST$6, 0);
                if (target == null)
                {
                    target = (ManifestDocument.Manifest)get_store().add_element_user(MANIFEST$6);
                }
                target.set(manifest);
            }
        }
        
        /**
         * Appends and returns a new empty "Manifest" element
         */
        public ManifestDocument.Manifest addNewManifest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ManifestDocument.Manifest target = null;
                // Adds a further Manifest child even when one exists; getManifest keeps returning
                // the first.
                target = (ManifestDocument.Manifest)get_store().add_element_user(MANIFEST$6);
                return target;
            }
        }
        
        /**
         * Gets the "toRole" element
         */
        public ToRoleDocument.ToRole getToRole()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ToRoleDocument.ToRole target = null;
                // Returns the first toRole child, or null when none exists.
                target = (ToRoleDocument.ToRole)get_store().find_element_user(TOROLE$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "toRole" element
         */
        public void setToRole(ToRoleDocument.ToRole toRole)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ToRoleDocument.ToRole target = null;
                // Reuses an existing toRole child when present so repeated sets do not multiply
                // elements.
                target = (ToRoleDocument.ToRole)get_store().find_element_user(TOROLE$8, 0);
                if (target == null)
                {
                    target = (ToRoleDocument.ToRole)get_store().add_element_user(TOROLE$8);
                }
                target.set(toRole);
            }
        }
        
        /**
         * Appends and returns a new empty "toRole" element
         */
        public ToRoleDocument.ToRole addNewToRole()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ToRoleDocument.ToRole target = null;
                // The returned toRole is live in the tree; filling it edits the document directly.
                target = (ToRoleDocument.ToRole)get_store().add_element_user(TOROLE$8);
                return target;
            }
        }
        
        /**
         * Gets the "toService" element
         */
        public ToServiceDocument.ToService getToService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ToServiceDocument.ToService target = null;
                // Missing toService is reported as null, matching every other getter in this
                // class.
                target = (ToServiceDocument.ToService)get_store().find_element_user(TOSERVICE$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "toService" element
         */
        public void setToService(ToServiceDocument.ToService toService)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ToServiceDocument.ToService target = null;
                // Append happens only on the empty case; the following set then copies the
                // argument's content into the child.
                target = (ToServiceDocument.ToService)get_store().find_element_user(TOSERVICE$10, 0);
                if (target == null)
                {
                    target = (ToServiceDocument.ToService)get_store().add_element_user(TOSERVICE$10);
                }
                target.set(toService);
            }
        }
        
        /**
         * Appends and returns a new empty "toService" element
         */
        public ToServiceDocument.ToService addNewToService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ToServiceDocument.ToService target = null;
                // Each call appends one more toService child regardless of existing ones.
                target = (ToServiceDocument.ToService)get_store().add_element_user(TOSERVICE$10);
                return target;
            }
        }
    }
}
