/*
 * Builds an XPath node set from a DOM node, a node iterator or a node array, turning each node
 * into a handle from the inherited DTM manager before adding it. Each of those constructors first
 * runs the no-argument constructor, which installs an empty node set. The iterator and array forms
 * then fill that set in place through mutableNodeset. toMutableNodeSet copies the content back
 * into a NodeSet of DOM nodes.
 */
package com.bea.document;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.traversal.NodeIterator;

import org.apache.xpath.NodeSet;
import org.apache.xpath.NodeSetDTM;
import org.apache.xpath.objects.XNodeSet;

public class NodeSetDocumentData extends DocumentData 
{
    /** Turn on verbose output */
    protected transient boolean m_verbose = false;
    
    
    ////////////////////////
    // ctors
    ////////////////////////
    
	public NodeSetDocumentData()
	{
		super();
        XNodeSet m_xnodeset = new XNodeSet(m_dtmMgr);
		m_xobj = m_xnodeset;
	}
    
    public NodeSetDocumentData(Node value) {
        this();
        m_xobj = null;
        m_xobj = new XNodeSet(m_dtmMgr.getDTMHandleFromNode(value), m_dtmMgr);
    }
	
	public NodeSetDocumentData(NodeIterator value)
	{
		this();
        if (m_verbose) System.out.println(" ===========>   NodeSetDocumentData(NodeIterator)");
        // Reading the first node before the loop means an empty iterator leaves the node set empty
        // without calling mutableNodeset.
        Node n = value.nextNode();
        if (n != null) {
            try {
                NodeSetDTM nodeList = m_xobj.mutableNodeset();
                while (n != null) {
                    if (m_verbose) System.out.println(" ===========>   NodeSetDocumentData(iterator.nextNode1)");
                    int node = m_dtmMgr.getDTMHandleFromNode(n);
                    nodeList.addNode(node);
                    n = value.nextNode();
                }
            }
            catch (Exception e) {
                // A failure here is only printed, so the node set keeps whatever nodes were added
                // before it.
                e.printStackTrace();
            }
        }
	}
    
    public NodeSetDocumentData(Node[] value) {
        this();
        if (m_verbose) System.out.println(" ===========>   NodeSetDocumentData(Node[])");
        try {
            NodeSetDTM nodeList = m_xobj.mutableNodeset();
            for (int i = 0; i < value.length; i++) {
                int node = m_dtmMgr.getDTMHandleFromNode(value[i]);
                nodeList.addNode(node);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    NodeSet toMutableNodeSet() {
        NodeSet ns = new NodeSet();
        if (m_verbose) System.out.println(" ===========>   NodeSetDocumentData.toMutableNodeSet()");
        try {
            NodeList nodeList = toNodeSet();
            for (int i = 0; i < nodeList.getLength(); i++) 
                ns.addNode(nodeList.item(i));
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        return ns;
    }
}
