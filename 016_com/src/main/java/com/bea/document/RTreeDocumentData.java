/*
 * Wraps a DOM document fragment as an XPath result tree fragment, resolving its handle through a
 * per-instance XPathContext.
 */
package com.bea.document;

import org.w3c.dom.DocumentFragment;

import org.apache.xpath.XPathContext;
import org.apache.xpath.objects.XRTreeFrag;

public class RTreeDocumentData extends DocumentData 
{
    XPathContext context = new XPathContext();

	 public RTreeDocumentData(DocumentFragment value)
	 {
		 m_xobj = new XRTreeFrag(context.getDTMHandleFromNode(value), context);
	 }
}
