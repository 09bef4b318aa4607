package com.bea.wli.ide.xquery.ui.editor;

import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;

import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Supplies the variables, namespace prefixes and external functions that snippet editing works
 * with.
 */
public interface IXQuerySnippetContextProvider {

  List<Variable> getVariables();
  List<Variable> getFunctionVariables();
  /**
   * Overloads taking an element give the variables for that element. The argument is untyped, so
   * any object can be passed.
   */
  List<Variable> getVariables(Object element);
  List<Variable> getFunctionVariables(Object element);
  void addVariable(List<Variable> vars, String name, IXSDComponent type);

  NamespaceMap getNamespaceMap();

  List<ExternalFunction> getExternalFunctions();

  /**
   * Stores a map of prefixes to namespaces.
   */
  public interface NamespaceMap {
    /**
     * Resolves in both directions between prefix and namespace URI.
     */
    String getUri(String prefix);
    String getPrefix(String uri);
    Map getPrefixToNamespaceMap();
  }

  /**
   * Stores the schema type of a variable and the variable name.
   */
  public interface Variable {
    String getName();      
    IXSDComponent getXSDType();
  }

  /**
   * Stores information about an external function declaration.
   */
  public interface ExternalFunction {
    QName getQName();
    String getReturnType();
    List<String> getParameters();
  }
}
