package com.bea.wli.xquery.parse;

import java.io.FileReader;
import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class parses a piece of XQuery text ...
 */
public class XQueryParser
{
  
  ///////////////////////////////////////////
  // regular expression pattern constants
  ///////////////////////////////////////////

  /**
   * regexp to find functions.
   * Note it makes no sense to allow funcs to contain nested curly braces, that would not be valid XQuery code.
   * TODO: This doesn't cope with nested functions :(, so assume the grammar is such that function text contains *only*
   * the function text and nothing else....
   */
  private static final Pattern FUNCTIONS_REGEXP = Pattern.compile("define\\s+function\\s+(\\S+)\\s*\\(([^\\)]*)\\)\\s*returns\\s+([^\\{]+)\\{([^\\}]*)\\}",
    Pattern.DOTALL);

  /**
   * pattern for parameters in a function param list
   */
  private static final Pattern PARAMS_REGEXP = Pattern.compile("\\s*,\\s*", Pattern.DOTALL);
  
  /**
   * pattern to check a type string against common literal types.
   * Note that xs:USER_DEFINED is not such a literal type!
   */
  private static final HashMap TYPE_PATTERNS = new HashMap();
  static
  {
    // Keys are the type codes parseType returns. Every pattern is anchored at both ends and
    // accepts an optional trailing '?', so "xs:string?" also gives 9.
    TYPE_PATTERNS.put(new Integer(0), Pattern.compile("^xs:boolean[\\?]?$"));
    TYPE_PATTERNS.put(new Integer(5), Pattern.compile("^xs:integer[\\?]?$"));
    TYPE_PATTERNS.put(new Integer(4), Pattern.compile("^xs:float[\\?]?$"));
    TYPE_PATTERNS.put(new Integer(9), Pattern.compile("^xs:string[\\?]?$"));
    // [^*]* keeps this pattern from matching a starred type, so "element foo*" can only match the
    // multi-valued pattern below.
    TYPE_PATTERNS.put(new Integer(8), Pattern.compile("^element\\s*[^*]*$"));
    // multi-valued element
    TYPE_PATTERNS.put(new Integer(1008),
      Pattern.compile("^\\(?element\\s*[^*]*\\*\\)?$"));
    // other common, but not default, literal types
    TYPE_PATTERNS.put(new Integer(1), Pattern.compile("^xs:byte[\\?]?$"));
    TYPE_PATTERNS.put(new Integer(3), Pattern.compile("^xs:double[\\?]?$"));
    TYPE_PATTERNS.put(new Integer(6), Pattern.compile("^xs:long[\\?]?$"));
    TYPE_PATTERNS.put(new Integer(7), Pattern.compile("^xs:short[\\?]?$"));
    TYPE_PATTERNS.put(new Integer(10), Pattern.compile("^xs:date[\\?]?$"));
    TYPE_PATTERNS.put(new Integer(5), Pattern.compile("^xs:int(eger)?[\\?]?$"));
  }

  private static final Pattern OPERATOR_REGEXP = Pattern.compile("\\s+(and|or|>=|>|<=|<|=|\\!=)\\s+(.*)", Pattern.DOTALL);
  private static final Pattern UNARY_OPERATOR_REGEXP = Pattern.compile("^\\s*(not)\\s*\\(\\s*(.*)\\s*\\)\\s*$");

  /**
   * A trailing whitespace character is required, so a declaration at the very end of the text,
   * with nothing after it, is not matched.
   */
  private static final Pattern DECLARE_NS_PATTERN = Pattern.compile("declare\\s+namespace\\s+([^\\s]+)\\s*=\\s*['\"]?([^\\s'\"]+)['\"]?\\s");
  private static final Pattern IMPORT_SCHEMA_PATTERN = Pattern.compile("import\\s+schema\\s+([^\\s]+)\\s*=\\s*([^\\s]+)");

  ///////////////////////////////////////
  // public methods
  ///////////////////////////////////////

  /**
   * routine to parse a prologue from a piece of XQuery text and return the corresponding XQueryPrologue.
   */
  public static XQueryPrologue parsePrologue(String xqueryPrologue)
  {
    XQueryPrologue prologue = new XQueryPrologue();
    
    Matcher nsMatcher = DECLARE_NS_PATTERN.matcher(xqueryPrologue);
    Matcher isMatcher = IMPORT_SCHEMA_PATTERN.matcher(xqueryPrologue);
    Matcher funcMatcher = FUNCTIONS_REGEXP.matcher(xqueryPrologue);

    StringBuffer nonParsed = new StringBuffer();

    int currPos = 0;
    while (true)
    {
      // All three searches restart from currPos on every pass, and the earliest match is handled.
      // On equal starts, a namespace wins over an import and both win over a function.
      boolean nsMatched = nsMatcher.find(currPos);
      boolean isMatched = isMatcher.find(currPos);
      boolean fnMatched = funcMatcher.find(currPos);

      if (!(nsMatched || isMatched || fnMatched))
      {
        break;
      }

      int currMatch = -1;
      if (nsMatched)
      {
        currMatch = nsMatcher.start();
      }
      if (isMatched)
      {
        if (currMatch < 0 || currMatch > isMatcher.start())
        {
          currMatch = isMatcher.start();
          nsMatched = false;
        }
        else
        {
          isMatched = false;
        }
      }
      if (fnMatched)
      {
        if (currMatch < 0 || currMatch > funcMatcher.start())
        {
          currMatch = funcMatcher.start();
          nsMatched = false;
          isMatched = false;
        }
        else
        {
          fnMatched = false;
        }
      }

      if (nsMatched)
      {
        String prefix = nsMatcher.group(1);
        String namespace = nsMatcher.group(2);
        prologue.addNamespace(new XQueryNSDeclaration(prefix, namespace));
        // Text between currPos and a namespace declaration is not copied into nonParsed.
        currPos = nsMatcher.end();
      }
      else if (isMatched)
      {
        // An import schema is kept as raw text, together with any text before it since currPos.
        nonParsed.append(xqueryPrologue.substring(currPos, isMatcher.end()));
        currPos = isMatcher.end();
      }
      else if (fnMatched)
      {
        String name = funcMatcher.group(1);
        String paramStr = funcMatcher.group(2);
        String returnType = funcMatcher.group(3);
        String functionBody = funcMatcher.group(4);
        // An empty parameter list splits to a one-element array holding "", not to an empty array.
        String[] paramDecls = PARAMS_REGEXP.split(paramStr);
        prologue.addFunction(new XQueryFunction(name, paramDecls, returnType, functionBody));
        // As with namespaces, text skipped before a function is not kept.
        currPos = funcMatcher.end();
      }
    }

    // Whatever follows the last match is kept as non-parsed text, so a prologue with no matches is
    // kept entire.
    nonParsed.append(xqueryPrologue.substring(currPos));

    prologue._nonParsedText = nonParsed.toString();

    return prologue;
  }

  /**
   * returns the integer code for specified type if possible, otherwise returns -1.
   */
  public static int parseType(String typeString)
  {
    // HashMap order is unspecified. Since the patterns are anchored and no two match the same
    // string, the result does not depend on it.
    for (Iterator i = TYPE_PATTERNS.keySet().iterator(); i.hasNext();)
    {
      Integer type = (Integer)i.next();
      Pattern patt = (Pattern)TYPE_PATTERNS.get(type);
      if (patt.matcher(typeString).find())
      {
        return type.intValue();
      }
    }

    return -1;
  }

  /**
   * returns true if the parens in the text never close below depth zero and all close by the end.
   */
  private static boolean isBalanced(String text)
  {
    int depth = 0;
    for (int i = 0; i < text.length(); i++)
    {
      char ch = text.charAt(i);
      if (ch == '(')
      {
        depth++;
      }
      else if (ch == ')' && --depth < 0)
      {
        return false;
      }
    }
    return depth == 0;
  }

  /**
   * routine to parse a simple expression from a piece of XQuery text, create the corresponding XQueryExpression object
   * and return it.
   * 
   * If the expression is not recognised as simple, an XQueryExpression is created containing just the
   * XQuery text, no kiddie expressions.
   * 
   * As a convenience and ease of use, where there are one or more paired parenthesis across the entire
   * expression, and those parenthesis paren everything in the expression, that surrounding paren pair will be removed
   * and the expression reparsed simple, ie :
   * 
   * ((expr1) or (expr2)) 
   * 
   * becomes :
   * 
   * (expr1) or (expr2)
   * 
   * @param expressionString
   * @return corresponding XQueryExpression
   */
  public static XQueryExpression parseExpression(String expressionString)
  {
    // The untrimmed input is kept so that an expression that is not split comes back exactly as
    // given.
    String simpleExpression = expressionString;
    XQueryExpression lhsExpression = null;
    XQueryExpression rhsExpression = null;

    expressionString = expressionString.trim();

    // The same stack is used by the operator scan below. It is only empty there if the parens in
    // the input balance.
    Stack parenthesisStack = new Stack();
    char c;
    int len = expressionString.length();

    if (expressionString.startsWith("(") && expressionString.endsWith(")"))
    {
      // possible enclosing parens found, check if within the expression at each level they all match up.
      
      LinkedList openList = new LinkedList();
      // closeList is filled from the end backwards, so getLast() is the innermost trailing ')'.
      LinkedList closeList = new LinkedList();
      // find the prefix parens
      for (int i = 0; i < len; i++)
      {
        c = expressionString.charAt(i);
        if (c == '(')
        {
          openList.add(new Integer(i));          
        }
        else if (Character.isWhitespace(c))   // skip any whitespace found
        {
          ;
        }
        else
        {
          break;
        }
      }
      // find the postfix parens
      for (int i = len-1; i >= 0; i--)
      {
        c = expressionString.charAt(i);
        if (c == ')')
        {
          closeList.add(new Integer(i));          
        }
        else if (Character.isWhitespace(c))   // skip any whitespace found
        {
          ;
        }
        else
        {
          break;
        }
      }
      
      // now remove pre/postfix parens that enclose the entire expr
      for (int i = 0; i < len; i++)
      {
        // This walk narrows the lists to the outermost pair that encloses everything. In "((a) or
        // (b))", the ')' at 3 pairs with the '(' at 1, so 1 is dropped. The ')' at 10 pairs with
        // 8, so 10 is dropped. The result is the text between 0 and 11, "(a) or (b)".
        c = expressionString.charAt(i);
        switch (c)
        {
          case '(' :
          {
            parenthesisStack.push(new Integer(i));
          }
          break;
            
          case ')' :
          {
            try
            {
              Integer open = (Integer)parenthesisStack.pop();
              if (!closeList.isEmpty() && !openList.isEmpty())
              {
                Integer firstClose = (Integer)closeList.getLast();
                Integer lastOpen = (Integer)openList.getLast();
                
                if (i == firstClose.intValue())
                {
                  // this is the matching prefix-postfix parens
                  // if this close is paren'd by the outer open prefix, no match - don't remove from list
                  if (!open.equals(lastOpen))
                  {
                    // This trailing ')' closes a non-leading '(', so it and any ')' outside it
                    // cannot be stripped.
                    closeList.removeLast();
                  }
                }                
                else if (open.equals(lastOpen))
                {
                  // this open & close are paren'd by an outer match, remove from list
                  openList.removeLast();
                }
              }
            }
            catch (EmptyStackException e)
            {
              // no parens opened before prefix - ok, but means we don't try to handle it
              return new XQueryExpression(simpleExpression);          
            }
          }
          break;
          
          default :
          {
            // do nothing with content chars
          }
        }
      }
      // Every enclosing level is removed at once: "((a))" becomes "a".
      if (!openList.isEmpty() && !closeList.isEmpty())
      {
        expressionString = 
          expressionString.substring(((Integer)openList.getLast()).intValue()+1, ((Integer)closeList.getLast()).intValue());
      }
    }

    len = expressionString.length();

    // parse out operator if one exists. If parens are found, they must be balanced before the operator is found.
    Matcher unOpMatcher = UNARY_OPERATOR_REGEXP.matcher(expressionString);
    // Only "not(...)" whose parens enclose the whole expression matches. The result has no right-hand side.
    if (unOpMatcher.find() && isBalanced(unOpMatcher.group(2)))
    {
      // a unary operator is present
      String op = unOpMatcher.group(1);
      String lhs = unOpMatcher.group(2);
      lhsExpression = parseExpression(lhs);
      int operator = ((Integer)XQueryExpression.OPCODE_MAP.get(op)).intValue();
      return new XQueryExpression(lhsExpression, operator, rhsExpression);
    }

    Matcher opMatcher = OPERATOR_REGEXP.matcher(expressionString);

    int currPos = 0;
    // An expression of zero or one character skips the scan and becomes a leaf.
    while (currPos < len-1)
    {
      int i = currPos;
      // This advances to the next paren only, updating depth. Operators are searched after a paren
      // brings the depth back to zero, or after the end is reached with nothing open.
      while (i < len)
      {
        c = expressionString.charAt(i);
        if (c == '(')
        {
          parenthesisStack.push(new Integer(i));
          currPos = i+1;
          break;
        }
        else if (c == ')')
        {
          try
          {
            parenthesisStack.pop();
            currPos = i+1;
            break;
          }
          catch (EmptyStackException e)
          {
            // no parens opened before postfix - means we don't try to handle it
            return new XQueryExpression(simpleExpression);          
          }
        }
        i++;
      }
      
      if (!parenthesisStack.isEmpty())
      {
        // still within an open paren block, hense not simple
        if (i == len)
        {
          break;
        }
        continue;
      }
      
      if (!opMatcher.find(currPos))
      {
        // If no operator follows the last closing paren, the search falls back to the start of the
        // text, for an operator before the first paren only.
        if (!opMatcher.find(0) || opMatcher.start() > expressionString.indexOf('('))
        {
          break;
        }
        currPos = 0;      
      }
      
      // The operator needs whitespace on both sides, and the first one wins. So "a and b or c"
      // gives lhs "a" and rhs "b or c", nesting to the right. With DOTALL, rhs runs on across
      // line breaks.
      if (opMatcher.find(currPos))
      {
        // found a valid operator
        String lhs = expressionString.substring(0, opMatcher.start());
        String op = opMatcher.group(1);
        String rhs = opMatcher.group(2);
        lhsExpression = parseExpression(lhs);              
        int operator = 
          ((Integer)XQueryExpression.OPCODE_MAP.get(op)).intValue();
        rhsExpression = parseExpression(rhs);
        return new XQueryExpression(lhsExpression, operator, rhsExpression);
      }
      else
      {
        break;        
      }
    } // end while not at end of input text
    
    // no operator found, or other valid reason not to parse expr any further
    return new XQueryExpression(simpleExpression);
  }
  
  
  /**
   * splits any initial declarations  / imports into a prolog, and returns two strings, the first containing the
   * prolog, the second containing the remainder of the input text. Just removes them, but doesn't fully parse it - use
   * parsePrologue() later.
   * 
   * @param xqueryText
   * @return two element array containing null (if no prolog), or the 0 element containing extracted prolog, and the 1
   *         element containing the rest of the text.
   */
  public static String[] splitToPrologueAndBody(String xqueryText)
  {
    Matcher nsMatcher = DECLARE_NS_PATTERN.matcher(xqueryText);
    Matcher isMatcher = IMPORT_SCHEMA_PATTERN.matcher(xqueryText);
    Matcher dfMatcher = FUNCTIONS_REGEXP.matcher(xqueryText);

    int currPos = 0;
    while (true)
    {
      // Each search can skip over text, so everything up to the end of the last declaration found
      // goes into the prologue, including text between declarations.
      if (nsMatcher.find(currPos))
      {
        currPos = nsMatcher.end();
      }
      else if (isMatcher.find(currPos))
      {
        currPos = isMatcher.end();
      }
      else if (dfMatcher.find(currPos))
      {
        currPos = dfMatcher.end();
      }
      else
      {
        break;
      }
    }

    // currPos stays 0 only when nothing matched. The prologue slot is then null and the body is
    // the whole input.
    if (currPos > 0)
    {
      return new String[] {xqueryText.substring(0, currPos), xqueryText.substring(currPos)};
    }
    else
    {
      return new String[] {null, xqueryText};
    }
  }

  /**
   * test routine
   */
  public static void main(String[] args)
  {
    try
    {
      String query = "define function cond_stockListXML_2(element $stockListXML) returns xs:boolean {\n((data($stockListXML/PriceQuote[1]/StockSymbol) = \"BEAS\") or (data($stockListXML/PriceQuote[1]/StockSymbol) = \"MSFT\")) or (data($stockListXML/PriceQuote[1]/StockSymbol) = \"IBM\")\n}";

      String splitTest = "define function cond_stockListXML_2(element $stockListXML) returns xs:boolean {\n((data($stockListXML/PriceQuote[1]/StockSymbol) = \"BEAS\") or (data($stockListXML/PriceQuote[1]/StockSymbol) = \"MSFT\")) or (data($stockListXML/PriceQuote[1]/StockSymbol) = \"IBM\")\n}\ndeclare namespace foo=\"http://foo\"\n declare namespace bar=\"http://bar\" let $a := 1 return $a";

      XQueryPrologue prologue = parsePrologue(query);

      System.out.println("Got compiled : " + prologue);

      String[] result = splitToPrologueAndBody(splitTest);
      System.out.println("Got prolog = " + result[0]);
      System.out.println("Got body = " + result[1]);
      prologue = parsePrologue(result[0]);
      System.out.println("Got compiled : " + prologue);

      if (args.length > 0)
      {
        FileReader fin = new FileReader(args[0]);
        StringBuffer qbuf = new StringBuffer();
        char[] buf = new char[512];
        int num;
        // read returns -1 at end of file, which ends the loop.
        do
        {
          num = fin.read(buf);
          if (num > 0)
          {
            qbuf.append(buf, 0 , num);
          }
        }
        while (num > 0);
        System.out.println("Got expr = " + qbuf.toString());
        XQueryExpression xqe = XQueryParser.parseExpression(qbuf.toString());
        System.out.println("Got xqe = " + xqe);
        System.out.println("Got gen = " + xqe.generateString());

      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
