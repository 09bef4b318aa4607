/*
 * Adapts a DOM NodeIterator to the NodeList interface by draining the iterator into a Vector once,
 * in the constructor, so the list is a fixed snapshot.
 */
package com.bea.b2b.utils;

import java.util.Vector;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.traversal.NodeIterator;

public class NodeListWLCImpl implements NodeList {
	Vector vect_local;
	
	public NodeListWLCImpl(NodeIterator ni) {
		Node n = null;
		vect_local = new Vector();

		while( (n=ni.nextNode()) != null){
			vect_local.addElement(n);
		}
	}
	public Node item(int i) {
		// Out-of-range indexes return null, as NodeList.item specifies.
		if(i < 0 || i >= vect_local.size()) {
			return null;
		}
		
		return (Node)vect_local.elementAt(i);
	}
	
	public int getLength() {
		return vect_local.size();
	}
	
	
}
