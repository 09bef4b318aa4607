/*
 * Wraps a Java string as an XPath string value in DocumentData.
 */
package com.bea.document;

import org.apache.xpath.objects.XString;

public class StringDocumentData extends DocumentData 
{
	 public StringDocumentData(String value)
	 {
		 super(new XString(value));
	 }
}
