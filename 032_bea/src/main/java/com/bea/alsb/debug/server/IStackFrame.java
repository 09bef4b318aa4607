/*
 * Gives a frame's identity and location, together with its variables as a list or by name, for the
 * debugger to show.
 */
package com.bea.alsb.debug.server;

import com.bea.alsb.debug.ILocation;

import java.util.List;
import java.util.Map;

/** One frame of a debugged program thread: where it is and the variables it sees. */
public interface IStackFrame {

  String modelID();

  String id();

  ILocation location();

  Map<String, String> attributes();

  List<IVariable> variables();

  IVariable variable(String name);
}
