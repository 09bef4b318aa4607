/*
 * Location implements this and compares all three parts; ref is the Ref class of this debug
 * package.
 */
package com.bea.alsb.debug;

import java.util.Map;

/** A place in a debugged program: the model it belongs to, the resource, and attributes naming the spot. */
public interface ILocation {

  String modelID();

  Ref ref();

  Map<String, String> attributes();
}
