package util

import android.text.TextWatcher
import android.widget.EditText

/** Adds [watcher] to this field. */
fun EditText.onTextChanged(watcher: TextWatcher) = addTextChangedListener(watcher)
