/*
 * Localized validator messages: each constant holds a message id, and the shared Message supplies
 * the text when get(locale) is called, as ValidatorUtils does.
 */
package com.bea.wli.sb.resources.validator;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

public class ValidatorText extends BaseText
{
	private static final Message MESSAGE = new Message("com.bea.wli.sb.resources.core.messages.ValidatorTextLocalizer");

	public ValidatorText(String id) {
		super(id);
	}

	protected Message getMessage() {
		return MESSAGE;
	}

	/**
	 * Ids for the four checks in ValidatorUtils.validateName: bad middle character, bad start, bad
	 * end, and empty name.
	 */
	public static final ValidatorText RESOURCE_NAME_INVALID = new ValidatorText("RESOURCE_NAME_INVALID");
	public static final ValidatorText RESOURCE_NAME_INVALID_START = new ValidatorText("RESOURCE_NAME_INVALID_START");
	public static final ValidatorText RESOURCE_NAME_INVALID_END = new ValidatorText("RESOURCE_NAME_INVALID_END");
	public static final ValidatorText RESOURCE_NAME_INVALID_EMPTY = new ValidatorText("RESOURCE_NAME_INVALID_EMPTY");
}
