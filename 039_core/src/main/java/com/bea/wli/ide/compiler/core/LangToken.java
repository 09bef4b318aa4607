/*
 * Token holding a type, start offset, size, lexeme and an attached data object. Its end offset is
 * derived as start plus size. Only the data can change after construction, through the protected
 * setter available to subclasses and this package.
 */
package com.bea.wli.ide.compiler.core;

public class LangToken implements ILangToken {

    private int type;
    private int size;
    private int offset;
    private String lexeme;
    private Object data;

    /**
     * Size is not checked against the lexeme length; getSize and getEndingOffset use only this
     * size argument.
     */
    public LangToken(Object data, int type, int offset, int size, String lexeme) {
        this.data = data;
        this.type = type;
        this.offset = offset;
        this.size = size;
        this.lexeme = lexeme;
    }

	/**
     * @see com.bea.wli.ide.compiler.core.ILangToken#getType()
     */
    public int getType() {
        return type;
    }

    /**
     * @see com.bea.wli.ide.compiler.core.ILangToken#getStartingOffset()
     */
    public int getStartingOffset() {
        return offset;
    }

    /**
     * @see com.bea.wli.ide.compiler.core.ILangToken#getEndingOffset()
     */
    public int getEndingOffset() {
        // An offset of 4 with a size of 3 gives 7.
        return offset + size;
    }

    /**
     * @see com.bea.wli.ide.compiler.core.ILangToken#getSize()
     */
    public int getSize() {
        return size;
    }

    /**
     * @see com.bea.wli.ide.compiler.core.ILangToken#getLexeme()
     */
    public String getLexeme() {
        return lexeme;
    }

    /**
     * @see com.bea.wli.ide.compiler.core.ILangToken#getData()
     */
    public Object getData() {
        return data;
    }

	protected void setData(Object newData) {
		this.data = newData;
	}

}
