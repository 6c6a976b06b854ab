package app.network.task;

import d.b.b_2;
import d.b.c_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class CopyStreamTask extends b_2 {
    final AppRepository appContext;
    final InputStream input;
    final OutputStream output;

    CopyStreamTask(AppRepository appContext, InputStream inputStream, OutputStream output) {
        this.appContext = appContext;
        this.input = inputStream;
        this.output = output;
    }

    @Override
    protected void b(c_2 e) {
        try {
            byte[] buf = new byte[1024];
            int len;
            while ((len = input.read(buf)) > 0) {
                output.write(buf, 0, len);
            }
            output.flush();
            output.close();
            input.close();
            e.a();
        } catch (IOException ex) {
            ex.printStackTrace();
            e.a(ex);
        }
    }
}
