/*
 * Serializable control message carrying a type code, a channel ID, a configuration timestamp and
 * an EJB UUID. It is created only through its package-private constructors and read through public
 * getters.
 */
package com.bea.wli.mbconnector.timer;

import java.io.Serializable;

public class TimerConnCtlMsg implements Serializable
{
  String      _currentChannelID = null;
  long        _configTimestamp = 0;
  String      _ejbUUID = null;
  /**
   * This field defaults to 0. The UUID-only constructor leaves it at 0, the channel ID null and
   * the timestamp 0.
   */
  int         _type = 0;

  public String
  getCurrentChannelID()
  {
    return _currentChannelID;
  }

  public void
  setCurrentChannelID(String currentChannelID)
  {
    _currentChannelID = currentChannelID;
  }

  public long
  getConfigTimestamp()
  {
    return _configTimestamp;
  }

  public int
  getType()
  {
    return _type;
  }

  public String getEjbUUID() {
    return _ejbUUID;
  }

  // We're either sending _currentChannelID, _configTimestamp
  TimerConnCtlMsg(int type, String currentChannelID, long configTimestamp, String ejbCreateUUID) {
    _type = type;
    _currentChannelID = currentChannelID;
    _configTimestamp = configTimestamp;
    _ejbUUID = ejbCreateUUID;
  }

  // or just _configTimestamp
  TimerConnCtlMsg(int type, long configTimestamp, String ejbCreateUUID) {
    _type = type;
    _configTimestamp = configTimestamp;
    _ejbUUID = ejbCreateUUID;
  }

  // or just pass the new UUID
  TimerConnCtlMsg(String ejbCreateUUID) {
    _ejbUUID = ejbCreateUUID;
  }
}
