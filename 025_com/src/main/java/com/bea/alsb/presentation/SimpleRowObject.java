/*
 * Holds one table row as an array of simple cells, stored without copying.
 */
package com.bea.alsb.presentation;

public class SimpleRowObject implements ISimpleRowObject {

	private SimpleCell[] _cells;

    public SimpleRowObject(SimpleCell[] cells) {
        _cells = cells;
    }

    public SimpleCell[] getCells() { return _cells; }

}
