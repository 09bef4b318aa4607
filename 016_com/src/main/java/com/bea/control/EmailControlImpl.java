/*
 * Sends email through a control. The SMTP server, sender, reply-to, header encoding and credential
 * settings are loaded into one EmailResource, either from the jc:email class attributes when the
 * control is created or from a validated properties document, and getProperties turns the same
 * resource back into such a document. invoke fills the per-message fields from the called method's
 * jc:send-email attributes and then calls send on that resource. context_onCreate or setProperties
 * must run before invoke, because invoke writes into _emailResource without creating it. The
 * nested Validator checks both tags' attributes at compile time and reports problems as issues.
 */
package com.bea.control;

import com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument;
import com.bea.wli.core.i18n.CoreControlsLogger;
import com.bea.wlw.runtime.core.util.InternalLogger;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.FileNotFoundException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.mail.MessagingException;
import javax.mail.internet.AddressException;

import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;
import weblogic.jws.control.ControlException;
import weblogic.jws.util.Logger;
import weblogic.logging.Loggable;

public class EmailControlImpl implements EmailControl, Extensible, ControlSource {
    static final long serialVersionUID = -8006792580856786395L;

    /**
     * Runs once during static initialization: if emailControlClass is already set it is reused,
     * otherwise loadClass resolves EmailControl and caches it there, and the logger is named after
     * that class.
     */
    static final Logger _log = new InternalLogger(((EmailControlImpl.emailControlClass != null) ? EmailControlImpl.emailControlClass :
                 (EmailControlImpl.emailControlClass = loadClass("com.bea.control.EmailControl"))).getName());

    //  Fields

    private EmailResource _emailResource = null;

    /**
     * Supplies control attributes in context_onCreate and backs the VariableSubstitutor in invoke;
     * nothing in this class assigns it, so it must be set before either runs.
     */
    ControlContext context;

    public void context_onCreate() {
        if (((com.bea.wlw.util.Logger) _log).isDebugEnabled()) {
            String debugString = "Entered OnCreate";
            ((com.bea.wlw.util.Logger) _log).debug(debugString);
        }
        // A new resource replaces any earlier one, so settings from a prior setProperties call are
        // dropped; each value is the jc:email class attribute of the matching name, cast to
        // String.
        _emailResource = new EmailResource();
        _emailResource.setSmtpAddress((String) this.context.getControlAttribute("jc:email", "smtp-address"));
        _emailResource.setFromName((String) this.context.getControlAttribute("jc:email", "from-name"));
        _emailResource.setFromAddress((String) this.context.getControlAttribute("jc:email", "from-address"));
        _emailResource.setReplyToName((String) this.context.getControlAttribute("jc:email", "reply-to-name"));
        _emailResource.setReplyToAddress((String) this.context.getControlAttribute("jc:email", "reply-to-address"));
        _emailResource.setHeaderEncoding((String) this.context.getControlAttribute("jc:email", "header-encoding"));
        _emailResource.setSmtpUsername((String) this.context.getControlAttribute("jc:email", "username"));
        _emailResource.setSmtpPassword((String) this.context.getControlAttribute("jc:email", "password"));
        _emailResource.setPasswordAlias((String) this.context.getControlAttribute("jc:email", "password-alias"));
    }

    public void setProperties(final EmailControlPropertiesDocument propsDoc) {
        List errors = new ArrayList();
        XmlOptions xopt = new XmlOptions();
        xopt.setErrorListener(errors);

        // The error listener fills the errors list during validation, and the throw leaves the
        // loop on its first pass, so only the first error is reported. If validate fails but the
        // list stays empty, nothing is thrown and the document is used.
        if(!propsDoc.validate(xopt)) {
            for (Iterator iter = errors.iterator(); iter.hasNext();) {
                XmlError error = (XmlError)iter.next();
                throw new ControlException(CoreControlsLogger.getEmailControlPropertiesInvalid(error.getMessage()));
                // just throw first one
            }
        }

        EmailControlPropertiesDocument.EmailControlProperties props =
            propsDoc.getEmailControlProperties();

        // As in context_onCreate, a fresh resource is built, so a field the document leaves out
        // does not keep its earlier value.
        _emailResource = new EmailResource();
        _emailResource.setSmtpAddress(props.getSmtpAddress());
        _emailResource.setFromName(props.getFromName());
        _emailResource.setFromAddress(props.getFromAddress());
        _emailResource.setReplyToName(props.getReplyToName());
        _emailResource.setReplyToAddress(props.getReplyToAddress());
        _emailResource.setHeaderEncoding(props.getHeaderEncoding());
        _emailResource.setSmtpUsername(props.getUsername());
        _emailResource.setSmtpPassword(props.getPassword());
        _emailResource.setPasswordAlias(props.getPasswordAlias());
    }

    /**
     * Returns null until context_onCreate or setProperties has created the resource; only non-null
     * fields are copied, so unset settings are left out of the document.
     */
    public EmailControlPropertiesDocument getProperties() {
        if (_emailResource == null) {
            return null;
        }

        EmailControlPropertiesDocument propsDoc =
            EmailControlPropertiesDocument.Factory.newInstance();
        EmailControlPropertiesDocument.EmailControlProperties props =
            EmailControlPropertiesDocument.EmailControlProperties.Factory.newInstance();

        // The SMTP address is rebuilt as host, colon, port: a host of smtphost with port 25 gives
        // smtphost:25. The port is appended whenever the host is non-null, whatever value
        // EmailResource holds for it.
        if (_emailResource.getSmtpHost() != null) {
            props.setSmtpAddress(
                _emailResource.getSmtpHost() +
                ":" + _emailResource.getSmtpPort());
        }

        if (_emailResource.getFromName() != null) {
            props.setFromName(_emailResource.getFromName());
        }

        if (_emailResource.getFromAddress() != null) {
            props.setFromAddress(_emailResource.getFromAddress());
        }

        if (_emailResource.getReplyToName() != null) {
            props.setReplyToName(_emailResource.getReplyToName());
        }

        if (_emailResource.getReplyToAddress() != null) {
            props.setReplyToAddress(_emailResource.getReplyToAddress());
        }


        if (_emailResource.getHeaderEncoding() != null) {
            props.setHeaderEncoding(_emailResource.getHeaderEncoding());
        }

        if (_emailResource.getSmtpUsername() != null) {
            props.setUsername(_emailResource.getSmtpUsername());
        }

        if (_emailResource.getSmtpPassword() != null) {
            props.setPassword(_emailResource.getSmtpPassword());
        }

        if (_emailResource.getPasswordAlias() != null) {
            props.setPasswordAlias(_emailResource.getPasswordAlias());
        }

        propsDoc.setEmailControlProperties(props);

        return propsDoc;
    }

    /**
     * A method with a non-void return type is rejected before any attribute is read, and a
     * successful send returns null.
     */
    public Object invoke(Method method, Object[] args) throws MessagingException, AddressException, FileNotFoundException
    {
        String debugString;

        if (((com.bea.wlw.util.Logger) _log).isDebugEnabled()) {
            debugString = "Entered invoke()";
            ((com.bea.wlw.util.Logger) _log).debug(debugString);
        }

        if (!method.getReturnType().equals(Void.TYPE)) {
            throw new ControlException("Method " + method.getName() + " does not return void");
        }

        if (((com.bea.wlw.util.Logger) _log).isDebugEnabled()) {
            debugString = "Method " + method.getName();
            ((com.bea.wlw.util.Logger) _log).debug(debugString);
        }

        // Every jc:send-email attribute below is read through this substitutor, built on context
        // for the method being invoked.
        VariableSubstitutor vs = new VariableSubstitutor(context, true, false);

        // Check for required attributes

        String exceptionPrefix = "Method " + method.getName() + " is missing @"
                                 + "jc:send-email" + " ";

        // To, cc and bcc are overwritten on every call, even with null, so recipients from an
        // earlier send are never reused. Content type is set only when given, so a value from an
        // earlier call stays on the shared resource.
        _emailResource.setToList( (String) vs.getMethodAttribute("jc:send-email", "to"));
        _emailResource.setCCList((String) vs.getMethodAttribute("jc:send-email", "cc"));
        _emailResource.setBCCList((String) vs.getMethodAttribute("jc:send-email", "bcc"));

        if (vs.getMethodAttribute("jc:send-email", "content-type") != null) {
            _emailResource.setContentType((String) vs.getMethodAttribute("jc:send-email", "content-type"));
        }

        // At least one recipient list is needed: a method with only bcc set passes, while one with
        // none fails with the prefix followed by the names of all three attributes.
        if (_emailResource.getToList() == null &&
            _emailResource.getCCList() == null &&
            _emailResource.getBCCList() == null) {

            String suffix = "'to', 'cc', and 'bcc' attributes.";
            throw new ControlException(exceptionPrefix + suffix);
        }

        Object tempBody = vs.getMethodAttribute("jc:send-email", "body");

        if (tempBody != null) {
            // The body must be Serializable or an XmlObject, and any other type is rejected before
            // sending. A null body leaves the body from any earlier call in place.
            if (tempBody instanceof Serializable || tempBody instanceof XmlObject) {
                _emailResource.setBody(tempBody);
            }
            else {
                throw new ControlException("Unsupported type for message body. Cannot serialize.");
            }

        }

        // Subject and attachments, like the recipients, are overwritten on each call, null
        // included.
        _emailResource.setSubject( (String) vs.getMethodAttribute("jc:send-email", "subject"));
        _emailResource.setAttachments((String) vs.getMethodAttribute("jc:send-email", "attachments"));

        // Any exception from send, MessagingException and AddressException included, is wrapped in
        // a ControlException that keeps the cause.
        try {
            if (((com.bea.wlw.util.Logger) _log).isDebugEnabled()) {
                ((com.bea.wlw.util.Logger) _log).debug("Sending email");
            }
            _emailResource.send();
            return null;
        }
        catch (Exception e) {
            throw new ControlException("An error occured while attempting to send the email", e);
        }
    }


    /**
     * Cache for the EmailControl class, filled by the logger initializer.
     */
    static Class emailControlClass;


    /**
     * Turns a ClassNotFoundException into a NoClassDefFoundError with the same message, so a
     * missing class fails static initialization with an Error rather than a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Tag checks for the control. The edit-time methods and the method-level compile check return
     * null, so only the tag-level compile check reports issues.
     */
    public static class Validator implements ValidateTag {
        public Issue[] validateDuringCompile(String methodName, boolean callback, String returnType, Map parameters, Map context) {
            System.out.println("Validate During compile- METHOD");
            Issue[] retval = new Issue[1];
            retval[0] = new DefaultIssue ("Validate During compile- METHOD");
            return null;
        }

        public Issue[] validateDuringEdit(String methodName, boolean callback, String returnType, Map parameters) {
            return null;
        }


        /**
         * Tag names are compared ignoring case, and errors from either tag are gathered in one
         * Vector. With no errors an empty array is returned, not null.
         */
        public Issue[] validateDuringCompile(String tagName, Map attributes, Map context) {
            Vector errList = new Vector();
            Issue[] issues = null;

            if (tagName.equalsIgnoreCase("jc:email")) {
                String value = (String) attributes.get("smtp-address");
                if ((value == null) || (value.length() == 0)) {
                    addDiagnostics(errList, CoreControlsLogger.getNoSmtpAddressLoggable(), true);
                }

                // A username needs a non-empty password or password-alias: username svc with an
                // empty password and no alias gives a no-password error, while adding alias a
                // clears it. An empty or absent username skips the check.
                if (attributes.containsKey("username")) {
                    String username = (String) attributes.get("username");
                    if (username != null && username.length() > 0) {
                        String pwd = (String) attributes.get("password");
                        String pwdAlias = (String) attributes.get("password-alias");

                        if ((pwd == null || pwd.length() == 0) &&
                            (pwdAlias == null || pwdAlias.length() == 0)) {
                            addDiagnostics(errList, CoreControlsLogger.getNoPasswordLoggable(), true);
                        }
                    }
                }
            }

            // This check requires to on its own, while invoke also accepts a call that has only cc
            // or bcc.
            if (tagName.equalsIgnoreCase("jc:send-email")) {
                String value = (String) attributes.get("to");
                if ((value == null) || (value.length() == 0)) {
                    addDiagnostics(errList, CoreControlsLogger.getNoToLoggable(), true);
                }
            }

            //Convert the error list to an array of Issues
            issues = new Issue[errList.size()];
            errList.copyInto(issues);

            return issues;
        }

        public Issue[] validateDuringEdit(String tagName, Map attributes) {
            return null;
        }

        /**
         * Builds an issue from the loggable's message text and from the action text the
         * default-locale localizer returns for the loggable's id; the flag marks the issue as an
         * error.
         */
        private static void addDiagnostics(Vector issues, Loggable loggable,
                                           boolean error) {
            String id = loggable.getId();
            L10nLookup lookup = L10nLookup.getL10n();
            Localizer localizer = lookup.getLocalizer(id, Locale.getDefault(), true);
            loggable.getMessageText();

            localizer.getAction(id);
            issues.add(new DefaultIssue(loggable.getMessageText(),
                               localizer.getAction(id),
                               error));
        }
    }

}
