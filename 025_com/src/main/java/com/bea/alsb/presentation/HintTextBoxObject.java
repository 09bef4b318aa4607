/*
 * Adds a changeable hint to a text box and reports TYPE_HINT_TEXTBOX.
 */
package com.bea.alsb.presentation;

public class HintTextBoxObject extends TextBoxObject implements
		IHintTextBoxObject {
	
	private String _theHint;

	public HintTextBoxObject(String value, String hintValue, int size) {
		// Hint text boxes are never read-only, because false is always passed up.
		super(value, size, false);
		_theHint = hintValue;

	}

	public int getType() {
		return TYPE_HINT_TEXTBOX;
	}

	public void setHint(String hint) {
		_theHint = hint;
	}

	public String getHint() {
		return _theHint;
	}

}
