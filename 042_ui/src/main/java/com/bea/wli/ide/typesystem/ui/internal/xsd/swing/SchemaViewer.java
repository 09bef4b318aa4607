/*
 * Swing panel that shows one schema component at a time as the root of its schema tree. Each
 * display method first rejects a null name or path, then looks the component up in the project's
 * type system for the given flavor, or "xsd" for local elements. The result goes to
 * displayComponent, which builds a matching root node and installs it on the tree model. The inner
 * UI driver starts the tree with an empty hidden root and creates no node peers, so nodes carry no
 * peer objects.
 */
package com.bea.wli.ide.typesystem.ui.internal.xsd.swing;

import com.bea.wli.ide.typesystem.core.TypeSystemCore;
import com.bea.wli.ide.typesystem.core.xsd.IQNamePath;
import com.bea.wli.ide.typesystem.core.xsd.IXSDAttribute;
import com.bea.wli.ide.typesystem.core.xsd.IXSDAttributeContainer;
import com.bea.wli.ide.typesystem.core.xsd.IXSDAttributeGroup;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComplexType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElementContainer;
import com.bea.wli.ide.typesystem.core.xsd.IXSDModelGroup;
import com.bea.wli.ide.typesystem.core.xsd.IXSDParticle;
import com.bea.wli.ide.typesystem.core.xsd.IXSDParticleContainer;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSchema;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSimpleType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;
import com.bea.wli.ide.typesystem.ui.ITypeSystemNodePeer;
import com.bea.wli.ide.typesystem.ui.xsd.swing.ComplexTypeNode;
import com.bea.wli.ide.typesystem.ui.xsd.swing.ElementNode;
import com.bea.wli.ide.typesystem.ui.xsd.swing.HiddenRootNode;
import com.bea.wli.ide.typesystem.ui.xsd.swing.ISchemaPanelUIDriver;
import com.bea.wli.ide.typesystem.ui.xsd.swing.ISchemaViewer;
import com.bea.wli.ide.typesystem.ui.xsd.swing.JavaTypeNode;
import com.bea.wli.ide.typesystem.ui.xsd.swing.SchemaPanel;
import com.bea.wli.ide.typesystem.ui.xsd.swing.SchemaTreeModel;
import com.bea.wli.ide.typesystem.ui.xsd.swing.SchemaTreeNode;
import com.bea.wli.ide.typesystem.ui.xsd.swing.SimpleTypeNode;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

public class SchemaViewer
  extends SchemaPanel
  implements ISchemaViewer
{
  /**
   * The only way to build an instance, since the constructor is private: it wires in the driver
   * that returns no peers.
   */
  public static SchemaViewer create()
  {
    return new SchemaViewer(new SchemaViewerUIDriver());
  }
  
  private SchemaViewer(ISchemaPanelUIDriver uiDriver)
  {
    super(uiDriver);
  }
  
  public boolean displayGlobalElement(IProject project, QName name, IFile importFile, String flavor, boolean expand)
  {
    if (name == null) {
      throw new NullPointerException("component name may not be null");
    }
    // The lookup may return null when nothing matches. displayComponent then shows an empty tree
    // and the method returns false.
    return displayComponent(getTypeSystem(project, flavor).findGlobalElement(name, importFile), expand);
  }
  
  public boolean displayGlobalType(IProject project, QName name, IFile importFile, String flavor, boolean expand)
  {
    if (name == null) {
      throw new NullPointerException("component name may not be null");
    }
    return displayComponent(getTypeSystem(project, flavor).findGlobalType(name, importFile), expand);
  }
  
  public boolean displayJavaType(IProject project, String javaTypeName, String flavor, boolean expand)
  {
    if (javaTypeName == null) {
      throw new NullPointerException("component name may not be null");
    }
    return displayComponent(getTypeSystem(project, flavor).findByJavaTypeName(javaTypeName), expand);
  }
  
  /**
   * Local element lookups always use the "xsd" type system; no flavor is taken from the caller.
   */
  public boolean displayLocalElement(IProject project, IQNamePath path, IFile importFile, boolean expand)
  {
    if (path == null) {
      throw new NullPointerException("component name may not be null");
    }
    return displayComponent(getTypeSystem(project, "xsd").findLocalElement(path, importFile), expand);
  }
  
  public boolean displayComplexTypeLocalElement(IProject project, IQNamePath path, IFile importFile, boolean expand)
  {
    if (path == null) {
      throw new NullPointerException("component name may not be null");
    }
    return displayComponent(getTypeSystem(project, "xsd").findComplexTypeLocalElement(path, importFile), expand);
  }
  
  /**
   * Throws IllegalArgumentException for an unknown flavor, so a missing type system is never
   * confused with a missing component, which instead yields false.
   */
  private IXSDTypeSystem getTypeSystem(IProject project, String flavor)
  {
    IXSDTypeSystem typeSystem = TypeSystemCore.getXSDTypeSystem(project, flavor);
    if (typeSystem == null) {
      throw new IllegalArgumentException("type system for flavor " + flavor + " not found");
    }
    return typeSystem;
  }
  
  /**
   * Chooses a root node from the component's runtime type and installs it, replacing whatever the
   * tree showed before. It returns false only when no branch matches. That includes a null
   * component, because instanceof is false for null, and the tree is then cleared to an empty
   * hidden root.
   */
  private boolean displayComponent(IXSDComponent component, boolean expand)
  {
    SchemaTreeModel model = getTree().getSchemaTreeModel();
    SchemaTreeNode root = null;
    boolean isValid = true;
    if ((component instanceof IXSDElement)) {
      root = new ElementNode(model, (IXSDElement)component, null);
    } else if ((component instanceof IXSDComplexType)) {
      root = new ComplexTypeNode(model, (IXSDComplexType)component, null);
    } else if (((component instanceof IXSDSimpleType)) && (component.isPlainJavaType())) {
      root = new JavaTypeNode(model, (IXSDSimpleType)component);
    } else if ((component instanceof IXSDSimpleType)) {
      root = new SimpleTypeNode(model, (IXSDSimpleType)component, null);
    } else {
      root = new HiddenRootNode(model, new SchemaTreeNode[0]);
      isValid = false;
    }
    model.setRoot(root);
    // The root is set before expanding, so expandSchemaTree works on the new tree.
    if (expand) {
      expandSchemaTree();
    }
    return isValid;
  }
  
  /**
   * Uses the same empty hidden root that the driver installs at start and that unmatched lookups
   * produce.
   */
  public void clear()
  {
    SchemaTreeModel model = getTree().getSchemaTreeModel();
    model.setRoot(new HiddenRootNode(model, new SchemaTreeNode[0]));
  }
  
  /**
   * Minimal driver: every peer factory returns null, and initRoots starts the tree empty until a
   * display method sets a root.
   */
  private static class SchemaViewerUIDriver
    implements ISchemaPanelUIDriver
  {
    public ITypeSystemNodePeer createJavaTypeNodePeer(SchemaTreeNode node, IXSDSimpleType simpleType)
    {
      return null;
    }
    
    public void initRoots(SchemaTreeModel model)
    {
      model.setRoot(new HiddenRootNode(model, new SchemaTreeNode[0]));
    }
    
    public ITypeSystemNodePeer createSchemaNodePeer(SchemaTreeNode node, IXSDSchema schema)
    {
      return null;
    }
    
    public ITypeSystemNodePeer createElementNodePeer(SchemaTreeNode node, IXSDElement element, IXSDElementContainer container)
    {
      return null;
    }
    
    public ITypeSystemNodePeer createAttributeNodePeer(SchemaTreeNode node, IXSDAttribute attr, IXSDAttributeContainer container)
    {
      return null;
    }
    
    public ITypeSystemNodePeer createParticleNodePeer(SchemaTreeNode node, IXSDParticle particle, IXSDParticleContainer container)
    {
      return null;
    }
    
    public ITypeSystemNodePeer createWildcardAttributeNodePeer(SchemaTreeNode node, IXSDAttributeContainer container)
    {
      return null;
    }
    
    public ITypeSystemNodePeer createComplexTypeNodePeer(SchemaTreeNode node, IXSDComplexType complexType, IXSDSchema schema)
    {
      return null;
    }
    
    public ITypeSystemNodePeer createSimpleTypeNodePeer(SchemaTreeNode node, IXSDSimpleType simpleType, IXSDSchema schema)
    {
      return null;
    }
    
    public ITypeSystemNodePeer createAttributeGroupNodePeer(SchemaTreeNode node, IXSDAttributeGroup attrGrp, IXSDSchema schema)
    {
      return null;
    }
    
    public ITypeSystemNodePeer createModelGroupNodePeer(SchemaTreeNode node, IXSDModelGroup modelGrp, IXSDSchema schema)
    {
      return null;
    }
    
    public ITypeSystemNodePeer createSubstitutionChoiceNodePeer(SchemaTreeNode node, IXSDElementContainer container, IXSDElement element)
    {
      return null;
    }
    
    public ITypeSystemNodePeer createTypeChoiceNodePeer(SchemaTreeNode node, IXSDComplexType complexType)
    {
      return null;
    }
  }
}
