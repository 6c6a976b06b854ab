// Stand-in for androidx.room.EmptyResultSetException (room-rxjava2; no version matching room-runtime 2.2.x is
// served): thrown by a query for a Single when the query finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
  public EmptyResultSetException(String message) {
    super(message);
  }
}
