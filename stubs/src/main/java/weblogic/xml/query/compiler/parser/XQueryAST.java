// Stand-in for the XQuery engine's abstract syntax tree: a grammar rule with its first and last
// token and its child rules. The root also keeps the query text and all tokens of the query.
package weblogic.xml.query.compiler.parser;

import java.util.Collections;
import java.util.List;

public class XQueryAST {
  private final int ruleID;
  private final XQueryToken firstToken;
  private final XQueryToken lastToken;
  private final List<XQueryAST> children;
  private String source;
  private List<XQueryToken> tokens;

  public XQueryAST(int ruleID, XQueryToken firstToken, XQueryToken lastToken,
      List<XQueryAST> children) {
    this.ruleID = ruleID;
    this.firstToken = firstToken;
    this.lastToken = lastToken;
    this.children = children;
  }

  void setSource(String source, List<XQueryToken> tokens) {
    this.source = source;
    this.tokens = tokens;
  }

  public int ruleID() {
    return ruleID;
  }

  public XQueryToken getFirstToken() {
    return firstToken;
  }

  public XQueryToken getLastToken() {
    return lastToken;
  }

  public List<XQueryAST> getChildren() {
    return Collections.unmodifiableList(children);
  }

  /** The whole query text (root only, else null). */
  public String getSource() {
    return source;
  }

  /** All tokens of the query, whitespace and comments included (root only, else null). */
  public List<XQueryToken> getTokens() {
    return tokens;
  }
}
