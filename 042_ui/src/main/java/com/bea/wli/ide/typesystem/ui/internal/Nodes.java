/*
 * Builds the tree model that shows an XSD type system in the workbench. A type system node groups
 * its schemas by workspace folder, a schema lists its global attributes, elements and types, and
 * elements and complex types expand into attributes and content-model particles. Every node is
 * made through create, which asks the INodeContext's node factory (XSDNodeFactory by default,
 * which picks a Node subclass by the object's interface) and can swap in a substitute for wildcard
 * particles. Children are built on the first getChildren call, and every call then replaces
 * children that belong to a redefinition pair. Labels come first from an optional peer supplied by
 * the context's peer factory, and the peer may also decorate each icon.
 */
package com.bea.wli.ide.typesystem.ui.internal;

import com.bea.ide.common.ui.INode;
import com.bea.wli.ide.typesystem.core.TypeNames;
import com.bea.wli.ide.typesystem.core.xsd.IQNamePath;
import com.bea.wli.ide.typesystem.core.xsd.IXSDAttribute;
import com.bea.wli.ide.typesystem.core.xsd.IXSDAttributeContainer;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComplexType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDModelContainer;
import com.bea.wli.ide.typesystem.core.xsd.IXSDObject;
import com.bea.wli.ide.typesystem.core.xsd.IXSDOccurrenceInfo;
import com.bea.wli.ide.typesystem.core.xsd.IXSDParticle;
import com.bea.wli.ide.typesystem.core.xsd.IXSDParticleContainer;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSchema;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSimpleType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;
import com.bea.wli.ide.typesystem.core.xsd.QNamePath;
import com.bea.wli.ide.typesystem.ui.ITypeSystemNode;
import com.bea.wli.ide.typesystem.ui.ITypeSystemNodePeer;
import com.bea.wli.ide.typesystem.ui.ITypeSystemNodePeer.IDecorator.Location;
import com.bea.wli.ide.typesystem.ui.ITypeSystemNodePeerFactory;
import com.bea.wli.ide.typesystem.ui.NodeIcons;
import com.bea.wli.ide.typesystem.ui.NullNodePeerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class Nodes {
  
  /**
   * Holds the labels for the type system root node. It is loaded once when the class initializes,
   * so a missing bundle makes class initialization fail.
   */
  private static ResourceBundle res = ResourceBundle.getBundle("strings.workshop.xml.schema.nodelabel");

  
  /**
   * Shared provider for the workbench text and icons of folders and schema files.
   */
  protected final static ILabelProvider workbenchLabelProvider = new WorkbenchLabelProvider();

  /**
   * Used when the context supplies no peer factory, and for the default node peer.
   */
  private static final NullNodePeerFactory defaultPeerFactory = new NullNodePeerFactory();

  /**
   * XSDNodeFactory instance that NullNodeContext hands out.
   */
  public static final ITypeSystemNodeFactory xsdNodeFactory = new XSDNodeFactory();

  /**
   * Context that does nothing. It sends no notifications and returns no peer factory, so
   * getFactory falls back to the default. It makes no substitutions and uses the XSD node factory.
   */
  private static class NullNodeContext implements INodeContext {
    private final static INodeContext instance = new NullNodeContext();

    public void notifyPresentationChange(ITypeSystemNode node) {
    }

    public ITypeSystemNodePeerFactory getNodePeerFactory() {
      return null;
    }

    /**
     * Returning the same object makes create keep the original node.
     */
    public Object makeSubstitution(Object object, ITypeSystemNode parent) {
      return object;
    }

    public ITypeSystemNodeFactory getNodeFactory() {
      return xsdNodeFactory;
    }
  }

  /**
   * Lets addChildrenForContainer group any kind of item. getFile places an item in the workspace,
   * and getTypeSystemObject gives the object a node is built for.
   */
  protected interface IResourceAdapter {
    IFile getFile(Object object);
    Object getTypeSystemObject(Object object);
  }

  public interface ITypeSystemNodeFactory {
    Node create(INodeContext context, Object object, INode parent);
  }
  
  /**
   * Groups the items under container by workspace location. An item whose file sits directly in
   * the container becomes a leaf node. Deeper items produce one SchemaFolderNode per immediate
   * subfolder, and that folder node repeats the grouping when it is expanded. Items outside the
   * container are skipped. Example: container /p with /p/a.xsd and /p/x/b.xsd gives a folder node
   * for /p/x and a leaf for a.xsd. Folders come before leaves, and each group is sorted by label,
   * ignoring case.
   */
  public static void addChildrenForContainer(final INodeContext context, IContainer container, INode parent,
      Collection<? extends Object> schemas, IResourceAdapter adapter, List<Node> children) {

    // Full paths of subfolders that already have a folder node, so several files in one subfolder
    // yield a single node.
    Set containerCache = new HashSet();
    List leaves = new ArrayList();
    for (Iterator i = schemas.iterator(); i.hasNext();) {
      final Object object = i.next();
      final IFile file = adapter.getFile(object);
      IPath containerPath = container.getFullPath();
      IPath containerChildPath = file.getFullPath();
      if (containerPath.isPrefixOf(containerChildPath)) {
        // A direct child has exactly one path segment more than the container, e.g. /p (1 segment)
        // and /p/a.xsd (2 segments).
        if (containerPath.segmentCount() + 1 == containerChildPath.segmentCount()) {
          leaves.add(create(context, adapter.getTypeSystemObject(object), parent));
        } else { // the schema is embedded a folder below
          // The segment right after the container's path names the immediate subfolder, e.g.
          // container /p and file /p/x/y/b.xsd give /p/x.
          IPath newPath = containerPath.append(containerChildPath
              .segment(containerPath.segmentCount()));
          if (!containerCache.contains(newPath)) {
            // The segment is resolved relative to container, and the file lies beneath it.
            IContainer vContainer = (IContainer) container.findMember(containerChildPath
                .segment(containerPath.segmentCount()));
            // The folder node keeps the whole item collection and filters it again against its own
            // path when expanded.
            children.add(new SchemaFolderNode(parent, context, vContainer, schemas, adapter));
            containerCache.add(newPath);
          }
        }
      }
    }
    // Sorting calls getLabel, which may create each node's peer. Any entries already in children
    // are sorted along with the new folder nodes.
    Collections.sort(children, nodeComparator);
    Collections.sort(leaves, nodeComparator);
    // Leaves are appended after the folders, so folders always come first.
    children.addAll(leaves);
  }

  /**
   * The node for object is always built first. For a wildcard particle, the context may return a
   * different, non-null substitute. In that case a second node is built for the substitute and
   * linked so that it is redefined in the original node, and the substitute's node is returned.
   */
  public static Node create(INodeContext provider, Object object, INode parent) {
    Node node = createActuals(provider, object, parent);
    if (isSubstitutable(object)) {
      Object actual = provider.makeSubstitution(object, (ITypeSystemNode) parent);
      if (actual != null && actual != object) { 
        // create a node for the substitute, redefining the original node
        Node actualNode = createActuals(provider, actual, parent);
        // setRedefinedIn also calls setRedefinedBy on the original, so the original's redefinedBy
        // points to the substitute node.
        actualNode.setRedefinedIn(node);
        return actualNode;
      } else {
        return node;
      }
    }
    return node;
  }

  private static Node createActuals(INodeContext provider, Object object, INode parent) {
    return provider.getNodeFactory().create(provider, object, parent);
  }

  /**
   * Only particles of type ANY are offered to the context for substitution.
   */
  private static boolean isSubstitutable(final Object object) {
    if (object instanceof IXSDParticle) {
      int type = ((IXSDParticle)object).getType();
      if (type == IXSDParticle.ANY) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Picks a Java type icon from the component's Java type name. A trailing "[]" is stripped first,
   * so an array gets its element type's icon plus a repeatable mark. Example: "int[]" becomes
   * "int", giving JAVA_INT with REPEATABLE_OPTIONAL at the top right. A null component gives the
   * plain class icon with no decoration, and a null or unknown name falls back to the class icon.
   */
  private static OverlayImageDescriptor createImageDescriptorForJavaTypes(IXSDComponent component) {
    OverlayImageDescriptor descriptor = new OverlayImageDescriptor();
    if (component == null) {
      descriptor.replaceBase(NodeIcons.JAVA_CLASS);
    } else {
      String typeName = component.getJavaTypeName(true);
      boolean foundCollection = typeName != null && typeName.endsWith("[]");
      if (foundCollection) {
        typeName = typeName.substring(0, typeName.length() - 2);
      }
      
      if (typeName != null && typeName.equals("boolean")) {
        descriptor.replaceBase(NodeIcons.JAVA_BOOLEAN);
      } else if (typeName != null && typeName.equals("byte")) {
        descriptor.replaceBase(NodeIcons.JAVA_BYTE);
      } else if (typeName != null && (typeName.equals("java.util.Date") || typeName.equals("java.sql.Date"))) {
        descriptor.replaceBase(NodeIcons.JAVA_DATE);
      } else if (typeName != null && typeName.equals("float")) {
        descriptor.replaceBase(NodeIcons.JAVA_FLOAT);
      } else if (typeName != null && typeName.equals("int")) {
        descriptor.replaceBase(NodeIcons.JAVA_INT);
      } else if (typeName != null && typeName.equals("long")) {
        descriptor.replaceBase(NodeIcons.JAVA_LONG);
      } else if (typeName != null && typeName.equals("double")) {
        descriptor.replaceBase(NodeIcons.JAVA_DOUBLE);
      } else if (typeName != null && typeName.equals("short")) {
        descriptor.replaceBase(NodeIcons.JAVA_SHORT);
      } else if (typeName != null && typeName.equals("char")) {
        descriptor.replaceBase(NodeIcons.JAVA_CHAR);
      } else if (typeName != null && typeName.equals("java.lang.String")) {
        descriptor.replaceBase(NodeIcons.JAVA_STRING);
      } else if (typeName != null && typeName.equals("com.bea.xml.XmlObjectList")) {
        descriptor.replaceBase(NodeIcons.JAVA_XML);
        // XmlObjectList always counts as a collection, so it always gets the repeatable mark.
        foundCollection = true;
      } else {
        descriptor.replaceBase(NodeIcons.JAVA_CLASS);
        // A name that loads as a class implementing Collection, such as java.util.ArrayList, also
        // gets the repeatable mark.
        if (isJavaCollection(typeName)) {
          foundCollection = true;
        }
      }
      
      if (foundCollection) {
        // add array decoration
        descriptor.addDecoration(NodeIcons.REPEATABLE_OPTIONAL, Location.topRight);
      }
    }
    return descriptor;
  }
  
  /**
   * Returns the XML icon for anyType mapped to XmlObject and for XmlObjectList, and otherwise the
   * given default. These are the same two cases ElementNode.getDefaultLabel treats specially.
   */
  private static ImageDescriptor baseDescriptor(IXSDComponent component, ImageDescriptor descriptor) {
    String type = component.getJavaTypeName(true);
    if(TypeNames.ANYTYPE_QNAME.equals(component.getQName()) && "org.apache.xmlbeans.XmlObject".equals(type)) {
      return NodeIcons.JAVA_XML;
    }
    if("com.bea.xml.XmlObjectList".equals(type)) {
      return NodeIcons.JAVA_XML;
    }
    return descriptor;
  }

  /**
   * Class.forName resolves the name with this class's loader and may run the class's static
   * initializer. Names that cannot be loaded count as not a collection.
   */
  private static boolean isJavaCollection(String type) {
    try {
      if (type == null) {
        return false;
      }
      final Class cls = Class.forName(type);
      return Collection.class.isAssignableFrom(cls);
    } catch (ClassNotFoundException cnfe) {
      return false;
    }
  }

  /**
   * Orders nodes by display label, ignoring case. Because getLabel asks the peer first, a peer's
   * label decides the order.
   */
  private static Comparator<Node> nodeComparator = new Comparator() {
    public int compare(Object o1, Object o2) {
      Node n1 = (Node) o1;
      Node n2 = (Node) o2;
      return n1.getLabel().compareToIgnoreCase(n2.getLabel());
    }        
  };

  /**
   * Node for a workspace folder with schemas below it. Its children come from running
   * addChildrenForContainer again, with this folder as the container and the same items and
   * adapter.
   */
  private static class SchemaFolderNode extends Node {
    private IContainer container;

    private Collection<? extends Object> schemas;
    
    private final IResourceAdapter adapter;

    public SchemaFolderNode(INode parent, INodeContext provider, IContainer container,
        Collection<? extends Object> schemas, IResourceAdapter adapter) {
      super(parent, provider);
      this.container = container;
      this.schemas = schemas;
      this.adapter = adapter;
    }

    public void createChildren() {
      Nodes.addChildrenForContainer(this.provider, this.container, this, this.schemas, this.adapter,
          children);
    }

    /**
     * Returns null because getImage is overridden to take the folder's workbench icon.
     */
    public ImageDescriptor createImageDescriptor() {
      return null;
    }

    public String getDefaultLabel() {
      return workbenchLabelProvider.getText(container);
    }

    public Image getImage() {
      return workbenchLabelProvider.getImage(container);
    }

    public Object getObject() {
      return container;
    }
  }
  
  /**
   * Node for an XSD element. It gets children only when the element's type is complex: first the
   * attributes, then the content model.
   */
  private static class ElementNode extends Node {
    private final IXSDElement element;

    public ElementNode(INode parent, INodeContext provider, IXSDElement element) {
      super(parent, provider);
      this.element = element;
    }
    

    public void createChildren() {
      IXSDType type = element.getType();
      if (type instanceof IXSDComplexType) {
        IXSDComplexType complexType = (IXSDComplexType) type;
        createAttributeContainerChildren(complexType);
        createModelContainerChildren(complexType);
      }
    }

    /**
     * Shows the element name, except for the two XML object wrapper types, which show their short
     * Java names.
     */
    public String getDefaultLabel() {
      String javaType = element.getJavaTypeName(true);
      // special-cased labels for the xml object types
      if(TypeNames.ANYTYPE_QNAME.equals(element.getQName()) && "org.apache.xmlbeans.XmlObject".equals(javaType)) {
        return "XmlObject";
      }
      if("com.bea.xml.XmlObjectList".equals(javaType)) {
        return "XmlObjectList";
      }
      return element.getName();
    }

    /**
     * Elements of plain Java type get a Java type icon, chosen from the element's own Java type
     * name or, when it has none, from its XSD type. A global element gets the MFL element icon or
     * the global element icon, depending on flavor. A local element gets the element or XML icon
     * from baseDescriptor. Every branch then adds an occurrence mark.
     */
    public ImageDescriptor createImageDescriptor() {
      if (element.isPlainJavaType()) {
        // This descriptor is replaced on both branches below.
        OverlayImageDescriptor descriptor = new OverlayImageDescriptor();
        if (element.getJavaTypeName(true) != null) {
          descriptor = createImageDescriptorForJavaTypes(element);
        } else {
          descriptor = createImageDescriptorForJavaTypes(element.getType());
        }
        addOccurrenceDescriptor(element, descriptor);
        return descriptor;
      }
      else {
        List decorations = new ArrayList();     
        // for global element, use a special element icon
        decorations.add(element.isGlobal() ? (element.getTypeSystem().getFlavor().equals("mfl") ? 
                                                NodeIcons.MFL_ELEMENT : NodeIcons.GLOBAL_ELEMENT) : baseDescriptor(element, NodeIcons.ELEMENT));
        OverlayImageDescriptor descriptor = new OverlayImageDescriptor(decorations);
        addOccurrenceDescriptor(element, descriptor);
        return descriptor;
        
      }
    }


    protected ITypeSystemNodePeer createNodePeer() {
      return getFactory().createElementNodePeer(this, element, null);
    }

    public Object getObject() {
      return element;
    }
  }

  /**
   * Leaf node for an XSD attribute. Its icon is marked optional when the attribute's use is
   * OPTIONAL.
   */
  private static class AttributeNode extends Node {

    private final IXSDAttribute attribute;

    public AttributeNode(INode parent, INodeContext provider, IXSDAttribute atr) {
      super(parent, provider);
      this.attribute = atr;
    }

    public void createChildren() {
    }

    public String getDefaultLabel() {
      return attribute.getName();
    }

    public ImageDescriptor createImageDescriptor() {
      OverlayImageDescriptor descriptor = new OverlayImageDescriptor();
      descriptor.replaceBase(NodeIcons.ATTRIBUTE);
      
      if (attribute.getUse() == IXSDAttribute.OPTIONAL) {
        descriptor.addDecoration(NodeIcons.OPTIONAL, Location.topRight);
      }
      return descriptor;
    }

    protected ITypeSystemNodePeer createNodePeer() {
      return getFactory().createAttributeNodePeer(this, attribute, null);
    }

    public Object getObject() {
      return attribute;
    }
  }

  /**
   * Node for a complex type. Its children are its attributes followed by its content model.
   */
  private static class ComplexTypeNode extends Node {
    private final IXSDComplexType complexType;

    public ComplexTypeNode(INode parent, INodeContext provider, IXSDComplexType complexType) {
      super(parent, provider);
      this.complexType = complexType;
    }

    public void createChildren() {
      createAttributeContainerChildren(complexType);
      createModelContainerChildren(complexType);
    }

    public String getDefaultLabel() {
      // For xs:anyType, the label is the name from getJavaTypeName(false) instead of the schema
      // name.
      if(complexType.getQName()
                    .equals(new QName("http://www.w3.org/2001/XMLSchema", "anyType"))) {
        return complexType.getJavaTypeName(false);
      }
      else {
        return complexType.getName();
      }
    }

    public ImageDescriptor createImageDescriptor() {
      OverlayImageDescriptor descriptor = new OverlayImageDescriptor();
      descriptor.replaceBase(baseDescriptor(complexType, NodeIcons.GLOBAL_TYPE));
      
      // array java types get a repeatable decoration
      String typeName = complexType.getJavaTypeName(true);
      // Array Java types get the repeatable mark, the same test createImageDescriptorForJavaTypes
      // uses.
      if (typeName != null && typeName.endsWith("[]")) {
        descriptor.addDecoration(NodeIcons.REPEATABLE_OPTIONAL, Location.topRight);
      }
      
      return descriptor;
    }

    protected ITypeSystemNodePeer createNodePeer() {
      return getFactory().createComplexTypeNodePeer(this, complexType, null);
    }

    public Object getObject() {
      return complexType;
    }
  }
  
  /**
   * Node for one schema. A schema that reports an error shows no children and says it has none.
   */
  private static class SchemaNode extends Node {
    private final IXSDSchema schema;

    public SchemaNode(INode parent, INodeContext provider, IXSDSchema schema) {
      super(parent, provider);
      this.schema = schema;
    }
    
    public boolean hasChildren() {
      return !schema.hasError(false);
    }

    public void createChildren() {
      if (schema.hasError(false)) {
        return;
      }
      schema.hasError(true);
      // Children keep schema order: attributes, then elements, then complex and simple types. MFL
      // schemas omit the types. Unlike folder grouping, nothing here is sorted.
      addAll(schema.getAttributes());
      addAll(schema.getElements());
      if (!isMFL()) {
        addAll(schema.getComplexTypes());
        addAll(schema.getSimpleTypes());
      }
    }

    private boolean isMFL() {
      return "mfl".equals(schema.getTypeSystem().getFlavor()); 
    }

    /**
     * The label and the icon both come from the schema's workspace file through the workbench
     * label provider.
     */
    public String getDefaultLabel() {
      return workbenchLabelProvider.getText(schema.getFile());
    }

    public ImageDescriptor createImageDescriptor() {
      return null;
    }

    protected ITypeSystemNodePeer createNodePeer() {
      return getFactory().createSchemaNodePeer(this, schema);
    }

    public Image getImage() {
      return workbenchLabelProvider.getImage(schema.getFile());
    }

    public Object getObject() {
      return schema;
    }
  }
  
  /**
   * Root node for a type system. Its schemas are grouped starting at the workspace root. The
   * root's path has no segments and files live inside projects, so the first level holds folder
   * nodes.
   */
  private static class SchemaTypeSystemNode extends Node {
    private final IXSDTypeSystem typeSystem;

    public SchemaTypeSystemNode(INode parent, INodeContext provider, IXSDTypeSystem typeSystem) {
      super(parent, provider);
      this.typeSystem = typeSystem;
    }

    public void createChildren() {
      Collection schemas = typeSystem.getSchemas();
      Nodes.addChildrenForContainer(this.provider, ResourcesPlugin.getWorkspace().getRoot(), this,
          schemas, new IResourceAdapter() {
            public IFile getFile(Object object) {
              return ((IXSDSchema) object).getFile();
            }
            public Object getTypeSystemObject(Object object) {
              return object;
            }
          }, children);
    }

    public String getDefaultLabel() {
      // The label text comes from the resource bundle and is chosen by the type system's flavor.
      return typeSystem.getFlavor().equals("mfl") ? res.getString("mflTypeSystemLabel") : res.getString("typeSystemLabel");
    }

    public ImageDescriptor createImageDescriptor() {
      return NodeIcons.XML_GROUP;
    }

    public Object getObject() {
      return typeSystem;
    }
  }

  /**
   * Node for a choice, all or wildcard particle. Its child particles are flattened, so sequences
   * and wildcards inside it are replaced by their own children.
   */
  private static class ParticleNode extends Node {

    private final IXSDParticle particle;

    public ParticleNode(INode parent, INodeContext provider, IXSDParticle particle) {
      super(parent, provider);
      this.particle = particle;
    }

    public void createChildren() {
      createParticlesAsChildren(particle.getChildren(), particle);
    }

    public String getDefaultLabel() {
      // Any type value not listed trips the assert when assertions are enabled; otherwise it shows
      // "unknown particle".
      switch (particle.getType()) {
      case IXSDParticle.ANY:
        return "<any>";
      case IXSDParticle.ALL:
        return "<all>";
      case IXSDParticle.CHOICE:
        return "<choice>";
      case IXSDParticle.SEQUENCE:
        return "<sequence>";
      case IXSDParticle.ELEMENT:
        return "<element>";
      }
      assert false;
      return "unknown particle";
    }

    public ImageDescriptor createImageDescriptor() {
      List decorations = new ArrayList();
      decorations.add(NodeIcons.PARTICLE);
      OverlayImageDescriptor descriptor = new OverlayImageDescriptor(decorations);
      addOccurrenceDescriptor(particle, descriptor);
      return descriptor;
    }

    protected ITypeSystemNodePeer createNodePeer() {
      return getFactory().createParticleNodePeer(this, particle, null);
    }

    public Object getObject() {
      return this.particle;
    }
  }

  /**
   * Leaf node for a simple type. The RawData Java type gets its own icon.
   */
  private static class SimpleTypeNode extends Node {
    private final IXSDSimpleType simpleType;

    public SimpleTypeNode(INode parent, INodeContext provider, IXSDSimpleType simpleType) {
      super(parent, provider);
      this.simpleType = simpleType;
    }

    public void createChildren() {
    }

    public String getDefaultLabel() {
      return simpleType.getName();
    }

    public ImageDescriptor createImageDescriptor() {
      if ("com.bea.data.RawData".equals(simpleType.getJavaTypeName(true))) {
        return NodeIcons.RAW_DATA;
      }
      return NodeIcons.GLOBAL_TYPE;
    }

    protected ITypeSystemNodePeer createNodePeer() {
      return getFactory().createSimpleTypeNodePeer(this, simpleType, null);
    }

    public Object getObject() {
      return simpleType;
    }
  }

  /**
   * Leaf node for a simple type that maps to a plain Java type. XSDNodeFactory picks it ahead of
   * SimpleTypeNode.
   */
  private static class JavaPrimitiveTypeNode extends Node {
    private final IXSDSimpleType xsdSimpleType;

    public JavaPrimitiveTypeNode(INode parent, INodeContext provider, IXSDSimpleType simpleType) {
      super(parent, provider);
      this.xsdSimpleType = simpleType;
    }

    public void createChildren() {
    }

    public ImageDescriptor createImageDescriptor() {
      OverlayImageDescriptor descriptor = new OverlayImageDescriptor();
      // The Java icon, including any array mark, becomes the base layer.
      descriptor.replaceBase(createImageDescriptorForJavaTypes(xsdSimpleType));
      return descriptor;
    }

    public String getDefaultLabel() {
      return xsdSimpleType.getName();
    }

    protected ITypeSystemNodePeer createNodePeer() {
      return getFactory().createJavaPrimitiveTypeNodePeer(this, xsdSimpleType);
    }

    public Object getObject() {
      return xsdSimpleType;
    }
  }

  /**
   * Supplies what nodes need from their host: a presentation-change notification, a peer factory
   * (which may be null), substitution control, and the factory create uses to build nodes.
   */
  public interface INodeContext {
    void notifyPresentationChange(ITypeSystemNode node);

    ITypeSystemNodePeerFactory getNodePeerFactory();

    /**
     * Implements control over substitution.
     * 
     * @param object
     *          an object possibly substitutable by another one
     * @param node
     * @return
     *    null or the input object if no substitution is made;
     *    otherwise the substitute
     */
    Object makeSubstitution(Object object, ITypeSystemNode node);
    
    ITypeSystemNodeFactory getNodeFactory();
  }
  
  /**
   * Base class for all tree nodes. It holds the parent, the context, a lazily built child list, a
   * cached peer and icon, and two redefinition links. redefinedBy is the node shown in place of
   * this one, and redefinedIn is the node this one stands in for.
   */
  public static abstract class Node implements ITypeSystemNode {
    /**
     * These are initialized lazily, only created when {@link #getChildren()} is
     * invoked.
     */
    protected List<Node> children;

    private INode parent;

    private ITypeSystemNodePeer nodePeer;

    private OverlayImageDescriptor imageDescriptor;

    protected INodeContext provider;
    
    private ITypeSystemNode redefinedIn;
        
    private ITypeSystemNode redefinedBy;
    
    public ITypeSystemNode getRedefinedIn() {
      return this.redefinedIn;
    }
    
    /**
     * Sets this side of the pair and then the partner's side; passing this counts as null. The
     * early return on an unchanged value ends the mutual calls: A.setRedefinedIn(B) calls
     * B.setRedefinedBy(A), which calls A.setRedefinedIn(B) again and returns at once. Clearing the
     * link also clears redefinedBy on the previous partner.
     */
    public void setRedefinedIn(ITypeSystemNode node) {
      if (node == this) {
        node = null;
      }
      if (this.redefinedIn == node) {
        return;
      }
      final ITypeSystemNode oldRedefinedIn = redefinedIn;
      this.redefinedIn = node;
      if (node == null) {
        oldRedefinedIn.setRedefinedBy(null);
      }
      if (node != null) {
        node.setRedefinedBy(this);
      }
    }
    
    public boolean isRedefined() {
      if (redefinedBy == null && redefinedIn == null) {
        return false;
      }
      return true;
    }
    
    /**
     * indexOf finds the child by equals. If the old child is absent, nothing happens. The new
     * child must be a Node because the list holds Nodes.
     */
    public void replaceChild(ITypeSystemNode oldChild, ITypeSystemNode newChild) {
      final int index = children.indexOf(oldChild);
      if (index != -1) {
        children.set(index, (Node) newChild);
      }
    }
    
    public ITypeSystemNode getRedefinedBy() {
      return this.redefinedBy;
    }
    
    /**
     * Mirror of setRedefinedIn. Clearing this link does not update the old partner.
     */
    public void setRedefinedBy(ITypeSystemNode node) {
      if (node == this) {
        node = null;
      }
      if (this.redefinedBy == node) {
        return;
      }
      this.redefinedBy = node;
      if (node != null) {
        node.setRedefinedIn(this);
      }
    }

    public Node(INode parent, INodeContext provider) {
      assert provider != null : "null conetxt not allowed";
      this.parent = parent;
      this.provider = provider;
    }

    public abstract void createChildren();

    public abstract ImageDescriptor createImageDescriptor();

    protected ITypeSystemNodePeer createNodePeer() {
      return defaultPeerFactory.createDefaultNodePeer();
    }

    public abstract String getDefaultLabel();

    /**
     * The first call builds the list, and every call then applies redefinitions. The returned view
     * is read-only, so subclasses add children only through the children field inside
     * createChildren.
     */
    public final List<? extends ITypeSystemNode> getChildren() {
      if (this.children == null) {
        this.children = new ArrayList<Node>();
        createChildren();
      }
      
      redefineChildren();

      return Collections.unmodifiableList(children);
    }

    /**
     * A child with a redefinedBy link is swapped for that node. A child with only a redefinedIn
     * link is swapped for its partner when the partner's redefinedBy no longer points back to it.
     * Example: create links substitute S to original O, so O.redefinedBy is S and S.redefinedIn is
     * O. S is in the list and O points back to S, so S stays.
     */
    private void redefineChildren() {
      for (int i = 0; i < children.size(); i++) {
        final Node child = children.get(i);
        if (child.isRedefined()) {
          if (child.getRedefinedBy() != null) {
            this.replaceChild(child, child.getRedefinedBy());
          } else if (child.getRedefinedIn().getRedefinedBy() != child) {
            this.replaceChild(child, child.getRedefinedIn());
          }
        }
      }
    }

    public boolean childrenCreated() {
      if (children != null) {
        return true;
      }
      return false;
    }

    public final INode getParent() {
      return parent;
    }

    /**
     * Calls getChildren, so the first call builds the children.
     */
    public boolean hasChildren() {
      if (getChildren().size() > 0) {
        return true;
      }
      return false;
    }

    /**
     * The peer is made once and reused. getLabel and getImage both check for a null peer.
     */
    public ITypeSystemNodePeer getNodePeer() {
      if (nodePeer == null) {
        nodePeer = createNodePeer();
      }
      return nodePeer;
    }

    /**
     * Dropping the cached descriptor makes the next getImage rebuild the icon and let the peer
     * decorate it again.
     */
    public void notifyPresentationChanged() {
      imageDescriptor = null;
      this.provider.notifyPresentationChange(this);
    }

    protected ITypeSystemNodePeerFactory getFactory() {
      ITypeSystemNodePeerFactory factory = provider.getNodePeerFactory();
      if (factory == null) {
        factory = defaultPeerFactory;
      }
      return factory;
    }

    /**
     * Requires children to exist, which holds inside createChildren when it is called from
     * getChildren. Going through create applies the node factory and substitution to every child.
     */
    protected final void addObject(Object son) {
      children.add(Nodes.create(provider, son, this));
    }
    
    protected final void addAll(Collection<? extends Object> object) {
      for (Iterator i = object.iterator(); i.hasNext();) {
        addObject(i.next());
      }
    }
    
    protected final void createAttributeContainerChildren(IXSDAttributeContainer container) {
      for (Iterator i = container.getAttributes().iterator(); i.hasNext();) {
        addObject(i.next());
      }
    }
    
    /**
     * Particle can be an element, choice or all.
     */
    protected final boolean particleDisplayable(IXSDParticle particleDefinition) {
      int particleType = particleDefinition.getType();
      // Sequences and wildcards return false. Callers add their child particles in their place.
      switch (particleType) {
      case IXSDParticle.ELEMENT:
      case IXSDParticle.CHOICE:
      case IXSDParticle.ALL:
        return true;
      }
      return false;
    }

    /**
     * Example: a complex type whose content is sequence(a, choice(b, c)) gets children a and a
     * choice node, and the sequence itself is not shown. A top-level wildcard becomes a particle
     * node, except in a complex type named anyType.
     */
    protected final void createModelContainerChildren(IXSDModelContainer container) {
      // a wildcard content model is added as a child, except for anyType itself
      IXSDParticle particle = container.getContentModel();
      if (particle != null) {
        if (particle.getType() != IXSDParticle.ANY) {
          if (!particleDisplayable(particle)) {
            createParticlesAsChildren(particle.getChildren(), particle);
          } else {
            createParticleAsChild(particle, container);
          }
        } else {
          boolean empty = false;
          if (container instanceof IXSDComplexType) {
            IXSDComplexType p = (IXSDComplexType)container;
            // Only the local name is compared, not the namespace.
            if (p.getName() != null && p.getName().equals("anyType")) {
              empty = true;
            }
          }
          if (!empty) {
            addObject(particle);
          }
        }
      }
    }
    
    protected final void createParticlesAsChildren(List listOfParticles, IXSDParticleContainer container) {
      for (int i = 0; i < listOfParticles.size(); i++) {
        IXSDParticle child = (IXSDParticle) listOfParticles.get(i);
        createParticleAsChild(child, container);
      }
    }
    
    /**
     * The container passes unchanged to nested levels, so hidden sequences still satisfy the
     * assertion.
     */
    private final void createParticleAsChild(IXSDParticle particle, IXSDParticleContainer particleContainer) {
      assert particleContainer != null : "particles must have a container";
      Object child = null;
      if (particleDisplayable(particle)) {
        int particleType = particle.getType();
        switch (particleType) {
        case IXSDParticle.ELEMENT:
          child = particle.getXSDElement();
          break;
        case IXSDParticle.CHOICE:
        case IXSDParticle.ALL:
          child = particle;
          break;
        }
        addObject(child);
      } else {
        // particle is not shown itself, so its children are added instead
        List grandChildren = particle.getChildren();
        createParticlesAsChildren(grandChildren, particleContainer);
      }
    }

    /**
     * Adds one top-right occurrence mark. Examples: min 0 and max 1 give OPTIONAL; min 0 and max 5
     * give REPEATABLE_OPTIONAL; min 1 and max -1 give REPEATABLE; min 1 and max 1, or min 0 and
     * max 0, give no mark. A component whose Java type name ends in "[]" always gets
     * REPEATABLE_OPTIONAL.
     */
    protected final static void addOccurrenceDescriptor(IXSDOccurrenceInfo occurrenceInfo,
        OverlayImageDescriptor descriptor) {

      BigInteger min = occurrenceInfo.getMinOccurs();
      BigInteger max = occurrenceInfo.getMaxOccurs();
      int maxCompareOne = max.compareTo(BigInteger.ONE);
      // This computes "max is at most 1 and not -1", and the next line negates it, so repeatable
      // means max above 1 or max equal to -1.
      boolean repeatable = maxCompareOne <= 0 && max.compareTo(BigInteger.valueOf(-1)) != 0;
      repeatable = !repeatable;

      ImageDescriptor occurrenceDescr = null;

      if (min.compareTo(BigInteger.ZERO) == 0) {
        if (maxCompareOne == 0) {
          occurrenceDescr = NodeIcons.OPTIONAL;
        }
        else if (repeatable) {
          occurrenceDescr = NodeIcons.REPEATABLE_OPTIONAL;
        }
      }
      else if (min.compareTo(BigInteger.ONE) >= 0 && repeatable) {
        occurrenceDescr = NodeIcons.REPEATABLE;
      }
      
      if (occurrenceInfo instanceof IXSDComponent) {
        String typeName = ((IXSDComponent)occurrenceInfo).getJavaTypeName(true);
        if (typeName != null && typeName.endsWith("[]")) {
          occurrenceDescr = NodeIcons.REPEATABLE_OPTIONAL;
        }
      }

      if (occurrenceDescr != null) {
        descriptor.addDecoration(occurrenceDescr, Location.topRight);
      }
    }

    /**
     * Built once: the subclass's descriptor becomes the only layer, and the peer may then add
     * decorations. Subclasses whose createImageDescriptor returns null override this method.
     */
    public Image getImage() {
      if (imageDescriptor == null) {
        imageDescriptor = new OverlayImageDescriptor(Collections.singletonList(createImageDescriptor()));
        // give peer a chance to decorate the icon
        if (this.getNodePeer() != null) {
          this.getNodePeer().decorate(this.imageDescriptor);
        }
      }
      return imageDescriptor == null ? NodeIcons.img(NodeIcons.ERROR) : NodeIcons.img(imageDescriptor);
    }

    /**
     * A non-null label from the peer wins over the default label.
     */
    public final String getLabel() {
      ITypeSystemNodePeer nodePeer = getNodePeer();
      if (nodePeer != null) {
        String label = nodePeer.getLabel();
        if (label != null) {
          return label;
        }
      }
      return getDefaultLabel();
    }

    /**
     * @return the qualified names of the element and complex type nodes from the
     *         top down to this node, or null if there are none.
     */
    public IQNamePath getQNamePath() {
      // Walks up the parents, prepending the QNames of element and complex type nodes so the path
      // reads top-down. It stops after the first node whose object is not an IXSDObject, or at a
      // parent that is not a Node.
      Node currentNode = this;
      List paths = new ArrayList();
      while (currentNode != null) {
        final Object object = currentNode.getObject();
        if (object instanceof IXSDElement || object instanceof IXSDComplexType) {
          paths.add(0, ((IXSDComponent) object).getQName());
        }
        if (!(object instanceof IXSDObject)) {
          break;
        }
        INode parent = currentNode.getParent();
        currentNode = (parent instanceof Node) ? (Node) parent : null;
      }
      return paths.size() > 0 ? new QNamePath((QName[]) paths.toArray(new QName[0])) : null;
    }

    /**
     * Return the object of the nearest parent node whose object is an instance
     * of the specified type, or null if there is none.
     */
    public Object findParentObject(Class type) {
      INode currentParent = getParent();
      while (currentParent != null && currentParent instanceof Node) {
        Object object = ((Node) currentParent).getObject();
        if (object != null && type.isInstance(object)) {
          return object;
        }
        currentParent = ((Node) currentParent).getParent();
      }
      return null;
    }

    /**
     * Computing the label may create the node's peer.
     */
    public String toString() {
      StringBuffer sbuff = new StringBuffer();
      sbuff.append("Node(");
      sbuff.append("qnamePath=");
      sbuff.append(getQNamePath());
      sbuff.append(", object=");
      sbuff.append(getObject());
      sbuff.append(", label=");
      sbuff.append(getLabel());
      sbuff.append(")");
      return sbuff.toString();
    }
  }
  
  /**
   * Plain-Java simple types are tested first so they get JavaPrimitiveTypeNode instead of
   * SimpleTypeNode. An object of no listed kind yields null.
   */
  private static class XSDNodeFactory implements ITypeSystemNodeFactory {
    public Node create(final INodeContext provider, Object object, INode parent) {
      if (object instanceof IXSDSimpleType && ((IXSDSimpleType)object).isPlainJavaType()) {
        return new JavaPrimitiveTypeNode(parent, provider, (IXSDSimpleType) object);
      }
      if (object instanceof IXSDElement) {
        return new ElementNode(parent, provider, (IXSDElement) object);
      }
      else if (object instanceof IXSDAttribute) {
        return new AttributeNode(parent, provider, (IXSDAttribute) object);
      }
      else if (object instanceof IXSDComplexType) {
        return new ComplexTypeNode(parent, provider, (IXSDComplexType) object);

      }
      else if (object instanceof IXSDSimpleType) {
        return new SimpleTypeNode(parent, provider, (IXSDSimpleType) object);

      }
      else if (object instanceof IXSDParticle) {
        return new ParticleNode(parent, provider, (IXSDParticle) object);

      } else if (object instanceof IXSDSchema) {
        return new SchemaNode(parent, provider, (IXSDSchema) object);
      
      } else if (object instanceof IXSDTypeSystem) {
        return new SchemaTypeSystemNode(parent, provider, (IXSDTypeSystem) object);
      }
      return null;
    }
  }
  
}
