/*
 * Provides a minimal analyzer for XML text. lex wraps the entire input in one token. parse copies
 * this analyzer's diagnostics list into a new XmlCompilerResult, and check defers to the inherited
 * checker.
 */
package com.bea.wli.ide.xml.core.compiler;

import com.bea.wli.ide.compiler.core.DefaultAnalyzer;
import com.bea.wli.ide.compiler.core.ICompilerResult;

import java.util.ArrayList;
import java.util.List;

public class XmlAnalyzer extends DefaultAnalyzer
{
  private List diagnostics = new ArrayList();

  public XmlAnalyzer()
  {
    super();
  }

  public List lex(String code, int start, int length)
  {
    List tokens = new ArrayList();
    // the whole input becomes a single TEXT token (type 26)
    tokens.add(new XmlToken(null, 26, 0, code.length(), code));
    return tokens;
  }

  public ICompilerResult parse()
  {
    return new XmlCompilerResult(diagnostics);
  }

  public void check(ICompilerResult compilerResult)
  {
    super.check(compilerResult);
  }
}
