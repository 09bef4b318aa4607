package com.bea.wli.bpm.model;

/**
 * An additional marker interface for nodes that are executable
 * 
 */
public interface ExecutableNode extends Node {

	/**
	 * Implementing classes do not take this value; serialization reads only a class's own field.
	 */
	static final long serialVersionUID = -4704315004168596684L;
}
