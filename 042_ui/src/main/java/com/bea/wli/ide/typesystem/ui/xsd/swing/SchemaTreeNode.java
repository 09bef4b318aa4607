package com.bea.wli.ide.typesystem.ui.xsd.swing;

import com.bea.wli.ide.typesystem.core.xsd.IXSDAttribute;
import com.bea.wli.ide.typesystem.core.xsd.IXSDAttributeContainer;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComplexType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDModelContainer;
import com.bea.wli.ide.typesystem.core.xsd.IXSDOccurrenceInfo;
import com.bea.wli.ide.typesystem.core.xsd.IXSDParticle;
import com.bea.wli.ide.typesystem.core.xsd.IXSDParticleContainer;
import com.bea.wli.ide.typesystem.ui.ITypeSystemNodePeer;
import com.bea.wli.ide.typesystem.ui.internal.xsd.swing.CompositeIcon;
import com.bea.wli.ide.typesystem.ui.internal.xsd.swing.SchemaIcons;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
	A base class for nodes in ISchemaPanel.
 */
public abstract class SchemaTreeNode extends DefaultMutableTreeNode implements ITypeSystemNodePeer
{

    /**
	Creates a SchemaTreeNode.  The concrete subclass decides how the SchemaTreeNode
	forwards any call to getLabel().
	@param _model the tree model this node belongs to.
     */
    protected SchemaTreeNode(SchemaTreeModel _model)
    {
        model = _model;
    }


    /** 
	Returns the number of children in the TreeNode.  The children are
	created first if that has not happened yet.
     */
    public int getChildCount() 
    {
        ensureChildrenCreated();
        return super.getChildCount();
    }


    /**
     * Like getChildCount, each child accessor below builds the children before delegating. An
     * override that skips ensureChildrenCreated would see an empty node.
     */
    public TreeNode getChildAt(int i)
    {
        ensureChildrenCreated();
        return super.getChildAt(i);
    }


    public int getIndex(TreeNode treeNode)
    {
        ensureChildrenCreated();
        return super.getIndex(treeNode);
    }


    public Enumeration children()
    {
        ensureChildrenCreated();
        return super.children();
    }


    public void prepareRenderer(JLabel comp) {}

	/**
		Returns an ITypeSystemNodePeer.  Null is immediately converted to a
		concrete but empty ITypeSystemNodePeer.
	*/
    public final ITypeSystemNodePeer getNodePeer()
    {
        // The peer is created once and cached. The NullNodePeer substitute means getLabel and
        // getTooltip never need a null check on the peer.
        if (nodePeer == null)
        {
            nodePeer = createNodePeer();
            if (nodePeer == null)
                nodePeer = new NullNodePeer();
        }
        return nodePeer;
    }


    /**
     * Retrieves the parent of this node.
     */
    public final SchemaTreeNode getParentSchemaNode()
    {
        // Assumes every parent in this tree is a SchemaTreeNode. Any other parent type throws
        // ClassCastException, and the root yields null.
        return (SchemaTreeNode)super.getParent();
    }


    /**
     * Retrieves an array of all the leaf paths rooted at this node.
     *
     * @param depth - limit on the number of paths collected before the
     * search stops.  Pass -1 for no limit.
     */
    public final TreePath[] getAllLeafPaths(int depth)
    {
        List list = new ArrayList();
        // level is the start node's index in its own path, so repeats are looked for only from the
        // start node downward. Example: a start path of length 3 gives level 2.
        getAllLeafPaths(list, getPath().length-1, depth);
        return (TreePath[])list.toArray(new TreePath[0]);
    }


    private void getAllLeafPaths(List list, int level, int depth)
    {
        // The limit is checked on entry to each node only. With depth 2, collection stops once
        // three paths are held.
        if (depth != -1  &&  list.size() > depth)
            return;

        SchemaTreeNode parent = getParentSchemaNode();
        // The recorded path is the parent's path, so it ends just above this node. A node without
        // a parent contributes an empty path.
        Object[] path = (parent == null) ? new Object[0] : parent.getPath();
        // A cookie already seen between the start node and this node marks a repeat, such as a
        // type that contains itself. Stopping here keeps the walk finite.
        if (recursivePath(path, level))
            list.add(new TreePath(path));
        else
        {
            ensureChildrenCreated();
            if (getChildCount() == 0)
            {
                // Only a node without a parent has an empty path, so a childless root adds
                // nothing.
                if (path.length != 0)
                    list.add(new TreePath(path));
            }
            else
            {
                for (int i = 0; i < getChildCount(); i++)
                {
                    SchemaTreeNode child = (SchemaTreeNode)getChildAt(i);
                    child.getAllLeafPaths(list, level, depth);
                }
            }
        }
    }


    private boolean recursivePath(Object[] path, int level)
    {
        for (int i = level;  i < path.length;  i++)
        {
            SchemaTreeNode treeNode = (SchemaTreeNode)path[i];
            // getCookie must not return null here, since equals is called on it.
            if (getCookie().equals(treeNode.getCookie()))
                return true;
        }
        return false;
    }


    /**
     * Retrieves the tree path for this node defined in terms of cookies.
    */
    public final TreePath cookiePath()
    {
        // Paths built from the same cookies compare equal as TreePaths, even across different node
        // instances.
        Object[] nodes = getPath();
        Object[] cookies = new Object[nodes.length];
        for (int i = 0;  i < nodes.length;  i++)
            cookies[i] = ((SchemaTreeNode)nodes[i]).getCookie();
        return new TreePath(cookies);
    }


    /**
     * Retrieves the child of the <b>current</b> node that <b>matches cookie</b>.
     */
    public final SchemaTreeNode childWithMatchingCookie(Object cookie)
    {
        for (Enumeration e = children();  e.hasMoreElements();)
        {
            SchemaTreeNode child = (SchemaTreeNode)e.nextElement();
            // The cookie must be non-null. children() builds the child list first, so unexpanded
            // nodes are searched too.
            if (cookie.equals(child.getCookie()))
                return child;
        }
        return null;
    }


    /**
     * Retrieves the tree path for this node defined in terms of ids.
     * This path is used by select operations to set the current tree
     * selection to one that matches another tree.  The assumption is
     * that there cannot be duplicate sibling ids in a tree.
    */
    public final TreePath idPath()
    {
        Object[] nodes = getPath();
        // Each id is the string from getId, so a label change also changes the node's id.
        Object[] ids = new Object[nodes.length];
        for (int i = 0; i < nodes.length; i++)
            ids[i] = ((SchemaTreeNode)nodes[i]).getId();
        return new TreePath(ids);
    } 


    /**
     * Retrieves the child of the <b>current</b> node whose id matches id.
     */ 
    public final SchemaTreeNode childWithMatchingId(Object id)
    {
        for (Enumeration e = children(); e.hasMoreElements();)
        {
            SchemaTreeNode child = (SchemaTreeNode)e.nextElement();
            if (id.equals(child.getId()))
                return child;
        }
        return null;
    }


    public String getLabel()
    {
        ITypeSystemNodePeer peer = getNodePeer();
        // The peer's label wins. The default label is used only when the peer returns null, which
        // a NullNodePeer always does.
        String label = peer.getLabel();
        if (label == null)
            label = getDefaultLabel();
        return label;
    }


    public final Icon getIcon()
    {
        Icon icon = null;
        if (icon == null)
            icon = getDefaultIcon();
        return icon;
    }


    public void decorate(ITypeSystemNodePeer.IDecorator decorator) {}
    
    
    public final String getTooltip()
    {
        return getNodePeer().getTooltip();
    }


    /**
     * Identifies this node by its class name followed by its label.
     */
    Object getId()
    {
        // Class name and label are joined without a separator, e.g. "...SimpleTypeNode" + "foo"
        // gives "...SimpleTypeNodefoo".
        return new StringBuilder(String.valueOf(getClass().getName())).append(getLabel()).toString();
    }
    
    
    // *** SchemaTreeNode methods ***


    abstract String getDefaultLabel();
    abstract Icon getDefaultIcon();


    /**
     * A SchemaTreeNode should override this method if it is "selectable".
     * By default a node has no selection and null is returned.
     */
    public ISchemaPanelSelection getSelection()
    {
        return null;
    }


    abstract ITypeSystemNodePeer createNodePeer();
    
    
    /**
     * A SchemaTreeNode which expects to hold child nodes *must* override
     * this method.  This method creates the actual children the first
     * time the need arises.  This minimizes superfluous objects during
     * load.
     */
    abstract void createChildren();
    
    
    /**
     * Retrieves the cookie for this node.
     */
    abstract Object getCookie();


    // *** XSD helpers ***


    private final void createParticleAsChild(IXSDParticle particle, IXSDParticleContainer parentParticleContainer)
    {
        // Checked only when assertions are enabled.
        assert parentParticleContainer != null : "particles must have a container";
        
        // Only element particles get their own node. Any other particle is flattened: its children
        // are added directly here, under the same container.
        if (contentModelDisplayable(particle))
        {
            IXSDElement element = particle.getXSDElement();
            add(new ElementNode(getModel(), element, parentParticleContainer));
        }
        else
        {
            List children = particle.getChildren();
            createParticlesAsChildren(children, parentParticleContainer);
        }
    }
    
    
    protected final boolean contentModelDisplayable(IXSDParticle particle)
    {
        // particle type 4: an element particle
        if (particle.getType() == IXSDParticle.ELEMENT)
            return true;
        return false;
    }

    
    protected final void createModelContainerChildren(IXSDModelContainer modelContainer)
    {
        // for elements, the content model represents the type declaration
        // for modelGroups, the content model represents the actual content model
        //      ie: content model of sequence vs content model of type of sequence
        IXSDParticle contentModel = modelContainer.getContentModel();
        // A container without a content model adds no children.
        if (contentModel == null)
            return;

        if (contentModel.getType() == IXSDParticle.ANY)
        {
            boolean isAnyTypeAndDoNotExpand = false;
            
            // A complex type named "anyType" gets no group node. The null check keeps unnamed
            // types from throwing.
            if (modelContainer instanceof IXSDComplexType && 
                ((IXSDComplexType)modelContainer).getName() != null &&
                ((IXSDComplexType)modelContainer).getName().equals("anyType"))
            {
                isAnyTypeAndDoNotExpand = true;
            }
            
            if (!isAnyTypeAndDoNotExpand)
                add(new ParticleNode(getModel(), contentModel, modelContainer));
        }
        else if (!contentModelDisplayable(contentModel))
        {
            List children = contentModel.getChildren();
            // Here the content model itself becomes the container of the added children.
            createParticlesAsChildren(children, contentModel);
        }
        else
            createParticleAsChild(contentModel, modelContainer);
    }


    protected final void createParticlesAsChildren(
        List containees, IXSDParticleContainer containerParent)
    {
        for (int i = 0; i < containees.size(); i++)
            createParticleAsChild((IXSDParticle)containees.get(i), containerParent);
    }


    protected final void createAttributeContainerChildren(
        IXSDAttributeContainer attributeContainer)
    {
        List attributes = attributeContainer.getAttributes();
        for (int i = 0; i < attributes.size(); i++)
        {
            IXSDAttribute attribute = (IXSDAttribute)attributes.get(i);
            add(new AttributeNode(getModel(), attribute, attributeContainer));
        }
    }


    protected final static Icon createOccurrenceIcon(
        Icon nodeIcon, IXSDOccurrenceInfo occurrenceInfo)
    {
        Icon occurrenceIcon = null;
        // Both bounds must be non-null, and a maxOccurs of -1 counts as unbounded. Examples: min
        // 0/max 1 gives OPTIONAL, min 0/max -1 gives REPEATABLE_OPTIONAL, min 1/max 5 gives
        // REPEATABLE, and min 1/max 1 gives no overlay.
        BigInteger minOccur = occurrenceInfo.getMinOccurs();
        BigInteger maxOccur = occurrenceInfo.getMaxOccurs();
        boolean isMaxOccurArray = maxOccur.compareTo(BigInteger.ONE) > 0;
        boolean isArray = isMaxOccurArray || maxOccur.compareTo(BigInteger.valueOf(-1)) == 0;
        if (minOccur.compareTo(BigInteger.ZERO) == 0)
        {
            if (maxOccur.compareTo(BigInteger.ONE) == 0)
                occurrenceIcon = SchemaIcons.OPTIONAL;
            else if (isArray)
                occurrenceIcon = SchemaIcons.REPEATABLE_OPTIONAL;
        }
        else if (minOccur.compareTo(BigInteger.ONE) >= 0)
        {
            if (isArray)
                occurrenceIcon = SchemaIcons.REPEATABLE;
        }

        // A Java type name ending in "[]" overrides the result above with REPEATABLE_OPTIONAL,
        // even when minOccurs is 1.
        if (occurrenceInfo instanceof IXSDComponent)
        {
            String javaTypeName = ((IXSDComponent)occurrenceInfo).getJavaTypeName(true);
            if (javaTypeName != null && javaTypeName.endsWith("[]"))
            {
                occurrenceIcon = SchemaIcons.REPEATABLE_OPTIONAL;
            }
        }
        
        // With no overlay the node icon is returned unchanged.
        return (occurrenceIcon == null) ? nodeIcon : new CompositeIcon(nodeIcon, occurrenceIcon);
    }


    protected final void nodeChanged() 
    {
        getModel().nodeChanged(this);
    }


    protected final void structureChanged()
    {
        // Children are cleared and the flag reset before listeners are notified, so the next child
        // access rebuilds the node.
        removeAllChildren();
        childrenCreated = false;
        getModel().nodeStructureChanged(this);
    }


    // *** internal methods ***


    /**
	Returns the model.
    */
    public final SchemaTreeModel getModel()
    {
        return model;
    }


	/**
		Returns the model as the factory for node peers.
	*/
    protected final ISchemaPanelUIDriver getFactory()
    {
        // The model also serves as the peer factory.
        return model;
    }


    /**
     * This flag returns TRUE if the children have already been created once.
     * This is useful if a particularly expensive algorithm wishes to do the
     * expensive work only if the children have not yet been created.
     * <p>WARNING: Use at your own risk!!!</p>
     */
    public boolean childrenCreated()
    {
        return childrenCreated;
    }


    // *** Implementation code ***


    private void ensureChildrenCreated()
    {
        if (!childrenCreated)
        {
            // The flag must be set before createChildren, because add() calls getChildCount(),
            // which would otherwise re-enter creation without end. If createChildren throws, the
            // node stays marked as created.
            childrenCreated = true;
            createChildren();
        }
    }


    /**
     * Null label and tooltip make getLabel fall back to getDefaultLabel.
     */
    private static class NullNodePeer implements ITypeSystemNodePeer
    {

        public String getLabel() { return null; }
        public String getTooltip() { return null; }

        public void decorate(ITypeSystemNodePeer.IDecorator decorator) {}
    }


    // *** Data members ***


    private SchemaTreeModel model;
    private ITypeSystemNodePeer nodePeer;
    private boolean childrenCreated;
}
