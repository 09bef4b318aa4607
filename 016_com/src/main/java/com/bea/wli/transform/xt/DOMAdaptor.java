/*
 * Turns a DOM tree into a pull-style stream of XQuery tokens without building the whole sequence
 * up front. next() hands out tokens from a small buffer, and when the buffer runs dry
 * queueNextTokens() clears it. It then walks the DOM depth-first with an explicit stack until at
 * least one token is queued. End-element and end-document tokens are produced when a leaf is
 * reached, by climbing its ancestors up to the root given to the constructor. Once the stack is
 * empty the adaptor is finished and next() keeps returning null.
 */
package com.bea.wli.transform.xt;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQuerySystemException;
import com.bea.xquery.iterators.TokenSourceWrapperIterator;
import com.bea.xquery.schema.Constants;
import com.bea.xquery.tokens.PCDataToken;
import com.bea.xquery.tokens.QNameToken;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.tokens.TokenFactory;
import com.bea.xquery.xdbc.Context;
import com.bea.xquery.xdbc.iterators.TokenSource;
import com.bea.xquery.xdbc.util.Serializer;

import java.io.FileInputStream;
import java.io.StringWriter;
import java.util.Stack;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class DOMAdaptor
    implements TokenSource
{
    /**
     * Root of the walk; the climb for end tokens never goes past it.
     */
    private Node _node;
    /**
     * Pending nodes, with the next node to visit on top; children are pushed last-first so the
     * first child pops first.
     */
    private Stack _nstack;
    boolean _finished;

    /**
     * Tokens queued by the latest queueNextTokens() call, read out through pos.
     */
    private TokenBuffer tokens = new TokenBuffer();
    private int pos;
    /**
     * Scratch buffer for character data, emptied after each text token.
     */
    private StringBuffer sb = new StringBuffer(32);

    public DOMAdaptor(Node node)
    {
        _node = node;
        _nstack = new Stack();
        _nstack.push(_node);
    }

    public void open()
    {
    }

    public Token next()
        throws XQueryException
    {
        if (_finished) {
            return null;
        }

        // Queued tokens are served first; the DOM is walked further only when pos has caught up
        // with the buffer.
        if (pos < tokens.getSize()) {
            return tokens.get(pos++);
        }
        else {
            if (queueNextTokens()) {
                return tokens.get(pos++);
            }
            else {
                return null;
            }
        }
    }

    public void close()
    {
    }

    private final void addToken(Token t)
    {
        tokens.put(t);
    }

    private final void clearTokens()
    {
        tokens.reset();
        pos = 0;
    }

    private final void addCharacters(char[] str, int offset, int len)
    {
        sb.append(str, offset, len);
    }

    private final void flushCharacters()
        throws XQuerySystemException
    {
        if(sb.length() > 0) {
            // An empty character run produces no token, so an empty text node adds nothing and the
            // walk keeps going.
            addToken(TokenFactory.createText(TokenFactory.createPCData(sb)));
            sb.setLength(0);
        }
    }

    /**
     * Walks the DOM depth-first until at least one token has been queued.
     * Returns false once the whole tree has been consumed.
     */
    protected boolean queueNextTokens()
        throws XQueryException
    {
        clearTokens();

        // The buffer was just cleared, so this is zero and the loop keeps visiting nodes until one
        // of them adds at least one token.
        int oldSize = tokens.getSize();
        while(tokens.getSize() == oldSize) {

            if(_nstack.empty()) {
                _finished = true;
                return false;
            }
            Node n = (Node) _nstack.pop();
            switch(n.getNodeType()) {
            case Node.ELEMENT_NODE:
            {
                QNameToken element = getQName(n);
                addToken(TokenFactory.createBeginElement(element,Constants.QName.ANYTYPE));

                NamedNodeMap nnMap = n.getAttributes();
                // Attributes are walked from last to first, so their tokens come out in the
                // reverse of the map order.
                for(int  i = nnMap.getLength()-1; i >= 0; i--) {
                    Attr attr = (Attr)nnMap.item(i);
                    QNameToken attrName;
                    boolean isNSDecl = false;
                    String rawName = attr.getNodeName();
                    String prefix = "";

                    // Only 'xmlns' itself or 'xmlns:' followed by a prefix counts as a namespace
                    // declaration. For example, 'xmlns:a' gives prefix 'a', plain 'xmlns' gives
                    // the empty prefix, and a name like 'xmlnsx' is handled as an ordinary
                    // attribute.
                    if (rawName.startsWith("xmlns") ) {
                        if (rawName.length() == 5) {
                            isNSDecl = true;
                        }
                        else if (rawName.charAt(5) == ':') {
                            prefix = rawName.substring(6);
                            isNSDecl = true;
                        }
                    }

                    if (isNSDecl) {
                        // The prefix and the declared URI travel together as one QName inside the
                        // namespace token.
                        addToken(TokenFactory.createNamespace(TokenFactory.createQName(prefix, attr.getValue())));
                    }
                    else {
                        attrName = getQName(attr);
                        addToken(TokenFactory.createBeginAttribute(attrName,Constants.QName.ANYSIMPLETYPE));
                        addToken(TokenFactory.createPCData(attr.getValue()));
                        addToken(TokenFactory.createEndAttribute());
                    }
                }
            }
            break;
            case Node.TEXT_NODE:
            {
                String content = n.getNodeValue();
                // Each text or CDATA node becomes its own text token at once, so adjacent text
                // nodes are not merged.
                addCharacters(content.toCharArray(), 0, content.length());
                flushCharacters();
            }
            break;
            case Node.CDATA_SECTION_NODE:
            {
                String content = n.getNodeValue();
                addCharacters(content.toCharArray(), 0, content.length());
                flushCharacters();
            }
            break;
            case Node.PROCESSING_INSTRUCTION_NODE:
            {
                QNameToken qName = getQName(n);
                PCDataToken data = TokenFactory.createPCData(n.getNodeValue());
                addToken(TokenFactory.createPI(qName, data));
            }
            break;
            case Node.COMMENT_NODE:
            {
                String comment = n.getNodeValue();
                addToken(TokenFactory.createComment(TokenFactory.createPCData(comment)));
            }
            break;
            case Node.DOCUMENT_NODE:
                // The document start carries an empty base URI and a fixed encoding string.
                addToken(TokenFactory.createBeginDocument(
                    TokenFactory.createURI(""),
                    TokenFactory.createString("UTF-16")));
                break;
            }

            NodeList nlist = n.getChildNodes();

            // Pushing in reverse keeps document order when the nodes are popped.
            for(int i = nlist.getLength()-1; i >= 0; i--) {
                _nstack.push(nlist.item(i));
            }

            // A leaf closes itself and every ancestor whose last child it is
            if(nlist.getLength() == 0) {
                Node n1 = n;
                if (n.getNodeType() == Node.ELEMENT_NODE) {
                    addToken(TokenFactory.createEndElement());
                }
                else if (n.getNodeType() == Node.DOCUMENT_NODE) {
                    addToken(TokenFactory.createEndDocument());
                }

                // Example for <a><b/><c/></a> rooted at a. Popping b emits begin b and end b, but
                // b has a next sibling, so nothing more is closed. Popping c emits begin c and end
                // c, then climbs to a, emits end a and stops because a is the root.
                while(n1 != _node && n1.getNextSibling() == null) {
                    n1 = n1.getParentNode();
                    // A node with no parent ends the climb there.
                    if(n1 == null) {
                        break;
                    }

                    if (n1.getNodeType() == Node.DOCUMENT_NODE) {
                        addToken(TokenFactory.createEndDocument());
                    }
                    else if (n1.getNodeType() == Node.ELEMENT_NODE) {
                        addToken(TokenFactory.createEndElement());
                    }

                    if(n1 == _node) {
                        break;
                    }

                }
            }
        }

        if(tokens.getSize() == 0) {
            _finished = true;
        }

        return !_finished;
    }

    private QNameToken getQName(Node n)
        throws XQuerySystemException
    {
        QNameToken result;
        String localName = n.getLocalName();
        String name = n.getNodeName();
        String uri = n.getNamespaceURI();

        // A namespaced node gets its local name plus its URI. Otherwise the local name is used,
        // falling back to the node name when DOM gives no local name, as it does for processing
        // instructions and for nodes built without namespace support.
        if (uri != null && uri.length() != 0) {
            result = TokenFactory.createQName(localName, uri);
        }
        else {
            if (localName == null && name != null) {
                result = TokenFactory.createQName(name);
            }
            else {
                result = TokenFactory.createQName(localName);
            }
        }

        return result;
    }

    /**
     * Debug entry point: parses the XML file named by the first argument with namespace support,
     * serializes the adaptor's tokens into a string and prints it. Any failure is only printed as
     * a stack trace.
     */
    public static void main(String[] args)
    {
        try {
            FileInputStream fis = new FileInputStream(args[0]);
            DocumentBuilderFactory dfactory = DocumentBuilderFactory.newInstance();
            dfactory.setNamespaceAware(true);
            DocumentBuilder docBuilder = dfactory.newDocumentBuilder();
            Document doc = docBuilder.parse(fis);

            DOMAdaptor dam = new DOMAdaptor(doc);

            StringWriter writer = new StringWriter();
            Serializer ser
                = new Serializer(new TokenSourceWrapperIterator(
                    new Context(), dam), writer);

            dam.open();

            ser.process();

            System.out.println("\n\n" + writer.toString() + "\n\n");
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
