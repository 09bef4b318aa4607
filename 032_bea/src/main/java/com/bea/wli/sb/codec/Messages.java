/*
 * Message keys for codec errors. Each constant is a message id resolved through the shared
 * CodecTextLocalizer catalog, and its toString fills in the given arguments.
 */
package com.bea.wli.sb.codec;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

public class Messages extends BaseText {
	private static final Message MESSAGE = new Message("com.bea.wli.sb.messages.CodecTextLocalizer");
	
	public Messages(String messageId) {
		super(messageId);
	}

	@Override
	protected Message getMessage() {
		return MESSAGE;
	}
	
    public static final Messages ERROR_LOADING_EFF_WSDL = new Messages("ERROR_LOADING_EFF_WSDL");
    public static final Messages ERROR_LOADING_POLICY = new Messages("ERROR_LOADING_POLICY");
    public static final Messages ERROR_LOADING_WSDL = new Messages("ERROR_LOADING_WSDL");

}
