/*
 * Moves XML values over the debugger's data streams. write sends a flag for the name, the name in
 * modified UTF-8 when there is one, then the byte count and the UTF-8 bytes of the text. read
 * takes the same fields back in the same order and rebuilds the value without parsing it.
 */
package com.bea.alsb.debug.xml;

import com.bea.alsb.debug.value.IValue;
import com.bea.alsb.debug.value.IValueProvider;
import com.bea.alsb.debug.value.InvalidValueException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Writes and reads XML values: the name, then the XML text as UTF-8 bytes with their length. */
public class XmlValueProvider implements IValueProvider {

  public String modelID() {
    return XmlValueFactory.MODEL_ID;
  }

  public IValue read(String type, DataInputStream stream) throws IOException, InvalidValueException {
    if (!XmlValueFactory.TYPE_ELEMENT.equals(type)) {
      return null;
    }
    String name = stream.readBoolean() ? stream.readUTF() : null;
    // The text goes with an explicit int length instead of writeUTF, so it is not held to the
    // 65,535-byte limit; for example, "<a/>" is sent as 4 followed by its four bytes.
    byte[] text = new byte[stream.readInt()];
    stream.readFully(text);
    return XmlValueFactory.createElementXMLValue(name, new String(text, StandardCharsets.UTF_8));
  }

  public void write(IValue value, DataOutputStream stream) throws IOException, InvalidValueException {
    if (!(value instanceof XmlValueFactory.XmlValue)) {
      throw new InvalidValueException("Not an XML value: " + value);
    }
    XmlValueFactory.XmlValue xml = (XmlValueFactory.XmlValue) value;
    stream.writeBoolean(xml.name() != null);
    if (xml.name() != null) {
      stream.writeUTF(xml.name());
    }
    byte[] text = xml.xmlText().getBytes(StandardCharsets.UTF_8);
    stream.writeInt(text.length);
    stream.write(text);
  }
}
