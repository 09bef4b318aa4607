/*
 * Defines the sbs protocol by passing its name and true to BaseProtocol.
 */
package com.bea.alsb.platform.protocols;

import com.bea.alsb.platform.BaseProtocol;

public class SBSProtocol extends BaseProtocol {
  public SBSProtocol () {
    super("sbs", true);
  }
}
