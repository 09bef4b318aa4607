/*
 * Common base for the pattern tree nodes. Each node must render itself as pattern text and give a
 * sample string.
 */
package com.bea.document.internal.pattern;

abstract class PatternObject{

	public abstract String toString();

	public abstract String getDefaultValue();
}
