package com.bea.schema;

import com.bea.schema.type.SOMType;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * A representation of the XML Schema Element "complexContent"
 * used internally the represent the internal schema object.
 * 
 */
public class SOMComplexContent extends SOMSimpleContent 
{

  /**
   * Mixed content is off until a "mixed" attribute or setter turns it on.
   */
  private Boolean m_mixed = new Boolean(false);
  

  public SOMComplexContent(SOMRestriction restriction) {
      super(restriction);
  }

  public SOMComplexContent(SOMExtension extension) {
      super(extension);
  }

  protected SOMComplexContent(Attributes attrs, SOMObject parent)  {
    super(attrs, parent);
    if (attrs != null) {
      int len = attrs.getLength();
      for (int i = 0; i < len; i++) {
        String name = attrs.getQName(i);
        String value = attrs.getValue(i);
        // Only the exact qualified name "mixed" is recognized here.
        if (name.equals("mixed"))
          setMixed(value);
      }
    }
  }



  /**
   * Adds the child based on the start tag and Attributes passed in.
   *
   * @param tagName  - the opening XML tag element
   * @param attrs  - the attributes of the XML tag
   *
   * @return - the new child object added, this can be null
   *
   * @throws SAXException
   */
  protected SOMObject addChild(String tagName, Attributes attrs) throws SAXException 
  {
    SOMObject rtn = null;
    // Any tag other than restriction or extension adds nothing and returns null.
    if (tagName.equals("restriction")) {
      // This goes through add(SOMExtension), which accepts it because a complex restriction is a
      // complex extension.
      rtn = add(new SOMComplexRestriction(this, attrs));
    }
    else if (tagName.equals("extension")) {
      rtn = add(new SOMComplexExtension(this, attrs));
    }
    return rtn;
  }


  /**
   * Override this function because a complexContent cannot have a restriction
   * that is a SOMRestriction, only a complexRestriction
   * 
   * Complex Restriction is derived from Complex Extension.
   */
  public SOMRestriction add(SOMRestriction restriction) {
    // Always throws, because a plain simple-type restriction is not allowed inside complex
    // content.
    throw new IllegalArgumentException(msg("E52"));
  }


  /**
   * Adds the complex extension, which is a SOMExtension with a 
   * SOMGroup, SOMSequence, SOMAll, etc, but because it is based of on
   * a complexType, then it can also have a sequence.
   * A SOMExtension only has attributes and no sequence, like the
   * extension for a simpleType.
   */
  public SOMExtension add(SOMExtension extension) {
    // Only complex extensions, including complex restrictions, are accepted. A plain simple-type
    // extension is rejected.
    if (!(extension instanceof SOMComplexExtension))
      throw new IllegalArgumentException(msg("E53"));
    return super.add(extension);
  }

  /**
   * Simpler method for adding an extension
   */
  public SOMComplexExtension addExtension(SOMType base) {
    return (SOMComplexExtension)super.add(new SOMComplexExtension(base));
  }

  
  public String getID() {
    return "xsd:complexContent";  // invariant identifier
  }

  public void setMixed(String mixed) {
    // Boolean.valueOf(String) is true only for "true" in any case. Null or any other text gives
    // false.
    m_mixed = Boolean.valueOf(mixed);
  }

  public void setMixed(boolean mixed) {
    m_mixed = new Boolean(mixed);
  }

  public String getMixed() {
    return m_mixed.toString();
  }

  public Map getAttributes(boolean getAll) {
    Hashtable attr = new Hashtable(2);
    // The attribute is written only when mixed is true. With getAll, an empty value stands in for
    // false.
    if (m_mixed)
      attr.put("mixed", getMixed());
    else if (getAll)
      attr.put("mixed", "");
    return attr;
  }


  protected void validate(
    Node element, 
    List errorList)
  {
    // A restriction is checked against the element's first child node, which is null for an empty
    // element. An extension receives the element itself.
    if (getRestriction() != null) {
      Node textNode = element.getFirstChild();
      getRestriction().validate(textNode, errorList);
    }
    else if (getExtension() != null) {
      getExtension().validate(element, errorList);
    }
  }

}
