package com.bea.wli.ide.compiler.core;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * Stores every field as an attribute keyed by the int constants below. Getters return a default
 * for unset ones: -1 for line, column and offset, 0 for type and length, and null otherwise.
 */
public class CompilerDiagnostic implements ICompilerDiagnostic {
    
    //Pre-defined attribute types.
    public static final int TYPE        = 1;
    public static final int MESSAGE     = 2;
	public static final int LINE		= 3;
	public static final int COLUMN		= 4;
    public static final int OFFSET      = 5;
	public static final int LENGTH		= 6;
    public static final int URI			= 7;
    public static final int CODE        = 8;
    
    //Attribute map.
    private Map<Integer, Object> attributes = new HashMap<Integer, Object>();

    /**
	 * Set an attribute by type.
	 * 
	 * @param type
	 * @param value
	 */
    public void setAttribute(int type, Object value) {
        // A later value replaces an earlier one. The value must match the getter's cast: String
        // for CODE and MESSAGE, java.net.URI for URI, and Integer for the rest. Any other type
        // throws ClassCastException on read.
        attributes.put(type, value);
    }
    
	/**
	 * Error code for quick fix.
	 * 
	 * @see com.bea.wli.ide.compiler.core.ICompilerDiagnostic#getCode()
	 */
	public String getCode() {
		return (String)attributes.get(CompilerDiagnostic.CODE);
	}

    /**
     * Type of diagnostic.
     * 
     * Enum by ICompilerDiagnostic.
     * 
     * @see com.bea.wli.ide.compiler.core.ICompilerDiagnostic#getType()
     */
    public int getType() {
        Integer result = (Integer)attributes.get(CompilerDiagnostic.TYPE);
        // The constants above are attribute ids, not type values. An unset TYPE reads as 0, which
        // is ICompilerDiagnostic.TYPE_ERROR.
        return result == null ? 0 : result.intValue();
    }
    
    /**
     * Detailed message.
     * 
     * @see com.bea.wli.ide.compiler.core.ICompilerDiagnostic#getDescription()
     */
    public String getDescription() {
        return (String)attributes.get(CompilerDiagnostic.MESSAGE);
    }
    
    /**
     * Simple message for hover info.
     * 
     * @see com.bea.wli.ide.compiler.core.ICompilerDiagnostic#getHoverInfo()
     */
    public String getHoverInfo() {
        // Same text as getDescription, since no separate short message is stored.
        return (String)attributes.get(CompilerDiagnostic.MESSAGE);
    }
    
    /**
	 * Get file URI from an attribute.
	 * 
	 * @return URI object.
	 */
	public URI getFileURI() {
		// In this class URI names both the key constant and java.net.URI, and the cast resolves to
		// the type.
		return (URI)attributes.get(CompilerDiagnostic.URI);
	}
	
	/**
	 * Get first line from an attribute.
	 * 
	 * @return first line, or -1 if not set.
	 */
	public int getFirstLine() {
		Integer result = (Integer)attributes.get(CompilerDiagnostic.LINE);
		return result == null ? -1 : result.intValue();
	}
	
	/**
	 * Get first column from an attribute.
	 * 
	 * @return first column, or -1 if not set.
	 */
	public int getFirstColumn() {
		Integer result = (Integer)attributes.get(CompilerDiagnostic.COLUMN);
		return result == null ? -1 : result.intValue();
	}
    
    /**
     * @see com.bea.wli.ide.compiler.core.ICompilerDiagnostic#getOffset()
     */
    public int getOffset() {
        Integer result = (Integer)attributes.get(CompilerDiagnostic.OFFSET);
        return result == null ? -1 : result.intValue();
    }
    
    /**
     * @see com.bea.wli.ide.compiler.core.ICompilerDiagnostic#getLength()
     */
    public int getLength() {
        Integer result = (Integer)attributes.get(CompilerDiagnostic.LENGTH);
        return result == null ? 0 : result.intValue();
    }
    
}
