/*
 * Wraps a document whose root is a single branch-node element and exposes that root as a
 * BranchNodeType. getBranchNode reads the first root element or returns null, and setBranchNode
 * writes through the single-occurrence setter helper. addNewBranchNode appends a fresh empty
 * element, with each hand-written accessor first checking that the object is still attached to its
 * store.
 */
package com.bea.wli.sb.pipeline.config.impl;

import com.bea.wli.sb.pipeline.config.BranchNodeDocument;
import com.bea.wli.sb.pipeline.config.BranchNodeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one branch-node(@http://www.bea.com/wli/sb/pipeline/config) element.
 *
 * This is a complex type.
 */
public class BranchNodeDocumentImpl extends XmlComplexContentImpl implements BranchNodeDocument
{
  private static final long serialVersionUID = 1L;

  public BranchNodeDocumentImpl(SchemaType sType)
  {
    super(sType);
  }

  private static final QName BRANCHNODE = new QName("http://www.bea.com/wli/sb/pipeline/config", "branch-node");

  /**
   * Gets the "branch-node" element
   */
  public BranchNodeType getBranchNode()
  {
    synchronized (monitor())
    {
      check_orphaned();
      BranchNodeType target = null;
      target = (BranchNodeType)get_store().find_element_user(BRANCHNODE, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }

  /**
   * Sets the "branch-node" element
   */
  public void setBranchNode(BranchNodeType branchNode)
  {
    // Kind 1 targets the first branch-node element, adding it when absent, so repeated calls keep
    // one root.
    generatedSetterHelperImpl(branchNode, BRANCHNODE, 0, (short) 1);
  }

  /**
   * Appends and returns a new empty "branch-node" element
   */
  public BranchNodeType addNewBranchNode()
  {
    synchronized (monitor())
    {
      check_orphaned();
      BranchNodeType target = null;
      // Appends without checking for an existing root, unlike setBranchNode, which reuses the
      // first one.
      target = (BranchNodeType)get_store().add_element_user(BRANCHNODE);
      return target;
    }
  }
}
