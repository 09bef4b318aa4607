/*
 * Reads and writes one optional string child element, filePath, inside an XmlBeans-backed response
 * metadata object. Each accessor synchronizes on the object's monitor and calls check_orphaned
 * before it touches the underlying store. Setters add the element when it is missing and otherwise
 * overwrite the first occurrence, so the path is stored at most once through these methods.
 */
package com.bea.wli.sb.transports.file.impl;

import com.bea.wli.sb.transports.file.FileResponseMetaData;
import com.bea.wli.sb.transports.impl.ResponseMetaDataXMLImpl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

/**
 * XmlBeans based implementation of FileResponseMetaData
 */
public class FileResponseMetaDataImpl extends ResponseMetaDataXMLImpl implements FileResponseMetaData 
{
	private static final long serialVersionUID = 1L;

	public FileResponseMetaDataImpl(final SchemaType sType) {
		super(sType);
	}
	
	/**
	 * Every accessor uses this qualified name to locate the filePath element in the store.
	 */
	private static final QName FILEPATH$0 = 
	        new QName("http://www.bea.com/wli/sb/transports/file", "filePath");


	public String getFilePath() {
	    synchronized (monitor())
	    {
	        check_orphaned();
	        SimpleValue target = null;
	        target = (SimpleValue)get_store().find_element_user(FILEPATH$0, 0);
	        
	        // A missing element yields null, so callers can tell an unset path from an empty
	        // string.
	        if (target == null) {
	        	return null;
	        }
	        return target.getStringValue();
	    }
	}

	
	public XmlString xgetFilePath() {
	    synchronized (monitor())
	    {
	        check_orphaned();
	        XmlString target = null;
	        target = (XmlString)get_store().find_element_user(FILEPATH$0, 0);
	        return target;
	    }
	}

	
	public boolean isSetFilePath() {
	    synchronized (monitor())
	    {
	        check_orphaned();
	        return get_store().count_elements(FILEPATH$0) != 0;
	    }
	}

	
	public void setFilePath(String filePath) {
	    synchronized (monitor())
	    {
	        check_orphaned();
	        SimpleValue target = null;
	        target = (SimpleValue)get_store().find_element_user(FILEPATH$0, 0);
	        // The element is created only on the first set; later sets reuse it, and isSetFilePath
	        // then returns true.
	        if (target == null) {
	            target = (SimpleValue)get_store().add_element_user(FILEPATH$0);
	        }
	        target.setStringValue(filePath);
	    }
	}

	
	public void xsetFilePath(XmlString filePath) {
	    synchronized (monitor())
	    {
	        check_orphaned();
	        XmlString target = null;
	        target = (XmlString)get_store().find_element_user(FILEPATH$0, 0);
	        if (target == null) {
	            target = (XmlString)get_store().add_element_user(FILEPATH$0);
	        }
	        target.set(filePath);
	    }
	}

	
	public void unsetFilePath() {
	    synchronized (monitor())
	    {
	        check_orphaned();
	        // Drops the first filePath element, after which getFilePath returns null again.
	        get_store().remove_element(FILEPATH$0, 0);
	    }
	}
	
}
