package holder;

/**
 * Holds one value that DispatchTask kind 2 clears.
 */
public final class ClearableHolder {
    public Object value;
}
