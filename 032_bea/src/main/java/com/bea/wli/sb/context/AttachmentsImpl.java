/*
 * Holds a message's attachments either as an unparsed Source or as a parsed attachments element.
 * Reading the attachments or their count converts the source lazily through the transformer, and
 * the source is dropped after that. getContent returns the source while it is still held;
 * otherwise it wraps the parsed element. _numAttachments caches the count, and -1 means it must be
 * recomputed.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.sources.AttachmentsSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.Transformer;
import com.bea.wli.sb.util.XBeanUtils;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public class AttachmentsImpl implements Attachments {

    private static final XmlOptions OUTER_OPTIONS = new XmlOptions().setSaveOuter();

    private final Transformer        _transformer;
    private final SourceRepository   _repository;

    private Source _source;
    private AttachmentsType _attachments;
    private int                      _numAttachments;

    public AttachmentsImpl(SourceRepository repository, Transformer transformer) {
        _repository = repository;
        _transformer = transformer;

        _source = null;
        _attachments = null;
        _numAttachments = 0;
    }

    @Override
    public int getAttachmentCount() throws BindingLayerException {
        if (_numAttachments < 0) {
            if (_source != null) {
                unpack();
            }

            if (_attachments != null) {
                _numAttachments = _attachments.sizeOfAttachmentArray();
            } else {
                _numAttachments = 0;
            }
        }

        return _numAttachments;
    }

    @Override
    public XmlObject getAttachments() throws BindingLayerException {
        if (_attachments == null) {
            if (_source != null) {
                unpack();
            }

            if (_attachments == null) {
                // When no source produced attachments, an empty element is created so callers can
                // edit it. For example, on a fresh object this returns an empty element, yet
                // getContent still returns null because the count is 0.
                _attachments = AttachmentsDocument.Factory.newInstance().addNewAttachments();
            }
        }

        // The returned element is live and callers may add or remove attachments through it, so
        // the cached count is invalidated.
        _numAttachments = -1;
        return _attachments;
    }

    @Override
    public void setAttachments(XmlObject value) throws BindingLayerException {
        clear();

        if (value != null) {
            try {
                XmlObject attachments = ContextUtils.getRootElement(value, AttachmentsDocument.type.getDocumentElementName());
                if (attachments == null)
                    throw ContextUtils.newAssignFailedWrongType("attachments", AttachmentsDocument.type.getDocumentElementName(), null);

                if (attachments instanceof AttachmentsType) {
                    _attachments = (AttachmentsType) attachments;
                } else {
                    // An element that is not already typed is reparsed with its outer element
                    // saved, and the typed attachments are then taken from the resulting document.
                    XmlObject tmp = XBeanUtils.parse(attachments, AttachmentsDocument.type, null, OUTER_OPTIONS); 
                    _attachments = ((AttachmentsDocument) tmp).getAttachments();
                }

                _numAttachments = -1;
            } catch (Exception e) {
                throw ContextUtils.newAssignFailedWrongType("attachments", AttachmentsDocument.type.getDocumentElementName(), e);
            }
        }
    }

    @Override
    public void setContent(Source source) {
        clear();
        _source = source;
        _numAttachments = -1;
    }

    @Override
    public Source getContent() throws BindingLayerException {
        if (_source != null) {
            return _source;
        }

        if (getAttachmentCount() > 0) {
            // The parsed attachments are wrapped as a source only when at least one is present, so
            // an empty element yields null.
            return new AttachmentsSource(_attachments, _repository);
        }

        return null;
    }

    @Override
    public void clear() {
        _source = null;
        _attachments = null;
        _numAttachments = 0;
    }

    private void unpack() throws BindingLayerException {
        try {
            if (_source != null) {
                AttachmentsSource source = (AttachmentsSource) _transformer.transform(_source, AttachmentsSource.class, null);
                if (source != null) {
                    _attachments = source.getAttachments();

                    SourceRepository repository = source.getRepository();
                    if (repository != null) {
                        // Parts held by the transformed source are merged into this object's
                        // repository, which getContent later passes to the wrapping source.
                        _repository.addAll(repository);
                    }
                }
            }
        } catch (Exception e) {
            throw ContextUtils.newUnmarshallError("Failed to unmarshal attachments", e);
        } finally {
            // The source is dropped even when transforming fails, so a failed unpack is not
            // retried.
            _source = null;
        }
    }
}
