/*
 * Escapes the five XML markup characters as entity references and decodes such references back
 * into text, along with decimal and hexadecimal character references. Both methods are stateless
 * and give null for null input.
 */
package com.bea.wlxt.mfl;

/**
 * Converts between text and its XML form: insertEntities writes the markup characters
 * (&amp; &lt; &gt; ' ") as entity references, for text put into MFL attribute values;
 * replaceEntities turns the predefined and numeric character references back into characters.
 */
public class EntityReplacer
{
    private EntityReplacer()
    {
    }

    public static String insertEntities(String s)
    {
        if (s == null)
            return null;
        StringBuffer b = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            switch (c)
            {
                case '&': b.append("&amp;"); break;
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '\'': b.append("&apos;"); break;
                case '"': b.append("&quot;"); break;
                default: b.append(c);
            }
        }
        return b.toString();
    }

    public static String replaceEntities(String s)
    {
        // Text without '&' is returned as the same object, with no copy made.
        if (s == null || s.indexOf('&') < 0)
            return s;
        StringBuffer b = new StringBuffer(s.length());
        int i = 0;
        while (i < s.length())
        {
            char c = s.charAt(i);
            // A reference runs to the first ';' after the '&', however far away that is; if there
            // is no ';', the '&' is copied as text.
            int end = c == '&' ? s.indexOf(';', i) : -1;
            if (end < 0)
            {
                b.append(c);
                i++;
                continue;
            }
            String name = s.substring(i + 1, end);
            String value = null;
            if (name.equals("amp")) value = "&";
            else if (name.equals("lt")) value = "<";
            else if (name.equals("gt")) value = ">";
            else if (name.equals("apos")) value = "'";
            else if (name.equals("quot")) value = "\"";
            else if (name.startsWith("#"))
            {
                try
                {
                    // "#x41" or "#X41" is read as hexadecimal and "#65" as decimal, both giving
                    // "A". A bad number or an out-of-range code point throws
                    // IllegalArgumentException (NumberFormatException is one), and the text is
                    // then kept unchanged.
                    int code = name.startsWith("#x") || name.startsWith("#X")
                        ? Integer.parseInt(name.substring(2), 16)
                        : Integer.parseInt(name.substring(1));
                    value = new String(Character.toChars(code));
                }
                catch (IllegalArgumentException e)
                {
                    value = null;
                }
            }
            if (value == null)
            {
                // not a reference: kept as it stands
                b.append(c);
                // Only the '&' is consumed, so the rest of an unknown reference such as "&foo;" is
                // copied unchanged.
                i++;
            }
            else
            {
                b.append(value);
                // Scanning resumes after the ';', so decoded text is never decoded again:
                // "&amp;lt;" becomes "&lt;", not "<".
                i = end + 1;
            }
        }
        return b.toString();
    }
}
