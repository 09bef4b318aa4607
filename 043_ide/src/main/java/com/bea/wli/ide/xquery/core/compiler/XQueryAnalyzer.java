/*
 * Adapts the XQuery engine's compiler to the IDE's analyzer base. lex turns a piece of text into
 * XQueryToken objects, and parse compiles the source given to the constructor and wraps the
 * outcome as an ICompilerResult.
 */
package com.bea.wli.ide.xquery.core.compiler;

import com.bea.wli.ide.compiler.core.DefaultAnalyzer;
import com.bea.wli.ide.compiler.core.DefaultCompilerResult;
import com.bea.wli.ide.compiler.core.ICompilerResult;
import com.bea.wli.ide.xquery.core.engine.compiler.Compiler;
import com.bea.wli.ide.xquery.core.engine.compiler.CompilerResult;
import com.bea.wli.ide.xquery.core.engine.compiler.TokenArchive;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class XQueryAnalyzer
    extends DefaultAnalyzer
{
  private String source;

  public XQueryAnalyzer(String source) {
    this.source = source;
  }

  /**
   * Lexes the text passed in, not the stored source, and adds start to each token's offset so
   * positions count from the whole document; for a fragment at start 100, a token at offset 4 gets
   * 104.
   */
  public List lex(String source, int start, int length) {
    List result = new ArrayList();
    StringReader reader = new StringReader(source);
    TokenArchive tokenArchive = Compiler.lex(reader);
    for (Iterator i=tokenArchive.getIterator(); i.hasNext();) {
      TokenArchive.Token token = (TokenArchive.Token)i.next();
      int kind = token.getKind();
      int tokenStart = start + token.getStart();
      int size = token.getSize();
      String text = token.getText();
      result.add(new XQueryToken(null, kind, tokenStart, size, text));
    }
    return result;
  }

  public ICompilerResult parse() {
    StringReader reader = new StringReader(source);
    CompilerResult result = null;
    try {
      result = Compiler.compile(reader);
      return new XQueryCompilerResult(result);
    }
    catch (Exception ex) {
      // Any exception from the engine yields an empty default result instead of propagating, so
      // callers always get a result object back.
      return new DefaultCompilerResult();
    }
  }

  @Override
  public void check(ICompilerResult result) {
    super.check(result);
  }

}
