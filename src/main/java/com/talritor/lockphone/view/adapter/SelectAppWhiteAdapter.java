/*
 * Binds selectable apps, each with its name, a text color taken from textColorRes, an optional
 * delete button and an icon. Icons come from an LRU cache keyed by package name. On a cache miss
 * the row shows a placeholder, and a coroutine on the IO dispatcher, launched in this adapter's
 * main-thread scope, runs AppIconBindCoroutine for the holder and position. release empties the
 * cache and cancels the scope's job; once that job is cancelled, any later launch in the scope is
 * cancelled at once.
 */
package com.talritor.lockphone.view.adapter;

import android.graphics.drawable.Drawable;
import android.util.LruCache;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.icons.AppIconBindCoroutine;

import com.talritor.lockphone.R;
import com.talritor.lockphone.base.BaseBindingQuickAdapter;
import com.talritor.lockphone.bean.AppInfoBean;
import com.talritor.lockphone.databinding.ItemAppSelectBinding;
import com.talritor.lockphone.utils.MultiClickListener;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.internal.ContextScope;

import util.NumberUtil;

public final class SelectAppWhiteAdapter extends BaseBindingQuickAdapter<AppInfoBean, ItemAppSelectBinding> {
    public static final int defaultFlag = 0;

    @ColorRes
    public int textColorRes = R.color.color_text;

    @Nullable
    public Function2<? super Integer, ? super AppInfoBean, Unit> onDeleteListener;

    /**
     * Holds up to 50 icons. sizeOf is not overridden, so LruCache counts entries, and it evicts
     * the least recently used entry beyond that limit.
     */
    public final LruCache<String, Drawable> iconCache = new LruCache<>(50);

    public final ContextScope coroutineScope;

    /**
     * When true, each row shows a delete button; a change shows only on rows that are rebound.
     */
    public boolean deleteMode;

    public SelectAppWhiteAdapter() {
        // Main-thread scope with its own job; a job is added if the context has none
        CoroutineContext context = Dispatchers.getMain().plus(new JobImpl(null));
        // The context already contains the JobImpl created just above, so the null check takes the
        // else branch and the scope keeps that job, which release relies on.
        coroutineScope = new ContextScope(context.get(Job.Key) == null ? context.plus(new JobImpl(null)) : context);
    }

    public final void release() {
        iconCache.evictAll();
        ContextScope scope = this.coroutineScope;
        // Cancelling this job cancels every icon load still running; with the constructor above
        // the job is present, so the exception is not reached.
        Job job = scope.getCoroutineContext().get(Job.Key);
        if (job == null) {
            throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
        }
        // A null cause makes the job use a default cancellation exception.
        job.cancel((CancellationException) null);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        AppInfoBean bean = (AppInfoBean) item;
        ItemAppSelectBinding binding = (ItemAppSelectBinding) NumberUtil.getBinding(holder.itemView, ItemAppSelectBinding.class);
        // bean may be null; the name is then cleared and no icon is requested.
        binding.tvName.setText(bean != null ? bean.getName() : null);
        binding.tvName.setTextColor(getContext().getColor(textColorRes));

        if (deleteMode) {
            binding.ivDelete.setVisibility(View.VISIBLE);
            // MultiClickListener receives code 1, the holder, the bean and this adapter. Outside
            // delete mode the listener is removed, so hidden buttons hold no bean reference.
            binding.ivDelete.setOnClickListener(new MultiClickListener(1, holder, bean, this));
        } else {
            binding.ivDelete.setVisibility(View.GONE);
            binding.ivDelete.setOnClickListener(null);
        }

        if (bean != null && bean.getPkgName() != null) {
            String pkgName = bean.getPkgName();
            Drawable cachedIcon = (Drawable) iconCache.get(pkgName);
            if (cachedIcon != null) {
                binding.ivAppIcon.setBackground(cachedIcon);
            } else {
                // The placeholder is set first, so a recycled row does not show the previous app's
                // icon while the load runs.
                binding.ivAppIcon.setBackground(getContext().getDrawable(R.mipmap.ic_error));
                // Load the icon off the main thread
                BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new AppIconBindCoroutine(SelectAppWhiteAdapter.this, pkgName, holder, position, binding).bind(continuation));
            }
        }

    }
}
