package com.bea.wli.security.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * Wrapper for executing external commands.<p>
 * The Command class runs an external command, redirecting the output
 * of that command to System.out unless requested otherwise.
 */

public class Command
{
    
    private static boolean isNT = false;

    static boolean isNT()
    {
        return isNT;
    }

    boolean verbose = true;
    
    // OS-specific functions
    static
    {
        String os = System.getProperty("os.name");
        if(os == null)
        {
            System.out.println("ERROR: Cannot determine the operating system");
            System.exit(1);
        }
        if(os.equals("Windows NT") || os.equals("Windows 2000"))
        {
            isNT = true;
        }
        processes = new HashMap();
    }

    // Constants
    private static final int EXEC_BLIND = 0;
    private static final int EXEC_MAKE = 1;
    private static final int EXEC_LINE = 2;
    
    private String cmd;
    private int display;
    private String msg;

    // Input configuration
    private byte[] input;

    // Output handling; a copy of stdout may be kept
    private boolean showOutput;
    private boolean keepOutput;
    private ByteArrayOutputStream outStream;

    private boolean useEnv;
    private Environ env;

    private StreamSpy errorSpy;
    private StreamSpy outputSpy;

    private boolean background;

    // Number of consecutive polling cycles without output
    private int nCycles;

    static HashMap processes;
    public static void kill()
    {
        Iterator it = processes.values().iterator();
        while(it.hasNext())
        {
            Process p = (Process) it.next();
            p.destroy();
        }
        processes.clear();
    }

    public Command(String cmd)
    {
        this.cmd = cmd;
        display = EXEC_BLIND;
        showOutput = true;
        useEnv = true;
        env = null;
    }

    // Start the command as if it was a make file
    public void displayMake()
    {
        display = EXEC_MAKE;
    }

    // Display a custom message in front of the command
    void displayMessage(String msg)
    {
        display = EXEC_LINE;
        this.msg = msg;
    }

    void input(byte[] input)
    {
        this.input = input;
    }

    void keepOutput(boolean keepOutput)
    {
        this.keepOutput = keepOutput;
    }

    void showOutput(boolean showOutput)
    {
        this.showOutput = showOutput;
    }

    void setEnv(Environ env)
    {
        this.env = env;
    }

    void setOutputSpy(StreamSpy ss)
    {
        outputSpy = ss;
    }

    void setErrorSpy(StreamSpy ss)
    {
        errorSpy = ss;
    }

    InputStream result()
    {
        if(outStream == null)
        {
            return null;
        }
        return new ByteArrayInputStream(outStream.toByteArray());
    }

    void useEnv(boolean useEnv)
    {
        this.useEnv = useEnv;
    }

    public void background()
    {
        background = true;
    }

    public boolean run()
    {
        if(background)
        {
            Background bg = new Background();
            bg.setDaemon(true);
            bg.start();
            return true;
        }
        else
        {
            return run0();
        }
    }

    private boolean run0()
    {
        switch(display)
        {
            case EXEC_MAKE:
                System.out.println("\t" + cmd);
                break;

            case EXEC_LINE:
                System.out.println(msg + ": " + cmd);
                break;

            default:
                break;
        }

        String cmdarray[] = parseCommand(cmd, true);
        if(cmdarray == null)
        {
            return false;
        }

        if(keepOutput)
        {
            outStream = new ByteArrayOutputStream();
        }

        String envp[];
        if(useEnv)
        {
            if(env != null)
            {
                envp = env.mkenv();
            }
            else
            {
                envp = Environ.getInstance().mkenv();
            }
        }
        else
        {
            envp = null;
        }

        System.out.flush();
        System.err.flush();

        Process p = null;
        try
        {
            p = Runtime.getRuntime().exec(cmdarray, envp);
            processes.put(p,p);

            // Now process the input
            OutputStream in = p.getOutputStream();
            if(input != null)
            {
                in.write(input);
                in.flush();
            }
            in.close(); // so it does not hang

            // Trap stdout and stderr
            InputStream out = p.getInputStream();
            InputStream err = p.getErrorStream();

            byte[] buffer = new byte[1024];
            while(true)
            {
                boolean wrote = false;

                // stderr comes first, going to stdout
                // and to the error spy
                int avail = err.available();
            
           
                if (avail >= 0)
                {
                    if(avail > buffer.length)
                    {
                        avail = buffer.length;
                    }
                    int n = err.read(buffer, 0, avail);
                    if(n > 0)
                    {
                        if(showOutput)
                        {
                            System.out.write(buffer, 0, n);
                        }
                        if(errorSpy != null)
                        {
                            errorSpy.trap(buffer, n);
                        }
                        wrote = true;
                    }
                }


                // stdout comes second
                avail = out.available();
                if(avail >= 0)
                {    
                    if(avail > buffer.length)
                    {
                        avail = buffer.length;
                    }
                    int n = out.read(buffer, 0, avail);
                    if(n > 0)
                    {
                        if(keepOutput)
                        {
                            outStream.write(buffer, 0, n);
                        }
                        if(showOutput)
                        {
                            System.out.write(buffer, 0, n);
                        }
                        if(outputSpy != null)
                        {
                            outputSpy.trap(buffer, n);
                        }
                        wrote = true;  
                    }
                }
                

                if(wrote)
                {
                    nCycles = 0;
                }
                else
                {
                    // Nothing was read: leave the loop once the process
                    // has exited, otherwise wait and poll again
                    try
                    {
                        p.exitValue();
                    }
                    catch(IllegalThreadStateException y)
                    {   
                        nCycles++;
                        checkWaiter();
                        // And wait
                        Thread.sleep(100); 
                        continue;
                    }
                    break;
                }
            }
            
            // drain remaining output
            if (outStream != null)
            {  
                outStream.close();
            }
            
            // Get stderr too
            int avail = err.available();
            if(avail > 0)
            {
                while(avail > 0)
                {
                    int todo = avail;
                    if(avail > buffer.length)
                    {    
                        todo = buffer.length;
                    }
                    int n = err.read(buffer, 0, todo);
                    if(n <= 0)
                    {   
                        break;
                    }
                    if(showOutput)
                    {
                        System.out.write(buffer, 0, n);
                    }
                    if(errorSpy != null)
                    {   
                        errorSpy.trap(buffer, n);
                    }
                    avail -= n;
                }
            }
            // Get stdout too
            avail = out.available();
            if(avail > 0)
            {
                while(avail > 0)
                {
                    int todo = avail;
                    if(avail > buffer.length)
                    {   
                        todo = buffer.length;
                    }
                    int n = out.read(buffer, 0, todo);
                    if(n <= 0)
                    {
                        break;
                    }
                    if(keepOutput)
                    {
                        outStream.write(buffer, 0, n);
                    }
                    if(showOutput)
                    {
                        System.out.write(buffer, 0, n);
                    }
                    if(outputSpy != null)
                    {   
                        outputSpy.trap(buffer, n);
                    }
                    avail -= n;
                }
            }

            out.close();
            err.close();
            
            if(p.exitValue() != 0)
            {
                return false;
            }
        }
        catch(IOException e)
        {   
            e.printStackTrace();
            System.out.println("Cannot execute " + cmd + ": " + e);
            return false; 
        }
        catch(InterruptedException e)
        {   
            System.out.println("Cannot execute " + cmd + ": " + e);
            return false;
        }
        finally
        {
            if(p != null)
            {
                processes.remove(p);
            }
        }

        return true;
    }

    void dump(String fName, String warningHelper, String infoHelper)
    {
        String commentStart;
        String suffix;
        if(isNT())
        {
            commentStart = "@REM ";
            suffix = ".cmd";
        }
        else
        {
            commentStart = "# ";
            suffix = ".sh";
        }
        fName = fName + suffix;
        if(verbose)
        {
            System.out.println(infoHelper + "Creating " + fName);
        }

        PrintWriter pw = null;
        try
        {
            pw = new PrintWriter(new FileWriter(fName));

            if(isNT())
            {
                pw.println("@echo off");
            }
            else
            {
                pw.println("#!/usr/bin/sh");
            }

            pw.println(commentStart + "Do not edit this file, it is machine generated");
            pw.println();

            // Environment settings
            if(useEnv)
            {
                if(env == null)
                { 
                    Environ.getInstance().dumpExtras(pw);
                }
                else
                {
                    env.dumpExtras(pw);
                }
            }

            pw.println(cmd);
        }
        catch(IOException e)
        {
            System.out.println(warningHelper + "Cannot create " + fName + ": " + e);
            return;
        }
        finally
        {
            if(pw != null)
            {
                pw.close();
            }
        }
    }

    // Parse the command into the array, splitting on blanks
    // and honouring double-quoted strings
    public static String[] parseCommand(String cmd, boolean reQuote)
    {
        int size = cmd.length();
        int status = 0;
        int start = -1;
        int length = 0;

        Vector tokens = new Vector();

        for(int i = 0; i < size; i++)
        {
            char c = cmd.charAt(i);
            switch(status)
            {
                case 0: 
                    switch(c)
                    {
                        case ' ':
                        case '\t':
                            break; // ignore

                        case '"':
                            status = 1;
                            length = 0;
                            start = i + 1;
                            break;

                        default:
                            status = 2;
                            start = i;
                            length = 1;
                            break;
                    }
                    break;

                case 1: 
                    switch(c)
                    {    
                        case '"':
                            if(reQuote && isNT())
                            {
                                // For NT, requote the argument;
                                // it requotes any argument
                                // even if there are no spaces
                                tokens.addElement("\"" + cmd.substring(start,start + length) + "\"");
                            }
                            else
                            {
                                tokens.addElement(cmd.substring(start, start + length));
                            }
                            status = 0;
                            break;

                        default:
                            length++;
                            break;
                    }
                    break;

                case 2: 
                    switch(c)
                    {
                        case ' ':
                        case '\t':
                            tokens.addElement(cmd.substring(start, start + length));
                            status = 0;
                            break;

                        default:
                            length++;
                            break;
                    }
                    break;
            }
        }

        switch(status)
        {
            case 1: 
                // Missing closing quote
                System.out.println("ERROR: Command '" + cmd + "' has unfinished string");
                return null;

            case 2: 
                tokens.addElement(cmd.substring(start, start + length));
                break;

            default:
                break;
        }

        int count = tokens.size();
        String cmdarray[] = new String[count];
        for(int i = 0; i < count; i++)
        {
            cmdarray[i] = (String) tokens.elementAt(i);
        }

        return cmdarray;
    }
    
    public static void main(String args[])
    {
        Command c = new Command(args[0]);
        c.displayMake();
        c.run();
    }

    // So a string can be spied on
    interface StreamSpy
    {
        public void trap(byte[] buf, int n);
    }

    // For running
    private class Background extends Thread
    {
        public void run()
        {
            run0();
        }
    }

    // Watch for things going quiet
    synchronized void sync(int nCycles, WaiterCallBack cb)
    {
        if(waiter == null)
        {
            waiter = new Waiter();
        }
        waiter.nCycles = nCycles;
        waiter.callback = cb;
        this.nCycles = 0;
        waiter.notified = false;
    }

    void checkWaiter()
    {
        if(waiter != null)
        {
            synchronized(this)
            {
                if(!waiter.notified)
                {
                    if(waiter.nCycles <= nCycles)
                    {
                        waiter.notified = true;
                        waiter.callback.isQuiet(this);
                    }
                }
            }
        }
    }
    
    class Waiter
    {
        int nCycles;
        boolean notified;
        WaiterCallBack callback;
    }

    Waiter waiter;

    interface WaiterCallBack
    {
        public void isQuiet(Command c);
    }
}
