/*
 * XML Type:  TuxedoResponseMetaData
 * Namespace: http://www.bea.com/wli/sb/transports/tuxedo
 * Java type: com.bea.wli.sb.transports.tuxedo.TuxedoResponseMetaData
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.tuxedo.impl;
/**
 * An XML TuxedoResponseMetaData(@http://www.bea.com/wli/sb/transports/tuxedo).
 *
 * This is a complex type.
 */
public class TuxedoResponseMetaDataImpl extends com.bea.wli.sb.transports.impl.ResponseMetaDataXMLImpl implements com.bea.wli.sb.transports.tuxedo.TuxedoResponseMetaData
{
    /**
     * Fixed at 1, so serialized instances stay compatible across rebuilds as long as this number
     * stays the same.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type straight to the superclass, whose store every accessor below reads and
     * writes.
     */
    public TuxedoResponseMetaDataImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All three child element names are in the tuxedo namespace. A QName matches on namespace and
     * local name together, so an element with the same local name in another namespace is not
     * found.
     */
    private static final javax.xml.namespace.QName TPERRNO$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/tuxedo", "TPErrno");
    private static final javax.xml.namespace.QName TPURCODE$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/tuxedo", "TPURCode");
    private static final javax.xml.namespace.QName QCORRID$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/tuxedo", "QCorrID");
    
    
    /**
     * Gets the "TPErrno" element
     */
    public int getTPErrno()
    {
        // Every accessor holds this object's monitor and calls check_orphaned before touching the
        // store. Reads and writes that share the monitor therefore do not interleave.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // With index 0, find_element_user returns the first TPErrno child, or null when there
            // is none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TPERRNO$0, 0);
            if (target == null)
            {
                // A missing element reads as 0, the same as an explicit 0. For example, after
                // unsetTPErrno this returns 0 and isSetTPErrno returns false, so isSetTPErrno is
                // the way to tell the two apart.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "TPErrno" element
     */
    public org.apache.xmlbeans.XmlInt xgetTPErrno()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(TPERRNO$0, 0);
            // No default is applied here, unlike getTPErrno: an absent element gives null.
            return target;
        }
    }
    
    /**
     * True if has "TPErrno" element
     */
    public boolean isSetTPErrno()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more TPErrno elements, not only for exactly one.
            return get_store().count_elements(TPERRNO$0) != 0;
        }
    }
    
    /**
     * Sets the "TPErrno" element
     */
    public void setTPErrno(int tpErrno)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add: the first existing element is reused and a new one is added only when
            // none exists. Calling this twice with 5 and then 7 leaves one TPErrno element holding
            // 7.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TPERRNO$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TPERRNO$0);
            }
            target.setIntValue(tpErrno);
        }
    }
    
    /**
     * Sets (as xml) the "TPErrno" element
     */
    public void xsetTPErrno(org.apache.xmlbeans.XmlInt tpErrno)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(TPERRNO$0, 0);
            if (target == null)
            {
                // Same find-or-add step as setTPErrno, after which the stored element takes the
                // value of the XmlInt passed in.
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(TPERRNO$0);
            }
            target.set(tpErrno);
        }
    }
    
    /**
     * Unsets the "TPErrno" element
     */
    public void unsetTPErrno()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first TPErrno element; any later duplicates stay in the store.
            get_store().remove_element(TPERRNO$0, 0);
        }
    }
    
    /**
     * Gets the "TPURCode" element
     */
    public int getTPURCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TPURCODE$2, 0);
            if (target == null)
            {
                // Same default as TPErrno: an absent element reads as 0, so isSetTPURCode is
                // needed to tell absent from zero.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "TPURCode" element
     */
    public org.apache.xmlbeans.XmlInt xgetTPURCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(TPURCODE$2, 0);
            // Null when the element is absent, rather than the 0 that getTPURCode reports.
            return target;
        }
    }
    
    /**
     * True if has "TPURCode" element
     */
    public boolean isSetTPURCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TPURCODE$2) != 0;
        }
    }
    
    /**
     * Sets the "TPURCode" element
     */
    public void setTPURCode(int tpurCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TPURCODE$2, 0);
            if (target == null)
            {
                // Added only when missing, so repeated calls keep one element holding the latest
                // value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TPURCODE$2);
            }
            target.setIntValue(tpurCode);
        }
    }
    
    /**
     * Sets (as xml) the "TPURCode" element
     */
    public void xsetTPURCode(org.apache.xmlbeans.XmlInt tpurCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(TPURCODE$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(TPURCODE$2);
            }
            target.set(tpurCode);
        }
    }
    
    /**
     * Unsets the "TPURCode" element
     */
    public void unsetTPURCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first TPURCode occurrence is removed.
            get_store().remove_element(TPURCODE$2, 0);
        }
    }
    
    /**
     * Gets the "QCorrID" element
     */
    public java.lang.String getQCorrID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QCORRID$4, 0);
            if (target == null)
            {
                // A string element has no numeric default, so absence shows as null here instead
                // of 0.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "QCorrID" element
     */
    public org.apache.xmlbeans.XmlString xgetQCorrID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(QCORRID$4, 0);
            // Returns the stored element object itself, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "QCorrID" element
     */
    public boolean isSetQCorrID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more QCorrID elements.
            return get_store().count_elements(QCORRID$4) != 0;
        }
    }
    
    /**
     * Sets the "QCorrID" element
     */
    public void setQCorrID(java.lang.String qCorrID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QCORRID$4, 0);
            if (target == null)
            {
                // Same find-or-add as the other setters, so one QCorrID element holds the latest
                // string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(QCORRID$4);
            }
            target.setStringValue(qCorrID);
        }
    }
    
    /**
     * Sets (as xml) the "QCorrID" element
     */
    public void xsetQCorrID(org.apache.xmlbeans.XmlString qCorrID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(QCORRID$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(QCORRID$4);
            }
            target.set(qCorrID);
        }
    }
    
    /**
     * Unsets the "QCorrID" element
     */
    public void unsetQCorrID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first QCorrID element.
            get_store().remove_element(QCORRID$4, 0);
        }
    }
}
