/*
 * Marshalls one primitive or simple value chosen by the integer code _type, using the same codes
 * as PrimitiveDefinitions. The code is the plan's only state: saveCompiled writes it and
 * loadForRuntime reads it back into an instance made with the no-arg constructor. marshall0(obj)
 * yields one typed token. marshall0(obj, name) yields an element: a begin-element token carrying
 * the schema type QName, a text token, the typed token and an end-element token. getPrimitiveText
 * is public and static, so the same text conversion can be used without a plan instance.
 */
package com.bea.wli.transform.types.marshall.plans;

import com.bea.transform.TransformException;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.marshall.ITypeMUPlanInputStream;
import com.bea.wli.transform.types.marshall.ITypeMUPlanOutputStream;
import com.bea.wli.transform.types.marshall.ITypeMarshallPlan;
import com.bea.wli.transform.types.marshall.iterators.ListTokenSource;
import com.bea.wli.transform.types.marshall.iterators.SingleTokenSource;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.tokens.QNameToken;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.tokens.TokenFactory;
import com.bea.xquery.types.XQueryType;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.apache.xmlbeans.xml.stream.XMLName;

public class PrimitiveMPlan extends ITypeMarshallPlan {
    /**
     * The value ranges from 0 to 20, and any other code makes getPrimitiveToken throw
     * TransformException(1).
     */
    private int _type;

    public PrimitiveMPlan(int type) {
        _type = type;
    }

    /**
     * _type stays 0 until loadForRuntime sets it.
     */
    public PrimitiveMPlan() {
    }

    /**
     * Only the code is persisted, so loadForRuntime must read back exactly one int.
     */
    public void saveCompiled(ITypeMUPlanOutputStream pos) throws IOException, ITypeException {
        pos.writeInt(_type);
    }

    public void loadForRuntime(ITypeMUPlanInputStream pis) throws IOException, ITypeException {
        _type = pis.readInt();
    }

    public XQueryType getXqueryType() {
        return PrimitiveDefinitions.getXQueryType(_type);
    }


    public boolean needsInversePlans() {
        return false;
    }

    public TokenSource marshall0(Object obj) throws TransformException, XQueryException {
        Token token = getPrimitiveToken(obj);
        return new SingleTokenSource(token);
    }

    /**
     * Each pair of cases shares one branch because both codes map to the same XQuery type, and the
     * cast expects the matching boxed class; any other class throws ClassCastException. For
     * example, code 3 with Integer 42 gives an integer token for 42. Byte, Short and Integer are
     * widened to int, while Long stays long.
     */
    private Token getPrimitiveToken(Object obj) throws TransformException, XQueryException {
        Token token;
        switch (_type) {
            case 0:
            case 10:
                token =  TokenFactory.createBoolean(((Boolean) obj).booleanValue());
                break;
            case 1:
            case 11:
                token = TokenFactory.createInteger(((Byte)obj).intValue());
                break;
            case 2:
            case 17:
                token = TokenFactory.createInteger(((Short)obj).intValue());
                break;
            case 3:
            case 15:
                token = TokenFactory.createInteger(((Integer)obj).intValue());
                break;
            case 4:
            case 16:
                token = TokenFactory.createInteger(((Long)obj).longValue());
                break;
            case 5:
            case 12:
                // Codes 5 and 12 use toString rather than a String cast, so a Character value,
                // such as the one PrimitiveUPlan returns for these codes, is accepted.
                token = TokenFactory.createString(obj.toString());
                break;
            case 6:
            case 14:
                token = TokenFactory.createFloat(((Float)obj).floatValue());
                break;
            case 7:
            case 13:
                token = TokenFactory.createDouble(((Double)obj).doubleValue());
                break;
            case 8:
                token = TokenFactory.createString((String)obj);
                break;
            case 9:
                token = TokenFactory.createDateTime(getTextForDate((Date)obj));
                break;
            case 18:
                // Code 18 expects a Calendar and converts it to a Date so it can be formatted the
                // same way as code 9.
                Date dateVal = ((Calendar)obj).getTime();
                token = TokenFactory.createDateTime(getTextForDate(dateVal));
                break;
            case 19:
                token = TokenFactory.createDate(obj.toString());
                break;
            case 20:
                token = TokenFactory.createTime(obj.toString());
                break;
            default:
                throw new TransformException(1);
        }
        return token;
    }


    /**
     * Returns the text form used in element content: Date and Calendar values are formatted with
     * getTextForDate, code 8 casts to String, and every other code uses toString, so Integer 7
     * gives "7".
     */
    public static String getPrimitiveText(Object obj, int type) {
        switch (type) {
            case 9:
                return getTextForDate((java.util.Date)obj);
            case 18:
                Date dateVal = ((Calendar)obj).getTime();
                return getTextForDate(dateVal);
            case 8:
                return (String)obj;
            default:
                return obj.toString();
        }
    }

    /**
     * A new SimpleDateFormat is created for each call, since instances of that class must not be
     * shared across threads. The output has millisecond precision and no zone designator, and it
     * is formatted in the JVM's default time zone.
     */
    private static String getTextForDate(java.util.Date date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        return df.format(date);
    }

    /**
     * The element name comes from the XMLName's local name and namespace, and the type QName comes
     * from the table entry for _type. getPrimitiveToken runs first, so an unsupported code or a
     * wrong value class throws before any token is built.
     */
    public TokenSource marshall0(Object obj, XMLName name) throws TransformException, XQueryException {
        ArrayList list = new ArrayList(3);
        Token token;
        Token typedToken = getPrimitiveToken(obj);
        token = TokenFactory.createQName(name.getLocalName(),name.getNamespaceUri());
        QNameToken qtok = PrimitiveDefinitions.getXQueryQName(_type);
        token = TokenFactory.createBeginElement((QNameToken)token,qtok);
        list.add(token);
        // The text token comes before the typed token, so the element carries both the lexical
        // form and the typed value.
        if (obj!=null) {
            String value = getPrimitiveText(obj,_type);
            token = TokenFactory.createText(value);
            list.add(token);
        }
        if (typedToken != null) {
            list.add(typedToken);
        }
        token = TokenFactory.createEndElement();
        list.add(token);
        return new ListTokenSource(list);
    }
}
