package app.lockscreen;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talritor.lockphone.databinding.WindowFloatCustodyBinding;

/**
 * The floating countdown of a per-app time limit (window_float_custody): timeView shows the time
 * left, which countDownTimer (a FloatCountdownTimer) counts down from remainingTime.
 */
public final class FloatCountdownView extends FrameLayout {
    public long remainingTime;
    public TextView timeView;
    public CountDownTimer countDownTimer;

    public FloatCountdownView(Context context) {
        super(context);
        WindowFloatCustodyBinding binding = WindowFloatCustodyBinding.inflate(LayoutInflater.from(context), this, true);
        this.timeView = binding.tvWindowTitle;
    }
}
