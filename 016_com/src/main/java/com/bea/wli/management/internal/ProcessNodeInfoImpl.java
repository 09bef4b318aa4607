/*
 * Copies one flow Node into a serializable, read-only view for management clients. The constructor
 * reads name, id, type, parent id and child ids, so the view does not keep a reference to the
 * Node. It takes a method name only from receive, perform, client-request and control-receive
 * nodes, and leaves it null for all others.
 */
package com.bea.wli.management.internal;

import com.bea.wli.bpm.model.ClientRequestNode;
import com.bea.wli.bpm.model.ControlReceiveNode;
import com.bea.wli.bpm.model.Node;
import com.bea.wli.bpm.model.PerformNode;
import com.bea.wli.bpm.model.ReceiveNode;
import com.bea.wli.management.configuration.ProcessNodeInfo;

import java.io.Serializable;
import java.util.List;

public class ProcessNodeInfoImpl
	implements ProcessNodeInfo, Serializable
{
	private String 	name;
	private String 	method;
	private int 	id;
	private int 	type;
	private int[] 	childIds;
	private int 	parentId;
	private boolean isRootNode;

	ProcessNodeInfoImpl(Node node)
    {
    	this.name 	= node.getName();
    	this.id 	= node.getId();
    	this.type	= node.getType();

		// -1 marks a node without a parent, and isRootNode below uses the same null test.
		this.parentId	= (node.getParent() == null) ? -1 :
							node.getParent().getId();

    	List children 	= node.getChildren();
    	this.childIds 	= new int[children.size()];

		for (int i = 0; i < childIds.length; i++) {
			Node child = (Node)children.get(i);
			// A null child is recorded as -1, so each position still matches the children list.
			childIds[i] = (child == null) ? -1 : child.getId();
		}

		isRootNode		= node.getParent() == null;

		// The first matching instanceof branch sets the method, so a node matching several types
		// takes the earliest one listed.
		if (node instanceof ReceiveNode) {
			method			= ((ReceiveNode)node).getMethod();
		}
		else if (node instanceof PerformNode) {
			method			= ((PerformNode)node).getMethod();
		}
		else if (node instanceof ClientRequestNode) {
			method			= ((ClientRequestNode)node).getMethod();
		}
		else if (node instanceof ControlReceiveNode) {
			method			= ((ControlReceiveNode)node).getMethod();
		}
		else {
			method 			= null;
		}
    }

	public String getName()
	{
		return name;
	}

	public String getMethod()
	{
		return method;
	}

	public int getId()
	{
		return id;
	}

	public int getType()
	{
		return type;
	}

	public int[] getChildIds()
	{
      return childIds;
	}

	public int getParentId()
	{
		return parentId;
    }

	public boolean isRootNode()
	{
		return isRootNode;
	}
}
