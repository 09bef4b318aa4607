package com.bea.alsb.presentation;

/**
 * A table row as an array of cells, one per row entry.
 */
public interface ISimpleRowObject {
	
	/**
	 * Gets an array of SimpleCells associated with the row
	 * 
	 * @return array of Simple Cells
	 */
	public ISimpleCell[] getCells();


}
