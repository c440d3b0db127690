/*
 * Formats chart values, read as milliseconds, into hour-and-minute or minute-and-second text using
 * localized unit strings.
 */
package app.login;

import android.content.Context;
import android.text.TextUtils;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.talritor.lockphone.R;

public final class TimeValueFormatter extends ValueFormatter {

    public final LineChartHelper helper;
    public final Context context;

    public TimeValueFormatter( LineChartHelper helper, Context context  ) {
        this.helper = helper;
        this.context = context;

    }

    @Override
    public final String getFormattedValue( float value ) {
        // Any fraction of a millisecond is truncated.
        long millis = (long) value;

        long seconds = (long) (millis / 1000);
        long minutes = (long) (seconds / 60);
        long hours = minutes / 60;

        long remainSeconds = seconds % 60;
        long remainMinutes = minutes % 60;
        long remainHours = hours;

        String remainM = String.valueOf( remainMinutes );
        String remainH = String.valueOf( remainHours );
        // Example: 3725000 gives 1 hour 2 minutes with the seconds dropped, and 125000 gives 2
        // minutes 5 seconds. Anything under 1000 gives an empty label. Hours are not wrapped at
        // 24.
        if(TextUtils.equals( "0", remainH )) {
            if(TextUtils.equals( "0", remainM )) {
                return remainSeconds == 0 ? "" : (remainSeconds + context.getString( R.string.seconds ));
            } else {
                return new StringBuilder().append( remainMinutes ).append( context.getString( R.string.minutes ) ).append( remainSeconds ).append( context.getString( R.string.seconds ) ).toString();
            }
        } else {
            return new StringBuilder().append( remainHours ).append( context.getString( R.string.hours ) ).append( remainMinutes ).append( context.getString( R.string.minutes ) ).toString();
        }
    }
}
