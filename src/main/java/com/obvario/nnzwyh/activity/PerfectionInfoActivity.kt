/*
 * Walks the user through a list of info-gathering questions, one at a time, and submits them once
 * the list runs out. initData takes the list from the session cache or requests the account, and
 * showCurrentItem renders the question at currentIndex. Each debounced button click advances
 * currentIndex and renders again. The adapter's selection listener calls updateSelection, which
 * restyles the button by whether every shown question has a chosen option. Submission goes through
 * the view model, and any result it posts finishes the activity.
 */
package com.obvario.nnzwyh.activity

import app.account.ApplyInfoHolder
import app.account.GatherInfoCallback
import app.account.launchAccountRequest
import app.action.GatherListCallback
import app.action.PerfectionInfoUpdate
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import util.ScreenUtils
import com.obvario.nnzwyh.R
import com.obvario.nnzwyh.adapter.PerfectionInfoAdapter
import com.obvario.nnzwyh.base.BaseActivity
import com.obvario.nnzwyh.databinding.ActivityPerfectionInfoBinding
import com.obvario.nnzwyh.entity.AccountResponse.GatherInfoList
import com.obvario.nnzwyh.viewmodel.PerfectionInfoViewModel
import statusbar.StatusBarHelper
import app.navigation.UserSession
import app.landing.ViewExtensions.disableFocus
import app.landing.ViewExtensions.postAnimateLayout
import app.landing.ViewExtensions.postAnimateView
import app.landing.ViewExtensions.setDebouncedClick

/**
 * 完善信息
 */
class PerfectionInfoActivity : BaseActivity<ActivityPerfectionInfoBinding>() {

    /**
     * Position in gatherInfoList; it only ever grows, by one per button click, and moving past the
     * last index triggers submission.
     */
    var currentIndex = START_INDEX
    var gatherInfoList: List<GatherInfoList>? = null
    val adapter by lazy { PerfectionInfoAdapter() }

    /** The answers PerfectionInfoClickAction gathers step by step: (field, selected option id). */
    val answers = lazy { arrayListOf<Pair<String, Int>>() }

    companion object {
        const val START_INDEX = 0
    }

    val viewModel: PerfectionInfoViewModel by viewModels()

    override fun createBinding(): ActivityPerfectionInfoBinding {
        return ActivityPerfectionInfoBinding.inflate(layoutInflater)
    }

    override fun initData() {
        val data: (List<GatherInfoList>?) -> Unit = {
            gatherInfoList = it
            //直接展示数据
            showCurrentItem()
        }
        val session = UserSession
        // With no token the list stays null, so showCurrentItem sees an empty list and submits at
        // once, because 0 > -1.
        if (session.token.isEmpty()) {
            data(null)
            return
        }
        val cacheList = session.account?.gatherInfoList
        if (cacheList.isNullOrEmpty()) {
            //本地没有缓存时重新请求账户信息
            val callback = GatherInfoCallback(GatherListCallback(this))
            // The cache is used only when it is non-empty; otherwise nothing is shown here, and
            // the request callback takes over.
            launchAccountRequest(this, true, callback)
        } else {
            data(cacheList)
        }
    }

    override fun initListeners() {
        val button = binding.slButton
        //点击防抖间隔
        button.setTag(1123461123, 1000L)
        button.setDebouncedClick { _: View ->
            currentIndex++
            //展示
            showCurrentItem()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.guideline.setGuidelineBegin(ScreenUtils.getStatusBarHeight())
        // Only the entry at index 1 is used; with fewer than two entries the hint keeps its layout
        // text.
        ApplyInfoHolder.initConfig?.retentionPageDesc?.forEachIndexed { index, s ->
            when (index) {
                1 -> binding.tvHint.text = s
            }
        }
        binding.rvList.disableFocus()
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        adapter.selectionListener = {
            //检查是否选择都选择好了
            updateSelection()
        }
        //提交数据成功
        viewModel.perfectionResult.observe(this) {
            // Any emitted value, whatever its content, closes the screen.
            finish()
        }
    }

    /**
     * 此方法结合两个数据，展示并填充数据
     * 搜集列表数据 [gatherInfoList]
     * 搜集列表索引 [currentIndex]
     */
    fun showCurrentItem() {
        val infoList: List<GatherInfoList> = gatherInfoList ?: listOf()
        //搜集数据索引超过了数据集大小
        if (currentIndex > infoList.size - 1) {
            //提交数据
            binding.slResult.postAnimateView({
                viewModel.submit(gatherInfoList)
            })
            return
        }
        //存在索引数据可用展示问题
        when (currentIndex) {
            // The first question is loaded straight into the adapter; later ones are handed to
            // PerfectionInfoUpdate together with the full list.
            START_INDEX -> {
                binding.tvQuestion.text = infoList[currentIndex].title
                adapter.submitList(mutableListOf<GatherInfoList>().apply {
                    add(infoList[currentIndex])
                })
                // Runs now so the button style matches the freshly shown question before the user
                // picks anything.
                updateSelection()
                binding.clContainer.postAnimateView()
                binding.clContent.postAnimateView()
            }

            else -> {
                binding.clContainer.postAnimateLayout(PerfectionInfoUpdate(this, infoList))
            }
        }
    }

    //检查信息搜集是否全部选择完成
    fun updateSelection() {
        //第一个还没有选择的搜集项
        val selectItem: GatherInfoList? = adapter.items.find {
            (it.items ?: listOf()).find { selection -> selection.id == it.selectedId } == null
        }
        StatusBarHelper.setLight()
        //切换样式
        if (selectItem != null) {
            binding.slButton.run {
                setStrokeWidth(0f)
            }
        } else {
            // Reached when every adapter item has a selectedId that matches one of its options; an
            // empty adapter also ends up here, since find returns null.
            val radius = ScreenUtils.dp2px(this, 2f)
            binding.slButton.run {
                setStrokeWidth(radius.toFloat())
                setStrokeColor(ContextCompat.getColor(this@PerfectionInfoActivity, R.color.color_333333))
            }
        }
        // True only when no unanswered item remains, which matches the stroke style just applied.
        binding.slButton.isSelected = selectItem == null
    }
}
