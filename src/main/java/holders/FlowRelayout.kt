/*
 * Lambda taking a Flow and two ints that asks the Flow to lay itself out again.
 */
package holders

import androidx.constraintlayout.helper.widget.Flow

val FlowRelayout = { flow : Flow, l : Int, t : Int ->
    flow.requestLayout()
}
