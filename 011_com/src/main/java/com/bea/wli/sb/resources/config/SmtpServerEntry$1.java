/*
 * Holds a class-reference field and a helper that loads a class by its name.
 */
package com.bea.wli.sb.resources.config;

class SmtpServerEntry$1 {

    // Cached class reference for SmtpServerEntry, resolved lazily by name
    static Class smtpServerEntryClass;

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // Rethrows a missing class as NoClassDefFoundError, keeping the ClassNotFoundException
            // as its cause, so callers need not catch a checked exception.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    SmtpServerEntry$1()
    {
        super();
    }
}
