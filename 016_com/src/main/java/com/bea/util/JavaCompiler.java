/*
 * Compiles Java sources by running the javac executable that sits beside the running Java home as
 * a separate process. compile builds the argument list (javac path, output directory, classpath,
 * source level, debug flag, source files) and passes it to createExecArgs. When the arguments are
 * too long, createExecArgs moves all but the first into a temporary @-file. Two ThreadedReader
 * threads drain the process output into buffers while compile waits. A zero exit returns true;
 * otherwise the captured output is printed and false is returned, and any args file is deleted in
 * a finally block.
 */
package com.bea.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JavaCompiler {
    /**
     * Set only by createExecArgs when the arguments overflow; it is never reset to null, so later
     * calls delete the same path again.
     */
    private File _execArgsFile;
    private File _outputDir;
    private PrintWriter _out;
    private PrintWriter _err;

    public JavaCompiler( File outputDir, PrintWriter out, PrintWriter err ) {
        _outputDir = outputDir;
        _out = out;
        _err = err;
    }

    public boolean compile( List srcFiles, List classpathFiles, boolean debug ) {
        List args = new ArrayList();
        String home = System.getProperty( "java.home" );
        String sep = File.separator;

        // First candidate covers java.home pointing at a jre directory inside a JDK, e.g.
        // /opt/jdk/jre gives /opt/jdk/jre/../bin/javac.
        File javac =
                new File( home + sep + ".." + sep + "bin" + sep + "javac" );

        if ( ! javac.exists() ) {
            // a JDK without a jre directory has javac beside java
            javac = new File( home + sep + "bin" + sep + "javac" );
        }

        if ( ! javac.exists() ) {
            // in case it's Windows
            javac = new File( home + sep + ".." + sep + "bin" + sep + "javac.exe" );

            if ( ! javac.exists() ) {
                javac = new File( home + sep + "bin" + sep + "javac.exe" );
            }
        }

        // The message names the last candidate tried, home/bin/javac.exe.
        if ( ! javac.exists() ) {
            throw new IllegalStateException( "javac not found: " + javac );
        }

        args.add( javac.getAbsolutePath() );

        if ( _outputDir != null ) {
            args.add( "-d" );
            args.add( _outputDir.getAbsolutePath() );
        }

        // Files are joined by File.pathSeparator, e.g. a.jar and b.jar on Unix give
        // "/abs/a.jar:/abs/b.jar"; an empty list adds no -classpath option.
        if ( classpathFiles.size() > 0 ) {
            StringBuffer classPath = new StringBuffer();
            Iterator i = classpathFiles.iterator();

            while (i.hasNext()) {
                File file = (File) i.next();
                classPath.append(file.getAbsolutePath());

                if ( i.hasNext() ) {
                    classPath.append(File.pathSeparator);
                }
            }

            args.add( "-classpath" );
            args.add( classPath.toString() );
        }

        // Sources are compiled at the language level of the running Java (javac no longer takes 1.4).
        // debug chooses full debug info (-g) or none (-g:none).
        args.add( "-source" );
        args.add( System.getProperty( "java.specification.version" ) );
        args.add( debug ? "-g" : "-g:none" );

        Iterator iter = srcFiles.iterator();

        while ( iter.hasNext() ) {
            args.add( ( ( File ) iter.next() ).getAbsolutePath() );
        }

        String[] ret = new String[] {
        };

        try {
            // reqCount 1 keeps the javac path as the real command, so only options and source
            // paths can move into the @-file.
            ret = createExecArgs( args, 1 );
            Process proc = Runtime.getRuntime().exec( ret );

            final StringBuffer errorBuffer = new StringBuffer();
            final StringBuffer outputBuffer = new StringBuffer();

            // A process that writes more output than fits in its pipe buffer
            // can block, so both stdout and stderr are drained by reader threads
            ThreadedReader stdReader =
                    new ThreadedReader( proc.getInputStream(), outputBuffer );
            ThreadedReader errReader =
                    new ThreadedReader( proc.getErrorStream(), errorBuffer );

            // The readers end at end of stream after the process exits; joining them ensures both
            // buffers are complete before they are read.
            proc.waitFor();
            stdReader.join();
            errReader.join();

            // On success the captured output is discarded.
            if( proc.exitValue() == 0 ) {
                return true;
            } else {
                printExec( true, "exec failed:", ret );

                Object[] errArgs = {
                                           outputBuffer.toString(),
                                           errorBuffer.toString()
                                   };

                // Without supplied writers, output goes to System.out and System.err with
                // auto-flush.
                PrintWriter pout = _out;
                PrintWriter perr = _err;

                if (pout == null) pout = new PrintWriter(System.out, true);
                if (perr == null) perr = new PrintWriter(System.err, true);

                pout.println( "Compiler output: \n" + outputBuffer );
                perr.println( "Compiler errors: \n" + errorBuffer );

                return false;
            }
        } catch ( Throwable e ) {
            // If createExecArgs threw, ret is still the empty array, so only the message is
            // printed.
            printExec( true, "exec exception:", ret );
            if ( _err != null ) {
                e.printStackTrace( _err );
            } else {
                e.printStackTrace();
            }

            return false;
        } finally {
            if ( _execArgsFile != null ) {
                _execArgsFile.delete();
            }
        }
    }

    private void printExec( boolean error, String msg, String[] strArgs ) {
        // Printing happens only when the system property compile.command-line.print is set,
        // whatever its value.
        if ( System.getProperty( "compile.command-line.print" ) != null ) {
            PrintWriter out = error ? _err : _out;

            if ( out == null ) {
                out = new PrintWriter( error ? System.err : System.out, true );
            }

            out.print( msg );

            for ( int i = 0; i < strArgs.length; i++ ) {
                out.print( " " + strArgs[ i ] );
            }

            out.println();
        }
    }

    private String[] createExecArgs( List args, int reqCount ) throws IOException {
        // Short argument lists are passed directly; the measured size includes one separator
        // between arguments.
        if ( getArgsSize( args ) <= MAX_ARGS_SIZE ) {
            return ( String[] ) args.toArray( new String[ args.size() ] );
        }

        _execArgsFile = File.createTempFile( "ai-javac-args-", ".tmp" );

        // Holds the first reqCount arguments followed by the "@path" argument naming the temp
        // file.
        String[] strArgs = new String[ reqCount + 1 ];
        PrintWriter out = null;

        try {
            out = new PrintWriter( new FileWriter( _execArgsFile ) );

            Iterator iter = args.iterator();

            int i = 0;

            while ( iter.hasNext() ) {
                if ( i < reqCount ) {
                    strArgs[ i ] = ( String ) iter.next();
                } else {
                    // Each remaining argument goes on its own line, quoted, with backslashes and
                    // quotes escaped, e.g. C:\src\A.java is written as "C:\\src\\A.java", so javac
                    // reads it back as one argument even with spaces.
                    out.println( "\"" + ( ( String ) iter.next() ).replace( "\\", "\\\\" ).replace( "\"", "\\\"" ) + "\"" );
                }

                i++;
            }

            out.flush();
        } finally {
            if ( out != null ) {
                out.close();
            }
        }

        strArgs[ reqCount ] = "@" + _execArgsFile.toString();

        return strArgs;
    }

    private int getArgsSize( List args ) {
        int count = 0;
        Iterator iter = args.iterator();

        while ( iter.hasNext() ) {
            count += ( ( String ) iter.next() ).length();
        }

        // Adds one space per gap between arguments, e.g. ["javac", "-g"] gives 5 + 2 + 1 = 8;
        // compile always passes at least the javac path, so the list is never empty here.
        return count + args.size() - 1;
    }

    /**
     * Starts reading in the constructor so the process cannot block on a full pipe before waitFor;
     * every line is stored with a "\n" ending.
     */
    private class ThreadedReader {
        private Thread _readerThread;

        public ThreadedReader( final InputStream stream,
                               final StringBuffer output ) {
            final BufferedReader reader =
                    new BufferedReader( new InputStreamReader( stream ) );

            Thread readerThread = new Thread( new Runnable() {
                        public void run() {
                            String s;

                            try {
                                while ( ( s = reader.readLine() ) != null ) {
                                    output.append( s + "\n" );
                                }
                            } catch( Exception e ) {
                                // reading stops on any error
                            }
                        }
                    } );

            readerThread.start();
            _readerThread = readerThread;
        }

        public void join() throws InterruptedException {
            _readerThread.join();
        }
    }

    /**
     * Threshold in characters, compared with getArgsSize, above which an @-file is used.
     */
    private static final int MAX_ARGS_SIZE = 2048;
}
