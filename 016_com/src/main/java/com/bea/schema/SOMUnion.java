package com.bea.schema;

import com.bea.schema.type.SOMType;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

/**
 * Implementation of the Union interface.
 *
 */
public class SOMUnion extends SOMObject
{
    /**
     * Named member types and inline simpleType definitions are kept apart. Only the latter are
     * written out as child elements.
     */
    private Vector      m_memberTypes = new Vector();
    private Vector      m_definitions = new Vector();
    private SOMAnnotation  m_annotation;

    public String getID()
    {
        return "xsd:union";
    }

    public void addType(SOMType type)
    {
        m_memberTypes.add(type);
    }

    public void addSimpleType(SOMSimpleType simpleType)
    {
        m_definitions.add(simpleType);
    }

    /**
     * Member names are joined by a single space. For example, members named "a" and "b" give
     * "a b". An empty list gives "".
     */
    public String getMemberTypesString()
    {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < m_memberTypes.size(); i++)
        {
            if (i > 0) buf.append(" ");
                SOMType type = (SOMType)m_memberTypes.get(i);
                // A built-in type is named by its ID, such as "xsd:string".
                buf.append(type instanceof SOMSimpleType ? ((SOMSimpleType)type).getName() : type.getID());
        }
        return buf.toString();
    }

    public Vector getMemberTypes()
    {
        // Vector.clone() is a shallow copy, so callers can change the list without changing this
        // union, but they share its elements.
        return (Vector)m_memberTypes.clone();
    }

    public Vector getSimpleTypes()
    {
        return (Vector)m_definitions.clone();
    }

    /**
     * XML data is written to the stream in the appropriate format.
     *
     * @param    rtn         a Writer
     * @param    indent      the number of characters to indent
     */

    public void toXML(Writer rtn, int indent)
        throws IOException
    {
        doIndent(rtn, indent);
        rtn.write("<");
        rtn.write(getID());
        // The memberTypes attribute is always written, even as memberTypes="" when no member types
        // exist.
        rtn.write(" memberTypes=\"");
        rtn.write(getMemberTypesString());
        rtn.write("\">\n");

        if (m_annotation != null)
            m_annotation.toXML(rtn, indent+1);

        for (int defs=0; defs< m_definitions.size(); ++defs)
        {
            ((SOMSimpleType)m_definitions.get(defs)).toXML(rtn, indent+1);
        }

        doIndent(rtn, indent);
        rtn.write("</");
        rtn.write(getID());
        rtn.write(">\n");
    }

      public String createDefault()
      {
          // A union never produces a default value.
          return null;
      }
}
