// Stand-in for the application server's weblogic.utils.expressions.ExpressionParser: checks that
// a string is a well-formed JMS message selector (the SQL92 conditional subset of the JMS
// specification, section 3.8.1); parse throws ParseException at the first error.
package weblogic.utils.expressions;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import weblogic.jms.common.JMSVariableBinder;

public class ExpressionParser {
  private List<String> toks;
  private int pos;
  private JMSVariableBinder binder;

  public void parse(String selector, JMSVariableBinder binder) throws ParseException {
    this.toks = tokenize(selector);
    this.pos = 0;
    this.binder = binder;
    if (toks.isEmpty())
      return;
    or();
    if (pos < toks.size())
      throw new ParseException("Unexpected '" + toks.get(pos) + "'", pos);
  }

  private void or() throws ParseException {
    and();
    while (accept("OR"))
      and();
  }

  private void and() throws ParseException {
    not();
    while (accept("AND"))
      not();
  }

  private void not() throws ParseException {
    if (accept("NOT"))
      not();
    else
      comparison();
  }

  private void comparison() throws ParseException {
    sum();
    String t = peek();
    if (t == null)
      return;
    if (t.equals("=") || t.equals("<>") || t.equals("<") || t.equals("<=") || t.equals(">") || t.equals(">=")) {
      pos++;
      sum();
      return;
    }
    boolean negated = accept("NOT");
    if (accept("BETWEEN")) {
      sum();
      expect("AND");
      sum();
    } else if (accept("IN")) {
      expect("(");
      string();
      while (accept(","))
        string();
      expect(")");
    } else if (accept("LIKE")) {
      string();
      if (accept("ESCAPE"))
        string();
    } else if (!negated && accept("IS")) {
      accept("NOT");
      expect("NULL");
    } else if (negated) {
      throw new ParseException("BETWEEN, IN or LIKE expected after NOT", pos);
    }
  }

  private void sum() throws ParseException {
    product();
    while (accept("+") || accept("-"))
      product();
  }

  private void product() throws ParseException {
    unary();
    while (accept("*") || accept("/"))
      unary();
  }

  private void unary() throws ParseException {
    if (accept("+") || accept("-"))
      unary();
    else
      primary();
  }

  private void primary() throws ParseException {
    String t = peek();
    if (t == null)
      throw new ParseException("Unexpected end of selector", pos);
    if (accept("(")) {
      or();
      expect(")");
    } else if (t.startsWith("'") || Character.isDigit(t.charAt(0)) || t.charAt(0) == '.'
        || t.equalsIgnoreCase("TRUE") || t.equalsIgnoreCase("FALSE")) {
      pos++;
    } else if (Character.isJavaIdentifierStart(t.charAt(0)) && binder.isVariable(t)) {
      pos++;
    } else {
      throw new ParseException("Unexpected '" + t + "'", pos);
    }
  }

  private void string() throws ParseException {
    String t = peek();
    if (t == null || !t.startsWith("'"))
      throw new ParseException("String literal expected", pos);
    pos++;
  }

  private String peek() {
    return pos < toks.size() ? toks.get(pos) : null;
  }

  private boolean accept(String s) {
    String t = peek();
    if (t != null && t.equalsIgnoreCase(s)) {
      pos++;
      return true;
    }
    return false;
  }

  private void expect(String s) throws ParseException {
    if (!accept(s))
      throw new ParseException("'" + s + "' expected", pos);
  }

  private static List<String> tokenize(String s) throws ParseException {
    List<String> out = new ArrayList<String>();
    int i = 0, n = s.length();
    while (i < n) {
      char c = s.charAt(i);
      if (Character.isWhitespace(c)) {
        i++;
      } else if (c == '\'') {
        int j = i + 1;
        while (true) {
          if (j >= n)
            throw new ParseException("Unterminated string literal", i);
          if (s.charAt(j) == '\'') {
            if (j + 1 < n && s.charAt(j + 1) == '\'') {
              j += 2;
              continue;
            }
            break;
          }
          j++;
        }
        out.add(s.substring(i, j + 1));
        i = j + 1;
      } else if (Character.isDigit(c) || (c == '.' && i + 1 < n && Character.isDigit(s.charAt(i + 1)))) {
        int j = i;
        while (j < n && (Character.isLetterOrDigit(s.charAt(j)) || s.charAt(j) == '.'
            || ((s.charAt(j) == '+' || s.charAt(j) == '-') && (s.charAt(j - 1) == 'e' || s.charAt(j - 1) == 'E'))))
          j++;
        String num = s.substring(i, j);
        if (!num.matches("(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?[lLfFdD]?"))
          throw new ParseException("Bad number '" + num + "'", i);
        out.add(num);
        i = j;
      } else if (Character.isJavaIdentifierStart(c)) {
        int j = i + 1;
        while (j < n && Character.isJavaIdentifierPart(s.charAt(j)))
          j++;
        out.add(s.substring(i, j));
        i = j;
      } else if (c == '<' && i + 1 < n && (s.charAt(i + 1) == '=' || s.charAt(i + 1) == '>')) {
        out.add(s.substring(i, i + 2));
        i += 2;
      } else if (c == '>' && i + 1 < n && s.charAt(i + 1) == '=') {
        out.add(">=");
        i += 2;
      } else if ("=<>+-*/(),".indexOf(c) >= 0) {
        out.add(String.valueOf(c));
        i++;
      } else {
        throw new ParseException("Unexpected character '" + c + "'", i);
      }
    }
    return out;
  }
}
