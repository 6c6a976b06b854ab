/*
 * A Completable that, on subscription, copies an input stream into an output stream in 1 KB
 * chunks, then flushes and closes both and completes. An IOException closes both streams, ignoring
 * any close failures, and is passed to the observer as an error.
 */
package app.network.task;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class CopyStreamTask extends Completable {
    final AppRepository appContext;
    final InputStream input;
    final OutputStream output;

    CopyStreamTask(AppRepository appContext, InputStream inputStream, OutputStream output) {
        this.appContext = appContext;
        this.input = inputStream;
        this.output = output;
    }

    @Override
    protected void subscribeActual(CompletableObserver e) {
        try {
            byte[] buf = new byte[1024];
            int len;
            // The loop stops at the first read that returns zero or less; read returns -1 at end
            // of stream.
            while ((len = input.read(buf)) > 0) {
                output.write(buf, 0, len);
            }
            output.flush();
            output.close();
            input.close();
            e.onComplete();
        } catch (IOException ex) {
            ex.printStackTrace();
            closeQuietly(output);
            closeQuietly(input);
            e.onError(ex);
        }
    }

    /**
     * Close errors are swallowed here, so the IOException that started the cleanup is the one
     * reported.
     */
    private static void closeQuietly(Closeable c) {
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
