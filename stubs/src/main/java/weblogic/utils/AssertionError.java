// Stand-in for the application server's weblogic.utils.AssertionError: thrown where the code finds
// a state that must not happen.
package weblogic.utils;

public class AssertionError extends Error {
    public AssertionError(String msg) {
        super(msg);
    }
}
