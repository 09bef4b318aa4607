/*
 * Wraps a Java boolean as an XPath boolean value in DocumentData.
 */
package com.bea.document;

import org.apache.xpath.objects.XBoolean;

public class BooleanDocumentData extends DocumentData 
{
	public BooleanDocumentData(boolean value)
	{
		super(new XBoolean(value));
	}
}
