/*
 * Defines the XML token type: a LangToken subtype that adds a static table from numeric token
 * types to readable names. The static initializer fills the table once, at class load, for types 0
 * through 34. getTokenName returns null for any type outside that range. XmlAnalyzer creates these
 * tokens with type 26.
 */
package com.bea.wli.ide.xml.core.compiler;

import com.bea.wli.ide.compiler.core.ILangToken;
import com.bea.wli.ide.compiler.core.LangToken;

import java.util.HashMap;
import java.util.Map;

public class XmlToken extends LangToken implements ILangToken {

  // token type -> token name
  static private Map names = new HashMap();
  /**
   * Keys are boxed Integers, as are the keys built in getTokenName, so lookups match by Integer
   * value equality and not by identity.
   */
  static
  {
    names.put(new Integer(0), "UNDEFINED");
    names.put(new Integer(1), "LT");
    names.put(new Integer(2), "GT");
    names.put(new Integer(3), "LTS");
    names.put(new Integer(4), "SGT");
    names.put(new Integer(5), "ELMPREFIX");
    names.put(new Integer(6), "ELMCOLON");
    names.put(new Integer(7), "ELMNAME");
    names.put(new Integer(8), "ATTPREFIX");
    names.put(new Integer(9), "ATTCOLON");
    names.put(new Integer(10), "ATTNAME");
    names.put(new Integer(11), "XMLNS");
    names.put(new Integer(12), "NSCOLON");
    names.put(new Integer(13), "NSPREFIX");
    names.put(new Integer(14), "SPACE");
    names.put(new Integer(15), "EQUAL");
    names.put(new Integer(16), "QUOT");
    names.put(new Integer(17), "ATTVALUE");
    names.put(new Integer(18), "NSURI");
    names.put(new Integer(19), "PISTART");
    names.put(new Integer(20), "PIVALUE");
    names.put(new Integer(21), "PIEND");
    names.put(new Integer(22), "COMMENTSTART");
    names.put(new Integer(23), "COMMENTVALUE");
    names.put(new Integer(24), "COMMENTEND");
    names.put(new Integer(25), "ENTITYREF");
    names.put(new Integer(26), "TEXT");
    names.put(new Integer(27), "CDATASTART");
    names.put(new Integer(28), "CDATATEXT");
    names.put(new Integer(29), "CDATAEND");
    names.put(new Integer(30), "DOCDECL");
    names.put(new Integer(31), "IGWSPAGE");
    names.put(new Integer(32), "TK_NSEQUAL");
    names.put(new Integer(33), "NSQUOT");
    names.put(new Integer(34), "ERROR");
  }

  /**
   * Arguments are passed to LangToken in this order: parent, type, channel, length, lexeme.
   * XmlAnalyzer passes the text length before the text itself.
   */
  public XmlToken(Object parent, int tokenType, int channel, 
                   int length, String lexeme) 
  {
    super(parent, tokenType, channel, length, lexeme);
  }

  /**
   * Package-private. For example, getTokenName(26) gives "TEXT", while getTokenName(35) gives null
   * because no entry exists for it.
   */
  static String getTokenName(int type)
  {
    return (String)names.get(new Integer(type));
  }
}
