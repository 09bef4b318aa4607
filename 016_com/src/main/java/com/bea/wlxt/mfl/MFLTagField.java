/*
 * Represents a leaf node in an MFL tree that stands for a fixed tag: a type name and a literal
 * value, written into and read from binary data. The real work is done by a private MFLField built
 * in init(), marked internal-use-only and named "TagField"; this node keeps the literal string
 * beside it. Before each read or write, an encoding found by findEncoding() is pushed onto that
 * field if it has none. For types whose length the version accepts, the field's length is the byte
 * count of the value in that encoding. Every child-related TreeNode and MutableTreeNode operation
 * is empty or reports no children.
 */
package com.bea.wlxt.mfl;

import org.apache.xmlbeans.impl.common.EncodingMap;
import com.bea.wlxt.bintype.BintypeException;
import com.bea.wlxt.bintype.BintypeOutputStream;

import java.io.InputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

public class MFLTagField extends MFLChildNode implements Cloneable
{
	private MFLTagField() {;}

	public MFLTagField(String type, String value)
	{
		init(type, value, MFLVersion.getRecentVersion());
	}

	public MFLTagField(String type, String value, MFLVersion ver)
	{
		init(type, value, ver);
	}

	public Object clone()
	{
		MFLTagField	node	= null;
		try
		{
			node	= (MFLTagField)super.clone();
			// super.clone() only copies the reference, so the MFLField is cloned here to keep the
			// two nodes from sharing one field's codepage and length.
			if (fld	!= null)	node.fld	= (MFLField)fld.clone();
			// The copy starts detached, so it can be inserted under another node without the
			// original's parent listing it.
			node.setParent(null);
			node.islenfield	= islenfield;
		}
		catch (CloneNotSupportedException e) {/*ignore*/}
		// Stays null if super.clone() throws.
		return node;
	}

	public void init()
	{
		fld		= null;
		value	= "";
	}
	public boolean assign(MFLChildNode from)
	{
		if (from instanceof MFLTagField)
		{
			MFLTagField	f	= (MFLTagField)from;
			// The MFLField is copied, not shared, so a codepage or length set through either node
			// does not show up in the other.
			fld		= ((MFLTagField)f.clone()).fld;
			value	= f.value;
			return true;
		}
		return	false;
	}
	public int getNodeType() {	return MFL_TAGFIELD_NODE;	}
	public boolean canRepeat() { return false; }
	public String getName()
	{
		StringBuffer name = new StringBuffer();
		// With a parent named "Msg", the result is "Msg: TagField"; with no parent it is just
		// "TagField".
		if (null != parent)
			name.append(parent.getName() + ": ");
		name.append("TagField");
		return name.toString();
	}
	public String getElementName() { return "TagField"; }
	public boolean isOptional() { return true; }
	public boolean repeatsZeroOrMore() { return false; }
	public void toXML(MFLVersion ver, PrintWriter out, int initialIndent, int indent)
	{
		indentBuffer(out, initialIndent);
		// The value goes through EntityReplacer.insertEntities because it sits inside a
		// single-quoted attribute; the type is printed as it is.
		String s = EntityReplacer.insertEntities(getValue());
		out.print("<TagField type='" + getType() + "' value='" + s + "'/>");
		insertNewLine(out, indent);
		out.flush();
	}
	public String toString() {	return "tagfield";	}
	public String getValue()		{	return this.value;		}
	public String getType()			{	return this.fld.getType();	}
	public int getDataType() {	return this.fld.getDataType();	}
	public String readTag(InputStream bytestream) throws BintypeException
	{
		// An encoding already on the field is kept; otherwise the one from findEncoding() is
		// applied, and a null result leaves the field unchanged before reading.
		if (!fld.hasEncoding())
		{
			String codepage	= findEncoding();
			if (null != codepage)
				fld.setCodepage(codepage);
		}
		return this.fld.read(bytestream);
	}
	public void writeTag(BintypeOutputStream bytestream) throws BintypeException
	{
		// Same encoding step as readTag, so reading and writing use the same codepage.
		if (!fld.hasEncoding())
		{
			String codepage	= findEncoding();
			if (null != codepage)
				fld.setCodepage(codepage);
		}
		this.fld.write(bytestream, value);
	}
	/* <method><javadoc>
	 * Is the <code>MFLChildNode</code> valid
	 *
	 * @param	ver	The <code>MFLVersion</code> to which compliancy should be verified.
	 * @return	True 	== Yes
	 * 			False	== No
	 */
	public boolean isValid( MFLVersion ver ) { return true; }
	public boolean isValidChild( MFLChildNode node ) { return false; }
	public boolean isValidChild( int nodeType ) { return false; }
	public void validate( MFLVersion ver ) {}

	public String toDebugString()
	{
		return  "TagField[type="
				+ this.fld.getType()
				+ ",value="
				+ value
				+ "]";
	}
	/*===========================================================
		TreeNode interface implementation
		============================================================*/
	public java.util.Enumeration children()
	{
		return new Enumeration()
		{
			public boolean hasMoreElements() {	return false;	}
			public Object nextElement()	{ return null; }
		};
	}
	public boolean getAllowsChildren()	{	return false;	}
	public TreeNode getChildAt(int childIndex) {	return null;	}
	public int getChildCount() {	return 0;	}
	public int getIndex(TreeNode node) {	return -1;	}
	public TreeNode getParent()
	{
		MFLChildNode p	= getAlternateParent();
		// An alternate parent, when one exists, is reported in place of the stored parent.
		return null == p ? parent : p;
	}
	public boolean isLeaf()		{	return true;		}
	/*===========================================================
		MutableTreeNode interface implementation
		============================================================*/
	public void insert(MutableTreeNode child, int index)	{}
	public void remove(MutableTreeNode node)				{}
	public void remove(int index)							{}
	/**
	 * Uses the stored parent field, not getParent(), so an alternate parent is not asked to remove
	 * this node.
	 */
	public void removeFromParent() {	if (null != parent) parent.remove(this);	}
	/**
	 * Null clears the parent; any non-null argument that is not an MFLChildNode throws
	 * ClassCastException.
	 */
	public void setParent(MutableTreeNode parent) {	this.parent = (MFLChildNode)parent; }

	/*===========================================================
		Cloning and validation methods
	============================================================*/

	/* <method><javadoc>
	 * Is this <code>MFLChildNode</code> clonable/copyable
	 *
	 * @return	True 	== Yes
	 * 			False	== No
	 */
	public boolean canBeCopied()
	{
		return true;
	}
	/* <method><javadoc>
	 * return a clone of the <code>MFLTagField</code>
	 *
	 * @return Object which is a deep copy of this
	 */
	public MFLChildNode copy()	{	return (MFLChildNode)clone();	}
	/* <method><javadoc>
	 * return a clone of the <code>MFLTagField</code>; the destination is not used
	 */
	public MFLChildNode copy(MFLChildNode destination) {	return copy();	}
	/**
	 * The name set and reference map are ignored; a tag field has no names or references to remap.
	 */
	public MFLChildNode copy(MFLNameSet allNames, MFLRefMap refMap)	{	return copy();	}

	/*===========================================================
		Private methods
	============================================================*/
	private void init(String type, String value, MFLVersion ver)
	{
		this.value	= value;
		fld = new MFLField(type);
		fld.setValue(value);
		fld.setInternalUseOnly(true);
		if (ver.isValueValid(type))
			fld.setValue(value);
		// islenfield is only ever set to true here, and only when the version accepts a length for
		// this type.
		if (ver.isLengthValid(type))
			islenfield	= true;
		// Must follow the value and islenfield assignments, since calculateLength reads both.
		calculateLength();
		fld.setName("TagField");
	}
	public void calculateLength()
	{
		if (islenfield)
		{
			// Starts from the platform default charset, which is kept if no encoding is found, the
			// IANA name has no Java mapping, or the mapped name is unsupported.
			byte[] tagBytes = value.getBytes();
			try {
				String enc = this.findEncoding();
				if (enc != null) {
					// findEncoding() returns an IANA name, which EncodingMap turns into the name
					// String.getBytes expects. For example, "café" is 5 bytes under UTF-8 but 4
					// under ISO-8859-1.
					String javaCodePage = EncodingMap.getIANA2JavaMapping(findEncoding());
					if (javaCodePage != null)
						tagBytes = value.getBytes(javaCodePage);
				}
			} catch (UnsupportedEncodingException ue) {
				// ignore

			}
			// The length is a byte count, not a character count, so multi-byte encodings give
			// larger values.
			this.fld.setLength(tagBytes.length);
		}
	}

	/*===========================================================
		Instance data
	============================================================*/
	private MFLField		fld	= null;
	/**
	 * The literal written by writeTag and measured by calculateLength; it is kept apart from the
	 * MFLField's own value.
	 */
	private String			value	= "";
	private MFLChildNode	parent	= null;
	/**
	 * False by default; when false, calculateLength leaves the field's length untouched.
	 */
	private boolean			islenfield;
}
