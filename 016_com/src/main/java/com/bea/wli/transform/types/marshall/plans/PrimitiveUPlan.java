/*
 * Reads a primitive or simple value back from a token stream and converts it according to the
 * integer code _type, using the same codes as PrimitiveDefinitions. unmarshall first extracts a
 * string in one of three ways: null from an empty iterator, the text inside a wrapper element, or
 * a bare token, which may begin an attribute whose value is joined from the tokens that follow. It
 * then parses that string with the standard valueOf methods or XmlCalendar. The iterator is opened
 * and closed here unless the inherited _noOpenClose flag hands that duty to an enclosing plan. Any
 * parse failure is reported as TransformException(304).
 */
package com.bea.wli.transform.types.marshall.plans;

import com.bea.transform.TransformException;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.marshall.ITypeMUPlanInputStream;
import com.bea.wli.transform.types.marshall.ITypeMUPlanOutputStream;
import com.bea.wli.transform.types.marshall.ITypeUnmarshallPlan;
import com.bea.wli.transform.types.marshall.iterators.IteratorUtils;
import org.apache.xmlbeans.XmlCalendar;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQuerySystemException;
import com.bea.xquery.tokens.TextToken;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.xdbc.iterators.TokenIterator;

import java.io.IOException;
import java.sql.Time;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;

public class PrimitiveUPlan extends ITypeUnmarshallPlan {
    private int _type;
    private final static NumberFormat NUMBER_FORMAT = NumberFormat.getNumberInstance();

    public PrimitiveUPlan(int type) {
        _type = type;
    }

    /**
     * This constructor leaves _type at 0 until loadForRuntime reads the saved code.
     */
    public PrimitiveUPlan() {
    }

    public boolean needsInversePlans() {
        return false;
    }

    /**
     * This writes the same single int as PrimitiveMPlan.saveCompiled, so both plans store a
     * primitive type the same way.
     */
    public void saveCompiled(ITypeMUPlanOutputStream pos) throws IOException, ITypeException {
        pos.writeInt(_type);
    }

    public void loadForRuntime(ITypeMUPlanInputStream pis) throws IOException, ITypeException {
        _type = pis.readInt();
    }

    public Object unmarshall(TokenIterator tokenIterator, boolean wrapped) throws TransformException, XQueryException {
        Token token;
        String str;
        if (!_noOpenClose) {
            tokenIterator.open();
        }
        if (!tokenIterator.hasNext()) {
            str = null;
        }
        else if (wrapped) {
            // Only a text token (kind 10) found after skipToken becomes the value; otherwise str
            // stays null, and it becomes "" once the closing token is found.
            tokenIterator.next(); // skip wrapper element
            token = IteratorUtils.skipToken(tokenIterator,8);
            str = null;
            if (token!=null && token.getKind()==10) {
                token = tokenIterator.next();
                char[] data = ((TextToken)token).getContent().getValue();
                str = new String(data);
            }
            // The iterator is advanced to the next kind-4 token; if it runs out first,
            // XQuerySystemException(1034) is thrown.
            token = IteratorUtils.getNextTokenOfKind(tokenIterator,4);
            if (token ==null) {
                throw new XQuerySystemException(1034);
            }
            // An empty wrapped element yields "" rather than null, so it does not trigger the
            // missing-value check. Instead it fails later in parsing, for example
            // Integer.valueOf("") giving 304, or it returns "" for code 8.
            if (str ==null) {
                str = "";
            }
        }
        else {
            token = tokenIterator.next();
            // A kind-2 token starts an attribute, and its value is joined from the tokens up to
            // the kind-5 token.
            if (token.getKind() == 2) {
                str = getAttributeValue(tokenIterator);
            }
            else {
                str = getValue(token);
            }
        }
        if (!_noOpenClose){
            tokenIterator.close();
        }
        // str is null only when the iterator had no tokens. Codes that isPrimitive accepts then
        // throw 304, and all other codes return null.
        if (str==null) {
            if (PrimitiveDefinitions.isPrimitive(_type)) {
                throw new TransformException(304);
            }
            return null;
        }
        // The catch wraps every exception in this block, including the default branch's
        // TransformException(1), so callers see code 304.
        try {
            switch (_type) {
                case 0:
                case 10:
                    return Boolean.valueOf(str);
                case 1:
                case 11:
                    return Byte.valueOf(str);
                case 2:
                case 17:
                    return Short.valueOf(str);
                case 3:
                case 15:
                    return Integer.valueOf(str);
                case 4:
                case 16:
                    return Long.valueOf(str);
                case 5:
                case 12:
                    // Only the first character is kept, so "abc" gives 'a'; an empty string throws
                    // StringIndexOutOfBoundsException, which is reported as 304.
                    return new Character(str.charAt(0));
                case 6:
                case 14:
                    return Float.valueOf(str);
                case 7:
                case 13:
                    return Double.valueOf(str);
                case 8:
                    return str;
                case 9:
                    Date date = null;
                    if (str!=null) {
                        // XmlCalendar parses XML Schema date-time text, and getTime converts it to
                        // a java.util.Date.
                        XmlCalendar xc = new XmlCalendar(str);
                        date = xc.getTime();
                    }
                    return date;
                case 18:
                    Calendar calendar = null;
                    if (str!=null) {
                        calendar = new XmlCalendar(str);
                    }
                    return calendar;
                case 19:
                    // java.sql.Date.valueOf accepts only the yyyy-[m]m-[d]d form, and any other
                    // text throws IllegalArgumentException, which becomes 304.
                    return java.sql.Date.valueOf(str);
                case 20:
                    // drop fractional seconds, Time.valueOf does not accept them
                    int idx = str.indexOf('.');
                    // For example, "12:30:45.250" is cut to "12:30:45" before parsing.
                    if (idx != -1) str = str.substring(0, idx);
                    Time time = Time.valueOf(str);
                    return time;
                default:
                    throw new TransformException(1);
            }
        }
        catch (Exception e) {
            throw new TransformException(304,e);
        }
    }


    /**
     * Text tokens (kind 10) give their raw character content, and every other kind falls back to
     * its toString form.
     */
    private String getValue(Token token) {

        if (token.getKind() == 10) {
            TextToken text = (TextToken)token;
            char[] data = text.getContent().getValue();
            return new String(data);
        }
        else {
            return token.toString();
        }
    }

    /**
     * Concatenates token values until a kind-5 token, which is consumed but not appended. For
     * example, "ab", "c" and then the closing token give "abc". Running out of tokens first throws
     * 1034.
     */
    private String getAttributeValue(TokenIterator iterator) throws XQueryException {
        Token token;
        StringBuffer value = new StringBuffer();
        while ((token = iterator.next())!=null && token.getKind() != 5) {
            String str = getValue(token);
            value.append(str);
        }
        if (token ==null) {
            throw new XQuerySystemException(1034);
        }
        return value.toString();
    }
}
