/*
 * Static helpers for the EJB model. One builds a method signature string that leaves out
 * RemoteException, one checks that an invocation point parses as a URI, and one collects every
 * archive reachable from a client jar's class-path references. The signature string is the key
 * that matches persisted method settings to reflected methods. The dependency walk reads each
 * archive through ArchiveManager and recurses depth-first with a visited set, so shared or cyclic
 * references are fetched once.
 */
package com.bea.wli.sb.transports.jejb.model;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.archive.ArchiveData;
import com.bea.wli.sb.resources.archive.ArchiveManager;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EjbObjectUtils {

    public static List<Class> getDeclaredExceptions(Method method) {

        Class[] exceptions = method.getExceptionTypes();
        // The zero- and one-element cases return immutable lists; only the default branch returns
        // a new ArrayList.
        switch(exceptions.length) {
            case 0: {
                return Collections.emptyList();
            }
            case 1: {
                // The identity test drops only RemoteException itself, not its subclasses.
                if (RemoteException.class == exceptions[0]) {
                    return Collections.emptyList();
                }
                return Collections.singletonList(exceptions[0]);
            }
            default: {
                List<Class> result = new ArrayList<Class>();
                for(int i=0; i<exceptions.length; i++) {
                    if (RemoteException.class == exceptions[i]) {
                        continue;
                    }
                    result.add(exceptions[i]);
                }
                return result;
            }
        }
     }

    /**
     * Return a method signature comprised of method name and class names for:
     * return value, parameters and exceptions.
     */
    public static String getSignature(Method method) {
        StringBuilder strbuf = new StringBuilder(256);
        // Names come from Class.getName, so int add(int, String) throws RemoteException, MyErr
        // gives 'int add(int,java.lang.String) throws MyErr'.
        strbuf.append(method.getReturnType().getName());
        strbuf.append(' ').append(method.getName()).append('(');
        
        Class[] params = method.getParameterTypes();
        for(int i=0; i<params.length; i++) {
            if (i > 0) {
                strbuf.append(',');
            }

            strbuf.append(params[i].getName());
        }
        
        strbuf.append(')');

        List<Class> exceptions = getDeclaredExceptions(method);

        if (! exceptions.isEmpty()) {
            strbuf.append(" throws ");

            for(int i=0; i<exceptions.size(); i++) {
                if (i > 0) {
                    strbuf.append(',');
                }
                strbuf.append(exceptions.get(i).getName());
            }
        }

        return strbuf.toString();
    }

    public static boolean isValidURI(String uri) {
        try {
            // Only whether parsing succeeds matters; a null argument also throws inside the URI
            // constructor and yields false.
            new URI(uri);
            return true;
        }
        catch(Exception e) {
            return false;
        }
    }

    public static class ArchiveEntry {
        private Ref _archiveRef;
        private String _fileName = null;
        private byte[] _contents = null;
     
        ArchiveEntry(Ref archiveRef) throws NotFoundException {
            _archiveRef = archiveRef;
            // The file name is the reference's local name plus '.jar'.
            _fileName = _archiveRef.getLocalName() + ".jar";
            // Contents are fetched in the constructor, so a missing archive surfaces here as
            // NotFoundException.
            _contents = ArchiveManager.get().getArchiveData(archiveRef).getContents();
        }

        public Ref getArchiveRef() {
            return _archiveRef;
        }
        
        public String getFileName() {
            return _fileName;
        }
        
        public byte[] getContents() {
            return _contents;
        }
    }

    private EjbObjectUtils() { }
    
    public static Set<ArchiveEntry> getJarDependencies(Ref clientRef)
    throws NotFoundException{
        Set<ArchiveEntry> set = new HashSet<ArchiveEntry>();
        initJarDependencies(clientRef, set);
        return set;
    }
    
    private static void initJarDependencies(Ref clientRef, Set<ArchiveEntry> jarDependencies)
    throws NotFoundException {
        Set<Ref> visited = new HashSet<Ref>();
        // The root is marked visited first, so it is never added as its own dependency, even when
        // a cycle leads back to it.
        visited.add(clientRef);
        initJarDependencies(clientRef, jarDependencies, visited);
    }

    private static void initJarDependencies(Ref clientRef, Set<ArchiveEntry> jarDependencies, Set<Ref> visited)
    throws NotFoundException {
        ArchiveData archive = ArchiveManager.get().getArchiveData(clientRef);
        Set<Ref> refs = archive.getArchiveRefToClassPathMap().keySet();
        for (Ref ref: refs) {
            // add returns false for a reference already seen, which ends cycles and repeated
            // fetches.
            if (!visited.add(ref)) {
                continue;
            }
            // A jar's own dependencies are collected before the jar itself is added.
            initJarDependencies(ref, jarDependencies, visited);
            jarDependencies.add(new ArchiveEntry(ref));
        }
    }

}
