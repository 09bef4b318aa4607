package com.bea.wli.ide.compiler.core;

import java.net.URI;

/**
 * CompilerDiagnostic returns -1 for an unset line, column or offset, and 0 for an unset length.
 */
public interface ICompilerDiagnostic {
	
	/**
	 * These are values of getType, not attribute keys. An unset type reads as 0, i.e. TYPE_ERROR,
	 * and the TYPE key 1 is unrelated to TYPE_WARNING.
	 */
	public static final int TYPE_ERROR = 0;
	public static final int TYPE_WARNING = 1;
	public static final int TYPE_INFO = 2;
	
    /**
	 * Error code for quick fix.
	 * 
	 * @return error code.
	 */
	public String getCode();
	
    /**
     * Type of diagnostic.
     * 
     * @return enum by ICompilerDiagnostic.
     */
    public int getType();
    
    /**
     * Detailed message.
     * 
     * @return detailed message
     */
    public String getDescription();

    /**
     * Simple message for hover info.
     * 
     * @return simple message.
     */
    public String getHoverInfo();
    
	/**
     * Get document URI of the message.
     * 
     * @return URI
     */
    public URI getFileURI();
    
    /**
     * Get first line of the message.
     * 
     * @return first line
     */
    public int getFirstLine();
    
    /**
     * Get first column of the message.
     * 
     * @return first column
     */
    public int getFirstColumn();
        
    /**
     * Offset of the syntax node from which compiler detects a(o) error(warning).
     */
    public int getOffset();
    
    /**
     * The length of the node.
     */
    public int getLength();

}
