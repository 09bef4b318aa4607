// Stand-in for the XQuery engine's parse tree node: a grammar rule number, the indexes of its
// first and last token in the list of all tokens of the query, and its child nodes.
package weblogic.xml.query.compiler.parser;

import java.util.ArrayList;
import java.util.List;

public class XQueryParseTreeNode {
  private final int ruleID;
  private final int startTokenIndex;
  private final int endTokenIndex;
  private final List children = new ArrayList();

  public XQueryParseTreeNode(int ruleID, int startTokenIndex, int endTokenIndex) {
    this.ruleID = ruleID;
    this.startTokenIndex = startTokenIndex;
    this.endTokenIndex = endTokenIndex;
  }

  public int ruleID() {
    return ruleID;
  }

  public int startTokenIndex() {
    return startTokenIndex;
  }

  public int endTokenIndex() {
    return endTokenIndex;
  }

  public List children() {
    return children;
  }

  public void addChild(XQueryParseTreeNode child) {
    children.add(child);
  }

  public String toString() {
    return "rule " + ruleID + " [" + startTokenIndex + ".." + endTokenIndex + "]"
        + (children.isEmpty() ? "" : children.toString());
  }
}
