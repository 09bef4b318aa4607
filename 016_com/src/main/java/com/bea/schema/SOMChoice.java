package com.bea.schema;

import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;

/**
 * A representation of the XML Schema Element "choice"
 * used internally the represent the internal schema object.
 * 
 */

public class SOMChoice extends SOMGroupType 
{


  /**
   * Creates an empty choice with no attributes and no parent.
   */
  public SOMChoice() { }

  protected SOMChoice(Attributes attrs, SOMObject parent) 
  {
    super(attrs, parent);
  }

  public String getID() 
  {
    return "xsd:choice";  // invariant identifier
  }


  /**
   * An all element cannot be added to a choice; an exception is always thrown.
   **/
  public SOMAll add(SOMAll p_all) 
  {
    // Always throws, since an all group is never a valid child of a choice; the message names the
    // rejected child and this choice.
    Object args[] = { p_all.getID(), getID() };
    throw new IllegalArgumentException(msg("E3", args));
  }


  /**
   * Creates an element depending on the options specified.
   * We will take the first element in the list of choices.
   */
  public void createDefault(DefaultDocumentOptions options,
                            Element current)
  {
    // The repeat count starts at minOccurs, is raised to the forced minimum, then capped by
    // maxOccurs. A negative maxOccurs applies no cap. For example, min 0, forced 2, max 1 gives 1;
    // with max -1 it gives 2.
    int occurs = getMinOccurs();
    if (occurs < options.getForceMinOccurs()) 
    {
      occurs = options.getForceMinOccurs();
    }
    if (getMaxOccurs() >= 0) 
    {
      if (occurs > getMaxOccurs()) 
      {
        occurs = getMaxOccurs();
      }
    }

    // Only the first option of the choice is generated. A choice with no children produces
    // nothing.
    if (m_childElements.size() > 0)
    {
      // The same option is repeated on every pass, so the result never mixes options.
      Object element = m_childElements.get(0);
      for (int i = 0; i < occurs; i++)
      {
        if (element instanceof SOMElement)
        {
          SOMElement se = (SOMElement)element;
          Document doc = options.getTargetDocument();

          String tagName = se.getName();
          SOMElement tagRef = (SOMElement)se.getRef();
          // The tag name is taken from the last element in the ref chain, not from the referring
          // element.
          while (tagRef != null)
          {
            tagName = tagRef.getName();
            tagRef = (SOMElement)tagRef.getRef();
          }

          // Each pass emits elem_occ copies, so the total is occurs times elem_occ. For example, 2
          // passes of 3 copies give 6 elements.
          int elem_occ = se.getMinOccurs(options);
          String prefix = null;
          String namespaceURI = null;
          if (options.getNamespacesEnabled()) 
          {
            prefix = options.getNamespacePrefix();
            SOMSchema schema = getParentSchema();
            namespaceURI = schema.getTargetNamespace();
            // The prefix is added only when both prefix and target namespace are set and the
            // element is qualified or global. Otherwise the bare name is used; an unqualified
            // local element gets no namespace, others keep the namespace URI.
            if (prefix != null && namespaceURI != null &&
                (schema.isElementFormDefaultQualified() || se.isGlobal())) 
            {
              StringBuffer buf = new StringBuffer(tagName.length() + prefix.length());
              buf.append(prefix).append(":").append(tagName);
              tagName = buf.toString();
            }
            if (!schema.isElementFormDefaultQualified() && !se.isGlobal())
            {
              namespaceURI = null;
            }
          }

          for (int count = 0; count < elem_occ; count++) 
          {
            Element newElem = doc.createElementNS(namespaceURI, tagName);
            current.appendChild(newElem);
            se.createDefault(options, newElem);
          }          
        }
        else if (element instanceof SOMGroupType)
        {
          ((SOMGroupType)element).createDefault(options, current);
        }
      }
    }
  }





  /**
   *  The passed in start node should point to a node element
   *  for validation (not any endElement nodes)
   *  @return - the next element node in the chain
   *  @throws SOMValidationException
   */
  protected Node validate(Node element, List errorList) 
    throws SOMValidationException
  {
    // The first child that matches the current node wins, so the order of the children decides
    // between options that overlap.
    if (trace(15))
    {
      trace("validate --> <" + getID() + ">");
    }
    boolean found = false;
    Iterator children = getChildren();
    while (children.hasNext()) {
      SOMObject child = (SOMObject)children.next();
      if (child instanceof SOMGroupType) {
        SOMGroupType gt = (SOMGroupType)child;
        if (gt.startsWith( element )) {
          if (trace(15)) 
          {
            trace("validate --> "+getID()+" group="+gt.getID());
          }
          found = true;
          element = gt.validateOccurances(element, errorList);   
          break;
        }
      }
      else if (child instanceof SOMElement) {
        SOMElement elem = (SOMElement)child;
        if (elem.getName().equals(SOMSchema.getLocalName(element))) {
          if (trace(15)) 
          {
            trace("validate --> <"+getID()+"> element="+elem.getName());
          }
          found = true;
          element = elem.validateOccurances(element, errorList);
          break;
        }
      }
    }
    // No option matched the node. The error carries this choice's ID, its containment path and the
    // list of allowed children.
    if (!found) {
      Object args[] = { getID(), getContainmentXPath(), getChildrenString() };
      throw new SOMValidationException(this, element, "V11", args);
    }
    // This is the node handed back by the matched option's validateOccurances, which is the next
    // node still to be validated.
    return element;
  }


  /**
   * Returns true if one of the options in this choice matches
   * the given element in name.
   *
   * @param  element the node to match against
   *
   * @return true if the element matches
   */
  protected boolean startsWith(Node element)
  {
    boolean rtn = false;
    Iterator children = getChildren();
    while (children.hasNext()) {
      SOMObject som = (SOMObject)children.next();
      if (som instanceof SOMGroupType) {
        SOMGroupType groupType = (SOMGroupType)som;
        // The result is overwritten for each group child. The break below stops a later
        // non-matching child from resetting a true result.
        rtn = groupType.startsWith(element);
      }
      else if (som instanceof SOMElement) {
        SOMElement elem = (SOMElement)som;
        if (elem.getName() != null && elem.getName().equals(SOMSchema.getLocalName(element)))
        {
          rtn = true;
        }
      }
      if (rtn)
      {
        break;
      }
    }
    return rtn;
  }
}
