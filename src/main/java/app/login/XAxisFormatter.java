package app.login;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Labels the x axis of the weekly lock chart: index 0..6 is Sunday..Saturday, the same order as
 * DateUtil.getCurrentDateWeekInt() and the stored week lists.
 */
public final class XAxisFormatter extends ValueFormatter {

    private static final String[] weekLabels = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    @Override
    public final String getAxisLabel(float value, AxisBase axis) {
        int index = (int) value;
        return index >= 0 && index < weekLabels.length ? weekLabels[index] : "";
    }
}
