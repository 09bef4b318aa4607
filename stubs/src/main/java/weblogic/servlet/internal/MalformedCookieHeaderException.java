// Stand-in for the application server's weblogic.servlet.internal.MalformedCookieHeaderException:
// thrown by CookieParser when a Cookie header cannot be read.
package weblogic.servlet.internal;

public class MalformedCookieHeaderException extends Exception {
    public MalformedCookieHeaderException(String message) {
        super(message);
    }
}
