package com.bea.wli.config.impl;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;

/**
 * Looks up localized messages from a localizer class, caching one
 * localizer per locale.
 */
public class Message {


    /**
     * The name of the localizer class used to look up messages.
     *
     */
    private String _localizerClass;


    /**
     * The HashMap that contains the Locale's and corresponding
     * localizier objects
     *
     */
    private Map<Locale, Localizer> _localizerMap =
        new HashMap<Locale, Localizer>();


    /**
     * Constructs a Message and stores the localizer class provided
     * for later usage in fetching messages.
     * @param localizerClass The name of the class with the messages.
     */
    public Message(String localizerClass){
        _localizerClass = localizerClass;
    }

    /**
     * Returns the default locale.
     * @return The default locale of the JVM
     * */
    public static Locale getLocale(){
            return Locale.getDefault();
    }


    /**
     * Returns the localized text message for the given Locale and key.
     *
     * @param locale The Locale of the browser
     * @param key    The key value for which the localized message has to be
     *               fetched.
     * @return The localized message
     */
    public String getString(Locale locale, String key){
        return getString(locale, key, null);
    }

    /**
     * Returns the localized text message for the given Locale and key.
     *
     * Use this version when having a custom ClassLoader would be useful,
     * as in classes loaded via a GAR ClassLoader.
     *
     * @param locale The Locale of the browser
     * @param key    The key value for which the localized message has to be
     *               fetched.
     * @param loader The optional ClassLoader to be used during lookup.  If null,
     *               the current context ClassLoader is used.
     * @return The localized message
     */
    public String getString(Locale locale, String key, ClassLoader loader) {
        try {
            String msg = getLocalizer(locale, loader).get(key);
            // A missing key yields an empty string. Any lookup failure yields
            // "{MsgIdNotFound:<key>}" instead of throwing.
            return msg == null ? "" : msg;
        }
        catch (Exception e) {
            return "{MsgIdNotFound:" + key + "}";
        }
    }


    /**
     * Synchronized because the plain HashMap is shared. The cache is keyed only by the requested
     * locale, so the loader matters only on the first lookup for a locale; later calls reuse that
     * localizer whatever loader they pass.
     */
    private synchronized Localizer getLocalizer(Locale locale, ClassLoader loader) {
        if(locale == null){
            locale = Locale.getDefault();
        }

        if (!_localizerMap.containsKey(locale)) {
            ClassLoader oldLoader =
                Thread.currentThread( ).getContextClassLoader( );
            try {
                if( loader != null ) {
                    // The context class loader is swapped only for the lookup and is always
                    // restored in the finally block.
                    Thread.currentThread( ).setContextClassLoader( loader );
                }

                Localizer localizer = L10nLookup.getLocalizer(locale, _localizerClass);
                Locale resultLocale = getLocale(localizer, locale);

                //
                // If we got a localizer for a different language, use the
                // root-locale localizer instead.
                //
                if (resultLocale.getLanguage().length() > 0 &&
                    !resultLocale.getLanguage().equals(locale.getLanguage())) {
                    localizer = L10nLookup.getLocalizer( new Locale( ""), _localizerClass );
                }

                _localizerMap.put(locale,localizer);
            }
            finally {
                Thread.currentThread( ).setContextClassLoader( oldLoader );
            }
        }
        return _localizerMap.get(locale);
    }


    // Reads the locale of the localizer's private resource bundle; falls back
    // to the given locale if that fails.
    private Locale getLocale(Localizer localizer, Locale locale) {
        try {
            // Reads the localizer's private "bundle" field by reflection. If that fails, the
            // requested locale is returned, so the language check above passes and the localizer
            // is kept.
            Field bundleField = Localizer.class.getDeclaredField("bundle");
            bundleField.setAccessible(true);
            ResourceBundle bundle = (ResourceBundle) bundleField.get(localizer);
            return bundle.getLocale();
        }
        catch (Throwable t) {
            return locale;
        }
    }
}
