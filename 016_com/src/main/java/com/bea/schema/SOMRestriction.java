/*
 * Models an XML Schema restriction that narrows a base type with a set of facets stored by facet
 * name. Facets arrive either through the named setters or through addChild while a schema is
 * parsed, and each passes through setFacet, which checks the base type's allowed list. Attributes
 * and attribute groups are accepted only when the parent is a SOMSimpleContent, and setParent
 * clears them. createDefault and validate delegate to the base when it is a SOMElementalType,
 * handing it the facet map.
 */
package com.bea.schema;

import com.bea.schema.facet.SOMFacet;
import com.bea.schema.type.SOMElementalType;
import com.bea.schema.type.SOMType;

import java.io.IOException;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SOMRestriction extends SOMExtension
  {
  /**
   * Holds one facet per name, so a second value for the same name updates the existing facet
   * instead of adding one. Hashtable iteration has no fixed order, so facets do not render in the
   * order they were set.
   */
  private Hashtable m_facets = new Hashtable();

  public SOMRestriction(SOMType base)
    {
    super(base);
    }
    
  /**
   * Reads only the attribute whose qualified name is exactly "base" and ignores all others. If no
   * base type results, an IllegalArgumentException (E28) is thrown.
   */
  protected SOMRestriction(Attributes attrs)
    {
    // set map attributes
    if (attrs != null)
      {
      int len = attrs.getLength();
      for (int i = 0; i < len; i++)
        {
        String name = attrs.getQName(i);
        String value = attrs.getValue(i);
        if (name.equals("base"))
          setBase(SOMType.getType(value));
        }
      }
	// the base type is required
    if (getType() == null)
      {
      throw new IllegalArgumentException(msg("E28"));
	  }
    }
  
  public void setType(SOMType type)
    {
    setBase(type);
    }

  /**
   * Returns the same value as getBase; the parsing constructor uses it to confirm that a base was
   * set.
   */
  public SOMType getType()
    {
    SOMType base = getBase();
    if (base == null)
      return base;
    return base;
    } 

  public String getID()
    {
    return "xsd:restriction";
    }

  public Iterator getFacets()
    {
    return m_facets.values().iterator();
    }

  /**
   * Needs a non-null base, because getAllowedFacets is called on it. A name missing from the
   * allowed list, or a base with no list, raises E43 before m_facets changes.
   */
  public SOMFacet setFacet (String facet_name, String value) throws ArrayIndexOutOfBoundsException 
    {
    SOMType base = getBase();
    Vector allowed_facets = base.getAllowedFacets();
    if (allowed_facets == null)
      {
        Object [] args = {base.getID()};
		throw new IllegalArgumentException(msg("E43", args));
      }
    else if (!allowed_facets.contains(facet_name))
      {
        Object [] args = {base.getID(), facet_name};
		throw new IllegalArgumentException(msg("E43", args));
	  }

    // An existing facet is updated in place, so a facet returned earlier stays in the map and
    // reflects the new value.
    SOMFacet facet = (SOMFacet)m_facets.get(facet_name);
    if (facet == null)
      {
      facet = SOMFacet.getFacet(facet_name, value);
      m_facets.put(facet_name, facet);
      }
    else
      {
      facet.setValue(value);
      }
    return facet;
    }
    
  public SOMFacet setLength(String val) { return setFacet("length", val); }
  public SOMFacet setMinLength(String val) { return setFacet("minLength", val); }
  public SOMFacet setMaxLength(String val) { return setFacet("maxLength", val); }
  public SOMFacet setPattern(String val) { return setFacet("pattern", val); }
  public SOMFacet setEnumeration(String val) { return setFacet("enumeration", val); }
  public SOMFacet setWhiteSpace(String val) { return setFacet("whiteSpace", val); }
  public SOMFacet setMaxInclusive(String val) { return setFacet("maxInclusive", val); }
  public SOMFacet setMaxExclusive(String val) { return setFacet("maxExclusive", val); }
  public SOMFacet setMinExclusive(String val) { return setFacet("minExclusive", val); }
  public SOMFacet setMinInclusive(String val) { return setFacet("minInclusive", val); }
  public SOMFacet setTotalDigits(String val) { return setFacet("totalDigits", val); }
  public SOMFacet setFractionDigits(String val) { return setFacet("fractionDigits", val); }
  public SOMFacet setPrecision(String val) { return setFacet("precision", val); }
  public SOMFacet setScale(String val) { return setFacet("scale", val); }
  public SOMFacet setEncoding(String val) { return setFacet("encoding", val); }
  public SOMFacet setDuration(String val) { return setFacet("duration", val); }
  public SOMFacet setPeriod(String val) { return setFacet("period", val); }
  
  public SOMFacet removeFacet (String facet)
    {
    return (SOMFacet)m_facets.remove(facet);
    }

  /**
   * The child's tag name is used directly as the facet name, and the first attribute named "value"
   * supplies its value. With no value attribute it throws E42. Rejections from setFacet escape as
   * IllegalArgumentException, not SAXException.
   */
  protected SOMObject addChild(String tagName, Attributes attrs) throws SAXException
    {
    String facetValue = null;    
    if (attrs != null)
      {
      int len = attrs.getLength();
      for (int i = 0; i < len; i++)
        {
        String name = attrs.getQName(i);
        String value = attrs.getValue(i);
        if (name.equals("value"))
          {
          facetValue = value;
          break;
          }
        }
      }
    if (facetValue == null)
    throw new IllegalArgumentException(msg("E42"));

    SOMFacet facet = setFacet(tagName, facetValue);
    return facet;
    }
  
  /**
   * Allowed only under SOMSimpleContent, otherwise E62 is thrown. Set the parent first, since
   * setParent later discards attributes already added.
   */
  public SOMAttribute addAttribute(SOMAttribute attribute)
    {
    SOMAttribute rtn = null;           
    SOMObject parent = getParent();
    if (parent instanceof SOMSimpleContent)
      rtn = super.addAttribute(attribute);
    else
      throw new IllegalArgumentException(msg("E62"));
    return rtn;
    }

  public SOMAttributeGroup addAttributeGroup(SOMAttributeGroup attribute)
    {
    SOMAttributeGroup rtn = null;
    SOMObject parent = getParent();
    if (parent instanceof SOMSimpleContent)
      rtn = super.addAttributeGroup(attribute);
    else
      throw new IllegalArgumentException(msg("E62"));
    return rtn;
    }
  
  /**
   * Each re-parent clears all attributes and attribute groups, including ones added under an
   * earlier simple-content parent.
   */
  public void setParent(SOMObject parent)
    {
    super.setParent(parent);
    removeAllAttributes();
    removeAllAttributeGroups();
    }

  /**
   * Inherited children are written only under simple content. Facets always follow at the same
   * indent.
   */
  protected void toXMLChildren (Writer rtn, int indent) throws IOException
    {
    if (getParent() instanceof SOMSimpleContent)
      super.toXMLChildren(rtn, indent);
    SOMFacet facet = null;
    for (Iterator facets = getFacets(); facets.hasNext();)
      {
      facet = (SOMFacet)facets.next();
      facet.toXML(rtn, indent);
      }
    }

  /**
   * Returns null unless the base is a SOMElementalType.
   */
  public String createDefault()
    {
    String textStr = null;
    SOMType base = getBase();
    if (base instanceof SOMElementalType)
      textStr = ((SOMElementalType)base).createDefault(m_facets);
    return textStr;
    }
    
  protected Map getRestrictions()
    {
    return m_facets;
    }  

  protected void validate (Node element, List errorList)
    {
    if (trace(15)) 
        trace("validate --> <"+ this.getID() +">");
    // Get the text (an attribute is it's own 'element'.)
    String elementContent = null;
    // DOM returns the text for attribute and text nodes but null for element nodes, so the checked
    // content depends on the node kind passed in.
    if (element != null)
        elementContent = element.getNodeValue();

    // Validate the simple value itself
    SOMType base = getBase();
    if (base instanceof SOMElementalType)
      {
      SOMElementalType simpleType = (SOMElementalType)base;
      if (!simpleType.isValid(elementContent, m_facets))
        {
        // The reported name is the parent's local name, for example "age" for a text node inside
        // age. It falls back to the node's own name when there is no parent, and to "?element?"
        // when the node is null.
        String nodeName = "?element?";
        if (element != null)
          {
          Node parent = element.getParentNode();
          if (parent != null)
            nodeName = SOMSchema.getLocalName(parent);
          else
            nodeName = SOMSchema.getLocalName(element);
          }
        Object [] args = {getID(), getContainmentXPath(), elementContent, nodeName, base.getID()};
        errorList.add(new SOMValidationException(this, element, "V12", args));
        }
      }
    }
  }
