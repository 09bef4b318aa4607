package com.bea.wli.ide.xml.ui.compiler;

import com.bea.wli.ide.compiler.core.CompilerDiagnostic;
import com.bea.wli.ide.compiler.core.DefaultAnalyzer;
import com.bea.wli.ide.compiler.core.ICompilerDiagnostic;
import com.bea.wli.ide.compiler.core.ICompilerResult;
import com.bea.wli.ide.typesystem.core.xsd.IXSDDiagnostic;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.xml.core.compiler.XmlCompilerResult;
import com.bea.wli.ide.xquery.ui.XQueryUI;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IStorageEditorInput;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.texteditor.IDocumentProvider;

/**
 * Analyzer for XML editor content. The whole text is one token, and schema validation against a
 * chosen element runs after the base checks when auto-validation is on.
 */
public class XmlEditorAnalyzer extends DefaultAnalyzer
{
   private IEditorInput editorInput;
   private IDocumentProvider documentProvider;
   private IDocument document;

   private ICompilerResult compilerResult;
   private List diagnostics = new ArrayList();

   private boolean autoValidate;
   private IXSDElement schemaElement;

   /**
    * Stays UTF-8 when the input is not a FileEditorInput or its encoding lookup fails.
    */
   private String encoding = "UTF-8";

   public XmlEditorAnalyzer( IEditorInput editorInput, IDocumentProvider documentProvider )
   {
      this.editorInput = editorInput;
      if( editorInput instanceof FileEditorInput )
      {
         try
         {
            encoding = getCharsetForEncoding( ( ( FileEditorInput ) editorInput ).getFile().getEncoding() );
         }
         catch( Exception ex )
         {
            XQueryUI.logError( ex );
         }
      }
      this.documentProvider = documentProvider;

      // Without a provider, document stays null.
      if( this.documentProvider != null )
         this.document = this.documentProvider.getDocument( editorInput );
   }

   public void setAutoValidate( boolean autoValidate )
   {
      this.autoValidate = autoValidate;
   }

   public void setSchemaElement( IXSDElement schemaElement )
   {
      this.schemaElement = schemaElement;
   }

   /**
    * The offset range is ignored and the whole text becomes one type-26 token, so a 120-character
    * text yields a single Default-styled token spanning 0 to 120.
    */
   public List lex( String document, int startingOffset, int endingOffset )
   {
      List tokens = new ArrayList();
      tokens.add( new XmlSyntaxToken( 26, 0, document.length(), document ) );
      return tokens;
   }

   public ICompilerResult parse()
   {
      // The result wraps the list that check refills.
      return new XmlCompilerResult( diagnostics );
   }

   public void check( ICompilerResult result )
   {
      super.check( result );
      // Schema validation runs only if the base check found no errors, auto-validation is on and a
      // schema element is set.
      if( !result.hasErrors() && autoValidate && schemaElement != null )
      {
         // Cleared first so diagnostics of earlier runs do not pile up.
         diagnostics.clear();
         validate( schemaElement, diagnostics );
         ( ( XmlCompilerResult ) result ).clearDiagnostics();
         ( ( XmlCompilerResult ) result ).addDiagnostics( diagnostics );
      }
   }

   /**
    * Turns each schema diagnostic into a compiler diagnostic covering the trimmed text of its
    * line, and returns the schema's verdict.
    */
   boolean validate( IXSDElement element, List compilerDiagnostics )
   {
      try
      {
         List xsdDiags = new ArrayList();
         boolean isValid = element.validate( document.get(), xsdDiags );

         for( int i = 0; i < xsdDiags.size(); i++ )
         {
            IXSDDiagnostic xsdDiag = ( IXSDDiagnostic ) xsdDiags.get( i );
            // schema diagnostics report one-based line numbers, the document is zero-based
            int line = xsdDiag.getLineNumber() - 1;
            if( line < 0 )
               line = 1;
            int off = document.getLineOffset( line );
            int len = document.getLineLength( line );
            String lineText = document.get( off, len );
            String trimmedText = lineText.trim();
            // getLineLength counts the line delimiter. For "  <a/>\n", lineText has 7 characters
            // and the trimmed text 4, so column is 7 - 4 - 1 = 2, and off moves onto "<a/>" with
            // len 4.
            int column = ( lineText.length() - trimmedText.length() ) - 1;
            off += column;
            len = trimmedText.length();

            CompilerDiagnostic diag = new CompilerDiagnostic();
            diag.setAttribute( CompilerDiagnostic.TYPE, new Integer( ICompilerDiagnostic.TYPE_WARNING ) );
            diag.setAttribute( CompilerDiagnostic.LINE, new Integer( line ) );
            diag.setAttribute( CompilerDiagnostic.COLUMN, new Integer( column ) );
            diag.setAttribute( CompilerDiagnostic.OFFSET, new Integer( off ) );
            diag.setAttribute( CompilerDiagnostic.LENGTH, new Integer( len ) );
            diag.setAttribute( CompilerDiagnostic.MESSAGE, xsdDiag.getMessage() );
            compilerDiagnostics.add( diag );
         }
         return isValid;
      }
      catch( BadLocationException e )
      {
         // A bad line stops the loop; diagnostics already added stay in the list.
         return false;
      }
   }

   /**
    * Reads the input in 1024-character chunks. Returns an empty buffer when the input is neither a
    * file nor a storage input, and whatever was read so far when an error occurs.
    */
   protected StringBuffer getContentBuffer()
   {
      InputStreamReader reader = null;
      StringBuffer stringBuffer = new StringBuffer();
      try
      {
         if( editorInput instanceof IFileEditorInput )
         {
            IFileEditorInput fileEditorInput = ( IFileEditorInput ) editorInput;
            IFile file = fileEditorInput.getFile();
            String charset = getCharsetForEncoding( file.getEncoding() );
            reader = new InputStreamReader( file.getContents(), charset );
         }
         else if( editorInput instanceof IStorageEditorInput )
         {
            IStorageEditorInput storageEditorInput = ( IStorageEditorInput ) editorInput;
            IStorage storage = storageEditorInput.getStorage();
            reader = new InputStreamReader( storage.getContents() );
         }

         if( reader != null )
         {
            char[] cb = new char[ 1024 ];
            int charsRead = reader.read( cb, 0, cb.length );
            while( charsRead > 0 )
            {
               stringBuffer.append( cb, 0, charsRead );
               charsRead = reader.read( cb, 0, cb.length );
            }
            reader.close();
         }
      }
      catch( CoreException e )
      {
         XQueryUI.logError( e );
      }
      catch( IOException e )
      {
         XQueryUI.logError( e );
      }
      return stringBuffer;
   }

   private void addDiagnostic( XmlSyntaxToken token, String message )
   {
      int line = 0;
      int column = 0;
      // Whitespace-only tokens get no diagnostic.
      if( token.getLexeme().trim().length() == 0 )
      {
         return;
      }

      try
      {
         line = document.getLineOfOffset( token.getStartingOffset() );
         column = token.getStartingOffset() - document.getLineOffset( line );
      }
      catch( BadLocationException e )
      {
         // On a bad offset the position falls back to line 0, column 0, unless the line was
         // already found.
         XQueryUI.logError( e );
      }
      CompilerDiagnostic d = new CompilerDiagnostic();
      d.setAttribute( CompilerDiagnostic.TYPE, new Integer( ICompilerDiagnostic.TYPE_ERROR ) );
      d.setAttribute( CompilerDiagnostic.LINE, new Integer( line ) );
      d.setAttribute( CompilerDiagnostic.COLUMN, new Integer( column ) );
      d.setAttribute( CompilerDiagnostic.OFFSET, new Integer( token.getStartingOffset() ) );
      d.setAttribute( CompilerDiagnostic.LENGTH, new Integer( token.getEndingOffset() - token.getStartingOffset() ) );
      d.setAttribute( CompilerDiagnostic.MESSAGE, message );
      diagnostics.add( d );
   }

   /**
    * Returns null when the input is neither kind or opening it fails. File contents use the
    * charset found in the constructor; storage contents use the platform default charset.
    */
   private Reader getReader()
   {
      InputStreamReader isReader = null;
      try
      {
         if( editorInput instanceof IFileEditorInput )
         {
            IFileEditorInput fileEditorInput = ( IFileEditorInput ) editorInput;
            IFile file = fileEditorInput.getFile();
            isReader = new InputStreamReader( file.getContents(), encoding );
         }
         else if( editorInput instanceof IStorageEditorInput )
         {
            IStorageEditorInput storageEditorInput = ( IStorageEditorInput ) editorInput;
            IStorage storage = storageEditorInput.getStorage();
            isReader = new InputStreamReader( storage.getContents() );
         }
      }
      catch( CoreException e )
      {
         XQueryUI.logError( e );
      }
      catch( IOException e )
      {
         XQueryUI.logError( e );
      }
      return isReader;
   }

   private String getCharsetForEncoding( int encoding )
   {
      switch( encoding )
      {
         case IFile.ENCODING_US_ASCII:
            return "US-ASCII";
         case IFile.ENCODING_ISO_8859_1:
            return "ISO-8859-1";
         case IFile.ENCODING_UTF_16BE:
            return "UTF-16BE";
         case IFile.ENCODING_UTF_16LE:
            return "UTF-16LE";
         case IFile.ENCODING_UTF_16:
            return "UTF-16";
         // Any other code, 0 and 3 included, falls back to UTF-8.
         default:
            return "UTF-8";
      }
   }

   /**
    * The document length is taken once at construction, so text added later is never read.
    */
   private final class BufferReader extends Reader
   {
      private final IDocument _document;
      private final int _bufSize;
      private int _streamPos = 0;//The number of characters read from the document to date

      public BufferReader( IDocument document )
      {
         _document = document;
         _bufSize = _document.getLength();
      }

      public void close()
      {
      }

      public int read( char[] cbuf, int off, int len ) throws IOException
      {
         if( _streamPos >= _bufSize )
            return -1;

         try
         {
            // Counts characters and is capped at len. With 1500 characters left and len 1024,
            // reads return 1024, then 476, then -1.
            int availableBytes = _bufSize - _streamPos;
            if( len < availableBytes )
               availableBytes = len;
            String text = _document.get( _streamPos, availableBytes );
            text.getChars( 0, text.length(), cbuf, off );
            _streamPos += availableBytes;
            return availableBytes;
         }
         catch( BadLocationException e )
         {
            return -1;
         }
      }

   }
}
