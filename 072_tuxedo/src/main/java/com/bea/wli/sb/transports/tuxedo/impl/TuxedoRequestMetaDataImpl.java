/*
 * Extends the inherited request metadata bean with one optional string child, QCorrID, in the
 * tuxedo namespace. Each accessor locks the document monitor and checks that the bean is still
 * attached, then reads, writes, counts or removes the first QCorrID child in the XML store.
 */
package com.bea.wli.sb.transports.tuxedo.impl;

import com.bea.wli.sb.transports.impl.RequestMetaDataXMLImpl;
import com.bea.wli.sb.transports.tuxedo.TuxedoRequestMetaData;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

public class TuxedoRequestMetaDataImpl extends RequestMetaDataXMLImpl
        implements TuxedoRequestMetaData
{
    private static final long serialVersionUID = 1L;

    public TuxedoRequestMetaDataImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Matched on namespace and exact local name together, so a QCorrID child in another namespace,
     * or spelled in a different case, is not seen by any accessor here.
     */
    private static final QName QCORRID = new QName("http://www.bea.com/wli/sb/transports/tuxedo", "QCorrID");

    /**
     * Gets the "QCorrID" element
     */
    public String getQCorrID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QCORRID, 0);
            if (target == null)
            {
                // Absent yields null, while an empty element yields an empty string.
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
        org.apache.xmlbeans.XmlString result;
        synchronized (monitor())
        {
            check_orphaned();
            result = null;
            result = (org.apache.xmlbeans.XmlString)get_store().find_element_user(QCORRID, 0);
            // Returns the typed XmlString of the first QCorrID child, or null when there is none.
            return (org.apache.xmlbeans.XmlString)result;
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
            return get_store().count_elements(QCORRID) != 0;
        }
    }

    /**
     * Sets the "QCorrID" element
     */
    public void setQCorrID(String qCorrID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrites the first QCorrID child if present, otherwise appends one, so repeated
            // calls keep a single element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QCORRID, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(QCORRID);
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(QCORRID, 0);
            if (target == null)
            {
                // Appended only when no QCorrID child exists, so xset and set both act on the same
                // first element.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(QCORRID);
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
            // Removes only the first QCorrID child; when it was the only one, getQCorrID then
            // returns null and isSetQCorrID returns false.
            get_store().remove_element(QCORRID, 0);
        }
    }
}
