// Stand-in for the application server's weblogic.servlet.internal.CookieParser: reads a Cookie
// request header ("name=value; name2=value2", RFC 2109/6265) into javax.servlet.http.Cookie objects.
package weblogic.servlet.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.servlet.http.Cookie;

public class CookieParser {

    /** Returns the cookies of the header in order; $Version, $Path and $Domain apply to the cookie before them. */
    public static Iterator parseCookies(String header) throws MalformedCookieHeaderException {
        List<Cookie> cookies = new ArrayList<Cookie>();
        if (header == null)
            return cookies.iterator();
        int version = 0;
        Cookie last = null;
        for (String part : header.split("[;,]")) {
            String item = part.trim();
            if (item.length() == 0)
                continue;
            int eq = item.indexOf('=');
            String name = (eq < 0 ? item : item.substring(0, eq)).trim();
            String value = eq < 0 ? "" : unquote(item.substring(eq + 1).trim());
            if (name.length() == 0)
                throw new MalformedCookieHeaderException("Cookie without a name in header: " + header);
            if (name.charAt(0) == '$') {
                if (name.equalsIgnoreCase("$Version")) {
                    try {
                        version = Integer.parseInt(value);
                    } catch (NumberFormatException e) {
                        throw new MalformedCookieHeaderException("Bad cookie version: " + value);
                    }
                } else if (last != null && name.equalsIgnoreCase("$Path")) {
                    last.setPath(value);
                } else if (last != null && name.equalsIgnoreCase("$Domain")) {
                    last.setDomain(value);
                }
                continue;
            }
            try {
                last = new Cookie(name, value);
            } catch (IllegalArgumentException e) {
                throw new MalformedCookieHeaderException("Bad cookie name: " + name);
            }
            last.setVersion(version);
            cookies.add(last);
        }
        return cookies.iterator();
    }

    /** Writes the cookie as a header value; quoted puts the value in double quotes (version 1 form). */
    public static String formatCookie(Cookie cookie, boolean quoted) {
        StringBuilder sb = new StringBuilder(cookie.getName()).append('=');
        String value = cookie.getValue() == null ? "" : cookie.getValue();
        if (quoted)
            sb.append('"').append(value).append('"');
        else
            sb.append(value);
        if (cookie.getPath() != null)
            sb.append("; $Path=").append(cookie.getPath());
        if (cookie.getDomain() != null)
            sb.append("; $Domain=").append(cookie.getDomain());
        return sb.toString();
    }

    private static String unquote(String v) {
        if (v.length() >= 2 && v.charAt(0) == '"' && v.charAt(v.length() - 1) == '"')
            return v.substring(1, v.length() - 1);
        return v;
    }
}
