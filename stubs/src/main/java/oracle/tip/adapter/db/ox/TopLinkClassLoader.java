/* Stand-in for the database adapter's class loader for TopLink mapping files (part of the JCA adapter
 * framework, which cannot be had): a plain stand-in that lets the transport code run. It loads through the
 * thread's context class loader; mapping classes it cannot find are reported as not found. */
package oracle.tip.adapter.db.ox;

public class TopLinkClassLoader extends ClassLoader {
    public TopLinkClassLoader() {
        super(Thread.currentThread().getContextClassLoader());
    }
}
