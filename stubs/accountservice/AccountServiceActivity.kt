// Stand-in for the outside account service's screen (can't be had): a plain page that says so; back closes it.
package accountservice

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

class AccountServiceActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "Account service (stand-in)"
            gravity = Gravity.CENTER
        })
    }
}
