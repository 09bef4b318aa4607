/*
 * Shows an XSD type system, or the built-in XMLBeans types, as a Swing schema tree. Callers get an
 * instance from create(), which pairs the panel with a private UI driver. That driver's peer
 * factory methods all return null, and its first root is an empty hidden node. Each display method
 * looks up a type system for the project through TypeSystemCore and replaces the tree model's root
 * with a new group node built on that model. It then schedules expand() to open the root's typed
 * and untyped type system children once the Swing event queue reaches it.
 */
package com.bea.wli.ide.typesystem.ui.internal.xsd.swing;

import com.bea.wli.ide.typesystem.core.TypeSystemCore;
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
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;
import com.bea.wli.ide.typesystem.ui.ITypeSystemNodePeer;
import com.bea.wli.ide.typesystem.ui.xsd.swing.HiddenRootNode;
import com.bea.wli.ide.typesystem.ui.xsd.swing.ISchemaPanelUIDriver;
import com.bea.wli.ide.typesystem.ui.xsd.swing.ITypeSystemBrowser;
import com.bea.wli.ide.typesystem.ui.xsd.swing.JavaTypeGroupNode;
import com.bea.wli.ide.typesystem.ui.xsd.swing.SchemaPanel;
import com.bea.wli.ide.typesystem.ui.xsd.swing.SchemaTreeModel;
import com.bea.wli.ide.typesystem.ui.xsd.swing.SchemaTreeNode;
import com.bea.wli.ide.typesystem.ui.xsd.swing.TypeSystemNode;
import com.bea.wli.ide.typesystem.ui.xsd.swing.TypedTypeSystemNode;
import com.bea.wli.ide.typesystem.ui.xsd.swing.UnTypedTypeSystemNode;

import java.util.ArrayList;

import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.eclipse.core.resources.IProject;

public class TypeSystemBrowser extends SchemaPanel implements
        ITypeSystemBrowser {
    /**
     * The only way to build the browser, since the constructor is private; it always supplies a
     * fresh TypeSystemBrowserUIDriver.
     */
    public static TypeSystemBrowser create() {
        return new TypeSystemBrowser(new TypeSystemBrowserUIDriver());
    }

    private TypeSystemBrowser(ISchemaPanelUIDriver uiDriver) {
        super(uiDriver);
    }

    /**
     * Replaces whatever root the model held with a TypeSystemNode for the named type system,
     * handing withAnyType to the node, then queues expansion of its first level.
     */
    public void displayTypeSystem(IProject project, String typeSystemName, boolean withAnyType) {
        IXSDTypeSystem typeSystem = TypeSystemCore.getXSDTypeSystem(project, typeSystemName);
        SchemaTreeModel model = getTree().getSchemaTreeModel();
        model.setRoot(new TypeSystemNode(model, typeSystem, withAnyType));
        expand();
    }

    /**
     * Same as the three-argument form, but builds the node with its two-argument constructor, so
     * no withAnyType choice is passed.
     */
    public void displayTypeSystem(IProject project, String typeSystemName) {
        IXSDTypeSystem typeSystem = TypeSystemCore.getXSDTypeSystem(project, typeSystemName);
        SchemaTreeModel model = getTree().getSchemaTreeModel();
        model.setRoot(new TypeSystemNode(model, typeSystem));
        expand();
    }

    /**
     * Uses the project's XMLBeans type system rather than a named one and roots the tree at a
     * JavaTypeGroupNode, passing withAnyType through.
     */
    public void displayBuiltInTypes(IProject project, boolean withAnyType) {
        IXSDTypeSystem typeSystem = TypeSystemCore.getXBeansTypeSystem(project);
        SchemaTreeModel model = getTree().getSchemaTreeModel();
        model.setRoot(new JavaTypeGroupNode(model, typeSystem, withAnyType));
        expand();
    }

    /**
     * Two-argument JavaTypeGroupNode variant of the method above, with no withAnyType flag.
     */
    public void displayBuiltInTypes(IProject project) {
        IXSDTypeSystem typeSystem = TypeSystemCore.getXBeansTypeSystem(project);
        SchemaTreeModel model = getTree().getSchemaTreeModel();
        model.setRoot(new JavaTypeGroupNode(model, typeSystem));
        expand();
    }

    private void expand() {
        // Deferred with invokeLater so it runs on the Swing event thread after the caller returns.
        // The root is read when the task runs, so if two display calls come in quickly, each task
        // expands whatever root is current at that time.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                SchemaTreeNode root = getTree().getSchemaTreeModel().getSchemaTreeRoot();
                ArrayList toExpand = new ArrayList();
                int childCount = root.getChildCount();
                // Only direct children of the root are examined, so expansion opens one level and
                // never descends further.
                for (int i=0; i<childCount; i++) {
                    TreeNode child = root.getChildAt(i);
                    // Children of any other node class stay collapsed.
                    if (child instanceof TypedTypeSystemNode || child instanceof UnTypedTypeSystemNode) {
                        toExpand.add((SchemaTreeNode) child);
                    }
                }
                // All matching nodes are gathered before the first expandPath call, so the indexed
                // walk over the root's children finishes before any expansion runs.
                for (int i = 0; i < toExpand.size(); i++) {
                    // The TreePath is built from the node's full path array, from the root down,
                    // which is what expandPath takes.
                    TreePath path = new TreePath(((SchemaTreeNode) toExpand.get(i)).getPath());
                    getTree().expandPath(path);
                }
            }
        });
    }

    /**
     * Every create...NodePeer method here returns null, so nodes built under this browser receive
     * no peer from the factory.
     */
    private static class TypeSystemBrowserUIDriver implements ISchemaPanelUIDriver {

        public ITypeSystemNodePeer createJavaTypeNodePeer(SchemaTreeNode modelNode,
                                                          IXSDSimpleType simpleType) {
            return null;
        }

        /**
         * Sets a HiddenRootNode with an empty child array as the starting root, so the tree is
         * empty until a display method replaces it.
         */
        public void initRoots(SchemaTreeModel treeModel) {
            HiddenRootNode node = new HiddenRootNode(treeModel, new SchemaTreeNode[0]);
            treeModel.setRoot(node);
        }

        public ITypeSystemNodePeer createSchemaNodePeer(SchemaTreeNode node, IXSDSchema schema) {
            return null;
        }

        public ITypeSystemNodePeer createElementNodePeer(SchemaTreeNode element,
                                                         IXSDElement xsdElement,
                                                         IXSDElementContainer container) {
            return null;
        }

        public ITypeSystemNodePeer createAttributeNodePeer(SchemaTreeNode attr,
                                                           IXSDAttribute xsdAttribute,
                                                           IXSDAttributeContainer container) {
            return null;
        }

        public ITypeSystemNodePeer createParticleNodePeer(SchemaTreeNode owner,
                                                          IXSDParticle particle,
                                                          IXSDParticleContainer container) {
            return null;
        }

        public ITypeSystemNodePeer createWildcardAttributeNodePeer(SchemaTreeNode node,
                                                                   IXSDAttributeContainer container) {
            return null;
        }

        public ITypeSystemNodePeer createComplexTypeNodePeer(SchemaTreeNode node,
                                                             IXSDComplexType type,
                                                             IXSDSchema parentSchema) {
            return null;
        }

        public ITypeSystemNodePeer createSimpleTypeNodePeer(SchemaTreeNode node,
                                                            IXSDSimpleType type,
                                                            IXSDSchema parentSchema) {
            return null;
        }

        public ITypeSystemNodePeer createAttributeGroupNodePeer(SchemaTreeNode attrGrp,
                                                                IXSDAttributeGroup group,
                                                                IXSDSchema parentSchema) {
            return null;
        }

        public ITypeSystemNodePeer createModelGroupNodePeer(SchemaTreeNode modelGrp,
                                                            IXSDModelGroup group,
                                                            IXSDSchema parentSchema) {
            return null;
        }

        public ITypeSystemNodePeer createSubstitutionChoiceNodePeer(SchemaTreeNode owner,
                                                                    IXSDElementContainer owningTypeNode,
                                                                    IXSDElement element) {
            return null;
        }

        public ITypeSystemNodePeer createTypeChoiceNodePeer(SchemaTreeNode owner,
                                                            IXSDComplexType complexType) {
            return null;
        }
    }
}
