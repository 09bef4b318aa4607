/*
 * Reads and writes one optional boolean child element, isFilePath, inside an XmlBeans-backed
 * request metadata object. Each accessor locks the object's monitor, checks that it is not
 * orphaned, then finds, counts, adds or removes the first such element in the underlying store.
 * Setters create the element on first use, so isSetIsFilePath reports true until unsetIsFilePath
 * removes it again.
 */
package com.bea.wli.sb.transports.file.impl;

import com.bea.wli.sb.transports.file.FileRequestMetaData;
import com.bea.wli.sb.transports.impl.RequestMetaDataXMLImpl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;

/**
 * XmlBeans based implementation of FileRequestMetaData
 */
public class FileRequestMetaDataImpl extends RequestMetaDataXMLImpl implements FileRequestMetaData 
{
	private static final long serialVersionUID = 1L;

	public FileRequestMetaDataImpl(final SchemaType sType) {
		super(sType);
	}
	
	/**
	 * Every accessor looks up the element by this namespace and local name, so changing either
	 * changes which element is read and written.
	 */
	private static final QName ISFILEPATH$0 = 
	        new QName("http://www.bea.com/wli/sb/transports/file", "isFilePath");


	public boolean getIsFilePath() {
	    synchronized (monitor())
	    {
	        check_orphaned();
	        SimpleValue target = null;
	        target = (SimpleValue)get_store().find_element_user(ISFILEPATH$0, 0);
	        
	        // An absent element reads as false, so only isSetIsFilePath tells an absent value
	        // apart from an explicit false.
	        if (target == null) {
	        	return false;
	        }
	        return target.getBooleanValue();
	    }
	}

	
	public XmlBoolean xgetIsFilePath() {
	    synchronized (monitor())
	    {
	        check_orphaned();
	        XmlBoolean target = null;
	        target = (XmlBoolean)get_store().find_element_user(ISFILEPATH$0, 0);
	        return target;
	    }
	}

	
	public boolean isSetIsFilePath() {
	    synchronized (monitor())
	    {
	        check_orphaned();
	        return get_store().count_elements(ISFILEPATH$0) != 0;
	    }
	}

	
	public void setIsFilePath(boolean isFilePath) {
	    synchronized (monitor())
	    {
	        check_orphaned();
	        SimpleValue target = null;
	        target = (SimpleValue)get_store().find_element_user(ISFILEPATH$0, 0);
	        // The element is added only when none exists, so repeated sets overwrite the first
	        // occurrence instead of appending duplicates.
	        if (target == null) {
	            target = (SimpleValue)get_store().add_element_user(ISFILEPATH$0);
	        }
	        target.setBooleanValue(isFilePath);
	    }
	}

	
	public void xsetIsFilePath(XmlBoolean isFilePath) {
	    synchronized (monitor())
	    {
	        check_orphaned();
	        XmlBoolean target = null;
	        target = (XmlBoolean)get_store().find_element_user(ISFILEPATH$0, 0);
	        if (target == null) {
	            target = (XmlBoolean)get_store().add_element_user(ISFILEPATH$0);
	        }
	        target.set(isFilePath);
	    }
	}

	
	public void unsetIsFilePath() {
	    synchronized (monitor())
	    {
	        check_orphaned();
	        // Removes the first isFilePath element, the same one the getters and setters use.
	        get_store().remove_element(ISFILEPATH$0, 0);
	    }
	}

}
