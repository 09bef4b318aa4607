package com.bea.wli.ide.typesystem.ui;

import com.bea.ide.common.ui.INode;
import com.bea.wli.ide.typesystem.core.xsd.IQNamePath;

import java.util.List;

/**
 * Extension to <code>INode</code> to include type system methods.
 */
public interface ITypeSystemNode extends INode {
    /**
     * Find parent object of a given class.
     * @param c Type of parent
     * @return Object.
     */
    public Object findParentObject(Class c);

    /**
     * Get list of children.
     * @return <code>List</code>.
     */
    public List<? extends ITypeSystemNode> getChildren();

    /**
     * Test whether children had been created.
     * @return <code>boolean</code>.
     */
    public boolean childrenCreated();

    /**
     * Get underlying object for this node.
     */
    public Object getObject();

    /**
     * Get qname path that represents this node.
     * This information is important for computing refactoring around
     * component re-namings.
     * @return <code>IQNamePath</code>.
     */
    public IQNamePath getQNamePath();

    /**
     * Get peer object.
     * @return <code>ITypeSystemNodePeer</code>.
     */
    public ITypeSystemNodePeer getNodePeer();

    /**
     * Notify presentation has changed.
     */
    public void notifyPresentationChanged();

    /**
     * Set redefined by link.
     * @param redefinedBy Parent node redefining this node.
     */
    public void setRedefinedBy(ITypeSystemNode redefinedBy);

    /**
     * Set redefined in link.
     * @param redefinedIn Parent node redefining this node.
     */
    public void setRedefinedIn(ITypeSystemNode redefinedIn);

    /**
     * Get redefined by node.
     * @return <code>ITypeSystemNode</code>.
     */
    public ITypeSystemNode getRedefinedBy();

    /**
     * Get redefined in node.
     * @return <code>ITypeSystemNode</code>.
     */
    public ITypeSystemNode getRedefinedIn();

    /**
     * Test whether this node is redefined.
     * @return <code>boolean</code> True if redefined, false otherwise.
     */
    public boolean isRedefined();

    /**
     * Replace child.
     * @param oldChild Old child.
     * @param newChild New child.
     */
    public void replaceChild(ITypeSystemNode oldChild, ITypeSystemNode newChild);
}
