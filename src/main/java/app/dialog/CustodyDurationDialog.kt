package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import app.base.BindingDialog
import app.base.Constants
import com.talritor.lockphone.bean.CustodyDurationBean
import com.talritor.lockphone.databinding.DialogCustodyDurationBinding
import com.talritor.lockphone.utils.GsonUtil
import com.talritor.lockphone.utils.SpUtils
import com.talritor.lockphone.view.widget.PickerScrollView

class CustodyDurationDialog(context: Context) :
    BindingDialog<DialogCustodyDurationBinding>(context, 1) {
    private var clickListener: View.OnClickListener? = null
    /**
     * Hour and minute always start at 0 and 10. The saved bean restores only the two checkboxes,
     * not these.
     */
    private var mSelectedHour = "0"
    private var mSelectedMinute = "10"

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
        binding.tvDialogSave.setOnClickListener { view ->
            val custodyBean = CustodyDurationBean(
                mSelectedHour, mSelectedMinute,
                binding.cbDialogChange.isSelected, binding.cbDialogWhite.isSelected
            )
            // The settings are stored as JSON under spKeyCustodyInfo before the listener runs, so
            // the listener can read them.
            SpUtils.put("spKeyCustodyInfo", GsonUtil.create().toJson(custodyBean))
            clickListener?.onClick(view)
            dismiss()
        }
        // Clear resets both flags on screen and in the stored bean but keeps its hour and minute.
        // If nothing parses, nothing is written.
        binding.tvDialogClear.setOnClickListener {
            binding.cbDialogChange.isSelected = false
            binding.cbDialogWhite.isSelected = false
            val savedValue = SpUtils.getString("spKeyCustodyInfo")
            val custodyBean = GsonUtil.create().b(CustodyDurationBean::class.java, savedValue)
            if (custodyBean != null) {
                custodyBean.setChange(false)
                custodyBean.setContainWhite(false)
                SpUtils.put("spKeyCustodyInfo", GsonUtil.create().toJson(custodyBean))
            }
            dismiss()
        }
        // getString must give a value here, because the !! throws on null.
        val savedValue = SpUtils.getString("spKeyCustodyInfo")!!
        val custodyBean = GsonUtil.create().b(CustodyDurationBean::class.java, savedValue)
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
