package com.bea.wli.sb.svcacct;

import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;

import java.util.Locale;

import weblogic.logging.Loggable;

/**
 * <p>Methods that should be part of abstract class
 * {@link ServiceAccountConfig}.</p>
 */
abstract class BaseServiceAccountConfig extends ServiceAccountConfig
{
   /**
    * Serialized state includes the private _isValid flag, so a deserialized config keeps its
    * validation result.
    */
   static final long serialVersionUID = 1L;


   /**
    * Subclasses report each problem through error(), which is what marks this config invalid.
    */
   abstract void _validate(Diagnostics diags, Locale locale);


   /**
    * <p>This method is <code>final</code>.<p>
    *
    * {@inheritDoc}
    */
   final void validate(final Diagnostics diags, final Locale locale)
   {
      // _isValid is null until a validation pass ends, TRUE once valid and FALSE once any error
      // was reported. A valid config is never checked again.
      if (this._isValid == Boolean.TRUE)
         return;

      this._validate(diags, locale);

      // Still null means _validate reported no error. An earlier FALSE stays FALSE, since nothing
      // here resets it.
      if (this._isValid == null)
         this._isValid = Boolean.TRUE;
   }


   /**
    * <p>This method is <code>final</code>.<p>
    *
    * {@inheritDoc}
    */
   final void assertValid() throws IllegalStateException
   {
      // Only an unvalidated config is checked here. Its diagnostics go to the debug log only,
      // never to the caller.
      if (this._isValid == null)
      {
         final Diagnostics diags = new Diagnostics(this.getRef());

         this.validate(diags, Locale.getDefault());

         /*
          * Turn on debugging to preserve the below diagnostic
          * messages if they occur.
          */

         final java.util.Collection<Diagnostic> l = diags.getDiagnostics();

         for (final Diagnostic d : l)
         {
            Utils.debug(d.getMessage(), d.getException());
         }
      }

      if (this._isValid == Boolean.FALSE)
         throw new IllegalStateException();
   }


   final void error(final Diagnostics diags, final Locale locale, final Diagnostic.Severity s, final Loggable l)
   {
      this._isValid = Boolean.FALSE;

      Utils.error(diags, locale, s, l);
   }


   final void error(final Diagnostics diags, final Diagnostic.Severity s, final String msg)
   {
      this._isValid = Boolean.FALSE;

      Utils.error(diags, s, msg);
   }


   /*
    * Debug utilities:
    */


   final void debug()
   {
      // Re-runs _validate just to log its diagnostics. Exceptions become CannotCommit diagnostics
      // instead of propagating, but error() calls made by _validate still mark this config
      // invalid.
      if ((Utils.isDebugEnabled()) &&
          (this._isValid != Boolean.TRUE))
      {
         final Diagnostics diags = new Diagnostics(this.getRef());

         try
         {
            this._validate(diags, Locale.getDefault());
         }
         catch (Exception e)
         {
            Utils.error(
               diags, Diagnostic.Severity.CannotCommit, e.getLocalizedMessage());
         }

         final java.util.Collection<Diagnostic> l = diags.getDiagnostics();

         for (final Diagnostic d : l)
            Utils.debug(d.getMessage(), d.getException());
      }
   }


   /*
    * State:
    */


   /**
    * <p>Set to value {@link Boolean#FALSE} if and only if one or more errors
    * occured during validation.</p>
    */
   private Boolean _isValid;
}
