package com.bea.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * This class provides a single entry point for launching a command-line
 * process (e.g., no GUI).  It can also be used as a command-line tool by
 * calling main().
 */
public class ProcessUtils
{
    /**
     * Executes the provided command arguments, and redirects stdout and
     * stderr to the current System.out and System.err of the parent JVM
     * process.
     * 
     * @param  args  the command arguments, not including any OS-specific
     *             arguments (such as "cmd.exe /C" arguments on Windows JVMs).
     * 
     * @return the Process object used to execute the command arguments.
     * @throws Exception if an exception occurs.
     * 
     * @see Process
     */
    public static Process execCommand(List args) throws Exception
    {
        // A null osArgs list lets the OS check decide the prefix: Windows gets "cmd.exe /C", and
        // other systems run the command directly.
        return execCommand(args, null, false, null, null, null);
    }
    
    /**
     * Executes the provided command arguments, and redirects the Process'
     * stdout and stderr to the provided OutputStreams.
     * 
     * <pre>
     *
     *    PrintWriter out = new PrintWriter(System.out, true);
     *    List args = new ArrayList();
     *    args.add("myApp");
     *    args.add("-name");
     *    args.add("Joe");
     *    try
     *    {
     *        Process process = ProcessUtils.execCommand(args,out,out);
     *        out.println("Waiting for process exit");
     *        int exitCode = process.waitFor();
     *        out.println("Done - process exited with code: " + exitCode);
     *    }
     *    catch(Exception e)
     *    {
     *        e.printStackTrace();
     *    }
     *    
     * </pre>
     * 
     * @param  args  the command arguments, not including any OS-specific
     *               arguments (such as "cmd.exe /C" arguments on Windows JVMs).
     * 
     * @param  stdout  the java.io.OutputStream to redirect the command's
     *               stdout output to.
     *               If stdout is null, then System.out is used instead.
     * @param  stderr  the java.io.OutputStream to redirect the command's
     *               stderr output to.
     *               If stderr is null, then System.err is used instead.
     * 
     * @return the Process object used to execute the command arguments.
     * @throws Exception if an exception occurs.
     * 
     * @see java.io.OutputStream.
     * @see OutputStream.
     * @see Process
     */
    public static Process execCommand(List args, OutputStream stdout,
                                      OutputStream stderr) throws Exception
    {
        return execCommand(args, null, false, null, stdout, stderr);
    }
    
    /**
     * Executes the provided Java command arguments as a child Java application
     * in a new JVM, using the existing JVM's JRE, and redirects the Process'
     * stdout and stderr to the current System.out and System.err of the parent
     * JVM process.
     * 
     * @param  args  the Java command arguments, not including any OS-specific
     *               arguments (such as "cmd.exe /C" arguments on Windows JVMs).
     * 
     * @return the Process object used to execute the Java command arguments.
     * @throws Exception if an exception occurs.
     * 
     * @see Process
     */
    public static Process execJavaApp(List args, List classpathEntries)
       throws Exception
    {
        // isJava=true inserts the current JRE's java launcher and any -classpath ahead of args.
        return execCommand(args, null, true, classpathEntries, null, null);
    }
    
    /**
     * Executes the provided Java command arguments as a child Java application
     * in a new JVM, using the existing JVM's JRE, and redirects the Process'
     * stdout and stderr to the provided OutputStreams.
     * <pre>
     *    PrintWriter out = new PrintWriter(System.out, true);
     *    List args = new ArrayList();   String classpathEntry = null;
     *    List classpathEntries = new ArrayList();
     *    String saxhome = System.getProperty("SAXHOME");
     *    classpathEntry = saxhome + File.separator + "lib" 
     *                   + File.separator + "weblogic.jar";
     *    classpathEntries.add(classpathEntry);
     *    classpathEntry = saxhome + File.separator + "lib" 
     *                     + File.separator + "uddi.jar";
     *    classpathEntries.add(classpathEntry);
     *    classpathEntries.add("." + File.separator + "some" + File.separator
     *                         + "path with" + File.separator + "spaces");
     *    args.add("com.mybogusproject.Main");
     *    args.add("-important");
     *    args.add("value");
     *    try
     *    {
     *        Process process = ProcessUtils.execJavaApp(args, classpathEntries,
     *                                                          out, out);
     *        out.println("Waiting for Mbn test process");
     *        int exitCode = process.waitFor();
     *        out.println("Done - process exited with code: " + exitCode);
     *    }
     *    catch(Exception e)
     *    {
     *        e.printStackTrace();
     *    }
     *    
     * </pre>
     * 
     * @param  args  the Java command arguments, not including any OS-specific
     *               arguments (such as "cmd.exe /C" arguments on Windows JVMs).
     * 
     * @param  stdout  the java.io.OutputStream to redirect the command's
     *               stdout output to.
     *               If stdout is null, then System.out is used instead.
     * @param  stderr  the java.io.OutputStream to redirect the command's
     *               stderr output to.
     *               If stderr is null, then System.err is used instead.
     * 
     * @return the Process object used to execute the Java command arguments.
     * @throws Exception if an exception occurs.
     * 
     * @see java.io.OutputStream.
     * @see OutputStream.
     * @see Process
     */
    public static Process execJavaApp(List args, List classpathEntries,
                                      OutputStream stdout, OutputStream stderr)
       throws Exception
    {
        return execCommand(args, null, true, classpathEntries, stdout, stderr);
    }
    
    
    
    
    /**
     * Executes the provided command arguments, and redirects the Process'
     * stdout and stderr to the provided OutputStreams.
     * 
     * @param  args  the command arguments to execute, not including any OS-specific
     *               arguments (such as "cmd.exe /C" arguments on Windows JVMs).
     * 
     * @param  osArgs  the OS-specific arguments to place just before the command args.
     *
     * @param  isJava  whether or not this command represents a Java application
     *               that needs it's own JVM.
     *
     * @param  classpathEntries  the classpath entries for the Java application.
     * 
     * @param  stdout  the java.io.OutputStream to redirect the command's
     *               stdout output to.
     *               If stdout is null, then System.out is used instead.
     * @param  stderr  the java.io.OutputStream to redirect the command's
     *               stderr output to.
     *               If stderr is null, then System.err is used instead.
     * 
     * @return the Process object used to execute the command arguments.
     * @throws Exception if an exception occurs.
     * 
     * @see java.io.OutputStream.
     * @see OutputStream.
     * @see Process
     */
    public static Process execCommand(List args, List osArgs, boolean isJava,
                                       List classpathEntries,
                                       OutputStream stdout, OutputStream stderr)
       throws Exception
    {
        // The catch only rethrows, so every exception reaches the caller unchanged.
        try
        {
            // Setup output accordingly:
            if (stdout == null)
            {
                stdout = System.out;
            }
            if (stderr == null)
            {
                stderr = System.err;
            }
            // Status lines go through an autoflush writer over the chosen stdout. It is never
            // closed, so the caller's stream stays open.
            PrintWriter out = new PrintWriter(stdout, true);
            // Each prefix is inserted at the index after the previous one, so all prefixes keep
            // their order ahead of the caller's args. Example on Windows with isJava and entries
            // [a.jar, b.jar]: [Main, -x] becomes [cmd.exe, /C, <java.home>/bin/java, -classpath,
            // a.jar;b.jar, Main, -x].
            int addedArgs = 0;
            
            // Detect OS type, and prepend the given OS args or cmd.exe:
            String osName = System.getProperty("os.name");
            out.println("Executing command on OS type: " + osName);
            // A given osArgs list replaces the cmd.exe prefix even on Windows. An empty list means
            // no prefix at all.
            if (osArgs != null)
            {
                Iterator i = osArgs.iterator();
                while(i.hasNext())
                {
                    // args is changed in place, so it must be modifiable and hold only Strings
                    // because of the String[] conversion below. Passing the same list again
                    // prepends the prefixes a second time.
                    args.add(addedArgs++,i.next());
                }
            }
                      
            // If no osArgs given, only Windows gets a command shell prepended:
            
            else if ( (osName != null) && (osName.startsWith("Windows")) )
            {
                // Prepend the windows type args and apps:
                args.add(addedArgs++,"cmd.exe");
                // With null osArgs on a non-Windows OS, nothing is prepended.
                args.add(addedArgs++,"/C");
            }
            
            // Detect JRE, add it to command if necessary:
            if (isJava)
            {
                // Get the java command from the java.home system property, if set:
                String javaArg = "java";
                String javaHome = System.getProperty("java.home");
                if (javaHome != null)
                {
                    // The launcher comes from the running JVM's java.home, so the child uses the
                    // same JRE. Without java.home, plain "java" is resolved through the PATH.
                    javaArg = javaHome + File.separator +
                              "bin" + File.separator + "java";
                }
                // The launcher goes after any OS prefix so that "cmd.exe /C" runs it.
                args.add(addedArgs++, javaArg);
            }
            
            // Add Java classpath, if necessary:
            if (isJava && (classpathEntries != null))
            {
                // Classpath entries are ignored unless isJava is set.
                String classpathArg = "-classpath";
                String classpathPathArg = "";
                
                Iterator i = classpathEntries.iterator();
                // Entries are joined with the platform path separator and no trailing one: [a.jar,
                // b.jar] gives "a.jar:b.jar" on Unix. An empty list still adds "-classpath"
                // followed by "".
                while(i.hasNext())
                {
                    classpathPathArg += i.next();
                    if (i.hasNext())
                    {
                        classpathPathArg += File.pathSeparator;
                    }
                }
                
                args.add(addedArgs++, classpathArg);
                // The whole classpath is one array element, so entries containing spaces are not
                // split by exec(String[]).
                args.add(addedArgs++, classpathPathArg);
            }
            
            
            
                       
            // Display argument string:
            String command = "";
            Iterator i = args.iterator();
            while (i.hasNext())
            {
                // This string is for display only. It has no quoting and ends in a space, so an
                // arg with spaces looks split here but is passed intact.
                command += i.next() + " ";
            }
            out.println("Executing command with args: " + command);

            //  Run the process
            Process process = Runtime.getRuntime().exec((String [])args.toArray(new String[0]));

            //  Start redirectors to force contents out, avoiding blocking on certain
            //  platforms that only have buffers in the size of a min of a page
            StreamRedirector stdoutRedir =
                new StreamRedirector(process.getInputStream(), stdout);
            // stdout and stderr each get their own thread. Draining both pipes at once keeps the
            // child from blocking when either one fills.
            StreamRedirector stderrRedir =
                new StreamRedirector(process.getErrorStream(), stderr);
            // The threads start before the process is returned, so a caller's waitFor() cannot
            // stall on full pipes.
            stdoutRedir.start();
            stderrRedir.start();
            
            // This prints whatever Process.toString() yields. No pid is queried.
            out.println("Started command process as pid: " +
                        process.toString());
            // The process may still be running. The redirect threads keep copying until its
            // streams reach end of file.
            return process;
        }
        catch(Exception e)
        {
            throw e;
        }
    }
    
    
    /**
     * Thread Class to redirect process output or error data
     */
    public static class StreamRedirector extends Thread
    {
        /**
         * The child's stream to read. os may be null, in which case output goes to System.out.
         */
        InputStream is;
        OutputStream os;
        /**
         * Create an input stream redirector for the given input stream
         * 
         * @param is inputStream to read
         */
        StreamRedirector(InputStream is)
        {
            // A null redirect makes run() write to System.out.
            this(is, null);
        }
        /**
         * Create an input stream redirector for the given input stream
         * that will output the input stream to the given output stream
         * 
         * @param is inputStream to read
         * @param redirect OutputStream to write
         */
        StreamRedirector(InputStream is, OutputStream redirect)
        {
            this.is = is;
            this.os = redirect;
        }
        /**
         * Copies the InputStream line by line to the OutputStream (or to
         * System.out if none was given), so that the child process does not
         * block on a full output buffer.
         */
        public void run()
        {
            try
            {
                PrintWriter pw = null;
                // The target is wrapped and flushed but not closed, so a shared stream such as
                // System.out stays usable.
                if (os != null)
                    pw = new PrintWriter(os, true);
                else
                    pw = new PrintWriter(System.out,true);

                // Input is decoded with the platform default charset. Lines are written back with
                // this JVM's line separator.
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String line = null;
                // Ends at end of file, when the child closes its side of the pipe.
                while ( (line = br.readLine()) != null)
                    if(pw != null)
                        pw.println(line);
                if(pw != null)
                    pw.flush();

            }
            catch (IOException ioe)
            {
                // A read error is printed to the target stream itself, and the thread then ends.
                if (os != null)
                    ioe.printStackTrace(new PrintWriter(os,true));
                else
                    ioe.printStackTrace();
            }
        }
    }
    
    
    
    
    ////////////////////////////////////////////////////////////////////////////
    //  ----------------------------- Main Method -----------------------------
    ////////////////////////////////////////////////////////////////////////////

    
    private static void joinRedirectors() throws InterruptedException
    {
        Thread[] threads = new Thread[Thread.activeCount() + 8];
        int count = Thread.enumerate(threads);
        for (int j = 0; j < count; j++)
        {
            if (threads[j] instanceof StreamRedirector)
            {
                threads[j].join();
            }
        }
    }

    private static void printUsage()
    {
        System.out.println("Usage: ProcessUtils [-java=<true|false>]");
        System.out.println("         [-classpath=<comma-separated entries>]");
        System.out.println("         [-osArgs] [zero or more os-specific args]");
        System.out.println("         <-args> [zero or more command-line args]");
    }

    
    /**
     * Exit status: 0 success, 1 usage error, 2 launch failure, 3 non-zero child exit. An
     * interrupted wait leaves the status at 0.
     */
    public static void main(String[] args)
    {
        int sysExit = 0;
        
        // Parse arguments:
        boolean isJava = false;
        String classpathArg = null;
        List cmdArgs = new ArrayList();
        List osArgs = null;
        
        boolean captureOsArgs = false;
        boolean captureArgs = false;
        // After -args, every token is a command arg even if it looks like an option. After
        // -osArgs, tokens are OS args until -args.
        for (int i = 0; i < args.length; i++)
        {
            if (captureArgs)
            {
                cmdArgs.add(args[i]);
            }
            else if (captureOsArgs)
            {
                // Only "-args" ends OS-arg capture.
                if (args[i].equals("-args"))
                {
                    captureArgs = true;
                }
                else
                {
                    // osArgs stays null unless a token follows -osArgs, so "-osArgs -args" still
                    // gets the Windows cmd.exe default.
                    if (osArgs == null)
                    {
                        osArgs = new ArrayList();
                    }
                    osArgs.add(args[i]);
                }
            }
            else if (args[i].startsWith("-java="))
            {
                // 6 is the length of "-java=". Anything but "true" (case-insensitive) gives false.
                isJava = Boolean.valueOf(args[i].substring(6)).booleanValue();
            }
            else if (args[i].startsWith("-classpath="))
            {
                // 11 is the length of "-classpath=".
                classpathArg = args[i].substring(11);
            }
            else if (args[i].equals("-args"))
            {
                captureArgs = true;
            }
            else if (args[i].equals("-osArgs"))
            {
                captureOsArgs = true;
            }
            else
            {
                // Any unknown token before -osArgs or -args exits with status 1.
                printUsage();
                System.exit(1);
            }
        }
        
        // Validate arguments:
        if (cmdArgs.size() < 1)
        {
            // "-args" with nothing after it also ends here.
            printUsage();
            System.exit(1);
        }        
        
        // Parse classpath, if necessary:
        List classpathEntries = null;
        // A -classpath option forces Java mode even with -java=false.
        if (isJava || (classpathArg != null))
        {
            isJava = true;
            if (classpathArg != null)
            {
                classpathEntries = new ArrayList();
                // StringTokenizer skips empty tokens: "a.jar,,b.jar" gives [a.jar, b.jar], and ""
                // gives an empty list.
                StringTokenizer st = new StringTokenizer(classpathArg, ",");
                while(st.hasMoreTokens())
                {
                    String entry = st.nextToken();
                    classpathEntries.add(entry);
                }
            }
        }
        
        // Execute command:
        Process process = null;
        try
        {
            // Null streams send the child's output to System.out and System.err.
            process = execCommand(cmdArgs, osArgs, isJava, classpathEntries,
                                  null, null);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            // process stays null, so the wait below is skipped.
            sysExit = 2;
        }
        
        
        // Wait for process exit:
        if (process != null)
        {
            try
            {
                int exitCode = process.waitFor();
                joinRedirectors();
                if (exitCode != 0)
                {
                    // Thrown only to reach the catch below and set status 3.
                    throw new Exception("Process returned error: " + exitCode);
                }
                else
                {
                    sysExit = 0;
                }
            }
            catch(InterruptedException e)
            {
                // Ignore interrupt
            }
            catch(Exception e)
            {
                e.printStackTrace();
                sysExit = 3;
            }
        }
        
        // exit with correct status:
        System.exit(sysExit);
    }
    
}
