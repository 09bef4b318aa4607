/*
 * Feeds JFace syntax coloring with tokens produced by the lexer of the compiler registered for the
 * document. setRange lexes the requested range once and stores the tokens; nextToken then returns
 * them one at a time through an index. getTokenOffset and getTokenLength describe the token last
 * returned, and fall back to the range start and zero after EOF. setRange must be called for a
 * range before nextToken.
 */
package com.bea.wli.ide.compiler.ui;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.ITokenScanner;
import org.eclipse.jface.text.rules.Token;

/**
 * Scans the input text and returns a list of tokens to be used in syntax
 * coloring.
 * </p>
 * 
 */
public class TokenScanner implements ITokenScanner {

    /**
     * The offset of the current range, returned as the token offset once no token is current.
     */
    int              startOffset;
    private List     tokens    = new ArrayList();
    private int      lastTokenIndex;
    private ILangToken lastToken;

    public TokenScanner () {
    }

    /*
     * @see ITokenScanner#setRange(IDocument, int, int)
     */
    public void setRange(IDocument document, int offset, int length) {
        startOffset = offset;
        lastToken = null;
        lastTokenIndex = 0;

        try {
            String data = document.get(offset, length);

            IRegion region = new Region(offset, length);
            tokens.clear();
            // The compiler is looked up by document instance; if none is registered, the token
            // list stays empty and nextToken returns EOF at once.
            ICompiler xqc = CompilerSvc.get().getCompiler(document);
            if (xqc != null) {
                tokens.addAll(xqc.lex(data, region));
            }
        } catch (BadLocationException e) {
            CompilerUI.logError(e);
        }
    }

    /*
     * @see ITokenScanner#nextToken()
     */
    public IToken nextToken() {
        if (tokens.size() == 0) {
            lastToken = null;
            return Token.EOF;
        }

        if (lastTokenIndex < tokens.size()) {
            lastToken = (ILangToken) tokens.get(lastTokenIndex);
            lastTokenIndex++;
            // The lexer token's data object is cast to a JFace IToken, so the lexer has to store
            // coloring tokens as that data.
            return (IToken) (lastToken.getData());
        }

        lastToken = null;
        return Token.EOF;
    }

    /*
     * @see ITokenScanner#getTokenOffset()
     */
    public int getTokenOffset() {
        // After EOF lastToken is null, so the range start offset is returned together with a
        // length of zero.
        if (lastToken != null)
            return lastToken.getStartingOffset();
        return startOffset;
    }

    /*
     * @see ITokenScanner#getTokenLength()
     */
    public int getTokenLength() {
        if (lastToken != null)
            return lastToken.getSize();
        return 0;
    }
}
