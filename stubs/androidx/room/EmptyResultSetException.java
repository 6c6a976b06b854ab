// Stands for androidx.room.EmptyResultSetException of androidx.room:room-rxjava2 (see RxRoom).
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
