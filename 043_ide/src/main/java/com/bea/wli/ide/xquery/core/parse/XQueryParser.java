package com.bea.wli.ide.xquery.core.parse;

import static com.bea.wli.ide.xquery.core.parse.MappedXQueryTypes.*;

import com.bea.wli.ide.xquery.core.ast.XQAstExpression;
import com.bea.wli.ide.xquery.core.ast.XQAstFunctionDecl;
import com.bea.wli.ide.xquery.core.ast.XQAstNSDecl;
import com.bea.wli.ide.xquery.core.ast.XQAstNode;
import com.bea.wli.ide.xquery.core.compiler.XQueryAnalyzer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class with static methods for parsing queries.
 */

public class XQueryParser  {
  /**
   * Maps MappedXQueryTypes ids to the patterns used by parseType. Each key holds only one pattern.
   */
  private static final HashMap TYPE_PATTERNS = new HashMap();
  static {
    TYPE_PATTERNS.put(new Integer(BOOLEAN_TYPE), Pattern.compile("xs:boolean"));
    TYPE_PATTERNS.put(new Integer(INTEGER_TYPE), Pattern.compile("xs:integer"));
    TYPE_PATTERNS.put(new Integer(FLOAT_TYPE),   Pattern.compile("xs:float"));
    TYPE_PATTERNS.put(new Integer(STRING_TYPE),  Pattern.compile("xs:string"));
    // Matches element only when no * follows it. The sequence pattern below requires a trailing *.
    TYPE_PATTERNS.put(new Integer(ELEMENT),
        Pattern.compile("element\\s*[^*]*$"));
  
    TYPE_PATTERNS.put(new Integer(ELEMENT_SEQUENCE),
        Pattern.compile("\\(?element\\s*[^*]*\\*\\)?$"));
    
    TYPE_PATTERNS.put(new Integer(BYTE_TYPE), Pattern.compile("xs:byte"));
    TYPE_PATTERNS.put(new Integer(DOUBLE_TYPE),Pattern.compile("xs:double"));
    TYPE_PATTERNS.put(new Integer(LONG_TYPE),Pattern.compile("xs:long"));
    TYPE_PATTERNS.put(new Integer(SHORT_TYPE),Pattern.compile("xs:short"));
    // Because find() matches anywhere, this also matches inside xs:dateTime.
    TYPE_PATTERNS.put(new Integer(DATE_TYPE),Pattern.compile("xs:date"));
    // Replaces the xs:integer pattern stored under the same key. Since find() matches anywhere,
    // xs:int also matches xs:integer.
    TYPE_PATTERNS.put(new Integer(INTEGER_TYPE),Pattern.compile("xs:int"));
  }

  /**
   * Parse the prolog from the expression given
   * @param input
   * @return XQueryPrologue
   */
  public static XQueryPrologue parsePrologue(String input) {
    return parsePrologue(makeAstRoot(input));
  }

  /**
   * Parse the prolog from the XML tree given
   * @param root
   * @return XQueryPrologue
   */
  public static XQueryPrologue parsePrologue(XQAstNode root) {
    XQueryPrologue prologue = new XQueryPrologue();
    // A null tree yields an empty prologue rather than null.
    if (root == null) {
        return prologue;
    }
    
    List    functionList = root.getChildrenByClass(XQAstFunctionDecl.class);
    List    nsList       = root.getChildrenByClass(XQAstNSDecl.class);
    XQAstNSDecl     ns       = null;
    XQAstFunctionDecl   func     = null;
              
    Iterator ite = nsList.iterator();
    while (ite.hasNext()) {
      ns = (XQAstNSDecl)ite.next();
      // Namespace declarations missing a prefix or URI are skipped.
      if ((ns.getPrefix() != null) && (ns.getUri() != null))
	prologue.addNamespace(new XQueryNSDeclaration(ns.getPrefix(), ns.getUri()));     
    }
            
    ite = functionList.iterator();
    while (ite.hasNext()) {
      func = (XQAstFunctionDecl)ite.next();    
      prologue.addFunction(new XQueryFunction(func));
    }

    // Only the first expression is kept as the unparsed text.
    prologue._nonParsedText = firstExpressionIn(root);

    return prologue;
  }

  /**
   * Make an XML tree of AST nodes based off of the String given.
   */
  public static XQAstNode makeAstRoot(String input) {
    XQueryAnalyzer parser = new XQueryAnalyzer(input);
    return (XQAstNode)parser.parse().getDOM();
  }
  
  /**
   * Retrieve first expression in XQuery
   * @param input
   * @return String representation in first expression found
   */
  public static String firstExpressionIn(String input) {
    XQAstNode root = makeAstRoot(input);    
    if (root != null) {
      return firstExpressionIn(root);
    }
    return null;
  }

  /**
   * Retrieve first expression in XML tree 
   * @param root
   * @return String representation of first expression
   */
  public static String firstExpressionIn(XQAstNode root) {
    // root must not be null here. The String overload checks for null before calling.
    List        exprList = root.getChildrenByClass(XQAstExpression.class);
    XQAstExpression obj;
        
    if (exprList.size() > 0) { 
      obj = (XQAstExpression)exprList.get(0);
      return obj.getText();
    }
    else {
      return null;
    }
  }

  /**
   * Retrieve XQuery prolog (functions, etc.) from the input
   * @param input
   * @return String representation of prolog
   */
  public static String prologFrom(String input) {
    return prologFrom(makeAstRoot(input));
  }

  /**
   * Retrieve XQuery prolog from the XML tree
   * @param root
   * @return String representation of prolog
   */
  public static String prologFrom(XQAstNode root) {
    if (root == null) {
      return null;
    }
    
    // Namespaces come first and functions second, each followed by a newline, whatever their order
    // in the source. A tree with no declarations gives an empty string.
    String                 returnVal = "";
    XQAstNSDecl            ns;
    XQAstFunctionDecl      func;
    List                   nsList;
    List                   functionList;
                           
    functionList = root.getChildrenByClass(XQAstFunctionDecl.class);
    nsList       = root.getChildrenByClass(XQAstNSDecl.class);
    ns   = null;
    func = null;
              
    Iterator ite = nsList.iterator();
    while (ite.hasNext()) {
      ns = (XQAstNSDecl)ite.next();
      returnVal = returnVal + ns.getText() + "\n";
    }
            
    ite = functionList.iterator();
    while (ite.hasNext()) {
      func = (XQAstFunctionDecl)ite.next();    
      returnVal = returnVal + func.getText() + "\n";
    }

    return returnVal;
  }


  /**
   * Parse a type given by a string 
   */
  public static int parseType(String input) {
    if (input == null) {
      return UNKNOWN_TYPE;
    }
    
    // HashMap iteration order decides which pattern is tried first, and the first find() anywhere
    // in the input wins. An input matching two patterns may therefore map to either type.
    Iterator ite = TYPE_PATTERNS.keySet().iterator();
    while (ite.hasNext()) {
        Integer nextKey = (Integer)ite.next();
        Pattern thisPattern = (Pattern)TYPE_PATTERNS.get(nextKey);
        Matcher matcher = thisPattern.matcher(input);
        if (matcher.find()) {
          return nextKey.intValue();
        }
    }
    
    return UNKNOWN_TYPE;
  }  
}
