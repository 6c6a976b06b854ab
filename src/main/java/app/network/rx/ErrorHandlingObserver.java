/*
 * Turns failures into numeric codes for handleErrorCode. An HTTP error yields its sparkCode
 * header, or 1000 when the header is absent, and an unknown host or socket timeout yields 1100.
 * All other errors produce no call.
 */
package app.network.rx;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class ErrorHandlingObserver<T> extends BaseObserver<T> {

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            String sparkCode = exception.response().headers().get("sparkCode");
            int code = sparkCode != null ? Integer.valueOf(sparkCode) : 1000;

            handleErrorCode(code);
        } else if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            handleErrorCode(1100);
        }
    }

    protected abstract void handleErrorCode(int code);
}
