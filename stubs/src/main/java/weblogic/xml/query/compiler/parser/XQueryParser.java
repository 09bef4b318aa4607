// Stand-in for the XQuery engine's parser. A recursive-descent parser for XQuery 1.0 (prolog,
// FLWOR, quantified, typeswitch, if, operators, paths, direct and computed constructors,
// sequence types). It gives every token (whitespace and comments included) to its token
// listener, reports each completed grammar rule to its grammar listener (postfix order) and
// returns an AST. Rule numbers are the ones the IDE plug-in's AST builders (043_ide) read.
// A syntax error goes to the context's exception listener; if that returns, parsing stops there,
// the rest of the text is still given as tokens (under an error node, rule 362) and the result
// counts the error.
package weblogic.xml.query.compiler.parser;

import antlr.Token;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQueryExceptionListener;
import weblogic.xml.query.xdbc.Context;

public class XQueryParser {
  /** Receives each grammar rule when it is complete, children before their parent. */
  public interface GrammarListener {
    void ruleParsed(int ruleID, int startTokenIndex, int endTokenIndex, int childCount);
  }

  /** Outcome of parseQuery: the AST (null when nothing was parsed) and the number of errors. */
  public static class Result {
    private final XQueryAST ast;
    private final List<XQueryException> errors;

    Result(XQueryAST ast, List<XQueryException> errors) {
      this.ast = ast;
      this.errors = errors;
    }

    public XQueryAST getAST() {
      return ast;
    }

    public int getErrorCount() {
      return errors.size();
    }

    public List<XQueryException> getErrors() {
      return errors;
    }
  }

  // rule numbers
  static final int R_QNAME = 16, R_LITERAL = 16384, R_ERROR = 362, R_MODULE = 8615,
      R_VERSION = 8611, R_PROLOG = 8519, R_BODY = 8522, R_NSDECL = 8502, R_FUNCDECL = 8487,
      R_PARAM = 8509, R_VARDECL = 8612, R_IMPORT = 8613, R_SETTER = 8614, R_EXPR = 403,
      R_FLWOR = 290, R_FOR = 291, R_LET = 302, R_WHERE = 8548, R_ORDERBY = 8504,
      R_POSVAR = 8616, R_QUANT = 8610, R_TYPESWITCH = 347, R_CASE = 255, R_IF = 296, R_OR = 316,
      R_AND = 247, R_COMP = 262, R_COMP_OP = -6, R_RANGE = 8602, R_ADD = 8600, R_MULT = 8601,
      R_UNION = 349, R_INTERSECT = 8603, R_INSTANCEOF = 8604, R_TREAT = 8605,
      R_CASTABLE = 8606, R_CAST = 8607, R_UNARY = 8608, R_VALIDATE = 8622, R_PATH = 332,
      R_STEP = 8620, R_PREDICATE = 8621, R_VAR = 8546, R_CONTEXT_ITEM = 289, R_PAREN = 319,
      R_CALL = 8486, R_ORDERED = 8623, R_ELEMENT = 8473, R_ATTRS = 277, R_ATTR_VALUE = 8470,
      R_TEXT = 282, R_ENCLOSED = 8479, R_DIR_COMMENT = 8617, R_DIR_PI = 8618,
      R_COMPUTED = 8619, R_SEQTYPE = 8531, R_ITEM_TEST = 8625, R_EMPTY_SEQ = 8626,
      R_ASCENDING = 73, R_DESCENDING = 96, R_GREATEST = 118, R_LEAST = 134;

  private static final Map<String, Integer> KEYWORDS = new HashMap<String, Integer>();
  private static final Map<String, Integer> KIND_TESTS = new HashMap<String, Integer>();
  private static final Set<String> AXES = new HashSet<String>(Arrays.asList("child",
      "descendant", "attribute", "self", "descendant-or-self", "following-sibling", "following",
      "parent", "ancestor", "preceding-sibling", "preceding", "ancestor-or-self"));
  private static final Set<String> RESERVED_FUNCTION_NAMES = new HashSet<String>(Arrays.asList(
      "attribute", "comment", "document-node", "element", "empty-sequence", "if", "item", "node",
      "processing-instruction", "schema-attribute", "schema-element", "text", "typeswitch"));
  private static final Set<String> DECLARATIONS = new HashSet<String>(Arrays.asList("namespace",
      "default", "function", "variable", "option", "boundary-space", "base-uri", "construction",
      "ordering", "copy-namespaces", "context"));

  static {
    Object[] kw = {"ancestor", 69, "ancestor-or-self", 70, "and", 71, "as", 72, "ascending", 73,
        "at", 74, "attribute", 75, "base-uri", 78, "by", 79, "case", 80, "cast", 81,
        "castable", 82, "child", 85, "collation", 86, "comment", 88, "construction", 89,
        "declare", 90, "default", 91, "descendant", 94, "descendant-or-self", 94,
        "descending", 96, "div", 97, "document", 99, "document-node", 100, "element", 102,
        "else", 105, "empty", 106, "eq", 108, "every", 109, "except", 110, "external", 111,
        "following", 112, "following-sibling", 113, "for", 114, "function", 115, "ge", 117,
        "greatest", 118, "gt", 119, "idiv", 120, "if", 121, "import", 122, "in", 123,
        "instance", 124, "intersect", 127, "is", 129, "item", 130, "lax", 132, "le", 133,
        "least", 134, "let", 135, "lt", 136, "mod", 137, "module", 138, "namespace", 140,
        "ne", 141, "node", 142, "of", 143, "option", 146, "or", 147, "order", 148,
        "ordered", 149, "parent", 152, "preceding", 154, "preceding-sibling", 155,
        "preserve", 156, "processing-instruction", 158, "return", 161, "satisfies", 162,
        "schema", 163, "self", 166, "some", 168, "stable", 169, "strict", 171, "strip", 172,
        "text", 174, "then", 175, "to", 176, "treat", 177, "typeswitch", 180, "union", 181,
        "unordered", 182, "validate", 186, "variable", 188, "version", 189, "where", 190,
        "xquery", 196};
    for (int i = 0; i < kw.length; i += 2)
      KEYWORDS.put((String) kw[i], (Integer) kw[i + 1]);
    Object[] kt = {"document-node", 284, "element", 8478, "attribute", 8269,
        "schema-element", 8528, "schema-attribute", 8526, "processing-instruction", 321,
        "comment", 88, "text", 174, "node", 248};
    for (int i = 0; i < kt.length; i += 2)
      KIND_TESTS.put((String) kt[i], (Integer) kt[i + 1]);
  }

  /** A grammar rule being built: its rule number, first and last token index and children. */
  private static class Node {
    final int rule;
    int start = -1;
    int end = -1;
    final List<Node> kids = new ArrayList<Node>();

    Node(int rule) {
      this.rule = rule;
    }
  }

  /** Unwinds the parse after a reported syntax error. */
  private static class Abort extends RuntimeException {
    Abort() {
      super(null, null, false, false);
    }
  }

  private final XQueryMainLexer lexer;
  private final Context context;
  private GrammarListener grammarListener;
  private XQueryTokenListener tokenListener;

  private final List<XQueryToken> tokens = new ArrayList<XQueryToken>();
  private final List<XQueryException> errors = new ArrayList<XQueryException>();
  private final Deque<Node> stack = new ArrayDeque<Node>();
  private int pos;
  private int lastSignificant = -1;
  // lookahead: the expression token after the whitespace and comments that follow pos
  private int laPos = -1, laType, laStart, laEnd;

  private XQueryParser(XQueryMainLexer lexer, Context context) {
    this.lexer = lexer;
    this.context = context;
  }

  public static XQueryParser create(XQueryMainLexer lexer, Context context) {
    return new XQueryParser(lexer, context);
  }

  public void setGrammarListener(GrammarListener listener) {
    grammarListener = listener;
  }

  public void setTokenListener(XQueryTokenListener listener) {
    tokenListener = listener;
  }

  /** Parses and then compiles the query; the first syntax error is thrown. */
  public ParserResult compileQuery() throws XQueryException {
    Result r = parseQuery();
    if (r.getErrorCount() > 0)
      throw r.getErrors().get(0);
    return new XQueryCompiler().compileQuery(r.getAST(), context);
  }

  /**
   * Parses the whole text as a query body alone (no version declaration, no prolog). The first
   * syntax error is thrown, also when the context's listener returns.
   */
  public XQueryAST queryBody() throws XQueryException {
    Node module = open(R_MODULE);
    try {
      Node body = open(R_BODY);
      expr();
      close(body);
      if (peek() != Token.EOF_TYPE)
        fail(null);
      flushIgnorables();
      close(module);
    } catch (Abort a) {
      throw errors.get(errors.size() - 1);
    } catch (Unreported u) {
      throw u.error;
    }
    return module.start < 0 ? null : toAST(module);
  }

  public Result parseQuery() throws XQueryException {
    Node module = open(R_MODULE);
    try {
      module();
      close(module);
    } catch (Abort a) {
      while (stack.size() > 1)
        close(stack.peek());
      recover(module);
      close(module);
    } catch (Unreported u) {
      throw u.error;
    }
    XQueryAST ast = module.start < 0 ? null : toAST(module);
    if (ast != null)
      ast.setSource(lexer.text(), new ArrayList<XQueryToken>(tokens));
    return new Result(ast, errors);
  }

  // ---------------------------------------------------------------- tokens and nodes

  private int emit(XQueryToken t) {
    tokens.add(t);
    if (tokenListener != null)
      tokenListener.giveToken(t);
    return tokens.size() - 1;
  }

  private void significant(int index) {
    lastSignificant = index;
    for (Node n : stack)
      if (n.start < 0)
        n.start = index;
  }

  private int peek() {
    if (laPos != pos) {
      int p = pos;
      try {
        for (int k; (k = lexer.ignorableKind(p)) >= 0; )
          p = lexer.ignorableEnd(p, k);
        int[] t = lexer.scan(p);
        laType = t[0];
        laStart = p;
        laEnd = t[1];
        laPos = pos;
      } catch (XQueryMainLexer.LexError e) {
        fail(e.getMessage(), e.pos);
      }
    }
    return laType;
  }

  private String peekText() {
    peek();
    return lexer.text().substring(laStart, laEnd);
  }

  /** Type and text of the expression token after the lookahead, or {EOF} when there is none. */
  private Object[] peek2() {
    peek();
    int p = laEnd;
    try {
      for (int k; (k = lexer.ignorableKind(p)) >= 0; )
        p = lexer.ignorableEnd(p, k);
      int[] t = lexer.scan(p);
      return new Object[] {t[0], lexer.text().substring(p, t[1])};
    } catch (XQueryMainLexer.LexError e) {
      return new Object[] {Token.EOF_TYPE, ""};
    }
  }

  private boolean next2Is(int type) {
    return ((Integer) peek2()[0]) == type;
  }

  private boolean next2IsName(String name) {
    Object[] t = peek2();
    return ((Integer) t[0]) == XQueryToken.QNAME && name.equals(t[1]);
  }

  private boolean isName(String name) {
    return peek() == XQueryToken.QNAME && name.equals(peekText());
  }

  /** Gives the whitespace and comments before the lookahead as tokens. */
  private void flushIgnorables() {
    peek();
    int p = pos;
    while (p < laStart) {
      int k = lexer.ignorableKind(p);
      int e = lexer.ignorableEnd(p, k);
      emit(lexer.token(k, p, e));
      p = e;
    }
    pos = laStart;
  }

  /** Consumes the lookahead token as a token of the given kind and returns its index. */
  private int consume(int kind) {
    peek();
    int end = laEnd;
    flushIgnorables();
    int index = emit(lexer.token(kind, pos, end));
    significant(index);
    pos = end;
    laPos = -1;
    return index;
  }

  private int expect(int type, String what) {
    if (peek() != type)
      fail("'" + what + "'");
    return consume(type);
  }

  private int keyword(String name) {
    if (!isName(name))
      fail("'" + name + "'");
    Integer kind = KEYWORDS.get(name);
    return consume(kind != null ? kind : XQueryToken.QNAME);
  }

  /** Gives the text from pos to end as one token in XML mode. */
  private int raw(int kind, int end, boolean isSignificant) {
    int index = emit(lexer.token(kind, pos, end));
    if (isSignificant)
      significant(index);
    pos = end;
    laPos = -1;
    return index;
  }

  private Node open(int rule) {
    Node n = new Node(rule);
    stack.push(n);
    return n;
  }

  private Node container() {
    return stack.peek();
  }

  private void attach(Node n) {
    Node parent = stack.peek();
    if (parent != null)
      parent.kids.add(n);
    if (grammarListener != null)
      grammarListener.ruleParsed(n.rule, n.start, n.end, n.kids.size());
  }

  private void close(Node n) {
    if (stack.peek() != n)
      throw new IllegalStateException("rule " + n.rule + " closed out of order");
    stack.pop();
    n.end = lastSignificant;
    if (n.start >= 0 || n.rule == R_MODULE)
      attach(n);
  }

  /** Opens a rule around the last child added, e.g. the left operand of a binary operator. */
  private Node wrapLast(int rule) {
    Node parent = container();
    Node last = parent.kids.remove(parent.kids.size() - 1);
    Node n = new Node(rule);
    n.start = last.start;
    n.kids.add(last);
    stack.push(n);
    return n;
  }

  private void terminal(int rule, int kind) {
    int index = consume(kind);
    Node n = new Node(rule);
    n.start = n.end = index;
    attach(n);
  }

  private void rawTerminal(int rule, int kind, int end) {
    int index = raw(kind, end, true);
    Node n = new Node(rule);
    n.start = n.end = index;
    attach(n);
  }

  // ---------------------------------------------------------------- errors

  private void fail(String expected) {
    peek();
    int p = laStart;
    String found = laType == Token.EOF_TYPE ? "end of query" : "'" + peekText() + "'";
    fail("unexpected " + found + (expected != null ? ", expecting " + expected : ""), p);
  }

  private void failAt(String message) {
    fail(message, pos);
  }

  private void fail(String message, int p) {
    XQuerySourceLocation where = new XQuerySourceLocation(lexer.line(p), lexer.column(p));
    XQueryException e = new XQueryException("Syntax error: " + message + " (" + where + ")", where);
    errors.add(e);
    XQueryExceptionListener listener = context != null ? context.getExceptionListener() : null;
    if (listener == null)
      throw new Unreported(e);
    try {
      listener.giveException(e);
    } catch (XQueryException thrown) {
      throw new Unreported(thrown);
    }
    throw new Abort();
  }

  /** Carries an error that no listener took out of parseQuery. */
  private static class Unreported extends RuntimeException {
    final XQueryException error;

    Unreported(XQueryException error) {
      super(error);
      this.error = error;
    }
  }

  /** After an error: the rest of the text becomes tokens under an error node. */
  private void recover(Node module) {
    Node error = new Node(R_ERROR);
    int p = pos;
    while (p < lexer.length()) {
      int end;
      int kind;
      try {
        kind = lexer.ignorableKind(p);
        if (kind >= 0) {
          end = lexer.ignorableEnd(p, kind);
        } else {
          int[] t = lexer.scan(p);
          kind = t[0];
          end = t[1];
        }
      } catch (XQueryMainLexer.LexError e) {
        kind = XQueryToken.ERROR;
        end = lexer.length();
      }
      int index = emit(lexer.token(kind, p, end));
      if (kind != XQueryToken.S) {
        if (error.start < 0)
          error.start = index;
        error.end = index;
      }
      p = end;
    }
    pos = p;
    if (error.start >= 0) {
      module.kids.add(error);
      if (grammarListener != null)
        grammarListener.ruleParsed(error.rule, error.start, error.end, 0);
    }
  }

  private XQueryAST toAST(Node n) {
    List<XQueryAST> kids = new ArrayList<XQueryAST>();
    for (Node k : n.kids)
      kids.add(toAST(k));
    int end = n.end < n.start ? n.start : n.end;
    return new XQueryAST(n.rule, tokens.get(n.start), tokens.get(end), kids);
  }

  // ---------------------------------------------------------------- module and prolog

  private void module() {
    boolean library = false;
    if (isName("xquery") && next2IsName("version")) {
      Node v = open(R_VERSION);
      keyword("xquery");
      keyword("version");
      literal();
      if (isName("encoding")) {
        keyword("encoding");
        literal();
      }
      close(v);
      expect(XQueryToken.SEMICOLON, ";");
    }
    Node prolog = null;
    if (isName("module") && next2IsName("namespace")) {
      library = true;
      prolog = open(R_PROLOG);
      Node m = open(R_NSDECL);
      keyword("module");
      keyword("namespace");
      terminal(R_QNAME, XQueryToken.QNAME);
      expect(XQueryToken.EQUAL, "=");
      literal();
      close(m);
      expect(XQueryToken.SEMICOLON, ";");
    }
    while (isDeclarationStart()) {
      if (prolog == null)
        prolog = open(R_PROLOG);
      declaration();
      expect(XQueryToken.SEMICOLON, ";");
    }
    if (prolog != null)
      close(prolog);
    if (!(library && peek() == Token.EOF_TYPE)) {
      Node body = open(R_BODY);
      expr();
      close(body);
    }
    if (peek() != Token.EOF_TYPE)
      fail(null);
    flushIgnorables();
  }

  private boolean isDeclarationStart() {
    if (isName("declare")) {
      Object[] t = peek2();
      return ((Integer) t[0]) == XQueryToken.QNAME && DECLARATIONS.contains(t[1]);
    }
    if (isName("import"))
      return next2IsName("schema") || next2IsName("module");
    return false;
  }

  private void declaration() {
    Object[] second = peek2();
    String what = (String) second[1];
    if (isName("import")) {
      Node n = open(R_IMPORT);
      keyword("import");
      untilSemicolon();
      close(n);
      return;
    }
    if (what.equals("namespace")) {
      Node n = open(R_NSDECL);
      keyword("declare");
      keyword("namespace");
      if (peek() != XQueryToken.QNAME)
        fail("a namespace prefix");
      terminal(R_QNAME, XQueryToken.QNAME);
      expect(XQueryToken.EQUAL, "=");
      literal();
      close(n);
    } else if (what.equals("default")) {
      keyword("declare");
      Object[] third = peek2();
      if (((Integer) third[0]) == XQueryToken.QNAME
          && ("element".equals(third[1]) || "function".equals(third[1]))) {
        Node n = open(R_NSDECL);
        keyword("default");
        keyword((String) third[1]);
        keyword("namespace");
        literal();
        close(n);
      } else {
        Node n = open(R_SETTER);
        keyword("default");
        untilSemicolon();
        close(n);
      }
    } else if (what.equals("function")) {
      Node f = open(R_FUNCDECL);
      keyword("declare");
      keyword("function");
      if (peek() != XQueryToken.QNAME)
        fail("a function name");
      terminal(R_QNAME, XQueryToken.QNAME);
      expect(XQueryToken.LPAREN, "(");
      if (peek() != XQueryToken.RPAREN) {
        param();
        while (peek() == XQueryToken.COMMA) {
          consume(XQueryToken.COMMA);
          param();
        }
      }
      expect(XQueryToken.RPAREN, ")");
      if (isName("as")) {
        keyword("as");
        sequenceType();
      }
      if (isName("external"))
        keyword("external");
      else
        enclosed();
      close(f);
    } else if (what.equals("variable")) {
      Node v = open(R_VARDECL);
      keyword("declare");
      keyword("variable");
      varRef();
      if (isName("as")) {
        keyword("as");
        sequenceType();
      }
      if (isName("external")) {
        keyword("external");
      } else {
        expect(XQueryToken.ASSIGN, ":=");
        exprSingle();
      }
      close(v);
    } else {
      Node n = open(R_SETTER);
      keyword("declare");
      untilSemicolon();
      close(n);
    }
  }

  private void param() {
    Node p = open(R_PARAM);
    varRef();
    if (isName("as")) {
      keyword("as");
      sequenceType();
    }
    close(p);
  }

  /** Consumes the tokens of a declaration this parser does not take apart, up to its ';'. */
  private void untilSemicolon() {
    while (peek() != XQueryToken.SEMICOLON) {
      if (peek() == Token.EOF_TYPE)
        fail("';'");
      int type = peek();
      if (type == XQueryToken.QNAME) {
        Integer kind = KEYWORDS.get(peekText());
        consume(kind != null ? kind : type);
      } else if (type == XQueryToken.STRING_LITERAL) {
        literal();
      } else {
        consume(type);
      }
    }
  }

  private void literal() {
    int type = peek();
    if (type != XQueryToken.STRING_LITERAL && type != XQueryToken.INTEGER_LITERAL
        && type != XQueryToken.DECIMAL_LITERAL && type != XQueryToken.DOUBLE_LITERAL)
      fail("a literal");
    terminal(R_LITERAL + type, type);
  }

  // ---------------------------------------------------------------- expressions

  private void expr() {
    exprSingle();
    if (peek() == XQueryToken.COMMA) {
      Node seq = wrapLast(R_EXPR);
      while (peek() == XQueryToken.COMMA) {
        consume(XQueryToken.COMMA);
        exprSingle();
      }
      close(seq);
    }
  }

  private void exprSingle() {
    if (peek() == XQueryToken.QNAME) {
      String name = peekText();
      if ((name.equals("for") || name.equals("let")) && next2Is(XQueryToken.DOLLAR)) {
        flwor();
        return;
      }
      if ((name.equals("some") || name.equals("every")) && next2Is(XQueryToken.DOLLAR)) {
        quantified();
        return;
      }
      if (name.equals("typeswitch") && next2Is(XQueryToken.LPAREN)) {
        typeswitch();
        return;
      }
      if (name.equals("if") && next2Is(XQueryToken.LPAREN)) {
        ifExpr();
        return;
      }
    }
    orExpr();
  }

  private void flwor() {
    Node f = open(R_FLWOR);
    while ((isName("for") || isName("let")) && next2Is(XQueryToken.DOLLAR)) {
      boolean isFor = isName("for");
      Node c = open(isFor ? R_FOR : R_LET);
      keyword(isFor ? "for" : "let");
      while (true) {
        varRef();
        if (isName("as")) {
          keyword("as");
          sequenceType();
        }
        if (isFor) {
          if (isName("at")) {
            Node at = open(R_POSVAR);
            keyword("at");
            varRef();
            close(at);
          }
          keyword("in");
        } else {
          expect(XQueryToken.ASSIGN, ":=");
        }
        exprSingle();
        if (peek() != XQueryToken.COMMA)
          break;
        consume(XQueryToken.COMMA);
      }
      close(c);
    }
    if (isName("where")) {
      Node w = open(R_WHERE);
      keyword("where");
      exprSingle();
      close(w);
    }
    if ((isName("order") && next2IsName("by")) || (isName("stable") && next2IsName("order"))) {
      Node o = open(R_ORDERBY);
      if (isName("stable"))
        keyword("stable");
      keyword("order");
      keyword("by");
      while (true) {
        exprSingle();
        if (isName("ascending"))
          terminal(R_ASCENDING, KEYWORDS.get("ascending"));
        else if (isName("descending"))
          terminal(R_DESCENDING, KEYWORDS.get("descending"));
        if (isName("empty")) {
          keyword("empty");
          if (isName("greatest"))
            terminal(R_GREATEST, KEYWORDS.get("greatest"));
          else if (isName("least"))
            terminal(R_LEAST, KEYWORDS.get("least"));
          else
            fail("'greatest' or 'least'");
        }
        if (isName("collation")) {
          keyword("collation");
          expect(XQueryToken.STRING_LITERAL, "a collation URI");
        }
        if (peek() != XQueryToken.COMMA)
          break;
        consume(XQueryToken.COMMA);
      }
      close(o);
    }
    keyword("return");
    exprSingle();
    close(f);
  }

  private void quantified() {
    Node q = open(R_QUANT);
    keyword(isName("some") ? "some" : "every");
    while (true) {
      varRef();
      if (isName("as")) {
        keyword("as");
        sequenceType();
      }
      keyword("in");
      exprSingle();
      if (peek() != XQueryToken.COMMA)
        break;
      consume(XQueryToken.COMMA);
    }
    keyword("satisfies");
    exprSingle();
    close(q);
  }

  private void typeswitch() {
    Node t = open(R_TYPESWITCH);
    keyword("typeswitch");
    parenthesized(true);
    if (!isName("case"))
      fail("'case'");
    while (isName("case")) {
      Node c = open(R_CASE);
      keyword("case");
      if (peek() == XQueryToken.DOLLAR) {
        varRef();
        keyword("as");
      }
      sequenceType();
      keyword("return");
      exprSingle();
      close(c);
    }
    Node d = open(R_CASE);
    keyword("default");
    if (peek() == XQueryToken.DOLLAR)
      varRef();
    keyword("return");
    exprSingle();
    close(d);
    close(t);
  }

  private void ifExpr() {
    Node i = open(R_IF);
    keyword("if");
    parenthesized(true);
    keyword("then");
    exprSingle();
    keyword("else");
    exprSingle();
    close(i);
  }

  private void parenthesized(boolean required) {
    Node p = open(R_PAREN);
    expect(XQueryToken.LPAREN, "(");
    if (required || peek() != XQueryToken.RPAREN)
      expr();
    expect(XQueryToken.RPAREN, ")");
    close(p);
  }

  private void orExpr() {
    andExpr();
    if (isName("or")) {
      Node n = wrapLast(R_OR);
      while (isName("or")) {
        keyword("or");
        andExpr();
      }
      close(n);
    }
  }

  private void andExpr() {
    comparisonExpr();
    if (isName("and")) {
      Node n = wrapLast(R_AND);
      while (isName("and")) {
        keyword("and");
        comparisonExpr();
      }
      close(n);
    }
  }

  private static final Set<String> NAMED_COMPARISONS =
      new HashSet<String>(Arrays.asList("eq", "ne", "lt", "le", "gt", "ge", "is"));

  private void comparisonExpr() {
    rangeExpr();
    int type = peek();
    int kind = -1;
    if (type == XQueryToken.EQUAL || type == XQueryToken.NOT_EQUAL || type == XQueryToken.LESS
        || type == XQueryToken.LESS_EQUAL || type == XQueryToken.GREATER
        || type == XQueryToken.GREATER_EQUAL || type == XQueryToken.LESS_LESS
        || type == XQueryToken.GREATER_GREATER)
      kind = type;
    else if (type == XQueryToken.QNAME && NAMED_COMPARISONS.contains(peekText()))
      kind = KEYWORDS.get(peekText());
    if (kind < 0)
      return;
    Node n = wrapLast(R_COMP);
    terminal(R_COMP_OP, kind);
    rangeExpr();
    close(n);
  }

  private void rangeExpr() {
    additiveExpr();
    if (isName("to")) {
      Node n = wrapLast(R_RANGE);
      keyword("to");
      additiveExpr();
      close(n);
    }
  }

  private void additiveExpr() {
    multiplicativeExpr();
    if (peek() == XQueryToken.PLUS || peek() == XQueryToken.MINUS) {
      Node n = wrapLast(R_ADD);
      while (peek() == XQueryToken.PLUS || peek() == XQueryToken.MINUS) {
        consume(peek());
        multiplicativeExpr();
      }
      close(n);
    }
  }

  private boolean isMultiplicativeOperator() {
    return peek() == XQueryToken.STAR || isName("div") || isName("idiv") || isName("mod");
  }

  private void multiplicativeExpr() {
    unionExpr();
    if (isMultiplicativeOperator()) {
      Node n = wrapLast(R_MULT);
      while (isMultiplicativeOperator()) {
        if (peek() == XQueryToken.STAR)
          consume(XQueryToken.STAR);
        else
          keyword(peekText());
        unionExpr();
      }
      close(n);
    }
  }

  private void unionExpr() {
    intersectExceptExpr();
    if (peek() == XQueryToken.BAR || isName("union")) {
      Node n = wrapLast(R_UNION);
      while (peek() == XQueryToken.BAR || isName("union")) {
        if (peek() == XQueryToken.BAR)
          consume(XQueryToken.BAR);
        else
          keyword("union");
        intersectExceptExpr();
      }
      close(n);
    }
  }

  private void intersectExceptExpr() {
    instanceofExpr();
    if (isName("intersect") || isName("except")) {
      Node n = wrapLast(R_INTERSECT);
      while (isName("intersect") || isName("except")) {
        keyword(peekText());
        instanceofExpr();
      }
      close(n);
    }
  }

  private void instanceofExpr() {
    treatExpr();
    if (isName("instance") && next2IsName("of")) {
      Node n = wrapLast(R_INSTANCEOF);
      keyword("instance");
      keyword("of");
      sequenceType();
      close(n);
    }
  }

  private void treatExpr() {
    castableExpr();
    if (isName("treat") && next2IsName("as")) {
      Node n = wrapLast(R_TREAT);
      keyword("treat");
      keyword("as");
      sequenceType();
      close(n);
    }
  }

  private void castableExpr() {
    castExpr();
    if (isName("castable") && next2IsName("as")) {
      Node n = wrapLast(R_CASTABLE);
      keyword("castable");
      keyword("as");
      singleType();
      close(n);
    }
  }

  private void castExpr() {
    unaryExpr();
    if (isName("cast") && next2IsName("as")) {
      Node n = wrapLast(R_CAST);
      keyword("cast");
      keyword("as");
      singleType();
      close(n);
    }
  }

  private void unaryExpr() {
    if (peek() == XQueryToken.PLUS || peek() == XQueryToken.MINUS) {
      Node n = open(R_UNARY);
      while (peek() == XQueryToken.PLUS || peek() == XQueryToken.MINUS)
        consume(peek());
      valueExpr();
      close(n);
    } else {
      valueExpr();
    }
  }

  private void valueExpr() {
    if (isName("validate")
        && (next2Is(XQueryToken.LBRACE) || next2IsName("lax") || next2IsName("strict"))) {
      Node v = open(R_VALIDATE);
      keyword("validate");
      if (isName("lax") || isName("strict"))
        keyword(peekText());
      enclosed();
      close(v);
      return;
    }
    pathExpr();
  }

  // ---------------------------------------------------------------- paths

  private void pathExpr() {
    int type = peek();
    if (type == XQueryToken.SLASH || type == XQueryToken.SLASH_SLASH) {
      Node p = open(R_PATH);
      consume(type);
      if (type == XQueryToken.SLASH_SLASH || canStartStep())
        relativePath();
      close(p);
      return;
    }
    boolean isPath = step();
    if (isPath || peek() == XQueryToken.SLASH || peek() == XQueryToken.SLASH_SLASH) {
      Node p = wrapLast(R_PATH);
      while (peek() == XQueryToken.SLASH || peek() == XQueryToken.SLASH_SLASH) {
        consume(peek());
        step();
      }
      close(p);
    }
  }

  private void relativePath() {
    step();
    while (peek() == XQueryToken.SLASH || peek() == XQueryToken.SLASH_SLASH) {
      consume(peek());
      step();
    }
  }

  private boolean canStartStep() {
    int t = peek();
    return t == XQueryToken.QNAME || t == XQueryToken.WILDCARD || t == XQueryToken.STAR
        || t == XQueryToken.AT_SIGN || t == XQueryToken.DOT || t == XQueryToken.DOT_DOT
        || t == XQueryToken.DOLLAR || t == XQueryToken.LPAREN || isLiteral(t)
        || (t == XQueryToken.LESS && isDirectConstructorStart());
  }

  private static boolean isLiteral(int t) {
    return t == XQueryToken.STRING_LITERAL || t == XQueryToken.INTEGER_LITERAL
        || t == XQueryToken.DECIMAL_LITERAL || t == XQueryToken.DOUBLE_LITERAL;
  }

  private boolean isDirectConstructorStart() {
    char c = lexer.at(laStart + 1);
    return XQueryMainLexer.isNameStart(c) || lexer.startsWith("<!--", laStart)
        || (c == '?' && XQueryMainLexer.isNameStart(lexer.at(laStart + 2)));
  }

  private boolean isPrimaryStart() {
    int t = peek();
    if (t == XQueryToken.DOLLAR || t == XQueryToken.LPAREN || t == XQueryToken.DOT
        || isLiteral(t))
      return true;
    if (t == XQueryToken.LESS)
      return isDirectConstructorStart();
    if (t != XQueryToken.QNAME)
      return false;
    String name = peekText();
    Object[] second = peek2();
    int t2 = (Integer) second[0];
    if (t2 == XQueryToken.LPAREN)
      return !RESERVED_FUNCTION_NAMES.contains(name);
    if (t2 == XQueryToken.LBRACE)
      return name.equals("element") || name.equals("attribute") || name.equals("text")
          || name.equals("document") || name.equals("comment")
          || name.equals("processing-instruction") || name.equals("ordered")
          || name.equals("unordered");
    if (t2 == XQueryToken.QNAME)
      return (name.equals("element") || name.equals("attribute")
          || name.equals("processing-instruction")) && nameThenBrace();
    return false;
  }

  /** True when the two tokens after the lookahead are a name and '{' (computed constructor). */
  private boolean nameThenBrace() {
    peek();
    int p = laEnd;
    try {
      for (int k; (k = lexer.ignorableKind(p)) >= 0; )
        p = lexer.ignorableEnd(p, k);
      int[] t = lexer.scan(p);
      p = t[1];
      for (int k; (k = lexer.ignorableKind(p)) >= 0; )
        p = lexer.ignorableEnd(p, k);
      return lexer.scan(p)[0] == XQueryToken.LBRACE;
    } catch (XQueryMainLexer.LexError e) {
      return false;
    }
  }

  /** Parses one step; true when it is an axis step or a filter with predicates. */
  private boolean step() {
    if (isPrimaryStart()) {
      primaryExpr();
      if (peek() == XQueryToken.LBRACKET) {
        Node s = wrapLast(R_STEP);
        predicates();
        close(s);
        return true;
      }
      return false;
    }
    Node s = open(R_STEP);
    int t = peek();
    if (t == XQueryToken.DOT_DOT) {
      consume(t);
    } else {
      if (t == XQueryToken.AT_SIGN) {
        consume(t);
      } else if (t == XQueryToken.QNAME && AXES.contains(peekText())
          && next2Is(XQueryToken.COLON_COLON)) {
        keyword(peekText());
        consume(XQueryToken.COLON_COLON);
      }
      nodeTest();
    }
    predicates();
    close(s);
    return true;
  }

  private void nodeTest() {
    int t = peek();
    if (t == XQueryToken.QNAME && KIND_TESTS.containsKey(peekText())
        && next2Is(XQueryToken.LPAREN))
      kindTest();
    else if (t == XQueryToken.QNAME || t == XQueryToken.WILDCARD)
      terminal(R_QNAME, t);
    else if (t == XQueryToken.STAR)
      terminal(R_QNAME, XQueryToken.WILDCARD);
    else
      fail("an expression");
  }

  private void predicates() {
    while (peek() == XQueryToken.LBRACKET) {
      Node p = open(R_PREDICATE);
      consume(XQueryToken.LBRACKET);
      expr();
      expect(XQueryToken.RBRACKET, "]");
      close(p);
    }
  }

  private void varRef() {
    Node v = open(R_VAR);
    expect(XQueryToken.DOLLAR, "$");
    if (peek() != XQueryToken.QNAME)
      fail("a variable name");
    terminal(R_QNAME, XQueryToken.QNAME);
    close(v);
  }

  private void primaryExpr() {
    int t = peek();
    if (t == XQueryToken.DOLLAR) {
      varRef();
    } else if (isLiteral(t)) {
      literal();
    } else if (t == XQueryToken.LPAREN) {
      parenthesized(false);
    } else if (t == XQueryToken.DOT) {
      terminal(R_CONTEXT_ITEM, t);
    } else if (t == XQueryToken.LESS) {
      directConstructor();
    } else {
      String name = peekText();
      int t2 = (Integer) peek2()[0];
      if (t2 == XQueryToken.LPAREN) {
        functionCall();
      } else if (name.equals("ordered") || name.equals("unordered")) {
        Node o = open(R_ORDERED);
        keyword(name);
        enclosed();
        close(o);
      } else {
        computedConstructor(name);
      }
    }
  }

  private void functionCall() {
    Node f = open(R_CALL);
    terminal(R_QNAME, XQueryToken.QNAME);
    consume(XQueryToken.LPAREN);
    if (peek() != XQueryToken.RPAREN) {
      Node args = open(R_EXPR);
      exprSingle();
      while (peek() == XQueryToken.COMMA) {
        consume(XQueryToken.COMMA);
        exprSingle();
      }
      close(args);
    }
    expect(XQueryToken.RPAREN, ")");
    close(f);
  }

  private void computedConstructor(String name) {
    Node c = open(R_COMPUTED);
    keyword(name);
    if (name.equals("element") || name.equals("attribute")
        || name.equals("processing-instruction")) {
      if (peek() == XQueryToken.QNAME)
        terminal(R_QNAME, XQueryToken.QNAME);
      else
        enclosed();
    }
    enclosed();
    close(c);
  }

  private void enclosed() {
    Node e = open(R_ENCLOSED);
    expect(XQueryToken.LBRACE, "{");
    if (peek() != XQueryToken.RBRACE)
      expr();
    expect(XQueryToken.RBRACE, "}");
    close(e);
  }

  // ---------------------------------------------------------------- direct XML constructors

  private void directConstructor() {
    peek();
    flushIgnorables();
    laPos = -1;
    try {
      if (lexer.startsWith("<!--", pos)) {
        Node n = open(R_DIR_COMMENT);
        raw(XQueryToken.XML_COMMENT, lexer.through(pos + 4, "-->", "XML comment"), true);
        close(n);
      } else if (lexer.startsWith("<?", pos)) {
        Node n = open(R_DIR_PI);
        raw(XQueryToken.XML_PROCESSING_INSTRUCTION,
            lexer.through(pos + 2, "?>", "processing instruction"), true);
        close(n);
      } else {
        directElement();
      }
    } catch (XQueryMainLexer.LexError e) {
      fail(e.getMessage(), e.pos);
    }
  }

  private void spaces() {
    int q = pos;
    while (q < lexer.length() && XQueryMainLexer.isSpace(lexer.at(q)))
      q++;
    if (q > pos)
      raw(XQueryToken.S, q, false);
  }

  private void directElement() {
    Node e = open(R_ELEMENT);
    raw(XQueryToken.XML_TAG_START, pos + 1, true);
    int nameEnd = lexer.qnameEnd(pos);
    if (nameEnd == pos)
      failAt("an element name after '<'");
    String name = lexer.text().substring(pos, nameEnd);
    rawTerminal(R_QNAME, XQueryToken.QNAME, nameEnd);
    Node attributes = null;
    while (true) {
      spaces();
      if (lexer.startsWith("/>", pos) || lexer.at(pos) == '>') {
        if (attributes != null)
          close(attributes);
        if (lexer.at(pos) == '>') {
          raw(XQueryToken.XML_TAG_END, pos + 1, true);
          elementContent(name);
        } else {
          raw(XQueryToken.XML_EMPTY_ELEMENT_END, pos + 2, true);
        }
        close(e);
        return;
      }
      int attrEnd = lexer.qnameEnd(pos);
      if (attrEnd == pos)
        failAt(pos >= lexer.length() ? "unexpected end of query in the tag <" + name + ">"
            : "unexpected '" + lexer.at(pos) + "' in the tag <" + name + ">");
      if (attributes == null)
        attributes = open(R_ATTRS);
      rawTerminal(R_QNAME, XQueryToken.QNAME, attrEnd);
      spaces();
      if (lexer.at(pos) != '=')
        failAt("expecting '=' after an attribute name");
      raw(XQueryToken.EQUAL, pos + 1, true);
      spaces();
      char quote = lexer.at(pos);
      if (quote != '"' && quote != '\'')
        failAt("expecting a quoted attribute value");
      attributeValue(quote);
    }
  }

  private void attributeValue(char quote) {
    Node v = open(R_ATTR_VALUE);
    raw(XQueryToken.XML_QUOTE, pos + 1, true);
    while (true) {
      char c = lexer.at(pos);
      if (c == quote && lexer.at(pos + 1) != quote) {
        raw(XQueryToken.XML_QUOTE, pos + 1, true);
        break;
      }
      if (c == '{' && lexer.at(pos + 1) != '{') {
        enclosedInXml();
      } else if (c == '}' && lexer.at(pos + 1) != '}') {
        failAt("a single '}' in an attribute value (write '}}')");
      } else {
        raw(XQueryToken.XML_CHAR_DATA, lexer.attributeTextEnd(pos, quote), true);
      }
    }
    close(v);
  }

  private void enclosedInXml() {
    Node e = open(R_ENCLOSED);
    raw(XQueryToken.LBRACE, pos + 1, true);
    if (peek() != XQueryToken.RBRACE)
      expr();
    expect(XQueryToken.RBRACE, "}");
    close(e);
  }

  private void elementContent(String name) {
    while (true) {
      if (pos >= lexer.length())
        failAt("unexpected end of query, expecting </" + name + ">");
      if (lexer.startsWith("</", pos)) {
        raw(XQueryToken.XML_END_TAG_START, pos + 2, true);
        int end = lexer.qnameEnd(pos);
        if (!lexer.text().substring(pos, end).equals(name))
          failAt("expecting </" + name + ">");
        raw(XQueryToken.QNAME, end, true);
        spaces();
        if (lexer.at(pos) != '>')
          failAt("expecting '>' to close </" + name);
        raw(XQueryToken.XML_TAG_END, pos + 1, true);
        return;
      }
      char c = lexer.at(pos);
      if (lexer.startsWith("<!--", pos)) {
        Node n = open(R_DIR_COMMENT);
        raw(XQueryToken.XML_COMMENT, lexer.through(pos + 4, "-->", "XML comment"), true);
        close(n);
      } else if (lexer.startsWith("<![CDATA[", pos)) {
        raw(XQueryToken.XML_CDATA_SECTION, lexer.through(pos + 9, "]]>", "CDATA section"),
            true);
      } else if (lexer.startsWith("<?", pos)) {
        Node n = open(R_DIR_PI);
        raw(XQueryToken.XML_PROCESSING_INSTRUCTION,
            lexer.through(pos + 2, "?>", "processing instruction"), true);
        close(n);
      } else if (c == '<') {
        directElement();
      } else if (c == '{' && lexer.at(pos + 1) != '{') {
        enclosedInXml();
      } else if (c == '}' && lexer.at(pos + 1) != '}') {
        failAt("a single '}' in element content (write '}}')");
      } else {
        Node t = open(R_TEXT);
        raw(XQueryToken.XML_CHAR_DATA, lexer.contentTextEnd(pos), true);
        close(t);
      }
    }
  }

  // ---------------------------------------------------------------- types

  private void sequenceType() {
    Node s = open(R_SEQTYPE);
    if ((isName("empty-sequence") || isName("empty")) && next2Is(XQueryToken.LPAREN)) {
      Node e = open(R_EMPTY_SEQ);
      keyword(peekText());
      expect(XQueryToken.LPAREN, "(");
      expect(XQueryToken.RPAREN, ")");
      close(e);
      close(s);
      return;
    }
    if (peek() == XQueryToken.QNAME && KIND_TESTS.containsKey(peekText())
        && next2Is(XQueryToken.LPAREN)) {
      kindTest();
    } else if (isName("item") && next2Is(XQueryToken.LPAREN)) {
      Node i = open(R_ITEM_TEST);
      keyword("item");
      expect(XQueryToken.LPAREN, "(");
      expect(XQueryToken.RPAREN, ")");
      close(i);
    } else if (peek() == XQueryToken.QNAME) {
      terminal(R_QNAME, XQueryToken.QNAME);
    } else {
      fail("a type");
    }
    int t = peek();
    if (t == XQueryToken.QUESTION || t == XQueryToken.STAR || t == XQueryToken.PLUS)
      terminal(t, t);
    close(s);
  }

  private void singleType() {
    Node s = open(R_SEQTYPE);
    if (peek() != XQueryToken.QNAME)
      fail("a type name");
    terminal(R_QNAME, XQueryToken.QNAME);
    if (peek() == XQueryToken.QUESTION)
      terminal(XQueryToken.QUESTION, XQueryToken.QUESTION);
    close(s);
  }

  private void kindTest() {
    String name = peekText();
    Node k = open(KIND_TESTS.get(name));
    keyword(name);
    expect(XQueryToken.LPAREN, "(");
    if (name.equals("element") || name.equals("attribute") || name.equals("schema-element")
        || name.equals("schema-attribute")) {
      if (peek() == XQueryToken.QNAME || peek() == XQueryToken.STAR) {
        terminal(R_QNAME, peek() == XQueryToken.STAR ? XQueryToken.WILDCARD : XQueryToken.QNAME);
        if (peek() == XQueryToken.COMMA) {
          consume(XQueryToken.COMMA);
          if (peek() != XQueryToken.QNAME)
            fail("a type name");
          terminal(R_QNAME, XQueryToken.QNAME);
          if (peek() == XQueryToken.QUESTION)
            consume(XQueryToken.QUESTION);
        }
      }
    } else if (name.equals("processing-instruction")) {
      if (peek() == XQueryToken.QNAME)
        terminal(R_QNAME, XQueryToken.QNAME);
      else if (peek() == XQueryToken.STRING_LITERAL)
        literal();
    } else if (name.equals("document-node")) {
      if ((isName("element") || isName("schema-element")) && next2Is(XQueryToken.LPAREN))
        kindTest();
    }
    expect(XQueryToken.RPAREN, ")");
    close(k);
  }
}
