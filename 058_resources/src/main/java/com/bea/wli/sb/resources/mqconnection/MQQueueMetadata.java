/*
 * Describes one queue that a connection uses. It is either a named queue flagged for putting,
 * getting or both, or a model queue with a name pattern for dynamic queues. Instances compare by
 * value, so they can serve as set members or map keys.
 */
package com.bea.wli.sb.resources.mqconnection;

public class MQQueueMetadata {
    private String _queueName;

    private boolean _isPutQueue = false;

    private boolean _isGetQueue = false;

    private boolean _isModelQueue = false;

    private String _pattern;

    /**
     * Leaves the pattern null and the model flag false.
     */
    public MQQueueMetadata(String queueName, boolean isPutQueue, boolean isGetQueue) {
        this._queueName = queueName;

        this._isPutQueue = isPutQueue;

        this._isGetQueue = isGetQueue;
    }

    /**
     * Both put and get flags stay false here. Only the model flag is set.
     */
    public MQQueueMetadata(String modelQueue, String pattern) {
        this._queueName = modelQueue;
        this._pattern = pattern;
        this._isModelQueue = true;
    }

    public String getName() {
        return _queueName;
    }

    public boolean isPutQueue() {
        return _isPutQueue;
    }

    public boolean isGetQueue() {
        return _isGetQueue;
    }

    public boolean isModelQueue() {
        return _isModelQueue;
    }

    public String getPattern() {
        return _pattern;
    }

    /**
     * Equal only when the names, the patterns and all three flags match. A null name or pattern
     * matches only null.
     */
    public boolean equals(Object other) {
        if (!(other instanceof MQQueueMetadata)) {
            return false;
        }

        MQQueueMetadata item = (MQQueueMetadata)other;

        return (_queueName == null ? item._queueName == null : _queueName
            .equals(item._queueName))
            && (_pattern == null ? item._pattern == null : _pattern
                .equals(item._pattern))
            && (_isPutQueue == item._isPutQueue)
            && (_isGetQueue == item._isGetQueue)
            && (_isModelQueue == item._isModelQueue);
    }

    /**
     * Hashes the name alone. This agrees with equals because equal instances always have equal
     * names.
     */
    public int hashCode() {
        return _queueName.hashCode();
    }
}
