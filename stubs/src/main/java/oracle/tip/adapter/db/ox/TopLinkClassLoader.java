/* Stand-in for the database adapter's class loader for ORM mapping files (part of the JCA adapter
 * framework, which cannot be had): a plain stand-in that lets the transport code run. The adapter makes the
 * classes a mapping file names at run time; this loader hands that to EclipseLink's dynamic class loader: a
 * class its parent (the thread's context class loader) does not hold is generated as a dynamic entity class. */
package oracle.tip.adapter.db.ox;

import org.eclipse.persistence.dynamic.DynamicClassLoader;

public class TopLinkClassLoader extends DynamicClassLoader {
    public TopLinkClassLoader() {
        super(Thread.currentThread().getContextClassLoader());
    }

    @Override
    protected Class<?> findClass(String className) throws ClassNotFoundException {
        try {
            return super.findClass(className);
        } catch (ClassNotFoundException e) {
            return createDynamicClass(className);
        }
    }
}
