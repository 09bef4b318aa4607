package com.bea.schema;

import com.bea.schema.type.SOMType;

import java.io.IOException;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 *  A representation of the XML Schema Element "complexType".
 */
public class SOMComplexType extends SOMUserDefinedType
{

  private boolean m_mixed;
  private String m_abstract; 
  private String m_block;   
  private String m_final;
  /**
   * Content and group are never both set: setContent and setGroup each throw if the other is
   * present.
   */
  private SOMSimpleContent m_content;
  private SOMGroupType m_group;
  /**
   * Direct attributes and attribute groups exclude each other, so the adders throw E50 when the
   * other list is non-empty.
   */
  private Vector m_attributes;
  private Vector m_attributeGroups;
  
  
  /**
   *  Default Constructor
   */

  public SOMComplexType()
  {
    super();
    // A new type starts with mixed off and with empty attribute lists.
    setMixed(false);
    m_attributes = new Vector();
    m_attributeGroups = new Vector();
  }
  
  
  /**
   *  Constructs the complexType with the name specified.
   *
   *  @param name The name of the complexType
   */
  
  public SOMComplexType(String name) 
  {
    this();
    setName(name);
  }

  
  /**
   *  Constructs the complexType with the Attribute list
   *  specified
   *
   *  @param attrs  The attributes
   */
  protected SOMComplexType(Attributes attrs, SOMObject parent) 
  {
    this();
    // The parent is set before the attributes are read.
    setParent(parent);
    
    if (attrs != null) 
    {
      int len = attrs.getLength();
      for (int i = 0; i < len; i++)
      {
        String name = attrs.getQName(i);
        String value = attrs.getValue(i);

        // Attribute names are matched by their literal qualified name. Unknown attributes are
        // ignored.
        if (name.equals("name"))
          setName(value);
        else if (name.equals("mixed"))
          setMixed(value);
        else if (name.equals("abstract"))
          setAbstract(value);
        else if (name.equals("block"))
          setBlock(value);
        else if (name.equals("final"))
          setFinal(value);
      }
    }
  }
  

  
  /**
   *  Gets the xml identifier string of the 
   *  complex type.
   *
   *@return The ID value
   */
  
  public String getID() 
  {
    return "xsd:complexType"; // invariant identifier
  }


  /**
   *  Sets the abstract attribute for this element
   *
   *@param p_abstract The new Abstract value
   */
  
  public void setAbstract( String p_abstract )
  {
    m_abstract = p_abstract;
  }


  /**
   *  @param p_block The block attribute
   */
  
  public void setBlock(String p_block)
  {
    m_block = p_block;
  }


  /**
   *  Sets the final attribute
   *
   *  @param p_final The final value
   */
  public void setFinal(String p_final) 
  {
    m_final = p_final;
  }


  /**
   *  Sets the mixed attribute
   *
   *@param p_mixed The mixed value
   */
  
  public void setMixed(String p_mixed) 
  {
    // Any value other than "true", ignoring case, including null, sets mixed to false.
    setMixed(Boolean.valueOf(p_mixed).booleanValue());
  }


  /**
   *  Sets the mixed attribute
   *
   *@param p_mixed The value
   */
  
  public void setMixed(boolean p_mixed) 
  {
    m_mixed = p_mixed;
  }

  
  /**
   *  Gets the abstract attribute
   *
   *@return The abstract attribute
   */
  
  public String getAbstract() 
  {
    return m_abstract;
  }


  /**
   *  Gets the block attribute
   */
  
  public String getBlock() 
  {
    return m_block;
  }


  /**
   *  Gets the final attribute
   */
  
  public String getFinal() 
  {
    return m_final;
  }


  /**
   *  Gets the mixed attribute
   */

  public String getMixed() 
  {
    // Returns null rather than "false", so getAttributes omits the attribute unless getAll is set.
    if( m_mixed ) 
      return "true";
    else 
      return null;
  }
  

  /**
   *  Gets the group
   */
  
  public SOMGroupType getGroup() 
  {
    return m_group;
  }


  /**
   *  Gets the simple or complex content.
   */
  
  public SOMSimpleContent getContent() 
  {
    return m_content;
  }


  /**
   *  Gets the attributes 
   */
  
  public Iterator getAttributeElements() 
  {
    return m_attributes.iterator();
  }
  

  /**
   *
   *@return The attributeGroups
   */
  
  public Iterator getAttributeGroups() 
  {
    return m_attributeGroups.iterator();
  }
  


  /**
   *  Lists all attributes, including the attributes from groups
   *  and from the content's extension
   *
   *@return An iterator of the attributes
   */
  
  public Iterator listAttributesExtended() 
  {
    // Collects direct attributes if there are any, otherwise the attributes of every attribute
    // group. Then it appends the attributes of the content's extension. Duplicates are not
    // removed. For example, 2 direct attributes plus 1 from the extension give 3.
    Vector attrs = new Vector();
    
    if (m_attributes.size() > 0)
    {
      Iterator attrIter = m_attributes.iterator();
      while (attrIter.hasNext())
      {
        attrs.add(attrIter.next());
      }
    }
    else
    {
      Iterator groupIter = m_attributeGroups.iterator();
      while (groupIter.hasNext())
      {
        SOMAttributeGroup atg = (SOMAttributeGroup)groupIter.next();
        Iterator groupAttrIter = atg.listAttributesExtended();
        while (groupAttrIter.hasNext())
        {
          attrs.add(groupAttrIter.next());
        }
      }
    }

    if (m_content != null)
    {
      SOMExtension ext = m_content.getExtension();
      if (ext != null)
      {
        Iterator extIter = ext.listAttributesExtended();
        while (extIter.hasNext())
        {
          attrs.add(extIter.next());
        }
      }
    }

    return attrs.iterator();
  }



  /**
   * This method returns an attribute Map for a SOM object.
   * The XML parser uses the method to write out XML.
   *
   * @param getAll - true if all attributes must be included (otherwise 
   *                 only attributes with non-default values are returned)
   * @return - a Map containing the attributes
   */
  public Map getAttributes( boolean getAll ) 
  {
    // The superclass entries go in first, so any key set below overrides them.
    Hashtable attr = new Hashtable(20);
    attr.putAll(super.getAttributes(getAll));
    if (getFinal() != null)
      attr.put("final", getFinal() );
    else if (getAll)
      attr.put("final", "");
    if (getBlock() != null)
      attr.put("block", getBlock());
    else if (getAll)
      attr.put("block", "");
    if (getAbstract() != null)
      attr.put("abstract", getAbstract());
    else if (getAll)
      attr.put("abstract", "");
    if (getMixed() != null)
      attr.put("mixed", getMixed() );
    else if (getAll)
      attr.put("mixed", "");
    return attr;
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
  protected SOMObject addChild(String tagName, Attributes attrs) 
    throws SAXException 
  {
    SOMObject rtn = null;
    // Group tags throw through setGroup when content is already set. Unrecognized tags add nothing
    // and return null.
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
    else if (tagName.equals("attribute")) {
      rtn = addAttribute(new SOMAttribute(attrs, this));
    }
    else if (tagName.equals("attributeGroup")) {
      rtn = addAttributeGroup(
        new SOMAttributeGroup(attrs, this));
    }
    else if (tagName.equals("simpleContent")) {
      rtn = setContent(new SOMSimpleContent(attrs, this));
    }
    else if (tagName.equals("complexContent")) {
      rtn = setContent(new SOMComplexContent(attrs, this));
    }
    return rtn;
  }

  /**
   * Adds a simple content based on the passed in restriction object
   */
  public SOMSimpleContent addSimpleContent(SOMRestriction restriction)
  {
    return setContent(new SOMSimpleContent(restriction));
  }


  /**
   * Adds a simple content based on the passed in extension object
   */
  public SOMSimpleContent addSimpleContent(SOMExtension extension)
  {
      return setContent(new SOMSimpleContent(extension));
  }


  /**
   * Adds a complex content based on the passed in restriction 
   */
    public SOMComplexContent addComplexContent(SOMRestriction restriction)
    {
      return (SOMComplexContent)setContent(new SOMComplexContent(restriction));
    }


  /**
   * Adds a complex content based on the passed in extension 
   */
    public SOMComplexContent addComplexContent(SOMExtension extension)
    {
      return (SOMComplexContent)setContent(new SOMComplexContent(extension));
    }


  /**
   * Sets the content associated with the complex type
   */
    public SOMSimpleContent setContent(SOMSimpleContent p_content)
    {
      // Content cannot be set while a group or direct attributes exist. A replaced content is
      // detached from this type.
      if (m_group != null || m_attributes.size() != 0) {
        Object args[] = { getID() };
        throw new IllegalArgumentException(msg("E48", args));
      }
      if (m_content != null)
        m_content.setParent(null);
      p_content.setParent(this); 
      m_content = p_content;
      return m_content;
    }

  /**
   * Sets the group associated with the complex type
   * @param p_group - the group to set
   */
    public SOMGroupType setGroup(SOMGroupType p_group)
    {
      // A group cannot be set while content exists. A replaced group is detached.
      if (m_content != null) {
        Object args[] = { getID() };
        throw new IllegalArgumentException(msg("E48", args));
      }
      if (m_group != null) 
        m_group.setParent(null);
      p_group.setParent(this);
      m_group = p_group;
      return m_group;
    }

  
  /**
   * Adds a sequence node to the schema as a child
   */
  public SOMSequence addSequence()
  {
    SOMSequence seq = new SOMSequence();
    setGroup(seq);
    return seq;
  }
  
  /**
   *  Adds an attribute with the specified name to the ComplexType
   *
   *  @param name  The name of the attribute
   */
  public SOMAttribute addAttribute(String name) 
  {
    return addAttribute(new SOMAttribute(name));
  }


  /**
   *  Adds an attribute with the specified name and type to the ComplexType
   *
   *  @param name  The name of the attribute
   *  @param type  The type of the attribute
   */
  public SOMAttribute addAttribute(String name, SOMType type) 
  {
    return addAttribute(new SOMAttribute(name, type));
  }


  /**
   *  Adds an attribute; if content is present, the attribute is added
   *  to the content instead
   *
   *  @param attribute The attribute
   *
   *  @return The attribute added
   */  
  public SOMAttribute addAttribute(SOMAttribute attribute) 
  {
    // When content exists, the attribute is added to the content, not to this type's own list.
    if (m_content != null) 
    {
      return m_content.addAttribute(attribute);
    }
    else
    {
      if (m_attributeGroups.size() != 0) 
      {
        Object args[] = { getID() };
        throw new IllegalArgumentException(msg("E50", args));
      }
      
      attribute.setParent(this);
      m_attributes.add(attribute);
      return attribute;
    }
  }


  /**
   *  Adds an attribute group
   *
   *  @param attributeGrp The attribute group
   */  
  public SOMAttributeGroup addAttributeGroup(SOMAttributeGroup attributeGrp)
  {
    // Attribute groups are rejected once content exists, or when direct attributes exist.
    if (m_content != null) 
    {
      Object args[] = { getID() };
      throw new IllegalArgumentException(msg("E51", args));
    }

    if (m_attributes.size() != 0) 
    {
      Object args[] = { getID() };
      throw new IllegalArgumentException(msg("E50", args));
    }
    
    // No duplicate check is made, so the same group can be added twice.
    m_attributeGroups.add(attributeGrp);
    return attributeGrp;
  }

  

  /**
   * Removes the group from this schema.
   *
   * @return - the group removed
   */
  public SOMGroupType removeGroup() 
  {
    SOMGroupType rtn = m_group;
    m_group = null;
    if (rtn != null) 
      rtn.setParent(null);
    return rtn;
  }

  
  /**
   * Removes the content from this schema.
   *
   * @return - the content removed
   */
  public SOMSimpleContent removeContent() 
  {
    SOMSimpleContent rtn = m_content;
    m_content = null;
    if (rtn != null) 
      rtn.setParent(null);
    return rtn;
  }


  /**
   * Removes an attribute from this schema.
   *
   * @return - the attribute removed (or null)
   */
  public SOMAttribute removeAttribute(SOMAttribute attr) 
  {
    SOMAttribute rtn = null;
    // Vector.remove compares with equals. When nothing is removed the result is null and the
    // argument's parent is left unchanged.
    if (m_attributes.remove(attr)) {
      rtn = attr;
      rtn.setParent(null);
    }
    return rtn;
  }

  
  /**
   * Removes an attribute group from this schema.
   *
   * @return - the attributeGorup removed (or null)
   */
  public SOMAttributeGroup removeAttributeGroup(SOMAttributeGroup attr) 
  {
    SOMAttributeGroup rtn = null;
    if (m_attributeGroups.remove(attr)) {
      rtn = attr;
      rtn.setParent(null);
    }
    return rtn;
  }


  /**
   * Determines if the child object is contained within this schema tree.
   *
   * @param child  the child object
   */
  public boolean contains(SOMObject child) 
  {
    boolean rtn = false;
    // Content is searched first; the group is searched only when there is no content. The
    // attribute lists are searched last.
    if (m_content != null) {
      rtn = m_content.contains(child);
    }
    else if (m_group != null) {
      rtn = m_group.contains(child);
    }
    if (!rtn) {
      if (m_attributes != null)
        rtn = m_attributes.contains(child);
      if (!rtn && m_attributeGroups != null)
        rtn = m_attributeGroups.contains(child);
    }
    return rtn;
  }


  /**
   *  Writes the complexType
   */
  public void toXML(Writer writer, int indent) 
    throws IOException
  {
    doIndent(writer, indent);
    writer.write("<");
    writer.write(getID());
    attributesToXML(writer, getAttributes(false));
    writer.write(">\n");

    SOMAnnotation note = getAnnotation();
    if (note != null){
      note.toXML(writer, indent+1);
    }

    // When content is set, only the content is written. Otherwise the group comes first, then
    // attributes, then attribute groups.
    if (m_content != null) {
      m_content.toXML(writer, indent + 1);
    }
    else {
      if (m_group != null) {
        m_group.toXML(writer, indent + 1);
      }
      
      Iterator attributeIter = m_attributes.iterator();  
      while (attributeIter.hasNext()) {
        ((SOMAttribute)attributeIter.next()).toXML(writer, indent+1);
      }

      Iterator attributeGroupIter = m_attributeGroups.iterator();  
      while (attributeGroupIter.hasNext()) {
        ((SOMAttributeGroup)attributeGroupIter.next()).toXML(writer, indent+1);
      }
    }
    
    doIndent(writer, indent);
    writer.write("</");
    writer.write(getID());
    writer.write(">\n");
  }

    
  /**
   *  Creates the default content within the current element,
   *  for this complexType object
   *
   *  @param options the options for creating the document
   *  @param current the element to create the content within
   */
  public void createDefault(DefaultDocumentOptions options,
                            Element current) 
  {
    // Both the target document and the element to fill are required. Either one missing throws
    // before anything is created.
    Document doc = options.getTargetDocument();
    if (doc == null) {
      throw new IllegalArgumentException(msg("E25"));
    }
    
    if (current == null) {
      throw new IllegalArgumentException(msg("E26"));
    }
    
    // Attributes are created before child content. A group takes priority over content, although
    // setContent and setGroup keep them from coexisting.
    Iterator attrs = listAttributesExtended();
    while (attrs.hasNext()) {
      SOMAttribute attr = (SOMAttribute)attrs.next();
      attr.createDefault(options, current);
    }
    
    if (m_group != null) {
      m_group.createDefault(options, current);
    }
    else if (m_content != null) {
      m_content.createDefault(options, current);
    }
  }

  
  /**
   *  The passed in start node should point to a node element
   *  for validation (not any endElement nodes)
   */
  protected void validate(
    Node element, 
    List errorList)
  {
    if (trace(15))
    {
      trace("validate --> <"+getID()+" name='"+getName()+"'>");
    }
    // Content, when present, validates the element itself. A group starts at the first element
    // child instead.
    if (getContent() != null)
    {
      getContent().validate(element, errorList);
    }
    else if (getGroup() != null)
    {
      SOMGroupType grp = getGroup();

      // Skip to next child node
      Node childNode = element.getFirstChild();
      // Text, comment and other non-element nodes are skipped. If there is no element child, the
      // group receives null.
      while (childNode != null && childNode.getNodeType() != Node.ELEMENT_NODE) {
        childNode = childNode.getNextSibling();
      }
      try {
        childNode = grp.validateOccurances(childNode, errorList);
      }
      catch (SOMValidationException ve) {
        // Group failures are collected instead of thrown, so attribute checks below still run.
        errorList.add(ve);
      }
    }

    // verify all attributes
    SOMAttribute.validate(
      element, errorList, element.getAttributes(), listAttributesExtended());

    if (trace(15))
    {
      trace("validate --> <"+getID()+" name='"+getName()+"'>  COMPLETE");
    }
  }


}
