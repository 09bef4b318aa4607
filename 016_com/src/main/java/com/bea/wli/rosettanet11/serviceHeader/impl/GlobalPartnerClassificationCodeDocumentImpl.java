/*
 * Maps a document holding a single string-valued root element onto getter and setter pairs backed
 * by the XMLBeans store. Every method first takes the store's monitor and checks that the object
 * is not orphaned. It then finds the first child element with the class's fixed qualified name. A
 * missing element makes the getters return null and makes the setters append one before writing.
 * The get/set pair converts the text to String, and the xget/xset pair exchanges the XmlString
 * node.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * A document containing one GlobalPartnerClassificationCode element.
 *
 * This is a complex type.
 */
public class GlobalPartnerClassificationCodeDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument
{
    
    /**
     * The schema type passed here fixes which schema definition this instance is validated and
     * handled against.
     */
    public GlobalPartnerClassificationCodeDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The key for each lookup and append. A different namespace or local name would leave the
     * getters returning null for otherwise valid documents.
     */
    private static final QName GLOBALPARTNERCLASSIFICATIONCODE$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "GlobalPartnerClassificationCode");
    
    
    /**
     * Gets the "GlobalPartnerClassificationCode" element
     */
    public java.lang.String getGlobalPartnerClassificationCode()
    {
        synchronized (monitor())
        {
            // Throws instead of reading when this object has been detached from its document.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GLOBALPARTNERCLASSIFICATIONCODE$0, 0);
            if (target == null)
            {
                // Null tells the caller that the element is absent.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "GlobalPartnerClassificationCode" element
     */
    public XmlString xgetGlobalPartnerClassificationCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Casts to XmlString so that the caller receives the schema-typed node, not just its
            // text.
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(GLOBALPARTNERCLASSIFICATIONCODE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "GlobalPartnerClassificationCode" element
     */
    public void setGlobalPartnerClassificationCode(java.lang.String globalPartnerClassificationCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GLOBALPARTNERCLASSIFICATIONCODE$0, 0);
            // With the element absent, for example in a newly created document, the write must
            // first create it.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(GLOBALPARTNERCLASSIFICATIONCODE$0);
            }
            target.setStringValue(globalPartnerClassificationCode);
        }
    }
    
    /**
     * Sets (as xml) the "GlobalPartnerClassificationCode" element
     */
    public void xsetGlobalPartnerClassificationCode(XmlString globalPartnerClassificationCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(GLOBALPARTNERCLASSIFICATIONCODE$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(GLOBALPARTNERCLASSIFICATIONCODE$0);
            }
            // Takes over the value of the given XmlString. The argument itself is not inserted
            // into the tree.
            target.set(globalPartnerClassificationCode);
        }
    }
}
