/*
 * Consent dialog whose onCreate wires cancelBtn to a ClickHandler and confirmBtn to a
 * ClickDispatcher, both with code 9, builds the agreement text from five string resources, links
 * the first bracketed title in it to ShowTxtActivity, and blocks cancelling. setOnClickListener
 * only stores a listener in clickListener.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.talritor.lockphone.R;
import com.talritor.lockphone.databinding.DialogPrivacyPolicyBinding;
import com.talritor.lockphone.view.activity.ShowTxtActivity;

import app.base.BindingDialog;

import app.base.ClickHandler;

import app.listener.ClickDispatcher;

import app.click.ViewClickListener;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * 用户协议弹窗
 */
public final class PrivacyPolicyDialog extends BindingDialog<DialogPrivacyPolicyBinding> {

    public static final int STYLE_NONE = 0;

    public View.OnClickListener clickListener;

    public PrivacyPolicyDialog(Context context) {
        super(context, 4);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding.cancelBtn.setOnClickListener(new ClickHandler(this, 9));
        this.binding.confirmBtn.setOnClickListener(new ClickDispatcher(this, 9));

        // Segments 1, 3 and 5 are wrapped in #333333 font tags and segments 2 and 4 in #357FFF,
        // which Html.fromHtml turns into color spans.
        String html = "<font color=#333333>"
                + this.getContext().getString(R.string.selected_privacy_policy1)
                + "</font><font color=#357FFF>"
                + this.getContext().getString(R.string.selected_privacy_policy2)
                + "</font><font color=#333333>"
                + this.getContext().getString(R.string.selected_privacy_policy3)
                + "</font><font color=#357FFF>"
                + this.getContext().getString(R.string.selected_privacy_policy4)
                + "</font><font color=#333333>"
                + this.getContext().getString(R.string.selected_privacy_policy5)
                + "</font>";
        Spanned spanned = Html.fromHtml(html);
        SpannableStringBuilder spannable = new SpannableStringBuilder(spanned);
        PolicyLinkSpan linkSpan = new PolicyLinkSpan();
        Intrinsics.checkNotNullExpressionValue(spanned, "spanned");
        // The span runs from the first 《 to just past the first 》, e.g. 《 at 12 and 》 at 19 give
        // 12 to 20, covering both brackets; the text must contain both, in that order, to form a
        // valid range, and only that first pair is clickable.
        spannable.setSpan(
                linkSpan, StringsKt.indexOf(spanned, "《", 0, false),
                StringsKt.indexOf(spanned, "》", 0, false) + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        );
        this.binding.content.setText(spannable);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
        this.binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        this.binding.content.setOnClickListener(new ViewClickListener(this, 11));
        this.setCancelable(false);
    }

    public final void setOnClickListener(View.OnClickListener clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "listener");
        this.clickListener = clickListener;
    }

    /**
     * Inner rather than static, so onClick can reach the enclosing dialog's binding and context.
     */
    public final class PolicyLinkSpan extends ClickableSpan {

        @Override
        public final void onClick(View widget) {
            Intrinsics.checkNotNullParameter(widget, "widget");
            binding.content.setEnabled(false);
            ShowTxtActivity.Launcher.start(1, getContext());
            binding.content.setEnabled(true);
        }

        @Override
        public final void updateDrawState(TextPaint ds) {
            Intrinsics.checkNotNullParameter(ds, "ds");
            // Overriding without calling super drops ClickableSpan's default link styling such as
            // the underline, leaving only this blue color.
            ds.setColor(Color.parseColor("#357FFF"));
        }
    }
}
