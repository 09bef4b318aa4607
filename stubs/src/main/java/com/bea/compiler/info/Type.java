/*
 * Stand-in for com.bea.compiler.info.Type: part of the maker's build-time compiler API (type/source model), a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.compiler.info;

public class Type implements IType {
    public static final Type BOOLEAN = new Type(0, "boolean", "Z");
    public static final Type BYTE = new Type(1, "byte", "B");
    public static final Type SHORT = new Type(2, "short", "S");
    public static final Type INT = new Type(3, "int", "I");
    public static final Type LONG = new Type(4, "long", "J");
    public static final Type CHAR = new Type(5, "char", "C");
    public static final Type FLOAT = new Type(6, "float", "F");
    public static final Type DOUBLE = new Type(7, "double", "D");
    public static final Type VOID = new Type(8, "void", "V");
    /** the empty argument list */
    public static final Type EMPTY_TUPLE = new Type(9, "()", "()", new IType[0]);

    private final int code;
    private final String displayName;
    private final String signature;
    private final IType[] components;

    protected Type(int code, String displayName, String signature) {
        this(code, displayName, signature, null);
    }

    protected Type(int code, String displayName, String signature, IType[] components) {
        this.code = code;
        this.displayName = displayName;
        this.signature = signature;
        this.components = components;
    }

    public boolean isPrimitiveType() { return code <= 7; }
    public boolean isReferenceType() { return false; }
    public boolean isVoidType() { return code == 8; }
    public boolean isErrorType() { return false; }
    public boolean isUserType(IName name) { return false; }
    public int getTypeCode() { return code; }
    public String getDisplayName() { return displayName; }
    public String getSignature() { return signature; }
    public IType[] getComponentTypes() { return components == null ? new IType[] { this } : (IType[]) components.clone(); }
    public String toString() { return displayName; }
}
