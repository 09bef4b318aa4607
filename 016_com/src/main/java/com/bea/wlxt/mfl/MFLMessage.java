/*
 * A struct node in an MFL tree: the root message or a nested group, with an ordered child list, an
 * optional tag field, and settings for repeating, delimiting and optionality. The Swing tree
 * methods all work on childList, and insert sets a child's parent before adding it. Changes to the
 * delimiter, to the delimRef value or to the effective parent call recalcDelimSet so the delimiter
 * set stays current. validate and toXML first handle this node's own checks or attributes and then
 * recurse into each child in list order. copy clones the whole subtree and gives the copy a name
 * that is unique within an MFLNameSet.
 */
package com.bea.wlxt.mfl;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

public class MFLMessage extends AbstractMFLMessage implements Cloneable {
	// clone functions should only be overriden if a class adds objects
	public Object clone() {
		MFLMessage node = null;
		try 
		{
			// super.clone is shallow and would share childList, so the list is rebuilt from copies
			// right after.
			node = (MFLMessage)super.clone();

			// the parent is not copied
			node.setParent(null);
			// With no name set and no reference map, the children are copied without renaming or
			// recording.
			node.childList = copyChildren(node, null, null);
			
			// deep copy of objects
			if (null != tagField) node.tagField = (MFLTagField)tagField.copy();
		}
		catch (CloneNotSupportedException e) {  }

        return node;
	}
	
	public Object clone(MFLNameSet allNames, MFLRefMap refMap) {
		MFLMessage node = null;
		try 
		{
			node = (MFLMessage)super.clone();

			// the parent is not copied
			node.setParent(null);
			
			// store the map
			if (null != refMap)
			{
				// The original-to-copy pair is recorded before the children are copied, so it is
				// already in the map while copyChildren runs with it.
				refMap.put(this, node);
			}

			// copies the list (of children) and sets the parent of this object
			// for all children.
			node.childList = copyChildren(node, allNames, refMap);

			// deep copy of objects
			if (null != tagField) 
			{
				node.tagField = (MFLTagField)tagField.copy(allNames, refMap);
				// The copied tag field is reparented to the new struct rather than keeping the
				// original as its parent.
				node.tagField.setParent(node);
			}
		}
		catch (CloneNotSupportedException e) {  }

        return node;
	}


	
	public void init()
	{
		// Only the attribute fields are reset; the children and parentMsg are left as they are.
		name = "";

		// repeat anything fields
		repCount = 0;
		repField = null;
		repDelim = null;
		repUnbounded = false;
		delim = null;
		delimRef = null;
		delimRefValue = null;
		sharedDelim = false;
		alternative = false;
		optional = false;
		tagField = null;
	}

	public boolean assign(MFLChildNode from)
	{
		boolean valid = false;
		if (from instanceof MFLMessage)
		{
			MFLMessage f = (MFLMessage)from;
			// Attribute values are copied, but the tag field is shared by reference, and the
			// children and parent are not touched.
			this.name = f.name;
	
			// repeat anything fields
			this.repCount = f.repCount;
			this.repField = f.repField;
			this.repDelim = f.repDelim;
			this.repUnbounded = f.repUnbounded;
			this.delim = f.delim;
			this.delimRef = f.delimRef;
			this.delimRefValue = f.delimRefValue;
			this.sharedDelim = f.sharedDelim;
			this.alternative = f.alternative;
			this.optional = f.optional;
			this.tagField = f.tagField;
			valid = true;
		}
		
		return valid;
	}
	
	public boolean hasDefaultValue()
	{
		return true;
	}

	public int getNodeType()
	{
		return MFL_MESSAGE_NODE;
	}


	public String getName() 
	{
		return name;
	}

	public void setName(String name) 
	{
		this.name = name;
	}

	public String getElementName()
	{
		String s;
		// The root is written as MessageFormat, and every nested struct as StructFormat.
		if (isMFLRoot()) {
			s = "MessageFormat";
		} else {
			s = "StructFormat";
		}
		return s;
	}

	public String getDisplayElementName()
	{
		if (isMFLRoot()) 
		{
			return "Message";
		} 
		else 
		{
			return "Group";
		}		
	}

	public MFLChildNode createReference(MFLVersion ver)
	{
		MFLChildNode ref = null;
		// A reference is made only for a non-root struct when the version knows StructFormatRef;
		// otherwise the result is null.
		if (ver.validElement("StructFormatRef") && !isMFLRoot())
		{
			ref = new MFLMessageRef(this);
		}
		return ref;
	}

	public boolean hasDelimRef()
	{
		return (null != delimRef);
	}

	public String getDelimRef() 
	{
		return delimRef;
	}
	
	public void setDelimRef(String ref) 
	{
		delimRef = ref;
		recalcDelimSet();
	}

	/**
	 * Set the alternate parent without changing the parent of the object
	 * itself. The alternate parent may be set to null.  The delimiter set
	 * is recalculated unless the effective parent stays the same.
	 */
	public void setAlternateParent(MFLChildNode altParent)
	{
		MFLChildNode p = getAlternateParent();
		super.setAlternateParent(altParent);
		// The effective parent is the alternate parent if one is set, else parentMsg. These three
		// early returns skip the recalculation when it stays the same: null to null, parentMsg to
		// null, or null to parentMsg.
		if (null == altParent && null == p) return;
		if (null == altParent && p == parentMsg) return;
		if (altParent == parentMsg && null == p) return;
		recalcDelimSet();
	}

	public boolean hasDelimRefValue()
	{
		return (null != delimRefValue);
	}
	

	public String getDelimRefValue() 
	{
		return delimRefValue;
	}

	public void setDelimRefValue(String ref) 
	{
		// The identity test covers two nulls, and equals covers the same text, so setting ","
		// again when it is already "," does nothing.
		if (ref == delimRefValue) return;
		if (null != delimRefValue && delimRefValue.equals(ref)) return;
		delimRefValue = ref;
		recalcDelimSet();
	}
	
	public boolean hasDelim()
	{
		return (null != delim);
	}
	
	public String getDelim() 
	{
		// The delimRef value wins only when delimRef and its value are both set. For example,
		// delim ",", delimRef "Sep" and value ";" give ";". hasDelim still looks only at delim.
		return (hasDelimRef() && hasDelimRefValue() ? getDelimRefValue() : delim);
	}
	
	public void setDelim(String delim) 
	{
		// if they have not changed the delim, we don't need to do anything
		if (null != delim && delim.equals(this.delim)) return;
		// A null argument always gets here and triggers a recalculation, even when delim was
		// already null.
		this.delim = delim;
		recalcDelimSet();
	}
	
	public boolean isDelimEscaped()
	{
		// Only the plain delim is checked, not the delimRef value that getDelim may return.
		return isEscaped(delim);
	}
	
	public boolean isSharedDelim()
	{
		return sharedDelim;
	}
	
	public void setSharedDelim(boolean sharedDelim)
	{
		this.sharedDelim = sharedDelim;
	}

	/**
	 * With no children, the flag alone decides. With children, a set flag still wins, an unbounded
	 * repeat makes the struct required, and otherwise it is optional only when findRequiredChild
	 * finds no required child. So toXML can write optional='y' even when the flag is false.
	 */
	public boolean isOptional() 
	{
		// if there are no children, then show what's there
		if (0 == getChildCount()) return optional;
		// if the optional attribute is set
		if (optional) return true;

		// if the struct repeats unbounded, it is not optional
		if (isRepeatUnbounded()) return false;

		// the struct is optional only if none of its children is required
		return (null == findRequiredChild(null, true));
	}

	
	public boolean hasSeparator()
	{
		return false;
	}

	public String getSeparator()
	{
		return "";
	}

	public boolean hasTagField()
	{
		return (null != tagField);
	}

	public MFLTagField getTagField()
	{
		return tagField;	
	}

	public void setTagField(MFLTagField tag)
	{
		tagField = tag;	
	}

	public void setOptional(boolean optional) 
	{
		this.optional = optional;
	}

	public boolean isAlternative()
	{
		return alternative;
	}

	public void setAlternative(boolean alternative)
	{
		this.alternative = alternative;
	}

	public boolean isRepeatUnbounded()
	{
		return repUnbounded;
	}

	public void setRepeatUnbounded(boolean unbounded) 
	{
		this.repUnbounded = unbounded;
	}

	public boolean hasRepeatDelim()
	{
		return (repDelim != null);
	}

	public String getRepeatDelim()
	{
		return repDelim;
	}

	public void setRepeatDelim(String delim)
	{
		repDelim = delim;
	}

	public boolean isRepeatDelimEscaped()
	{
		return isEscaped(repDelim);
	}

	public boolean hasRepeatField()
	{
		return (repField != null);
	}

	public String getRepeatField()
	{
		return repField;
	}

	public void setRepeatField(String repField)
	{
		this.repField = repField;
	}

	public boolean hasRepeatCount()
	{
		// Zero means no fixed count; any other value, negative ones included, counts as set.
		return (repCount != 0);
	}

	public int getRepeatCount() 
	{
		return repCount;
	}
	
	public void setRepeatCount(int repCount) 
	{
		this.repCount = repCount;
	}

	public String getCodepage()
	{
		return null;
	}
	
	public boolean hasEncoding()
	{
		return false;
	}

	
	public boolean isRepeating()
	{
		// A fixed repeat count makes the struct repeating, but repeatsZeroOrMore leaves it out,
		// since a count alone does not allow zero occurrences.
		return  hasRepeatCount() ||
				hasRepeatField() ||
				hasRepeatDelim() ||
				isRepeatUnbounded();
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
	
	public boolean isValidChild(int nodeType)
	{
		// Only comments, fields, field references, structs and struct references are accepted as
		// children.
		boolean canCopy = false;
		switch(nodeType)
		{
			case MFL_COMMENT: 
			case MFL_FIELD_NODE: 
			case MFL_FIELD_REF_NODE: 
			case MFL_MESSAGE_NODE: 
			case MFL_MESSAGE_REF_NODE: 
			{
				canCopy = true; 
				break;
			}
		}
		return canCopy;
	}
	
	public boolean isValidChild(MFLChildNode node)
	{
		return isValidChild(node.getNodeType());
	}
	
	public void validate(MFLVersion ver) throws MFLException
	{
		if (isMFLRoot()) 
		{
			// A root validated against any version other than the first available one needs that
			// version to support the version attribute.
			if (!ver.getVersion().equals(MFLVersion.getAvailVersions()[0]) &&
				!ver.validAttribute("MessageFormat", "version"))
			{
				String s = "MessageFormat" + " version attribute ";
				throw new MFLException(s + " is not supported in " +
							"MFL version " + ver.getVersion());
			}
		}
		else 
		{
			// Repeat, delimiter and tag checks apply only to nested structs. Name checks apply to
			// both, then each child is validated in order, and the first failure stops the walk.
			validateRepeat(ver);
			validateDelim(ver);
			validateTag(ver);
		}
		validateName(ver);
		Iterator iter;
		for (iter = getChildIterator(); iter.hasNext(); )
		{
			MFLChildNode node = (MFLChildNode)iter.next();
			node.validate(ver);
		}
	}

	
	/**
	 * Get a list of the children of this struct.
	 */
	public Iterator getChildIterator()
	{
		return childList.iterator();
	}

	
	public boolean repeatsZeroOrMore()
	{
		return  hasRepeatField() ||
				hasRepeatDelim() ||
				isRepeatUnbounded();
	}
  	
	public boolean isAncestor(MFLChildNode msg)
	{
		MFLChildNode parent = this;
		// The walk follows getParent, which prefers alternate parents, and starts with this node,
		// so x.isAncestor(x) is true.
		for (; null != parent; parent = (MFLChildNode)parent.getParent())
		{
			if (parent == msg) return true;
		}
		return false;
	}

	// write an MFL in XML format.
	public void toXML(MFLVersion ver, java.io.PrintWriter out, int initialIndent, int indent)
	{
		// the version is a mandatory parameter.  If not specified, get the most recent version
		if (null == ver) ver = MFLVersion.getRecentVersion();
		String tagType = "StructFormat";
		if (isMFLRoot()) tagType = "MessageFormat";
		
		indentBuffer(out, initialIndent);		
		out.print("<" + tagType + " name='" + getName() + "'");
		
		if (isMFLRoot())
		{
			if (ver.validAttribute(tagType, "version"))
			{
				out.print(" version='" + ver.getVersion() + "'");
			}
		}
		else
		{
			if (hasDelim())
			{
				if (ver.validAttribute(tagType, "delim"))
				{
					// getDelim may return the delimRef value instead of delim, so that value is
					// what gets written here.
					String s = EntityReplacer.insertEntities(getDelim());
					out.print(" delim='" + s + "'");
				}
			}			

			if (hasDelimRef())
			{
				if (ver.validAttribute(tagType, "delimRef"))
				{
					out.print(" delimRef='" + getDelimRef() + "'");
				}
			}
			
			if (isSharedDelim() && ver.validAttribute(tagType, "sharedDelim"))
			{
				out.print(" sharedDelim='y'");	
			}
			if (isAlternative() && ver.validAttribute(tagType, "alternative"))
			{
				out.print(" alternative='y'");	
			}
			// The derived isOptional is used, not the raw flag.
			if (isOptional() && ver.validAttribute(tagType, "optional"))
			{
				out.print(" optional='y'");	
			}
			// An unbounded repeat is written as repeat='*', and a fixed count further down as
			// repeat='N'.
			if (isRepeatUnbounded() && ver.validAttribute(tagType, "repeat"))
			{
				out.print(" repeat='*'");
			}
			if (hasRepeatDelim() && ver.validAttribute(tagType, "repeatDelim"))
			{
				String s = EntityReplacer.insertEntities(getRepeatDelim());
				out.print(" repeatDelim='" + s + "'");
			}
			if (hasRepeatField() && ver.validAttribute(tagType, "repeatField"))
			{
				out.print(" repeatField='" + getRepeatField() + "'");
			}
			if (hasRepeatCount() && ver.validAttribute(tagType, "repeat"))
			{
				out.print(" repeat='" + getRepeatCount() + "'");
			}
		}
		out.print(">");
		insertNewLine(out, indent);

		// the tag field
		if (hasTagField() && ver.isStructTagValid())
		{
			// The tag field comes before the children, indented one level deeper like them.
			getTagField().toXML(ver, out, initialIndent + indent, indent);
		}


		// the children
		Iterator iter;
		for (iter = getChildIterator(); iter.hasNext(); )
		{
			MFLChildNode node = (MFLChildNode)iter.next();
			node.toXML(ver, out, initialIndent + indent, indent);
		}
		indentBuffer(out, initialIndent);
		out.print("</" + tagType + ">");
		insertNewLine(out, indent);
		out.flush();
	}

	public String toString()
	{
		return name;
	}

	public String toDebugString()
	{
		StringBuffer indentation = new StringBuffer("");
		StringBuffer s;

		if (isMFLRoot()) 
		{
			s = new StringBuffer("Message[");
		} 
		else 
		{
			// One tab is added for each ancestor between the parent and the root. A struct whose
			// parent is the root gets none; one two levels below gets a single tab. The casts
			// expect each parentMsg up to the root to be an MFLMessage.
			MFLMessage ancestor = (MFLMessage)parentMsg; 
			while (!ancestor.isMFLRoot())
			{
				indentation.append("\t");
				ancestor = (MFLMessage)ancestor.parentMsg;
			}
			s = new StringBuffer(indentation +"Struct[");
		}
		
		s.append("name=" + name);

		if (0 != repCount) s.append(",repCount=" + repCount);
		if (repField != null) s.append(",repField=" + repField);
		if (repDelim != null) s.append(",repDelim=" + repDelim);
		if (delim != null) s.append(",delim=" + delim);
		if (delimRef != null) s.append(",delimRef=" + delimRef);
		if (sharedDelim) s.append(",sharedDelim=" + sharedDelim);
		if (alternative) s.append(",alternative");
		if (optional) s.append(",optional");
		s.append("]\n");

		if (!childList.isEmpty())
		{
			int i;
			for (i = 0; i < childList.size(); i++)
			{
			
				MFLChildNode node = (MFLChildNode)childList.get(i);
				// Nested structs build their own indentation, while fields and references take
				// this struct's indentation plus one tab.
				if (!node.isField() && !node.isMessageRef() )
				{
					s.append(node.toDebugString());	
				}
				else
				{
					s.append(indentation + "\t" + node.toDebugString());	
				}
			}
		}
		return s.toString();
	}

	   
	public Enumeration children()
	{
		return new Enumeration()
		{
			public boolean hasMoreElements()
			{
				return iter.hasNext();
			}
			
			public Object nextElement()
			{
				return iter.next();	
			}
			
			private Iterator iter = childList.iterator();
		};
	}

		
	public boolean getAllowsChildren()
	{
		return true;
	}
	
	public TreeNode getChildAt(int index)
	{
		// An out-of-range index returns null instead of throwing.
		if (index >=0 && index < childList.size()) {
			return (TreeNode)childList.get(index);
		} else {
			return null;
		}
	}

	public int getChildCount()
	{
		return childList.size();
	}
	
	public int getIndex(TreeNode node)
	{
		// indexOf compares with equals and returns -1 for a node that is not a child.
		return childList.indexOf(node);
	}
	
	public TreeNode getParent()
	{
		MFLChildNode p = getAlternateParent();
		return (null == p ? parentMsg : p);
	}
	
	public boolean isLeaf()
	{
		return (childList.size() == 0);
	}

	public void insert(MutableTreeNode node, int index)
	{
		((MFLChildNode)node).setParent(this);
		// The index may run from 0 to the list size, where size appends at the end.
		childList.add(index, node);
	}

	public void remove(MutableTreeNode node)
	{
		// Only the list entry is removed; the removed child keeps its parent reference.
		childList.remove(node);
	}
		
	public void remove(int index)
	{
		childList.remove(index);
	}
	
	public void removeFromParent()
	{
		if (null != parentMsg) parentMsg.remove(this);
	}

	public void setParent(MutableTreeNode parent)
	{
		// This only sets the back reference; adding to the parent's list is done by insert.
		this.parentMsg = (MFLChildNode)parent;
	}
  	
  	public boolean canBeCopied()
  	{
  		return true;
  	}

	public MFLChildNode copy()
	{
		// Without a destination, names are made unique across the whole tree this struct belongs
		// to.
		return copy(getTopNode());
	}
	
	public MFLChildNode copy(MFLChildNode destination)
	{
		// The name set is built from the destination, so the copy's name will not clash with any
		// name there.
		MFLNameSet allNames = new MFLNameSet(destination, null);
		return copy(allNames, null);
	}
	
	public MFLChildNode copy(MFLNameSet allNames, MFLRefMap refMap)
	{
		MFLMessage msg = (MFLMessage)clone(allNames, refMap);
		msg.setName(allNames.getUniqueName(getName()));
		// The new name is registered after renaming, so later copies that use the same set avoid
		// it too.
		allNames.add(msg, null);
		return msg;
	}

	private void validateDelim(MFLVersion ver) throws MFLException
	{
		if (hasDelimRef())
		{
			String s = "StructFormat" + " " + getName() + " ";
			if (!ver.isStructDelimRefValid())
			{
				throw new MFLException(s + "delimRef" +
						" not supported " +
						"in MFL version " + ver.getVersion());
			}
			if (!hasDelim())
			{
				throw new MFLException(s + "delimRef" + " attribute " +
							"requires " + "delim" + " attribute");
			}
			// The delimRef has to name an existing String or Literal field.
			MFLField fld = getReferencedFld(getDelimRef(), this);
			if (null == fld)
			{
				MFLException e = new MFLException(s + "delimRef" + " field " +
							getDelimRef() + " not found");
				e.setNodeId(this, "delimRef");
				throw e;
			}
			String typ = fld.getType();
			if (!typ.equals("String") &&
				!typ.equals("Literal"))
			{
				throw new MFLException(getElementName() + " " + name + 
							" " + "delimRef" + " field " +
							getDelimRef() + " must be of type " +
							"String" + " or " + "Literal" + ".");
			}
			// Validation has a side effect here: the referenced field is marked as the target of a
			// value reference.
			fld.setValueRefTarget(true);
		}

		if (sharedDelim)
		{
			String s = " " + getName() + " ";
			if (!ver.isStructSharedDelimValid())
			{
				throw new MFLException(getElementName() + " " + getName() + " " + 
									"sharedDelim" + " not supported " +
									"in MFL version " + ver.getVersion());
			}
		}
		
		// A struct can share its delimiter only when it has a plain delim of its own.
		if (sharedDelim && !hasDelim())
		{
			throw new MFLException(getElementName() + " " + name + 
								" is not delimited and therefore " + 
								"cannot share its delimiter" );
		}
	}

	private void validateTag(MFLVersion ver) throws MFLException
	{
		if (hasTagField())
		{
			String s = "StructFormat" + " " + getName() + " ";
			// A tag field is rejected when the version does not support struct tags.
			if (!ver.isStructTagValid())
			{
				throw new MFLException(s + "TagField not supported " +
									"in MFL version " + ver.getVersion());
			}
		}
	}

	private String name = "";

	// repeat anything fields
	private int repCount = 0;
	private String repField = null;
	private String repDelim = null;
	private boolean repUnbounded = false;
	private String delim = null;
	private String delimRef = null;
	private String delimRefValue = null;
	private boolean sharedDelim = false;
	private boolean alternative = false;
	private boolean optional = false;
	private MFLTagField tagField = null;
	/**
	 * The real parent; getParent returns it only when no alternate parent is set.
	 */
	private MFLChildNode parentMsg;
	/**
	 * Children in document order, read by iteration, XML output and the tree methods.
	 */
	private List childList = new ArrayList();

}
