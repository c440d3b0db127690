package app.picker;

/**
 * Receives the hour and minute picked in app.dialog.TimeSelectDialog, as the wheel strings.
 */
public abstract class TimeSelectListener {
    public abstract void onTimeSelected(String selectHour, String selectMinute);
}
