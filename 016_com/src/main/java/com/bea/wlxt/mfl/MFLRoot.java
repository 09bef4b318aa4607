package com.bea.wlxt.mfl;

import com.bea.wlxt.bintype.Bintype;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Root element of the MFL document.
 */
public class MFLRoot extends MFLChildNode implements Cloneable
{
	/** Version of the MFL document. */
    private MFLVersion version = new MFLVersion();
    /** List of children of the "root" node of the document. */
    private List children = new ArrayList();
    /** Set of user defined type names. */
    private Set udt = new HashSet();
    /** Current encoding of the document */
	private String encoding = "";

    public MFLRoot(  )
    {
        super();
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLChildNode#clone()
     */
    public Object clone()
    {
        // Unlike the node clones, this is a deep copy.
        return createCopy();
    }

	/**
	 * Returns a deep copy of this <code>MFLRoot</code>.
	 */
    public MFLRoot createCopy()
    {
		MFLRoot root = null;
        try
        {
            root = (MFLRoot) super.clone();
			// Names are gathered with uniqueness turned off, so copied children keep their
			// original names. One fresh MFLRefMap serves every child of this copy. The result is
			// null if cloning is refused.
			final MFLNameSet names = new MFLNameSet( this, null );
			names.setCreateUniqueNames( false );
			root.children = copyChildren( root, names, new MFLRefMap() );
			root.udt = new HashSet( this.udt );
			root.version = new MFLVersion( this.version.getVersion() );
        }
        catch ( CloneNotSupportedException cnse )
        {}
        return root;
    }

    /**
     * Clear all data associated with this message format.
     */ 
    public void init()
    {}

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLChildNode#assign(com.bea.wlxt.mfl.MFLChildNode)
     */
    public boolean assign( MFLChildNode from )
    {
        // Always reports success and copies nothing.
        return true;
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLNode#getNodeType()
     */
    public int getNodeType()
    {
        return MFL_ROOT_NODE;
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLChildNode#canRepeat()
     */
    public boolean canRepeat()
    {
        return false;
    }

    /**
     * Get the document version.
     */
    public MFLVersion getVersion()
    {
        return version;
    }

    /**
     * Set the document version.
     */
    public void setVersion( MFLVersion ver )
    {
        this.version = ver;
    }

    /**
     * Set the document version to the string value that's passed in.
     */
    public void setVersion( String ver )
    {
        // Changes the current MFLVersion object in place. If that object was passed to
        // setVersion(MFLVersion), the caller's object changes too.
        this.version.setVersion( ver );
    }

	/**
	 * Set the document encoding.
	 */
	public void setEncoding( String _encoding )
	{
		this.encoding = _encoding;
	}

	/**
	 * Indicates if the document encoding information has been set.
	 */
	public boolean hasEncoding()
	{
		// An empty string means the encoding is unset. A null encoding makes this throw
		// NullPointerException.
		return ! this.encoding.equals( "" );
	}

	/**
	 * Get the document encoding value.
	 */
	public String getEncoding()
	{
		return this.encoding;
	}

	/**
	 * Returns true if streaming is supported for this document, false otherwise.
	 **/
    public boolean streamingSupported()
    {
		// Only the direct children of the root message are inspected. One required, unbounded
		// child anywhere among them is enough. Nested structures are not checked.
		boolean isIt = false; 
		MFLMessage msg = this.getMessageFormat(); 
		if (msg == null) return isIt;
		Iterator citer = msg.getChildIterator();
		trueIfDone:
		while(citer.hasNext())
		{
			MFLChildNode node = (MFLChildNode) citer.next();
			if (node.isMessageType())
			{
				AbstractMFLMessage struct = (AbstractMFLMessage) node;
				if (struct.isRepeatUnbounded() && 
					!struct.isOptional()) 
				{
					isIt = true;
					break trueIfDone;
				}
			}
			else if (node.isFieldType())
			{
				AbstractMFLField field = (AbstractMFLField) node;
				if (field.isRepeatUnbounded() && 
					!field.isOptional()) 
				{
					isIt = true;
					break trueIfDone;
				}
			}
		}
		return isIt;
    }
    
    /**
	 * Returns true if the output can be streamed.
	 * (The root message must have only one child, and streaming
	 *  must be supported for the document)
	 */
	public boolean outputStreamingSupported()
	{
		boolean isIt = false; 
		MFLMessage msg = this.getMessageFormat(); 
		if (msg == null) return isIt;
		// Exactly one child is required, in addition to streaming being supported.
		if (msg.getChildCount() != 1 ) return isIt;
		return this.streamingSupported(); 
    }
	
    /**
     * Returns the root message of the document. 
     * There should be only one root message for a document 
     * and this is it.
     */
    public MFLMessage getMessageFormat()
    {
        // Returns the first message child. insert refuses a second message, so at most one exists
        // through that path.
        final Iterator iter = children.iterator();
        while ( iter.hasNext() )
        {
            final MFLChildNode node = (MFLChildNode) iter.next(); 
            if ( node.isMessage() )
            {
                return (MFLMessage) node;
            }
        }
        return null;
    }

    /**
     * Returns the name of the node.
     */
    public String getName()
    {
        return "*MFL Document Root*"; 
    }

    /**
     * Returns the MFL element name of this node.
     */
    public String getElementName()
    {
        return ""; // doesn't have a representation in MFL
    }

    /**
     * Returns <i>true</i> if the element has an attribute named <code>OPTIONAL</code>. 
     * The default value is <i>false</i>, meaning that the element is required.
     */
    public boolean isOptional()
    {
        return false; // there should no such a thing for the child of the root
    }

    /**
     * Returns <i>true</i> if the element has an attribute named
     * <code>REPEAT</code> or <code>REPEATDELIM</code>.
     */
    public boolean repeatsZeroOrMore()
    {
        // there should be no such thing, it's not a field
        return false;
    }
    
    /**
     * Test if this node is valid per the parameter specified version of MFL.
     */
    public boolean isValid( MFLVersion ver )
    {
        return true;
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLNode#isValid(int)
     */
    public boolean isValidChild( int nodeType )
    {
        // Only these two node type codes may sit directly under the root.
        return MFL_COMMENT == nodeType || MFL_MESSAGE_NODE == nodeType;
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLNode#isValid(com.bea.wlxt.mfl.MFLChildNode)
     */
    public boolean isValidChild( MFLChildNode node )
    {
        return this.isValidChild( node.getNodeType() );
    }
    /**
     * Throws NullPointerException when the document has no message format.
     */
    public void validate( MFLVersion ver ) throws MFLException
    {
        // only the root message format is validated
        this.getMessageFormat().validate( ver );
    }

    /**
     * Returns a normal string representation of the node.
     */
    public String toString()
    {
        return getName();
    }

    /**
     * Returns a debug string representation of the node.
     */
    public String toDebugString()
    {
        final StringBuffer s = new StringBuffer("MFLRoot[");
        s.append( ",version=" + this.version );
        s.append( ",encoding=" + this.encoding );
        for ( int i=0; i<children.size(); i++ )
        {
            MFLChildNode node = (MFLChildNode) this.children.get(i);
            s.append( node.toDebugString() );
        }
        s.append("]\n");
        return s.toString();
    }

    /* (non-Javadoc)
     * @see com.bea.wlxt.mfl.MFLNode#toXML(com.bea.wlxt.mfl.MFLVersion, java.io.PrintWriter, int, int)
     */
    public void toXML( MFLVersion ver, PrintWriter out, int initialIndent, int indent )
    {
        if  ( null == ver )
        {
            ver = MFLVersion.getRecentVersion();
        }
        indentBuffer( out, initialIndent );
        // The encoding is written verbatim, and left out of the declaration when unset. The header
        // lines are written whatever the version.
        if ( null != this.encoding && this.encoding.length() > 0 )
        {
            out.print( "<?xml version='1.0' encoding='" + this.encoding + "'?>" );
        }
        else
        {
            out.print( "<?xml version='1.0'?>" );
        }
        insertNewLine(out, indent);
		indentBuffer( out, initialIndent );
		out.print( "<!DOCTYPE MessageFormat SYSTEM 'mfl.dtd'>" );
		insertNewLine(out, indent);
		final Iterator iter = this.children.iterator();
        while ( iter.hasNext() )
        {
            final MFLChildNode node = (MFLChildNode) iter.next(); 
            node.toXML(ver, out, initialIndent, indent);
        }
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.TreeNode#children()
     */
    public Enumeration children()
    {
        return new Enumeration() 
        { 
            public boolean hasMoreElements() { return iter.hasNext(); }
            public Object nextElement() { return iter.next(); }
            // The iterator is created when children() is called and reads the live list. Changing
            // the list during the enumeration makes the ArrayList iterator throw
            // ConcurrentModificationException.
            private Iterator iter = MFLRoot.this.children.iterator(); 
        };
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.TreeNode#getAllowsChildren()
     */
    public boolean getAllowsChildren()
    {
        return true;
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.TreeNode#getChildAt(int)
     */
    public TreeNode getChildAt( int index )
    {
        // An out-of-range index returns null instead of throwing.
        if ( index >= 0 && index < this.children.size() )
        {
            return (TreeNode) this.children.get( index );
        }
        return null;
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.TreeNode#getChildCount()
     */
    public int getChildCount()
    {
        return this.children.size();
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.TreeNode#getIndex(javax.swing.tree.TreeNode)
     */
    public int getIndex( TreeNode node )
    {
        return this.children.indexOf( node );
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.TreeNode#getParent()
     */
    public TreeNode getParent()
    {
        // root does't have a parent
        return null;
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.TreeNode#isLeaf()
     */
    public boolean isLeaf()
    {
        return this.children.size() == 0;
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.MutableTreeNode#insert(javax.swing.tree.MutableTreeNode, int)
     */
    public void insert( MutableTreeNode node, int index )
    {
        // A second message is silently dropped. Other node types are not checked against
        // isValidChild here. The parent is set before the add, so a bad index throws after the
        // node is already re-parented.
        if ( node instanceof MFLMessage && null != getMessageFormat() )
        {
            return;
        }
        ((MFLChildNode) node).setParent( this );
        this.children.add(index, node);
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.MutableTreeNode#remove(javax.swing.tree.MutableTreeNode)
     */
    public void remove( MutableTreeNode node )
    {
        // The removed child's parent link is left unchanged.
        this.children.remove(node);
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.MutableTreeNode#remove(int)
     */
    public void remove( int index )
    {
        this.children.remove(index);
        
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.MutableTreeNode#removeFromParent()
     */
    public void removeFromParent()
    {
        return;
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.MutableTreeNode#setParent(javax.swing.tree.MutableTreeNode)
     */
    public void setParent( MutableTreeNode parent )
    {
        // The root never has a parent. Requests to set one, or to remove it from one, are ignored.
        return;
    }


    public String[] getUDTNames()
	{
		final String[] ret = new String[this.udt.size()]; 
		final Iterator i = this.udt.iterator();
		// The order follows HashSet iteration, which is unspecified.
		for(int n = 0; i.hasNext();ret[n++] = (String) i.next() ){}
		return ret;
	}
    
    public String[] getUDTDescriptions()
	{
		final String[] ret = new String[this.udt.size()];
		final Iterator i = this.udt.iterator();
		// This iterates the same set as getUDTNames, so entries line up by index as long as udt is
		// not changed between the calls. An unknown type falls back to its raw name.
		for(int n = 0; i.hasNext(); )
		{
			String name = (String) i.next();
			try
			{
				Bintype bin = MFLDataType.getBintype(name);
				ret[n++] = bin.getDisplayName();
			}
			catch( MFLException e )
			{
				ret[n++] = name;
			}
		}
		return ret;
	}

    public void refreshUDTNames()
    {
        // The set is cleared before the rebuild. A document without a message format throws
        // NullPointerException.
        this.udt.clear();
		this.refreshUDTNames(this.getMessageFormat() );
    }

    public void refreshUDTNames( MFLChildNode msg )
    {
		for ( Enumeration enumeration = msg.children(); enumeration.hasMoreElements(); )
		{
		    MFLChildNode node = (MFLChildNode) enumeration.nextElement();
		    if ( node.isField() )
		    {
		        MFLField fld = (MFLField) node;
		        if ( ! MFLDataType.isBuiltinType( fld.getDataType() ) )
		        {
		        	// The entry is added under getType, while the builtin test uses getDataType.
		        	this.udt.add( fld.getType() );
		        }
		        MFLTagField tag = fld.getTagField();
		        if ( null != tag && ! MFLDataType.isBuiltinType( tag.getDataType() ) )
		        {
		        	this.udt.add( tag.getType() );
		        }
		        MFLLenField len = fld.getLenField();
		        if ( null != len && ! MFLDataType.isBuiltinType( len.getDataType() ) )
		        {
		        	this.udt.add( len.getType() );
		        }
		    }
		    else if ( node.isMessage() )
		    {
		        // Nested messages are walked recursively, so their fields are collected too.
		        this.refreshUDTNames( node );
		    }
		}
    }

	public void addUDTName(String name)
	{
		this.udt.add(name);
	}
    
	/**
	 * The root can't be copied 
	 */
	public boolean canBeCopied()
	{
		// All copy variants return null, so callers must check canBeCopied first.
		return false;
	}

	/**
	 * returns null; invalid.
	 */
	public MFLChildNode copy()
	{
		return null;
	}

	/**
	 * returns null; invalid.
	 */
	public MFLChildNode copy( MFLChildNode destination )
	{
		return null;
	}

	public MFLChildNode copy( MFLNameSet allNames, MFLRefMap refMap )
	{ 
		return null; 
	}
}
