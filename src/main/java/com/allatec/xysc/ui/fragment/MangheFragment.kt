/*
 * Fragment that inflates the develop layout and does no setup when it is first created.
 */
package com.allatec.xysc.ui.fragment

import com.allatec.xysc.R
import com.allatec.xysc.adapter.CangpinAdapter
import com.allatec.xysc.base.BaseFragment

class MangheFragment : BaseFragment(R.layout.develop) {

    private var adapter:CangpinAdapter?=null

    override fun onFirstCreate() {
    }
}
