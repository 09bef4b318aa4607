package com.bea.b2b.transport;

/**
 * Splits a URL into its lower-cased scheme and the start and limit of the rest. A URL without a
 * valid scheme still parses, with scheme left null.
 */
public class UrlInfo {

    /**
      * Return true iff the <code>scheme</code> is syntactically a valid
      * URL scheme: at least two characters, each a letter, digit,
      * plus sign "+", period ".", or hyphen "-".
      *
      * @return true if the <code> scheme </code> is valid.
      */
     public static boolean isValidScheme(String scheme) {
         // A null scheme throws NullPointerException here, so callers check for null first, as
         // register does.
         int len = scheme.length();
         // Single-character schemes are rejected, so "c:\dir" parses with no scheme.
         if (len < 2) return false;
         for (int i = 0; i < len; i++) {
             char c = scheme.charAt(i);
             // Character.isLetterOrDigit also accepts non-ASCII letters and digits, and a leading
             // digit is allowed.
             if ( ! Character.isLetterOrDigit(c) && c != '.' && c != '+' && c != '-')
                 return false;
         }
         return true;
     }

     /**
       * The complete URL associated with this one
       */
      public String url;

      /**
      * The start of the nonscheme part of the url
      */
      public int start;
      /**
      * The limit of the nonscheme part of the url
      */
      public int limit;
      /**
      * The string scheme part of the url, in lower case. Null if there
      * was no scheme.
      */
      public String scheme;

      /**
      * Constructor for UrlInfo -- trims whitespace and extracts
      * the scheme of <code>url</code>
      *
      * @param url is the URL of the EndPoint
      */
      public UrlInfo(String url) {

          // The field keeps the untrimmed string. Only start and limit mark the trimmed part.
          this.url = url;
          limit = url.length ();
          scheme = null;

          // trim any trailing whitespace off of the URL
          while ((limit > 0) && (url.charAt(limit - 1) <= ' ')) {
              limit--;
          }

          // trim any leading whitespace
          start = 0;
          while ((start < limit) && (url.charAt(start) <= ' ')) {
              start++;
          }

          // Look for scheme (ie, "HTTP:...")

          // Advance up to the first ':' before any '/'
          int i = start;
          char c;
          // Scanning stops at the first '/', so "a/b:c" yields no scheme.
          while ((i < limit)
              && ((c = url.charAt(i)) != '/')) {

              // Match: and that the prefix was a valid scheme;
              if (c == ':') {

              // Set the scheme and start at the item after the colon.
                  String s = url.substring(start, i).toLowerCase();
                  if (isValidScheme(s)) {
                      scheme = s;
                      start = i + 1;
                  }
                  break;
              }
              i ++;
          }
      }


}
