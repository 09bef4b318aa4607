/*
 * Defines the sb protocol by passing its name and false to BaseProtocol.
 */
package com.bea.alsb.platform.protocols;

import com.bea.alsb.platform.BaseProtocol;

public class SBProtocol extends BaseProtocol {
  public SBProtocol () {
    super("sb", false);
  }
}
