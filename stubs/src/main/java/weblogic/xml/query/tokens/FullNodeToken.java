// Stand-in for the XQuery engine's full-node token: a whole XML node (with its subtree) carried
// as one token. Here the node is a Saxon node.
package weblogic.xml.query.tokens;

import net.sf.saxon.s9api.XdmNode;

public class FullNodeToken extends Token {
  private final XdmNode node;

  public FullNodeToken(XdmNode node) {
    super(FULL_NODE);
    this.node = node;
  }

  public XdmNode getNode() {
    return node;
  }

  /** The node's name (null for a node without one, e.g. a document or text node). */
  public QNameToken getQName() {
    net.sf.saxon.s9api.QName n = node.getNodeName();
    return n == null ? null : new QNameToken(n.getNamespace(), n.getLocalName(), n.getPrefix());
  }

  /** The node in streamed form: its start token, namespaces, attributes, content, end token. */
  public weblogic.xml.query.xdbc.iterators.TokenIterator getSource()
      throws weblogic.xml.query.exceptions.XQueryException {
    java.util.List<Token> tokens = new java.util.ArrayList<Token>();
    switch (node.getNodeKind()) {
      case DOCUMENT:
      case ELEMENT: {
        weblogic.xml.query.xdbc.iterators.TokenIterator p =
            weblogic.xml.query.parsers.Parser.createParser(new java.io.StringReader(
                weblogic.xml.query.xdbc.util.TokenXmlWriter.toXml(node)), BasicTokenFactory.INSTANCE);
        p.open();
        for (Token t; (t = p.next()) != null; )
          if (node.getNodeKind() == net.sf.saxon.s9api.XdmNodeKind.DOCUMENT
              || (t.getKind() != BEGIN_DOCUMENT && t.getKind() != END_DOCUMENT))
            tokens.add(t);
        p.close();
        break;
      }
      case ATTRIBUTE:
        tokens.add(new BeginAttributeToken(getQName()));
        tokens.add(new TextToken(node.getStringValue()));
        tokens.add(new Token(END_ATTRIBUTE));
        break;
      case COMMENT:
        tokens.add(new CommentToken(node.getStringValue()));
        break;
      case PROCESSING_INSTRUCTION:
        tokens.add(new ProcessingInstructionToken(node.getNodeName().getLocalName(),
            node.getStringValue()));
        break;
      case NAMESPACE:
        tokens.add(new NamespaceToken(node.getNodeName() == null ? ""
            : node.getNodeName().getLocalName(), node.getStringValue()));
        break;
      default:
        tokens.add(new TextToken(node.getStringValue()));
    }
    return new weblogic.xml.query.xdbc.iterators.SimpleListIterator(tokens);
  }
}
