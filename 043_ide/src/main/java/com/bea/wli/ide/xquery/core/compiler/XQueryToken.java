/*
 * Gives XQuery tokens a concrete class and a table for turning a numeric token kind into a
 * printable name. The analyzer's lex method and the compiler result's token builder both create
 * these tokens with a null owner and with the kind, offset, size and text copied from the engine's
 * lexer tokens. The name table is a static map from Integer kind to name, filled once when the
 * class is loaded; getTokenName reads it by boxing the kind, so a kind with no entry yields null.
 */
package com.bea.wli.ide.xquery.core.compiler;

import com.bea.wli.ide.compiler.core.ILangToken;
import com.bea.wli.ide.compiler.core.LangToken;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds nothing to LangToken beyond the constructor and the static name lookup, so all per-token
 * state is held by the superclass.
 */
public class XQueryToken extends LangToken
    implements ILangToken
{
  //
  //+----------------------------------------------------------------------
  //| Constructor
  //+----------------------------------------------------------------------
  public XQueryToken(Object owner, int kind, int start, int length, String text) {
    // Passes all five values through unchanged. The callers shown give null as owner, and start is
    // an offset into whatever text was lexed: the analyzer shifts it by its start argument, while
    // the compiler result leaves it unshifted.
    super(owner, kind, start, length, text);
  }

  /**
   * Package-private, so only code in this package can call it. The short kind widens to int before
   * boxing, which matters because the map's keys are Integer objects and a Short key would never
   * equal them; kind 223 looks up Integer 223 and gets DOLLAR, while a kind with no entry, such as
   * 0, returns null.
   */
  static String getTokenName(short kind) {
    return (String) names.get(new Integer(kind));
  }

  // Mapping from a token type to a (key, string) hash for displaying token name.
  private static Map names = new HashMap();

  static {
    // The static block runs after the names field initializer because static initializers execute
    // in textual order, so the map already exists here. Entries are written in alphabetical order
    // of name, not by number, so the numbers jump about, and lookups go only through the map.
    // Names from 69 to 201 are mostly words of the language such as FOR and RETURN, those from 218
    // to 242 are mostly symbols such as PLUS and SLASH, and those below 30 include punctuation,
    // QNAME and the XML markup pieces.
    names.put(new Integer(69), "ANCESTOR");
    names.put(new Integer(70), "ANCESTOR_OR_SELF");
    names.put(new Integer(71), "AND");
    names.put(new Integer(72), "AS");
    names.put(new Integer(73), "ASCENDING");
    names.put(new Integer(218), "ASSIGN");
    names.put(new Integer(74), "AT");
    names.put(new Integer(219), "AT_SIGN");
    names.put(new Integer(76), "ATTRIBUTE_CTOR");
    names.put(new Integer(77), "ATTRIBUTE_TEST");
    names.put(new Integer(75), "ATTRIBUTE");
    names.put(new Integer(220), "BAR");
    names.put(new Integer(78), "BASE_URI");
    names.put(new Integer(79), "BY");
    names.put(new Integer(80), "CASE");
    names.put(new Integer(81), "CAST");
    names.put(new Integer(82), "CASTABLE");
    names.put(new Integer(85), "CHILD");
    names.put(new Integer(86), "COLLATION");
    names.put(new Integer(221), "COLON_COLON");
    names.put(new Integer(6), "COMMA");
    names.put(new Integer(87), "COMMENT_CTOR");
    names.put(new Integer(88), "COMMENT_TEST");
    names.put(new Integer(89), "CONSTRUCTION");
    names.put(new Integer(222), "DECIMAL_LITERAL");
    names.put(new Integer(90), "DECLARE");
    names.put(new Integer(91), "DEFAULT");
    names.put(new Integer(94), "DESCENDANT");
    names.put(new Integer(94), "DESCENDANT_OR_SELF");
    names.put(new Integer(96), "DESCENDING");
    names.put(new Integer(97), "DIV");
    names.put(new Integer(99), "DOCUMENT");
    names.put(new Integer(100), "DOCUMENT_NODE");
    // DOLLAR is kind 223, the same number XQueryCompilerResult.getTokenAtOffset tests for when it
    // steps from a dollar sign to the token that follows it.
    names.put(new Integer(223), "DOLLAR");
    names.put(new Integer(224), "DOT");
    names.put(new Integer(225), "DOT_DOT");
    names.put(new Integer(101), "DOUBLE_LITERAL");
    names.put(new Integer(102), "ELEMENT");
    names.put(new Integer(103), "ELEMENT_CTOR");
    names.put(new Integer(104), "ELEMENT_TEST");
    names.put(new Integer(105), "ELSE");
    names.put(new Integer(106), "EMPTY");
    names.put(new Integer(108), "EQ");
    names.put(new Integer(7), "EQUAL");
    names.put(new Integer(109), "EVERY");
    names.put(new Integer(110), "EXCEPT");
    names.put(new Integer(10), "EXPR_COMMENT");
    names.put(new Integer(111), "EXTERNAL");
    names.put(new Integer(112), "FOLLOWING");
    names.put(new Integer(113), "FOLLOWING_SIBLING");
    names.put(new Integer(114), "FOR");
    names.put(new Integer(115), "FUNCTION");
    names.put(new Integer(117), "GE");
    names.put(new Integer(226), "GREATER");
    names.put(new Integer(227), "GREATER_EQUAL");
    names.put(new Integer(228), "GREATER_GREATER");
    names.put(new Integer(118), "GREATEST");
    names.put(new Integer(119), "GT");
    names.put(new Integer(120), "IDIV");
    names.put(new Integer(121), "IF");
    names.put(new Integer(122), "IMPORT");
    names.put(new Integer(123), "IN");
    names.put(new Integer(124), "INSTANCE");
    names.put(new Integer(229), "INTEGER_LITERAL");
    names.put(new Integer(127), "INTERSECT");
    names.put(new Integer(129), "IS");
    names.put(new Integer(130), "ITEM");
    names.put(new Integer(132), "LAX");
    names.put(new Integer(11), "LBRACE");
    names.put(new Integer(231), "LBRACKET");
    names.put(new Integer(133), "LE");
    names.put(new Integer(232), "LESS");
    names.put(new Integer(233), "LESS_EQUAL");
    names.put(new Integer(234), "LESS_LESS");
    names.put(new Integer(135), "LET");
    names.put(new Integer(12), "LPAREN");
    names.put(new Integer(235), "MINUS");
    names.put(new Integer(141), "NE");
    names.put(new Integer(142), "NODE");
    names.put(new Integer(236), "NOT_EQUAL");
    names.put(new Integer(143), "OF");
    names.put(new Integer(147), "OR");
    names.put(new Integer(148), "ORDER");
    names.put(new Integer(152), "PARENT");
    names.put(new Integer(237), "PLUS");
    names.put(new Integer(153), "PRAGMA");
    names.put(new Integer(154), "PRECEDING");
    names.put(new Integer(155), "PRECEDING_SIBLING");
    names.put(new Integer(15), "PREDEFINED_ENTITY_REF");
    names.put(new Integer(156), "PRESERVE");
    names.put(new Integer(157), "PROCESSING_INSTRUCTION_CTOR");
    names.put(new Integer(158), "PROCESSING_INSTRUCTION_TEST");
    names.put(new Integer(16), "QNAME");
    names.put(new Integer(238), "QUESTION");
    names.put(new Integer(18), "RBRACE");
    names.put(new Integer(239), "RBRACKET");
    names.put(new Integer(161), "RETURN");
    names.put(new Integer(19), "RPAREN");
    names.put(new Integer(20), "S");
    names.put(new Integer(162), "SATISFIES");
    names.put(new Integer(163), "SCHEMA");
    names.put(new Integer(166), "SELF");
    names.put(new Integer(21), "SEMICOLON");
    names.put(new Integer(240), "SLASH");
    names.put(new Integer(241), "SLASH_SLASH");
    names.put(new Integer(168), "SOME");
    names.put(new Integer(169), "STABLE");
    names.put(new Integer(242), "STAR");
    names.put(new Integer(171), "STRICT");
    names.put(new Integer(22), "STRING_LITERAL");
    names.put(new Integer(172), "STRIP");
    names.put(new Integer(173), "TEXT_CTOR");
    names.put(new Integer(174), "TEXT_TEST");
    names.put(new Integer(175), "THEN");
    names.put(new Integer(176), "TO");
    names.put(new Integer(177), "TREAT");
    names.put(new Integer(179), "TYPE");
    names.put(new Integer(180), "TYPESWITCH");
    names.put(new Integer(181), "UNION");
    names.put(new Integer(182), "UNORDERED");
    names.put(new Integer(186), "VALIDATE");
    names.put(new Integer(188), "VARIABLE");
    names.put(new Integer(189), "VERSION");
    names.put(new Integer(190), "WHERE");
    names.put(new Integer(192), "WILDCARD");
    names.put(new Integer(193), "XMLSPACE");
    names.put(new Integer(23), "XML_CDATA_SECTION");
    names.put(new Integer(25), "XML_EMPTY_ELEMENT_END");
    names.put(new Integer(26), "XML_END_TAG_START");
    names.put(new Integer(27), "XML_PROCESSING_INSTRUCTION");
    names.put(new Integer(28), "XML_TAG_END");
    names.put(new Integer(29), "XML_TAG_START");
    names.put(new Integer(196), "XQUERY");
    names.put(new Integer(197), "X_FILE");
    names.put(new Integer(198), "X_GROUP");
    names.put(new Integer(199), "X_IMPLEMENTED");
    names.put(new Integer(200), "X_INCLUDE");
    // No method in the class writes to the map after this block, so once the class is loaded the
    // map is only read, through getTokenName.
    names.put(new Integer(201), "X_STABLE");
  }
}
