package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView

/** Lets the user pick one of the options' items; selectedIndex is the picked row once the dialog is dismissed (0 when none). */
class PickerDialog(context: Context, private val options: PickerOptions = PickerOptions()) : Dialog(context) {
    var selectedIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        options.title?.let { setTitle(it) }
        val list = ListView(context)
        list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, options.items)
        list.setOnItemClickListener { _, _, position, _ ->
            selectedIndex = position
            dismiss()
        }
        setContentView(list)
    }
}
