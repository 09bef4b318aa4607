// Stand-in for the maker's web-service runtime's ClassEditor (com.bea.wlw.runtime.core.metadata.ClassEditor): reads the
// class-level attributes of a compiled class file (by attribute name, the raw bytes of each).
package com.bea.wlw.runtime.core.metadata;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ClassEditor {

  private final List names = new ArrayList();
  private final List values = new ArrayList();

  public ClassEditor(File classFile) throws IOException {
    this(new FileInputStream(classFile), classFile);
  }

  /** Reads the class file from the stream (closed when read). */
  public ClassEditor(InputStream classStream) throws IOException {
    this(classStream, "the stream");
  }

  private ClassEditor(InputStream classStream, Object classFile) throws IOException {
    if (classStream == null) {
      throw new IOException("no class file");
    }
    DataInputStream in = new DataInputStream(classStream);
    try {
      if (in.readInt() != 0xCAFEBABE) {
        throw new IOException(classFile + " is not a class file");
      }
      in.readUnsignedShort();
      in.readUnsignedShort();
      int count = in.readUnsignedShort();
      String[] utf8 = new String[count];
      for (int i = 1; i < count; i++) {
        int tag = in.readUnsignedByte();
        switch (tag) {
          case 1: utf8[i] = in.readUTF(); break;
          case 3: case 4: in.readInt(); break;
          case 5: case 6: in.readLong(); i++; break;
          case 7: case 8: case 16: case 19: case 20: in.readUnsignedShort(); break;
          case 9: case 10: case 11: case 12: case 17: case 18: in.readInt(); break;
          case 15: in.readUnsignedByte(); in.readUnsignedShort(); break;
          default: throw new IOException("Bad constant pool tag " + tag + " in " + classFile);
        }
      }
      in.readUnsignedShort();
      in.readUnsignedShort();
      in.readUnsignedShort();
      int ifaces = in.readUnsignedShort();
      for (int i = 0; i < ifaces; i++) {
        in.readUnsignedShort();
      }
      for (int part = 0; part < 2; part++) {
        int members = in.readUnsignedShort();
        for (int i = 0; i < members; i++) {
          in.readUnsignedShort();
          in.readUnsignedShort();
          in.readUnsignedShort();
          skipAttributes(in);
        }
      }
      int attrs = in.readUnsignedShort();
      for (int i = 0; i < attrs; i++) {
        String name = utf8[in.readUnsignedShort()];
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        names.add(name);
        values.add(b);
      }
    } finally {
      in.close();
    }
  }

  private static void skipAttributes(DataInputStream in) throws IOException {
    int n = in.readUnsignedShort();
    for (int i = 0; i < n; i++) {
      in.readUnsignedShort();
      int len = in.readInt();
      in.skipBytes(len);
    }
  }

  public boolean hasClassAttribute(String name) {
    return names.contains(name);
  }

  /** The bytes (byte[]) of each class attribute of that name, in order. */
  public List getClassAttribute(String name) {
    List l = new ArrayList();
    for (int i = 0; i < names.size(); i++) {
      if (name.equals(names.get(i))) {
        l.add(values.get(i));
      }
    }
    return l;
  }
}
