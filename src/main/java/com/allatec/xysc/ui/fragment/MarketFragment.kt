/*
 * Fragment that inflates the develop layout and runs no setup on creation.
 */
package com.allatec.xysc.ui.fragment

import com.allatec.xysc.R
import com.allatec.xysc.base.BaseFragment

class MarketFragment : BaseFragment(R.layout.develop) {
    override fun onFirstCreate() {

    }
}
