package app.login;

import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;

public final class LineChartHelper {

    public LineChart chart;
    public static LineChartHelper instance;

    static  public  g4.g_2 createLineDataSet(ArrayList yList, String yName , int color){
        g4.g_2 set = new  g4.g_2(yName,yList);
        if (set.a == null) {
            set.a = new ArrayList<>();
        }
        // Both lists are cleared first, so each holds exactly this one color.
        set.a.clear();
        set.a.add(color);
        set.m = n4.f_2.c(10.0F);
        set.b.clear();
        set.b.add(color);
        set.A = true;
        set.x = color;
        set.z = n4.f_2.c(2.0F);
        set.J = true;
        set.B = 4;
        set.e = false;
        return set;

    }
}
