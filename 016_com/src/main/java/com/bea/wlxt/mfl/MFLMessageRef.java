package com.bea.wlxt.mfl;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Decorator for message structure.
 */
public class MFLMessageRef extends AbstractMFLMessage
    implements Cloneable
{
    /**
     * The structure this reference points to. Name, children and delimiter queries all delegate to
     * it, so most methods throw NullPointerException while it is null. getName and
     * removeFromParent are the exceptions.
     */
    private MFLMessage referencedMsg = null;
    /**
     * Set only through setParent. clone clears it, so a copy stays detached until it is inserted
     * somewhere.
     */
    private MFLMessage parentMsg = null;
    private boolean optional = false;
    /**
     * Null means no repeat delimiter. hasRepeatDelim tests only for null, so an empty string still
     * counts as a delimiter.
     */
    private String repDelim;
    // number of times to repeat
    private int repCount = 0;
    // field that when hit signals repeat
    private String repField = null;
    
    private boolean repUnbounded; 
    
    /**
     * Starts with no repeat settings. The public constructor always supplies the referenced
     * structure after this.
     */
    private MFLMessageRef()
    {
        repDelim = null;
        repUnbounded = false;
        
    }

    public MFLMessageRef( MFLMessage msg  )
    {
        this();
        this.referencedMsg = msg;
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLChildNode#clone()
     */
    public Object clone()
    {
        // This is a shallow copy. The copy shares referencedMsg and gets the repeat and optional
        // values field by field. It returns null if cloning is refused.
        MFLChildNode node = null;
        try
        {
            node = (MFLChildNode) super.clone();
            node.setParent( null );
        }
        catch ( CloneNotSupportedException cnse )
        {}
        return node;    
    }

    /**
     * Clear all data associated with this message format.
     */ 
    public void init()
	{
        // Resets only this reference's own attributes. The referenced structure and the parent
        // stay as they were.
        optional = false;
        repDelim = null;
        repCount = 0;
        repField = null;
        repUnbounded = false;
    }

	/* (non-Javadoc)
	 * @see com.bea.wlxt.mfl.MFLChildNode#assign(com.bea.wlxt.mfl.MFLChildNode)
	 */
	public boolean assign( MFLChildNode from )
	{
		// Only another reference can be assigned. The copy takes the optional and repeat settings
		// but keeps its own target. Any other node type returns false and changes nothing.
		if ( from instanceof MFLMessageRef )
		{
			final MFLMessageRef f = (MFLMessageRef) from;
			this.optional = f.optional;
            this.repDelim = f.repDelim;
            this.repCount = f.repCount;
            this.repField = f.repField;
            this.repUnbounded = f.repUnbounded;
			return true;
		}
		return false;
	}
    
    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLNode#getNodeType()
     */
    public int getNodeType()
    {
        // MFLRoot.isValidChild does not accept this code, so a reference cannot be a direct child
        // of the root.
        return MFL_MESSAGE_REF_NODE;
    }
    

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLNode#getName()
     */
    public String getName()
    {
        // An unset reference reports the empty name. validate rejects it later.
        if ( this.referencedMsg != null )
        {
            return this.referencedMsg.getName();
        }
        return "";
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLNode#getElementName()
     */
    public String getElementName()
    {
        return "StructFormatRef";
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLNode#getDisplayElementName()
     */
    public String getDisplayElementName()
    {
        return "Group Reference";
    }

	/**
	 * Returns the referenced structure for this reference.
	 */
	public MFLMessage getReferenced()
	{
		return this.referencedMsg;
	}
    

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLMessage#isOptional()
     */
    public boolean isOptional()
    {
		// The order matters. An empty referenced structure uses only the explicit flag, and an
		// explicit flag always wins. An unbounded repeat makes the reference required. Otherwise
		// it is optional exactly when the referenced structure has no required child.
		// getReferenced must not be null here.
		if ( 0 == getReferenced().getChildCount() )
		{
			return this.optional;
		}
 		else if ( this.optional )
		{
			return true;
		}
		else if ( isRepeatUnbounded() )
		{
			return false;
		}
		return null == getReferenced().findRequiredChild(null, true);
    }
    
	/* (non-Javadoc)
	 * @see com.bea.wlxt.mfl.MFLChildNode#hasDefaultValue()
	 */
	public boolean hasDefaultValue()
	{
		return true;
	}

    /**
     * Set the <code>optional</code> attribute indicating if this message is optional.
     */
    public void setOptional( boolean optional )
    {
        this.optional = optional;
    }
    
    /**
     * @see com.bea.wlxt.mfl.MFLMessage#repeatsZeroOrMore
     */
    public boolean repeatsZeroOrMore()
    {
        // A fixed repeat count does not count as zero-or-more. isRepeating, by contrast, includes
        // it.
        return hasRepeatDelim() || isRepeatUnbounded() || hasRepeatField();
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLNode#toXML(com.bea.wlxt.mfl.MFLVersion, java.io.PrintWriter, int, int)
     */
    public void toXML( MFLVersion ver, PrintWriter out, int initialIndent, int indent )
    {

        if ( null == ver )
        {
            ver = MFLVersion.getRecentVersion();
        }
	MFLVersion version = ver; 
        String tagType = "StructFormatRef";
        // If this MFL version does not know the element, nothing is written at all, not even the
        // indent or the newline.
        if ( ver.validElement(tagType) )
        {
            indentBuffer( out, initialIndent ); 
            out.print("<" + tagType + " name='" + getName() + "'");
            // isOptional is derived, so optional='y' can be written even if setOptional was never
            // called.
            if ( isOptional() && ver.validAttribute(tagType, "optional") )
            {
                out.print(" optional='y'");
            }
            // The unbounded form and the count form share the "repeat" attribute and its version
            // check. The unbounded form writes '*' and the count form writes the number.
            if ( isRepeatUnbounded() && ver.validAttribute(tagType, "repeat") )
            {
                out.print(" repeat='*'");
            }
            if ( hasRepeatDelim() && ver.validAttribute(tagType, "repeatDelim") )
            {
                // The delimiter is entity-escaped before it is placed inside the single quotes.
                // The name and the repeat field are printed unchanged.
                String s = EntityReplacer.insertEntities( getRepeatDelim() );
                out.print(" repeatDelim='" + s + "'");
            }
            if ( hasRepeatField() && ver.validAttribute(tagType, "repeatField") )
            {
                out.print(" repeatField='" + getRepeatField() + "'");
            }
            if ( hasRepeatCount() && ver.validAttribute(tagType, "repeat") )
            {
                out.print(" repeat='" + getRepeatCount() + "'");
            }
            out.print("/>");
            insertNewLine(out, indent);
        }
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLNode#toString()
     */
    public String toString()
    {
        return getName();
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLNode#toDebugString()
     */
    public String toDebugString()
    {
        // Shows at most one repeat kind, checked in this order: count, field, delimiter. An
        // unbounded repeat is not shown.
        final StringBuffer s = new StringBuffer("StructRef[");
        s.append("name=" + referencedMsg.getName());
            
        if ( hasRepeatCount() )
        {
            s.append(",repCount=" + this.repCount);
        }
        else if ( hasRepeatField() )
        {
            s.append(",repField=" + this.repField);
        }
        else if ( hasRepeatDelim() )
        {
            s.append(",repDelim=" + this.repDelim);
        }
        if ( isOptional() )
        {
            s.append(",optional");
        }
        s.append("]\n");
        return s.toString();
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLNode#isValid(com.bea.wlxt.mfl.MFLVersion)
     */
    public boolean isValid( final MFLVersion ver )
    {
        try
        {
            // Any MFLException from validate becomes false. Other exceptions, such as a missing
            // parent, still propagate.
            validate(ver);
        }
        catch ( MFLException ex )
        {
            return false;
        }
        return true;
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLNode#isValid(com.bea.wlxt.mfl.MFLChildNode)
     */
    public boolean isValidChild( MFLChildNode node )
    {
        // there are no child node types for this message type
        return false;
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLNode#isValid(int)
     */
    public boolean isValidChild( int nodeType )
    {
        // there are no child node types for this message type
        return false;
    }
    
    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLMessage#hasSeparator()
     */
    public boolean hasSeparator()
    {
        return false;
    }
    
    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLMessage#getSeparator()
     */
    public String getSeparator()
    {
        return "";
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLNode#validate(com.bea.wlxt.mfl.MFLVersion)
     */
    public void validate( MFLVersion ver ) throws MFLException
    {
        // make sure it's supported in this version of the language
        if ( !ver.validElement("StructFormatRef") )
        {
            // The checks run in order, and each one relies on the earlier ones. Version support
            // comes first, then a set target, then the name lookup, then cycles, then the repeat
            // attributes.
            throw new MFLException("StructFormatRef" + " " + this.getName() +
                " is not supported in MFL version " + ver.getVersion());
        }

        // make sure the referenced struct is set
        if ( this.referencedMsg == null )
        {
            throw new MFLException("StructFormatRef refers to struct that has not been previously defined." );
        }

        // make sure group exists
        MFLChildNode node = getReferencedMsg( this.getName(), this );
        if ( node == null || node == this )
        {
            // A lookup that finds only this reference itself counts as undefined, the same as
            // finding nothing.
            final MFLException e = new MFLException(this.getElementName() + " " + this.getName() +
                " references group that has not been defined previously.");
            // Only this error carries the offending node. The other validation errors do not.
            e.setNodeId( this );
            throw e;
        }
            
        // make sure not circularly defined
        if ( this.parentMsg.isAncestor( this.referencedMsg ) )
        {
            // Thrown when the parent reports the referenced structure as one of its ancestors.
            // parentMsg must be set before validate runs, or the check throws
            // NullPointerException.
            throw new MFLException("StructFormat " + this.getName() +
                " contains circular reference.");
        }

        
        // check repeating attributes
        validateRepeat( ver );
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.TreeNode#children()
     */
    public Enumeration children()
    {
        // refs have here the children of their referenced structs
        return this.referencedMsg.children();
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.TreeNode#getAllowsChildren()
     */
    public boolean getAllowsChildren()
    {
        // Views see the referenced structure's children under this node, yet insert and remove
        // ignore every request. Edits must be made on the referenced structure.
        return true;
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.TreeNode#getChildAt(int)
     */
    public TreeNode getChildAt( int index )
    {
        // refs have here the children of their referenced structs
        return this.referencedMsg.getChildAt( index );
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.TreeNode#getChildCount()
     */
    public int getChildCount()
    {
        // refs have here the children of their referenced structs
        return this.referencedMsg.getChildCount();
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.TreeNode#getIndex(javax.swing.tree.TreeNode)
     */
    public int getIndex( TreeNode node )
    {
        // The index is among the referenced structure's children, and those are what getChildAt
        // returns.
        return this.referencedMsg.getIndex( node );
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.TreeNode#getParent()
     */
    public TreeNode getParent()
    {
        // An alternate parent takes precedence over parentMsg. removeFromParent, however, detaches
        // only from parentMsg.
        MFLChildNode p = getAlternateParent();
        return null == p ? this.parentMsg : p;
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.TreeNode#isLeaf()
     */
    public boolean isLeaf()
    {
        return false;
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.MutableTreeNode#insert(javax.swing.tree.MutableTreeNode, int)
     */
    public void insert( MutableTreeNode node, int index )
    {
        // a ref is not allowed to have children, its referenced struct does
        return;
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.MutableTreeNode#remove(javax.swing.tree.MutableTreeNode)
     */
    public void remove( MutableTreeNode node )
    {
        // cannot remove a child
        return;
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.MutableTreeNode#remove(int)
     */
    public void remove( int index )
    {
        // cannot remove a child
        return;
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.MutableTreeNode#removeFromParent()
     */
    public void removeFromParent()
    {
        if ( null != this.parentMsg )
        {
            this.parentMsg.remove(this);
        }
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.MutableTreeNode#setParent(javax.swing.tree.MutableTreeNode)
     */
    public void setParent( MutableTreeNode parent )
    {
        // Null is accepted. Any parent that is not an MFLMessage throws ClassCastException.
        this.parentMsg = (MFLMessage) parent;
    }
    
	/**
	 * Messages all by default can be copied.
	 */
	public boolean canBeCopied()
	{
		return true;
	}

	/**
	 * Make a clone of the message.
	 */
	public MFLChildNode copy()
	{
		// The copy still points to the same referenced structure.
		return (MFLChildNode) this.clone();
	}

	/**
	 * Make a clone of the message to be added to the specified parent.
	 */
	public MFLChildNode copy( MFLChildNode destination )
    {
        // The destination is not used. The result is the same as copy().
        return copy();
    }
    
	public MFLChildNode copy( MFLNameSet allNames, MFLRefMap refMap )
	{
        // Without a map, the copy keeps the original target. With a map, it takes whatever the map
        // holds for the old target.
        MFLMessageRef newRef = (MFLMessageRef) copy();
        if ( refMap != null )
        {
            newRef.referencedMsg = (MFLMessage) refMap.get( this.referencedMsg );
        }
        return newRef;
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLMessage#hasDelim()
     */
    public boolean hasDelim()
    {
        return this.referencedMsg.hasDelim();
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLMessage#getDelim()
     */
    public String getDelim()
    {
        return this.referencedMsg.getDelim();
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLMessage#isDelimEscaped()
     */
    public boolean isDelimEscaped()
    {
        return this.referencedMsg.isDelimEscaped();
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLMessage#hasDelimRef()
     */
    public boolean hasDelimRef()
    {
        return this.referencedMsg.hasDelimRef();
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLMessage#getDelimRef()
     */
    public String getDelimRef()
    {
        return this.referencedMsg.getDelimRef();
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLMessage#hasDelimRefValue()
     */
    public boolean hasDelimRefValue()
    {
        return this.referencedMsg.hasDelimRefValue();
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLMessage#getDelimRefValue()
     */
    public String getDelimRefValue()
    {
        return this.referencedMsg.getDelimRefValue();
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLMessage#setDelimRefValue(java.lang.String)
     */
    public void setDelimRefValue(String val)
    {
        this.referencedMsg.setDelimRefValue(val);
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLMessage#hasTagField()
     */
    public boolean hasTagField()
    {
        return this.referencedMsg.hasTagField();
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLMessage#getTagField()
     */
    public MFLTagField getTagField()
    {
        return this.referencedMsg.getTagField();
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLMessage#isSharedDelim()
     */
    public boolean isSharedDelim()
    {
        return this.referencedMsg.isSharedDelim();
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLMessage#isAlternative()
     */
    public boolean isAlternative()
    {
        return this.referencedMsg.isAlternative();
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLMessage#getChildIterator()
     */
    public Iterator getChildIterator()
    {
        return this.referencedMsg.getChildIterator();
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLMessage#isRepeating()
     */
    public boolean isRepeating()
    {
        // Any of the four repeat kinds makes this true, including a fixed count.
        return (hasRepeatDelim() || hasRepeatField() || isRepeatUnbounded() || hasRepeatCount());
    }

    /**
     * Indicates if this structure repeats until EOF is reached.
     */
    public boolean isRepeatUnbounded()
    {
        return this.repUnbounded;
    }
    
    /**
     * Set the <code>repeatUnbounded</code> attribute indicating
     * whether this struct repeats until EOF is reached.
     */
    public void setRepeatUnbounded( boolean repUnbounded )
    {
        this.repUnbounded = repUnbounded;
    }
    
    /**
     * Test if this struct has a value for the <code>repeatDelim</code>
     * attribute indicating whether and how this struct should repeat.
     */
    public boolean hasRepeatDelim() 
    {
        return null != this.repDelim;
    }  
    
    /**
     * Indicates how this struct should repeat.
     */
    public String getRepeatDelim()
    {
        return this.repDelim;
    }

    /**
     * Set the <code>repeatDelim</code> attribute indicating whether and how this struct repeats.
     */
    public void setRepeatDelim( String repDelim )
    {
        this.repDelim = repDelim; 
        
    }  
    
    /**
     * Indicates if the repeat delim needs to be escaped
     */
    public boolean isRepeatDelimEscaped()
    {
        return isEscaped( this.repDelim );
    }  
    
    
    /**
     * @return The codepage being used
     */
    public String getCodepage()
    {
        // A reference has no codepage of its own and never allows an encoding.
        return null;
    }

    /**
     * @return Whether encoding may be specified.
     */
    public boolean hasEncoding()
    {
        return false;
    }

    /**
     * Test if this struct has a value for the <code>repeatField</code>
     * attribute indicating whether and how this struct should repeat.
     */
    public boolean hasRepeatField()
    {
        return null != this.repField;
    }

    /**
     * Indicates how this struct should repeat.
     */
    public String getRepeatField()
    {
        return this.repField;
    }

    /**
     * Set the <code>repeatField</code> attribute indicating whether and how this struct repeats.
     */
    public void setRepeatField( String repField )
    {
        this.repField = repField;
    }


    /**
     * Test if this struct has a value for the <code>repeatCount</code>
     * attribute indicating whether and how this struct should repeat.
     */
    public boolean hasRepeatCount()
    {
        // A count of 0 means no count is set. A count of zero therefore cannot be expressed, and
        // negative values count as set.
        return 0 != this.repCount;
    }


    /**
     * Indicates how this struct should repeat.
     */
    public int getRepeatCount()
    {
        return this.repCount;
    }


    /**
     * Set the <code>repeatCount</code> attribute indicating whether and how this struct repeats.
     */
    public void setRepeatCount( int repCount )
    {
        this.repCount = repCount;
    }


}
