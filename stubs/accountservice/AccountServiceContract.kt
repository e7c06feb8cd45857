// Stand-in for the outside account service's activity contract that the profile tab launches (not in the tree, can't be had): opens AccountServiceActivity.
package accountservice

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class AccountServiceContract : ActivityResultContract<Void?, Boolean>() {

    override fun createIntent(context: Context, input: Void?) =
        Intent(context, AccountServiceActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == Activity.RESULT_OK
}
