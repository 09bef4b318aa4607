// Stand-in for the XQuery engine's AST-to-parse-tree converter: each AST rule becomes a parse
// tree node whose token indexes are the places of its first and last token in the given list.
package weblogic.xml.query.compiler.parser;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class XQueryASTToParseTreeConverter {
  private XQueryASTToParseTreeConverter() {
  }

  public static XQueryParseTree convert(XQueryAST ast, List tokens) {
    Map<Object, Integer> index = new IdentityHashMap<Object, Integer>();
    for (int i = 0; i < tokens.size(); i++)
      index.put(tokens.get(i), i);
    return new XQueryParseTree(node(ast, index));
  }

  private static XQueryParseTreeNode node(XQueryAST ast, Map<Object, Integer> index) {
    Integer start = index.get(ast.getFirstToken());
    Integer end = index.get(ast.getLastToken());
    XQueryParseTreeNode n = new XQueryParseTreeNode(ast.ruleID(), start == null ? -1 : start,
        end == null ? -1 : end);
    for (XQueryAST child : ast.getChildren())
      n.addChild(node(child, index));
    return n;
  }
}
