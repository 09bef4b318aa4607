package com.bea.wli.ide.xquery.core.compiler;

import com.bea.wli.ide.compiler.core.CompilerDiagnostic;
import com.bea.wli.ide.compiler.core.IAstNode;
import com.bea.wli.ide.compiler.core.ICompilerDiagnostic;
import com.bea.wli.ide.compiler.core.ICompilerResult;
import com.bea.wli.ide.xquery.core.ast.XQAstNode;
import com.bea.wli.ide.xquery.core.ast.XQAstUnit;
import com.bea.wli.ide.xquery.core.engine.compiler.CompilerResult;
import com.bea.wli.ide.xquery.core.engine.compiler.TokenArchive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;
import weblogic.xml.query.compiler.parser.XQuerySourceLocation;
import weblogic.xml.query.exceptions.XQueryException;

public class XQueryCompilerResult
    implements ICompilerResult
{
  protected CompilerResult result;
  protected XQAstNode domRoot;
  /**
   * Filled by the constructor through addDiagnostics and open to more entries through
   * addDiagnostic; getDiagnostics only hands out a read-only view.
   */
  protected List diagnostics = new ArrayList();

  public XQueryCompilerResult(CompilerResult result) {
    this.result = result;

    List xQueryTokens = createXQueryTokens(result.getTokenArchive());
    domRoot = buildAst(result.getRoot(), xQueryTokens);

    diagnostics.clear();
    // This local shadows the field, so the semantic exception is appended to the syntax exception
    // list obtained from the result and the combined list is converted; the field itself is filled
    // only by addDiagnostics.
    List diagnostics = result.getSyntaxExceptions();
    if (result.getSemanticException() != null) {
      diagnostics.add(result.getSemanticException());
    }
    addDiagnostics(diagnostics);
  }

  /**
   * Reports an error when the engine recorded any syntax or semantic exception, or when no AST was
   * built, so a parse that yields no tree counts as failed even without an exception.
   */
  public boolean hasErrors() {
    if ((result.getSyntaxExceptions().size() > 0) ||
        (result.getSemanticException() != null) || (getDOM() == null)) {
      return true;
    }
    return false;
  }

  public List getDiagnostics() {
    return Collections.unmodifiableList(diagnostics);
  }

  public void addDiagnostic(ICompilerDiagnostic diagnostic) {
    diagnostics.add(diagnostic);
  }

  public List getPragmas() {
    return result.getTokenArchive().getPragmas();
  }

  private List createXQueryTokens(TokenArchive archive) {
    List result = new ArrayList();
    for (Iterator i=archive.getIterator(); i.hasNext();) {
      TokenArchive.Token token = (TokenArchive.Token) i.next();
      int kind = token.getKind();
      int tokenStart = token.getStart();
      int size = token.getSize();
      String text = token.getText();
      result.add(new XQueryToken(null, kind, tokenStart, size, text));
    }
    return result;
  }

  public IAstNode getDOM() {
    return domRoot;
  }

  /**
   * Returns null for a missing root, an empty token list or a node that XQAstNode judges to be an
   * error, and that null makes hasErrors true. Otherwise the node's start and end token indexes
   * pick tokens out of the copied list, so that list must keep archive order; the unit node then
   * builds its subtree from the same list.
   */
  private XQAstNode buildAst(XQueryParseTreeNode node, List astToken) {
    if ((node == null) || (astToken.size() == 0)) {
      return null;
    }
    if (XQAstNode.isErrorNode(node, astToken.size())) {
      return null;
    }

    int start = node.startTokenIndex();
    int end = node.endTokenIndex();
    XQueryToken startToken = (XQueryToken) astToken.get(start);
    XQueryToken endToken = (XQueryToken) astToken.get(end);

    XQAstNode astNode = new XQAstUnit(node, startToken, endToken);
    astNode.buildAst(astToken);

    return astNode;
  }

  /**
   * Prints the tree to standard output with four spaces of indent per depth, recursing into the
   * children of non-leaf nodes.
   */
  private void printAstTree(XQAstNode node, int tabStop) {
    for (int i = 0; i < tabStop; i++) {
      System.out.print("    ");
    }
    if (!node.isLeaf()) {
      System.out.println(node.toString());
      List children = node.getChildren();
      for (int i = 0; i < children.size(); i++) {
        printAstTree((XQAstNode) children.get(i), tabStop + 1);
      }
    }
    else {
      System.out.println(node.toString());
    }
  }

  /**
   * utility method used to map a thrown exception into an
   * ICompilerDiagnostic
   */
  protected void addDiagnostics(List exceptions) {
    if ((exceptions == null) || (exceptions.size() == 0)) {
      return;
    }

    for (int i = 0; i < exceptions.size(); i++) {
      // Each entry must be an XQueryException or the cast throws. Without a source location the
      // diagnostic gets line and column -1, and every diagnostic is marked as an error.
      XQueryException ex = (XQueryException) exceptions.get(i);
      XQuerySourceLocation location = ex.getSourceLocation();
      TokenArchive archive = result.getTokenArchive();
      int startLine = -1;
      int startColumn = -1;

      if (location != null) {
        startLine = location.line();
        startColumn = location.column();
      }

      String text = ex.getMessage();
      // attributes: kind, line, column and message of the diagnostic
      CompilerDiagnostic diag = new CompilerDiagnostic();
      diag.setAttribute(CompilerDiagnostic.TYPE, new Integer(ICompilerDiagnostic.TYPE_ERROR));
      diag.setAttribute(CompilerDiagnostic.LINE, new Integer(startLine));
      diag.setAttribute(CompilerDiagnostic.COLUMN, new Integer(startColumn));
      diag.setAttribute(CompilerDiagnostic.MESSAGE, text);
      addDiagnostic(diag);
    }
  }

  /**
   * Scans the archive tokens in order and keeps the first whose start and end bracket the offset,
   * inclusive at both ends, or null if none does. If that token is kind 223, named DOLLAR in
   * XQueryToken, and another token follows, the following token is returned instead, so for $x a
   * hit on the dollar yields the token after it.
   */
  protected TokenArchive.Token getTokenAtOffset(int offset) {
    TokenArchive.Token result = null;
    ArrayList tokens = this.result.getTokenArchive().getTokens();
    int i = 0;
    for (i=0; i < tokens.size(); i++) {
      TokenArchive.Token token = (TokenArchive.Token) tokens.get(i);
      if (token.getStart() <= offset && offset <= token.getEnd()) {
        result = token;
        break;
      }
    }
    // Hack: Dollar (223) is part of a variable name, use the variable instead
    if (result != null && result.getKind() == 223 && i + 1 < tokens.size()) {
       result = (TokenArchive.Token)tokens.get(i+1);
    }
    return result;
  }
}
