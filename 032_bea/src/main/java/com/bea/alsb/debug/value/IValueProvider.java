/*
 * Providers are matched to values by modelID. read must consume exactly the bytes that write
 * produced for the same type, because values follow one another on the same stream.
 */
package com.bea.alsb.debug.value;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** Writes values of its model to the debugger connection and reads them back; null for a type it does not know. */
public interface IValueProvider {

  String modelID();

  IValue read(String type, DataInputStream stream) throws IOException, InvalidValueException;

  void write(IValue value, DataOutputStream stream) throws IOException, InvalidValueException;
}
