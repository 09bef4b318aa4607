/*
 * Stand-in for com.bea.compiler.info.Access: part of the maker's build-time compiler API (type/source model), a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.compiler.info;

public class Access implements IAccess {
    public static final Access PUBLIC = new Access(0);
    public static final Access PROTECTED = new Access(1);
    public static final Access PACKAGE = new Access(2);
    public static final Access PRIVATE = new Access(3);

    private final int level;

    protected Access(int level) { this.level = level; }

    public boolean isPublic() { return level == 0; }
    public boolean isProtected() { return level == 1; }
    public boolean isPackage() { return level == 2; }
    public boolean isPrivate() { return level == 3; }

    public String toString() {
        return new String[] {"public", "protected", "package", "private"}[level];
    }
}
