/*
 * Stand-in for javelin.typeinfo.Name: part of the maker's build-time javelin type-info compiler, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package javelin.typeinfo;

public class Name {
}
