/*
 * Builds localized message strings for the WLI-AI component. Each instance looks message keys up
 * in one localizer, bound at construction to a locale and the bundle
 * com.bea.wlai.l10n.AITextLocalizer. Every message method uses its own name as the key and fills
 * the pattern's placeholders with MessageFormat, arguments in order as {0}, {1}. When the
 * per-instance extended flag is on, a prefix of the call time, the component and the key goes in
 * front.
 */
package com.bea.wlai.l10n;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;

import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;

public class AITextFormatter 
{
	/**
	 * Resolved once in each constructor and read by every message method.
	 */
	private Localizer			l10n = null;
	/**
	 * Defaults to false, which gives plain messages with no bracketed prefix.
	 */
	private boolean format = false;

	/**
	 * Uses the JVM default locale as it is at construction time.
	 */
	public AITextFormatter()
	{
		l10n = L10nLookup.getLocalizer( 
			Locale.getDefault(), "com.bea.wlai.l10n.AITextLocalizer");
	}

	public AITextFormatter( Locale locale )
	{
		l10n = L10nLookup.getLocalizer( 
			locale, "com.bea.wlai.l10n.AITextLocalizer");
	}

	public static AITextFormatter getInstance()
	{
		return new AITextFormatter();
	}

	/**
	 * Returns a new formatter on each call; the caching happens only in AIText.
	 */
	public static AITextFormatter getInstance( Locale locale )
	{
		return new AITextFormatter( locale );
	}

	public void setExtendedFormat( boolean format )
	{
		this.format = format;
	}

	public boolean getExtendedFormat()
	{
		return this.format;
	}

	/**
	 * The text fills {0} and the date fills {1}. How the date is rendered depends on the localized
	 * pattern's format element, not on the prefix below.
	 */
	public String firstAITextMessage( String text, Date date )
	{
		String formatted = "";
		String msg = "firstAITextMessage";
		String component = "WLI-AI";
		Object[] args = new Object[] { text, date };
		String message = MessageFormat.format( l10n.get(msg), args );
		if ( getExtendedFormat() )
		{
			// The prefix uses medium date and long time styles in the JVM default locale, not the
			// localizer's locale. It stamps the current time, not the date argument. For example,
			// the result looks like "<stamp><WLI-AI><firstAITextMessage> " followed by the
			// message.
			DateFormat dformat = DateFormat.getDateTimeInstance( 
				DateFormat.MEDIUM, DateFormat.LONG );
			formatted = "<" + dformat.format( new Date() ) + ">" 
					+ "<" + component + ">" + "<" + msg + ">" + " ";
		}
		return formatted + message;
	}

	/**
	 * An empty argument array means the pattern is returned as is, apart from MessageFormat's
	 * quote handling. Any {0} in the pattern would stay literal.
	 */
	public String appViewDeploymentTaskHandler()
	{
		String formatted = "";
		String msg = "appViewDeploymentTaskHandler";
		String component = "WLI-AI";
		Object[] args = new Object[] {  };
		String message = MessageFormat.format( l10n.get(msg), args );
		if ( getExtendedFormat() )
		{
			DateFormat dformat = DateFormat.getDateTimeInstance( 
				DateFormat.MEDIUM, DateFormat.LONG );
			formatted = "<" + dformat.format( new Date() ) + ">" 
					+ "<" + component + ">" + "<" + msg + ">" + " ";
		}
		return formatted + message;
	}

	public String appViewAutoResumeTaskHandler()
	{
		String formatted = "";
		String msg = "appViewAutoResumeTaskHandler";
		String component = "WLI-AI";
		Object[] args = new Object[] {  };
		String message = MessageFormat.format( l10n.get(msg), args );
		if ( getExtendedFormat() )
		{
			DateFormat dformat = DateFormat.getDateTimeInstance( 
				DateFormat.MEDIUM, DateFormat.LONG );
			formatted = "<" + dformat.format( new Date() ) + ">" 
					+ "<" + component + ">" + "<" + msg + ">" + " ";
		}
		return formatted + message;
	}

	public String adapterAutoResumeTaskHandler()
	{
		String formatted = "";
		String msg = "adapterAutoResumeTaskHandler";
		String component = "WLI-AI";
		Object[] args = new Object[] {  };
		String message = MessageFormat.format( l10n.get(msg), args );
		if ( getExtendedFormat() )
		{
			DateFormat dformat = DateFormat.getDateTimeInstance( 
				DateFormat.MEDIUM, DateFormat.LONG );
			formatted = "<" + dformat.format( new Date() ) + ">" 
					+ "<" + component + ">" + "<" + msg + ">" + " ";
		}
		return formatted + message;
	}

	/**
	 * The cause fills {0}; MessageFormat renders a null cause as the text null.
	 */
	public String causeWas( String cause )
	{
		String formatted = "";
		String msg = "causeWas";
		String component = "WLI-AI";
		Object[] args = new Object[] { cause };
		String message = MessageFormat.format( l10n.get(msg), args );
		if ( getExtendedFormat() )
		{
			DateFormat dformat = DateFormat.getDateTimeInstance( 
				DateFormat.MEDIUM, DateFormat.LONG );
			formatted = "<" + dformat.format( new Date() ) + ">" 
					+ "<" + component + ">" + "<" + msg + ">" + " ";
		}
		return formatted + message;
	}

	/**
	 * The app view name fills {0}. undeployTaskForAppView and autoResumeTaskForAppView work the
	 * same way under their own keys.
	 */
	public String deployTaskForAppView( String appViewName )
	{
		String formatted = "";
		String msg = "deployTaskForAppView";
		String component = "WLI-AI";
		Object[] args = new Object[] { appViewName };
		String message = MessageFormat.format( l10n.get(msg), args );
		if ( getExtendedFormat() )
		{
			DateFormat dformat = DateFormat.getDateTimeInstance( 
				DateFormat.MEDIUM, DateFormat.LONG );
			formatted = "<" + dformat.format( new Date() ) + ">" 
					+ "<" + component + ">" + "<" + msg + ">" + " ";
		}
		return formatted + message;
	}

	public String undeployTaskForAppView( String appViewName )
	{
		String formatted = "";
		String msg = "undeployTaskForAppView";
		String component = "WLI-AI";
		Object[] args = new Object[] { appViewName };
		String message = MessageFormat.format( l10n.get(msg), args );
		if ( getExtendedFormat() )
		{
			DateFormat dformat = DateFormat.getDateTimeInstance( 
				DateFormat.MEDIUM, DateFormat.LONG );
			formatted = "<" + dformat.format( new Date() ) + ">" 
					+ "<" + component + ">" + "<" + msg + ">" + " ";
		}
		return formatted + message;
	}

	public String autoResumeTaskForAppView( String appViewName )
	{
		String formatted = "";
		String msg = "autoResumeTaskForAppView";
		String component = "WLI-AI";
		Object[] args = new Object[] { appViewName };
		String message = MessageFormat.format( l10n.get(msg), args );
		if ( getExtendedFormat() )
		{
			DateFormat dformat = DateFormat.getDateTimeInstance( 
				DateFormat.MEDIUM, DateFormat.LONG );
			formatted = "<" + dformat.format( new Date() ) + ">" 
					+ "<" + component + ">" + "<" + msg + ">" + " ";
		}
		return formatted + message;
	}

	/**
	 * Same pattern as the app view variant, but with its own key and an adapter name in {0}.
	 */
	public String autoResumeTaskForAdapter( String adapterName )
	{
		String formatted = "";
		String msg = "autoResumeTaskForAdapter";
		String component = "WLI-AI";
		Object[] args = new Object[] { adapterName };
		String message = MessageFormat.format( l10n.get(msg), args );
		if ( getExtendedFormat() )
		{
			DateFormat dformat = DateFormat.getDateTimeInstance( 
				DateFormat.MEDIUM, DateFormat.LONG );
			formatted = "<" + dformat.format( new Date() ) + ">" 
					+ "<" + component + ">" + "<" + msg + ">" + " ";
		}
		return formatted + message;
	}

	/**
	 * Returns the whole localized text for this key as one string, with no splitting into separate
	 * names.
	 */
	public String appViewStateNames()
	{
		String formatted = "";
		String msg = "appViewStateNames";
		String component = "WLI-AI";
		Object[] args = new Object[] {  };
		String message = MessageFormat.format( l10n.get(msg), args );
		if ( getExtendedFormat() )
		{
			DateFormat dformat = DateFormat.getDateTimeInstance( 
				DateFormat.MEDIUM, DateFormat.LONG );
			formatted = "<" + dformat.format( new Date() ) + ">" 
					+ "<" + component + ">" + "<" + msg + ">" + " ";
		}
		return formatted + message;
	}

	public String adapterStateNames()
	{
		String formatted = "";
		String msg = "adapterStateNames";
		String component = "WLI-AI";
		Object[] args = new Object[] {  };
		String message = MessageFormat.format( l10n.get(msg), args );
		if ( getExtendedFormat() )
		{
			DateFormat dformat = DateFormat.getDateTimeInstance( 
				DateFormat.MEDIUM, DateFormat.LONG );
			formatted = "<" + dformat.format( new Date() ) + ">" 
					+ "<" + component + ">" + "<" + msg + ">" + " ";
		}
		return formatted + message;
	}

	public String adapterInboundStatusNames()
	{
		String formatted = "";
		String msg = "adapterInboundStatusNames";
		String component = "WLI-AI";
		Object[] args = new Object[] {  };
		String message = MessageFormat.format( l10n.get(msg), args );
		if ( getExtendedFormat() )
		{
			DateFormat dformat = DateFormat.getDateTimeInstance( 
				DateFormat.MEDIUM, DateFormat.LONG );
			formatted = "<" + dformat.format( new Date() ) + ">" 
					+ "<" + component + ">" + "<" + msg + ">" + " ";
		}
		return formatted + message;
	}
}
