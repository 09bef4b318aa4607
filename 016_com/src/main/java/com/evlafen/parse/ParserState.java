package com.evlafen.parse;

public final
class ParserState
{

  /**
   * The scanner that will provide tokens to the parser.
   */
  public Scanner scanner;

  /**
   * If guessing is true then tokens are read through the lookahead
   * chain instead of being consumed.
   */
  public boolean guessing;

  /**
   * The maximum number of tokens we can be allowed to parse since the
   * last guess point.
   */
  public int lamax;

  /**
   * The number of tokens we actually did parse.
   */
  public int la;

  /**
   * The linked list of tokens used during LL(n) parsing ...
   */
  public Token token;

  /**
   * Used for multi-token lookahead. This enables us to lookahead in
   * the token stream without terminally commiting to parsing them.
   */
  public Token laToken;

  /**
   * Used by <em>ematch</em> to help report errors.
   */
  public int generation;

  /**
   * Records tokens we have expected but have not seen.
   */
  public int[] expectedTokens;

  /**
   * This initializes the object.
   */
  public final void initialize (Scanner sc)
  {
    scanner = sc;
    guessing = false;
    // A head token of kind 0; the first scanned token becomes its next.
    token = scanner.createToken(0);
    generation = 0; // start generation count;
    // -1 never equals a generation, which starts at 0, so no kind is initially expected.
    expectedTokens = new int[sc.tokenCount()];
    for (int i = expectedTokens.length; --i >= 0;)
      expectedTokens[i] = -1;
  }

  /**
   * This advances the lookahead token and returns its kind.
   */
  public final int nextLATokenKind()
  {
    // Tokens read during lookahead stay in the chain and are reused later; the scanner is read
    // only at the chain's end. laToken must be non-null before guessing.
    if (laToken.next == null) {
      laToken.next = scanner.getNextToken();
      laToken = laToken.next;
    } else {
      laToken = laToken.next;
    }
    return laToken.kind;
  }

  /**
   * Add to the look ahead count if we match the expected token type.
   */
  public final void guessToken (int kind)
  {
    if (laToken.next == null) {
      laToken.next = scanner.getNextToken();
      laToken = laToken.next;
    } else {
      laToken = laToken.next;
    }
    if (laToken.kind == kind) {
      ++la;
      // A guess succeeds once more than lamax tokens match. For example, with lamax 2, the third
      // match throws success.
      if (la > lamax ) {
        throw GuessComplete.success;
      }
    } else {
      throw GuessComplete.failure;
    }
  }

  /**
   * Pulls a token out of the scanner and tries to match it to the one
   * expected. If everything works then it returns the Token. If there
   * is no match then it throws a ParseException, or GuessComplete.failure
   * while guessing.
   */
  public final Token match(int kind) throws ParseException
  {
    Token t;
    if (guessing) {
      if (nextLATokenKind() == kind) {
        la++;
        if (la > lamax) {
          throw GuessComplete.success;
        }
        t = laToken;
      } else {
        throw GuessComplete.failure;
      }
    } else {
      if (token.next == null) {
        token.next = scanner.getNextToken();
        token = token.next;
      } else {
        token = token.next;
      }
      if (token.kind == kind) {
        t = token;
      } else {
        // This constructor records no expected tokens, unlike ematch.
        throw new ParseException(token);
      }
    }
    return t;
  }

  /**
   * Pulls a token out of the scanner and tries to match it to the one
   * expected. If everything works then it returns the Token. If there
   * is no match then it records the expected token and throws a
   * ParseException, or GuessComplete.failure while guessing.
   */
  public final Token ematch(int kind) throws ParseException
  {
    Token t;
    if (guessing) {
      if (nextLATokenKind() == kind) {
        la++;
        if (la > lamax) {
          throw GuessComplete.success;
        }
        t = laToken;
      } else {
        // Only a failure on the first token of a guess is recorded for error reporting.
        if (la == 0) {
          expectedTokens[kind] = generation;
        }
        throw GuessComplete.failure;
      }
    } else {
      if (token.next == null) {
        token.next = scanner.getNextToken();
        token = token.next;
      } else {
        token = token.next;
      }
      if (token.kind == kind) {
        // Advancing the generation makes earlier expected-token records stale without clearing the
        // array.
        ++generation;
        t = token;
      } else {
        expectedTokens[kind] = generation;
        throw new ParseException(token, this);
      }
    }
    return t;
  }

  public final Token getNextToken ()
  {
    Token t;
    if (guessing) {
      // While guessing, every token counts toward la regardless of its kind.
      nextLATokenKind();
      la++;
      if (la > lamax) {
        throw GuessComplete.success;
      }
      t = laToken;
    } else {
      if (token.next == null) {
        token.next = scanner.getNextToken();
        t = token.next;
      } else {
        t = token.next;
      }
      token = t;
    }
    return t;
  }

  /**
   * Peeks without moving token or laToken; i = 0 returns the current token, extending the chain as
   * needed.
   */
  public final Token getToken (int i)
  {
    Token t = guessing ? laToken : token;
    for (int j = 0; j < i; ++j) {
      if (t.next == null) {
        t.next = scanner.getNextToken();
        t = t.next;
      } else {
        t = t.next;
      }
    }
    return t;
  }

  private int traceIndent = 0;

  /**
   * Indents two spaces per nesting level. Each call must be paired with traceReturn.
   */
  public final void traceCall (String s)
  {
    for (int i = 0; i < traceIndent; ++i) {
      System.out.print(" ");
    }
    System.out.println("Call:   " + s);
    traceIndent += 2;
  }

  public final void traceReturn (String s)
  {
    traceIndent -= 2;
    for (int i = 0; i < traceIndent; ++i) {
      System.out.print(" ");
    }
    System.out.println("Return: " + s);
  }

}
