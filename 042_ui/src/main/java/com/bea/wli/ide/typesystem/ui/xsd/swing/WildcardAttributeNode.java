/*
 * Shows an anyAttribute wildcard of an attribute container as a leaf labelled "<anyAttribute>"
 * with no default icon; its peer is made by the model's factory from the container.
 */
package com.bea.wli.ide.typesystem.ui.xsd.swing;

import com.bea.wli.ide.typesystem.core.xsd.IXSDAttributeContainer;
import com.bea.wli.ide.typesystem.ui.ITypeSystemNodePeer;

import javax.swing.Icon;

/**
 * A tree node class representing an anyAttribute.
 */

public class WildcardAttributeNode extends SchemaTreeNode
{
	public WildcardAttributeNode(SchemaTreeModel model, IXSDAttributeContainer attributeContainer)
	{
		super(model);
		this.attributeContainer = attributeContainer;
	}

	
	// *** Overriding SchemaTreeNode ***
	
	
	protected ITypeSystemNodePeer createNodePeer()
	{
		return getFactory().createWildcardAttributeNodePeer(this, attributeContainer);
	}
	
	
	protected void createChildren() {}
	
	
	Object getCookie()
	{
		return wildcardCookie;
	}
	
	
	public String getDefaultLabel()
	{
		return "<anyAttribute>";
	}
	
	
	Icon getDefaultIcon() { return null; }


	// *** data members ***


	private IXSDAttributeContainer attributeContainer;

	
	/**
	 * One shared cookie for all wildcard nodes, so childWithMatchingCookie with this value finds a
	 * node's wildcard child.
	 */
	public static final Object wildcardCookie = new Object();
	private static final long serialVersionUID = 1L;
}
