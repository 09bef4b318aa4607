/*
 * Static helpers for resource code. They give the console locale of the current call, normalise
 * blank strings, produce pretty-printed XML text, build Refs, and convert between strings and
 * URIs.
 */
package com.bea.wli.sb.resources;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;

import java.net.URI;
import java.util.Locale;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public class ResourceConstants {

    public static Locale getLocale() {
        return CallContext.getCurrentCallContext().getConsoleLocale();
    }

    public static boolean isNullOrEmpty(String str) {
        // A string of only whitespace counts as empty, e.g. "  " gives true.
        return str == null || str.trim().length() == 0;
    }

    public static String nullify(String str) {
        // Blank strings become null, but a non-blank string is returned untrimmed, e.g. " a "
        // stays " a ".
        if (str != null && str.trim().length() != 0) {
            return str;
        } else {
            return null;
        }
    }

    public static String emptyfy(String str) {
        if (str != null && str.trim().length() != 0) {
            return str;
        } else {
            return "";
        }
    }

    public static String prettyPrint(XmlObject xmlobj) {
        final XmlOptions options = new XmlOptions();
        options.setSavePrettyPrint();
        options.setSavePrettyPrintIndent(4);
        return xmlobj.xmlText(options);
    }

    public static Ref makeRef(String type, String name) {
        return Ref.makeRef(type, Ref.getNames(name));
    }

    public static URI getURI(String uriRef) {
        try {
          // A blank input becomes null and the URI constructor throws on it. The catch turns that
          // into a null result, as it does for any string that cannot be parsed.
          return new URI(nullify(uriRef));
        }
        catch (Exception ex) {
          return null;
        }
    }

    public static URI toURI(String uriStr) {
        try {
            // The string is used as a path, so illegal characters are quoted, e.g. "a b" becomes
            // a%20b; fromURI decodes it back to "a b".
            return new URI(null, null, uriStr, null);
        } catch (Exception ex) {
            return null;
        }
    }

    public static String fromURI(URI uri)  {
        if (uri!=null) {
            if (uri.isAbsolute()) {
                return uri.getScheme()+":"+uri.getSchemeSpecificPart();
            }
            else {
                return uri.getSchemeSpecificPart();
            }
        }
        else {
            return null;
        }

    }
}
