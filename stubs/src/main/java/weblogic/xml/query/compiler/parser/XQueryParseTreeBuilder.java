// Stand-in for the XQuery engine's parse tree builder: a grammar listener that assembles the
// parse tree from the rules the parser reports (children first). As a token listener it only
// counts the tokens it is shown (the rules carry their token indexes).
package weblogic.xml.query.compiler.parser;

import java.util.ArrayList;
import java.util.List;

public class XQueryParseTreeBuilder implements XQueryParser.GrammarListener, XQueryTokenListener {
  private final List<XQueryParseTreeNode> pending = new ArrayList<XQueryParseTreeNode>();
  private int tokenCount;

  public void ruleParsed(int ruleID, int startTokenIndex, int endTokenIndex, int childCount) {
    XQueryParseTreeNode n = new XQueryParseTreeNode(ruleID, startTokenIndex, endTokenIndex);
    List<XQueryParseTreeNode> kids = pending.subList(pending.size() - childCount, pending.size());
    for (XQueryParseTreeNode k : kids)
      n.addChild(k);
    kids.clear();
    pending.add(n);
  }

  public void giveToken(short toktype, String text, int distance) {
    tokenCount++;
  }

  public void giveToken(XQueryToken token) {
    tokenCount++;
  }

  /** The tree of the last complete rule (the whole query), or null before any rule. */
  public XQueryParseTree getTree() {
    return pending.isEmpty() ? null : new XQueryParseTree(pending.get(pending.size() - 1));
  }
}
