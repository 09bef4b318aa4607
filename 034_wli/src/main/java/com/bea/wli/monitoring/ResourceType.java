/*
 * Gives each resource kind its own power of two, so any set of kinds fits in one int; asking for
 * SERVICE and URI together gives 1 + 8 = 9.
 */
package com.bea.wli.monitoring;

/**
 * Kinds of resource that statistics are kept for. Each kind has one bit of the resource-types
 * bitmap that the statistics queries take, so several kinds are asked for at once by adding
 * their values.
 */

public enum ResourceType {

  SERVICE(1),
  WEBSERVICE_OPERATION(2),
  FLOW_COMPONENT(4),
  URI(8);

  private final int value;

  private ResourceType(int value) {
    this.value = value;
  }

  /**
   * The bit of this kind in a resource-types bitmap.
   */
  public int value() {
    return value;
  }
}
