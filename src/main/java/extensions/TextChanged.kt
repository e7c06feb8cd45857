package extensions

import android.widget.EditText

/** [afterTextChanged] under the name the event search uses. */
fun EditText.textChangedListener(action: (String) -> Unit) = afterTextChanged(action)

/** [afterTextChanged] under the name the filter rows use. */
fun EditText.addTextChangedListener(action: (String) -> Unit) = afterTextChanged(action)
