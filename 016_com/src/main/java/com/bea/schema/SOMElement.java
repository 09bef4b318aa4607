/*
 * Models one XSD element declaration: it holds the occurrence bounds, flags and names it can
 * carry, checks them as they are set, and writes them back out as an attribute map. Bounds start
 * at 1, and a maxOccurs below zero means unbounded. Setters for abstract, block, final, nillable,
 * equivClass and substitutionGroup refuse non-default values when the element is a reference. The
 * same state drives validation: validateOccurances walks a run of sibling DOM nodes and counts the
 * ones named like this element. It hands each match to validate, which delegates reference
 * elements to their target and records errors in a caller-supplied list. getElement resolves
 * slash-separated child paths through complex types.
 */
package com.bea.schema;

import com.bea.schema.type.SOMType;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.Attributes;

public class SOMElement
 extends SOMBasic
 
{
    static final long serialVersionUID = 6450901653465917431L;
    private boolean m_abstract = false;
    private String  m_block;
    private String  m_final;

    /**
     * Both bounds default to 1, as every constructor sets them.
     */
    private int     m_minOccurs;
    /**
     * A negative value stands for "unbounded". The string setter maps "unbounded" and "*" to -1.
     */
    private int     m_maxOccurs;
    private boolean m_nillable = false;
    private String  m_equivClass;
    private String  m_substitutionGroup;


    //----------------------------------------------------------------------
    // Constructors
    //----------------------------------------------------------------------
    public SOMElement(String name)
    {
        super(name);
        m_minOccurs = 1;
        m_maxOccurs = 1;
    }

    public SOMElement(String name, SOMType type)
    {
        // A null type is skipped, so the element keeps whatever type the base constructor left.
        this(name);
        if (type != null)
        {
            this.setType(type);
        }
    }

    public SOMElement(SOMElement ref)
    {
        super(ref);
        m_minOccurs = 1;
        m_maxOccurs = 1;
    }

    protected SOMElement( Attributes attrs
                        , SOMObject  parent
                        )
    {
        // Attributes are matched by qualified name, so only unprefixed names such as "minOccurs"
        // are picked up. Names not listed below are not handled in this loop.
        super(attrs, parent);
        m_minOccurs = 1;
        m_maxOccurs = 1;
        if (attrs != null)
        {
            int    len   = attrs.getLength();
            String name;
            String value;
            for (int i = 0; i < len; i++)
            {
                name  = attrs.getQName(i);
                value = attrs.getValue(i);
                if (name.equals("abstract"))
                {
                    this.setAbstract(value);
                }
                else if (name.equals("block"))
                {
                    this.setBlock(value);
                }
                else if (name.equals("final"))
                {
                    this.setFinal(value);
                }
                else if (name.equals("minOccurs"))
                {
                    // Integer.parseInt throws NumberFormatException on a non-numeric value, and
                    // setMinOccurs rejects negatives. Either failure escapes the constructor.
                    this.setMinOccurs(value);
                }
                else if (name.equals("maxOccurs"))
                {
                    this.setMaxOccurs(value);
                }
                else if (name.equals("nillable"))
                {
                    this.setNillable(value);
                }
                else if (name.equals("equivClass"))
                {
                    this.setEquivClass(value);
                }
                else if (name.equals("substitutionGroup"))
                {
                    this.setSubstitutionGroup(value);
                }
            }
        }
    }

    //----------------------------------------------------------------------
    // setter methods
    //----------------------------------------------------------------------
    public void setAbstract(boolean p_abstract)
    {
        // A reference element may not turn abstract on. Setting false is always allowed, so
        // defaulting a reference never throws.
        if (this.isRef() && p_abstract)
        {
            Object[] args = new Object[] { this.getName()
                                         , "abstract"
                                         };
            throw new IllegalArgumentException(msg("E61", args));
        }
        m_abstract = p_abstract;
    }

    public void setAbstract(String p_abstract)
    {
        // new Boolean(String) gives true only for "true" in any case. Null or any other text gives
        // false, which is always accepted.
        this.setAbstract((new Boolean(p_abstract)).booleanValue());
    }

    public void setBlock(String p_block)
    {
        // The same reference guard as setAbstract: only null is accepted for a reference element.
        if (this.isRef() && (p_block != null))
        {
            Object[] args = new Object[] { this.getName()
                                         , "block"
                                         };
            throw new IllegalArgumentException(msg("E61", args));
        }
        m_block = p_block;
    }

    public void setEquivClass(String p_equivClass)
    {
        if (this.isRef() && (p_equivClass != null))
        {
            Object[] args = new Object[] { this.getName()
                                         , "equivClass"
                                         };
            throw new IllegalArgumentException(msg("E61", args));
        }
        m_equivClass = p_equivClass;
    }

    public void setFinal(String p_final)
    {
        if (this.isRef() && (p_final != null))
        {
            Object[] args = new Object[] { this.getName()
                                         , "final"
                                         };
            throw new IllegalArgumentException(msg("E61", args));
        }
        m_final = p_final;
    }

    public void setMinOccurs(String minOccurs)
    {
        this.setMinOccurs(Integer.parseInt(minOccurs));
    }
    public void setMinOccurs(int minOccurs)
    {
        // Zero is allowed and makes the element optional. For example, -1 throws with message E41.
        if (minOccurs < 0) {
            throw new IllegalArgumentException(msg("E41"));
        }
        m_minOccurs = minOccurs;
    }
    public void setMaxOccurs(String maxOccurs)
    {
        // For example, "unbounded" or "*" store -1, and "3" stores 3. Any other text makes
        // parseInt throw.
        if (maxOccurs.equals("unbounded") || maxOccurs.equals("*")) {
            this.setMaxOccurs(-1);
        } else {
            this.setMaxOccurs(Integer.parseInt(maxOccurs));
        }
    }
    /**
     * This setter does no range check, so any negative number is stored and later read as
     * unbounded.
     */
    public void setMaxOccurs(int maxOccurs) {
        m_maxOccurs = maxOccurs;
    }

    public void setNillable(boolean nillable)
    {
        if (this.isRef() && nillable)
        {
            Object[] args = new Object[] { this.getName()
                                         , "nillable"
                                         };
            throw new IllegalArgumentException(msg("E61", args));
        }
        m_nillable = nillable;
    }
    public void setNillable(String nillable)
    {
        this.setNillable((new Boolean(nillable)).booleanValue());
    }
    public void setSubstitutionGroup(String substitutionGroup)
    {
        if (this.isRef() && (substitutionGroup != null))
        {
            Object[] args = new Object[] { this.getName()
                                         , "substitutionGroup"
                                         };
            throw new IllegalArgumentException(msg("E61", args));
        }
        m_substitutionGroup = substitutionGroup;
    }

    //----------------------------------------------------------------------
    // getter methods
    //----------------------------------------------------------------------

    /**
     * Returns minOccurs for this element.  If the
     * <code>DefaultDocumentOptions.getForceMinOccurs</code> value (of the
     * passed <var>options</var> parameter) is larger than the minOccur
     * value specified in this schema, then this routine will return the
     * larger value taken from the <code>DefaultDocumentOptions</code> object,
     * capped at maxOccurs when maxOccurs is bounded.
     */
    public int getMinOccurs(DefaultDocumentOptions options)
    {
        // Worked example: a schema value of 0 with a forced minimum of 2 gives 2. If maxOccurs is
        // 1, the result is capped back to 1. When maxOccurs is -1 (unbounded) no cap applies.
        int occurs = m_minOccurs;
        if (occurs < options.getForceMinOccurs())
        {
            occurs = options.getForceMinOccurs();
        }
        if (m_maxOccurs >= 0 && occurs > m_maxOccurs)
        {
            occurs = m_maxOccurs;
        }
        return occurs;
    }
    public int getMinOccurs() { return m_minOccurs; }
    public String getMinOccursString() { return Integer.toString(m_minOccurs); }

    public int getMaxOccurs() { return m_maxOccurs; }
    public String getMaxOccursString()
    {
        // Negative is the unbounded marker, so it is written back in XSD form.
        if (m_maxOccurs < 0) { return "unbounded"; }
        return Integer.toString(m_maxOccurs);
    }

    public boolean getAbstract() { return m_abstract; }
    public String getAbstractString()
    {
        // Gives "true" or "false" for attribute output.
        Boolean rtn = new Boolean(m_abstract);
        return rtn.toString();
    }

    public String getBlock() { return m_block; }
    public String getEquivClass() { return m_equivClass; }
    public String getFinal() { return m_final; }
    public boolean getNillable() { return m_nillable; }
    public String getNillableString()
    {
        Boolean rtn = new Boolean(m_nillable);
        return rtn.toString();
    }

    public String getSubstitutionGroup() { return m_substitutionGroup; }

    //----------------------------------------------------------------------
    // Miscellaneous Methods
    //----------------------------------------------------------------------

    /**
     * Returns the xml id of the schema object.
     */
    public String getID() { return "xsd:element"; }

    public Map getAttributes(boolean getAll)
    {
        // Hashtable rejects null values, which is why absent string attributes are written as ""
        // when getAll is set. With getAll false, values still at their defaults are left out: null
        // strings, min and max of 1, and false flags.
        Hashtable attr = new Hashtable(20);
        attr.putAll( super.getAttributes(false) );

        // Only attributes this class owns are added here. Names already in the superclass map are
        // overwritten for fixed and default.
        if (this.getSubstitutionGroup() != null) { attr.put("substitutionGroup", this.getSubstitutionGroup()); }
        else if (getAll) { attr.put("substitutionGroup", ""); }

        if (this.getEquivClass() != null) { attr.put("equivClass", this.getEquivClass()); }
        else if (getAll) { attr.put("equivClass", ""); }

        if (this.getNillable() || getAll) { attr.put("nillable", this.getNillableString()); }

        if (this.getMaxOccurs() != 1 || getAll) { attr.put("maxOccurs", this.getMaxOccursString()); }

        if (this.getMinOccurs() != 1 || getAll) { attr.put("minOccurs", this.getMinOccursString()); }

        if (this.getFixed() != null) { attr.put("fixed", this.getFixed()); }
        else if (getAll) { attr.put("fixed", ""); }

        if (this.getFinal() != null) { attr.put("final", this.getFinal()); }
        else if (getAll) { attr.put("final", ""); }

        if (this.getDefault() != null) { attr.put("default", this.getDefault()); }
        else if (getAll) { attr.put("default", ""); }

        if (this.getBlock() != null) { attr.put("block", this.getBlock()); }
        else if (getAll) { attr.put("block", ""); }

        if (this.getAbstract() || getAll) { attr.put("abstract", this.getAbstractString()); }

        return attr;
    }

    protected void createDefaultText(DefaultDocumentOptions  options, Element current, String value)
    {
        if (trace(12)) { trace("Defaulting element \"" + this.getName() + "\" content to \"" + value + "\""); }
        // The text node comes from the options' target document, so it can be appended to an
        // element of that document.
        current.appendChild( options.getTargetDocument().createTextNode(value) );
    }

    public SOMElement getElement(String locationString)
    {
        SOMElement     rtn     = null;
        // Empty segments are dropped by StringTokenizer. The first token names a child of this
        // element's type, not this element itself. For example, "a/b" finds child a and then a's
        // child b. An empty path returns this element.
        StringTokenizer tokens = new StringTokenizer(locationString, "/");
        rtn = this.getElement(tokens);
        return rtn;
    }

    protected SOMElement getElement(StringTokenizer parsedLocation)
    {
        SOMElement rtn = null;
        // No tokens left means the path ends here. Each recursive call consumes tokens from the
        // shared tokenizer.
        if (!parsedLocation.hasMoreTokens()) { rtn = this; }
        else if (this.isRef())
        {
            // A reference has no content of its own, so the lookup continues on the referenced
            // element with the same remaining tokens.
            rtn = ((SOMElement)this.getRef()).getElement(parsedLocation);
        }
        else if (this.getType() instanceof SOMComplexType)
        {
            // Only complex types have children. A simple-typed element with tokens left returns
            // null.
            String elementName = parsedLocation.nextToken();
            SOMGroupType grp = ((SOMComplexType)this.getType()).getGroup();
            if (grp != null)
            {
                SOMElement childElem;
                Iterator children = grp.getChildren();
                while (children.hasNext())
                {
                    Object child = children.next();
                    // Only direct SOMElement children of the group are compared; other kinds of
                    // children are skipped.
                    if (child instanceof SOMElement)
                    {
                        childElem = (SOMElement)child;
                        String realName = childElem.getName();
                        // Every matching child recurses and overwrites rtn, so the last match's
                        // result is returned.
                        if (realName.equals(elementName)) {
                            rtn = childElem.getElement(parsedLocation);
                        }
                    }
                }
            }
        }
        return rtn;
    }

    public boolean isGlobal()
    {
        if (this.isRef())
        {
            // A reference is resolved by name through the parent schema, and the answer comes from
            // the declaration found there.
            SOMElement se = this.getParentSchema().lookupElement(this.getRef().getName());
            return se.isGlobal();
        }
        else
        {
            // Otherwise an element is global only when its direct parent is the schema itself.
            return this.getParent() != null && this.getParent() instanceof SOMSchema;
        }
    }
    public boolean isValid(Element element, List errorList)
    {
        // A null list is replaced by a local one, so the boolean is still correct but the errors
        // are not returned. A given list is cleared first so it holds only this call's errors.
        if (errorList == null) { errorList = new LinkedList(); }
        else { errorList.clear(); }
        this.validate(element, errorList);
        return (errorList.isEmpty());
    }
    protected void validate(Node element, List errorList)
    {
        if (this.isRef())
        {
            ((SOMElement)this.getRef()).validate(element, errorList);
        }
        else if (element.getNodeType() != Node.ELEMENT_NODE)
        {
            // A non-element node, such as text or a comment, cannot satisfy an element
            // declaration; this records error V3 instead of throwing.
            Object[] args = new Object[] { this.getID()
                                         , this.getContainmentXPath()
                                         , element.getLocalName()
                                         , this.getName()
                                         };
            errorList.add(new SOMValidationException(this, element, "V3", args));
        }
        else
        {
            super.validate(element, errorList);
            // A simple-typed element may hold only text, so each child element found below it adds
            // a V18 error.
            if (!(this.getType() instanceof SOMComplexType))
            {
                NodeList childNodes = element.getChildNodes();
                for (int i=0; i<childNodes.getLength(); i++)
                {
                    Node n = childNodes.item(i);
                    if (n.getNodeType() == Node.ELEMENT_NODE)
                    {
                        Object[] args = new Object[] { this.getID()
                                                     , this.getContainmentXPath()
                                                     , element.getLocalName()
                                                     , n.getLocalName()
                                                     };
                        errorList.add(new SOMValidationException(this, n, "V18", args));
                    }
                }
            }
        }
    }
    /**
     * Counts consecutive matching siblings starting at element, validating each one. It returns
     * the first node not consumed, so the caller can continue matching the next particle from
     * there.
     */
    protected Node validateOccurances(Node element, List errorList)
     throws SOMValidationException
    {
        Node rtn       = element;
        int  minOccurs = this.getMinOccurs();
        int  maxOccurs = this.getMaxOccurs();
        // Reading up to one more than maxOccurs lets an excess occurrence be counted and reported
        // as V8. For example, maxOccurs 2 with three matching siblings reads all three, ends with
        // occurs 3, and adds V8. Unbounded sets both limits to Integer.MAX_VALUE, so the loop runs
        // until a mismatch or the end.
        int  maxPlusOne  = maxOccurs + 1;
        if (maxOccurs < 0) { maxPlusOne = maxOccurs = Integer.MAX_VALUE; }
        int occurs     = 0;
        String localName;
        while (occurs < maxPlusOne && rtn != null)
        {
            localName = rtn.getLocalName();
            // Nodes created without namespace support return a null local name, so the node name
            // is used instead.
            if (localName == null) { localName = rtn.getNodeName(); }
            if (localName.equals(this.getName()))
            {
                if (trace(15))
                {
                    trace( "validate --> <" + this.getID() + "> occurance["+occurs+"]"
                           + " -child element=" + this.getName() + "  -child Node=" + rtn.getLocalName()
                         );
                }
                this.validate(rtn, errorList);
                // Whitespace, text and comment nodes between elements are skipped so that only
                // element siblings are counted.
                do {
                    rtn = rtn.getNextSibling();
                } while (rtn != null && rtn.getNodeType() != Node.ELEMENT_NODE);
                occurs++;
            }
            else
            {
                // A required element missing at the very first position is thrown as V6 rather
                // than listed. Once one occurrence has matched, a mismatch just ends the run.
                if (occurs == 0 && minOccurs != 0)
                {
                    if (trace(15))
                    {
                        trace( "validate --> " + this.getID() + " occurance["+occurs+"] NOT FOUND"
                             + " -child element=" + this.getName() + "  -child Node=" + rtn.getLocalName()
                             );
                    }
                    Object[] args = new Object[] { this.getID()
                                                 , this.getContainmentXPath()
                                                 , "<?>"
                                                 , this.getName()
                                                 };
                    throw new SOMValidationException(this, rtn, "V6", args);
                }
                break;
            }
        }
        if (trace(15))
        {
            trace( "validate --> <" + this.getID() + " name=\"" + this.getName() + "\">"
                   + " occurance matchup occurred=" + occurs + "  minOccurs=" + minOccurs + "  maxOccurs=" + maxOccurs
                 );
        }
        // This catches a run that ended early, including the case where element is null and
        // minOccurs is positive. For example, minOccurs 2 with one match adds V7 with "1".
        if (occurs < minOccurs)
        {
            Object[] args = new Object[] { this.getID()
                                         , this.getContainmentXPath()
                                         , this.getName()
                                         , this.getMinOccursString()
                                         , Integer.toString(occurs)
                                         };
            errorList.add(new SOMValidationException(this, element, "V7", args));
        }
        if (occurs > maxOccurs)
        {
            Object[] args = new Object[] { this.getID()
                                         , this.getContainmentXPath()
                                         , this.getName()
                                         , this.getMaxOccursString()
                                         , Integer.toString(occurs)
                                         };
            errorList.add(new SOMValidationException(this, element, "V8", args));
        }
        return rtn;
    }

}
