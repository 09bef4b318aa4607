/*
 * Drives code generation for one user class from its parsed process tree, which is held in a
 * CompileInfoImpl. The static compile entry builds an instance that derives the generated class
 * name and package from the user class and indexes the class's fields by id. It then numbers the
 * tree's nodes, records them in id order as the user nodes, and runs the code generator over a
 * deep copy of the tree, writing to the given Writer. check runs a separate checker visitor over
 * the same tree. An exception during generation becomes a compile error only when no errors were
 * recorded before it.
 */
package com.bea.wli.bpm.compiler;

import com.bea.compiler.info.IField;
import com.bea.compiler.info.IReferenceType;
import com.bea.wli.bpm.model.Node;
import com.bea.wlw.runtime.core.util.InternalLogger;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import weblogic.jws.util.Logger;

public final class Compiler
{
    private CompileInfoImpl _info;
    private Writer out;

    // Map<String, IField>
    private HashMap _vars;

    //no package for default package
    private String _packageName;
    private String _className;

    private IReferenceType _userClass;

    public static final String CLASSNAME_SUFFIX = "_wf";

    static void check( IReferenceType userClass, CompileInfoImpl info )
    {
        Node rootNode = info.getRootNode();
        if ( rootNode != null )
        {
            rootNode.accept( new CheckerVisitor( userClass, info ));
        }
    }

    // compile only, leave save to caller; errors are added to info
    static void compile( Writer out, IReferenceType userClass,
        CompileInfoImpl info )
    {
	// Errors and runtime exceptions are printed and rethrown unchanged, so callers still see the
	// failure.
	try {
	    Compiler c = new Compiler( out, userClass, info );
	    c.compile();
	} catch(Error t){
	    t.printStackTrace();
	    throw t;
	}catch(RuntimeException e){
	    e.printStackTrace();
	    throw e;
	}
    }

    
    private Compiler( Writer out )
    {
        _vars = new HashMap();
        this.out = out;
    }


    private Compiler( Writer out, IReferenceType userClass, CompileInfoImpl info )
    {
        this( out );
        _info = info; //get place to dump errors

        _userClass = userClass;

        // Splits the qualified name at the last dot. For a.b.Order the package is a.b and the
        // generated class is Order_wf. A name without a dot leaves the package null.
        String qName = userClass.getName().toString();
        int idx = qName.lastIndexOf( "." );
        if (idx > -1) {
            _packageName = qName.substring(0,idx);
            _className = qName.substring(idx+1,qName.length());
        }
        else {
            _className = qName;
        }
        _className = _className + CLASSNAME_SUFFIX;
        Iterator fields = userClass.getFields();
        while (fields.hasNext()) {
            IField f = ( IField )fields.next();
            _vars.put( f.getID(), f );
        }
    }

    private void compile()
    {
        PrintWriter pw = new PrintWriter( out );
        // Taken before generation, so that a failure can be judged against errors the earlier
        // passes already reported.
        boolean hasErrors = (_info.getErrorCount() > 0);
        Node root = _info.getRootNode();
        try
        {
            // Ids must be assigned before the ordered list is built, because that visitor places
            // each node at its id. nextId, one past the highest id given, goes to the code
            // generator, which visits a deep copy of the tree, not the tree the user nodes came
            // from.
            if (root != null)
            {
                //assign ids
                int nextId = ((Integer) ( root.accept( new IdAssignmentVisitor() ) )).intValue();

                //build ordered node arrays
                List list = (List) root.accept( new BuildOrderedListVisitor() );
                _info.setUserNodes( (Node[]) list.toArray( new Node[list.size()] ) );

                //generate code
                root.deepCopy().accept( new CodeGenVisitor( pw, this, _info, nextId ), null );

            }
        }
        catch( RuntimeException e )
        {
            // If errors were already recorded, the exception is treated as a result of the bad
            // tree and only logged at debug level. Otherwise it is logged as an error and recorded
            // as error 490008, with the exception as its argument and with no node or location.
            if (hasErrors)
                _log.debug( "unchecked compilation exception (on bad parse tree)", e );
            else
            {
                _log.error( "unchecked compilation exception (on good parse tree)", e );
                _info.addError( new CompileErrorImpl( 490008,
                                                     new Object[] { e }, null, null) );
            }
        }
        // Flushes even after a caught exception, so partial output reaches the Writer.
        pw.flush();
    }

    static void usage()
    {
        System.out.println( "Compiler [-d directory] process-file]" );
    }

    IField getBaseVariable( String var )
    {
        return (IField)_vars.get( var );
    }

    String getWFPackageName()
    {
        return _packageName;
    }

    String getWFClassName()
    {
        return _className;
    }

    String getUserClassName()
    {
        // Strips the suffix added in the constructor, so Order_wf gives back Order.
        return _className.substring( 0, _className.length()-CLASSNAME_SUFFIX.length() );
    }

    String getUserFullClassName()
    {
        // Gives a.b.Order, or just Order for the default package.
        return (_packageName != null? _packageName + ".": "")+getUserClassName();
    }

    IReferenceType getUserClass()
    {
        return _userClass;
    }

    static Class compilerClass;
    /**
     * The logger is named after this class, which is resolved through loadClass on first use and
     * cached in compilerClass.
     */
    private static final Logger _log = new InternalLogger( (compilerClass == null? ( compilerClass = loadClass("com.bea.wli.bpm.compiler.Compiler")): compilerClass).getName() );

    /**
     * Turns a missing class into NoClassDefFoundError and rethrows any throwable without wrapping
     * it.
     */
    static Class loadClass(String className) {
        try {
            try{ return Class.forName(className); }
            catch (ClassNotFoundException cnfe){ throw new NoClassDefFoundError().initCause(cnfe); }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }
    /**
     * The unchecked cast to T lets a checked throwable leave a method that declares none; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
