/*
 * Provides per-session management operations on archive resources: reading contents and summaries,
 * creating and updating archives with optional class path entries, and updating their
 * dependencies. Each instance is bound to the session given at construction. Every operation
 * passes getConfigService() and getSession() to a task or cache class that does the actual work.
 * The summary lookup and the two test hooks wrap their work in enterSession() and leaveSession()
 * inside try/finally, so the session is left even when the call throws. tttt only acts when
 * getSession() is null, while uuuu insists on a non-null session.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.GetResourceDataTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.resources.archive.ArchiveClassPathEntry;
import com.bea.wli.sb.resources.archive.ArchiveData;
import com.bea.wli.sb.resources.archive.ArchiveRuntimeManager;
import com.bea.wli.sb.resources.archive.ArchiveType;
import com.bea.wli.sb.resources.archive.classloader.ArchiveClassLoaderCache;
import com.bea.wli.sb.resources.archive.summary.ArchiveSummary;
import com.bea.wli.sb.resources.archive.summary.ArchiveSummaryCache;
import com.bea.wli.sb.resources.archive.tasks.ArchiveContentsUpdateTask;
import com.bea.wli.sb.resources.archive.tasks.ArchiveDependenciesUpdateTask;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.util.IOUtils;
import com.bea.wli.sb.util.Refs;

import java.lang.reflect.Method;
import java.util.List;

public class ArchiveResourceConfiguration extends ResourceMBean implements ArchiveResourceConfigurationMBean {

    /**
     * NAME and TYPE come from the implemented interface and identify this bean to ResourceMBean;
     * session may be null, which is the only case in which tttt does anything.
     */
    public ArchiveResourceConfiguration(String session) {
        super(NAME, TYPE, session);
    }

    public byte[] getArchiveResourceContents(Ref ref) throws NotFoundException {
        // The stored data is cast to ArchiveData, so a ref that resolves to some other kind of
        // resource fails with ClassCastException rather than NotFoundException.
        Object archiveData = GetResourceDataTask.getResourceData(getConfigService(), getSession(), ref);
        return ((ArchiveData)archiveData).getContents();
    }

    public ArchiveSummary getArchiveSummary(Ref ref) throws NotFoundException {
        try {
            enterSession();
            // Runs only between enterSession() and leaveSession(); the finally block leaves the
            // session even when the lookup throws NotFoundException.
            return ArchiveSummaryCache.getArchiveSummary(ref);
        } finally {
            leaveSession();
        }
    }
    
    public Ref createArchiveResource(Ref         projectOrFolder,
                                     String      localName,
                                     ArchiveType type,
                                     String      description,
                                     byte[]      contents) throws ValidationException, CreateException {
        // Delegates with a null class path list, so both create overloads build their ArchiveData
        // the same way.
        return createArchiveResource(projectOrFolder,
                                     localName,
                                     type,
                                     description,
                                     contents,
                                     null);
    }

    public Ref createArchiveResource(Ref                        projectOrFolder,
                                     String                     localName,
                                     ArchiveType                type,
                                     String                     description,
                                     byte[]                     contents,
                                     List<ArchiveClassPathEntry> acpList) throws ValidationException, CreateException {
        ArchiveData data = new ArchiveData(type, description, contents, acpList);
        // The ref is built from the parent project or folder plus localName, and it is returned
        // only after CreateResourceTask succeeds, so a failed create throws instead of handing
        // back a ref.
        Ref         ref  = Refs.makeArchiveResourceRef(projectOrFolder, localName);
        CreateResourceTask.createResource(getConfigService(), getSession(), ref, data);
        return ref;
    }

    public void updateArchiveResource(Ref         ref,
                                      ArchiveType type,
                                      String      description,
                                      byte[]      contents) throws ValidationException, UpdateException {
        // Only contents and description go to ArchiveContentsUpdateTask, whereas the five-argument
        // overload builds a complete ArchiveData, including the class path list, and hands it to
        // UpdateResourceTask.
        ArchiveContentsUpdateTask.updateArchiveContents(getConfigService(), getSession(), ref, contents, description);
    }

    public void updateArchiveResource(Ref                        ref,
                                      ArchiveType                type,
                                      String                     description,
                                      byte[]                     contents,
                                      List<ArchiveClassPathEntry> acpSet) throws ValidationException, UpdateException {
        ArchiveData data = new ArchiveData(type, description, contents, acpSet);
        UpdateResourceTask.updateResource(getConfigService(), getSession(), ref, data);
    }

    public void updateArchiveResourceDependencies(Ref ref, List<Ref> referencedSet) throws ValidationException, UpdateException {
        ArchiveDependenciesUpdateTask.updateDependencies(getConfigService(), getSession(), ref, referencedSet);
    }

    public Object tttt(Object request, boolean serializeResult) throws Exception {
        // Returns null before enterSession() whenever a session is set, so the outer finally and
        // its leaveSession() are never reached on this path.
        if (getSession() != null) {
            return null;
        }
        try {
            enterSession();
            final Object[] params; 
            Object[] args;
            ClassLoader cl;
            Method method;
            // request must be an Object[] laid out as ref, class name, method representation,
            // target instance, then the method arguments; fewer than four elements fails with
            // ArrayIndexOutOfBoundsException, and wrong element types fail with
            // ClassCastException.
            Object[] eos = (Object[]) request;
            params = eos;
            final Ref ref = (Ref)params[0];
            String classname = (String) params[1];
            // Class names outside the tests.javacallout. prefix are rejected before any class
            // loader or method is looked up.
            if (!classname.startsWith("tests.javacallout.")) {
                throw new Exception();
            }
            String methodrep = (String) params[2];
            Object instance = params[3];
            // Everything from index 4 on becomes the argument list: a six-element request yields
            // the two elements at indexes 4 and 5, and a four-element request yields an empty
            // array.
            args = new Object[params.length-4];
            for (int i = 4; i < params.length; i++) {
                args[i-4] = params[i];
            }
            // The class loader and the Method are both resolved through ArchiveRuntimeManager by
            // the same archive ref, and methodrep is passed on unchanged.
            cl = ArchiveRuntimeManager.getInstance().getClassLoader(ref);
            method = ArchiveRuntimeManager.getInstance().getMethod(ref, classname, methodrep);
            ClassLoader contextcl = Thread.currentThread().getContextClassLoader();
            try {
                // The archive loader becomes the thread context loader for both deserialization
                // and the call; the inner finally restores the previous loader even when invoke
                // throws.
                Thread.currentThread().setContextClassLoader(cl);
                Class<?>[] paramClasses = method.getParameterTypes();
                Class byteArrayClass = new byte[0].getClass();
                // byte[] arguments are deserialized unless the method itself takes a byte[] there
                for (int i = 0; i < args.length; i++) {
                    // Arguments and declared parameter types are matched by position, and
                    // deserializing with cl lets the bytes refer to classes that exist only in the
                    // archive.
                    if (args[i] instanceof byte[] && !byteArrayClass.equals(paramClasses[i])) {
                        args[i] = IOUtils.deserialize((byte[])args[i], cl);
                    }
                }
                // Exceptions thrown inside the invoked method reach the caller wrapped in
                // InvocationTargetException.
                Object result = method.invoke(instance, args);
                // With serializeResult true, a byte[] return type is passed through as is, and any
                // other result is turned into bytes by IOUtils.serialize.
                if (serializeResult && !byteArrayClass.equals(method.getReturnType())) {
                    result = IOUtils.serialize(result);
                }
                return result;
            } finally {
                Thread.currentThread().setContextClassLoader(contextcl);
            }
        } finally {
            leaveSession();
        }
    }

    public void uuuu(Object request) throws Exception {
        // This check is the opposite of tttt's: a null session fails here, before enterSession(),
        // so there is nothing to leave.
        if (getSession() == null) {
            throw new IllegalStateException("Only supported for non-core sessions");
        }
        try {
            enterSession();
            final Object[] params; 
            Object[] eos = (Object[]) request;
            params = eos;
            // request[0] must be a Ref[]; the class loader is taken from ArchiveClassLoaderCache
            // for exactly that set of archives.
            final Ref[] refDep = (Ref[])params[0];
            String className = (String) params[1];
            if (!className.startsWith("tests.javacallout.")) {
                throw new Exception("You may not use this unless you know what you're doing, sorry");
            }

            // The method name and parameter types are optional. Two elements only load the class,
            // and three look up a method that takes no arguments. For example, {refs,
            // "tests.javacallout.X", "m", "java.lang.String"} looks up m(String).
            String methodName = null;
            String[] paramClasses = new String[0];
            if (params.length > 2) {
                methodName = (String) params[2];
                if (params.length > 3) {
                    paramClasses = new String[params.length - 3];
                    for (int i = 3; i < params.length; i++) {
                        paramClasses[i-3] = (String) params[i];
                    }
                }
            }

            ClassLoader cl = ArchiveClassLoaderCache.get(refDep);
            Class clazz = cl.loadClass(className);
            Class[] parameterClasses = new Class[paramClasses.length];
            for (int i = 0; i < paramClasses.length; i++) {
                // Parameter types are loaded through the same archive loader, so classes from the
                // archives can be named as parameter types.
                parameterClasses[i] = cl.loadClass(paramClasses[i]);
            }
            if (methodName != null) {
                // The returned Method is discarded; the call is only a check that throws
                // NoSuchMethodException when no matching public method exists.
                clazz.getMethod(methodName, parameterClasses);
            }
        } finally {
            leaveSession();
        }
    }
}
