package com.bea.b2b.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import weblogic.xml.stream.XMLInputStreamFactory;
import weblogic.xml.stream.XMLOutputStream;
import weblogic.xml.stream.XMLOutputStreamFactory;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
  * XMLInput, Output stream helper methods
  *  
  */
public class XMLStreamUtils
{

	/**
	 * Create a new XML input stream from a String
	 * @param xml 
	 * @return a new XMLInputStream
	 * @exception XMLStreamException 
	 */
	public static XMLInputStream newInputStream(String xml) throws XMLStreamException
	{
		XMLInputStreamFactory factory=XMLInputStreamFactory.newInstance();
		XMLInputStream in=factory.newInputStream(new StringReader(xml));
		in.next();	// set to START_DOCUMENT
		return in;
	}
	
	/**
	 * Create a new XML input stream from a file
	 * @param fileName
	 * @return a new XMLInputStream
	 * @exception IOException 
	 */
	public static XMLInputStream newInputStreamFromFile(String fileName) throws IOException
	{
		// The file stream is not closed here. The returned XMLInputStream reads from it, and its
		// holder must close it. A missing file throws FileNotFoundException.
		FileInputStream fis=new FileInputStream(fileName);
		return newInputStream(fis);
	}

	/**
	 * Create a new XML input stream from an InputStream
	 * @param is 
	 * @return a new XMLInputStream
	 * @exception XMLStreamException 
	 */
	public static XMLInputStream newInputStream(InputStream is) throws XMLStreamException
	{
		XMLInputStreamFactory factory=XMLInputStreamFactory.newInstance();
		XMLInputStream in=factory.newInputStream(is);
		// Every stream from these helpers has already had next() called once, so callers read from
		// the event after that first call.
		in.next();	// set to START_DOCUMENT
		return in;
	}
	
	/**
	 * Create a new XML output stream on an OutputStream
	 * @param out 
	 * @return a new XMLOutputStream
	 * @exception XMLStreamException 
	 */
	public static XMLOutputStream newOutputStream(OutputStream out) throws XMLStreamException
	{
		XMLOutputStreamFactory factory=XMLOutputStreamFactory.newInstance();
		// The caller's OutputStream is wrapped, and the caller still has to flush and close it.
		return factory.newOutputStream(out);
	}
}
