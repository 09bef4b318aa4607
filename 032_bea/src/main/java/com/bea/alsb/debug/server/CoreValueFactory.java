/*
 * Creates the debugger's core values and moves them over its data streams. A null value has no
 * wire form beyond its type. A string or exception value is a presence flag, then, when the text
 * is not null, the text in modified UTF-8, cut to fit the writeUTF limit. The type is passed in
 * from outside, and nothing on the stream gives a value's length, so read must consume exactly
 * what write produced.
 */
package com.bea.alsb.debug.server;

import com.bea.alsb.debug.value.IValue;
import com.bea.alsb.debug.value.IValueProvider;
import com.bea.alsb.debug.value.InvalidValueException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** Builds the debugger's core values (null, text, exception) and provides their wire form. */
public class CoreValueFactory implements IValueProvider {

  public static final String MODEL_ID = "com.bea.alsb.debug.core";
  public static final String TYPE_NULL = "com.bea.alsb.debug.core.NULL";
  public static final String TYPE_STRING = "com.bea.alsb.debug.core.STRING";
  public static final String TYPE_EXCEPTION = "com.bea.alsb.debug.core.EXCEPTION";

  /** A core value: its type and, except for null, its text. */
  public static class CoreValue implements IValue {
    private final String type;
    private final String text;

    CoreValue(String type, String text) {
      this.type = type;
      this.text = text;
    }

    public String modelID() {
      return MODEL_ID;
    }

    public String type() {
      return type;
    }

    public String text() {
      return text;
    }

    public String toString() {
      // For a string value whose text is null, toString returns null rather than the word "null".
      return TYPE_NULL.equals(type) ? "null" : text;
    }
  }

  public static IValue createNullValue() {
    return new CoreValue(TYPE_NULL, null);
  }

  public static IValue createStringValue(String value) {
    return new CoreValue(TYPE_STRING, value);
  }

  /** The exception's message, or its class name when it has none. */
  public static IValue createExceptionValue(String message, Throwable e) {
    // When both the message and the exception are null, the text is null, and write then sends
    // only a false flag.
    return new CoreValue(TYPE_EXCEPTION, message != null ? message : (e == null ? null : e.getClass().getName()));
  }

  public String modelID() {
    return MODEL_ID;
  }

  public IValue read(String type, DataInputStream stream) throws IOException, InvalidValueException {
    if (TYPE_NULL.equals(type)) {
      return createNullValue();
    }
    if (TYPE_STRING.equals(type) || TYPE_EXCEPTION.equals(type)) {
      return new CoreValue(type, stream.readBoolean() ? stream.readUTF() : null);
    }
    return null;
  }

  public void write(IValue value, DataOutputStream stream) throws IOException, InvalidValueException {
    if (!(value instanceof CoreValue)) {
      throw new InvalidValueException("Not a core value: " + value);
    }
    String text = ((CoreValue) value).text;
    // A null value writes nothing, which matches read: it consumes nothing for that type.
    if (!TYPE_NULL.equals(value.type())) {
      stream.writeBoolean(text != null);
      if (text != null) {
        stream.writeUTF(fitUTF(text));
      }
    }
  }

  /** The longest prefix of s whose modified UTF-8 form fits writeUTF's 65535-byte limit. */
  private static String fitUTF(String s) {
    int bytes = 0;
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      // Counts modified UTF-8 bytes, where U+0000 takes two bytes and each half of a surrogate
      // pair takes three. For example, 21,846 three-byte characters are cut to 21,845, because
      // 21,845 × 3 is exactly 65,535.
      int n = (c >= 0x0001 && c <= 0x007F) ? 1 : (c <= 0x07FF ? 2 : 3);
      if (bytes + n > 65535) {
        // Stepping back one character keeps a surrogate pair whole, so the cut never ends on a
        // lone high surrogate.
        if (i > 0 && Character.isHighSurrogate(s.charAt(i - 1))) {
          i--;
        }
        return s.substring(0, i);
      }
      bytes += n;
    }
    return s;
  }
}
