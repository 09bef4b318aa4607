/*
 * A leaf node that stands for a length prefix: it wraps one MFLField and turns the field's text
 * into an int when reading, and an int into text when writing. Type, length and delimiter are
 * passed through to the wrapped field, and most methods assume that field is set. Before each read
 * or write, a field with no encoding of its own takes the codepage found on the enclosing nodes.
 * Its parent must be an MFLField, and setting the parent renames the wrapped field after it. The
 * node never has children, and validate checks its type and delimiter against the given
 * MFLVersion.
 */
package com.bea.wlxt.mfl;

import com.bea.wlxt.bintype.BintypeException;
import com.bea.wlxt.bintype.BintypeOutputStream;

import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Enumeration;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

public class MFLLenField extends MFLChildNode implements Cloneable {
	private MFLLenField() {
		
	}

	/**
	 * The field starts out named "LenField" and is renamed only when setParent gets a non-null
	 * parent.
	 */
	public MFLLenField(String type) {
		fld = new MFLField(type);
		fld.setName(getElementName());
	}

	// clone functions should only be overriden if a class adds objects
	public Object clone() 
	{
		MFLLenField node = null;
		try 
		{
			// super.clone is shallow, so fld is replaced by its own clone; otherwise both nodes
			// would change the same field.
			node = (MFLLenField)super.clone();
			
			// deep copy
			if (null != fld) node.fld = (MFLField)fld.clone();
			// The copy starts detached, and with a null parent setParent skips the rename, so the
			// field keeps its cloned name.
			node.setParent(null);
		}
		catch (CloneNotSupportedException e) {  }

        return node;
	}

	
	public void init()
	{
		fld = null;
	}
	
	public boolean assign(MFLChildNode from)
	{
		boolean valid = false;
		if (from instanceof MFLLenField)
		{
			MFLLenField f = (MFLLenField)from;
			// The same MFLField object is shared rather than copied, so a later setLength or
			// setDelim on either node affects both.
			this.fld = f.fld;
			valid = true;
		}
		
		return valid;
	}

	
	public int getNodeType()
	{
		return MFL_LENFIELD_NODE;
	}

	public boolean canRepeat()
	{
		return false;
	}

	public String getName() 
	{
		StringBuffer name = new StringBuffer();
		// For example, a parent named "Amount" gives "Amount: LenField"; with no parent the result
		// is just "LenField".
		if (null != parent) name.append(parent.getName() + ": ");
		name.append("LenField");
		return name.toString();
	}

	public String getElementName()
	{
		return "LenField";
	}

	public boolean isOptional() 
	{
		return true;
	}

	public boolean repeatsZeroOrMore()
	{
		return false;
	}

	// write an MFL in XML format.
	public void toXML(MFLVersion ver, java.io.PrintWriter out, int initialIndent, int indent)
	{
		// the version is a mandatory parameter.  If not specified, get the most recent version
		if (null == ver) ver = MFLVersion.getRecentVersion();
		
		indentBuffer(out, initialIndent);		
		// The result is a single empty element, for example <LenField type='T' length='4'/>, with
		// a length attribute only when the field has one.
		out.print("<" + getElementName() + " type='" + getType() + "'");
		
		if (hasLength())
		{
			out.print(" length='" + getLength() + "'");
		}
		if (hasDelim())
		{
			// The delimiter is left out entirely when this MFL version does not allow it on
			// LenField, even if it is set.
			if (ver.validAttribute("LenField", "delim"))
			{
				String s = EntityReplacer.insertEntities(getDelim());
				out.print(" delim='" + s + "'");
			}
		}			
		out.print("/>");
		insertNewLine(out, indent);
		out.flush();
	}

	public String toString()
	{
		return "lenfield";
	}

	// return true if the field has a length
	public boolean hasLength()
	{
		return fld.hasLength();
	}

	// get the length. you should call hasLength() first.
	public int getLength()
	{
		return fld.getLength();
	}

	// set the length.
	public void setLength(int len)
	{
		fld.setLength(len);
	}

	// return true if a delimiter exists
	public boolean hasDelim()
	{
		return fld.hasDelim();
	}

	// return the delimiter. use hasDelim() first
	public String getDelim()
	{
		return fld.getDelim();
	}

	// set the delimiter.
	public void setDelim(String delim)
	{
		fld.setDelim(delim);
	}

	// get the field type
	public String getType()
	{
		return fld.getType();
	}

	public int getDataType()
	{
		return fld.getDataType();
	}

	public int read(InputStream bytestream) throws BintypeException
	{
		// if the field has no encoding of its own, use the one
		// found from the enclosing nodes.
		if (!fld.hasEncoding())
		{
			String codepage = findEncoding();
			// findEncoding may return null, and then the field keeps whatever codepage it already
			// had.
			if (null != codepage) fld.setCodepage(codepage);
		}

		try
		{
			// use the field
			String s = fld.read(bytestream);
			// Text such as "12a" makes parseInt throw NumberFormatException, which the general
			// catch below wraps with the parent as context.
			return Integer.parseInt(s);
		}
		catch(BintypeException e)
		{
			// A BintypeException is rethrown as it is, so it is not wrapped a second time.
			throw e;
		}
		catch(Exception e)
		{
			// any other failure is wrapped
			throw new BintypeException(parent, "Reading length field failed", e);	
		}
		
	}

	/**
	 * Write the given length as a length field.
	 */
	public void write(BintypeOutputStream bytestream, int fldLen) throws BintypeException
	{
		try
		{
			// The value becomes decimal text, so 42 is written as "42" and -7 as "-7"; the field's
			// own length or delimiter then controls the layout.
			String s = Integer.toString(fldLen);
			
			// if the field has no encoding of its own, use the one
			// found from the enclosing nodes.
			if (!fld.hasEncoding())
			{
				String codepage = findEncoding();
				if (null != codepage) fld.setCodepage(codepage);
			}
	
			fld.write(bytestream, s);
		}
		catch(BintypeException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			// any other failure is wrapped
			throw new BintypeException(parent, "Writing length field failed", e);	
		}
	}

	public String toDebugString()
	{
		StringBuffer buf = new StringBuffer();
		buf.append("LenField[type='" + fld.getType() + "'");
		if (hasLength()) buf.append(", length='" + getLength() + "'");
		if (hasDelim()) buf.append(", delim='" + getDelim() + "'");
		buf.append("]");
		return buf.toString();
	}

	public boolean isValid(MFLVersion ver)
	{
		try 
		{
			validate(ver);
		} 
		catch (MFLException e) 
		{
			return false;
		}
		return true;
	}
	
	public boolean isValidChild(MFLChildNode node)
	{
		return false;
	}
	
	public boolean isValidChild(int nodeType)
	{
		return false;
	}
	
	public void validate(MFLVersion ver) throws MFLException
	{
		String s;
		// With a parent named "Amount", messages read like "Field Amount LenField has invalid type
		// X".
		if (null == parent) {
			s = "Field";
		} else {
			s = "Field " + parent.getName();
		}
		s += " LenField ";
		if (!ver.validAttrValue("LenField", "type", getType()))
		{
			throw new MFLException(s + "has invalid type " + getType());
		}
		if (hasDelim() && !ver.validAttribute("LenField", "delim") )
		{
			throw new MFLException(s + "delim attribute not supported " +
					"in MFL version " + ver.getVersion());
		}
		// The listed data type codes need a length or a delimiter; every other type must have
		// neither.
		switch (MFLDataType.getDataType(fld.getType()).getType())
		{
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 96:
			case 97:
			case 98:
			{
				if (!fld.hasLength() && !fld.hasDelim())
				{
					throw new MFLException(s + "requires a length or delim");
				}
				break;
			}
				
			default:
			{
				if (fld.hasLength())
				{
					throw new MFLException(s + "length not required");
				}
				if (fld.hasDelim())
				{
					throw new MFLException(s + "delim not required");
				}
				break;
			}
		}
		// The field's own validation runs only after all of the LenField checks above pass.
		fld.validate(ver);	
	}

	public Enumeration children()
	{
		// An empty enumeration: hasMoreElements is always false, and nextElement returns null
		// instead of throwing.
		return new Enumeration()
		{
			public boolean hasMoreElements()
			{
				return false;
			}
			
			public Object nextElement()
			{
				return null;	
			}
		};

	}

		
	public boolean getAllowsChildren()
	{
		return false;
	}
	
	public TreeNode getChildAt(int index)
	{
		return null;
	}

	public int getChildCount()
	{
		return 0;
	}
	
	public int getIndex(TreeNode node)
	{
		return -1;
	}
	
	public TreeNode getParent()
	{
		// An alternate parent, when set, is reported in place of the real parent.
		MFLChildNode p = getAlternateParent();
		return (null == p ? parent : p);
	}
	
	public boolean isLeaf()
	{
		return true;
	}

	/**
	 * As a leaf, it ignores insert and both remove methods.
	 */
	public void insert(MutableTreeNode node, int index)
	{
		// do nothing
	}

	public void remove(MutableTreeNode node)
	{
	//	  do nothing
	}
		
	public void remove(int index)
	{
	//	  do nothing
	}
	
	public void removeFromParent()
	{
		if (null != parent) parent.remove(this);
	}

	public void setParent(MutableTreeNode parent)
	{
		// The cast requires an MFLField parent. For example, a parent named "Amount" renames the
		// wrapped field to "Amount_LenField".
		this.parent = (MFLField)parent;
		if (parent != null)
		{
			fld.setName(((MFLField)parent).getName() + "_" + getElementName());
		}
	}
  	
  	public boolean canBeCopied()
  	{
  		return true;
  	}

	public MFLChildNode copy()
	{
		return (MFLChildNode)clone();
	}

	public MFLChildNode copy(MFLChildNode destination)
	{
		// The destination and the name and reference maps are ignored; every copy is a plain
		// clone.
		return copy();
	}
	
	public MFLChildNode copy(MFLNameSet allNames, MFLRefMap refMap)
	{
		return copy();
	}
  	
	/**
	 * The wrapped field that does the actual reading, writing and validation.
	 */
	private MFLField fld = null;
	private MFLField parent = null;
}
