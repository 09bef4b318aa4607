/*
 * Wraps an XML document whose root is a FreeFormText element, and reads and writes it through the
 * XMLBeans store behind the instance. Every accessor locks monitor() and calls check_orphaned, so
 * a wrapper detached from its store throws. It then finds, creates or updates a node keyed by a
 * QName constant. The nested FreeFormTextImpl holds the element's text as a string and manages its
 * optional xml:lang attribute the same way: getters return null when the node is absent, and
 * setters create it on first use.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlLanguage;

import javax.xml.namespace.QName;

public class FreeFormTextDocumentImpl
        extends XmlComplexContentImpl
        implements FreeFormTextDocument
{

    public FreeFormTextDocumentImpl(SchemaType sType)
    {
        super(sType);
    }


    /**
     * Gets the "FreeFormText" element
     */
    public FreeFormTextDocument.FreeFormText getFreeFormText()
    {
        synchronized(monitor())
        {
            // Throws if this wrapper has been disconnected from its store, so a stale object fails
            // before it reads anything.
            check_orphaned();
            FreeFormTextDocument.FreeFormText target = null;
            // Index 0 picks the first FreeFormText child; if addNewFreeFormText has added more,
            // only the first is ever returned here.
            target = (FreeFormTextDocument.FreeFormText)get_store().find_element_user(
                    FREEFORMTEXT$0, 0);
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
        synchronized(monitor())
        {
            check_orphaned();
            FreeFormTextDocument.FreeFormText target = null;
            // Looking up before adding makes repeated calls overwrite one element: set(a) then
            // set(b) leaves a single FreeFormText holding b, not two.
            target = (FreeFormTextDocument.FreeFormText)get_store().find_element_user(
                    FREEFORMTEXT$0, 0);
            if (target == null)
            {
                target = (FreeFormTextDocument.FreeFormText)
                        get_store().add_element_user(FREEFORMTEXT$0);
            }
            // set copies the argument's content into the stored node; the argument object itself
            // is not attached to this document.
            target.set(freeFormText);
        }
    }


    /**
     * Appends and returns a new empty "FreeFormText" element
     */
    public FreeFormTextDocument.FreeFormText addNewFreeFormText()
    {
        synchronized(monitor())
        {
            check_orphaned();
            FreeFormTextDocument.FreeFormText target = null;
            // Appends without looking first, unlike setFreeFormText, so calling it when an element
            // exists produces a second child that getFreeFormText never returns.
            target = (FreeFormTextDocument.FreeFormText)
                    get_store().add_element_user(FREEFORMTEXT$0);
            return target;
        }
    }

    /**
     * An XML FreeFormText(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class FreeFormTextImpl
            extends JavaStringHolderEx
            implements FreeFormTextDocument.FreeFormText
    {

        /**
         * Passes true as the holder's flag, matching the complex type noted above.
         */
        public FreeFormTextImpl(SchemaType sType)
        {
            super(sType, true);
        }

        protected FreeFormTextImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }


        /**
         * Gets the "lang" attribute
         */
        public String getLang()
        {
            synchronized(monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // A missing xml:lang gives null here, while a present but empty one gives an empty
                // string, so the two cases stay distinguishable.
                target = (SimpleValue)get_store().find_attribute_user(LANG$0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }


        /**
         * Gets (as xml) the "lang" attribute
         */
        public XmlLanguage xgetLang()
        {
            synchronized(monitor())
            {
                check_orphaned();
                XmlLanguage target = null;
                // Returns the attribute node itself, or null when absent; changing the returned
                // XmlLanguage changes this document.
                target = (XmlLanguage)get_store().find_attribute_user(LANG$0);
                return target;
            }
        }


        /**
         * True if has "lang" attribute
         */
        public boolean isSetLang()
        {
            synchronized(monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(LANG$0) != null;
            }
        }


        /**
         * Sets the "lang" attribute
         */
        public void setLang(String lang)
        {
            synchronized(monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(LANG$0);
                if (target == null)
                {
                    target = (SimpleValue)
                            get_store().add_attribute_user(LANG$0);
                }
                target.setStringValue(lang);
            }
        }


        /**
         * Sets (as xml) the "lang" attribute
         */
        public void xsetLang(XmlLanguage lang)
        {
            synchronized(monitor())
            {
                check_orphaned();
                XmlLanguage target = null;
                // Same create-on-demand step as setLang, but copies in a typed XmlLanguage value
                // through set.
                target = (XmlLanguage)get_store().find_attribute_user(LANG$0);
                if (target == null)
                {
                    target = (XmlLanguage)
                            get_store().add_attribute_user(LANG$0);
                }
                target.set(lang);
            }
        }


        /**
         * Unsets the "lang" attribute
         */
        public void unsetLang()
        {
            synchronized(monitor())
            {
                check_orphaned();
                get_store().remove_attribute(LANG$0);
            }
        }
        /**
         * The reserved XML namespace makes this the standard xml:lang attribute; an unqualified
         * lang attribute would not be found by these lookups.
         */
        private static final QName LANG$0 =
                new QName("http://www.w3.org/XML/1998/namespace", "lang");
    }
    /**
     * Both namespace and local name must match the stored element; otherwise find_element_user
     * returns null and the setter appends a new child.
     */
    private static final QName FREEFORMTEXT$0 =
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "FreeFormText");
}
