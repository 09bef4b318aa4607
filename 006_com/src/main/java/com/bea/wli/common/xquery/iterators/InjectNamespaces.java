/*
 * Adapts the library's namespace injector to accept a list of tokens, using an empty NullIterator
 * when the list is null.
 */
package com.bea.wli.common.xquery.iterators;

import java.util.List;

import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.xdbc.iterators.SimpleListIterator;
import weblogic.xml.query.xdbc.iterators.TokenIterator;

public class InjectNamespaces extends weblogic.xml.query.xdbc.iterators.InjectNamespaces {
  public InjectNamespaces(TokenIterator sequence, List<Token> namespaces)
  {
    super(sequence, (namespaces == null ? new NullIterator() : (TokenIterator) new SimpleListIterator(namespaces)));
  }
}
