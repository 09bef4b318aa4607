/*
 * Wraps a document whose single root child is the FreeFormText element in the ServiceHeader
 * namespace, together with that element's nested type, which holds a text value and an optional
 * xml:lang attribute. Every accessor locks the document monitor, checks that the object is still
 * attached, and only then reads or changes the XMLBeans store through get_store(). The setters
 * look up the first matching node and add one only when none exists, so repeated sets overwrite
 * rather than pile up. The addNew method appends without looking. The FreeFormText nodes it hands
 * back carry their own accessors for the lang attribute.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * A document containing one FreeFormText(@http://www.bea.com/wli/rosettanet20/ServiceHeader) element.
 *
 * This is a complex type.
 */
public class FreeFormTextDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument
{
    
    /**
     * Takes the schema type from the XMLBeans runtime and passes it on unchanged; no state of its
     * own is set up here.
     */
    public FreeFormTextDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for every lookup and insert of the child. The namespace and local name must match the
     * schema exactly, or finds return null and adds create a differently named element.
     */
    private static final QName FREEFORMTEXT$0 = 
        new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "FreeFormText");
    
    
    /**
     * Gets the "FreeFormText" element
     */
    public com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText getFreeFormText()
    {
        // Holding the document-wide monitor makes the lookup and cast one step for any other
        // thread that locks the same monitor.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, before the store is
            // touched.
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText target = null;
            // Index 0 picks the first FreeFormText child, so extra ones appended by
            // addNewFreeFormText cannot be reached from here.
            target = (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText)get_store().find_element_user(FREEFORMTEXT$0, 0);
            // An absent element yields null rather than an empty placeholder, so callers must
            // check before use.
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
    public void setFreeFormText(com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText freeFormText)
    {
        // The find and the possible add below must share this lock, or two threads could each see
        // no element and each append one.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText target = null;
            target = (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText)get_store().find_element_user(FREEFORMTEXT$0, 0);
            if (target == null)
            {
                // Reached only when no FreeFormText child exists, so after this method the first
                // child holds the new value.
                target = (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText)get_store().add_element_user(FREEFORMTEXT$0);
            }
            // Copies the argument's value into the store's own node instead of linking the
            // argument object into the document.
            target.set(freeFormText);
        }
    }
    
    /**
     * Appends and returns a new empty "FreeFormText" element
     */
    public com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText addNewFreeFormText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText target = null;
            // Appends unconditionally. On an empty document it gives the first child; after
            // setFreeFormText it gives a second one that getFreeFormText will not return.
            target = (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText)get_store().add_element_user(FREEFORMTEXT$0);
            return target;
        }
    }
    /**
     * An XML FreeFormText(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class FreeFormTextImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText
    {
        
        /**
         * The true flag marks this holder as complex, meaning text plus attributes, whereas the
         * plain FreeFormTextType holder passes false.
         */
        public FreeFormTextImpl(SchemaType sType)
        {
            super(sType, true);
        }
        
        /**
         * Lets subclasses choose the complex flag themselves instead of the fixed true used above.
         */
        protected FreeFormTextImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
        
        /**
         * The key lives in the reserved XML namespace, so this is the standard xml:lang attribute,
         * not one in the ServiceHeader namespace.
         */
        private static final QName LANG$0 = 
            new QName("http://www.w3.org/XML/1998/namespace", "lang");
        
        
        /**
         * Gets the "lang" attribute
         */
        public String getLang()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Attributes take no index: the lookup returns this node's lang attribute or null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LANG$0);
                if (target == null)
                {
                    return null;
                }
                // For example, after setLang("en") this yields "en"; after unsetLang the branch
                // above returns null instead.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "lang" attribute
         */
        public org.apache.xmlbeans.XmlLanguage xgetLang()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlLanguage target = null;
                // Returns the store's own typed node, or null when absent, so writes through the
                // returned object change this element directly.
                target = (org.apache.xmlbeans.XmlLanguage)get_store().find_attribute_user(LANG$0);
                return target;
            }
        }
        
        /**
         * True if has "lang" attribute
         */
        public boolean isSetLang()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tests presence only, so an attribute created through either setLang or xsetLang
                // counts as set whatever its value.
                return get_store().find_attribute_user(LANG$0) != null;
            }
        }
        
        /**
         * Sets the "lang" attribute
         */
        public void setLang(String lang)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LANG$0);
                if (target == null)
                {
                    // The attribute is created only on first use. A second setLang finds it and
                    // overwrites it, so repeated calls keep one lang attribute.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LANG$0);
                }
                target.setStringValue(lang);
            }
        }
        
        /**
         * Sets (as xml) the "lang" attribute
         */
        public void xsetLang(org.apache.xmlbeans.XmlLanguage lang)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlLanguage target = null;
                target = (org.apache.xmlbeans.XmlLanguage)get_store().find_attribute_user(LANG$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlLanguage)get_store().add_attribute_user(LANG$0);
                }
                // Copies the typed argument's value into the attribute; the caller's object is not
                // itself placed in the document.
                target.set(lang);
            }
        }
        
        /**
         * Unsets the "lang" attribute
         */
        public void unsetLang()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getLang and xgetLang return null and isSetLang returns false.
                get_store().remove_attribute(LANG$0);
            }
        }
    }
}
