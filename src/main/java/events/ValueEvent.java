package events;

/**
 * One value emitted by a network LiveData: content is the server's reply envelope (or the
 * failure envelope the client builds when the call itself fails).
 */
public final class ValueEvent<T> {
    public final T content;

    public ValueEvent(T content) {
        this.content = content;
    }
}
