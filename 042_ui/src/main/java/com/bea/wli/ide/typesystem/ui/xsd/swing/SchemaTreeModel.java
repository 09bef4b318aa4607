/*
 * A tree model whose root must be a SchemaTreeNode and which resolves stored id or cookie paths
 * back to live node paths. It forwards each ISchemaPanelUIDriver operation to the driver given at
 * construction: setting up the roots, and creating a node peer for each schema construct. The
 * constructor calls initRoots, so the driver fills the tree while the model is being built. It
 * also keeps the Listener list that SchemaTree uses to snapshot and restore view state around
 * changes.
 */
package com.bea.wli.ide.typesystem.ui.xsd.swing;

import com.bea.wli.ide.typesystem.core.xsd.IXSDAttribute;
import com.bea.wli.ide.typesystem.core.xsd.IXSDAttributeContainer;
import com.bea.wli.ide.typesystem.core.xsd.IXSDAttributeGroup;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComplexType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElementContainer;
import com.bea.wli.ide.typesystem.core.xsd.IXSDModelGroup;
import com.bea.wli.ide.typesystem.core.xsd.IXSDParticle;
import com.bea.wli.ide.typesystem.core.xsd.IXSDParticleContainer;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSchema;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSimpleType;
import com.bea.wli.ide.typesystem.ui.ITypeSystemNodePeer;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class SchemaTreeModel extends DefaultTreeModel implements ISchemaPanelUIDriver {

  private ISchemaPanelUIDriver panelUIDriver;

  private List listeners;

  public SchemaTreeModel(ISchemaPanelUIDriver panelUIDriver)
  {
    // The root starts out null, and the driver's initRoots call is expected to set it.
    super(null);
    this.listeners = new ArrayList();
    // The driver must be assigned before initRoots, which forwards to it.
    this.panelUIDriver = panelUIDriver;
    this.initRoots(this);
  }

  public SchemaTreeNode getSchemaTreeRoot()
  {
    return (SchemaTreeNode) super.getRoot();
  }

  public void setRoot(TreeNode treeNode)
  {
    // A null argument fails this test too, so the root can never be reset to null.
    if (!(treeNode instanceof SchemaTreeNode))
    {
      throw new IllegalArgumentException("Root must be SchemaTreeNode");
    }
    super.setRoot(treeNode);
  }

  public void addListener(Listener listener)
  {
    // A plain list: a listener added twice stays twice, and removeListener drops only one copy.
    listeners.add(listener);
  }

  public void removeListener(Listener listener)
  {
    listeners.remove(listener);
  }

  /**
   * Walks down from the root, matching one cookie per level through childWithMatchingCookie, and
   * stops at the first level with no match. Example: for [A, B, X], where the root's cookie equals
   * A and it has a child matching B but that child has none matching X, the result is [root,
   * childB]. It returns null when there is no root, the array is empty or the first cookie
   * differs. The first element must be non-null, since equals is called on it.
   */
  public TreePath cookiePathToNodePath(Object[] cookiePath)
  {
    // Incrementally scope the cookie scan, starting at the root.
    SchemaTreeNode peer = getSchemaTreeRoot();
    if (peer == null || cookiePath.length == 0)
    {
      return null;
    }
    if (!cookiePath[0].equals(peer.getCookie()))
    {
      return null;
    }
    final List tokens = new ArrayList();
    tokens.add(peer);

    for (int i = 1; i < cookiePath.length; i++)
    {
      final SchemaTreeNode match = peer.childWithMatchingCookie(cookiePath[i]);
      if (match == null)
      {
        break;
      }
      peer = match;
      tokens.add(peer);
    }

    // NOTE: Partial matches are returned as well.
    return tokens.size() > 0 ? new TreePath(tokens.toArray()) : null;
  }

  /**
   * Works like cookiePathToNodePath but compares getId values through childWithMatchingId, with
   * the same partial-match and null rules.
   */
  public TreePath idPathToNodePath(Object[] idPath)
  {
    // Incrementally scope the id scan, starting at the root.
    SchemaTreeNode peer = getSchemaTreeRoot();
    if (peer == null || idPath.length == 0)
    {
      return null;
    }
    if (!idPath[0].equals(peer.getId()))
    {
      return null;
    }
    final List tokens = new ArrayList();
    tokens.add(peer);

    for (int i = 1; i < idPath.length; i++)
    {
      final SchemaTreeNode match = peer.childWithMatchingId(idPath[i]);
      if (match == null)
      {
        break;
      }
      peer = match;
      tokens.add(peer);
    }

    // NOTE: Partial matches are returned as well.
    return tokens.size() > 0 ? new TreePath(tokens.toArray()) : null;
  }

  /**
   * beforeChange and afterChange are meant to be called as a pair around a change to the tree.
   * SchemaTree reads a true flag as meaning ids and false as meaning cookies.
   */
  public static interface Listener {
    void beforeChange(boolean forwardingIds);

    void afterChange();
  }

  //
  //
  //

  public void initRoots(SchemaTreeModel model)
  {
    panelUIDriver.initRoots(model);
  }

  /**
   * Each create method passes its arguments unchanged to the driver and returns the driver's peer,
   * which lets this model stand wherever an ISchemaPanelUIDriver is expected.
   */
  public ITypeSystemNodePeer createAttributeGroupNodePeer(SchemaTreeNode treeNode,
      IXSDAttributeGroup attrGroup, IXSDSchema schema)
  {
    return panelUIDriver.createAttributeGroupNodePeer(treeNode, attrGroup, schema);
  }

  public ITypeSystemNodePeer createAttributeNodePeer(SchemaTreeNode treeNode,
      IXSDAttribute iAttr, IXSDAttributeContainer modelGroup)
  {
    return panelUIDriver.createAttributeNodePeer(treeNode, iAttr, modelGroup);
  }

  public ITypeSystemNodePeer createComplexTypeNodePeer(SchemaTreeNode treeNode,
      IXSDComplexType complexType, IXSDSchema schema)
  {
    return panelUIDriver.createComplexTypeNodePeer(treeNode, complexType, schema);
  }

  public ITypeSystemNodePeer createSimpleTypeNodePeer(SchemaTreeNode treeNode,
      IXSDSimpleType simpleType, IXSDSchema schema)
  {
    return panelUIDriver.createSimpleTypeNodePeer(treeNode, simpleType, schema);
  }

  public ITypeSystemNodePeer createElementNodePeer(SchemaTreeNode treeNode,
      IXSDElement iElement, IXSDElementContainer modelGroup)
  {
    return panelUIDriver.createElementNodePeer(treeNode, iElement, modelGroup);
  }

  public ITypeSystemNodePeer createModelGroupNodePeer(SchemaTreeNode treeNode,
      IXSDModelGroup iModelGroup, IXSDSchema schema)
  {
    return panelUIDriver.createModelGroupNodePeer(treeNode, iModelGroup, schema);
  }

  public ITypeSystemNodePeer createSubstitutionChoiceNodePeer(SchemaTreeNode treeNode,
      IXSDElementContainer modelGroup, IXSDElement defaultElement)
  {
    return panelUIDriver.createSubstitutionChoiceNodePeer(treeNode, modelGroup, defaultElement);
  }

  public ITypeSystemNodePeer createTypeChoiceNodePeer(SchemaTreeNode treeNode,
      IXSDComplexType complexType)
  {
    return panelUIDriver.createTypeChoiceNodePeer(treeNode, complexType);
  }

  public ITypeSystemNodePeer createParticleNodePeer(SchemaTreeNode treeNode,
      IXSDParticle particle, IXSDParticleContainer modelGroup)
  {
    return panelUIDriver.createParticleNodePeer(treeNode, particle, modelGroup);
  }

  public ITypeSystemNodePeer createSchemaNodePeer(SchemaTreeNode treeNode, IXSDSchema schema)
  {
    return panelUIDriver.createSchemaNodePeer(treeNode, schema);
  }

  public ITypeSystemNodePeer createWildcardAttributeNodePeer(SchemaTreeNode treeNode,IXSDAttributeContainer container)
  {
    return panelUIDriver.createWildcardAttributeNodePeer(treeNode, container);
  }

  public ITypeSystemNodePeer createJavaTypeNodePeer(SchemaTreeNode treeNode,
      IXSDSimpleType simpleType)
  {
    return panelUIDriver.createJavaTypeNodePeer(treeNode, simpleType);
  }

}
