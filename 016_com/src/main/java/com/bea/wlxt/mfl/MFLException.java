package com.bea.wlxt.mfl;

import com.bea.wlxt.nestedexception.NestedException;

/**
 * Catch all for MFL checked exceptions
 */
public class MFLException extends NestedException
{

    /**
     * Constructs an MFLException.
     */
    public MFLException()
    {    
    }

    
    /**
     * Constructs an MFLException with the specified message.
     */
    public MFLException(String s)
    {
        super(s);
    }


    /**
     * Constructs an MFLException with the specified exception.
     */
    public MFLException(Exception e)
    {
        super(e);
    }


    public MFLException(String message, Exception e)
    {
        super(message, e);
    }
    

    /**
     * returns the node id of the MFL node that threw the exception.
     */
    public String getNodeId()
    {
        // Starts as the empty string, so this is never null unless the node's names are null.
        return nodeId;
    }


    /**
     * Sets the node id to the MFL object that threw the exception.
     * Node id is <element name> <name>.
     */
    public void setNodeId(MFLChildNode node)
    {
        // The element name and node name are joined by single spaces, for example "FieldFormatRef
        // Amount".
        nodeId = node.getElementName() + " " + node.getName();
    }


    /**
     * Sets the node id to the MFL object that threw the exception.
     * Node id is <element name> <name> <msg>.
     */
    public void setNodeId(MFLChildNode node, String msg)
    {
        nodeId = node.getElementName() + " " + node.getName() + " " + msg;
    }
    

    //data
    private String nodeId = "";
}
