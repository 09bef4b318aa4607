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
}
