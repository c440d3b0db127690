/*
 * Loads one app icon on the caller's dispatcher and caches it by package name. It then sets the
 * icon on the main thread only if the holder still shows the same position, so a recycled row
 * keeps its newer icon. The cache is filled either way.
 */
package app.icons

import com.talritor.lockphone.base.BaseBindingQuickAdapter
import com.talritor.lockphone.databinding.ItemAppSelectBinding
import com.talritor.lockphone.utils.AppUtil
import com.talritor.lockphone.view.adapter.SelectAppWhiteAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppIconBindCoroutine(
    private val adapter: SelectAppWhiteAdapter,
    private val packageName: String,
    private val holder: BaseBindingQuickAdapter.BindingViewHolder,
    private val position: Int,
    private val binding: ItemAppSelectBinding
) {
    suspend fun bind() {
        val icon = AppUtil.getAppIcon(adapter.context, packageName)

        adapter.iconCache.put(packageName, icon)

        withContext(Dispatchers.Main) {
            if (holder.bindingAdapterPosition == position) {
                binding.ivAppIcon.background = icon
            }
        }
    }
}
