/*
 * Wraps a native XQuery compiler result for the editor. On construction it rewrites each inherited
 * diagnostic's line, column, offset, length and message against the editor document and token
 * archive, then clamps the span to the document bounds. The error checks and
 * getNativeCompilerResult read the wrapped result. isSourceXPath walks the AST root to decide
 * whether the source uses only XPath constructs. With a null document, offsets are not looked up
 * and clamping is skipped.
 */
package com.bea.wli.ide.xquery.ui.compiler;

import com.bea.wli.ide.compiler.core.CompilerDiagnostic;
import com.bea.wli.ide.compiler.core.IAstNode;
import com.bea.wli.ide.xquery.core.ast.IXQStructure;
import com.bea.wli.ide.xquery.core.ast.XQAstNode;
import com.bea.wli.ide.xquery.core.ast.XQAstPathFunction;
import com.bea.wli.ide.xquery.core.compiler.XQueryCompilerResult;
import com.bea.wli.ide.xquery.core.engine.compiler.CompilerResult;
import com.bea.wli.ide.xquery.core.engine.compiler.TokenArchive;
import com.bea.wli.ide.xquery.ui.XQueryUI;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;

public class XQueryEditorCompilerResult extends XQueryCompilerResult {
	private IDocument document;

	public XQueryEditorCompilerResult(CompilerResult result, IDocument document) {
		super(result);

		this.document = document;
		// Runs after the document field is assigned, because offsets are computed from the
		// document's line table.
		updateDiagnostics();
	}

	public boolean hasSyntaxErrors() {
		// A missing DOM counts as a syntax error even when no syntax exception was recorded.
		if (result.getSyntaxExceptions().size() > 0 || getDOM() == null) {
			return true;
		} else {
			return false;
		}
	}

	public boolean hasSemanticErrors() {
		if (result.getSemanticException() != null) {
			return true;
		} else {
			return false;
		}
	}

	public CompilerResult getNativeCompilerResult() {
		return result;
	}

	public boolean isSourceXPath() {
		// With no AST at all, the source is treated as XPath.
		if (domRoot == null) {
			return true;
		}

		return isXPathAst(domRoot);
	}

	/**
	 * Depth-first check that returns false as soon as any node, at any depth, is one of the listed
	 * XQuery-only constructs or calls a function that XQueryUI reports as XQuery-only. It returns
	 * true only if the whole tree passes.
	 */
	private boolean isXPathAst(XQAstNode node) {

		// check to see if this is an XQuery fragment
		if (node.getNodeType() == IXQStructure.EXPR_FLWR_CODE
				|| node.getNodeType() == IXQStructure.EXPR_IF_CODE
				|| node.getNodeType() == IXQStructure.FUNCTION_CODE
				|| node.getNodeType() == IXQStructure.NSDECL_CODE
				|| node.getNodeType() == IXQStructure.EXPR_UNION_CODE
				|| node.getNodeType() == IXQStructure.EXPR_USER_CODE
				|| node.getNodeType() == IXQStructure.XML_ELEMENT_CODE
				|| node.getNodeType() == IXQStructure.XML_ATTR_CODE
				|| node.getNodeType() == IXQStructure.XML_TEXT_CODE) {
			return false;
		}

		// check to see if the ast has a function that only XQuery
		// supports
		if (node.getNodeType() == IXQStructure.PATH_FUNCTION_CODE) {
			// get the functions name and strip out any prefix
			String name = ((XQAstPathFunction) node).getName();
			// Only the local part after the first colon is checked, so for "fn:doc" the lookup
			// uses "doc".
			int colonIndex = name.indexOf(":");
			if (colonIndex != -1) {
				name = name.substring(colonIndex + 1);
			}

			if (XQueryUI.isXQueryFunction(name)) {
				return false;
			}
		}

		// recurse over all of the child ast nodes
		for (int i = 0; i < node.getChildCount(); i++) {
			if (!isXPathAst(node.getChild(i))) {
				return false;
			}
		}

		// if no problems were detected then this ast is an XPATH expression
		return true;
	}

	/**
	 * Update offset, length and position information.
	 */
	private void updateDiagnostics() {
		for (int i = 0; i < diagnostics.size(); i++) {
			ArrayList tokens = result.getTokenArchive().getTokens();

			CompilerDiagnostic diagnostic = (CompilerDiagnostic) diagnostics.get(i);

			int lineNumber = diagnostic.getFirstLine();
			int columnNumber = diagnostic.getFirstColumn();
			int startOffset = 0;
			int endOffset = 0;

			String message = pruneErrorCodeFromMessage(diagnostic.getDescription());

			TokenArchive.Token token = null;
			if (lineNumber != -1 && columnNumber != -1) {
				endOffset = 0;

				if (document != null) {
					try {
						endOffset = document.getLineOffset(lineNumber - 1) + columnNumber;
					} catch (BadLocationException e) {
						XQueryUI.logError(e);
					}
				}

				// An offset of 0, from a missing document or a failed lookup, skips the token
				// search.
				if (endOffset != 0) {
					token = getTokenAtOffset(endOffset);
				}

				if (token == null) {
					// no token was found (probably an 'unexpected eof' parse
					// error)
					startOffset = endOffset;
					// Widens the zero-width position to one character.
					endOffset++;
				} else {
					// The span starts one character before the computed offset and runs to the
					// token's end, so endOffset 45 with a token ending at 50 gives offset 44 and
					// length 6.
					startOffset = endOffset - 1;
					endOffset = token.getEnd();
				}
			} else {
				startOffset = 0;
				endOffset = 0;
				lineNumber = 1;
				columnNumber = 1;

				if (tokens.size() > 0) {
					token = (TokenArchive.Token) tokens.get(0);
					startOffset = token.getStart();
					endOffset = token.getEnd();
				}

				if (domRoot != null) {
					List descendents = domRoot.getDescendents(false, true);

					if (descendents.size() > 0) {
						IAstNode node = (IAstNode) descendents.get(descendents.size() - 1);

						startOffset = node.getStartingOffset();
						endOffset = node.getEndingOffset();

						if (document != null) {
							try {
								// Line and column are recomputed from the node's start offset so
								// they match the chosen span.
								lineNumber = document.getLineOfOffset(startOffset);
								columnNumber = startOffset - document.getLineOffset(lineNumber);
							} catch (BadLocationException e) {
								XQueryUI.logError(e);
							}
						}
					}
				}
			}

			diagnostic.setAttribute(CompilerDiagnostic.LINE, new Integer(lineNumber));
			diagnostic.setAttribute(CompilerDiagnostic.COLUMN, new Integer(columnNumber));
			diagnostic.setAttribute(CompilerDiagnostic.OFFSET, new Integer(startOffset));
			diagnostic.setAttribute(CompilerDiagnostic.LENGTH, new Integer(endOffset - startOffset));
			diagnostic.setAttribute(CompilerDiagnostic.MESSAGE, message);

			// Clamping runs last, so the stored OFFSET and LENGTH lie inside the document whenever
			// one is present.
			sanitize(diagnostic);
		}

	}

	/*
	 * Ensure that offset and length do not cause error markers to be shown
	 * outside of the bounds of the document.
	 */
	private void sanitize(CompilerDiagnostic diagnostic) {
		IDocument doc = document;
		if (doc == null) {
			return;
		}

		int len = doc.get().length();

		int start = diagnostic.getOffset();
		int end = start + diagnostic.getLength();

		if (start >= len) {
			// domain of offset and end is [0,len), so adjust to the last
			// character
			start = len - 1;
			end = len;
		} else if (end <= 0) {
			// A span ending at or before 0 becomes the first character.
			start = 0;
			end = start + 1;
		} else {
			// Otherwise both ends are clipped, and a zero-width result is widened by one, so start
			// 4 with length 0 becomes offset 4, length 1.
			start = Math.max(0, start);
			end = Math.min(end, len);

			if (start == end) {
				if (end == len) {
					--start;
				} else {
					++end;
				}
			}
		}

		diagnostic.setAttribute(CompilerDiagnostic.OFFSET, start);
		diagnostic.setAttribute(CompilerDiagnostic.LENGTH, end - start);
	}

	private String pruneErrorCodeFromMessage(String message) {
		String result = message;
		//front-end messages may have {err} tags that need to be removed.
		int errIndex = message.indexOf("{err}");
		if (errIndex != -1) {
			String prefix = message.substring(0, errIndex);
			int colonIndex = message.indexOf(":", errIndex);
			if (colonIndex != -1) {
				result = prefix + message.substring((colonIndex + 1));
			} else {
				result = prefix + message.substring((errIndex + 6));
			}
		}

		return result;
	}
}
