/*
 * Wraps a Java double as an XPath number value in DocumentData.
 */
package com.bea.document;

import org.apache.xpath.objects.XNumber;

public class NumberDocumentData extends DocumentData 
{
	public NumberDocumentData(double value)
	{
		super(new XNumber(value));
	}
}
