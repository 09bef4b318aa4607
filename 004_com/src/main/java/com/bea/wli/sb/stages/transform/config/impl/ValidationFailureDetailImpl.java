/*
 * Binds the ValidationFailureDetail complex type to an XmlBeans store: a repeating list of
 * "message" strings and a repeating list of "xmlLocation" elements held as plain XmlObject. Each
 * list is reached by a fixed QName plus an index. Bulk getters gather the current children into a
 * new array. Indexed getters and setters throw IndexOutOfBoundsException when no child exists at
 * that position. Insert, add and remove calls shift the positions of later children. The message
 * list has both String accessors and XmlString accessors over the same elements, and most methods
 * lock the monitor and call check_orphaned before touching the store.
 */
package com.bea.wli.sb.stages.transform.config.impl;

import com.bea.wli.sb.stages.transform.config.ValidationFailureDetail;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ValidationFailureDetail(@http://www.bea.com/wli/sb/stages/transform/config).
 *
 * This is a complex type.
 */
public class ValidationFailureDetailImpl extends XmlComplexContentImpl implements ValidationFailureDetail
{
	private static final long serialVersionUID = 1L;

	/**
	 * The schema type goes straight to the base class. The object holds no fields of its own, so
	 * both lists live only in the store.
	 */
	public ValidationFailureDetailImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Names the two repeating children. An index passed below counts only elements with that name,
     * so message 0 is the first message even when an xmlLocation precedes it.
     */
    private static final QName MESSAGE_QNAME = new QName("http://www.bea.com/wli/sb/stages/transform/config", "message");
    private static final QName XML_LOCATION_QNAME = new QName("http://www.bea.com/wli/sb/stages/transform/config", "xmlLocation");

    /**
     * Gets array of all "message" elements
     */
    public String[] getMessageArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every message child in document order into a temporary list, then reads the
            // text of each. With three messages the result has length 3 and result[0] is the
            // first; with none it is an empty array, not null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(MESSAGE_QNAME, targetList);
            String[] result = new String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }

    /**
     * Gets ith "message" element
     */
    public String getMessageArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MESSAGE_QNAME, i);
            // A missing element means the index is out of range. For a list of two messages, index
            // 2 finds nothing and throws, where the singleton getters of the validate type return
            // null instead.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) array of all "message" elements
     */
    public XmlString[] xgetMessageArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(MESSAGE_QNAME, targetList);
            XmlString[] result = new XmlString[targetList.size()];
            // Unlike getMessageArray, this returns the elements themselves, typed as XmlString,
            // rather than their text.
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets (as xml) ith "message" element
     */
    public XmlString xgetMessageArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(MESSAGE_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "message" element
     */
    public int sizeOfMessageArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only children named "message"; xmlLocation children are not included.
            return get_store().count_elements(MESSAGE_QNAME);
        }
    }

    /**
     * Sets array of all "message" element
     */
    public void setMessageArray(String[] messageArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the message list match the given array, inside the same lock
            // and orphan check as the other writers.
            arraySetterHelper(messageArray, MESSAGE_QNAME);
        }
    }

    /**
     * Sets ith "message" element
     */
    public void setMessageArray(int i, String message)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MESSAGE_QNAME, i);
            if (target == null)
            {
                // This overwrites only an existing message and never grows the list. New positions
                // need addMessage or insertMessage.
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(message);
        }
    }

    /**
     * Sets (as xml) array of all "message" element
     */
    public void xsetMessageArray(XmlString[] messageArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(messageArray, MESSAGE_QNAME);
        }
    }

    /**
     * Sets (as xml) ith "message" element
     */
    public void xsetMessageArray(int i, XmlString message)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(MESSAGE_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Writes the given XmlString's value into the message found at position i.
            target.set(message);
        }
    }

    /**
     * Inserts the value as the ith "message" element
     */
    public void insertMessage(int i, String message)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // insert_element_user places a new message at position i and shifts later ones up.
            // Inserting "b" at 1 into ["a", "c"] gives ["a", "b", "c"]; the returned element then
            // receives the text.
            SimpleValue target =
                (SimpleValue)get_store().insert_element_user(MESSAGE_QNAME, i);
            target.setStringValue(message);
        }
    }

    /**
     * Appends the value as the last "message" element
     */
    public void addMessage(String message)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Always appends after the last message, whatever the current count.
            target = (SimpleValue)get_store().add_element_user(MESSAGE_QNAME);
            target.setStringValue(message);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "message" element
     */
    public XmlString insertNewMessage(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Performs the same insertion as insertMessage, but returns the new element empty for
            // the caller to fill as XML.
            target = (XmlString)get_store().insert_element_user(MESSAGE_QNAME, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "message" element
     */
    public XmlString addNewMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().add_element_user(MESSAGE_QNAME);
            return target;
        }
    }

    /**
     * Removes the ith "message" element
     */
    public void removeMessage(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later messages move down one position, so removing index 0 from ["a", "b"] leaves
            // ["b"].
            get_store().remove_element(MESSAGE_QNAME, i);
        }
    }

    /**
     * Gets array of all "xmlLocation" elements
     */
    public org.apache.xmlbeans.XmlObject[] getXmlLocationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(XML_LOCATION_QNAME, targetList);
            // The xmlLocation children are declared as XmlObject, so the array carries them with
            // no narrower type.
            org.apache.xmlbeans.XmlObject[] result = new org.apache.xmlbeans.XmlObject[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "xmlLocation" element
     */
    public org.apache.xmlbeans.XmlObject getXmlLocationArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(XML_LOCATION_QNAME, i);
            if (target == null)
            {
                // An index past the last xmlLocation throws instead of returning null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "xmlLocation" element
     */
    public int sizeOfXmlLocationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(XML_LOCATION_QNAME);
        }
    }

    /**
     * Sets array of all "xmlLocation" element
     */
    public void setXmlLocationArray(org.apache.xmlbeans.XmlObject[] xmlLocationArray)
    {
        // Checks that the object is still attached, then makes the xmlLocation list match the
        // given array.
        check_orphaned();
        arraySetterHelper(xmlLocationArray, XML_LOCATION_QNAME);
    }

    /**
     * Sets ith "xmlLocation" element
     */
    public void setXmlLocationArray(int i, org.apache.xmlbeans.XmlObject xmlLocation)
    {
        // The array-item kind of the setter helper writes the xmlLocation at position i, where
        // positions count xmlLocation children only.
        generatedSetterHelperImpl(xmlLocation, XML_LOCATION_QNAME, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "xmlLocation" element
     */
    public org.apache.xmlbeans.XmlObject insertNewXmlLocation(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // Inserts an empty xmlLocation at position i, shifting later ones up, and returns it
            // for filling.
            target = (org.apache.xmlbeans.XmlObject)get_store().insert_element_user(XML_LOCATION_QNAME, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "xmlLocation" element
     */
    public org.apache.xmlbeans.XmlObject addNewXmlLocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // Appends an empty xmlLocation after the last one and returns it.
            target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(XML_LOCATION_QNAME);
            return target;
        }
    }

    /**
     * Removes the ith "xmlLocation" element
     */
    public void removeXmlLocation(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith xmlLocation; those after it move down one index.
            get_store().remove_element(XML_LOCATION_QNAME, i);
        }
    }
}
