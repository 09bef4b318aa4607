/*
 * Static DOM helpers. One removes DOCTYPE nodes from a tree, one writes an indented text dump of a
 * tree to a Writer, one serializes a node to an unindented XML string, and one prepends DOCTYPE
 * text to an XML string. I/O failures are logged rather than thrown.
 */
package com.bea.b2b.protocol.rosettanet.businessop;

import com.bea.b2b.protocol.rosettanet.RNLogger;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;

public class XMLUtils implements Serializable {

	static LogOutputStream log = SystemLog.log.getOutputStream("RN-WLPI");
	
	private XMLUtils() {	
	}

	/**
	 * Walks the tree depth-first. A doctype node is detached from its parent, or logged if it has
	 * no parent, and its own subtree is not visited.
	 */
	public final static void removeDocType(Node node) {

		int type = node.getNodeType();

		if (Node.DOCUMENT_TYPE_NODE == type) {
			if (Debug.debug) {
			    Debug.debug(40, "Found DOCUMENT_TYPE_NODE " + node.getNodeName() + ".  Now try removeChild()\n");
			}
			Node parentNode = node.getParentNode();
			if (null != parentNode) {
				parentNode.removeChild(node);
			} else {
				log.log(RNLogger.NoParentNodeLoggable());
			}
		} else {
			Node child = node.getFirstChild();
			while (null != child) {
				removeDocType(child);
				child = child.getNextSibling();
			}
		}
	}

	/**
	 * Writes one line per node, prefixed by indent spaces, then recurses into the children with
	 * indent + step. With indent 0 and step 2, the root is at 0, children at 2 and grandchildren
	 * at 4. Node types outside the switch write only the indentation.
	 */
	public static final void printDOMTree(Node node, Writer out, int indent,
			int step) {
		StringBuffer output = new StringBuffer();

		for (int i = 0; i < indent; i++) {
			output.append(" "); // indentation
		}

		switch (node.getNodeType()) {
		case Node.ELEMENT_NODE:
			NamedNodeMap nodeAttrMap = node.getAttributes();
			String tempString = "";
			// Attributes are joined as name=value with no quotes, so values with spaces cannot be
			// told apart in the dump.
			for (int j = 0; j < nodeAttrMap.getLength(); j++) {
				Node nodeAttr = nodeAttrMap.item(j);
				tempString = tempString + (" " + nodeAttr.getNodeName())
						+ ("=" + nodeAttr.getNodeValue());
			}
			if (0 < nodeAttrMap.getLength()) {
				output.append("<" + node.getNodeName() + tempString + ">\n");
			} else {
				output.append("<" + node.getNodeName() + ">\n");
			}
			break;
		case Node.TEXT_NODE:
			if (null != node.getNodeValue())
				output.append(node.getNodeValue() + "\n");
			break;
		case Node.ENTITY_REFERENCE_NODE:
			output.append("&" + node.getNodeName() + ";" + "\n");
			break;
		case Node.CDATA_SECTION_NODE:
		// CDATA falls through to the document case, so it prints the node name "#cdata-section"
		// rather than its content.
		case Node.DOCUMENT_NODE:
			output.append(node.getNodeName() + "\n");
			break;
		case Node.COMMENT_NODE:
			output.append("<!--" + node.getNodeValue() + "-->" + "\n");
			break;
		case Node.PROCESSING_INSTRUCTION_NODE:
			output.append("<?" + node.getNodeName() + "..." + "?>" + "\n");
			break;
		case Node.ENTITY_NODE:
			output.append("ENTITY " + node.getNodeName() + "\n");
			break;
		case Node.DOCUMENT_TYPE_NODE:
			output.append("DOCUMENT_TYPE_NODE " + node.getNodeName() + "\n");
			break;

		}
		// If the write fails, the method returns before visiting the children, so that subtree is
		// skipped.
		try {
			out.write(output.toString());
		} catch (IOException ioe) {
			log.log(RNLogger.PrintDOMTreeExLoggable(ioe.getMessage()));
			return;
		}

		Node child = node.getFirstChild();
		while (null != child) {
			printDOMTree(child, out, indent + step, step);
			child = child.getNextSibling();
		}
	}

	/**
	 * Uses Xerces XMLSerializer with indenting off. Only an Element, DocumentFragment or Document
	 * is serialized, so any other node type yields "". An IOException is logged and also yields
	 * "".
	 */
	public final static String docToString(Node node) {
		String stringDoc ="";
		try {
			StringWriter outputStringWriter = new StringWriter(1000);
			OutputFormat formatOutput = new OutputFormat();
			formatOutput.setIndenting(false);
			XMLSerializer xmlOutputSerializer = new XMLSerializer(
					outputStringWriter, formatOutput);
			if (node instanceof Element) {
				xmlOutputSerializer.serialize((Element) node);
			} else if (node instanceof DocumentFragment) {
				xmlOutputSerializer.serialize((DocumentFragment) node);
			} else if (node instanceof Document) {
				xmlOutputSerializer.serialize((Document) node);
			}
			
			stringDoc = outputStringWriter.toString();

		} catch (IOException ioe) {
			log.log(RNLogger.DocToStringExLoggable(ioe.getMessage()));
		}
		return stringDoc;
	}

	/**
	 * Plain concatenation with docType first. No newline or check is added, so the caller must
	 * pass complete DOCTYPE text.
	 */
	public final static String addDocType(String xmldoc, String docType) {
		StringBuffer temp = new StringBuffer(docType);
		temp.append(xmldoc);
		return temp.toString();
	}
}
