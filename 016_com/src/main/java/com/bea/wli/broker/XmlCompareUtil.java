package com.bea.wli.broker;

import org.apache.xmlbeans.impl.common.XmlWhitespace;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

import javax.xml.namespace.QName;

/*
 * Implements some utility comparison functions for XML documents.
 * Uses XmlBeans, as XML documents are expected as XmlObjects.
 */
public class XmlCompareUtil
	{
	
	/**
	 * These three constants are the modes accepted by the constructor. Any other value falls
	 * through to the strict QName comparison.
	 */
	public static final int STRICT_NAMESPACE = 0;
	
	public static final int IMPLIED_NAMESPACE = 1;
	
	public static final int IGNORE_NAMESPACE = 2;
	
	private int _namespaceCompare = STRICT_NAMESPACE;
	
	/**
	 * These are the default namespaces inferred for each document during one comparison. They are
	 * reset per compareXmlObjects call, so one instance should not run two comparisons at once.
	 */
	private String _defaultNS1;
	private String _defaultNS2;
	
	public XmlCompareUtil(int namespaceCompare) {
		_namespaceCompare = namespaceCompare;
	}
	
	/**
	 * For parsed XML fragments, comparing two strings is often the
	 * same as comparing the XML they represent.  This performs a
	 * simple equivalence test on XML text portions.
	 * 
	 * Currently collapses and trims leading whitespace, then compares.
	 * 
	 * @param s1 XML text
	 * @param s2 XML text
	 * 
	 * @return true if the XML text "renders" the same in a browser
	 */
	public static boolean wsCollapseEqual(String s1, String s2)
		{
		String s1c = XmlWhitespace.collapse(s1);
		String s2c = XmlWhitespace.collapse(s2);
		return s1c.equals(s2c);
		}
	
	/*
	 * Compares two QNames and returns true if they
	 * are equivalent.
	 * The behaviour of this method is determined by what value was provided
	 * for _namespaceCompare. 
	 * 
	 * If the default compare behaviour of STRICT_NAMESPACE
	 * was used to construct this XmlCompareUtil object, then the <code>equals</code>
	 * method of QName is called.  Note that this is a strict
	 * comparison where local parts *and* namespaces must match for
	 * success.
	 * 
	 * If the IMPLIED_NAMESPACE was used, then two QNames have the
	 * same namespace is they have the same local parts and are "comparable"
	 * wrt to the default namespace.  For example, if one name is <x:foo>
	 * and the other is <foo>, these names are only "comparable" if the
	 * default namespace declaration in effect ("xmlns=") at the time of each
	 * name matches the default namespace declaration in effect for the other
	 * name.
	 * 
	 * If IGNORE_NAMESPACE is used, then only the local parts are compared,
	 * and the namespaces of the names is ignored altogether.
	 * 
	 *  This method returns true if they
	 * match, false otherwise.
	 * 
	 * @param qn1 One QName to compare
	 * @param qn2 The other QName to compare
	 * 
	 * @return true if the two QNames satisfy the criteria in place
	 */
	private boolean compareQNames(QName qn1, QName qn2)
		{
		switch (_namespaceCompare)
			{
			case IMPLIED_NAMESPACE:
				if (!qn1.getLocalPart().equals(qn2.getLocalPart()))
					return false;
				String ns1 = qn1.getNamespaceURI();
				String ns2 = qn2.getNamespaceURI();
				// When both names are unqualified, this succeeds if no default has been inferred
				// yet, pinning both sides to a marker, or if both sides already share the same
				// default. For example, <foo> vs <foo>
				// followed by <a> vs <x:a> in "urn:x" fails, because the marker is not "urn:x".
				if (ns1.equals(ns2))
					{
					if (ns1.length() == 0)
						{
						// If nothing is inferred yet, set both to junk
						if ((_defaultNS1 == null) && (_defaultNS2 == null))
							_defaultNS1 = _defaultNS2 = "__bogus namespace__";
						else if ((_defaultNS1 == null) || !_defaultNS1.equals(_defaultNS2))
							return false;
						}
					return true;
					}
					
				// An unqualified name in one document takes the other side's namespace as its
				// implied default. The first pairing fixes it, and later pairings must agree. Two
				// different non-empty namespaces never match.
				if (ns1.length() == 0)
					{
					// Use ns1 as a basis
					if (_defaultNS1 == null)
						_defaultNS1 = ns2;
					else if (!_defaultNS1.equals(ns2))
						return false;
					}
				else if (ns2.length() == 0)
					{
					// Use ns2 as a basis
					if (_defaultNS2 == null)
						_defaultNS2 = ns1;
					else if (!_defaultNS2.equals(ns1))
						return false;
					} 
				else	
					return false;
				return true;

			case IGNORE_NAMESPACE:
				return qn1.getLocalPart().equals(qn2.getLocalPart());

			default:
				return qn1.equals(qn2);
			}
		}
	
	/*
	 * Compares two XmlCursors.  Currently, it
	 * also compares the attribute name/value pairs of the elements
	 * that each are pointing to.  Namespace issues are handled
	 * based on the value provided for _namespaceCompare.
	 * Returns true if name and attributes are the same,
	 * false otherwise.
	 * 
	 * @param cur1 One XmlCursor currently on some XML element
	 * @param cur2 The other XmlCursor that should currently be on an XML element
	 * 
	 * @return true if the two cursors are in XML elements satisfying our criteria.
	 * 
	 * @see compareQNames
	 */
	 private boolean compareNamesAndAttributes(XmlCursor cur1, XmlCursor cur2)
		{
		if (!compareQNames(cur1.getName(), cur2.getName()))
		{	
			return false;
		}
	
		// Every attribute of the first element must exist on the second with a
		// whitespace-collapsed equal value. Attributes are looked up by exact QName, not through
		// compareQNames.
		if (cur1.toFirstAttribute())
			{
			do	{
				// Get the value of this attribute
				String text1 = cur1.getTextValue();
				String text2 = cur2.getAttributeText(cur1.getName());
				// If the attribute is missing in the second cursor,  fail the comparison
				if (text2 == null)
					return false;
				// Compare the attribute text values
				if (!wsCollapseEqual(text1, text2))
					return false;
				}
				while (cur1.toNextAttribute());
			// This returns cur1 to the element so that the reverse check below can query it.
			cur1.toParent();
			}
		// Now check that the second cursor doesn't have any attributes that weren't
		// in the first cursor -- start by getting the first attribute
		if (cur2.toFirstAttribute())
			{
			// The reverse pass checks presence only, because values of shared attributes were
			// already compared.
			do	{
				String text1 = cur1.getAttributeText(cur2.getName());
	
				if (text1 == null)
					return false;
				}
				while (cur2.toNextAttribute());
			cur2.toParent();
			}
		return true;
		}
	 
	 /**
	 * Compares the two XmlObjects for equality.
	 * When constructing the XmlCompareUtil object,
	 * the compare "resolution" is selected.
	 * 
	 * @param xobj1 one XmlObject to compare
	 * @param xobj2 the other XmlObject
	 * 
	 * @return true if the two objects are equivalent, false otherwise
	 * 
	 * @see #compareCursors(XmlCursor, XmlCursor)
	 */
	public boolean compareXmlObjects(XmlObject xobj1, XmlObject xobj2)
		{
		// Any exception, including one from a null argument, is reported as "not equal".
		try
			{
			XmlCursor cursor1 = xobj1.newCursor();
			XmlCursor cursor2 = xobj2.newCursor();
			return compareCursors(cursor1, cursor2);
			}
			catch (Exception e)
			{
			return false;
			}
		}
	
	/**
	 * Does a preorder traversal of both cursors simultaneously.
	 * At every node, calls compareNamesAndAttributes.
	 * Returns true iff there is an equivalence on each node.
	 * "Equivalence" can be defined in several ways as handled
	 * by compareNamesAndAttributes.
	 * 
	 * Text of elements without children is compared with
	 * all whitespace collapsed, using wsCollapseEqual.
	 * 
	 * @param cur1 One XmlCursor to compare, it is expected that
	 * the cursor is currently on a document, and not specifically on an element.
	 * @param cur2 The other XmlCursor that should currently be "positioned"
	 * on a document, but not in a specific element.
	 * 
	 * @return true if the two cursors point to equivalent XML documents.
	 * 
	 * @see compareNamesAndAttributes(XmlCursor, XmlCursor)
	 * @see compareQNames
	 * @see wsCollapseEqual
	 */
	private boolean compareCursors(XmlCursor cur1, XmlCursor cur2)
		{
		// Inferred defaults from a previous comparison must not leak into this one.
		_defaultNS1 = _defaultNS2 = null;
		// Moves both cursors from the document onto the root element.
		cur1.toFirstChild();
		cur2.toFirstChild();
	
		// The traversal ends when climbing from the root returns to the document start.
		while (cur1.currentTokenType() != XmlCursor.TokenType.STARTDOC)
			{
			// Check if this element has the same name, namespace and attributes ...
			if (!compareNamesAndAttributes(cur1, cur2))
				return false;
	
			// If both have children, do not compare the text
			boolean hasChildren1 = cur1.toFirstChild();
			// Both cursors move down together. A mismatch returns before their positions matter.
			boolean hasChildren2 = cur2.toFirstChild();
	
			if (hasChildren1 != hasChildren2)
				return false;
	
			// Only leaf elements have their text compared. Text mixed in with child elements is
			// ignored.
			if (!hasChildren1)
				{
				if (!wsCollapseEqual(cur1.getTextValue(), cur2.getTextValue()))
					return false;
				}
	
			// If there was a first child, recurse down one to the first child
			if (hasChildren1)
				{
				// Preorder: the next iteration compares the first children.
				continue;
				}
	
			// Not the first child, traverse to next sibling of subroot and
			// compare. Making sure both have a sibling at the same time.
			while (true)
				{
				// Both cursors must gain or lose a sibling together. When neither has one, both
				// climb a level and try again.
				boolean hasSibling1 = cur1.toNextSibling();
				boolean hasSibling2 = cur2.toNextSibling();
	
				if (hasSibling1 != hasSibling2)
					{
					hasSibling1 = hasSibling2 = false;
					return false;
	
					}
				if (hasSibling1)
					break;
				else 
					{
					cur1.toParent();
					cur2.toParent();
					if (cur1.currentTokenType() == XmlCursor.TokenType.STARTDOC)
						return true;
					}
				}
	
			// Reaching here means the one has sibling only if the other has one as well
			}
		return true;
		}
	
	/**
	 * Returns a hashcode for the XmlObject, where the hashcode
	 * will ignore the following "syntactic elements" of the
	 * document, but not the contents:
	 * - namespaces
	 * - attribute order
	 * - whitespace around uncollapsed text
	 * 
	 * The hashtable code currently just pulls out the element
	 * names, attributes and collapsed text from the XmlObject
	 * and then places these in a string, returning the hash
	 * code for that string.
	 */
	public static int getHashCode(XmlObject xmlObj)
		{
		// This is built from local names only, so documents that differ just in namespaces hash
		// equally.
		return getSimplifiedXml(xmlObj).hashCode();	
		}
	
	
	/**
	 * Given an XmlObject, returns a "simplified" version of the XML
	 * that contains no namespace information
	 * and has a reduced representation of text
	 *
	 * @param xmlObj The XML document
	 * 
	 * @return Simplified representation of the document
	 * 
	 * @see wsCollapseEqual
	 */
	public static String getSimplifiedXml(XmlObject xmlObj)
		{
		StringBuffer buf = new StringBuffer();
		XmlCursor cur = xmlObj.newCursor();
		// Moves from the document onto the root element.
		cur.toFirstChild();
		while (cur.currentTokenType() != XmlCursor.TokenType.STARTDOC)
			{
			String name = cur.getName().getLocalPart();
			buf.append("<"); buf.append(name);
			
			if (cur.toFirstAttribute())
				{
				do    
					{
					buf.append(" ");
					buf.append(cur.getName().getLocalPart());
					buf.append("=\"");
					buf.append(XmlWhitespace.collapse(cur.getTextValue(), 
							XmlWhitespace.WS_COLLAPSE));
					buf.append("\"");
					}
					while (cur.toNextAttribute());
				cur.toParent();
				}
	
			// A leaf prints its collapsed text, or becomes self-closing when empty. For example, "
			// x   y " becomes "<a>x y</a>".
			if (!cur.toFirstChild())
				{
				String text = XmlWhitespace.collapse(cur.getTextValue(), 
													XmlWhitespace.WS_COLLAPSE);
				if (text.length() > 0)
					{
					buf.append(">");
					buf.append(text);
					buf.append("</");
					buf.append(name);
					buf.append(">");
					}
				else
					buf.append("/>");
				
				// After a leaf, this climbs until a sibling exists, closing each parent on the
				// way. Reaching the document start ends the output.
				while (!cur.toNextSibling())
					{
					cur.toParent();
					if (cur.currentTokenType() == XmlCursor.TokenType.STARTDOC)
						return buf.toString();
					buf.append("</");
					buf.append(cur.getName().getLocalPart());
					buf.append(">");
					}
					
				}
			else
				{
				// Children follow immediately. The text of non-leaf elements is not included.
				buf.append(">");
				}
			}
	
		return buf.toString();
		}
	
	} // end of XmlCompareUtil
