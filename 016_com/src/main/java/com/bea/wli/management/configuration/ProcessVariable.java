/*
 * Immutable name and type pair: the constructor fixes both, stores them as given (including null),
 * and they never change afterwards.
 */
package com.bea.wli.management.configuration;

import java.io.Serializable;

/**
 * A variable that a process declares: its name and the name of its Java type.
 */
public class ProcessVariable implements Serializable {
  private final String name;
  private final String type;

  public ProcessVariable(String name, String type) {
    this.name = name;
    this.type = type;
  }

  public String getName() {
    return name;
  }

  public String getType() {
    return type;
  }
}
