/*
 * Keeps a process-wide table of environment variables, filled once at class load by running env
 * through Command and splitting each output line at its first '='. Inherited entries are flagged
 * original, so dumpExtras writes only the values set later with put, as shell or batch commands.
 * On NT, names are uppercased on every put, get and remove, so lookups ignore case.
 */
package com.bea.wli.security.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Properties;

/**
 * This class maintains a fake environment. It is a replacement for
 * the normal getenv() style of functions which are not part of the 
 * Java system functions standard.
 * <p>
 * More importantly, this environment can be used to maintain a new 
 * environment for subprocesses of the JVM.
 *
 **/
public class Environ {
    private Properties env = new Properties();

    /**
     * This must stay above the static block, because static initializers run in textual order and
     * the block writes into this instance.
     */
    static private Environ mainEnv = new Environ();

    static {
	Command c = new Command("env");
	c.useEnv(false); // do NOT use this class when running env.
	c.showOutput(false);
	c.keepOutput(true);
        if (!c.run()) {
	    System.out.println(">>>>>ERROR: Cannot get environment");
	    System.exit(1);
	}
	InputStream is = c.result();
	if (is == null) {
	    System.out.println(">>>>>ERROR: Cannot get environment, no result");
	    System.exit(1);
	}
	BufferedReader br = new BufferedReader(new InputStreamReader(is));
	try {
	    String line;
	    while ((line = br.readLine()) != null) {
		// Only the first '=' splits the line, so "A=b=c" gives name "A" and value "b=c"; lines
		// without '=' are skipped.
		int equal = line.indexOf('=');
		if (equal == -1) continue;
		String name = line.substring(0, equal);
		String value = line.substring(equal+1, line.length());
		if (Command.isNT()) {
		    name = name.toUpperCase();
		}
		EnvironEntry ee = new EnvironEntry(value, true);
		mainEnv.env.put(name, ee);
	    }
	} catch (IOException e) {
	    System.out.println(">>>>>ERROR: Cannot read environment");
	    System.exit(1);
	}
    }

    static public Environ getInstance() { return mainEnv; }

    /**
     * Put a string into the environment associated with key.
     * Note on NT the key will be converted to uppercase.
     *
     * @param name the environment variable name
     * @param value the environment variable value
     */
    public void put(String name, String value) {
	if (Command.isNT()) {
	    name = name.toUpperCase();
	}
	// The entry is marked not original, so dumpExtras prints it; a put on an inherited name
	// replaces that entry and clears the flag.
	EnvironEntry ee = new EnvironEntry(value, false);
	env.put(name, ee);
    }

    /**
     * Get a string from the environment associated with key.
     * Note on NT the key will be converted to uppercase.
     *
     * @param name the environment variable name
     */
    public String get(String name) {
	if (Command.isNT()) { 
	    name = name.toUpperCase();
	}
	EnvironEntry ee = (EnvironEntry)env.get(name);
	if (ee == null) return null;
	return ee.value;
    }

    public void remove(String name) {
	if (Command.isNT()) {
	    name = name.toUpperCase();
	}
	env.remove(name);
    }

    /**
     * Order follows the table's key enumeration, not insertion order.
     */
    String[] mkenv() {
	Enumeration names = env.keys();
	String res[] = new String[env.size()];
	int i = 0;
	while (names.hasMoreElements()) {
	    String name = (String)names.nextElement();
	    String value = get(name);
	    res[i++] = name + "=" + value;
	}
	return res;
    }

    Environ copy() {
	Environ e = new Environ();
	// The clone is shallow, but entries are only ever replaced and never changed, so later puts on
	// either table do not reach the other.
	e.env = (Properties)env.clone();
	return e;
    }

    /**
     * This outputs extra changes, formatted appropriately
     * for the host
     */
    void dumpExtras(PrintWriter pw) {
	Enumeration names = env.keys();
	boolean didSomething = false;
	while (names.hasMoreElements()) {
	    String name = (String)names.nextElement();
	    EnvironEntry ee = (EnvironEntry)env.get(name);
	    if (ee.original) continue;
	    if (Command.isNT()) { 
		// For example, after put("FOO","x") NT prints set FOO=x, while other hosts print FOO="x"
		// followed by export FOO.
		pw.println("set "+name+"="+ee.value);
	    } else {
		pw.println(name + "=\"" + ee.value + "\"");
		pw.println("export "+name);
	    }
	    didSomething = true;
	}
	if (didSomething) pw.println();
    }

    private static class EnvironEntry {
	boolean original;
	String value;
	EnvironEntry(String v, boolean o) { value = v; original = o; }
    }
}
