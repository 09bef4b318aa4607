package com.bea.wli.ide.xquery.core.engine.compiler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.regex.Pattern;

import weblogic.xml.query.compiler.parser.XQueryToken;
import weblogic.xml.query.compiler.parser.XQueryTokenListener;

/**
 * A TokenArchive is a container and marker of XQuery tokens.
 */
public class TokenArchive implements XQueryTokenListener
{
	/**
	 * Create a pragma object from pragma text.
	 */
	public static Pragma newPragma( String content )
		{ return new Pragma( new Token( 153, 0, content ) ); }

	/**
	 * Pragma encapsulates control structures for the
	 * XQuery compiler.  At this point, just the qualified
	 * name and the contents of the control structure are
	 * captured.
	 */
	public static class Pragma
	{
		Token token_;

		Pragma( Token token )
			{ token_ = token; }

		public String getQName()
			{ return PragmaPattern.matcher( token_.getText() ).replaceAll( "$1" ); }

		public String getContents()
			{ return PragmaPattern.matcher( token_.getText() ).replaceAll( "$2" ); }

		public int getStart()
			{ return token_.getStart(); }

		public int getEnd()
			{ return token_.getEnd(); }

		public Token getToken()
			{ return token_; }
	} private static final Pattern PragmaPattern = Pattern.compile( "\\(::\\s*pragma\\s+(\\S+)\\s+(.*)\\s*::\\)", Pattern.DOTALL );

	/**
	 * Token represents a generic XQuery token and its location in text.
	 */
	public static class Token
	{
		int kind_;

		/**
		 * Character offset at which the token starts.
		 */
		int offset_;

		String text_;

		Token( int kind, int offset, String text )
		{
			kind_ = kind;
			offset_ = offset;
			text_ = text;
		}

		/**
		 * getKind returns the kind of Token being represented (oen of XQueryToken constants).
		 *
		 * @return                       Token kind constant.
		 */
		public int getKind()
			{ return kind_; }

		/**
		 * getSize returns the number of characters in the token.
		 *
		 * @return                       Number characters in token
		 */
		public int getSize()
			{ return text_.length(); }

		/**
		 * getStart returns the offset of the start of the token, relative to the
		 * offset of the start of the expression being parsed.
		 *
		 * @return                       Distance from the start of the document
		 *                               to the start of the token.
		 */
		public int getStart()
			{ return offset_; }

		/**
		 * getEnd returns the offset of the end of the token, relative to the
		 * offset of the start of the expression being parsed.
		 *
		 * @return                       Distance from the start of the document
		 *                               to the end of the token.
		 */
		public int getEnd()
			{ return offset_ + getSize(); }

		public String getText()
			{ return text_; }

		/**
		 * Changing the text changes getSize and getEnd, but not the offsets of tokens after this
		 * one.
		 */
		public void setText( String text )
			{ text_ = text; }
	};


	/**
	 * Tokens is the list of tokens in the document
	 */
	LinkedList tokens_ = new LinkedList();
	/**
	 * Holds the parser's own token objects in the same order as tokens_.
	 */
	LinkedList xqueryTokens_ = new LinkedList();
	// Pragmas
	ArrayList pragmas_ = new ArrayList();

	XQueryTokenListener listener_;
	/**
	 * The running total of text lengths, used as the next token's offset. For "let" followed by "
	 * ", the offsets are 0 and 3. Offsets match character positions only if the tokens cover the
	 * input with no gaps.
	 */
	int length_;

	// Reset the tokens & length
	void reset()
		{
			this.tokens_.clear();
			this.xqueryTokens_.clear();
			this.pragmas_.clear();
			this.length_ = 0;
		}

	// Got a token
	public void giveToken( XQueryToken token )
		{
			String         text = token.getText();
			TokenArchive.Token newToken;

				// Null text is stored as "" and adds nothing to the running length.
				newToken = new TokenArchive.Token( token.getType(),
												   length_,
												   ( text == null )? "" : text );

				tokens_.add( newToken );
				xqueryTokens_.add( token );
				if (text != null) length_ += text.length();

			// Token type 153 is a pragma
			if (token.getType() == 153)
				pragmas_.add( new Pragma( newToken ) );

			// The token is forwarded only after it has been recorded here.
			if ( listener_ != null )
				listener_.giveToken( token );
		}

	/**
	 * Tokens given in this short form are not archived or forwarded.
	 */
	public void giveToken( short toktype, String text, int distance )
		{
		}

	/**
	 * getPragmas returns an list of Pragma facade objects found
	 * during lexing.
	 *
	 * @return                       Pragma list.
	 */
	public ArrayList getPragmas()
		{ return new ArrayList( pragmas_ ); }

	/**
	 * getTokens returns a Collection of Token objects that represents the
	 * tokens found during the most-recent lex operation.
	 *
	 * @return                       Token List.
	 */
	public ArrayList getTokens()
		{ return new ArrayList( tokens_ ); }

	/**
	 * Returns a copy, so later tokens do not change a list already handed out.
	 */
	public ArrayList getXQueryTokens()
		{ return new ArrayList( xqueryTokens_ ); }

	/**
	 * getIterator returns a java.util.Iterator for the list
	 * of tokens found during the most-recent lex operation.
	 */
	public Iterator getIterator()
		{ return tokens_.iterator(); }

	/**
	 * Only one listener is kept. A later call replaces it.
	 */
	public void setTokenListener( XQueryTokenListener l )
		{ listener_ = l; }
};
