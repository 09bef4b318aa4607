/*
 * Walks a DOM subtree depth-first without recursion and writes it as a binary token stream.
 * process pops a node from _nstack and writes its begin token; for elements it also writes
 * namespace declarations and attributes. It then pushes the node's children in reverse, so the
 * first child is popped next. When a popped node has no children, its end token is written and the
 * loop climbs through each ancestor that has no following sibling, closing it, until it reaches
 * the root given to the constructor. The stack holds only nodes still to be opened; end tokens
 * come from sibling and parent links, not from stored state.
 */
package com.bea.wli.variables.util;

import com.bea.binxml.v2.writers.TokenByteWriter;
import org.apache.xmlbeans.XmlOptions;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Stack;

import org.w3c.dom.Attr;
import org.w3c.dom.DocumentType;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DOMSerializer extends TokenByteSerializer
{
    /**
     * Root of the walk; the ancestor climb never closes anything above it, so a nested element can
     * be serialized on its own.
     */
    private Node _node;
    /**
     * Hides the inherited _writer; every token written by process goes through this writer, not
     * the one set up by the base class.
     */
    private TokenByteWriter _writer;
    private Stack _nstack;
    private boolean _stripProcInst;
    /**
     * Both strip flags stay false when no XmlOptions are given, so processing instructions and
     * comments are kept by default.
     */
    private boolean _stripComments;

    DOMSerializer(Node node, OutputStream out)
    {
        this(node, out, null);
    }
    
    DOMSerializer(Node node, OutputStream out, XmlOptions xmlOpts)
    {
        super(out, xmlOpts);
        _node = node;
        _writer = new TokenByteWriter(new DataOutputStream(out));
        
        _nstack = new Stack();
        _nstack.push(_node);
        
        if (xmlOpts != null)
        {
        	_stripProcInst = xmlOpts.hasOption(XmlOptions.LOAD_STRIP_PROCINSTS);
        	_stripComments = xmlOpts.hasOption(XmlOptions.LOAD_STRIP_COMMENTS);
        }
    }

    public void process() throws IOException
    {
        _writer.open();

        // depth-first walk using an explicit stack
        while(!_nstack.empty())
        {
            Node current = (Node)_nstack.pop();

            // process node
            switch(current.getNodeType())
            {
                case Node.ELEMENT_NODE:
                {
                    // write out begin element
                    String localName = current.getLocalName();
                    // DOM Level 1 nodes have no local name, so the qualified node name is used
                    // instead.
                    if (localName == null)
                       localName = current.getNodeName();                        
                        
                    _writer.writeBeginElement(current.getNamespaceURI(),
                                      localName,null,null);

                    // write out attributes
                    NamedNodeMap attributes = current.getAttributes();
                    // Attributes are visited from the last index to the first; namespace
                    // declarations and plain attributes are written in the same pass.
                    for(int i = attributes.getLength() - 1; i >= 0; i--)
                    {
                        Attr attr = (Attr)attributes.item(i);
                        boolean isNSDecl = false;
                        String attrLocalName = attr.getLocalName();
                        String nodeName = attr.getNodeName();
                        String uri = attr.getNamespaceURI();

                        String prefix = "";

                        // Only the exact name xmlns or a name starting with xmlns: counts as a
                        // declaration. xmlns gives the empty prefix and xmlns:foo gives prefix
                        // foo, while a name like xmlnsx falls through as an ordinary attribute.
                        if(nodeName.startsWith("xmlns"))
                        {
                            if(nodeName.length() == 5)
                                isNSDecl = true;
                            else if(nodeName.charAt(5) == ':')
                            {
                                prefix = nodeName.substring(6);
                                isNSDecl = true;
                            }
                        }

                        if(isNSDecl)
                        {
                            _writer.writeNamespace(prefix, attr.getValue());
                        }
                        else
                        {
                            // An attribute with neither namespace nor local name comes from a
                            // non-namespace-aware DOM, so its full node name stands in as the
                            // local name.
                            if (uri == null && attrLocalName == null)
                                attrLocalName = nodeName;
                            
                            _writer.writeBeginAttribute(uri,
                                                        attrLocalName);
                            _writer.writePCDATA(attr.getValue());
                            _writer.writeEndAttribute();
                        }
                    }
                    break;
                }
                case Node.TEXT_NODE:
                case Node.CDATA_SECTION_NODE:
                {
                    String content = current.getNodeValue();
                    _writer.writeText(content);
                    break;
                }
                case Node.PROCESSING_INSTRUCTION_NODE:
                {
                	if(!_stripProcInst) {
                    _writer.writeProcessingInstruction(current.getNodeName(),
                                             current.getNodeValue());
                	}
                    break;
                }
                case Node.COMMENT_NODE:
                {
                	if(!_stripComments) {
                    _writer.writeComment(current.getNodeValue());
                	}
                    break;
                }

                // When the root is a Document, its begin token here and the end token written
                // during the climb bracket the whole tree.
                case Node.DOCUMENT_NODE:
                {
                    // write out the begin document token
                     _writer.writeBeginDocument("","");
                    break;
                }

                case Node.DOCUMENT_TYPE_NODE:
                {
                    DocumentType docNode = (DocumentType)current;
                    _writer.writeDocType(docNode.getNodeName(),
                                         docNode.getPublicId(),
                                         docNode.getSystemId());
                    break;
                }
            }

            NodeList childNodes = current.getChildNodes();
            // Pushing from last to first leaves the first child on top, so children come out in
            // document order.
            for(int i = childNodes.getLength() - 1; i >= 0; i--)
            {
                _nstack.push(childNodes.item(i));
            }

            // Only a childless node triggers end tokens; a node with children is closed later,
            // when its last descendant leaf is reached. Example: for <a><b/></a>, popping b writes
            // end b; b has no next sibling, so a is closed, and since a is the root the climb
            // stops.
            if(childNodes.getLength() == 0)
            {
                Node ancestor = current;

                // Text, comment and other leaf kinds need no end token of their own, yet they
                // still run the ancestor climb below.
                if(current.getNodeType() == Node.ELEMENT_NODE)
                    _writer.writeEndElement(current.getNamespaceURI(),
                                            current.getLocalName(), 
                                            null);
                else if(current.getNodeType() == Node.DOCUMENT_NODE)
                    _writer.writeEndDocument();

                // close every ancestor whose last child has just been written
                while(ancestor != _node && ancestor.getNextSibling() == null)
                {
                    ancestor = ancestor.getParentNode();
                    // A detached node reaches a null parent before the root, and the climb simply
                    // stops.
                    if(ancestor == null)
                        break;

                    // Ancestors of other kinds, such as entity references, are passed through
                    // without writing a token.
                    if(ancestor.getNodeType() == Node.DOCUMENT_NODE)
                        _writer.writeEndDocument();
                    else if(ancestor.getNodeType() == Node.ELEMENT_NODE)
                    {
                        _writer.writeEndElement(ancestor.getNamespaceURI(),
                                                ancestor.getLocalName(), 
                                                null);
                    }

                    // Stops after closing the root even if it has a next sibling, so nodes outside
                    // the subtree are never closed.
                    if(ancestor == _node)
                        break;
                }
            }
        }
        
        _writer.close();
    }
}
