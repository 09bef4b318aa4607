package com.bea.wli.sb.transports.http;

/**
 * Class object consisting of a token type and token pair.
 */
final class AuthenticationTokenInfo {

    /** Token type */
    private final String _tokenType;

    /** Token */
    private final String _token;

    /**
     * Class constructor.
     * 
     * @param tokenType
     *            Token type
     * @param token
     *            Token
     */
    AuthenticationTokenInfo(final String tokenType, final String token) {
        // Both values are required, so the getters never return null. Empty strings are still
        // accepted.
        if (tokenType == null) {
            throw new IllegalArgumentException();
        }

        if (token == null) {
            throw new IllegalArgumentException();
        }

        _tokenType = tokenType;
        _token = token;
    }

    /**
     * Returns token.
     * 
     * @return Token.
     */
    public String getToken() {
        return _token;
    }

    /**
     * Returns token type.
     * 
     * @return Token type.
     */
    public String getTokenType() {
        return _tokenType;
    }
}
