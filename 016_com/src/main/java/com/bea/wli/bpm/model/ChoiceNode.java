package com.bea.wli.bpm.model;

/**
 * An additional marker interface for choices.
 * 
 */
public interface ChoiceNode extends Node {

	/**
	 * Implementing classes do not take this value; serialization reads only a class's own field.
	 */
	static final long serialVersionUID = 1195824438039150020L;
}
