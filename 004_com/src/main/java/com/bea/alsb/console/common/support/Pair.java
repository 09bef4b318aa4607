/*
 * Contract that console select lists read: each implementation supplies the submitted value and
 * the displayed label as strings.
 */
package com.bea.alsb.console.common.support;

/**
 * One option of a console select list: the value sent back and the label shown.
 */
public interface Pair {

  String getValue();

  String getLabel();
}
