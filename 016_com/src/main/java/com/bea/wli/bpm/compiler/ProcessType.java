/*
 * Registers the BPM process document type with the language framework and supplies its parse,
 * check and structure steps. The Language yields a Compiler whose Parser splits the source into
 * one token per character of each line, kept by line in a ParseTree. The Checker then runs the
 * package-level Compiler.check on the class and maps each reported error and warning back to
 * tokens on its line. The Checker also stores the extension on the Compiler, which
 * StructureFeature later reads to attach the compile info to a structure node.
 */
package com.bea.wli.bpm.compiler;

import com.bea.compiler.IToken;
import com.bea.compiler.feature.IStructureFeature;
import com.bea.compiler.info.IReferenceType;
import com.bea.language.ILangChecker;
import com.bea.language.ILangCompiler;
import com.bea.language.ILangContext;
import com.bea.language.ILangGenerator;
import com.bea.language.ILangLanguage;
import com.bea.language.ILangLocator;
import com.bea.language.ILangParser;
import com.bea.language.ILangReader;
import com.bea.language.ILangResolver;
import com.bea.language.ILangToken;
import com.bea.language.IParseNode;
import com.bea.language.feature.ILangFeature;
import com.bea.language.feature.ILangStructureFeature;
import com.bea.language.java.JavaContext;
import com.bea.language.schema.ILanguageType;
import com.bea.language.schema.IQualifiedName;
import com.bea.language.schema.SchemaFactory;
import com.bea.wlw.runtime.core.util.InternalLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import weblogic.jws.util.Logger;

/**
 * ILanguageType implementation of a BPM Process (.jpd).
 */
class ProcessType implements ILanguageType {
  /**
   * Shared by Parser and Checker; debug output is built only when debug logging is on.
   */
  private static final Logger _log = new InternalLogger(ProcessType.class.getName());

  /**
   * {@inheritDoc}
   */
  public IQualifiedName getName() {
    return SchemaFactory.get().createQualifiedName(JpdChecker.JPD_TAG_PREFIX, JpdChecker.FLOW_TAG);
  }

  /**
   * {@inheritDoc}
   */
  public boolean isLanguage() {
    return true;
  }

  /**
   * {@inheritDoc}
   */
  public boolean isSimple() {
    return false;
  }

  /**
   * {@inheritDoc}
   */
  public ILangLanguage getLanguage() {
    // A new Language, and through it a new Compiler, is created on each call; no state is kept
    // between calls.
    return new Language();
  }

  /**
   * Implementation of an ILangCompiler.
   */
  private static class Compiler implements ILangCompiler {
    /**
     * Set by Checker.check and read back by StructureFeature, so it stays null until a check has
     * run on this instance.
     */
    JpdLanguage.JpdExtension ext;

    public Compiler() {
    }

    public JpdLanguage.JpdExtension getExtension() {
      return ext;
    }

    public void setExtension(final JpdLanguage.JpdExtension ext) {
      this.ext = ext;
    }

    public ILangParser getParser() {
      return new Parser();
    }

    public ILangResolver getResolver() {
      return null;
    }

    public ILangChecker getChecker() {
      // The checker gets this compiler so it can store the extension on it during check.
      return new Checker(this);
    }

    public ILangGenerator getGenerator() {
      return null;
    }

    public ILangLocator getLocator() {
      return null;
    }
  }


  /**
   * Parse tree holding the tokens of each line of the process text.
   */
  private static class ParseTree implements IParseNode {
    /**
     * Null if the parser allocated no token; _lastToken is null unless at least two tokens were
     * allocated.
     */
    final IToken _firstToken;
    final IToken _lastToken;
    /**
     * Each element is a List of ILangToken, one per character of that line including its newline;
     * text through the line's first '*' is left out.
     */
    final List _lineTokenLists; // Token chars on each line
    final String _flowString; // All line tokens concatenated

    ParseTree(final IToken firstToken, final IToken lastToken, final List lineTokenLists,
              final String flowString) {
      _firstToken = firstToken;
      _lastToken = lastToken;
      _lineTokenLists = lineTokenLists;
      _flowString = flowString;
    }

    public IToken getFirstToken() {
      return _firstToken;
    }

    public IToken getLastToken() {
      return _lastToken;
    }
  }

  private static class Parser implements ILangParser {
    /**
     * Reads one character at a time into currentToken. When a line starts, text through its first
     * '*' becomes one TYPE_LINE_PREFIX token sized by the summed reader.getSize() values; at the
     * newline every remaining character gets a TYPE_LINE_PART token of size 1. For example "  *
     * start\n" gives one prefix token for "  *" and seven part tokens for " start\n".
     */
    public void parse()
      throws IOException {
      final ILangContext context = com.bea.language.Context.get();
      final ILangToken endTokens[] = new ILangToken[2];
      final ArrayList lineTokenLists = new ArrayList(128);
      final StringBuffer flowString = new StringBuffer(2048);
      try {
        final ILangReader reader = context.getReader();
        final char[] cbuf = new char[1];
        StringBuffer currentToken = new StringBuffer(128);
        int currentSize = 0;
        // Starting as if a newline was just read lets the first line's leading text up to '*'
        // become a prefix too.
        int state = SEEN_NEWLINE;
        boolean seeNewLine = false; // A newline has been seen.
        boolean debugEnabled = _log.isDebugEnabled();

        // The first allocated token is kept as the start token, every later one as the end token.
        final TokenAllocator[] allocator = new TokenAllocator[1];
        allocator[0] = new TokenAllocator() {
          public ILangToken addNextToken(final int type, final int size) {
            allocator[0] = new TokenAllocator() {
              public ILangToken addNextToken(final int type, final int size) {
                // Overwritten on every later call, so it ends up holding the last token allocated.
                return endTokens[1] = context.addNextToken(type, size);
              }
            };

            return endTokens[0] = context.addNextToken(type, size);
          }
        };

        int i;
        // Ends when read returns less than one character.
        while ((i = reader.read(cbuf, 0, 1)) >= 1) {
          currentSize += reader.getSize();
          currentToken.append(cbuf[0]);
          switch (cbuf[0]) {
            case '\n':
              ArrayList lineTokens = new ArrayList(currentToken.length());
              // Counts down only to repeat once per character; tokens are still allocated in text
              // order.
              for (i = currentToken.length() - 1; i >= 0; i--) {
                ILangToken token = allocator[0].addNextToken(TYPE_LINE_PART, 1);
                lineTokens.add(token);
              }
              flowString.append(currentToken);
              lineTokenLists.add(lineTokens);

              state = SEEN_NEWLINE;
              seeNewLine = true;
              if (debugEnabled) {
                _log.debug("lineToken: " + currentToken.toString().trim());
              }

              // Resetting here makes the next line's prefix size and text start from zero.
              currentSize = 0;
              currentToken.setLength(0);
              continue;


            case '*':
              // Only the first '*' after a newline closes the prefix; later '*' characters stay in
              // the line text.
              if (state == SEEN_NEWLINE) {
                allocator[0].addNextToken(TYPE_LINE_PREFIX, currentSize);
                currentSize = 0;
                currentToken.setLength(0);
              }
              state = NORMAL;
              break;
            default:
              break;
          }
        }

        // Trailing text with no '*' after the last newline becomes one prefix token and adds no
        // line list. Otherwise, including input with no newline at all, it becomes part tokens and
        // a final line list; empty input thus yields one empty list and no tokens.
        if ((state != NORMAL) && seeNewLine) {
          allocator[0].addNextToken(TYPE_LINE_PREFIX, currentSize);
        } else {
          ArrayList lineTokens = new ArrayList(currentToken.length());
          for (i = currentToken.length() - 1; i >= 0; i--) {
            ILangToken token = allocator[0].addNextToken(TYPE_LINE_PART, 1);
            lineTokens.add(token);
          }
          flowString.append(currentToken);
          lineTokenLists.add(lineTokens);
        }
      } catch (IOException ioe) {
        // The parse tree is still set below from whatever was read before the failure.
        ioe.printStackTrace();
      }
      context.setParseTree(new ParseTree(endTokens[0], endTokens[1], lineTokenLists, flowString.toString()));
    }

    interface TokenAllocator {
      ILangToken addNextToken(int type, int size);
    }

    /**
     * Token type codes passed to context.addNextToken; the two values after them are parser states
     * only.
     */
    private static int TYPE_LINE_PART = 0;
    private static int TYPE_LINE_PREFIX = 1;
    private static int SEEN_NEWLINE = 3;
    private static int NORMAL = 6;
  }

  private static class Checker implements ILangChecker {
    private Compiler compiler;

    public Checker(Compiler compiler) {
      this.compiler = compiler;
    }

    /**
     * Does nothing beyond logging when the extension has no compile info; errors are reported
     * before warnings.
     */
    public void check() {
      if (_log.isDebugEnabled()) {
        _log.debug("+ProcessType.check");
      }
      final ParseTree parseTree = (ParseTree) com.bea.language.Context.get().getParseTree();
      List flowLines = parseTree._lineTokenLists;
      final JpdLanguage.JpdExtension ext = (JpdLanguage.JpdExtension) JavaContext.get().getExtension();
      // Must happen here because StructureFeature later reads the compile info through this
      // compiler.
      compiler.setExtension(ext);
      final IReferenceType cls = (IReferenceType) JavaContext.get().getEntity();

      final CompileInfoImpl compInfo = (CompileInfoImpl) ext.getCompileInfo();
      if (null != compInfo) {
        // Fully qualified to reach the package-level Compiler rather than the nested one.
        com.bea.wli.bpm.compiler.Compiler.check(cls, compInfo);
        for (int i = 0; i < compInfo.getErrorCount(); i++) {
          addDiagnostic(compInfo.getErrors()[i], flowLines);
        }

        for (int i = 0; i < compInfo.getWarningCount(); i++) {
          addDiagnostic(compInfo.getWarnings()[i], flowLines);
        }

        ((ILanguageType.ICompilerContext) OuterContext.get()).setValue(compInfo);
      }

      if (_log.isDebugEnabled()) {
        _log.debug("-ProcessType.check");
      }
    }

    /**
     * Spans the diagnostic from the first to the last non-whitespace character token on the
     * issue's line. Any exception, such as a line number past the last parsed line, falls back to
     * a plain error spanning the whole parse tree.
     */
    private void addDiagnostic(final CompileError issue, final List flowLines) {
      try {
        _log.debug("+addDiagnostic: " + issue);
        final List lineTokens = (List) flowLines.get(Math.max(0, issue.getStartLine() - 1));
        ILangToken first = null;
        // If every token is whitespace, first ends on the line's last token; an empty line leaves
        // it null.
        for (int i = 0; i < lineTokens.size(); i++) { // TODO: improve by array search
          first = (ILangToken) lineTokens.get(i);
          if (!Character.isWhitespace(first.getText().charAt(0))) {
            break;
          }
        }
        ILangToken last = null;
        for (int i = lineTokens.size() - 1; i >= 0; i--) { // TODO: improve by array search
          last = (ILangToken) lineTokens.get(i);
          if (!Character.isWhitespace(last.getText().charAt(0))) {
            break;
          }
        }
        String code;
        // The code picks the message form, e.g. a warning without prescription gives
        // "bpm_compile_warning_no_presc".
        if (issue.isWarning()) {
          code = "bpm_compile_warning";
        } else {
          code = "bpm_compile_error";
        }
        if (issue.getPrescription() == null) {
          code = code + "_no_presc";
        }
        com.bea.language.Context.get().addDiagnostic(code, first, last, new String[]{issue.getDescription(), issue.getPrescription()});
      } catch (Exception e) {
        _log.error("addDiagnostic: Unchecked exception", e);
        final ParseTree parseTree = (ParseTree) com.bea.language.Context.get().getParseTree();
        IToken first = parseTree.getFirstToken();
        IToken last = parseTree.getLastToken();
        // The fallback always uses the error code, even for warnings, with the prescription passed
        // as is.
        com.bea.language.Context.get().addDiagnostic("bpm_compile_error", first, last, new String[]{issue.getDescription(), issue.getPrescription()});
      }
    }
  }

  /**
   * Implementation of an ILangLanguage.
   */
  private static class Language implements ILangLanguage {
    public Language() {
    }

    public ILangCompiler getCompiler() {
      return new Compiler();
    }

    /**
     * Only the structure feature is offered; any other key yields null.
     */
    public ILangFeature getFeature(final Class key) {
      if (key == ILangStructureFeature.class) {
        return new StructureFeature();
      }
      return null;
    }

    public String getName() {
      return "process";
    }

    public boolean isNameRestricted() {
      return false;
    }
  }

  private static class StructureFeature implements ILangStructureFeature {

    @Override
    public IStructureFeature.IStructureNode createStructure(IStructureFeature.IStructureBuilder builder) {
      // Reads the compile info through the compiler's extension, so Checker.check must have run on
      // this compiler first.
      ParseTree parseTree = (ParseTree) ILangFeature.Context.get().getParseTree();
      Compiler compiler = (Compiler) ILangFeature.Context.get().getLangCompiler();
      IStructureFeature.IStructureNode n = builder.createNode(ProcessTypeStructure.TYPE, parseTree);
      // The INFO property carries the compile info that Checker.check filled in.
      builder.setProperty(n, ProcessTypeStructure.INFO, compiler.getExtension().getCompileInfo());
      return n;
    }

    @Override
    public IStructureFeature.Range[] getRangeInSource(IStructureFeature.IStructureNode node) {
      assert (false) : "never called";
      return null;
    }

    @Override
    public IStructureFeature.Range[] getRangeInSource(IStructureFeature.IStructureNode node,
                                                      IStructureFeature.StructureCode propCode) {
      return null;
    }

    @Override
    public Object getSourceValue(IStructureFeature.IStructureNode node, IStructureFeature.StructureCode propCode) {
      return null;
    }

    @Override
    public void addChild(IStructureFeature.IStructureNode parent, IStructureFeature.IAuthorNode authorNode) {
      assert false;
    }

    @Override
    public void removeChild(IStructureFeature.IStructureNode child) {
      assert false;

    }

    @Override
    public void replaceNode(IStructureFeature.IStructureNode oldNode, IStructureFeature.IAuthorNode newNode) {
      assert false;

    }
  }

}
