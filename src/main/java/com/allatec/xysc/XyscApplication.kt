/*
 * Installs app-wide defaults for SmartRefreshLayout and reacts to memory-trim callbacks. The
 * header and footer creators are registered in the companion object's initializer. That
 * initializer runs when the class is first initialized, so the creators are in place before any
 * refresh layout in the app asks for a header or footer.
 */
package com.allatec.xysc

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.allatec.xysc.view.MyRefreshRefreshFooter
import com.allatec.xysc.view.MyRefreshRefreshHeader

class XyscApplication : Application() {
    companion object {
        init {
            //动态设置刷新控件
            //设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
                layout.setReboundDuration(150)//头部展开动画时间
                MyRefreshRefreshHeader(context)
            }
            //设置全局的Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _: RefreshLayout ->
                MyRefreshRefreshFooter(context)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()


    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level);
        when (level) {
            // Only these two levels request a collection; every other level falls through the when
            // with no action.
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW, ComponentCallbacks2.TRIM_MEMORY_BACKGROUND -> System.gc();
        }
    }

}
