package com.bea.eci.logging;

class StringMessage extends LogMessage
{
    StringMessage(int severity)
    {
        // Severity is the only value the caller supplies; the text is set later through
        // setMessage.
        super(severity, null, null, -1);
    }

    void setMessage(String msg)
    {
        // A null message clears the text instead of being escaped.
        if (msg == null) {
            defaultMsg = null;
            return;
        }

        // We have to be careful with the message since MessageFormat treats
        // curly braces specially and single quotes are used as an escape character.
        StringBuffer buf = new StringBuffer();
        // A worked example: it's {x} becomes it''s '{'x'}', which MessageFormat turns back into
        // the original text.
        int length = msg.length();
        for (int i = 0; i < length; i++) {
            char c = msg.charAt(i);

            switch (c) {
                case '{':
                    buf.append("'{'");
                    break;
                case '}':
                    buf.append("'}'");
                    break;
                case '\'':
                    buf.append("''");
                    break;
                default:
                    buf.append(c);
                    break;
            }
        }

        defaultMsg = buf.toString();
    }

    public String getDefaultMessage()
    {
        return defaultMsg;
    }

    /**
     * Allows one instance to be reused at different severities, as UserLog does.
     */
    void setSeverity(int severity)
    {
        this.severity = severity;
    }
}
