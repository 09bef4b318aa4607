/*
 * Carries one validation error as a message key with optional arguments, plus the schema object
 * and DOM node it concerns; getMessage turns the key into text through SOMObject.msg, passing the
 * arguments when there are any.
 */
package com.bea.schema;

import org.w3c.dom.Node;

public class SOMValidationException extends Exception
{
    private SOMObject m_ref     = null;
    private Node         m_node    = null;
    private Object[]     m_msgArgs = null;

    public SOMValidationException(String message)
    {
        super(message);
    }

    public SOMValidationException(SOMObject ref,
                                  Node       node,
                                  String     message)
    {
        this(ref, node, message, null);
    }


    public SOMValidationException(SOMObject ref,
                                  Node       node,
                                  String     message,
                                  Object[]   messageArgs)
    {
        // The stored superclass message is the key, not final text; it is resolved each time
        // getMessage is called.
        this(message);
        m_ref     = ref;
        m_node    = node;
        m_msgArgs = messageArgs;
    }

    public String getMessage()
    {
        if (m_msgArgs == null)
            return SOMObject.msg(super.getMessage());
        else
            return SOMObject.msg(super.getMessage(), m_msgArgs);
    }

    public SOMObject getReference() { return m_ref; }
    public Node getNode()           { return m_node; }

    protected void setArg(int idx, String value)
    {
        // Requires an argument array and an index inside it, else a NullPointerException or
        // ArrayIndexOutOfBoundsException follows.
        m_msgArgs[idx] = value;
    }

}
