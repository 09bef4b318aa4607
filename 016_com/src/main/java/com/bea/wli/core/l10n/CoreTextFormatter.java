/*
 * Builds localized message strings for a fixed set of keys, each looked up through a WebLogic
 * Localizer that is bound when the object is constructed and then passed through MessageFormat.
 * The constructors pick the locale, and the static factories simply construct a new instance on
 * every call. A per-instance flag, set through setExtendedFormat, decides whether each text method
 * puts a bracketed timestamp, subsystem tag and key in front of the message. Every tb_ method runs
 * the same steps: it looks up its own key with no arguments, then builds the optional prefix and
 * joins the two.
 */
package com.bea.wli.core.l10n;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;

import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;

public class CoreTextFormatter {
    /**
     * Every constructor assigns this, and nothing reassigns it afterwards, so the null initializer
     * never reaches getText.
     */
    private Localizer l10n = null;
    /**
     * Starts as false, so messages come out without the bracketed prefix until
     * setExtendedFormat(true) is called on this instance.
     */
    private boolean format = false;

    public CoreTextFormatter()
    {
        // The JVM default locale is read once, here, so changing the default later does not change
        // the language of this instance's messages.
        l10n = L10nLookup.getLocalizer(Locale.getDefault(), "com.bea.wli.core.l10n.CoreTextLocalizer");
    }

    public CoreTextFormatter(Locale l)
    {
        // The given locale goes straight to the lookup together with the same localizer class name
        // that the no-argument constructor uses.
        l10n = L10nLookup.getLocalizer(l, "com.bea.wli.core.l10n.CoreTextLocalizer");
    }

    /**
     * A fresh instance is returned each time, so an extended-format setting made on an earlier
     * instance does not carry over.
     */
    public static CoreTextFormatter getInstance() {
        return new CoreTextFormatter();
    }

    public static CoreTextFormatter getInstance(Locale l) {
        return new CoreTextFormatter(l);
    }

    /**
     * The flag is read on every tb_ call, so a change applies to all later calls on this instance
     * and to no other instance.
     */
    public void setExtendedFormat(boolean value) {
        format = value;
    }

    public boolean getExtendedFormat() {
        return format;

    }

    /**
     * Template for every method below. With the flag off it returns only the localized text; with
     * it on it returns something like "<date time><WLI-core><TB_NONE> text", with one space
     * between the prefix and the message.
     */
    public String tb_none()
    {
        String result = "";
        // The same string is both the lookup key and the last bracketed tag, so renaming it
        // changes both the text found and the prefix shown.
        String errorCode = "TB_NONE";
        String subSys = "WLI-core";
        // The empty argument array means any {n} placeholder in the localized pattern has no
        // value, and MessageFormat prints such a placeholder back as the literal "{n}".
        Object[] args = new Object[] { 
        };
        String normalMsg = getText(errorCode, args);
        if (getExtendedFormat()) {
            // Medium date style with long time style, formatted in the JVM default locale rather
            // than the locale given to the constructor. A new formatter is made on each call, so
            // no formatter is shared between calls.
            DateFormat dateFormat =DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            // The timestamp is taken here, after the text lookup, so it records when the string
            // was formatted.
            result = "<" + dateFormat.format(new Date()) + ">" + "<" + subSys + ">" + "<" + errorCode + ">" + " ";
        }
        // When the flag is off, result is still the empty string, so only the message is returned.
        return result + normalMsg;
    }
    
    /**
     * The looked-up string is used as a MessageFormat pattern, so single quotes and braces in the
     * localized text are read as pattern syntax, not as literal characters.
     */
    private String getText(String key, Object[] args)
    {
        return MessageFormat.format(l10n.get(key), args);
    }

    /**
     * Same steps as tb_none, using the TB_STARTS key for both the lookup and the prefix tag.
     */
    public String tb_starts()
    {
        String result = "";
        String errorCode = "TB_STARTS";
        String subSys = "WLI-core";
        Object[] args = new Object[] {
        };
        String normalMsg = getText(errorCode, args);
        if (getExtendedFormat()) {
            DateFormat dateFormat =DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            result = "<" + dateFormat.format(new Date()) + ">" + "<" + subSys + ">" + "<" + errorCode + ">" + " ";
        }
        return result + normalMsg;
    }
            
    /**
     * Same steps as tb_none with the TB_EXECUTES key. The prefix depends only on the flag, never
     * on the message text.
     */
    public String tb_executes()
    {
        String result = "";
        String errorCode = "TB_EXECUTES";
        String subSys = "WLI-core";
        Object[] args = new Object[] { 
        };
        String normalMsg = getText(errorCode, args);
        if (getExtendedFormat()) {
            DateFormat dateFormat =DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            result = "<" + dateFormat.format(new Date()) + ">" + "<" + subSys + ">" + "<" + errorCode + ">" + " ";
        }
        return result + normalMsg;
    }
            
    /**
     * Same steps as tb_none with the TB_CONTINUES key.
     */
    public String tb_continues()
    {
        String result = "";
        String errorCode = "TB_CONTINUES";
        String subSys = "WLI-core";
        Object[] args = new Object[] { 
        };
        String normalMsg = getText(errorCode, args);
        if (getExtendedFormat()) {
            DateFormat dateFormat =DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            result = "<" + dateFormat.format(new Date()) + ">" + "<" + subSys + ">" + "<" + errorCode + ">" + " ";
        }
        return result + normalMsg;
    }
            
    /**
     * Same steps as tb_none with the TB_FINISHES key. Only the key differs from the other tb_
     * methods.
     */
    public String tb_finishes()
    {
        String result = "";
        String errorCode = "TB_FINISHES";
        String subSys = "WLI-core";
        Object[] args = new Object[] { 
        };
        String normalMsg = getText(errorCode, args);
        if (getExtendedFormat()) {
            DateFormat dateFormat =DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            result = "<" + dateFormat.format(new Date()) + ">" + "<" + subSys + ">" + "<" + errorCode + ">" + " ";
        }
        return result + normalMsg;
    }
            
    /**
     * Same steps as tb_none with the TB_XML_MAP key. No arguments are passed, so the pattern is
     * rendered as is, apart from its quoting.
     */
    public String tb_xml_map()
    {
        String result = "";
        String errorCode = "TB_XML_MAP";
        String subSys = "WLI-core";
        Object[] args = new Object[] { 
        };
        String normalMsg = getText(errorCode, args);
        if (getExtendedFormat()) {
            DateFormat dateFormat =DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            result = "<" + dateFormat.format(new Date()) + ">" + "<" + subSys + ">" + "<" + errorCode + ">" + " ";
        }
        return result + normalMsg;
    }
            
    /**
     * Same steps as tb_none with the TB_A_PROCESS key.
     */
    public String tb_a_process()
    {
        String result = "";
        String errorCode = "TB_A_PROCESS";
        String subSys = "WLI-core";
        Object[] args = new Object[] { 
        };
        String normalMsg = getText(errorCode, args);
        if (getExtendedFormat()) {
            DateFormat dateFormat =DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            result = "<" + dateFormat.format(new Date()) + ">" + "<" + subSys + ">" + "<" + errorCode + ">" + " ";
        }
        return result + normalMsg;
    }
            
    /**
     * Same steps as tb_none with the TB_CREATED_BY key. No caller values are substituted into the
     * text.
     */
    public String tb_created_by()
    {
        String result = "";
        String errorCode = "TB_CREATED_BY";
        String subSys = "WLI-core";
        Object[] args = new Object[] { 
        };
        String normalMsg = getText(errorCode, args);
        if (getExtendedFormat()) {
            DateFormat dateFormat =DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            result = "<" + dateFormat.format(new Date()) + ">" + "<" + subSys + ">" + "<" + errorCode + ">" + " ";
        }
        return result + normalMsg;
    }
            
    /**
     * Same steps as tb_none with the TB_START_OPERATIONS key.
     */
    public String tb_start_operations()
    {
        String result = "";
        String errorCode = "TB_START_OPERATIONS";
        String subSys = "WLI-core";
        Object[] args = new Object[] { 
        };
        String normalMsg = getText(errorCode, args);
        if (getExtendedFormat()) {
            DateFormat dateFormat =DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            result = "<" + dateFormat.format(new Date()) + ">" + "<" + subSys + ">" + "<" + errorCode + ">" + " ";
        }
        return result + normalMsg;
    }
            
    /**
     * Same steps as tb_none with the TB_TEST_OPERATIONS key.
     */
    public String tb_test_operations()
    {
        String result = "";
        String errorCode = "TB_TEST_OPERATIONS";
        String subSys = "WLI-core";
        Object[] args = new Object[] { 
        };
        String normalMsg = getText(errorCode, args);
        if (getExtendedFormat()) {
            DateFormat dateFormat =DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            result = "<" + dateFormat.format(new Date()) + ">" + "<" + subSys + ">" + "<" + errorCode + ">" + " ";
        }
        return result + normalMsg;
    }
            
    /**
     * Same steps as tb_none with the TB_MONITOR_ALL key.
     */
    public String tb_monitor_all()
    {
        String result = "";
        String errorCode = "TB_MONITOR_ALL";
        String subSys = "WLI-core";
        Object[] args = new Object[] { 
        };
        String normalMsg = getText(errorCode, args);
        if (getExtendedFormat()) {
            DateFormat dateFormat =DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            result = "<" + dateFormat.format(new Date()) + ">" + "<" + subSys + ">" + "<" + errorCode + ">" + " ";
        }
        return result + normalMsg;
    }
            
    /**
     * Same steps as tb_none with the TB_PROCESSES key. Keep it distinct from TB_PROCESS, which
     * tb_process uses.
     */
    public String tb_processes()
    {
        String result = "";
        String errorCode = "TB_PROCESSES";
        String subSys = "WLI-core";
        Object[] args = new Object[] { 
        };
        String normalMsg = getText(errorCode, args);
        if (getExtendedFormat()) {
            DateFormat dateFormat =DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            result = "<" + dateFormat.format(new Date()) + ">" + "<" + subSys + ">" + "<" + errorCode + ">" + " ";
        }
        return result + normalMsg;
    }
            
    /**
     * Same steps as tb_none with the TB_CONTINUE_CONVERSATION key.
     */
    public String tb_continue_conversation()
    {
        String result = "";
        String errorCode = "TB_CONTINUE_CONVERSATION";
        String subSys = "WLI-core";
        Object[] args = new Object[] { 
        };
        String normalMsg = getText(errorCode, args);
        if (getExtendedFormat()) {
            DateFormat dateFormat =DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            result = "<" + dateFormat.format(new Date()) + ">" + "<" + subSys + ">" + "<" + errorCode + ">" + " ";
        }
        return result + normalMsg;
    }
            
    /**
     * Same steps as tb_none with the TB_GET_SUPPORT key.
     */
    public String tb_get_support()
    {
        String result = "";
        String errorCode = "TB_GET_SUPPORT";
        String subSys = "WLI-core";
        Object[] args = new Object[] { 
        };
        String normalMsg = getText(errorCode, args);
        if (getExtendedFormat()) {
            DateFormat dateFormat =DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            result = "<" + dateFormat.format(new Date()) + ">" + "<" + subSys + ">" + "<" + errorCode + ">" + " ";
        }
        return result + normalMsg;
    }
            
    /**
     * Same steps as tb_none with the TB_NO_LOG_ENTRY key.
     */
    public String tb_no_log_entry()
    {
        String result = "";
        String errorCode = "TB_NO_LOG_ENTRY";
        String subSys = "WLI-core";
        Object[] args = new Object[] { 
        };
        String normalMsg = getText(errorCode, args);
        if (getExtendedFormat()) {
            DateFormat dateFormat =DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            result = "<" + dateFormat.format(new Date()) + ">" + "<" + subSys + ">" + "<" + errorCode + ">" + " ";
        }
        return result + normalMsg;
    }
            
    /**
     * Same steps as tb_none with the TB_LOGGING_IS_DISABLED key. The subsystem tag is the same
     * fixed "WLI-core" used by every tb_ method.
     */
    public String tb_logging_is_disabled()
    {
        String result = "";
        String errorCode = "TB_LOGGING_IS_DISABLED";
        String subSys = "WLI-core";
        Object[] args = new Object[] { 
        };
        String normalMsg = getText(errorCode, args);
        if (getExtendedFormat()) {
            DateFormat dateFormat =DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            result = "<" + dateFormat.format(new Date()) + ">" + "<" + subSys + ">" + "<" + errorCode + ">" + " ";
        }
        return result + normalMsg;
    }
            
    /**
     * Same steps as tb_none with the TB_SVG_VIEWER_REQUIRED key.
     */
    public String tb_svg_viewer_required()
    {
        String result = "";
        String errorCode = "TB_SVG_VIEWER_REQUIRED";
        String subSys = "WLI-core";
        Object[] args = new Object[] { 
        };
        String normalMsg = getText(errorCode, args);
        if (getExtendedFormat()) {
            DateFormat dateFormat =DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            result = "<" + dateFormat.format(new Date()) + ">" + "<" + subSys + ">" + "<" + errorCode + ">" + " ";
        }
        return result + normalMsg;
    }
            
    /**
     * Same steps as tb_none with the TB_CONVERSATION key.
     */
    public String tb_conversation()
    {
        String result = "";
        String errorCode = "TB_CONVERSATION";
        String subSys = "WLI-core";
        Object[] args = new Object[] { 
        };
        String normalMsg = getText(errorCode, args);
        if (getExtendedFormat()) {
            DateFormat dateFormat =DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            result = "<" + dateFormat.format(new Date()) + ">" + "<" + subSys + ">" + "<" + errorCode + ">" + " ";
        }
        return result + normalMsg;
    }
            
    /**
     * Same steps as tb_none with the TB_IS_FINISHED key.
     */
    public String tb_is_finished()
    {
        String result = "";
        String errorCode = "TB_IS_FINISHED";
        String subSys = "WLI-core";
        Object[] args = new Object[] { 
        };
        String normalMsg = getText(errorCode, args);
        if (getExtendedFormat()) {
            DateFormat dateFormat =DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            result = "<" + dateFormat.format(new Date()) + ">" + "<" + subSys + ">" + "<" + errorCode + ">" + " ";
        }
        return result + normalMsg;
    }
            
    /**
     * Same steps as tb_none with the TB_CHANNEL key.
     */
    public String tb_channel()
    {
        String result = "";
        String errorCode = "TB_CHANNEL";
        String subSys = "WLI-core";
        Object[] args = new Object[] { 
        };
        String normalMsg = getText(errorCode, args);
        if (getExtendedFormat()) {
            DateFormat dateFormat =DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            result = "<" + dateFormat.format(new Date()) + ">" + "<" + subSys + ">" + "<" + errorCode + ">" + " ";
        }
        return result + normalMsg;
    }
            
    /**
     * Same steps as tb_none with the TB_FILE_VALUE key.
     */
    public String tb_file_value()
    {
        String result = "";
        String errorCode = "TB_FILE_VALUE";
        String subSys = "WLI-core";
        Object[] args = new Object[] { 
        };
        String normalMsg = getText(errorCode, args);
        if (getExtendedFormat()) {
            DateFormat dateFormat =DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            result = "<" + dateFormat.format(new Date()) + ">" + "<" + subSys + ">" + "<" + errorCode + ">" + " ";
        }
        return result + normalMsg;
    }
            
    /**
     * Same steps as tb_none with the TB_PROCESS key, the singular one, which is separate from
     * TB_PROCESSES.
     */
    public String tb_process()
    {
        String result = "";
        String errorCode = "TB_PROCESS";
        String subSys = "WLI-core";
        Object[] args = new Object[] { 
        };
        String normalMsg = getText(errorCode, args);
        if (getExtendedFormat()) {
            DateFormat dateFormat =DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            result = "<" + dateFormat.format(new Date()) + ">" + "<" + subSys + ">" + "<" + errorCode + ">" + " ";
        }
        return result + normalMsg;
    }
            
    /**
     * Same steps as tb_none with the TB_MONITOR_MB_CHANNELS key.
     */
    public String tb_monitor_mb_channels()
    {
        String result = "";
        String errorCode = "TB_MONITOR_MB_CHANNELS";
        String subSys = "WLI-core";
        Object[] args = new Object[] { 
        };
        String normalMsg = getText(errorCode, args);
        if (getExtendedFormat()) {
            DateFormat dateFormat =DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            result = "<" + dateFormat.format(new Date()) + ">" + "<" + subSys + ">" + "<" + errorCode + ">" + " ";
        }
        return result + normalMsg;
    }
            
    /**
     * Same steps as tb_none with the TB_SUBMITTED_AT key. With the flag on, the prefix timestamp
     * is the time of formatting, not any submission time.
     */
    public String tb_submitted_at()
    {
        String result = "";
        String errorCode = "TB_SUBMITTED_AT";
        String subSys = "WLI-core";
        Object[] args = new Object[] { 
        };
        String normalMsg = getText(errorCode, args);
        if (getExtendedFormat()) {
            DateFormat dateFormat =DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            result = "<" + dateFormat.format(new Date()) + ">" + "<" + subSys + ">" + "<" + errorCode + ">" + " ";
        }
        return result + normalMsg;
    }
            
}
