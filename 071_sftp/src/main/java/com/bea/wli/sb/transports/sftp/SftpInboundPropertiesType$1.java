package com.bea.wli.sb.transports.sftp;

class SftpInboundPropertiesType$1
{

    // Loads a class by name; a missing class is reported as NoClassDefFoundError
    static Class class$(String className)
    {
        Class loadedClass;
        try
        {
            loadedClass = Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // NoClassDefFoundError has no cause constructor, so initCause keeps the original
            // exception.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
        return loadedClass;
    }
}
