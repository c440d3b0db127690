/*
 * Grid item holder for media that shows a duration label. The constructor styles the label once
 * from the SelectMainStyle obtained for PictureSelectionConfig.N0. It skips each setting left at
 * zero or empty so the layout's own defaults stay. bindData then fills in the formatted duration
 * for each item.
 */
package media.picture.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.SelectMainStyle;

import util.TimeFormatter;

/**
 * 描述：需要显示视频时长item的加载视图绑定
 */
public final class DurationViewHolder extends ConfigViewHolder {
    public final TextView durationText;

    public DurationViewHolder(View itemView, PictureSelectionConfig config) {
        super(itemView, config);
        durationText = itemView.findViewById(R.id.tv_duration);
        SelectMainStyle mainStyle = androidx.activity.d_2.a(PictureSelectionConfig.N0);
        boolean isMainStyle = mainStyle.E != 0;
        if (isMainStyle) {
            durationText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    mainStyle.E, 0, 0, 0);
        }
        int textSize = mainStyle.F;
        // Only a positive F is applied. setTextSize takes the value in scaled pixels, so 12 gives
        // a 12sp label.
        if (textSize > 0) {
            durationText.setTextSize(textSize);
        }
        int textColor = mainStyle.G;
        if (textColor != 0) {
            durationText.setTextColor(textColor);
        }
        int textBackground = mainStyle.I;
        if (textBackground != 0) {
            durationText.setBackgroundResource(textBackground);
        }
        int[] rules = mainStyle.H;
        boolean isAlignStyle = rules != null && rules.length > 0;
        // When H holds values, the default bottom alignment is removed first and each value is
        // then added as a RelativeLayout rule. With any other layout params type, the values are
        // ignored.
        if (isAlignStyle) {
            if (durationText.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) durationText.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                for (int align : rules) {
                    ((RelativeLayout.LayoutParams) durationText.getLayoutParams()).addRule(align);
                }
            }
        }
    }

    @Override
    public void bindData(LocalMedia media, int position) {
        super.bindData(media, position);
        durationText.setText(TimeFormatter.formatDuration(media.j));
    }
}
