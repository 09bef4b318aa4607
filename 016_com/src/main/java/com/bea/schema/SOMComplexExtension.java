package com.bea.schema;

import com.bea.schema.type.SOMType;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * A representation of the complex extension "extension" Element
 * used internally the represent the internal schema object.
 * 
 */

public class SOMComplexExtension extends SOMExtension 
{

  /**
   * Holds at most one content group. Setting a new group replaces the old one.
   */
  private SOMGroupType m_group = null;

  public SOMComplexExtension(SOMType base) {
    super(base);
  }

  protected SOMComplexExtension(SOMObject parent, Attributes attrs)  {
    super(parent, attrs);
  }

  
  /**
     * Adds the child group (sequence, choice, all or group) based on the
     * start tag; any other tag is handled by the plain extension.
     */
    protected SOMObject addChild(String tagName, Attributes attrs) throws SAXException 
    {
      // Any of the four group tags replaces the current group. Other tags, such as attributes,
      // fall through to the plain extension.
      SOMObject rtn = null;
      if (tagName.equals("sequence")) {
        rtn = setGroup(new SOMSequence(attrs, this));
      }
      else if (tagName.equals("choice")) {
        rtn = setGroup(new SOMChoice(attrs, this));
      }
      else if (tagName.equals("all")) {
        rtn = setGroup(new SOMAll(attrs, this));
      }
      else if (tagName.equals("group")) {
        rtn = setGroup(new SOMGroup(attrs, this));
      }
      else
        rtn = super.addChild(tagName, attrs);
      return rtn;
    }


  public void setBase(String type) {
    // Built-in types are looked up first, then the parent schema's own type definitions.
    SOMType base = SOMType.getType(type);
    if (base == null) 
      base = getParentSchema().lookupTypeReference(type);
    setBase(base);
  }

  public SOMGroupType getGroup() { return m_group; }
  public SOMGroupType setGroup(SOMGroupType group) {
    // The previous group is detached before the new one is attached. The argument must not be
    // null.
    if (m_group != null)
      m_group.setParent(null);
    group.setParent(this);
    m_group = group; 
    return m_group;
  }

  public SOMSequence addSequence() {
    SOMSequence grp = new SOMSequence();
    setGroup(grp);
    return grp; 
  }

  public SOMChoice addChoice() {
    SOMChoice grp = new SOMChoice();
    setGroup(grp);
    return grp; 
  }
  
  public SOMAll addAll() {
    SOMAll grp = new SOMAll();
    setGroup(grp);
    return grp; 
  }
  
  public SOMGroup addGroup() {
    SOMGroup grp = new SOMGroup();
    setGroup(grp);
    return grp; 
  }

  
  public SOMGroupType removeGroup() {
    // Returns the detached group, or null if there was none.
    SOMGroupType rtn = m_group;
    m_group = null;
    if (rtn != null) 
      rtn.setParent(null);
    return rtn;
  }

  
  public void toXML(Writer writer, int indent) 
    throws IOException
  {
    // Children are written in the order XML Schema requires for an extension: annotation, then
    // group, then attributes and attribute groups.
    doIndent(writer, indent);
    writer.write("<");
    writer.write(getID());
    attributesToXML(writer, getAttributes(false));
    writer.write(">\n");

    if (getAnnotation() != null)
      getAnnotation().toXML(writer, indent + 1);
    
    if (m_group != null)
      getGroup().toXML(writer, indent+1);

    Iterator attributeIter = getAttributeElements();  
    while (attributeIter.hasNext()) {
      ((SOMAttribute)attributeIter.next()).toXML(writer, indent+1);
    }

    Iterator attributeGroupIter = getAttributeGroups();  
    while (attributeGroupIter.hasNext()) {
      ((SOMAttributeGroup)attributeGroupIter.next()).toXML(writer, indent+1);
    }
        
    doIndent(writer, indent);
    writer.write("</");
    writer.write(getID());
    writer.write(">\n");
  }


  /**
   *  Creates the default content within the current element,
   *  for this complex extension object
   *
   *  @param options the options for creating the document
   *  @param current the element to create the content within
   */
  public void createDefault(DefaultDocumentOptions options,
    Element current) 
  {
    // The base extension's defaults are produced before the group's child elements.
    super.createDefault(options, current);
    if (m_group != null) {
      m_group.createDefault(options, current);
    }
  }

  
  /**
   *  The passed in start node should point to a node element
   *  for validation (not any endElement nodes)
   */
  protected void validate(Node element, List errorList)
  {
    super.validate(element, errorList);
    if (m_group != null && !followsBaseContent())
    {
      // As SOMComplexType: the group starts at the first element child; its failures are collected.
      Node childNode = element.getFirstChild();
      while (childNode != null && childNode.getNodeType() != Node.ELEMENT_NODE)
        childNode = childNode.getNextSibling();
      try
      {
        m_group.validateOccurances(childNode, errorList);
      }
      catch (SOMValidationException ve)
      {
        errorList.add(ve);
      }
    }
  }


  /**
   *  True for an extension of a complex type with element content: its group starts after the
   *  base's elements, which are not validated here, so it is left unchecked. A restriction
   *  restates the whole content.
   */
  private boolean followsBaseContent()
  {
    if (this instanceof SOMComplexRestriction || !(getBase() instanceof SOMComplexType))
      return false;
    SOMComplexType base = (SOMComplexType)getBase();
    return base.getGroup() != null || base.getContent() instanceof SOMComplexContent;
  }



}
