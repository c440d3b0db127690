/*
 * Supplies a lazily created shared instance and a factory for uniformly styled line data sets.
 */
package app.login;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

public final class LineChartHelper {

    public LineChart chart;
    public static LineChartHelper instance;

    /**
     * Creates the instance on the first call; later calls return that same object.
     */
    public static LineChartHelper getsInstance() {
        if (instance == null) {
            instance = new LineChartHelper();
        }
        return instance;
    }

    /**
     * Each point is drawn as a circle on a horizontal Bezier curve with 10-unit labels.
     * Highlighting is off, so taps do not mark values.
     */
    static  public  LineDataSet createLineDataSet(ArrayList yList, String yName , int color){
        LineDataSet set = new  LineDataSet(yList, yName);
        // The line, its fill and its value labels all take this one color.
        set.setColor(color);
        set.setValueTextSize(10.0F);
        set.setValueTextColor(color);
        set.setDrawFilled(true);
        set.setFillColor(color);
        set.setLineWidth(2.0F);
        set.setDrawCircles(true);
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set.setHighlightEnabled(false);
        return set;

    }
}
