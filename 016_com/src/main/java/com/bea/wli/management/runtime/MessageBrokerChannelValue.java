/*
 * Serializable holder for one message broker channel's figures: name, message type, message count
 * and dead-message count. All four are fixed in the constructor and only exposed through getters,
 * with no validation of any input.
 */
package com.bea.wli.management.runtime;

import java.io.Serializable;

public class MessageBrokerChannelValue implements Serializable {
	private String _channelName;
	private String _messageType;
	private int _msgcount;
	private int _deadMsgCount;
	/**
	 * Known message-type values; the constructor accepts any string and does not check it against
	 * these.
	 */
	public static final String _MESSAGE_TYPE_XML = "xml";
	public static final String _MESSAGE_TYPE_RAWDATA = "rawData";
	public static final String _MESSAGE_TYPE_STRING = "string";
	public static final String _MESSAGE_TYPE_NONE = "none";
	public MessageBrokerChannelValue ( String channelName, String messageType, int msgCount, int deadMsgCount ) {
		_channelName=channelName;
		_messageType=messageType;
		_msgcount=msgCount;
		_deadMsgCount=deadMsgCount;
	}

	public String getChannelName ( ) {
		return _channelName;
	}

	public String getMessageType ( ) {
		return _messageType;
	}

	public int getMessageCount ( ) {
		return _msgcount;
	}

	public int getDeadMessageCount ( ) {
		return _deadMsgCount;
	}

}
