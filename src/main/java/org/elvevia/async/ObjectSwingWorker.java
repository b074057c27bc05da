package org.elvevia.async;

import java.util.List;

import javax.swing.SwingWorker;

/**
 * A SwingWorker of Objects whose protected, generic publish and process are reachable as Object arrays:
 * publicPublish hands its array to publish, and the chunks that reach process go on to objectProcess.
 */
public abstract class ObjectSwingWorker extends SwingWorker<Object, Object> {
    public ObjectSwingWorker() {
    }

    public void publicPublish(Object[] data) {
        // An Object array passed to the varargs publish is used as the varargs array itself, so
        // each element becomes its own chunk.
        publish(data);
    }

    @Override
    protected void process(List<Object> chunks) {
        // SwingWorker may merge chunks from several publish calls into one process call.
        objectProcess(chunks.toArray());
    }

    protected abstract void objectProcess(Object[] data);
}
