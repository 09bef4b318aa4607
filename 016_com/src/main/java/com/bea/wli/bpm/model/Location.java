package com.bea.wli.bpm.model;

import java.io.Serializable;

/**
 * <p> Location with respect to the beginning of the XQDL file.
 * 
 */
public class Location implements Serializable {

	/**
	 * Each coordinate stays -1 until it is set, which marks it as unknown.
	 */
	protected int _startLine = -1;
	protected int _finishLine = -1;
	protected int _startCol = -1;
	protected int _finishCol = -1;
	
	public Location() {
	}

	/**
	 * The arguments are ordered lines first and then columns, unlike toString.
	 */
	public Location(int startLine, int finishLine,
		int startCol, int finishCol) {

		_finishCol = finishCol;
		_finishLine = finishLine;
		_startCol = startCol;
		_startLine = startLine;
	}

	public void setStartLine(int lineNo) {
		_startLine = lineNo;
	}

	public int getStartLine() {
		return _startLine;
	}

	public int getStartCol() {
		return _startCol;
	}

	public void setStartCol(int colNo) {
		_startCol = colNo;
	}

	public void setFinishLine(int lineNo) {
		_finishLine = lineNo;
	}

	public int getFinishLine() {
		return _finishLine;
	}

	public int getFinishCol() {
		return _finishCol;
	}

	public void setFinishCol(int colNo) {
		_finishCol = colNo;
	}

	public String toString() {
		return
			"[(" + _startLine + ":" + _startCol +
			")-(" + _finishLine + ":" + _finishCol + ")]";
	}
}
