package app.callback;

/**
 * Date callback: the date dialog reports the picked day as epoch milliseconds.
 */
public interface DateSelectListener {
    void onDateSelected(long timeMillis);
}
