package com.bea.schema;

import com.bea.schema.type.SOMType;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Vector;

import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of the simpleType interface
 *
 */
public class SOMSimpleType extends SOMUserDefinedType
{
    /**
     * The restriction, list or union definition
     */
    private SOMObject          m_constraint = null;

    //---Constructor
    public SOMSimpleType()
    {
    }

    /**
     * The name is kept exactly as given; null is allowed, and getName() then reports an empty
     * string.
     */
    public SOMSimpleType(String name)
    {
        super(name);
    }

    /**
     * Create the <code>simpleType</code> object for an XML element
     *
     * @param  attrs  an Attributes object that was passed in the startElement event.
     */
    protected SOMSimpleType(Attributes attrs, SOMObject parent)
    {
        this();
        setParent(parent);
        // Only the "name" attribute is read, and it is matched on its qualified name. Attributes
        // that are not recognised are skipped.
        if (attrs != null)
        {
            int len = attrs.getLength();
            for (int i = 0; i < len; ++i)
            {
                String name  = attrs.getQName(i);
                String value = attrs.getValue(i);

                if (name.equals("name"))
                    setName(value);
            }
        }
    }

    public String getID()
    {
        return "xsd:simpleType";
    }

    /**
     * Parse Element: Add the element to the end of the structure.
     */
    protected SOMObject addChild(String tagName, Attributes attrs)
        throws SAXException
    {
        // A list read from a schema starts with a null item type. Other tag names return null.
        if (tagName.equals("list"))
        {
            return add(new SOMList(null));
        }
        if (tagName.equals("restriction"))
        {
            return add(new SOMRestriction(attrs));
        }
        if (tagName.equals("union"))
        {
            return add(new SOMUnion());
        }
        else if (tagName.equals("annotation"))
        {
            // The annotation has its own slot and does not replace the constraint.
            return addAnnotation();
        }
        return null;
    }


    /**
     * restriction, list and union share one slot, so adding any of them replaces the others. The
     * old constraint is detached before the new one is adopted. The argument must not be null.
     */
    private SOMObject addConstraint(SOMObject c)
    {
        if (m_constraint != null)
            m_constraint.setParent(null);
        c.setParent(this);
        m_constraint = c;
        return m_constraint;
    }

    public SOMObject removeConstraint()
    {
        SOMObject rtn = m_constraint;
        m_constraint = null;
        return rtn;
    }

    /**
     * Create a new Restriction on this simpleType, and
     * sets it as the simpleType restriction. Any prior restriction,
     * or list type will be replaced.
     *
     * @param type     a reference for the simpleType restriction
     */
    public SOMRestriction addRestriction(SOMType type)
    {
        return add(new SOMRestriction(type));
    }

    /**
     * Create a new List on this simpleType, and sets it as
     * the simpleType listType. Any prior restriction,
     * or list type will be replaced.
     *
     * @param type     a reference for the simpleType listType
     */
    public SOMList addList(SOMType type)
    {
        return add(new SOMList(type));
    }

    /**
     * Sets the SOMRestriction on this simpleType.
     *
     * @param restrict The restriction used by this simpleType.
     */
    public SOMRestriction add(SOMRestriction restrict)
    {
        return (SOMRestriction) addConstraint(restrict);
    }

    /**
     * Sets the List definition on this simpleType.
     *
     * @param list The list object used to define this simpleType.
     */
    public SOMList add(SOMList list)
    {
        return (SOMList) addConstraint(list);
    }

    /**
     * Sets the Union definition on this simpleType.
     *
     * @param p_union The union object used to define this simpleType
     */
    public SOMUnion add(SOMUnion p_union)
    {
        return (SOMUnion) addConstraint(p_union);
    }

    /**
     * Returns the SOMRestriction or null.
     *
     * @return The SOMRestriction value or null.
     */
    public SOMRestriction getRestriction()
    {
        // Returns null when the constraint is a list or union, or when none is set.
        if (m_constraint != null && m_constraint instanceof SOMRestriction)
            return (SOMRestriction) m_constraint;

        return null;
    }

    /**
     * Returns the SOMList or null.
     *
     * @return The SOMList value or null.
     */
    public SOMList getList()
    {
        if (m_constraint != null && m_constraint instanceof SOMList)
            return (SOMList) m_constraint;

        return null;
    }

    /**
     * Returns the SOMUnion or null.
     *
     * @return The SOMUnion value or null.
     */
    public SOMUnion getUnion()
    {
        if (m_constraint != null && m_constraint instanceof SOMUnion)
            return (SOMUnion) m_constraint;

        return null;
    }

    /**
     * Returns the constraint on this simpleType
     *
     * @return The SOMRestriction, SOMUnion or SOMList value.
     */
    public SOMObject getConstraint()
    {
        return m_constraint;
    }

    /**
     * XML data is written to the stream in the appropriate format
     *
     * @param    rtn         a  Writer
     * @param    indent      a int: The number of charaters to indent.
     */

    public void toXML(Writer rtn, int indent)
        throws IOException
    {
        doIndent(rtn, indent);
        rtn.write("<");
        rtn.write(getID());

        attributesToXML(rtn, getAttributes(false));
        rtn.write(">\n");

        // The annotation is written before the constraint, the order XML Schema requires.
        SOMAnnotation note = getAnnotation();
        if (note != null)
            note.toXML(rtn, indent+1);
        if (m_constraint != null)
            m_constraint.toXML(rtn, indent+1);

        doIndent(rtn, indent);
        rtn.write("</");
        rtn.write(getID());
        rtn.write(">\n");
    }

    /**
     * Facets come only from a restriction's base type. A list, a union or no constraint gives
     * null.
     */
    public Vector getAllowedFacets()
    {
        SOMRestriction restrict = getRestriction();
        if (restrict != null)
            return restrict.getBase().getAllowedFacets();
        return null;
    }

    /** Constructs a default value for the contents of the simpleType */
    public String createDefault()
    {
      // With no constraint, or one of another kind, this returns null.
      SOMObject con = getConstraint();
      String textStr = null;
      if (con instanceof SOMRestriction)
      {
         SOMRestriction restrict = (SOMRestriction)con;
         textStr = restrict.createDefault();
      }
      else if (con instanceof SOMList)
      {
         SOMList list = (SOMList)con;
         textStr = list.createDefault();
      }
      else if (con instanceof SOMUnion)
      {
         SOMUnion union = (SOMUnion)con;
         textStr = union.createDefault();
      }

      return textStr;
    }

    /**
     * Validates the element's text against the restriction, if any.
     *
     * @param element   DOM Node object being validated
     * @param errorList List of SOMValidationException that will be populated.
     */
    protected void validate(Node element, List errorList)
    {
        // Trace output is only built when level 15 is enabled.
        if (trace(15))
            trace("validate --> <" + getID() +
                       "> name=\"" + getName() + "\">");

        // Nil elements are not validated.
        if (!nodeIsNil(element))
        {
            SOMObject con = getConstraint();
            Node textNode = element.getFirstChild();
            // Only a restriction is checked, against the element's first child, which may be null.
            // Lists and unions pass without checks; at trace level 15 this is logged.
            if (con instanceof SOMRestriction)
            {
                SOMRestriction restrict = (SOMRestriction)con;
                restrict.validate(textNode, errorList);
            }
            else if (trace(15))
            {
                trace("validate --> NOT COMPLETED: <simpleType> "
                          + "cannot validate child " + con.getID());
            }
        }
    }

}
