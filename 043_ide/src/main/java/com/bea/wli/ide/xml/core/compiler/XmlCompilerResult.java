/*
 * Holds the diagnostics of an XML compile that has no syntax tree, so getDOM returns null. The
 * constructor copies the given list's elements into its own list, so later changes to the caller's
 * list do not reach this result. hasErrors looks for any diagnostic of error type.
 * hasValidationErrors is true only when there are diagnostics and none of them is an error.
 */
package com.bea.wli.ide.xml.core.compiler;

import com.bea.wli.ide.compiler.core.IAstNode;
import com.bea.wli.ide.compiler.core.ICompilerDiagnostic;
import com.bea.wli.ide.compiler.core.ICompilerResult;

import java.util.ArrayList;
import java.util.List;

public class XmlCompilerResult implements ICompilerResult
{
  private List<ICompilerDiagnostic> diagnostics = new ArrayList();

  public XmlCompilerResult(List diagnostics)
  {
    this.diagnostics.addAll(diagnostics);
  }

  public IAstNode getDOM()
  {
    return null;
  }

  public boolean hasErrors()
  {
    for (int i=0; i < diagnostics.size(); i++)
    {
      // diagnostic type 0 marks an error
      if (diagnostics.get(i).getType() == ICompilerDiagnostic.TYPE_ERROR)
      {
        return true;
      }
    }
    return false;
  }

  public boolean hasValidationErrors()
  {
    if (hasErrors())
    {
      return false;
    }
    else if (diagnostics.size() > 0)
    {
      return true;
    }
    return false;
  }

  public List getDiagnostics()
  {
    // Returns the internal list itself, so changes made by callers show up in hasErrors and
    // hasValidationErrors.
    return diagnostics;
  }

  public void clearDiagnostics()
  {
    diagnostics.clear();
  }

  public void addDiagnostics(List diagnostics)
  {
    this.diagnostics.addAll(diagnostics);
  }

  public void addDiagnostic(ICompilerDiagnostic diagnostic)
  {
    diagnostics.add(diagnostic);
  }
}
