/*
 * Base class for every node in the process model tree. Each node keeps a parent link, an ordered
 * list of children, and optional exception, timeout and on-message handler nodes, all of which get
 * this node as parent when attached. clone() makes a detached copy of the node's own attributes,
 * and deepCopy() builds on it to copy the whole subtree. equivalent() and equivalentDeep() compare
 * content, while equals() and hashCode() stay identity-based, so list lookups such as indexOf and
 * remove match the exact node instance.
 */
package com.bea.wli.bpm.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

/**
 * @exclude
 */
public abstract class BaseNode implements Node {

	static final long serialVersionUID = 2741616013840767463L;

	private Node _parent;
	private LinkedList _children = new LinkedList();
	private Properties _metaData = new Properties();
	private String _name;
	private String _description;
	private com.bea.wli.bpm.model.Location _loc;
	private boolean _compilerGenerated;
	/**
	 * Holds -1 until setId is called.
	 */
	private int _id = -1;
	private OnExceptionNode _onExceptionNode;
	private OnTimeoutNode _onTimeoutNode;
	/**
	 * Handlers are kept in the order they were added, and AbstractVisitor.visitChildren visits
	 * them in that order.
	 */
	private ArrayList _onMessageNodes = new ArrayList();

	public void setCompilerGenerated(boolean compilerGenerated) {
		_compilerGenerated = compilerGenerated;
	}

	public boolean isCompilerGenerated() {
		return _compilerGenerated;
	}
	
	public OnExceptionNode getOnExceptionNode() {
		return _onExceptionNode;
	}
    
	public void setOnExceptionNode(OnExceptionNode node) {
		_onExceptionNode = node;
		// A null handler just clears the slot; only a non-null node is re-parented.
		if (node != null) {
			((BaseNode) node).setParent(this);
		}
	}
    
	public void addOnMessageNode(OnMessageNode node) {
		// Null is rejected here, so the visitor loops over this list never get a null element.
		if (node == null)
			throw new IllegalArgumentException("cannot add 'null'");
		_onMessageNodes.add(node);
		((BaseNode) node).setParent(this);
	}
		
	public List getOnMessageNodes() {
		// Read-only view, so callers must use the add and remove methods, which keep the parent
		// links in step.
		return Collections.unmodifiableList(_onMessageNodes);
	}

	public void removeAllOnMessageNodes() {
		_onMessageNodes.clear();
	}

	public boolean removeOnMessageNode(OnMessageNode node) {
		return _onMessageNodes.remove(node);
	}

	public OnTimeoutNode getOnTimeoutNode() {
		return _onTimeoutNode;
	}

	public void setOnTimeoutNode(OnTimeoutNode node) {
		_onTimeoutNode = node;
		if (node != null) {
			((BaseNode) node).setParent(this);
		}
	}	
    
	public Location getLocation() {
		if (_loc == null) {
			// Creates the Location on first request; the second null check inside the lock stops a
			// thread that waited for the lock from replacing a Location another thread just
			// created.
			synchronized(this) {
				if (_loc == null) {
					_loc = new com.bea.wli.bpm.model.Location();
				}
			}
		}
		return _loc;
	}
	
	public Properties getMetaData() {
		return _metaData;
	}

	/**
	 * Private, so parent links change only through this class's attach, insert, remove and copy
	 * methods.
	 */
	private void setParent(Node parent) {
		_parent = parent;
	}

	public Node getParent() {
		return _parent;
	}

	public void addChild(Node child) {
		((BaseNode) child).setParent(this);
		_children.add(child);
	}

	public void insertChildBefore(Node newChild, Node existingChild) {
		int i = _children.indexOf(existingChild);
		if (i == -1) {
			throw new IllegalArgumentException(
				"existingChild: " + existingChild + " not contained in children");
		}
		// Corrects for newChild being removed first; e.g. children [A,B,C], inserting A before C
		// gives i=2, then i=1 since A is at 0, and after removing A, [B,C] becomes [B,A,C].
		if (newChild.getParent() == this && _children.indexOf(newChild) < i) {
			i--;
		}
		if (newChild.getParent() != null) {
			newChild.getParent().removeChild(newChild);
		}
		((BaseNode) newChild).setParent(this);
		_children.add(i, newChild);
	}

	public void insertChildAfter(Node newChild, Node existingChild) {
		int i = _children.indexOf(existingChild);
		if (i == -1) {
			throw new IllegalArgumentException(
				"existingChild: " + existingChild + " not contained in children");
		}
		// Same correction as insertChildBefore; e.g. [A,B,C], inserting A after B gives i=1, then
		// i=0, and after removing A, adding at index 1 gives [B,A,C].
		if (newChild.getParent() == this && _children.indexOf(newChild) < i) {
			i--;
		}
		if (newChild.getParent() != null) {
			newChild.getParent().removeChild(newChild);
		}
		((BaseNode) newChild).setParent(this);
		_children.add(i + 1, newChild);
	}

	public boolean removeChild(Node child) {
		// Identity check, because equals is final and inherited from Object; a child of another
		// parent is left alone and false is returned.
		if (equals(child.getParent())) {
			((BaseNode) child).setParent(null);
			_children.remove(child);
			return true;
		} else {
			return false;
		}
	}

	public List getChildren() {
		return Collections.unmodifiableList(_children);
	}

	public Node getFirstChild() {
		return (_children.size() == 0) ? null : (Node) _children.get(0);
	}
	
	public Node getFirstExecutableChild() {
		// Skips leading non-executable nodes such as CommentNode; with [comment, X], X is
		// returned, and null if none qualifies.
		for (int i=0; i < _children.size(); i++ ) {
			if (_children.get(i) instanceof ExecutableNode)
				return (Node) _children.get(i);
		}
		return null;
	}
	
	public Node getLastChild() {
		return (_children.size() == 0)
			? null
			: (Node) _children.get(_children.size() - 1);
	}

	public Node getLastExecutableChild() {
		for (int i = _children.size() - 1; i >= 0 ; i-- ) {
			if (_children.get(i) instanceof ExecutableNode)
				return (Node) _children.get(i);
		}
		return null;
	}
	
	public String getName() {
		return _name;
	}

	public void setName(String name) {
		_name = name;
	}
	
	public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		_description = description;
	}
	
	public void setId(int id) {
		_id = id;
	}
	public int getId() {
		return _id;
	}
	
	/**
	 * Shallow copy via Object.clone, then every structural link is reset so the copy starts
	 * detached, with no parent, children or handlers.
	 */
	public Object clone() {
		BaseNode newNode;
		try {
			newNode = (BaseNode) super.clone();
		} catch (CloneNotSupportedException e) {
			// impossible to get here, 
			//since we expect Node subclasses to implement Cloneable
			throw new RuntimeException(e); 
		}
		newNode._children = new LinkedList();
		newNode._onMessageNodes = new ArrayList();
		newNode._onExceptionNode = null;
		newNode._onTimeoutNode = null;
		newNode._parent = null;
		// Metadata gets its own Properties so later edits on either node do not show in the other.
		newNode._metaData = (Properties) _metaData.clone();
		return newNode;
	}

 	/**
 	 * Each element is copied recursively and re-parented to the new node, keeping the original
 	 * order.
 	 */
 	private void deepCopyList(List oldList, List newList, BaseNode newParent) {
		for (int i=0; i < oldList.size(); i++) {
			BaseNode copiedChild = (BaseNode)((BaseNode)oldList.get(i)).deepCopy();
			copiedChild.setParent(newParent);
			newList.add(copiedChild);
		}
	}

	/**
	 * The copy's handler setters set the new node as parent of the copied handlers.
	 */
	public Node deepCopy() {
		BaseNode newNode = (BaseNode) this.clone();
		deepCopyList(_children, newNode._children, newNode);
		deepCopyList(_onMessageNodes, newNode._onMessageNodes, newNode);
		if (_onExceptionNode != null) {
			newNode.setOnExceptionNode((OnExceptionNode)_onExceptionNode.deepCopy());
		}
		if (_onTimeoutNode != null) {
			newNode.setOnTimeoutNode((OnTimeoutNode)_onTimeoutNode.deepCopy());
		}
		return newNode;
	}

	public abstract Object accept(Visitor v, Object arg);

	public Object accept(Visitor v) {
		// Visitors called this way start with a null argument.
		return accept(v, null);
	}
	protected abstract boolean attributesEqual(BaseNode other);
	
	/**
	 * Null-safe comparison: two nulls are equal, one null is not.
	 */
	protected final static boolean equals(Object o1, Object o2) {
		if (o1 == o2) {
			return true;
		} else if ((o1 == null) || (o2 == null)) {
			return false;
		} else {
			return o1.equals(o2);
		}
	}
	
	/**
	 * {@inheritDoc}
	 * <p><code>compilerGenerated</code>, <code>metaData</code>,
	 * <code>description</code>, and <code>name</code> are used to test the
	 * equivalence of the nodes.
	 * <p> Note: Location, id, and parent are ignored in the comparison.
	 */
	public final boolean equivalent(Node otherNode) {
		if (this == otherNode) {
			return true;
		} else if(otherNode instanceof BaseNode) {
			BaseNode other = (BaseNode) otherNode;
			// The type check runs before attributesEqual, so subclass implementations that cast
			// their argument only see a node with the same type number.
			return (_compilerGenerated == other._compilerGenerated) &&
				(getType() == other.getType()) &&
				attributesEqual(other) &&
				equals(_description, other._description) &&
				equals(_metaData, other._metaData) &&
				equals(_name, other._name);
		} else {
			return false;
		}
	}
	
	protected final static boolean equivalentDeep(List o1, List o2) {
		if (o1 == o2) {
			return true;
		} else if ((o1 == null) || (o2 == null)) {
			return false;
		} else if (o1.size() != o2.size()) {
			return false;
		} else {
			// Sizes were checked above, so the right iterator cannot run out while the left one
			// still has elements.
			for (Iterator left = o1.iterator(), right = o2.iterator(); 
                left.hasNext(); ) {
                Node next1 = (Node) left.next();
                Node next2 = (Node) right.next();
				if (
					!next1.equivalentDeep(next2)
				) {
					return false;
				}
			}
			return true;
		}
	}
	
	
	protected final static boolean equivalentDeep(Node o1, Node o2) {
		if (o1 == o2) {
			return true;
		} else if ((o1 == null) || (o2 == null)) {
			return false;
		} else {
			return o1.equivalentDeep(o2);
		}
	}
	
	
	/**
	 * {@inheritDoc}
	 * <p> Note: Location, id, and parent are ignored in the comparison.
	 */
	public boolean equivalentDeep(Node otherNode) {
		if (this == otherNode) {
			return true;
		} else if(otherNode instanceof BaseNode) {
			BaseNode other = (BaseNode) otherNode;
			// Own attributes first, then the handlers, then the children, in list order.
			return equivalent(other) &&
				equivalentDeep(_onExceptionNode, other._onExceptionNode) &&
				equivalentDeep(_onTimeoutNode, other._onTimeoutNode) &&
				equivalentDeep(_onMessageNodes, other._onMessageNodes) &&
				equivalentDeep(_children, other._children);
		} else {
			return false;
		}
	}
	
	/**
	 * Final identity semantics keep collection lookups on exact instances; use equivalent() for
	 * comparing content.
	 */
	public final boolean equals(Object obj) {
		return super.equals(obj);
	}
	
	public final int hashCode() {
		return super.hashCode();
	}
	
}
