// Stand-in for the XQuery engine's parse tree: holds the root node.
package weblogic.xml.query.compiler.parser;

public class XQueryParseTree {
  private final XQueryParseTreeNode root;

  public XQueryParseTree(XQueryParseTreeNode root) {
    this.root = root;
  }

  public XQueryParseTreeNode root() {
    return root;
  }
}
