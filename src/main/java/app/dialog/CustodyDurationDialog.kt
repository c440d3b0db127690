package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import app.base.BindingDialog
import app.base.ClickHandler
import app.base.Constants
import app.click.ClickDispatcher
import com.talritor.lockphone.bean.CustodyDurationBean
import com.talritor.lockphone.databinding.DialogCustodyDurationBinding
import com.talritor.lockphone.utils.GsonUtil
import com.talritor.lockphone.utils.SpUtils
import com.talritor.lockphone.view.widget.PickerScrollView

class CustodyDurationDialog(context: Context) :
    BindingDialog<DialogCustodyDurationBinding>(context, 1) {
    @JvmField
    var clickListener: View.OnClickListener? = null
    /**
     * Hour and minute start at 0 and 10 unless the opener presets them. The saved bean restores
     * only the two checkboxes, not these.
     */
    @JvmField
    var mSelectedHour = "0"
    @JvmField
    var mSelectedMinute = "10"

    fun setClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.pickerHourView.setData(Constants.hours)
        binding.pickerHourView.setSelected(mSelectedHour)
        binding.pickerMinuteView.setData(Constants.minutes)
        binding.pickerMinuteView.setSelected(mSelectedMinute)
        binding.pickerHourView.setOnSelectListener(object : PickerScrollView.onSelectListener {
            override fun onSelect(text: String) {
                mSelectedHour = text
            }
        })
        // isSelected serves as the checked state of both boxes, and it is read when saving.
        binding.llDialogWhite.setOnClickListener {
            binding.cbDialogWhite.isSelected = !binding.cbDialogWhite.isSelected
        }
        binding.llDialogChange.setOnClickListener {
            binding.cbDialogChange.isSelected = !binding.cbDialogChange.isSelected
        }
        binding.pickerMinuteView.setOnSelectListener(object : PickerScrollView.onSelectListener {
            override fun onSelect(text: String) {
                mSelectedMinute = text
            }
        })
        // Save (ClickDispatcher 6) refuses under 30 minutes, else stores the duration in ms with
        // both flags as JSON under spKeyCustodyInfo before the listener runs, so the listener can
        // read them.
        binding.tvDialogSave.setOnClickListener(ClickDispatcher(this, 6))
        // Clear (ClickHandler 8) empties spKeyCustodyInfo, then calls the listener.
        binding.tvDialogClear.setOnClickListener(ClickHandler(this, 8))
        // getString must give a value here, because the !! throws on null.
        val savedValue = SpUtils.getString("spKeyCustodyInfo")!!
        val custodyBean = GsonUtil.create().fromJson(savedValue, CustodyDurationBean::class.java)
        // When the bean does not parse, both boxes stay unselected.
        if (custodyBean != null) {
            binding.cbDialogChange.isSelected = custodyBean.isChange()
            binding.cbDialogWhite.isSelected = custodyBean.isContainWhite()
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
