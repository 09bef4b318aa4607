// Stand-in for the application server's web service debug switch (weblogic.wsee.util.Verbose):
// a class is verbose when the system property weblogic.wsee.verbose names it (a comma-separated list; "*" for all).
package weblogic.wsee.util;

import java.util.logging.Logger;

public class Verbose {

    private static final Logger LOG = Logger.getLogger("weblogic.wsee");

    public static boolean isVerbose(Class c) {
        String names = System.getProperty("weblogic.wsee.verbose");
        if (names == null) {
            return false;
        }
        for (String name : names.split(",")) {
            name = name.trim();
            if (name.equals("*") || name.equals(c.getName())) {
                return true;
            }
        }
        return false;
    }

    public static void log(Object message) {
        LOG.info(String.valueOf(message));
    }
}
