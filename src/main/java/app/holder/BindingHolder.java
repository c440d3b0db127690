package app.holder;

/**
 * Mutable holder of an activity's binding: value stays null until onCreate has inflated it.
 */
public final class BindingHolder {
    public Object value;
}
