/*
 * Maps the single "reply" element of the stages config namespace onto the XmlBeans store: the
 * outer class reads, replaces or appends that child, and the nested ReplyImpl adds an optional
 * boolean "isError" attribute to what BaseActionTypeImpl already holds. Each accessor here that
 * reads or writes the store itself first locks monitor() and calls check_orphaned(), so calls on
 * one tree run one at a time. setReply hands that work to generatedSetterHelperImpl. Absent values
 * come back as null, except getIsError, which reports false.
 */
package com.bea.wli.sb.stages.config.impl;

import com.bea.wli.sb.stages.config.ReplyDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one reply element.
 *
 * This is a complex type.
 */
public class ReplyDocumentImpl extends XmlComplexContentImpl implements ReplyDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is passed to the superclass unchanged; no other state is set up here.
     */
    public ReplyDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace plus local name; every lookup, replace and append below is keyed on this, so it
     * must match the schema exactly or the child is never found.
     */
    private static final QName REPLY_QNAME = new QName("http://www.bea.com/wli/sb/stages/config", "reply");
    
    /**
     * Gets the "reply" element
     */
    public ReplyDocument.Reply getReply()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReplyDocument.Reply target = null;
            // Index 0 picks the first "reply" child; the cast relies on the store having built a
            // Reply for that name.
            target = (ReplyDocument.Reply)get_store().find_element_user(REPLY_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "reply" element
     */
    public void setReply(ReplyDocument.Reply reply)
    {
        // Acts on the first reply child (index 0) under REPLY_QNAME; the short flag is passed
        // through as it stands.
        generatedSetterHelperImpl(reply, REPLY_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "reply" element
     */
    public ReplyDocument.Reply addNewReply()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReplyDocument.Reply target = null;
            // Each call appends another child, so two calls leave two "reply" elements and
            // getReply still returns only the first.
            target = (ReplyDocument.Reply)get_store().add_element_user(REPLY_QNAME);
            return target;
        }
    }
    /**
     * An XML reply element.
     *
     * This is a complex type.
     */
    public static class ReplyImpl extends BaseActionTypeImpl implements ReplyDocument.Reply
    {
        private static final long serialVersionUID = 1L;
        
        public ReplyImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Empty namespace: the attribute is unqualified, written as plain isError.
         */
        private static final QName IS_ERROR_QNAME = new QName("", "isError");
        
        /**
         * Gets the "isError" attribute
         */
        public boolean getIsError()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(IS_ERROR_QNAME);
                if (target == null)
                {
                    // A missing attribute reads as false, so false here can mean absent or
                    // explicit; use isSetIsError to tell them apart.
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "isError" attribute
         */
        public XmlBoolean xgetIsError()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_attribute_user(IS_ERROR_QNAME);
                // Unlike getIsError, this yields null when the attribute is missing.
                return target;
            }
        }
        
        /**
         * True if has "isError" attribute
         */
        public boolean isSetIsError()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(IS_ERROR_QNAME) != null;
            }
        }
        
        /**
         * Sets the "isError" attribute
         */
        public void setIsError(boolean isError)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(IS_ERROR_QNAME);
                // Find-or-create means repeated calls reuse the one attribute node instead of
                // adding another; a second call just overwrites the value.
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(IS_ERROR_QNAME);
                }
                target.setBooleanValue(isError);
            }
        }
        
        /**
         * Sets (as xml) the "isError" attribute
         */
        public void xsetIsError(XmlBoolean isError)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_attribute_user(IS_ERROR_QNAME);
                if (target == null)
                {
                    target = (XmlBoolean)get_store().add_attribute_user(IS_ERROR_QNAME);
                }
                // Copies the value of the given XmlBoolean into the stored attribute.
                target.set(isError);
            }
        }
        
        /**
         * Unsets the "isError" attribute
         */
        public void unsetIsError()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getIsError returns false and xgetIsError returns null.
                get_store().remove_attribute(IS_ERROR_QNAME);
            }
        }
    }
}
