/*
 * The model ID and type together tell a provider how to write and read the value.
 */
package com.bea.alsb.debug.value;

/** A value shown by the debugger; its type names the provider that writes and reads it. */
public interface IValue {

  String modelID();

  String type();
}
