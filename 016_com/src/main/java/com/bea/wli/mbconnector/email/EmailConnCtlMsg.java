/*
 * Serializable value object for connector control messages, carrying a message type, an optional
 * current channel ID and two timestamps. Its constructors are package-private, so only this
 * package creates instances, and the channel ID is the only field with a setter.
 */
package com.bea.wli.mbconnector.email;

import java.io.Serializable;

public class EmailConnCtlMsg implements Serializable {
	int _topicIndex;
	/**
	 * Timestamps and type stay 0 when a constructor does not supply them; the single-argument
	 * constructor sets only the creation timestamp.
	 */
	long _configTimestamp = 0;
	long _ejbCreateTimestamp = 0;
    String _currentChannelID = null;
    int _type = 0;
    
	EmailConnCtlMsg(long ejbCreateTimeStamp) {
		_ejbCreateTimestamp = ejbCreateTimeStamp;
	}
    
    EmailConnCtlMsg(int type, String currentChannelID,long configTimestamp,long ejbCreateTimestamp){
        _type = type;
        _currentChannelID = currentChannelID;
        _configTimestamp = configTimestamp;
        _ejbCreateTimestamp = ejbCreateTimestamp;
    }

	EmailConnCtlMsg(int type, long configTimestamp, long ejbCreateTimestamp) {
        _type = type;
        _configTimestamp = configTimestamp;
		_ejbCreateTimestamp = ejbCreateTimestamp;
	}
	
	public long getConfigTimestamp() {
		return _configTimestamp;
	}
	
	public long getEjbCreateTimestamp() {
		return _ejbCreateTimestamp;
	}
    
    public int getType(){
        return _type;
    }
    
    public String getCurrentChannelID(){
        return _currentChannelID;
    }
    
    public void setCurrentChannelID(String currentChannelID){
        _currentChannelID = currentChannelID;
    }

}
