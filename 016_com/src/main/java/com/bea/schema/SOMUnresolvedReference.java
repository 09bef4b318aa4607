/*
 * Marks a named reference in the schema tree that is not yet resolved: the constructor checks its
 * arguments, attaches to the parent, then registers itself with the enclosing schema. The name
 * serves as both ID and name, setRef always throws, contains always answers false, and toXML
 * writes an error marker in place of markup.
 */
package com.bea.schema;

import java.io.IOException;
import java.io.Writer;

/**
 *
 * Implementation of a reference.
 *
 *
 */
public class SOMUnresolvedReference extends SOMObject
    implements SOMReference
{
    // ==========================================================================
    // Variables

    private String m_refName;

    // ==========================================================================
    // Constructor

    public SOMUnresolvedReference(SOMObject parent, String name)
    {
        // Null and empty names get distinct messages.
        if (parent == null || name == null)
            throw new IllegalArgumentException(msg("E9"));
        if (name.length() < 1)
            throw new IllegalArgumentException(msg("E30"));

        // The parent is set before the schema lookup below, which is made through this object.
        setParent(parent);
        m_refName = name;

        // Register this with the schema's list of unresolved references.
        SOMObject schema = getParentSchema();
        if (schema instanceof SOMSchema)
            ((SOMSchema)schema).addUnresolvedReference(this);
        else
        {
            // Without an enclosing schema the object is rejected, though its parent was already
            // set.
            Object args[] = { name };
            throw new IllegalArgumentException(msg("E60", args));
        }
    }

    // ==========================================================================
    // Properties

    public String getID()
    {
        return m_refName;
    }

    public String getName()
    {
        return m_refName;
    }

    public void setRef(SOMReference ref)
    {
        throw new IllegalArgumentException(msg("E37"));
    }

    // ==========================================================================
    // Method

    /** contains: calling method on unresolved reference. */
    public boolean contains(SOMObject child)
    {
        if (trace(5))
            trace("contains() call on unresolved reference: "+getName());
        return false;
    }

    // ==========================================================================
    // I/O

    public void toXML(Writer rtn, int indent)
        throws IOException
    {
        // Writes no indent and no newline.
        rtn.write("***ERROR*** unresolved reference ("+getID()
                  +") ***ERROR***");
    }
}
