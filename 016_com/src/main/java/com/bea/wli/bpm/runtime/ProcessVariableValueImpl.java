/*
 * Captures a snapshot of one process variable's value in a form chosen by its runtime type and a
 * size limit, and records the chosen form as a representation code. The constructor either keeps a
 * truncated toString text (the short form) or calls init. init keeps small simple values as they
 * are, turns XML beans into text, copies raw bytes or Java-serializes anything else, falling back
 * to a too-large or unrepresentable code. The getters read the stored value back according to that
 * code: getValueRepresentation reparses XML text and unwraps exceptions, and deserializeValue
 * turns serialized bytes back into an object.
 */
package com.bea.wli.bpm.runtime;

import com.bea.wli.management.internal.ByteArrayOutputStreamLimited;
import com.bea.wli.management.runtime.ProcessVariableValue;
import com.bea.wli.management.runtime.WrappedThrowable;
import com.bea.wli.variables.ProcessVariable;
import com.bea.wli.variables.RawDataImpl;
import org.apache.xmlbeans.XmlObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ProcessVariableValueImpl implements ProcessVariableValue
{

    //////////////////////////////////
    // Constants

    static final int OBJECT_REP = 1;
    static final int SERIALIZED_REP = 2;
    static final int NO_REP = 3;
    static final int SIZE_TOO_LARGE = 4;
    static final int SHORT_REP = 5;


    //////////////////////////////////
    // State

    private String name;
    private String declaredType;
    private String originalInstanceType;
    private Object value;
    /**
     * Holds one of the five codes above; the is* queries test it, and getValueRepresentation can
     * change it to NO_REP when stored XML text fails to parse.
     */
    private int representation;
    /**
     * Parsed XML cached on the first getValueRepresentation call; being transient, Java
     * serialization skips it and a copy reparses from the text.
     */
    private transient XmlObject deserializedXML = null;
    /**
     * Set true by init only when value holds XML text; in the short form it only records that the
     * original was an XmlObject, and that text is never parsed back.
     */
    private boolean isXML;


    //////////////////////////////////
    // Construction

    public ProcessVariableValueImpl(String name, String declaredType, Object value, int maxSize, boolean shortRepresentation)
    {
        // Short form: keeps only the toString text cut to maxSize characters, e.g. maxSize 5 turns
        // "abcdefgh" into "abcde". A ProcessVariable becomes an empty string, and an exception
        // from toString is swallowed, leaving value null. maxSize is used as given here, unlike
        // init.
        if (shortRepresentation) {
            this.name = name;
            this.declaredType = declaredType;
            this.value = null;
            if (value == null)
                this.value = null;
            else if (value instanceof ProcessVariable)
                this.value = "";
            else {
                try {
                    this.value = value.toString();
                    if (((String)this.value).length() > maxSize) {
                        this.value = ((String)this.value).substring(0, maxSize);
                    }
                } catch (Exception x) {
                    // nothing
                }
            }
            this.representation = SHORT_REP;
            this.isXML = value instanceof XmlObject;
        } else {
            try {
                init(name, declaredType, value, maxSize);
            } catch (Exception x) {
                this.value = null;
                this.declaredType = declaredType;
                originalInstanceType = (value == null ? null : value.getClass().getName());
                this.representation = NO_REP;
                this.isXML = false;
            }
        }
    }

    public String getDeclaredType()
    {
        return declaredType;
    }

    public boolean isXMLType()
    {
        return isXML;
    }
    private void init(String name, String declaredType, Object value, int maxSize)
        throws Exception
    {
        // A limit of zero or less means no limit.
        if (maxSize <= 0)
            maxSize = Integer.MAX_VALUE;
        this.name = name;
        this.declaredType = declaredType;

        this.isXML = false;

        // A null value counts as an object representation with no runtime type.
        if (value == null) {
            originalInstanceType = null;
            this.value = null;
            this.representation = OBJECT_REP;
            return;
        }

        originalInstanceType = value.getClass().getName();

        // The checks below match by exact class with ==, so subclasses such as java.sql.Timestamp
        // miss the Date branch and fall through to later branches; each Class is looked up once
        // and cached in a static field.
        Class c = value.getClass();

        // always track strings, integers and longs
        if (c == (stringClass == null ?
            stringClass = classForName("java.lang.String") : stringClass))
        {
            // Strings are limited by character count: with maxSize 10, a 12-character string is
            // dropped and marked too large.
            if ( ((String) value).length() > maxSize)
            {
                this.value = null;
                this.representation = SIZE_TOO_LARGE;
            }
            else
            {
                this.value = value;
                this.representation = OBJECT_REP;
            }
        }
        else if (c == (integerClass == null ?
                 integerClass = classForName("java.lang.Integer") : integerClass))
        {
            this.value = value;
            this.representation = OBJECT_REP;
        }
        else if (c == (longClass == null ?
                 longClass = classForName("java.lang.Long") : longClass) )
        {
            this.value = value;
            this.representation = OBJECT_REP;
        }
        else if (c == (booleanClass == null ?
                 booleanClass = classForName("java.lang.Boolean") : booleanClass) )
        {
            this.value = value;
            this.representation = OBJECT_REP;
        }
        else if (c == (doubleClass == null ?
                 doubleClass = classForName("java.lang.Double") : doubleClass) )
        {
            this.value = value;
            this.representation = OBJECT_REP;
        }
        else if (c == (floatClass == null ?
                 floatClass = classForName("java.lang.Float") : floatClass) )
        {
            this.value = value;
            this.representation = OBJECT_REP;
        }
        else if (c == (dateClass == null ?
                 dateClass = classForName("java.util.Date") : dateClass) )
        {
            this.value = value;
            this.representation = OBJECT_REP;
        }
        else if (c == (byteClass == null ?
                 byteClass = classForName("java.lang.Byte") : byteClass) )
        {
            this.value = value;
            this.representation = OBJECT_REP;
        }
        else if (c == (characterClass == null ?
                 characterClass = classForName("java.lang.Character") : characterClass) )
        {
            this.value = value;
            this.representation = OBJECT_REP;
        }
        else if (c == (shortClass == null ?
                 shortClass = classForName("java.lang.Short") : shortClass) )
        {
            this.value = value;
            this.representation = OBJECT_REP;
        }
        // need to track some exceptions
        else if (value instanceof Throwable)
        {
            // getValueRepresentation later returns the Throwable held by this wrapper, not the
            // wrapper itself.
            this.value = new WrappedThrowable((Throwable) value, maxSize);
            this.representation = OBJECT_REP;
        }
        // need to track some XML
        else if (c == (xmlObjectClass == null ?
                 xmlObjectClass = classForName("org.apache.xmlbeans.XmlObject") : xmlObjectClass))
        {
            // An exception other than IndexOutOfBoundsException from this check propagates out of
            // init, and the constructor then records NO_REP.
            if (serializedSizeTooLarge(value, maxSize))
            {
                this.value = null;
                this.representation = SIZE_TOO_LARGE;
            }
            else
            {
                this.value = value;
                this.representation = OBJECT_REP;
            }
        }
        else if (value instanceof XmlObject)
        {
            // Other XML beans are measured by streaming their content and, when within the limit,
            // stored as text and flagged so that getValueRepresentation parses them back.
            XmlObject xml = (XmlObject) value;
            InputStream is = null;
            try
            {
                is = xml.newInputStream();
                if (serializedSizeTooLargeStream(is, maxSize))
                {
                    this.value = null;
                    this.representation = SIZE_TOO_LARGE;
                }
                else
                {
                    // going to store as text
                    this.value = xml.xmlText();
                    this.representation = OBJECT_REP;
                    this.isXML = true;
                }
            } finally
            {
                // The stream is closed whether the size check passes, fails or throws; a failure
                // on close is ignored.
                if (is != null)
                    try { is.close(); } catch (IOException e) { }
            }
        }
        else if (value instanceof RawDataImpl)
        {
            // Raw data is limited by byte count; a null byte array is stored as is, with the
            // object representation.
            byte[] content = ((RawDataImpl)value).byteValue();
            if (content != null && content.length > maxSize)
            {
                this.value = null;
                this.representation = SIZE_TOO_LARGE;
            }
            else
            {
                this.value = content;
                this.representation = OBJECT_REP;
            }
        }
        // hope it's serializable
        else
        {
            try
            {
                // An IndexOutOfBoundsException while writing is taken to mean the limit was
                // passed; any other exception, such as NotSerializableException, gives NO_REP.
                ByteArrayOutputStreamLimited ba = new ByteArrayOutputStreamLimited(maxSize);
                ObjectOutputStream out = new ObjectOutputStream(ba);
                out.writeObject(value);
                this.value = ba.toByteArray();
                this.representation = SERIALIZED_REP;
            }
            catch (IndexOutOfBoundsException t)
            {
                this.value = null;
                this.representation = SIZE_TOO_LARGE;
            }
            catch (Exception x)
            {
                this.value = null;
                this.representation = NO_REP;
            }
        }
    }

    private boolean serializedSizeTooLargeStream(InputStream in, int maxSize)
        throws Exception
    {
        if (in == null)
        {
            // we weren't storing it so it didn't get too large!!
            return false;
        }
        // Reads chunks of 1000 bytes, or 10000 when the limit exceeds 100000, summing bytes until
        // the total passes maxSize. Example with maxSize 1500: reads of 1000 and 1000 reach 2000
        // and return true. End of stream, or a read shorter than a full chunk, ends the check with
        // false.
        int chunksize = 1000;
        if (maxSize > 100000)
            chunksize = 10000;
        byte[] chunk = new byte[chunksize];
        int count = 0;
        int size = 0;
        do
        {
            size = in.read(chunk);
            if (size == -1)
                return false;
            count += size;
            if (count > maxSize)
                return true;
        }
        while (size >= chunk.length);
        return false;
    }

    // tests if the serialized size of the object will be too big.
    // used by xml type only

    private boolean serializedSizeTooLarge(Object o, int maxSize)
        throws Exception
    {
        try
        {
            // Serializes into a buffer capped at maxSize only to measure the size, then discards
            // the bytes.
            ByteArrayOutputStreamLimited ba = new ByteArrayOutputStreamLimited(maxSize);
            ObjectOutputStream out = new ObjectOutputStream(ba);
            out.writeObject(o);
            return false;
        }
        catch (IndexOutOfBoundsException t)
        {
            return true;
        }
        catch (Exception x)
        {
            throw x;
        }
    }

    public String getName()
    {
        return name;
    }

    public String getOriginalInstanceType()
    {
        return originalInstanceType;
    }

    public Object getValueRepresentation()
    {
        // XML kept as text is parsed once and cached; the short form skips parsing and returns its
        // plain text.
        if ((isXML) && (representation != SHORT_REP))
        {
            if (deserializedXML == null)
            {
                try
                {
                    deserializedXML = XmlObject.Factory.parse((String)value);
                } catch (Exception x)
                {
                    // A parse failure downgrades this value to NO_REP and drops the text, so
                    // isUnrepresentableValue reports it from then on.
                    this.representation = NO_REP;
                    value = null;
                    x.printStackTrace();
                    return null;
                }
            }
            return deserializedXML;
        }
        if (this.value instanceof WrappedThrowable)
            return ((WrappedThrowable) this.value).getThrowable();
        return this.value;
    }

    public boolean isTooLarge()
    {
        return representation == SIZE_TOO_LARGE;
    }

    public boolean isObjectValueRep()
    {
        return representation == OBJECT_REP;
    }

    public boolean isSerializedValueRep()
    {
        return representation == SERIALIZED_REP;
    }

    public boolean isUnrepresentableValue()
    {
        return representation == NO_REP;
    }

    public boolean isShortRepresentation()
    {
        return representation == SHORT_REP;
    }

    public Object deserializeValue()
        throws IOException, ClassNotFoundException
    {
        // Only the SERIALIZED_REP form holds bytes written by ObjectOutputStream.
        if (! isSerializedValueRep())
            throw new UnsupportedOperationException("Cannot deserialize from non-serialized representation");

        byte[] bytes = (byte[]) value;
        ObjectInputStream in = new ObjectInputStream( new ByteArrayInputStream(bytes) );
        return in.readObject();
    }

    static Class stringClass;
    static Class integerClass;
    static Class longClass;
    static Class booleanClass;
    static Class doubleClass;
    static Class floatClass;
    static Class dateClass;
    static Class byteClass;
    static Class characterClass;
    static Class shortClass;
    static Class xmlObjectClass;

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, an Error, which the constructor's
     * catch of Exception does not intercept.
     */
    static Class classForName(String cname) {
        try {
            return Class.forName(cname);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
