package com.bea.wlai;

import com.bea.wlai.client.DeploymentException;
import com.bea.wlai.i18n.AILogger;

import java.util.Enumeration;
import java.util.Properties;

import javax.naming.CompoundName;
import javax.naming.Context;
import javax.naming.NamingException;

/**
 * Deployment helpers: binding under dotted JNDI names, looking up with retries, and turning string
 * property values into typed objects.
 */
public class WLAIDeployerUtils {

    /**
     * This is the number of retries after the first failed lookup, about 10 seconds each. The
     * default 9 gives up to 10 lookups over roughly 90 seconds. It is static, so every caller
     * shares it.
     */
    private static int c_iAttempts = 9;
    /**
     * Binds p_obj under a dotted name and creates intermediate subcontexts as needed. For "a.b.c",
     * a and b are looked up or created, then c is bound. If p_forceFlag is true, rebind replaces
     * any existing binding; otherwise bind is used, which fails if c is already bound.
     */
    public static void bindObjectIntoJNDI( Context initialContext, String p_strJNDI, Object p_obj, boolean p_forceFlag ) throws NamingException {

        // First set up the syntax used to parse the name into components

        // The JNDI name of the object we want to bind, which may have path
        // separators embedded, comprising intermediate context names.
        // The task is to create the contexts as required, and then to
        // perform the bind.

        Properties env = new Properties();

        // Always left count from 0, not right
        env.setProperty("jndi.syntax.direction", "left_to_right");

        // Set separator.
        env.setProperty("jndi.syntax.separator", ".");

        // Never ignore case
        env.setProperty("jndi.syntax.ignorecase", "false");

        // Escape character is a backslash
        env.setProperty("jndi.syntax.escape", "\\");

        // Quote strings with 'begin' and 'end' strings.
        env.setProperty("jndi.syntax.beginquote", "\"");
        env.setProperty("jndi.syntax.endquote", "\"");

        // Alternative quote strings with 'begin2' and 'end2' strings.
        env.setProperty("jndi.syntax.beginquote2", "'");
        env.setProperty("jndi.syntax.endquote2", "'");

        // Don't trim leading and trailing whitespace
        env.setProperty("jndi.syntax.trimblanks", "false");

        // Attribute values are separated by ','
        env.setProperty("jndi.syntax.separator.ava", ",");

        // Type & value are separated by '='
        env.setProperty("jndi.syntax.separator.typeval", "=");

        // With this syntax, '.' splits the name into components. A dot that is quoted or escaped
        // with a backslash stays inside its component.
        CompoundName cn = new CompoundName(p_strJNDI, env);

        Context ctx = initialContext;

        Enumeration e = cn.getAll();

        while( e.hasMoreElements() ) {

            String comp = (String)e.nextElement();

            Object val = null;

            // Every component except the last is treated as an intermediate context; only the last
            // one receives the object.
            if (e.hasMoreElements()) {
                try {
                    val = ctx.lookup(comp);

                    if (val instanceof Context) {
                        ctx = (Context)val;
                    }else{
                        // The catch below handles this exception too, so a name bound to a
                        // non-context also leads to a createSubcontext attempt for comp.
                        throw new NamingException(AILogger.msg450552Loggable(String.valueOf(comp), String.valueOf(p_strJNDI)).getMessageText());
                    }
                }catch( NamingException ex ) {
                    // If createSubcontext fails, its NamingException propagates to the caller.
                    ctx = ctx.createSubcontext( comp );
                }
            }else{
                if( p_forceFlag ) {
                    ctx.rebind( comp, p_obj );
                }
                else {
                    ctx.bind( comp, p_obj );
                }
            }
        }

        // We should be able to look up the newly bound object.
        initialContext.lookup( p_strJNDI );
    }


    /**
     * Unbinds an existing JNDI name binding.
     * @param initialContext the JNDI context with which to perform the unbind operation
     * @param p_strJNDI the name for which to unbind JNDI
     * @exception NamingException if an errors from the naming directory were generated
     */
    public static void unbindObjectFromJNDI(Context initialContext, String p_strJNDI) throws NamingException {

        // Only the leaf binding is removed. Subcontexts created by bindObjectIntoJNDI stay in
        // place.
        initialContext.unbind( p_strJNDI );
    }

   /**
    * Makes one immediate lookup, then up to c_iAttempts retries 10 seconds apart. If the attempt
    * count is zero or negative, it throws right after the first failure.
    */
   public static Object lookupObject(Context jndiContext, String strJNDI) throws NamingException {
        Object objReturned = null;

        try {
            objReturned = jndiContext.lookup( strJNDI );
            return objReturned;

        } catch( NamingException ne ) {

            // The name cannot be found yet; make several more attempts
            // at looking up the binding, waiting 10 seconds between attempts.

            AILogger.msg450557(String.valueOf(strJNDI), String.valueOf(c_iAttempts) );
            objReturned = null;
            for( int i = 0; i < c_iAttempts; ++i ) {

                // Sleep for 10 seconds
                try {
                    // An interrupted sleep is ignored and the retry goes ahead. The thread's
                    // interrupt status is cleared by the InterruptedException.
                    Thread.sleep( 10000 );
                } catch( Exception x ) {
                    // Whatever, just continue
                }

                // Try it again
                try {
                    objReturned = jndiContext.lookup( strJNDI );
                    break;
                } catch( NamingException nex ) {
                    objReturned = null;
                    // i+2 numbers the attempts counting the initial lookup, so the first retry is
                    // reported as attempt 2.
                    AILogger.msg450558(String.valueOf(strJNDI), String.valueOf(i+2) );
                }
            }

            // A retried lookup that returns null also ends in the exception below. A null from the
            // first lookup is returned directly.
            if (objReturned != null) {
                return objReturned;
            } else {
                // Ok, still no dice.
                throw new NamingException ( AILogger.msg450559Loggable(String.valueOf(strJNDI), String.valueOf(10*c_iAttempts) ).getMessageText() );
            }
        }
    }


    /**
     * Types are matched by class name, and both the primitive and the wrapper name are accepted.
     * The result is always a wrapper object or a String. A null or unsupported type is rejected
     * with DeploymentException.
     */
    public static Object convertPropertyValue(String propName, String propValue, Class propertyType) throws DeploymentException {
        Object valueObject = null;

        if (propertyType == null) {
            throw new DeploymentException(AILogger.msg450866Loggable(String.valueOf(propName)).getMessageText());
        } else {
            if (propertyType.getName().equals("java.lang.String")) {
                valueObject = propValue;

            } else if (propertyType.getName().equals("java.lang.Boolean") || propertyType.getName().equals("boolean")) {
                // This never throws. Any text other than "true" in any case gives false, so "yes"
                // or null becomes false.
                valueObject = Boolean.valueOf(propValue);

            } else if (propertyType.getName().equals("java.lang.Integer") || propertyType.getName().equals("int")) {
                try {
                    valueObject = Integer.valueOf(propValue);
                } catch (NumberFormatException nfe) {
                    String msg = "Error parsing integer value '" + propValue + "' for property '" + propName + "'";
                    // Integer errors use their own message, and the other numeric types share a
                    // different one.
                    throw new DeploymentException(AILogger.msg450103Loggable(String.valueOf(msg), nfe).getMessageText(), nfe);
                }

            } else if (propertyType.getName().equals("java.lang.Long") || propertyType.getName().equals("long")) {
                try {
                    valueObject = Long.valueOf(propValue);
                } catch (NumberFormatException nfe) {
                    throw new DeploymentException(AILogger.msg450867Loggable(propertyType.getName(), propValue, propName, String.valueOf(nfe.toString()), nfe).getMessageText(),nfe);
                }

            } else if (propertyType.getName().equals("java.lang.Short") || propertyType.getName().equals("short")) {
                try {
                    valueObject = Short.valueOf(propValue);
                } catch (NumberFormatException nfe) {
                    throw new DeploymentException(AILogger.msg450867Loggable(propertyType.getName(), propValue, propName, String.valueOf(nfe.toString()), nfe).getMessageText(), nfe);
                }

            } else if (propertyType.getName().equals("java.lang.Byte") || propertyType.getName().equals("byte")) {
                try {
                    // Out-of-range text such as "128" for a byte raises NumberFormatException and
                    // is reported like any unparsable value.
                    valueObject = Byte.valueOf(propValue);
                } catch (NumberFormatException nfe) {
                    throw new DeploymentException(AILogger.msg450867Loggable(propertyType.getName(), propValue, propName, String.valueOf(nfe.toString()), nfe).getMessageText(),nfe);
                }

            } else if (propertyType.getName().equals("java.lang.Double") || propertyType.getName().equals("double")) {
                try {
                    valueObject = Double.valueOf(propValue);
                } catch (NumberFormatException nfe) {
                    throw new DeploymentException(AILogger.msg450867Loggable(propertyType.getName(), propValue, propName, String.valueOf(nfe.toString()), nfe).getMessageText(), nfe);
                }

            } else if (propertyType.getName().equals("java.lang.Float") || propertyType.getName().equals("float")) {
                try {
                    valueObject = Float.valueOf(propValue);
                } catch (NumberFormatException nfe) {
                    throw new DeploymentException(AILogger.msg450867Loggable(propertyType.getName(), propValue, propName, String.valueOf(nfe.toString()), nfe).getMessageText(),nfe);
                }

            } else {
                // Any other type, such as char or Character, ends here.
                throw new DeploymentException(AILogger.msg450560Loggable(String.valueOf(propName), String.valueOf(propertyType)).getMessageText());
            }
        }

        return valueObject;
    }

    public static int getAttempts( ) {
        return c_iAttempts;
    }

    /**
     * There is no validation, and the change affects every later lookupObject call. Zero or
     * negative disables the retries.
     */
    public static void setAttempts(int attempts) {
        c_iAttempts = attempts;
    }
}
