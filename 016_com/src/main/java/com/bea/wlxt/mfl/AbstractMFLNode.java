package com.bea.wlxt.mfl;

import org.apache.xmlbeans.impl.common.EncodingMap;

import java.util.Enumeration;

/**
 * The abstract parent class of all MFL objects. Provides common
 * attributes and behavior of the various tags in an MFL message
 * definition.
 *
 * @see AbstractMFLMessage, AbstractMFLField
 */
public abstract class AbstractMFLNode extends MFLChildNode
{
    abstract public boolean hasDelim();
    abstract public String getDelim();
    abstract public boolean hasDelimRef();
    abstract public String getDelimRef();
    abstract public boolean hasDelimRefValue();
    abstract public String getDelimRefValue();
    abstract public void setDelimRefValue(String value);
    abstract public boolean hasSeparator();
    abstract public String getSeparator();

    /**
     * Is this delimiter sharable with other nodes with the same
     * shared delimiter. Default is no.
     *
     * @return boolean Is this a shared delimiter
     */
    public boolean isSharedDelim()
    {
        return false;
    }
    
    /** 
     *  @return boolean - true, if the field has a default value. 
     */
    abstract public boolean hasDefaultValue();
    
    /**
     * Returns string value of the codepage for this object
     *
     * @return String - the codepage to use in writing this object to the stream
     */
    public String getCodepage()
    {
        return null;
    }

    /**
     * Gets the Delimiter set
     *
     * @return MFLDelimSet
     */
    public MFLDelimSet getDelimSet()
    {
        return delimSet;
    }
    
    /**
     * Creates the delimiter set for this node from its own delimiter
     * and the shared delimiters of its ancestors. A previously built
     * set is reset and returned.
     * @return the MFLDelimSet for this node
     * 
     * @exception MFLException
     */
    public MFLDelimSet calcDelimSet() throws MFLException
    {
        // A cached set is reset and returned as is. To rebuild it, recalcDelimSet must first clear
        // the caches in the subtree.
        if (null != delimSet)
        {
            delimSet.reset();
            return delimSet;
        }
        // Message nodes add their delimiters with disableOnMiss set; this includes the shared ones
        // taken from ancestors.
        boolean disableOnMiss = isMessageType();

        delimSet = new MFLDelimSet();

        // Process delimiters defined for this node
        if (hasDelim())
        {
            String cp = getCodepage();
            String delim = getDelim();
            // The referenced field's codepage is used only when both delimRef and a delimRef value
            // are present. Otherwise this node's own codepage applies.
            if (hasDelimRef() && hasDelimRefValue()) 
            {
                MFLField fld = getReferencedFld(getDelimRef(), this);
                if (null == fld)
                {
                    MFLException e = new MFLException(
                            "Unable to find field " + getDelimRef() +
                            " referenced from " + getName());
                    e.setNodeId(this, "delimRef");
                    throw e;
                }
                cp = fld.getCodepage();
            }
            try
            {
                // A null codepage falls back to the root node's encoding. The name is then mapped
                // to a Java encoding name before any getBytes call.
                if (null == cp)
                {
                    cp = getRootNode().getEncoding();
                }
                cp = EncodingMap.getIANA2JavaMapping(cp);
                // An escaped delimiter is unescaped and the separator is passed as a String. A
                // plain delimiter and the separator are both encoded to bytes in the codepage.
                if (isEscaped(delim)) // encoded (classic) form
                {
                    delimSet.add(delim, unescapeLiteral(delim),
                            getSeparator(), isSharedDelim(), disableOnMiss);
                }
                else
                {
                    delimSet.add(delim, delim.getBytes(cp),
                            getSeparator().getBytes(cp), isSharedDelim(),
                            disableOnMiss);
                }
            }
            catch (Exception e) {
                // Any failure, including an unsupported encoding name, is rethrown as an
                // MFLException naming this node.
                throw new MFLException(
                        "Unable to create delimiter for " + getName(), e);
            }
        }

        // Walk backwards up the tree to find shared 
        // delimiters that also apply to this node
        MFLChildNode node = (MFLChildNode) getParent();
        // Only ancestors that are AbstractMFLNode and have a shared delimiter contribute. Other
        // ancestors are skipped, but the walk continues to the root.
        while (null != node)
        {
            if (node instanceof AbstractMFLNode) 
            {
                AbstractMFLNode n = (AbstractMFLNode) node;
                if (n.hasDelim() && n.isSharedDelim())
                {
                    try
                    {
                        String cp = n.getCodepage();
                        String delim = n.getDelim();
                        if (null == cp)
                        {
                            cp = n.getRootNode().getEncoding();
                        }
                        cp = EncodingMap.getIANA2JavaMapping(cp);
                        if (isEscaped(delim))  // encoded (classic) form
                        {
                            // The ancestor supplies the delimiter, separator and codepage, and
                            // the entry is always added as shared.
                            delimSet.add(delim, unescapeLiteral(delim),
                                    n.getSeparator(), true, disableOnMiss);
                        } 
                        else
                        {
                            delimSet.add(delim, delim.getBytes(cp),
                                    n.getSeparator().getBytes(cp), true,
                                    disableOnMiss);
                        }
                    }
                    catch (Exception e)
                    {
                        // The failure is reported against the ancestor that owns the shared
                        // delimiter, not this node.
                        throw new MFLException(
                                "Unable to create delimiter for " + n.getName(),
                                e);
                    }
                }
            }
            node = (MFLChildNode) node.getParent();
        }
        return delimSet;
    }

    /**
     * Is called to recalculate delimiters on the tree when
     * a delimiter change is detected.
     */
    public void recalcDelimSet()
    {
        recalcDelimSetChildren(this);
    }

    /**
     * Clears the cached delim sets of a node and all its descendants
     *
     * @param node - the root of the subtree to clear
     */
    protected void recalcDelimSetChildren(MFLChildNode node)
    {
        // Descendants that are not AbstractMFLNode are not visited, and neither are their
        // subtrees.
        if (node instanceof AbstractMFLNode)
        {
            ((AbstractMFLNode) node).delimSet = null;
            Enumeration enumeration = ((AbstractMFLNode) node).children();
            while (enumeration.hasMoreElements())
            {
                MFLChildNode child = (MFLChildNode) enumeration.nextElement();
                if (child instanceof AbstractMFLNode)
                {
                    // Recursion depth equals the depth of the subtree.
                    recalcDelimSetChildren(child);
                }
            }
        }
    }

    // Cached delimiter set for this node.
    protected MFLDelimSet delimSet = null;
}
